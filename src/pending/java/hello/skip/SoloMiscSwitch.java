/*
 * Lets one class stand for thirty parameterless SoloMiscView actions. The constructor fixes the
 * view and a kind, and invoke runs the matching miscAction method with that view and returns its
 * result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs the SoloMiscView action selected by kind.
public final class SoloMiscSwitch implements Function0 {
    /**
     * The expected range is 0 to 29: kind n runs the action numbered n for n up to 28, and any
     * other value runs miscAction29. For example, kind 12 runs miscAction12, while kind 30 or -1
     * lands on miscAction29.
     */
    public final int kind;
    public final SoloMiscView view;

    public SoloMiscSwitch(SoloMiscView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Each branch returns at once, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                return SoloMiscView.miscAction0(this.view);
            case 1:
                return SoloMiscView.miscAction1(this.view);
            case 2:
                return SoloMiscView.miscAction2(this.view);
            case 3:
                return SoloMiscView.miscAction3(this.view);
            case 4:
                return SoloMiscView.miscAction4(this.view);
            case 5:
                return SoloMiscView.miscAction5(this.view);
            case 6:
                return SoloMiscView.miscAction6(this.view);
            case 7:
                return SoloMiscView.miscAction7(this.view);
            case 8:
                return SoloMiscView.miscAction8(this.view);
            case 9:
                return SoloMiscView.miscAction9(this.view);
            case 10:
                return SoloMiscView.miscAction10(this.view);
            case 11:
                return SoloMiscView.miscAction11(this.view);
            case 12:
                return SoloMiscView.miscAction12(this.view);
            case 13:
                return SoloMiscView.miscAction13(this.view);
            case 14:
                return SoloMiscView.miscAction14(this.view);
            case 15:
                return SoloMiscView.miscAction15(this.view);
            case 16:
                return SoloMiscView.miscAction16(this.view);
            case 17:
                return SoloMiscView.miscAction17(this.view);
            case 18:
                return SoloMiscView.miscAction18(this.view);
            case 19:
                return SoloMiscView.miscAction19(this.view);
            case 20:
                return SoloMiscView.miscAction20(this.view);
            case 21:
                return SoloMiscView.miscAction21(this.view);
            case 22:
                return SoloMiscView.miscAction22(this.view);
            case 23:
                return SoloMiscView.miscAction23(this.view);
            case 24:
                return SoloMiscView.miscAction24(this.view);
            case 25:
                return SoloMiscView.miscAction25(this.view);
            case 26:
                return SoloMiscView.miscAction26(this.view);
            case 27:
                return SoloMiscView.miscAction27(this.view);
            case 28:
                return SoloMiscView.miscAction28(this.view);
            // The default branch also serves as case 29. An action numbered 30 would need its own
            // case above this line, or kind 30 would still reach miscAction29.
            default:
                return SoloMiscView.miscAction29(this.view);
        }
    }
}
