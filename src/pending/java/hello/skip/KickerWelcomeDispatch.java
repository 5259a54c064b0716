/*
 * Routes a three-argument composable call to one of two item-content methods of KickerWelcomeView,
 * passing the captured view and string first. Op 0 picks composeItemContent0, and any other value
 * picks composeItemContent1.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable content lambdas of KickerWelcomeView that capture a string, selected by op.
public final class KickerWelcomeDispatch implements Function3 {
    public final KickerWelcomeView self;
    /**
     * The string is fixed at construction, so one instance always renders with the same string.
     */
    public final String item;
    public final int op;

    public KickerWelcomeDispatch(KickerWelcomeView self, String item, int op) {
        this.self = self;
        this.item = item;
        this.op = op;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        switch (op) {
            case 0: return KickerWelcomeView.composeItemContent0(self, item, (ComposeContext) a, (Composer) b, (Integer) c);
            default: return KickerWelcomeView.composeItemContent1(self, item, (ComposeContext) a, (Composer) b, (Integer) c);
        }
    }
}
