/*
 * Deferred builder that wraps two views in a TributePairView inside a ComposeBuilder. Kind 0 maps
 * to TributePairView kind 1, and every other kind maps to kind 0.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ViewPairAction implements Function0 {
    public final int kind;
    public final View first;
    public final View second;

    public ViewPairAction(View first, View second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new TributePairView(this.first, this.second, 1));
            default:
                return new ComposeBuilder(new TributePairView(this.first, this.second, 0));
        }
    }
}
