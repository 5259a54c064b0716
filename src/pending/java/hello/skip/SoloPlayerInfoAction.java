/*
 * Turns a SoloPlayerInfoView and a kind code into a no-argument callback. Invoke runs the matching
 * playerInfoAction method on the view and returns its result, with all ten actions served by this
 * one class.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloPlayerInfoAction implements Function0 {

    // Selects which action invoke runs.
    public final int kind;

    public final SoloPlayerInfoView view;

    public SoloPlayerInfoAction(SoloPlayerInfoView soloPlayerInfoView, int i) {
        this.kind = i;
        this.view = soloPlayerInfoView;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 8 call the action with the same number. Kind 9 and any out-of-range value,
        // such as 12 or -1, run playerInfoAction9, so an unknown kind never fails here.
        switch (this.kind) {
            case 0:
                return SoloPlayerInfoView.playerInfoAction0(this.view);
            case 1:
                return SoloPlayerInfoView.playerInfoAction1(this.view);
            case 2:
                return SoloPlayerInfoView.playerInfoAction2(this.view);
            case 3:
                return SoloPlayerInfoView.playerInfoAction3(this.view);
            case 4:
                return SoloPlayerInfoView.playerInfoAction4(this.view);
            case 5:
                return SoloPlayerInfoView.playerInfoAction5(this.view);
            case 6:
                return SoloPlayerInfoView.playerInfoAction6(this.view);
            case 7:
                return SoloPlayerInfoView.playerInfoAction7(this.view);
            case 8:
                return SoloPlayerInfoView.playerInfoAction8(this.view);
            default:
                return SoloPlayerInfoView.playerInfoAction9(this.view);
        }
    }
}
