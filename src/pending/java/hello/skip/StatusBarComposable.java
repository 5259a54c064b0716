/*
 * Composable body for KickerStatusBar that passes the bar, along with Compose's context, composer
 * and int, to one of two status contents. Selector 0 renders the first; any other value renders
 * the second.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class StatusBarComposable implements Function3<Object, Object, Object, Object> {
    @Override public Object invoke(Object z0, Object z1, Object z2) {
        switch (selector) {
        case 0:
            return KickerStatusBar.firstStatusContent(bar, (ComposeContext) z0, (Composer) z1, (int) z2);
        default:
            return KickerStatusBar.secondStatusContent(bar, (ComposeContext) z0, (Composer) z1, (int) z2);
        }
    }
    // Chooses which content invoke() renders.
    public final int selector;
    public final KickerStatusBar bar;

    public StatusBarComposable(KickerStatusBar bar, int selector) {
        this.selector = selector;
        this.bar = bar;
    }
}
