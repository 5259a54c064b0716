/*
 * Holds a text, a flag, a SoloGameBalanceView and an index, and acts as a Kotlin three-argument
 * function for composable content. Invoke casts the ComposeContext, Composer and int change mask
 * it receives and passes them after the four bound values to content0 or content1 on
 * SoloGameBalanceView.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Renders one of the view's composable contents, chosen by selector.
public final class SoloGameBalanceViewDispatch implements Function3 {
    /**
     * index is a separate bound value passed through to the content method; it is distinct from
     * selector, which only chooses the branch.
     */
    public final int selector; public final String text; public final boolean flag; public final SoloGameBalanceView view; public final int index;
    public SoloGameBalanceViewDispatch(String text, boolean flag, SoloGameBalanceView view, int index, int selector) { this.selector = selector; this.text = text; this.flag = flag; this.view = view; this.index = index; }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (selector) {
            case 0: {
                ComposeContext context = (ComposeContext) p1; Composer composer = (Composer) p2; int changed = (Integer) p3;
                return SoloGameBalanceView.content0(text, flag, view, index, context, composer, changed);
            }
            // Selector 0 uses content0; every other value, not just 1, uses content1.
            default: {
                ComposeContext context = (ComposeContext) p1; Composer composer = (Composer) p2; int changed = (Integer) p3;
                return SoloGameBalanceView.content1(text, flag, view, index, context, composer, changed);
            }
        }
    }
}
