/*
 * Supplies geometry-dependent content for a single game event in RetroEventsView as a Function1
 * over a GeometryProxy. The view and the event are captured at construction. Variant 0 forwards to
 * eventBackgroundContent and any other value to eventOverlayContent.
 */
package hello.skip;

import kicker.online.core.GameEventDTO;

import kotlin.jvm.functions.Function1;

import skip.ui.GeometryProxy;

public final class EventsActionHandler implements Function1 {
    public final int variant;
    public final RetroEventsView view;
    public final GameEventDTO event;

    public EventsActionHandler(RetroEventsView view, GameEventDTO event, int variant) {
        this.variant = variant;
        this.view = view;
        this.event = event;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        GameEventDTO event = this.event;
        RetroEventsView view = this.view;
        // The cast happens before the switch, so a non-GeometryProxy argument fails for both
        // variants.
        GeometryProxy geometryProxy = (GeometryProxy)value;
        switch (variant) {
            case 0:
                return RetroEventsView.eventBackgroundContent(view, event, geometryProxy);
            default:
                return RetroEventsView.eventOverlayContent(view, event, geometryProxy);
        }
    }
}
