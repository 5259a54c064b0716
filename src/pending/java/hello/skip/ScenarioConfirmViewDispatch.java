/*
 * Turns a ScenarioConfirmView and a selector into a Kotlin three-argument function. Invoke casts
 * its untyped arguments to a ComposeContext, a Composer and an int, then passes them with the view
 * to one of six static contentN methods and returns that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Renders one of the view's composable contents, chosen by selector.
public final class ScenarioConfirmViewDispatch implements Function3 {
    public final int selector; public final ScenarioConfirmView view;
    public ScenarioConfirmViewDispatch(ScenarioConfirmView view, int selector) { this.selector = selector; this.view = view; }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        int selector = this.selector; ScenarioConfirmView view = this.view;
        // Each cast fails with ClassCastException on a wrong type, and unboxing a null p3 throws
        // NullPointerException.
        ComposeContext context = (ComposeContext) p1; Composer composer = (Composer) p2; int changed = (Integer) p3;
        switch (selector) {
            case 0: return ScenarioConfirmView.content0(view, context, composer, changed);
            case 1: return ScenarioConfirmView.content1(view, context, composer, changed);
            case 2: return ScenarioConfirmView.content2(view, context, composer, changed);
            case 3: return ScenarioConfirmView.content3(view, context, composer, changed);
            case 4: return ScenarioConfirmView.content4(view, context, composer, changed);
            // Selector 5 and any value outside 0 to 4 render content5.
            default: return ScenarioConfirmView.content5(view, context, composer, changed);
        }
    }
}
