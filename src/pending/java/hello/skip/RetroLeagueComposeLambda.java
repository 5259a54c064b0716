/*
 * Binds a RetroLeagueDetailView into a three-argument composable body. It forwards the
 * ComposeContext, Composer and int it is called with to headerContent when caseIndex is 0, and to
 * detailContent otherwise.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroLeagueComposeLambda implements Function3 {
    // Selects which composable body this shared lambda class runs.
    public final int caseIndex;
    public final RetroLeagueDetailView view;
    public RetroLeagueComposeLambda(RetroLeagueDetailView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }
    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The (int) cast unboxes p2 as an Integer, so a null third argument throws
        // NullPointerException.
        switch (caseIndex) {
            case 0:
                return RetroLeagueDetailView.headerContent(view, (ComposeContext) p0, (Composer) p1, (int) p2);
            default:
                return RetroLeagueDetailView.detailContent(view, (ComposeContext) p0, (Composer) p1, (int) p2);
        }
    }
}
