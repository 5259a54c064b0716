/*
 * Holds two booleans and, on invoke(), either passes them to a static content method of one of
 * three views or wraps them in a ComposeBuilder over a ComposeBranchFunction, depending on kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class BooleanPairThunk implements Function0 {
    // Selects which closure invoke() runs.
    public final int kind;
    public final boolean enabled;
    public final boolean selected;

    public BooleanPairThunk(int kind, boolean enabled, boolean selected) {
        this.kind = kind;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RetroTrainingView.trainingToggleContent(this.enabled, this.selected);
            case 1:
                return SoloLineupView.lineupToggleContent(this.enabled, this.selected);
            case 2:
                return SoloTrainingView.trainingOptionContent(this.enabled, this.selected);
            case 3:
                // Kinds 3, 4 and any other value each build a new ComposeBuilder whose
                // ComposeBranchFunction receives the branch number 3, 4 or 5 along with both
                // flags, so an out-of-range kind behaves like 5.
                return new ComposeBuilder(new ComposeBranchFunction(3, this.enabled, this.selected));
            case 4:
                return new ComposeBuilder(new ComposeBranchFunction(4, this.enabled, this.selected));
            default:
                return new ComposeBuilder(new ComposeBranchFunction(5, this.enabled, this.selected));
        }
    }
}
