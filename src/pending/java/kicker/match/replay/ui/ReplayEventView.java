/*
 * View carrying a replay event's side flag, a frame given by x, y, width and height, and a minute,
 * all fixed at construction. body passes this instance and 17 to the content object it wraps in a
 * ComposeBuilder.
 */
package kicker.match.replay.ui;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReplayEventView implements View {

    public ReplayEventView(
            boolean home,
            double x,
            double y,
            double width,
            double height,
            int minute) {
        this.home = home;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.minute = minute;
    }

    public final boolean home;

    public final double x;
    public final double y;
    public final double width;
    public final double height;
    public final int minute;


    @Override
    public final View body() {
        // A new builder is created on each call.
        return new ComposeBuilder(
                new androidx.compose.foundation.text.input.internal.h(this, 17));
    }
}
