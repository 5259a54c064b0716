/*
 * Binds a SoloTransferView to one of thirty static actions and exposes the pair as a no-argument
 * callback. Each instance stores a single index fixed at construction. invoke reads that index,
 * switches to the matching transferAction and returns the action's result as an Object.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloTransferViewCallback implements Function0 {
    /**
     * Indexes 0 to 28 each call the action with the same number. Any other value, for example 29,
     * 30 or -1, calls transferAction29.
     */
    public final int index;
    /**
     * Shared by every action the index can select. It is read into a local before the switch and
     * passed as the single argument.
     */
    public final SoloTransferView view;

    public SoloTransferViewCallback(SoloTransferView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        SoloTransferView view = this.view;
        // No case falls through, since each one returns, so exactly one action runs per invoke.
        switch (index) {
            case 0:
                return SoloTransferView.transferAction0(view);
            case 1:
                return SoloTransferView.transferAction1(view);
            case 2:
                return SoloTransferView.transferAction2(view);
            case 3:
                return SoloTransferView.transferAction3(view);
            case 4:
                return SoloTransferView.transferAction4(view);
            case 5:
                return SoloTransferView.transferAction5(view);
            case 6:
                return SoloTransferView.transferAction6(view);
            case 7:
                return SoloTransferView.transferAction7(view);
            case 8:
                return SoloTransferView.transferAction8(view);
            case 9:
                return SoloTransferView.transferAction9(view);
            case 10:
                return SoloTransferView.transferAction10(view);
            case 11:
                return SoloTransferView.transferAction11(view);
            case 12:
                return SoloTransferView.transferAction12(view);
            case 13:
                return SoloTransferView.transferAction13(view);
            case 14:
                return SoloTransferView.transferAction14(view);
            case 15:
                return SoloTransferView.transferAction15(view);
            case 16:
                return SoloTransferView.transferAction16(view);
            case 17:
                return SoloTransferView.transferAction17(view);
            case 18:
                return SoloTransferView.transferAction18(view);
            case 19:
                return SoloTransferView.transferAction19(view);
            case 20:
                return SoloTransferView.transferAction20(view);
            case 21:
                return SoloTransferView.transferAction21(view);
            case 22:
                return SoloTransferView.transferAction22(view);
            case 23:
                return SoloTransferView.transferAction23(view);
            case 24:
                return SoloTransferView.transferAction24(view);
            case 25:
                return SoloTransferView.transferAction25(view);
            case 26:
                return SoloTransferView.transferAction26(view);
            case 27:
                return SoloTransferView.transferAction27(view);
            case 28:
                return SoloTransferView.transferAction28(view);
            default:
                return SoloTransferView.transferAction29(view);
        }
    }
}
