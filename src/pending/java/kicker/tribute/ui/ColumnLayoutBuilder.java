/*
 * Holds sixteen layout values plus a RecapRowView. On each invoke it hands all of them unchanged
 * to a new ColumnLayoutContent and wraps that in a ComposeBuilder. The captured values are final,
 * so every invoke builds content from the same numbers, and nothing is computed here.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ColumnLayoutBuilder implements Function0 {
    public final double startX;
    public final double startY;
    public final double endX;
    public final double endY;
    public final double spacing;
    public final boolean leadingVisible;
    public final double leadingWidth;
    public final boolean trailingVisible;
    public final double trailingWidth;
    public final RecapRowView row;
    public final double scale;
    public final double offsetX;
    public final double offsetY;
    public final double padding;
    public final double height;
    public final double width;

    /**
     * Most parameters are doubles, so passing them in the wrong order still compiles. The order
     * here must stay identical to the ColumnLayoutContent constructor called in invoke.
     */
    public ColumnLayoutBuilder(final double startX, final double startY, final double endX, final double endY, final double spacing, final boolean leadingVisible, final double leadingWidth, final boolean trailingVisible, final double trailingWidth, final RecapRowView row, final double scale, final double offsetX, final double offsetY, final double padding, final double height, final double width) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.spacing = spacing;
        this.leadingVisible = leadingVisible;
        this.leadingWidth = leadingWidth;
        this.trailingVisible = trailingVisible;
        this.trailingWidth = trailingWidth;
        this.row = row;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.padding = padding;
        this.height = height;
        this.width = width;
    }

    @Override
    public final Object invoke() {
        // Arguments go through in declaration order: start point, end point, spacing, leading flag
        // and width, trailing flag and width, row, scale, the two offsets, padding, height and
        // width.
        return new ComposeBuilder(new ColumnLayoutContent(this.startX, this.startY, this.endX, this.endY, this.spacing, this.leadingVisible, this.leadingWidth, this.trailingVisible, this.trailingWidth, this.row, this.scale, this.offsetX, this.offsetY, this.padding, this.height, this.width));
    }
}
