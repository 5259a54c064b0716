/*
 * Captures a String and a boolean. When called with no arguments, it passes them to one of eight
 * static text or option actions across KickerWelcomeView, OnlineView, ScenarioEditView and
 * SoloMiscView, chosen by caseIndex.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class StringFlagThunk implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int caseIndex;
    public final String text;
    public final boolean flag;
    public StringFlagThunk(boolean flag, String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.text = text;
    }
    /**
     * The two constructors differ only in the order of text and flag, so a caller may pass either
     * order; both store the same fields and both require an explicit caseIndex.
     */
    public StringFlagThunk(String text, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.flag = flag;
    }
    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return (KickerWelcomeView.rowContent2((String) text, (boolean) flag));
            case 1:
                return (OnlineView.confirmTextAction((String) text, (boolean) flag));
            case 2:
                return (OnlineView.applyTextAction((String) text, (boolean) flag));
            case 3:
                return (OnlineView.submitTextAction((String) text, (boolean) flag));
            case 4:
                return (ScenarioEditView.applyTextAction((String) text, (boolean) flag));
            case 5:
                return (ScenarioEditView.toggleTextAction((String) text, (boolean) flag));
            case 6:
                return (SoloMiscView.toggleOptionAction((String) text, (boolean) flag));
            // caseIndex 7 and any value outside 0 to 6 reach SoloMiscView.confirmOptionAction.
            default:
                return (SoloMiscView.confirmOptionAction((String) text, (boolean) flag));
        }
    }
}
