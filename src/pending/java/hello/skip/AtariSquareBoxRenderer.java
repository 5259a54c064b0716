/*
 * Wraps an AtariSquareBox and a variant number as a Kotlin three-argument function, so a caller
 * that sees only the generic interface can later render the box's border or its inner content with
 * the context, composer and index it supplies.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class AtariSquareBoxRenderer implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final AtariSquareBox box;

    public AtariSquareBoxRenderer(AtariSquareBox box, int variant) {
        this.variant = variant;
        this.box = box;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object indexArg) {
        int variant = this.variant;
        AtariSquareBox box = this.box;
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if the caller passes a null index.
        int index = (Integer) indexArg;
        // Variant 0 selects the border; every other value, negative or above 0, falls through to
        // the inner content.
        switch (variant) {
            case 0:
                return AtariSquareBox.borderContent(box, context, composer, index);
            default:
                return AtariSquareBox.innerContent(box, context, composer, index);
        }
    }
}
