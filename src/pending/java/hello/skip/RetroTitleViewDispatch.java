/*
 * Holds a RetroTitleView and a selector. As a Kotlin three-argument function it casts its
 * arguments to a ComposeContext, a Composer and an int, then renders one of four static contentN
 * methods on that view.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Renders one of the view's composable contents, chosen by selector.
public final class RetroTitleViewDispatch implements Function3 {
    public final int selector; public final RetroTitleView view;
    public RetroTitleViewDispatch(RetroTitleView view, int selector) { this.selector = selector; this.view = view; }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        int selector = this.selector; RetroTitleView view = this.view;
        // Wrong argument types throw ClassCastException; a null p3 throws NullPointerException on
        // unboxing.
        ComposeContext context = (ComposeContext) p1; Composer composer = (Composer) p2; int changed = (Integer) p3;
        switch (selector) {
            case 0: return RetroTitleView.content0(view, context, composer, changed);
            case 1: return RetroTitleView.content1(view, context, composer, changed);
            case 2: return RetroTitleView.content2(view, context, composer, changed);
            // Selector 3 and any value outside 0 to 2 render content3.
            default: return RetroTitleView.content3(view, context, composer, changed);
        }
    }
}
