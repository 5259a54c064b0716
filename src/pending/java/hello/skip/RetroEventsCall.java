/*
 * Holds a RetroEventsView and a GameEventDTO. When invoked, it hands both to the tap, info,
 * confirm or cancel handler chosen by the mode and returns that handler's result.
 */
package hello.skip;

import kicker.online.core.GameEventDTO;

import kotlin.jvm.functions.Function0;

public final class RetroEventsCall implements Function0 {
    public final RetroEventsView view;
    public final GameEventDTO dto;
    // selects which view callback invoke() runs
    public final int _skipMode;

    public RetroEventsCall(RetroEventsView view, GameEventDTO dto, int mode) {
        this.view = view;
        this.dto = dto;
        this._skipMode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this._skipMode) {
        case 0:
            return RetroEventsView.onEventTap(this.view, this.dto);
        case 1:
            return RetroEventsView.onEventInfo(this.view, this.dto);
        case 2:
            return RetroEventsView.onEventConfirm(this.view, this.dto);
        // Mode 3 and every other value outside 0 to 2 cancel the event.
        default:
            return RetroEventsView.onEventCancel(this.view, this.dto);
        }
    }
}
