/*
 * Binds an OnlineView into a one-argument change handler. invoke() casts the incoming value to the
 * type the chosen case expects and forwards it to the matching OnlineView callback.
 */
package hello.skip;

import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function1;

import skip.ui.DragGesture;

public final class OnlineViewValueHandler implements Function1 {
    // Selects which handler body invoke() runs.
    public final int caseId;
    public final OnlineView view;

    public OnlineViewValueHandler(OnlineView onlineView, int i) {
        this.caseId = i;
        this.view = onlineView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        OnlineView onlineView = this.view;
        // Expected argument types by case: 0 takes an OnlineLeagueDTO; 1 and the default take a
        // String; 2 and 3 take a Boolean, passed on still boxed; 4 takes a DragGesture.Value.
        switch (i) {
            case 0:
                return OnlineView.onLeagueSelected(onlineView, (OnlineLeagueDTO) obj);
            case 1:
                return OnlineView.onTextChanged(onlineView, (String) obj);
            case 2:
                return OnlineView.onToggleChanged(onlineView, (Boolean) obj);
            case 3:
                return OnlineView.onSecondaryToggleChanged(onlineView, (Boolean) obj);
            case 4:
                return OnlineView.onDragChanged(onlineView, (DragGesture.Value) obj);
            default:
                return OnlineView.onSecondaryTextChanged(onlineView, (String) obj);
        }
    }
}
