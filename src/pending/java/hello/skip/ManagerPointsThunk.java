/*
 * Defers work on a points value, its maximum and an index until invoke. Selector 0 calls
 * RetroManagerPointsView.pointsBarContent, and any other selector wraps a new PointsGridContent in
 * a ComposeBuilder.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ManagerPointsThunk implements Function0 {
    // selects which callback invoke() runs
    public final int selector;

    public final double value;
    public final double maximum;
    public final int index;

    public ManagerPointsThunk(double value, double maximum, int index, int selector) {
        this.selector = selector;
        this.value = value;
        this.maximum = maximum;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RetroManagerPointsView.pointsBarContent(this.value, this.maximum, this.index);

            default:
                // PointsGridContent receives the same three values, with its own selector fixed at
                // 1.
                return new ComposeBuilder(new PointsGridContent(this.value, this.maximum, this.index, 1));
        }
    }
}
