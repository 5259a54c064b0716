/*
 * Zero-argument factory that, on each invoke, wraps a new TributeFooterContent for the stored
 * ColorRowState in a ComposeBuilder. caseIndex 0 selects footer variant 0, and every other index
 * selects variant 1.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ToggleContentFactory implements Function0 {
    public final int caseIndex;
    public final ColorRowState state;

    public ToggleContentFactory(ColorRowState colorRowState, int i) {
        this.caseIndex = i;
        this.state = colorRowState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        ColorRowState colorRowState = this.state;
        switch (i) {
            case 0:
                return new ComposeBuilder(new TributeFooterContent(colorRowState, 0));
            default:
                return new ComposeBuilder(new TributeFooterContent(colorRowState, 1));
        }
    }
}
