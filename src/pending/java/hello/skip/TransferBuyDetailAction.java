/*
 * One callback class for twenty-nine SoloTransferBuyDetailView actions: each instance captures the
 * view and a selector, and invoke() runs the action the selector names. Unlike the other action
 * classes here, the constructor takes the selector first and the view second. Each callback
 * reaches its own action only while the selector values and the case order stay aligned.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class TransferBuyDetailAction implements Function0<Object> {
    @Override public Object invoke() {
        // Cases 0 to 27 map to the action one ordinal higher; for example, selector 27 runs the
        // twenty-eighth.
        switch (selector) {
        case 0:
            return SoloTransferBuyDetailView.firstBuyDetailAction(view);
        case 1:
            return SoloTransferBuyDetailView.secondBuyDetailAction(view);
        case 2:
            return SoloTransferBuyDetailView.thirdBuyDetailAction(view);
        case 3:
            return SoloTransferBuyDetailView.fourthBuyDetailAction(view);
        case 4:
            return SoloTransferBuyDetailView.fifthBuyDetailAction(view);
        case 5:
            return SoloTransferBuyDetailView.sixthBuyDetailAction(view);
        case 6:
            return SoloTransferBuyDetailView.seventhBuyDetailAction(view);
        case 7:
            return SoloTransferBuyDetailView.eighthBuyDetailAction(view);
        case 8:
            return SoloTransferBuyDetailView.ninthBuyDetailAction(view);
        case 9:
            return SoloTransferBuyDetailView.tenthBuyDetailAction(view);
        case 10:
            return SoloTransferBuyDetailView.eleventhBuyDetailAction(view);
        case 11:
            return SoloTransferBuyDetailView.twelfthBuyDetailAction(view);
        case 12:
            return SoloTransferBuyDetailView.thirteenthBuyDetailAction(view);
        case 13:
            return SoloTransferBuyDetailView.fourteenthBuyDetailAction(view);
        case 14:
            return SoloTransferBuyDetailView.fifteenthBuyDetailAction(view);
        case 15:
            return SoloTransferBuyDetailView.sixteenthBuyDetailAction(view);
        case 16:
            return SoloTransferBuyDetailView.seventeenthBuyDetailAction(view);
        case 17:
            return SoloTransferBuyDetailView.eighteenthBuyDetailAction(view);
        case 18:
            return SoloTransferBuyDetailView.nineteenthBuyDetailAction(view);
        case 19:
            return SoloTransferBuyDetailView.twentiethBuyDetailAction(view);
        case 20:
            return SoloTransferBuyDetailView.twentyFirstBuyDetailAction(view);
        case 21:
            return SoloTransferBuyDetailView.twentySecondBuyDetailAction(view);
        case 22:
            return SoloTransferBuyDetailView.twentyThirdBuyDetailAction(view);
        case 23:
            return SoloTransferBuyDetailView.twentyFourthBuyDetailAction(view);
        case 24:
            return SoloTransferBuyDetailView.twentyFifthBuyDetailAction(view);
        case 25:
            return SoloTransferBuyDetailView.twentySixthBuyDetailAction(view);
        case 26:
            return SoloTransferBuyDetailView.twentySeventhBuyDetailAction(view);
        case 27:
            return SoloTransferBuyDetailView.twentyEighthBuyDetailAction(view);
        // Selector 28 and every value outside 0 to 27 run the twenty-ninth action, so the switch
        // never rejects a selector.
        default:
            return SoloTransferBuyDetailView.twentyNinthBuyDetailAction(view);
        }
    }
    // Chooses which callback invoke() runs.
    public final int selector;
    /**
     * The view is the only value passed to any of the actions.
     */
    public final SoloTransferBuyDetailView view;

    /**
     * A call with the two arguments swapped does not compile, since one is an int and the other a
     * view.
     */
    public TransferBuyDetailAction(int selector, SoloTransferBuyDetailView view) {
        this.selector = selector;
        this.view = view;
    }
}
