/*
 * Wraps thirteen zero-argument actions of a SoloHubView as Kotlin Function0 values. An instance
 * binds a view and an index, and invoke calls hubActionN(view) for that index and returns its
 * result. The view field is final, so every call acts on the same hub instance.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloHubThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final SoloHubView view;
    /**
     * The index should be 0 to 12; nothing validates it, and values outside 0 to 11 run
     * hubAction12.
     */
    public SoloHubThunk(SoloHubView view, int i) {
        this.kind = i;
        this.view = view;
    }
    @Override public Object invoke() {
        // Case N calls hubActionN, so kind 4 runs hubAction4(view). The default branch stands for
        // 12, so any new action needs a new case with that number moved into it.
        switch (kind) {
            case 0:
                return SoloHubView.hubAction0(this.view);
            case 1:
                return SoloHubView.hubAction1(this.view);
            case 2:
                return SoloHubView.hubAction2(this.view);
            case 3:
                return SoloHubView.hubAction3(this.view);
            case 4:
                return SoloHubView.hubAction4(this.view);
            case 5:
                return SoloHubView.hubAction5(this.view);
            case 6:
                return SoloHubView.hubAction6(this.view);
            case 7:
                return SoloHubView.hubAction7(this.view);
            case 8:
                return SoloHubView.hubAction8(this.view);
            case 9:
                return SoloHubView.hubAction9(this.view);
            case 10:
                return SoloHubView.hubAction10(this.view);
            case 11:
                return SoloHubView.hubAction11(this.view);
            default:
                return SoloHubView.hubAction12(this.view);
        }
    }
}
