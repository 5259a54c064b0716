/*
 * Holds a RetroStatsView and a Function0 action so that one Function3 can render either of two
 * stats content blocks, both of which are handed the same action. invoke() casts the context,
 * composer and changed arguments and forwards them after the view and the action.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class RetroStatsComposable implements Function3 {
    // Selects which composable body invoke() dispatches to.
    public final int kind;
    public final RetroStatsView view;
    public final Function0 action;

    public RetroStatsComposable(RetroStatsView retroStatsView, Function0 action, int kind) {
        this.kind = kind;
        this.view = retroStatsView;
        this.action = action;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Any kind other than 0, including negatives, runs statsContent1.
        if (this.kind != 0) {
            return RetroStatsView.statsContent1(this.view, this.action, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return RetroStatsView.statsContent0(this.view, this.action, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
