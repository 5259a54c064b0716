/*
 * Wraps seven zero-argument actions of a ScenarioEditView as Kotlin Function0 values. The view is
 * bound at construction, and invoke calls scenarioActionN(view) for the stored kind, returning its
 * result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ScenarioEditThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final ScenarioEditView view;
    public ScenarioEditThunk(ScenarioEditView view, int i) {
        this.kind = i;
        this.view = view;
    }
    @Override public Object invoke() {
        // Kind N maps to scenarioActionN for 0 to 5, and every other value runs scenarioAction6.
        switch (kind) {
            case 0:
                return ScenarioEditView.scenarioAction0(this.view);
            case 1:
                return ScenarioEditView.scenarioAction1(this.view);
            case 2:
                return ScenarioEditView.scenarioAction2(this.view);
            case 3:
                return ScenarioEditView.scenarioAction3(this.view);
            case 4:
                return ScenarioEditView.scenarioAction4(this.view);
            case 5:
                return ScenarioEditView.scenarioAction5(this.view);
            default:
                return ScenarioEditView.scenarioAction6(this.view);
        }
    }
}
