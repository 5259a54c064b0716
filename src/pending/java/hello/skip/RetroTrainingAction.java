/*
 * Captures one RetroTrainingView together with a kind and exposes it as a Function0, so a single
 * class can serve as any of 23 training-screen actions. Each invoke() calls the static method for
 * that kind and passes it the view, with no other arguments. The kind is final, so one instance
 * always runs the same action.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroTrainingAction implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    public final RetroTrainingView view;
    /**
     * The caller picks the action by number. For example, new RetroTrainingAction(v, 10) runs
     * increaseIntensity(v) each time it is invoked.
     */
    public RetroTrainingAction(RetroTrainingView retroTrainingView, int i) {
        this.kind = i;
        this.view = retroTrainingView;
    }
    @Override
    public final Object invoke() {
        // Cases come in pairs or groups: 0 and 1 start and stop, 2 to 9 pick a training focus, 10
        // and 11 change intensity, and 18 and 19 move between weeks.
        switch (this.kind) {
            case 0:
                return RetroTrainingView.startTraining(this.view);
            case 1:
                return RetroTrainingView.stopTraining(this.view);
            case 2:
                return RetroTrainingView.selectFitness(this.view);
            case 3:
                return RetroTrainingView.selectTechnique(this.view);
            case 4:
                return RetroTrainingView.selectTactics(this.view);
            case 5:
                return RetroTrainingView.selectShooting(this.view);
            case 6:
                return RetroTrainingView.selectPassing(this.view);
            case 7:
                return RetroTrainingView.selectDefense(this.view);
            case 8:
                return RetroTrainingView.selectGoalkeeping(this.view);
            case 9:
                return RetroTrainingView.selectRecovery(this.view);
            case 10:
                return RetroTrainingView.increaseIntensity(this.view);
            case 11:
                return RetroTrainingView.decreaseIntensity(this.view);
            case 12:
                return RetroTrainingView.showSchedule(this.view);
            case 13:
                return RetroTrainingView.hideSchedule(this.view);
            case 14:
                return RetroTrainingView.resetPlan(this.view);
            case 15:
                return RetroTrainingView.savePlan(this.view);
            case 16:
                return RetroTrainingView.openCamp(this.view);
            case 17:
                return RetroTrainingView.closeCamp(this.view);
            case 18:
                return RetroTrainingView.nextWeek(this.view);
            case 19:
                return RetroTrainingView.previousWeek(this.view);
            case 20:
                return RetroTrainingView.showHelp(this.view);
            case 21:
                return RetroTrainingView.dismissHelp(this.view);
            // Kind 22 and any value outside 0 to 22 reach this branch and run goBack.
            default:
                return RetroTrainingView.goBack(this.view);
        }
    }
}
