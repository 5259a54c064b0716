/*
 * A no-argument callback bound to one SoloMiscView that returns one of thirty static SoloMiscView
 * values chosen by kind. The view is the only argument each target receives. Every case shares the
 * same captured instance, and the cases differ only in which method runs.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class MiscViewValueProvider implements Function0 {
    // Selects which body this lambda runs
    public final int kind;
    /**
     * The single input that every target method receives. The field is final, so one instance
     * always forwards the same view.
     */
    public final SoloMiscView view;
    /**
     * The view is stored without a null check. A null would reach the target method only when
     * invoke runs.
     */
    public MiscViewValueProvider(SoloMiscView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The ordinal is kind plus one: kind 0 calls firstMiscValue, kind 4 calls fifthMiscValue
        // and kind 28 calls twentyNinthMiscValue.
        switch (this.kind) {
        case 0:
            return SoloMiscView.firstMiscValue(this.view);
        case 1:
            return SoloMiscView.secondMiscValue(this.view);
        case 2:
            return SoloMiscView.thirdMiscValue(this.view);
        case 3:
            return SoloMiscView.fourthMiscValue(this.view);
        case 4:
            return SoloMiscView.fifthMiscValue(this.view);
        case 5:
            return SoloMiscView.sixthMiscValue(this.view);
        case 6:
            return SoloMiscView.seventhMiscValue(this.view);
        case 7:
            return SoloMiscView.eighthMiscValue(this.view);
        case 8:
            return SoloMiscView.ninthMiscValue(this.view);
        case 9:
            return SoloMiscView.tenthMiscValue(this.view);
        case 10:
            return SoloMiscView.eleventhMiscValue(this.view);
        case 11:
            return SoloMiscView.twelfthMiscValue(this.view);
        case 12:
            return SoloMiscView.thirteenthMiscValue(this.view);
        case 13:
            return SoloMiscView.fourteenthMiscValue(this.view);
        case 14:
            return SoloMiscView.fifteenthMiscValue(this.view);
        case 15:
            return SoloMiscView.sixteenthMiscValue(this.view);
        case 16:
            return SoloMiscView.seventeenthMiscValue(this.view);
        case 17:
            return SoloMiscView.eighteenthMiscValue(this.view);
        case 18:
            return SoloMiscView.nineteenthMiscValue(this.view);
        case 19:
            return SoloMiscView.twentiethMiscValue(this.view);
        case 20:
            return SoloMiscView.twentyFirstMiscValue(this.view);
        case 21:
            return SoloMiscView.twentySecondMiscValue(this.view);
        case 22:
            return SoloMiscView.twentyThirdMiscValue(this.view);
        case 23:
            return SoloMiscView.twentyFourthMiscValue(this.view);
        case 24:
            return SoloMiscView.twentyFifthMiscValue(this.view);
        case 25:
            return SoloMiscView.twentySixthMiscValue(this.view);
        case 26:
            return SoloMiscView.twentySeventhMiscValue(this.view);
        case 27:
            return SoloMiscView.twentyEighthMiscValue(this.view);
        case 28:
            return SoloMiscView.twentyNinthMiscValue(this.view);
        // Kind 29, and any value outside 0 to 28 including negatives, calls thirtiethMiscValue.
        default:
            return SoloMiscView.thirtiethMiscValue(this.view);
        }
    }

}
