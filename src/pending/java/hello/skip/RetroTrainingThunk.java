/*
 * Binds a RetroTrainingView into a no-argument callback so that each training control can be wired
 * to a static action on that view. invoke() switches on caseId over twenty-three actions. These
 * cover starting and stopping, stepping days, choosing a training focus or rest, adjusting
 * intensity, resetting, saving or loading the plan, showing or hiding help, and confirming or
 * dismissing. Each instance stays bound to one view and one action.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroTrainingThunk implements Function0 {
    // Selects which closure body invoke() runs.
    public final int caseId;
    /**
     * Typed as RetroTrainingView; it is the only argument each action receives.
     */
    public final RetroTrainingView stepIndex;

    public RetroTrainingThunk(RetroTrainingView retroTrainingView, int i) {
        this.caseId = i;
        this.stepIndex = retroTrainingView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        RetroTrainingView retroTrainingView = this.stepIndex;
        switch (i) {
            case 0:
                return RetroTrainingView.startTraining(retroTrainingView);
            case 1:
                return RetroTrainingView.stopTraining(retroTrainingView);
            case 2:
                return RetroTrainingView.nextDay(retroTrainingView);
            case 3:
                return RetroTrainingView.previousDay(retroTrainingView);
            // Cases 4 to 13 each pass the same view to a different select method, so the chosen
            // focus comes from caseId, not from any argument.
            case 4:
                return RetroTrainingView.selectFitness(retroTrainingView);
            case 5:
                return RetroTrainingView.selectTechnique(retroTrainingView);
            case 6:
                return RetroTrainingView.selectTactics(retroTrainingView);
            case 7:
                return RetroTrainingView.selectStamina(retroTrainingView);
            case 8:
                return RetroTrainingView.selectSpeed(retroTrainingView);
            case 9:
                return RetroTrainingView.selectShooting(retroTrainingView);
            case 10:
                return RetroTrainingView.selectPassing(retroTrainingView);
            case 11:
                return RetroTrainingView.selectDefending(retroTrainingView);
            case 12:
                return RetroTrainingView.selectGoalkeeping(retroTrainingView);
            case 13:
                return RetroTrainingView.selectRest(retroTrainingView);
            case 14:
                return RetroTrainingView.increaseIntensity(retroTrainingView);
            case 15:
                return RetroTrainingView.decreaseIntensity(retroTrainingView);
            case 16:
                return RetroTrainingView.resetPlan(retroTrainingView);
            case 17:
                return RetroTrainingView.savePlan(retroTrainingView);
            case 18:
                return RetroTrainingView.loadPlan(retroTrainingView);
            case 19:
                return RetroTrainingView.showHelp(retroTrainingView);
            case 20:
                return RetroTrainingView.hideHelp(retroTrainingView);
            case 21:
                return RetroTrainingView.confirm(retroTrainingView);
            // caseId 22, and any unlisted value, calls dismiss.
            default:
                return RetroTrainingView.dismiss(retroTrainingView);
        }
    }
}
