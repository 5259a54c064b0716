/*
 * Adapts a RetroEventsView, one GameEventDTO and a GeometryProxy into a three-argument Compose
 * content lambda. Each invoke() call forwards the three captured values, plus the ComposeContext,
 * Composer and unboxed Integer it receives, to the event, event detail or event overlay content
 * function picked by caseId.
 */
package hello.skip;

import kicker.online.core.GameEventDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;

public final class RetroEventsRenderer implements Function3 {
    // Selects which content body invoke() runs.
    public final int caseId;
    public final RetroEventsView view;
    public final GameEventDTO eventDto;
    public final GeometryProxy proxy;

    public RetroEventsRenderer(RetroEventsView retroEventsView, GameEventDTO gameEventDTO, GeometryProxy geometryProxy, int i) {
        this.caseId = i;
        this.view = retroEventsView;
        this.eventDto = gameEventDTO;
        this.proxy = geometryProxy;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        switch (i) {
            case 0:
                // The Integer is unboxed here, so a null third argument throws
                // NullPointerException.
                return RetroEventsView.eventContent(this.view, this.eventDto, this.proxy, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return RetroEventsView.eventDetailContent(this.view, this.eventDto, this.proxy, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            // caseId 2, and any value other than 0 or 1, renders the overlay content.
            default:
                return RetroEventsView.eventOverlayContent(this.view, this.eventDto, this.proxy, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
