/*
 * Three-argument Kotlin function bound to a KickerTabBar that renders either the tab content or
 * the bar content, receiving a ComposeContext, a Composer and an Integer.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class KickerTabBarContent implements Function3 {
    public final int selector;
    public final KickerTabBar view;

    public KickerTabBarContent(int i, KickerTabBar demoUiElementsBottomNavigationBarViewCopy) {
        this.selector = i;
        this.view = demoUiElementsBottomNavigationBarViewCopy;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p, Object p2, Object p3) {
        // The arguments are cast in order, so passing them in another order or with other types
        // throws ClassCastException; selector 0 gives tabContent and anything else barContent.
        switch(this.selector) {
            case 0:
                return KickerTabBar.tabContent(this.view, (ComposeContext) p, (Composer) p2, (Integer) p3);
            default:
                return KickerTabBar.barContent(this.view, (ComposeContext) p, (Composer) p2, (Integer) p3);
        }
    }
}
