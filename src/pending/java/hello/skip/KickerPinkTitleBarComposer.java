/*
 * Three-argument compose callback bound to a KickerPinkTitleBar. It takes the ComposeContext,
 * Composer and an Integer in that order and forwards them, with the bar, to its leading or
 * trailing composer.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class KickerPinkTitleBarComposer implements Function3 {
    public final KickerPinkTitleBar bar;
    public final int selector;

    public KickerPinkTitleBarComposer(KickerPinkTitleBar kickerPinkTitleBar, int selector) {
        this.selector = selector;
        this.bar = kickerPinkTitleBar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only 0 selects the leading content; every other selector renders the trailing content.
        switch (this.selector) {
            case 0:
                return KickerPinkTitleBar.composeBarLeading(this.bar, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            default:
                return KickerPinkTitleBar.composeBarTrailing(this.bar, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
