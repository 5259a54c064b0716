/*
 * Takes an Array and stores it on a RetroEventsView as either its events or its filtered events,
 * depending on kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class RetroEventsArrayHandler implements Function1
{
    // Selects which call invoke() forwards to.
    public final int kind;
    public final RetroEventsView view;
    public RetroEventsArrayHandler(RetroEventsView view, int kind)
    {
        this.kind = kind;
        this.view = view;
    }
    @Override
    public final Object invoke(Object p1p) {
        switch (this.kind) {
            case 0:
                return RetroEventsView.setEvents(this.view, (Array)p1p);
            // Any kind other than 0 sets the filtered events.
            default:
                return RetroEventsView.setFilteredEvents(this.view, (Array)p1p);
        }
    }
}
