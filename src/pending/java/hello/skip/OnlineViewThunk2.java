/*
 * Binds an OnlineView to one of four no-argument actions, refresh, dismiss, confirm or cancel,
 * selected by caseIndex 0, 1, 2 or any other value.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineViewThunk2 implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int caseIndex;
    public final OnlineView view;
    public OnlineViewThunk2(OnlineView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }
    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return (OnlineView.refreshAction((OnlineView) view));
            case 1:
                return (OnlineView.dismissAction((OnlineView) view));
            case 2:
                return (OnlineView.confirmAction((OnlineView) view));
            // Any caseIndex outside 0 to 2, including a negative one, runs cancelAction.
            default:
                return (OnlineView.cancelAction((OnlineView) view));
        }
    }
}
