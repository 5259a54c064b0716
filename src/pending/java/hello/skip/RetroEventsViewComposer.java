/*
 * Turns four RetroEventsView content bodies into one three-argument function. Invoke casts its
 * arguments to the context, the Composer and the Integer flags, then forwards them with the
 * captured view to the static method chosen by kind.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroEventsViewComposer implements Function3 {
    public final int kind;
    public final RetroEventsView view;

    // kind selects which RetroEventsView content body is composed
    @Override
    public final Object invoke(Object composeContext, Object composer, Object changed) {
        // 0 is the sheet container, 1 the event detail and 2 the list; any other value composes
        // the image placeholder, so a mistyped kind shows a placeholder rather than failing.
        switch (this.kind) {
            case 0: {
                return RetroEventsView.sheetContainerContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 1: {
                return RetroEventsView.eventDetailContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 2: {
                return RetroEventsView.listViewContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            default: {
                return RetroEventsView.eventImagePlaceholderContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
        }
    }

    public RetroEventsViewComposer(RetroEventsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
