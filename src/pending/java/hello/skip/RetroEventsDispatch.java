/*
 * Holds a RetroEventsView and one GameEventDTO and acts as a three-argument composable content
 * function that draws one piece of that event. caseIndex picks icon, title, time, detail or full
 * row; the captured event is the same for every call, while context, composer and change flags
 * come from the caller each time.
 */
package hello.skip;

import kicker.online.core.GameEventDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import androidx.compose.runtime.Composer;

public final class RetroEventsDispatch implements Function3 {
    public final int caseIndex;
    public final RetroEventsView view;
    public final GameEventDTO event;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex = this.caseIndex;
        GameEventDTO event = this.event;
        RetroEventsView view = this.view;
        ComposeContext context = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        switch (caseIndex) {
            case 0:
                return RetroEventsView.eventIcon(view, event, context, composer, changed);
            case 1:
                return RetroEventsView.eventTitle(view, event, context, composer, changed);
            case 2:
                return RetroEventsView.eventTime(view, event, context, composer, changed);
            case 3:
                return RetroEventsView.eventDetail(view, event, context, composer, changed);
            // Index 4 and any out-of-range value render eventRow.
            default:
                return RetroEventsView.eventRow(view, event, context, composer, changed);
        }
    }

    public RetroEventsDispatch(RetroEventsView view, GameEventDTO event, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.event = event;
    }
}
