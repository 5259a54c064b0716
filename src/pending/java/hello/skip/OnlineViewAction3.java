/*
 * Packs thirty no-argument actions on one OnlineView into a single Function0 class; the integer
 * given at construction decides which static OnlineView method invoke calls, and that method's
 * result is returned unchanged. Both fields are final, so each instance stays bound to one view
 * and one action for its lifetime.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineViewAction3 implements Function0 {
    public final int $id;
    public final OnlineView view;

    /**
     * Ids 0 through 28 map to the named cases below; any other value, negative ones included,
     * binds the instance to goBack.
     */
    public OnlineViewAction3(OnlineView view, int id) {
        this.$id = id;
        this.view = view;
    }

    /**
     * Returns whatever the chosen OnlineView method returns, typed as Object to satisfy Function0.
     */
    @Override
    public final Object invoke() {
        // Each case passes only the captured view; no target here receives any other argument.
        switch (this.$id) {
            // Case ids are positional: renumbering or inserting a case changes which action every
            // existing construction site triggers.
            case 0:
                {
                    return OnlineView.onAppear(this.view);
                }
            case 1:
                {
                    return OnlineView.onDisappear(this.view);
                }
            case 2:
                {
                    return OnlineView.refreshLeagues(this.view);
                }
            case 3:
                {
                    return OnlineView.createLeague(this.view);
                }
            case 4:
                {
                    return OnlineView.joinLeague(this.view);
                }
            case 5:
                {
                    return OnlineView.leaveLeague(this.view);
                }
            case 6:
                {
                    return OnlineView.dismissSheet(this.view);
                }
            case 7:
                {
                    return OnlineView.showCreateSheet(this.view);
                }
            case 8:
                {
                    return OnlineView.showJoinSheet(this.view);
                }
            case 9:
                {
                    return OnlineView.confirmJoin(this.view);
                }
            case 10:
                {
                    return OnlineView.cancelJoin(this.view);
                }
            case 11:
                {
                    return OnlineView.confirmCreate(this.view);
                }
            case 12:
                {
                    return OnlineView.cancelCreate(this.view);
                }
            case 13:
                {
                    return OnlineView.retryLoading(this.view);
                }
            case 14:
                {
                    return OnlineView.signIn(this.view);
                }
            case 15:
                {
                    return OnlineView.signOut(this.view);
                }
            case 16:
                {
                    return OnlineView.openSettings(this.view);
                }
            case 17:
                {
                    return OnlineView.closeSettings(this.view);
                }
            case 18:
                {
                    return OnlineView.copyInviteCode(this.view);
                }
            case 19:
                {
                    return OnlineView.shareInviteCode(this.view);
                }
            case 20:
                {
                    return OnlineView.selectNextLeague(this.view);
                }
            case 21:
                {
                    return OnlineView.selectPreviousLeague(this.view);
                }
            case 22:
                {
                    return OnlineView.startSeason(this.view);
                }
            case 23:
                {
                    return OnlineView.openLeagueTable(this.view);
                }
            case 24:
                {
                    return OnlineView.openResults(this.view);
                }
            case 25:
                {
                    return OnlineView.openTransfers(this.view);
                }
            case 26:
                {
                    return OnlineView.openSquad(this.view);
                }
            case 27:
                {
                    // dismissError at id 27 and deleteLeague at id 28 are the last explicit cases;
                    // a new action added as case 29 would take over the id that now reaches
                    // goBack, unless goBack is first given its own case.
                    return OnlineView.dismissError(this.view);
                }
            case 28:
                {
                    return OnlineView.deleteLeague(this.view);
                }
        }
        // Reached for every id outside 0 to 28, so an id beyond that range yields goBack rather
        // than an exception.
        return OnlineView.goBack(this.view);
    }
}
