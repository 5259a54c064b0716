/*
 * Holds a SoloLineupView and two doubles, x and y. A no-argument invoke runs onDragStart,
 * onDragMove or onDragEnd with them, for variant 0, 1 or any other value.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloLineupThunk implements Function0<Object> {
    // selects which body invoke() runs
    public final int variant;
    public final double y;
    public final double x;
    public final SoloLineupView view;

    /**
     * The first double becomes x and the second y, and the handlers receive them in that order,
     * although the fields are declared y first.
     */
    public SoloLineupThunk(SoloLineupView soloLineupView, double d, double d2, int variant) {
        this.variant = variant;
        this.view = soloLineupView;
        this.x = d;
        this.y = d2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SoloLineupView.onDragStart(this.view, this.x, this.y);
            case 1:
                return SoloLineupView.onDragMove(this.view, this.x, this.y);
            default:
                return SoloLineupView.onDragEnd(this.view, this.x, this.y);
        }
    }
}
