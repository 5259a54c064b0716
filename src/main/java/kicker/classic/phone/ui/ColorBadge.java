/*
 * A view that holds one color; its body returns a ComposeBuilder over a TributeState built from
 * this badge with selector 0.
 */
package kicker.classic.phone.ui;

import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ColorBadge implements View {
    public final Color color;
    public ColorBadge(Color color) { this.color = color; }

    @Override
    public View body() { return new ComposeBuilder(new TributeState(this, 0)); }
}
