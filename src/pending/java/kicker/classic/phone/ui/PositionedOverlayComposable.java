/*
 * Composes one overlay inside a replace group: a ZStack built with the border color is positioned
 * and composed, and then the ok ComposeResult is returned. x is the offsets entry at index times
 * scale, so an entry of 12.0 with scale 2.0 gives 24.0, while y is height without scaling.
 */
package kicker.classic.phone.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ZStack;

public final class PositionedOverlayComposable implements Function3<Object, Object, Object, Object> {
    public final Color borderColor;
    public final double scale;
    public final Array offsets;
    public final int index;
    public final double height;

    public PositionedOverlayComposable(StyleSelectorView style, Color borderColor, double scale, Array offsets, int index, double height) {
        this.borderColor = borderColor;
        this.scale = scale;
        this.offsets = offsets;
        this.index = index;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeContext composeContext = (ComposeContext) o;
        Composer composer = (Composer) o1;
        // The three arguments are cast as context, composer and an Integer flags value, in that
        // order. The flags are passed to the child's Compose masked with 0xe, which keeps only
        // bits 1 to 3; for example, 15 becomes 14.
        int intValue = (Integer) o2;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // This group is closed by endReplaceGroup only after the ZStack has composed and the
        // result has been fetched, so the child is always emitted inside it.
        composerImpl.startReplaceGroup(1840788495);
        // Places the overlay horizontally at the scaled offset for this index.
        new ZStack(null, new androidx.compose.runtime.snapshots.v(this.borderColor, 25), 1, null)
                .position(((Number) this.offsets.get(this.index)).doubleValue() * this.scale, this.height).Compose(composeContext, composerImpl, intValue & 0xe);
        ComposeResult ok = ComposeResult.Companion.getOk();
        composerImpl.endReplaceGroup();
        return ok;
    }
}
