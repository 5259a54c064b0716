/*
 * A scoreboard-style view sized by scale. It supplies a colon separator and a value-and-label
 * score column, and its body wraps a composer bound to this view in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.ContentLambda2;

import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.Edge;
import skip.ui.Font;
import skip.ui.Text;
import skip.ui.VStack;
import skip.ui.View;

public final class ScoreBanner implements View {

    public final int count;
    public final boolean bold;
    /**
     * The base size: the colon's font is 0.9 times this value and its bottom padding 0.25 times
     * it.
     */
    public final double scale;
    public final boolean highlighted;

    public ScoreBanner(int count, boolean bold, double scale, boolean highlighted) {
        this.count = count;
        this.bold = bold;
        this.scale = scale;
        this.highlighted = highlighted;
    }
    @Override
    public View body() {
        final ScoreBanner self = this;
        return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(self, 19));
    }

    // The ":" separator is drawn in full accent colour when highlighted, faded otherwise.
    public final View separatorLabel() {
        final Text text = new Text(":");
        final Font.Companion fontCompanion = Font.Companion;
        final double size = this.scale;
        // The font follows scale; for example, scale 40 gives a heavy monospaced colon of size 36.
        final Text styled = text.font(fontCompanion.system(0.9 * size, Font.Weight.Companion.getHeavy(), Font.Design.monospaced));
        final Color color;
        if (this.highlighted) {
            final Color.Companion colorCompanion = Color.Companion;
            final Color backgroundColor = TributeColors.backgroundColor;
            colorCompanion.getClass();
            color = TributeColors.accentColor;
        } else {
            final Color.Companion colorCompanion2 = Color.Companion;
            final Color backgroundColor2 = TributeColors.backgroundColor;
            colorCompanion2.getClass();
            // Opacity 0.25 leaves the accent at a quarter of its strength.
            color = TributeColors.accentColor.opacity(0.25);
        }
        // Bottom padding is a quarter of scale, for example 10 for scale 40.
        return styled.foregroundColor(color).padding(Edge.Set.Companion.getBottom(), Double.valueOf(size * 0.25));
    }

    /**
     * Builds a VStack with spacing 2.0 whose content is ContentLambda2 with kind 4, carrying the
     * value, this banner and the label.
     */
    public final VStack scoreColumn(final int value, final String label) {
        final ScoreBanner self1 = this;
        return new VStack(null, Double.valueOf(2.0), new ContentLambda2(value, self1, label, 4), 1, null);
    }
}
