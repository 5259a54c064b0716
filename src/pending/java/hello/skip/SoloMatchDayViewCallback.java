/*
 * Gives SoloMatchDayView one no-argument callback class for thirty different actions, bindings and
 * steps of the match-day flow. Each instance captures the view and a selector, and invoke() calls
 * the static method that the selector picks, with the view as its only argument. That method's
 * result is returned unchanged, so the same class serves both actions and binding getters.
 * Selector 29 and every value outside 0 to 28 run allResultsAction.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloMatchDayViewCallback implements Function0 {
    // Selects which SoloMatchDayView method invoke() forwards to.
    public final int $id;
    /**
     * The only captured state. Every branch reads it, so all thirty targets act on the same view
     * instance.
     */
    public final SoloMatchDayView  view;

    public SoloMatchDayViewCallback(SoloMatchDayView matchDayView, int functionId) {
        this.$id = functionId;
        view = matchDayView;
    }

    @Override
    public final Object invoke() {
        // Selector values are fixed positions in this switch: inserting or reordering a case
        // changes what every existing caller's id runs.
        switch ($id) {
            case 0: return SoloMatchDayView.cupOutcomeAction(view);
            case 1: return SoloMatchDayView.resultAction(view);
            case 2: return SoloMatchDayView.resultDismissAction(view);
            case 3: return SoloMatchDayView.bodyAction(view);
            case 4: return SoloMatchDayView.cupPrizeAction(view);
            case 5: return SoloMatchDayView.cupPrizeStep2(view);
            case 6: return SoloMatchDayView.cupPrizeAction2(view);
            case 7: return SoloMatchDayView.simulatedBinding(view);
            case 8: return SoloMatchDayView.phaseOpacityBinding(view);
            case 9: return SoloMatchDayView.evaluateStateBinding(view);
            case 10: return SoloMatchDayView.evaluateState2(view);
            case 11: return SoloMatchDayView.shownResultIDsBinding(view);
            case 12: return SoloMatchDayView.advanceCupOutcomeStep(view);
            case 13: return SoloMatchDayView.seasonEndAction(view);
            case 14: return SoloMatchDayView.cupOutcomeAction2(view);
            case 15: return SoloMatchDayView.evaluateLambda0State(view);
            case 16: return SoloMatchDayView.cupStepBinding(view);
            case 17: return SoloMatchDayView.saveGameStep(view);
            case 18: return SoloMatchDayView.cupFinalBinding(view);
            case 19: return SoloMatchDayView.advanceAfterTableAction(view);
            case 20: return SoloMatchDayView.tableStepAction(view);
            case 21: return SoloMatchDayView.preMatchStep(view);
            case 22: return SoloMatchDayView.preMatchSkipAction(view);
            case 23: return SoloMatchDayView.cupSoundPlayedBinding(view);
            case 24: return SoloMatchDayView.finishScenes(view);
            case 25: return SoloMatchDayView.scenesAction(view);
            case 26: return SoloMatchDayView.cupOutcomeView(view);
            case 27: return SoloMatchDayView.evaluateState(view);
            case 28: return SoloMatchDayView.evaluateLambda4State(view);
             default: return SoloMatchDayView.allResultsAction(view);
}}}
