/*
 * Wraps a three-argument Compose content call that passes a captured view and the four bounds
 * minX, minY, maxX and maxY to a boundsContent builder. Index 0 treats the view as a
 * KickerWelcomeView, and any other index treats it as a SoloCupResultView.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;
import skip.ui.View;

public final class ResultViewComposable implements Function3 {
    public final int index;
    /**
     * Typed as the general View so either screen can be stored. invoke narrows it with a cast,
     * which throws ClassCastException if the view does not match the index.
     */
    public final View view;
    public final double minX;
    public final double minY;
    public final double maxX;
    public final double maxY;

    public ResultViewComposable(View view, double minX, double minY, double maxX, double maxY, int index) {
        this.index = index;
        this.view = view;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (index) {
            case 0: {
                KickerWelcomeView view = (KickerWelcomeView) this.view;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                // changed is unboxed from Integer, so a null value throws NullPointerException.
                int changed1 = (Integer) changed;
                return KickerWelcomeView.boundsContent(view, minX, minY, maxX, maxY, context1, composer1, changed1);
            }
            default: {
                SoloCupResultView view = (SoloCupResultView) this.view;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                return SoloCupResultView.boundsContent(view, minX, minY, maxX, maxY, context1, composer1, changed1);
            }
        }
    }
}
