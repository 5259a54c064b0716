/*
 * Turns a RetroPostMatchTableView and a selector into a Kotlin three-argument function that
 * renders one of six composable content methods. The caller supplies a ComposeContext, a Compose
 * Composer and an int change mask as untyped arguments. Invoke casts them and hands them, together
 * with the bound view, to the chosen contentN.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Renders one of the view's composable contents, chosen by selector.
public final class RetroPostMatchTableViewDispatch implements Function3 {
    /**
     * Only the view and selector are bound; the composition objects arrive fresh on each invoke.
     */
    public final int selector; public final RetroPostMatchTableView view;
    public RetroPostMatchTableViewDispatch(RetroPostMatchTableView view, int selector) { this.selector = selector; this.view = view; }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        int selector = this.selector; RetroPostMatchTableView view = this.view;
        // The casts throw ClassCastException if the caller passes other types, and unboxing p3
        // throws NullPointerException if it is null.
        ComposeContext context = (ComposeContext) p1; Composer composer = (Composer) p2; int changed = (Integer) p3;
        switch (selector) {
            case 0: return RetroPostMatchTableView.content0(view, context, composer, changed);
            case 1: return RetroPostMatchTableView.content1(view, context, composer, changed);
            case 2: return RetroPostMatchTableView.content2(view, context, composer, changed);
            case 3: return RetroPostMatchTableView.content3(view, context, composer, changed);
            case 4: return RetroPostMatchTableView.content4(view, context, composer, changed);
            // Selector 5 and any value outside 0 to 4 render content5.
            default: return RetroPostMatchTableView.content5(view, context, composer, changed);
        }
    }
}
