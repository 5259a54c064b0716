/*
 * Captures a SoloFinanceView, an Array and a UUID, and acts as a Kotlin three-argument function
 * rendering one of five composable content methods. On each invoke the chosen branch casts the
 * ComposeContext, Composer and int change mask it receives. It then calls the matching static
 * contentN with the view, the array, the uuid and those three values.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.foundation.UUID;
import skip.lib.Array;
import skip.ui.ComposeContext;

// Renders one of the view's composable contents, chosen by selector.
public final class SoloFinanceViewDispatch implements Function3 {
    /**
     * All four fields are final, so the array and uuid references seen by the content methods are
     * those given at construction.
     */
    public final int selector; public final Array array; public final UUID uuid; public final SoloFinanceView view;
    /**
     * The constructor order is selector, view, uuid, array, while the content methods take view,
     * array, uuid; keep the two orders straight when changing either side.
     */
    public SoloFinanceViewDispatch(int selector, SoloFinanceView view, UUID uuid, Array array) { this.selector = selector; this.view = view; this.array = array; this.uuid = uuid; }

    /**
     * Unlike the simpler dispatchers, the casts sit inside each case, but every branch runs the
     * same casts before its call, so the behaviour matches.
     */
    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (selector) {
            case 0: {
                // A wrong argument type throws ClassCastException and a null p3 throws
                // NullPointerException on unboxing, in every branch.
                ComposeContext context = (ComposeContext) p1; Composer composer = (Composer) p2; int changed = (Integer) p3;
                return SoloFinanceView.content0(view, array, uuid, context, composer, changed);
            }
            case 1: {
                ComposeContext context = (ComposeContext) p1; Composer composer = (Composer) p2; int changed = (Integer) p3;
                return SoloFinanceView.content1(view, array, uuid, context, composer, changed);
            }
            case 2: {
                ComposeContext context = (ComposeContext) p1; Composer composer = (Composer) p2; int changed = (Integer) p3;
                return SoloFinanceView.content2(view, array, uuid, context, composer, changed);
            }
            case 3: {
                ComposeContext context = (ComposeContext) p1; Composer composer = (Composer) p2; int changed = (Integer) p3;
                return SoloFinanceView.content3(view, array, uuid, context, composer, changed);
            }
            // Selector 4 and any value outside 0 to 3 render content4.
            default: {
                ComposeContext context = (ComposeContext) p1; Composer composer = (Composer) p2; int changed = (Integer) p3;
                return SoloFinanceView.content4(view, array, uuid, context, composer, changed);
            }
        }
    }
}
