/*
 * Packs ten no-argument actions on a RetroLineupView into one Function0 class. The tag fixed at
 * construction picks the static lineupActionN method, and invoke() returns whatever that method
 * returns, with the captured view as its only argument.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroLineupThunk implements Function0 {
    // Selects which action invoke() dispatches to.
    public final int variant;
    /**
     * Captured once and shared by every call to invoke().
     */
    public final RetroLineupView activity;

    public RetroLineupThunk(RetroLineupView retroLineupView, int i) {
        this.variant = i;
        this.activity = retroLineupView;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;

        RetroLineupView view = this.activity;
        switch (i) {
            case 0:
                return RetroLineupView.lineupAction0(view);
            case 1:
                return RetroLineupView.lineupAction1(view);
            case 2:
                return RetroLineupView.lineupAction2(view);
            case 3:
                return RetroLineupView.lineupAction3(view);
            case 4:
                return RetroLineupView.lineupAction4(view);
            case 5:
                return RetroLineupView.lineupAction5(view);
            case 6:
                return RetroLineupView.lineupAction6(view);
            case 7:
                return RetroLineupView.lineupAction7(view);
            case 8:
                return RetroLineupView.lineupAction8(view);
            // Tag 9 and any tag outside 0 to 8 run lineupAction9.
            default:
                return RetroLineupView.lineupAction9(view);
        }
    }
}
