/*
 * View holding a single text. Its body wraps TributeListView selector 0 over this view in a
 * ComposeBuilder, and the static block creates a companion instance when the class loads.
 */
package kicker.tribute.ui;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class WelcomeSmallLabelView implements View {
    public final String text;

    static {
        new WelcomeSmallLabel$Companion(null);
    }

    public WelcomeSmallLabelView(String str) {
        this.text = str;
    }

    @Override // skip.ui.View
    public final View body() {
        return new ComposeBuilder(new TributeListView(this, 0));
    }
}
