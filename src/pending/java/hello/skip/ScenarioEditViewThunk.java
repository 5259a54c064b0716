/*
 * Wraps seven ScenarioEditView actions, including two picker dismissals, as no-argument functions.
 * All of them take only the captured view, and kind chooses which static method invoke calls.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ScenarioEditViewThunk implements Function0 {
    public final int kind;
    /**
     * The only data passed to every action.
     */
    public final ScenarioEditView view;

    // kind selects which ScenarioEditView action runs
    @Override
    public final Object invoke() {
        // Kind 5 dismisses the nation league picker, and any value outside 0 to 5, negatives
        // included, dismisses the club picker.
        switch (this.kind) {
            case 0: {
                return ScenarioEditView.nationLeaguePickerAction(this.view);
            }
            case 1: {
                return ScenarioEditView.trainerCampSectionAction(this.view);
            }
            case 2: {
                return ScenarioEditView.clubPickerAction(this.view);
            }
            case 3: {
                return ScenarioEditView.squadDateRowAction(this.view);
            }
            case 4: {
                return ScenarioEditView.locationRowAction(this.view);
            }
            case 5: {
                return ScenarioEditView.nationLeaguePickerDismiss(this.view);
            }
            default: {
                return ScenarioEditView.clubPickerDismiss(this.view);
            }
        }
    }

    public ScenarioEditViewThunk(ScenarioEditView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
