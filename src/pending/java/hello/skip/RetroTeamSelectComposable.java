/*
 * Binds a RetroTeamSelectView, a row index and a variant so that a team row can be composed later.
 * invoke casts the context, Composer and int arguments and calls the team row for variant 0 or the
 * detail row for any other value, passing the same view and index to either.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Composable content lambda for an indexed row of RetroTeamSelectView.
public final class RetroTeamSelectComposable implements Function3 {
    public final int variant;
    public final RetroTeamSelectView view;
    public final int index;

    public RetroTeamSelectComposable(RetroTeamSelectView view, int index, int variant) {
        this.variant = variant;
        this.view = view;
        // The index is passed on as is; no range check happens here.
        this.index = index;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        final ComposeContext c = (ComposeContext) p1;
        final Composer comp = (Composer) p2;
        final int n = (Integer) p3;
        switch (variant) {
            case 0:  return RetroTeamSelectView.teamRowContent(view, index, c, comp, n);
            default: return RetroTeamSelectView.teamDetailRowContent(view, index, c, comp, n);
        }
    }
}
