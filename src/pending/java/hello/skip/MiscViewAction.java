/*
 * One callback class for thirty SoloMiscView actions: each instance keeps the view and a selector,
 * and invoke() runs the matching action and returns its result. Because one class stands in for
 * all thirty, the selector passed to the constructor and the case order here must match. Adding or
 * reordering a case shifts which action an existing selector reaches.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class MiscViewAction implements Function0<Object> {
    @Override public Object invoke() {
        // Cases 0 to 28 each go to the action whose ordinal is one higher; for example, selector 9
        // runs the tenth.
        switch (selector) {
        case 0:
            return SoloMiscView.firstMiscAction(view);
        case 1:
            return SoloMiscView.secondMiscAction(view);
        case 2:
            return SoloMiscView.thirdMiscAction(view);
        case 3:
            return SoloMiscView.fourthMiscAction(view);
        case 4:
            return SoloMiscView.fifthMiscAction(view);
        case 5:
            return SoloMiscView.sixthMiscAction(view);
        case 6:
            return SoloMiscView.seventhMiscAction(view);
        case 7:
            return SoloMiscView.eighthMiscAction(view);
        case 8:
            return SoloMiscView.ninthMiscAction(view);
        case 9:
            return SoloMiscView.tenthMiscAction(view);
        case 10:
            return SoloMiscView.eleventhMiscAction(view);
        case 11:
            return SoloMiscView.twelfthMiscAction(view);
        case 12:
            return SoloMiscView.thirteenthMiscAction(view);
        case 13:
            return SoloMiscView.fourteenthMiscAction(view);
        case 14:
            return SoloMiscView.fifteenthMiscAction(view);
        case 15:
            return SoloMiscView.sixteenthMiscAction(view);
        case 16:
            return SoloMiscView.seventeenthMiscAction(view);
        case 17:
            return SoloMiscView.eighteenthMiscAction(view);
        case 18:
            return SoloMiscView.nineteenthMiscAction(view);
        case 19:
            return SoloMiscView.twentiethMiscAction(view);
        case 20:
            return SoloMiscView.twentyFirstMiscAction(view);
        case 21:
            return SoloMiscView.twentySecondMiscAction(view);
        case 22:
            return SoloMiscView.twentyThirdMiscAction(view);
        case 23:
            return SoloMiscView.twentyFourthMiscAction(view);
        case 24:
            return SoloMiscView.twentyFifthMiscAction(view);
        case 25:
            return SoloMiscView.twentySixthMiscAction(view);
        case 26:
            return SoloMiscView.twentySeventhMiscAction(view);
        case 27:
            return SoloMiscView.twentyEighthMiscAction(view);
        case 28:
            return SoloMiscView.twentyNinthMiscAction(view);
        // Selector 29 lands here, and so does any value outside 0 to 28. An out-of-range selector
        // therefore runs the thirtieth action rather than being rejected by the switch.
        default:
            return SoloMiscView.thirtiethMiscAction(view);
        }
    }
    // Chooses which callback invoke() runs.
    public final int selector;
    public final SoloMiscView view;

    /**
     * No range check is made on selector. The view is captured once and shared by every invocation
     * of this instance.
     */
    public MiscViewAction(SoloMiscView view, int selector) {
        this.selector = selector;
        this.view = view;
    }
}
