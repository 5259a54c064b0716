/*
 * Delays wrapping a view for a stat column: invoke packs the column spec, the view and the
 * ColorMapper into ViewWrapperContent inside a ComposeBuilder. Kind 0 passes 0, and every other
 * kind passes 1.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.StatColumnSpec;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ViewWrapperBuilder implements Function0 {
    public final int kind;
    public final StatColumnSpec item;
    public final View view;
    public final ColorMapper state;

    /**
     * Nothing is checked here; each argument is stored as given and passed on unchanged on every
     * invoke.
     */
    public ViewWrapperBuilder(StatColumnSpec item, View view, ColorMapper state, int kind) {
        this.kind = kind;
        this.item = item;
        this.view = view;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ColorMapper state = this.state;
        View view = this.view;
        StatColumnSpec item = this.item;

        switch (kind) {
        case 0: {
            return (Object)(new ComposeBuilder(new ViewWrapperContent(item, view, state, 0)));
        }
        default: {
            return (Object)(new ComposeBuilder(new ViewWrapperContent(item, view, state, 1)));
        }
        }
    }
}
