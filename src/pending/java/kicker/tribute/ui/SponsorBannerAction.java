/*
 * Builds colour swatch content for a ColorSwatchRow entry when invoked. Invoke wraps a
 * ColorSwatchContent for the captured index and selected flag in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SponsorBannerAction implements Function0 {
    public final int kind;
    public final ColorSwatchRow row;
    public final int index;
    public final boolean selected;

    /**
     * The caller chooses kind here. Kinds 0 and 1 pick the selected-first ColorSwatchContent
     * variants, and any other value, including 2, takes the row-first path.
     */
    public SponsorBannerAction(boolean selected, ColorSwatchRow colorSwatchRow, int index, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.row = colorSwatchRow;
        this.index = index;
    }

    /**
     * Fixes kind 2, which invoke sends to ColorSwatchContent's three-argument, row-first
     * constructor.
     */
    public SponsorBannerAction(ColorSwatchRow colorSwatchRow, int index, boolean selected) {
        this.kind = 2;
        this.row = colorSwatchRow;
        this.index = index;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        boolean selected = this.selected;
        int index = this.index;
        ColorSwatchRow colorSwatchRow = this.row;
        ColorSwatchContent content;
        switch (this.kind) {
            case 0:
                content = new ColorSwatchContent(selected, colorSwatchRow, index, 0);
                return new ComposeBuilder(content);
            case 1:
                content = new ColorSwatchContent(selected, colorSwatchRow, index, 1);
                return new ComposeBuilder(content);
            default:
                content = new ColorSwatchContent(colorSwatchRow, index, selected);
                return new ComposeBuilder(content);
        }
    }
}
