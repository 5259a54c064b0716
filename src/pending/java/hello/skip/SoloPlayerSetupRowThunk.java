/*
 * Defers a call to SoloPlayerSetupView.x5 or H4 with a captured row, boolean and view. Which
 * method runs is decided only by which constructor built the object.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloPlayerSetupRowThunk implements Function0<Object> {
    public final boolean flag;
    public final SoloPlayerSetupView playerSetupView;
    public final int selector;
    public final SoloPlayerSetupView.VisibleTeamRow row;

    /**
     * Passing the row first sets selector 1, leading to H4. The other constructor, with the
     * boolean first, sets 0, leading to x5.
     */
    public SoloPlayerSetupRowThunk(SoloPlayerSetupView.VisibleTeamRow visibleTeamRow, boolean flag, SoloPlayerSetupView soloPlayerSetupView) {
        this.selector = 1;
        this.row = visibleTeamRow;
        this.flag = flag;
        this.playerSetupView = soloPlayerSetupView;
    }

    public SoloPlayerSetupRowThunk(boolean flag, SoloPlayerSetupView soloPlayerSetupView, SoloPlayerSetupView.VisibleTeamRow visibleTeamRow) {
        this.selector = 0;
        this.flag = flag;
        this.playerSetupView = soloPlayerSetupView;
        this.row = visibleTeamRow;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        SoloPlayerSetupView soloPlayerSetupView = this.playerSetupView;
        boolean flag = this.flag;
        SoloPlayerSetupView.VisibleTeamRow visibleTeamRow = this.row;
        // Both targets receive the row, then the flag, then the view, whatever order the
        // constructor took them in.
        switch (selector) {
            case 0:
                return SoloPlayerSetupView.x5(visibleTeamRow, flag, soloPlayerSetupView);
            default:
                return SoloPlayerSetupView.H4(visibleTeamRow, flag, soloPlayerSetupView);
        }
    }
}
