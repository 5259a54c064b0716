/*
 * Packs one of nineteen SoloTrainingView actions into a no-argument function by storing the view
 * and a case index. invoke looks up the action by that index and calls it with the view, returning
 * its result, so one class serves all the training screen's callbacks.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloTrainingThunk implements Function0 {
    /**
     * Indexes 0 to 17 select the action with the same number; the field is final, so the choice
     * cannot change after construction.
     */
    public final int caseIndex;
    public final SoloTrainingView view;

    public SoloTrainingThunk(final SoloTrainingView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
        case 0:
            return SoloTrainingView.trainingAction0(this.view);
        case 1:
            return SoloTrainingView.trainingAction1(this.view);
        case 2:
            return SoloTrainingView.trainingAction2(this.view);
        case 3:
            return SoloTrainingView.trainingAction3(this.view);
        case 4:
            return SoloTrainingView.trainingAction4(this.view);
        case 5:
            return SoloTrainingView.trainingAction5(this.view);
        case 6:
            return SoloTrainingView.trainingAction6(this.view);
        case 7:
            return SoloTrainingView.trainingAction7(this.view);
        case 8:
            return SoloTrainingView.trainingAction8(this.view);
        case 9:
            return SoloTrainingView.trainingAction9(this.view);
        case 10:
            return SoloTrainingView.trainingAction10(this.view);
        case 11:
            return SoloTrainingView.trainingAction11(this.view);
        case 12:
            return SoloTrainingView.trainingAction12(this.view);
        case 13:
            return SoloTrainingView.trainingAction13(this.view);
        case 14:
            return SoloTrainingView.trainingAction14(this.view);
        case 15:
            return SoloTrainingView.trainingAction15(this.view);
        case 16:
            return SoloTrainingView.trainingAction16(this.view);
        case 17:
            return SoloTrainingView.trainingAction17(this.view);
        // Every remaining index, including negative ones and anything above 18, runs action 18, so
        // an index typed wrongly goes unnoticed.
        default:
            return SoloTrainingView.trainingAction18(this.view);
        }
    }
}
