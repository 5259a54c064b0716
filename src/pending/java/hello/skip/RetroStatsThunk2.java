/*
 * Packs eighteen no-argument actions on a RetroStatsView into one Function0 class. The tag fixed
 * at construction chooses the static statsActionN method. invoke() forwards the captured view to
 * it and returns its result unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroStatsThunk2 implements Function0 {
    // Selects which action invoke() dispatches to.
    public final int variant;
    /**
     * The only captured state, shared by every call to invoke().
     */
    public final RetroStatsView activity;

    /**
     * Tags 0 to 17 each name one action, so tag 4 calls statsAction4; values outside that range
     * reach statsAction17.
     */
    public RetroStatsThunk2(RetroStatsView retroStatsView, int i) {
        this.variant = i;
        this.activity = retroStatsView;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;

        RetroStatsView view = this.activity;
        // The switch runs on every call, but because the tag and the view are final, repeated
        // calls always reach the same target with the same view.
        switch (i) {
            case 0:
                return RetroStatsView.statsAction0(view);
            case 1:
                return RetroStatsView.statsAction1(view);
            case 2:
                return RetroStatsView.statsAction2(view);
            case 3:
                return RetroStatsView.statsAction3(view);
            case 4:
                return RetroStatsView.statsAction4(view);
            case 5:
                return RetroStatsView.statsAction5(view);
            case 6:
                return RetroStatsView.statsAction6(view);
            case 7:
                return RetroStatsView.statsAction7(view);
            case 8:
                return RetroStatsView.statsAction8(view);
            case 9:
                return RetroStatsView.statsAction9(view);
            case 10:
                return RetroStatsView.statsAction10(view);
            case 11:
                return RetroStatsView.statsAction11(view);
            case 12:
                return RetroStatsView.statsAction12(view);
            case 13:
                return RetroStatsView.statsAction13(view);
            case 14:
                return RetroStatsView.statsAction14(view);
            case 15:
                return RetroStatsView.statsAction15(view);
            case 16:
                return RetroStatsView.statsAction16(view);
            // Tag 17 and all unmatched values land here.
            default:
                return RetroStatsView.statsAction17(view);
        }
    }
}
