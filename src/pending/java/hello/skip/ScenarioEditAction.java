/*
 * Wraps a ScenarioEditView with a kind code so that one Function0 class can stand in for thirty
 * separate no-argument edit actions on that view. Each instance is built with its view and kind,
 * both final, so it runs the same action every time it is invoked. invoke() passes the view to the
 * static editAction method whose number equals kind and returns whatever that method returns.
 * Because each action's body lives in ScenarioEditView, a new kind needs both a method there and a
 * case here, or it falls to the default.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ScenarioEditAction implements Function0 {
    // Selects which action invoke() dispatches to.
    public final int kind;
    /**
     * The view passed as the sole argument to whichever editAction method runs.
     */
    public final ScenarioEditView view;

    public ScenarioEditAction(ScenarioEditView scenarioEditView, int kind) {
        this.kind = kind;
        this.view = scenarioEditView;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 map to the method with the same number. Kind 29 and any other value, such
        // as -1 or 40, fall to editAction29 instead of throwing, so a mistyped kind silently runs
        // the last action.
        switch (this.kind) {
            case 0:
                return ScenarioEditView.editAction0(this.view);
            case 1:
                return ScenarioEditView.editAction1(this.view);
            case 2:
                return ScenarioEditView.editAction2(this.view);
            case 3:
                return ScenarioEditView.editAction3(this.view);
            case 4:
                return ScenarioEditView.editAction4(this.view);
            case 5:
                return ScenarioEditView.editAction5(this.view);
            case 6:
                return ScenarioEditView.editAction6(this.view);
            case 7:
                return ScenarioEditView.editAction7(this.view);
            case 8:
                return ScenarioEditView.editAction8(this.view);
            case 9:
                return ScenarioEditView.editAction9(this.view);
            case 10:
                return ScenarioEditView.editAction10(this.view);
            case 11:
                return ScenarioEditView.editAction11(this.view);
            case 12:
                return ScenarioEditView.editAction12(this.view);
            case 13:
                return ScenarioEditView.editAction13(this.view);
            case 14:
                return ScenarioEditView.editAction14(this.view);
            case 15:
                return ScenarioEditView.editAction15(this.view);
            case 16:
                return ScenarioEditView.editAction16(this.view);
            case 17:
                return ScenarioEditView.editAction17(this.view);
            case 18:
                return ScenarioEditView.editAction18(this.view);
            case 19:
                return ScenarioEditView.editAction19(this.view);
            case 20:
                return ScenarioEditView.editAction20(this.view);
            case 21:
                return ScenarioEditView.editAction21(this.view);
            case 22:
                return ScenarioEditView.editAction22(this.view);
            case 23:
                return ScenarioEditView.editAction23(this.view);
            case 24:
                return ScenarioEditView.editAction24(this.view);
            case 25:
                return ScenarioEditView.editAction25(this.view);
            case 26:
                return ScenarioEditView.editAction26(this.view);
            case 27:
                return ScenarioEditView.editAction27(this.view);
            case 28:
                return ScenarioEditView.editAction28(this.view);
            default:
                return ScenarioEditView.editAction29(this.view);
        }
    }
}
