/*
 * Pairs a title string with another Function0 and forwards both to a static runTitledAction on one
 * of two views, chosen by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class TitledAction implements Function0 {
    // Selects which view handles the titled action.
    public final int kind;
    public final Function0 action;
    public final String title;
    public TitledAction(String str, Function0 function0, int i) {
        this.kind = i;
        this.title = str;
        this.action = function0;
    }
    @Override
    public final Object invoke() {
        // Kind 0 goes to ScenarioEditView. Every other value goes to SoloFinanceView.
        switch (this.kind) {
            case 0:
                return ScenarioEditView.runTitledAction(this.title, this.action);
            default:
                return SoloFinanceView.runTitledAction(this.title, this.action);
        }
    }
}
