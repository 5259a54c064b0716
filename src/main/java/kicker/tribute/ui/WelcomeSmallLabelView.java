/*
 * View holding a single text: the welcome menu's small tile label (body in WelcomeCard.kt).
 */
package kicker.tribute.ui;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class WelcomeSmallLabelView implements View {
    public final String text;

    public WelcomeSmallLabelView(String text) {
        this.text = text;
    }

    @Override // skip.ui.View
    public final View body() {
        return WelcomeCardKt.welcomeSmallLabelBody(this);
    }
}
