/*
 * Runs one of fourteen confirm actions of a captured ScenarioConfirmView when invoked with no
 * arguments, chosen by op, and returns that action's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Zero-argument lambdas of ScenarioConfirmView, selected by op.
public final class ScenarioConfirmThunk implements Function0 {
    public final ScenarioConfirmView self;
    public final int op;

    /**
     * The op is final, so one instance always runs the same confirm action.
     */
    public ScenarioConfirmThunk(ScenarioConfirmView self, int op) {
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke() {
        // Ops 0 to 12 call the action with the same suffix, and every other value calls
        // confirmAction13. For example, op 4 calls confirmAction4(self), while op 13 or 99 calls
        // confirmAction13(self).
        switch (op) {
            case 0: return ScenarioConfirmView.confirmAction0(self);
            case 1: return ScenarioConfirmView.confirmAction1(self);
            case 2: return ScenarioConfirmView.confirmAction2(self);
            case 3: return ScenarioConfirmView.confirmAction3(self);
            case 4: return ScenarioConfirmView.confirmAction4(self);
            case 5: return ScenarioConfirmView.confirmAction5(self);
            case 6: return ScenarioConfirmView.confirmAction6(self);
            case 7: return ScenarioConfirmView.confirmAction7(self);
            case 8: return ScenarioConfirmView.confirmAction8(self);
            case 9: return ScenarioConfirmView.confirmAction9(self);
            case 10: return ScenarioConfirmView.confirmAction10(self);
            case 11: return ScenarioConfirmView.confirmAction11(self);
            case 12: return ScenarioConfirmView.confirmAction12(self);
            default: return ScenarioConfirmView.confirmAction13(self);
        }
    }
}
