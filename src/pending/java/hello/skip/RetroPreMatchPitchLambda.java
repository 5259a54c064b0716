/*
 * Wraps four RetroPreMatchPitchView content builders behind the Function3 interface. The view is
 * captured once, and each invoke forwards it with the caller's ComposeContext, Composer and int.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroPreMatchPitchLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final RetroPreMatchPitchView view;
    public RetroPreMatchPitchLambda(RetroPreMatchPitchView view, int i) {
        this.index = i;
        this.view = view;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0, Object p1, Object p2) {
        // Indexes 0 to 2 pick the pitch, the home lineup and the away lineup. Index 3 and anything
        // out of range draw the bench.
        switch (index) {
            case 0: return RetroPreMatchPitchView.composePitch(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 1: return RetroPreMatchPitchView.composeHomeLineup(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 2: return RetroPreMatchPitchView.composeAwayLineup(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            default: return RetroPreMatchPitchView.composeBench(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
        }
    }
};
