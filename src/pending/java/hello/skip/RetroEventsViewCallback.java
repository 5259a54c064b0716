/*
 * Binds a RetroEventsView to one of thirteen static actions and exposes the pair as a no-argument
 * callback. The callback's result is the chosen action's return value.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroEventsViewCallback implements Function0 {
    /**
     * Indexes 0 to 11 each call the action with the same number. Any value outside that range, for
     * example 12 or 40, calls eventsAction12.
     */
    public final int index;
    public final RetroEventsView view;

    public RetroEventsViewCallback(RetroEventsView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        RetroEventsView view = this.view;
        // The stored view is passed unchanged to whichever action is chosen, so all thirteen
        // actions receive the same view instance.
        switch (index) {
            case 0:
                return RetroEventsView.eventsAction0(view);
            case 1:
                return RetroEventsView.eventsAction1(view);
            case 2:
                return RetroEventsView.eventsAction2(view);
            case 3:
                return RetroEventsView.eventsAction3(view);
            case 4:
                return RetroEventsView.eventsAction4(view);
            case 5:
                return RetroEventsView.eventsAction5(view);
            case 6:
                return RetroEventsView.eventsAction6(view);
            case 7:
                return RetroEventsView.eventsAction7(view);
            case 8:
                return RetroEventsView.eventsAction8(view);
            case 9:
                return RetroEventsView.eventsAction9(view);
            case 10:
                return RetroEventsView.eventsAction10(view);
            case 11:
                return RetroEventsView.eventsAction11(view);
            default:
                return RetroEventsView.eventsAction12(view);
        }
    }
}
