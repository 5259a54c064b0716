/*
 * Captures a ScenarioEditView and an integer index into a no-argument callback that selects or
 * removes that index. The constructor's parameter order decides the case: index first gives
 * selectIndex, view first gives removeIndex.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ScenarioEditDispatch implements Function0 {
    public final int caseIndex;
    public final int index;
    public final ScenarioEditView view;

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        int index = this.index;
        ScenarioEditView view = this.view;
        switch (caseIndex) {
            case 0:
                return ScenarioEditView.selectIndex(index, view);
            default:
                return ScenarioEditView.removeIndex(index, view);
        }
    }

    public ScenarioEditDispatch(int index, ScenarioEditView view) {
        this.caseIndex = 0;
        this.index = index;
        this.view = view;
    }

    /**
     * View-first order fixes caseIndex to 1, so invoke calls removeIndex.
     */
    public ScenarioEditDispatch(ScenarioEditView view, int index) {
        this.caseIndex = 1;
        this.view = view;
        this.index = index;
    }
}
