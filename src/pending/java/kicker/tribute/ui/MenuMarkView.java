/*
 * View holding a selected flag and a size; each body call returns a new ComposeBuilder around an h
 * instance built from this view and 23.
 */
package kicker.tribute.ui;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class MenuMarkView implements View {
    public final boolean selected;
    public final double size;

    static {
        new MenuMark$Companion(null);
    }

    public MenuMarkView(boolean selected, double s) {
        this.selected = selected;
        this.size = s;
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(this, 23));
    }
}
