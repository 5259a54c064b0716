/*
 * Captures an OnlineLeagueDTO, a boolean and the OnlineView so that a no-argument call can run the
 * open, join or leave action for that league, for caseIndex 0, 1 or any other value respectively.
 * All three actions get the same three values in the same order.
 */
package hello.skip;

import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function0;

public final class OnlineLeagueThunk implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int caseIndex;
    public final OnlineLeagueDTO league;
    /**
     * enabled is only passed through; invoke never branches on it.
     */
    public final boolean enabled;
    public final OnlineView view;
    public OnlineLeagueThunk(OnlineLeagueDTO league, boolean enabled, OnlineView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.league = league;
        this.enabled = enabled;
        this.view = view;
    }
    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return (OnlineView.openLeagueAction((OnlineLeagueDTO) league, (boolean) enabled, (OnlineView) view));
            case 1:
                return (OnlineView.joinLeagueAction((OnlineLeagueDTO) league, (boolean) enabled, (OnlineView) view));
            default:
                return (OnlineView.leaveLeagueAction((OnlineLeagueDTO) league, (boolean) enabled, (OnlineView) view));
        }
    }
}
