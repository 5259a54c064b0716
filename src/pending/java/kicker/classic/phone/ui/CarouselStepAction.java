/*
 * Steps a carousel in TeamSetupView. Kind 0 moves selectedIndex back one with wraparound, any kind
 * other than 0 or 1 moves it forward, and kind 1 builds the ListItemRenderer content for the
 * captured index and values.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class CarouselStepAction implements Function0<Object> {
    public final int kind;
    public final TeamSetupView view;
    public final int $safeIndex;
    public final Array $values;

    /**
     * This constructor always sets kind 1, the content-building case; the other constructor takes
     * the kind explicitly.
     */
    public CarouselStepAction(Array array, int i, TeamSetupView teamSetupView) {
        this.kind = 1;
        this.$values = array;
        this.$safeIndex = i;
        this.view = teamSetupView;
    }

    public CarouselStepAction(TeamSetupView teamSetupView, int i, Array array, int i2) {
        this.kind = i2;
        this.view = teamSetupView;
        this.$safeIndex = i;
        this.$values = array;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Adding the count before the modulo keeps the result non-negative: with 5 values
                // and safeIndex 0, (0 - 1 + 5) % 5 = 4. For safeIndex in 0 to count-1 the result
                // stays in that range, and a count of zero throws ArithmeticException.
                this.view.selectedIndex.setWrappedValue(Integer.valueOf((((this.$safeIndex - 1) + this.$values.getCount()) % this.$values.getCount())));
                return unit;
            case 1:
                return new ComposeBuilder(new ListItemRenderer(this.$values, this.$safeIndex, this.view));
            default:
                // Wraps forward: with 5 values and safeIndex 4, (4 + 1) % 5 = 0.
                this.view.selectedIndex.setWrappedValue(Integer.valueOf(((this.$safeIndex + 1) % this.$values.getCount())));
                return unit;
        }
    }
}
