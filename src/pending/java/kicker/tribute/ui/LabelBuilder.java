/*
 * Deferred builder that wraps a TitleLabel for a label string and a TributeExchangeView in a
 * ComposeBuilder. Kind 0 produces variant 1 and any other kind produces variant 0. Nothing is
 * built until invoke is called, and each call makes a new builder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class LabelBuilder implements Function0 {
    public final int $kind;
    public final String label;
    public final TributeExchangeView config;

    public LabelBuilder(String str, TributeExchangeView tributeExchangeView, int i) {
        this.$kind = i;
        this.label = str;
        this.config = tributeExchangeView;
    }

    @Override
    public final Object invoke() {
        TributeExchangeView tributeExchangeView = this.config;
        String str = this.label;
        switch (this.$kind) {
            case 0:
                return new ComposeBuilder(new TitleLabel(str, tributeExchangeView, 1));
            default:
                return new ComposeBuilder(new TitleLabel(str, tributeExchangeView, 0));
        }
    }
}
