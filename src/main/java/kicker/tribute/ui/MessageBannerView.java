/*
 * A banner view that holds a title, a message and an action, and builds its body with
 * TributeActionContent, kind 0.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class MessageBannerView implements View {

    public final String title;
    public final String message;
    public final Function0 action;

    public MessageBannerView(final String title, final String message, final Function0 action) {
        // getClass() throws NullPointerException on a null title or action, so both are required;
        // the message may be null.
        title.getClass();
        action.getClass();
        this.title = title;
        this.message = message;
        this.action = action;
    }

    /**
     * Uses a fixed default title when the caller gives only a message.
     */
    public MessageBannerView(final String message, final Function0 action) {
        this("ALLGEMEINE MITTEILUNG", message, action);
    }

    @Override
    public View body() {
        return new ComposeBuilder(new TributeActionContent(this, 0));
    }
}
