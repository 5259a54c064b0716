/*
 * A plain view holding a highlight flag, a position, a size and an integer style. Its body is a
 * ComposeBuilder around androidx.compose.foundation.text.input.internal.h, given this view and 18.
 * It is not a MutableStruct, so it has no copy or mutation hooks.
 */
package kicker.match.replay.ui;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReplayAnnotationView implements View {

    public final boolean highlighted;
    public final double positionX;
    public final double positionY;
    public final double width;
    public final double height;
    public final int style;

    public ReplayAnnotationView(boolean highlighted, double positionX, double positionY, double width, double height, int style) {
        this.highlighted = highlighted;
        this.positionX = positionX;
        this.positionY = positionY;
        this.width = width;
        this.height = height;
        this.style = style;
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(this, 18));
    }

}
