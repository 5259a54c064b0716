/*
 * Zero-argument factory for a StadiumState, its item Array and a StadiumPair. Each invoke wraps a
 * new StadiumListComposable over those three values in a ComposeBuilder. caseIndex 0 requests list
 * variant 0, and every other index requests variant 1.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class ListBuilderFactory implements Function0 {
    public final int caseIndex;
    public final kicker.tribute.ui.StadiumState owner;
    public final Array items;
    public final kicker.tribute.ui.StadiumPair detail;

    public ListBuilderFactory(StadiumState stadiumState, Array array, StadiumPair stadiumPair, int i) {
        this.caseIndex = i;
        this.owner = stadiumState;
        this.items = array;
        this.detail = stadiumPair;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call creates a new composable and builder rather than returning a shared one.
        int i = this.caseIndex;
        kicker.tribute.ui.StadiumPair stadiumPair = this.detail;
        Array array = this.items;
        kicker.tribute.ui.StadiumState stadiumState = this.owner;
        switch (i) {
            case 0:
                return new ComposeBuilder(new StadiumListComposable(stadiumState, array, stadiumPair, 0));
            default:
                return new ComposeBuilder(new StadiumListComposable(stadiumState, array, stadiumPair, 1));
        }
    }
}
