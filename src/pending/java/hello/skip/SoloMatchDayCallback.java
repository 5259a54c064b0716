/*
 * Three-argument content callback that binds a SoloMatchDayView to one of its sixteen content
 * methods. Each invoke casts the first argument to ComposeContext and the second to the composer,
 * unboxes the third as flags, and then hands these, after the stored view, to the method caseIndex
 * selects. The result of that method is returned unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloMatchDayCallback implements Function3 {
    /**
     * Chosen once at construction; 0 to 14 select firstContent through fifteenthContent, and every
     * other value selects sixteenthContent.
     */
    public final int caseIndex;

    public final SoloMatchDayView view;

    public SoloMatchDayCallback(SoloMatchDayView soloMatchDayView, int i) {
        this.caseIndex = i;
        this.view = soloMatchDayView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        SoloMatchDayView soloMatchDayView = this.view;
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
        // The casts and unboxing run before the switch, so a wrong argument type or a null flag
        // value fails even for an otherwise valid caseIndex.
        int i2 = ((Integer) obj3).intValue();
        // Case numbers run one below the ordinal in the method names; case 7 calls eighthContent.
        switch (i) {
            case 0:
                return SoloMatchDayView.firstContent(soloMatchDayView, composeContext, composer, i2);
            case 1:
                return SoloMatchDayView.secondContent(soloMatchDayView, composeContext, composer, i2);
            case 2:
                return SoloMatchDayView.thirdContent(soloMatchDayView, composeContext, composer, i2);
            case 3:
                return SoloMatchDayView.fourthContent(soloMatchDayView, composeContext, composer, i2);
            case 4:
                return SoloMatchDayView.fifthContent(soloMatchDayView, composeContext, composer, i2);
            case 5:
                return SoloMatchDayView.sixthContent(soloMatchDayView, composeContext, composer, i2);
            case 6:
                return SoloMatchDayView.seventhContent(soloMatchDayView, composeContext, composer, i2);
            case 7:
                return SoloMatchDayView.eighthContent(soloMatchDayView, composeContext, composer, i2);
            case 8:
                return SoloMatchDayView.ninthContent(soloMatchDayView, composeContext, composer, i2);
            case 9:
                return SoloMatchDayView.tenthContent(soloMatchDayView, composeContext, composer, i2);
            case 10:
                return SoloMatchDayView.eleventhContent(soloMatchDayView, composeContext, composer, i2);
            case 11:
                return SoloMatchDayView.twelfthContent(soloMatchDayView, composeContext, composer, i2);
            case 12:
                return SoloMatchDayView.thirteenthContent(soloMatchDayView, composeContext, composer, i2);
            case 13:
                return SoloMatchDayView.fourteenthContent(soloMatchDayView, composeContext, composer, i2);
            case 14:
                return SoloMatchDayView.fifteenthContent(soloMatchDayView, composeContext, composer, i2);
            // As the default, this branch also catches any out-of-range caseIndex rather than
            // throwing.
            default:
                return SoloMatchDayView.sixteenthContent(soloMatchDayView, composeContext, composer, i2);
        }
    }
}
