/*
 * Binds a RetroEventsView and one GameEventDTO so that a no-argument call can accept, decline,
 * open or dismiss that event. caseIndex 0, 1, 2 or any other value picks the action.
 */
package hello.skip;

import kicker.online.core.GameEventDTO;

import kotlin.jvm.functions.Function0;

public final class RetroEventsThunk implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int caseIndex;
    public final RetroEventsView view;
    /**
     * event is fixed at construction, so each instance acts only on the one event it was built
     * with.
     */
    public final GameEventDTO event;
    public RetroEventsThunk(RetroEventsView view, GameEventDTO event, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.event = event;
    }
    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return RetroEventsView.acceptEventAction(view, (GameEventDTO) event);
            case 1:
                return RetroEventsView.declineEventAction(view, (GameEventDTO) event);
            case 2:
                return RetroEventsView.openEventAction(view, (GameEventDTO) event);
            default:
                return RetroEventsView.dismissEventAction(view, (GameEventDTO) event);
        }
    }
}
