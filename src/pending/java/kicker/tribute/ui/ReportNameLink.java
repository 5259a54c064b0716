/*
 * Holds a name and a detail string as a View. Its body returns a new ComposeBuilder on each call,
 * built around an object given this view and the code 25.
 */
package kicker.tribute.ui;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReportNameLink implements View {
    public final String name;
    public final String detail;

    static {
        new ReportNameLink$Companion(null);
    }

    public ReportNameLink(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(this, 25));
    }
}
