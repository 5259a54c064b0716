/*
 * Gives a RetroStatsView and a selector the shape of a Kotlin three-argument function used for
 * composable content. On each invoke it casts the ComposeContext, Composer and int change mask it
 * receives and passes them, after the bound view, to one of nine static contentN methods on
 * RetroStatsView, returning that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Renders one of the view's composable contents, chosen by selector.
public final class RetroStatsViewDispatch implements Function3 {
    /**
     * The view and selector are fixed at construction; the composition arguments differ per call.
     */
    public final int selector; public final RetroStatsView view;
    public RetroStatsViewDispatch(RetroStatsView view, int selector) { this.selector = selector; this.view = view; }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        int selector = this.selector; RetroStatsView view = this.view;
        // The casts throw ClassCastException if an argument has another type; a null p3 throws
        // NullPointerException on unboxing.
        ComposeContext context = (ComposeContext) p1; Composer composer = (Composer) p2; int changed = (Integer) p3;
        switch (selector) {
            case 0: return RetroStatsView.content0(view, context, composer, changed);
            case 1: return RetroStatsView.content1(view, context, composer, changed);
            case 2: return RetroStatsView.content2(view, context, composer, changed);
            case 3: return RetroStatsView.content3(view, context, composer, changed);
            case 4: return RetroStatsView.content4(view, context, composer, changed);
            case 5: return RetroStatsView.content5(view, context, composer, changed);
            case 6: return RetroStatsView.content6(view, context, composer, changed);
            case 7: return RetroStatsView.content7(view, context, composer, changed);
            // Selector 8 and any value outside 0 to 7 render content8.
            default: return RetroStatsView.content8(view, context, composer, changed);
        }
    }
}
