/*
 * Wraps a KickerWaitView in a three-argument function object whose caseIndex, fixed at
 * construction, selects which of three content sections invoke renders. The Compose context,
 * composer and change flags arrive as arguments and are forwarded together with the view.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import androidx.compose.runtime.Composer;

public final class KickerWaitViewDispatch implements Function3 {
    public final int caseIndex;
    public final KickerWaitView view;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex = this.caseIndex;
        KickerWaitView view = this.view;
        ComposeContext context = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        // Unboxing throws NullPointerException if the third argument is null, and the casts above
        // throw ClassCastException on mismatched types.
        int changed = (Integer) p3;
        switch (caseIndex) {
            case 0:
                return KickerWaitView.headerContent(view, context, composer, changed);
            case 1:
                return KickerWaitView.bodyContent(view, context, composer, changed);
            default:
                return KickerWaitView.footerContent(view, context, composer, changed);
        }
    }

    public KickerWaitViewDispatch(KickerWaitView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }
}
