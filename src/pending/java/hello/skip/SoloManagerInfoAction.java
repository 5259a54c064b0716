/*
 * Binds a SoloManagerInfoView to a kind as a Function0, and invoke() calls one of four static
 * actions, passing it that view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloManagerInfoAction implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    public final SoloManagerInfoView view;
    public SoloManagerInfoAction(SoloManagerInfoView soloManagerInfoView, int i) {
        this.kind = i;
        this.view = soloManagerInfoView;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SoloManagerInfoView.showCareer(this.view);
            case 1:
                return SoloManagerInfoView.showHonours(this.view);
            case 2:
                return SoloManagerInfoView.editName(this.view);
            // Kind 3 and any value outside 0 to 3 run goBack.
            default:
                return SoloManagerInfoView.goBack(this.view);
        }
    }
}
