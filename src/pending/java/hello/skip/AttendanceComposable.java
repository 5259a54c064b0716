/*
 * Holds an owner object plus a row's amount and selected flag as a three-argument Kotlin function.
 * It then forwards a Compose context, composer and change flags to a row-content method on either
 * an attendance screen or a stadium view. Each constructor fixes the branch, and invoke casts
 * owner back to the type that constructor stored.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class AttendanceComposable implements Function3 {
    // Selects which content body this instance renders; owner's type depends on it.
    public final int branch;
    public final Object owner;
    public final int amount;
    public final boolean selected;

    public AttendanceComposable(AttendanceScreen screen, int amount, boolean selected) {
        this.branch = 0;
        this.owner = screen;
        this.amount = amount;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object composeContext, Object composer, Object num) {
        switch (this.branch) {
            case 0:
                // Any branch other than 0 takes the default path and casts owner to
                // SoloStadiumView. The third argument must be a non-null Integer, or unboxing it
                // fails.
                return AttendanceScreen.attendanceRowContent((AttendanceScreen) this.owner, this.amount, this.selected, (ComposeContext) composeContext, (androidx.compose.runtime.Composer) composer, ((Integer) num).intValue());
            default:
                return SoloStadiumView.tierRowContent(this.amount, (SoloStadiumView) this.owner, this.selected, (ComposeContext) composeContext, (androidx.compose.runtime.Composer) composer, ((Integer) num).intValue());
        }
    }

    public AttendanceComposable(int amount, SoloStadiumView view, boolean selected) {
        this.branch = 1;
        this.amount = amount;
        this.owner = view;
        this.selected = selected;
    }
}
