/*
 * Captures an OnlineView, an OnlineLeagueDTO and a kind number as a no-argument callback. invoke
 * calls the static OnlineView handler for that kind, always with the view first and the league
 * second, and returns its result. The two constructors store the same fields and differ only in
 * argument order, so unlike LeagueTableGameCall the kind is never implied by the order. Kind
 * values are positions in the switch, so inserting a case shifts the meaning of every later value
 * that callers pass.
 */
package hello.skip;

import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the OnlineView actions for a league, chosen by {@link #kind}.
 */
public final class OnlineViewLeagueCall implements Function0 {
    /**
     * Values 0 to 24 each have a case. Kind 25 and every other value, negative ones included,
     * reach onLeagueAppear.
     */
    public final int kind;
    public final OnlineView view;
    public final OnlineLeagueDTO league;

    public OnlineViewLeagueCall(OnlineView onlineView, OnlineLeagueDTO onlineLeagueDTO, int i) {
        this.kind = i;
        this.view = onlineView;
        this.league = onlineLeagueDTO;
    }

    /**
     * Gives the same result as the constructor above; only the parameter order is reversed.
     */
    public OnlineViewLeagueCall(OnlineLeagueDTO onlineLeagueDTO, OnlineView onlineView, int i) {
        this.kind = i;
        this.league = onlineLeagueDTO;
        this.view = onlineView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        OnlineLeagueDTO onlineLeagueDTO = this.league;
        OnlineView onlineView = this.view;
        // Related actions use separate kinds, such as 2 onLeaveLeague and 17 onConfirmLeave, or 3
        // onDeleteLeague and 18 onConfirmDelete. A caller must pass the kind of the exact step it
        // wants.
        switch (i) {
            case 0:
                return OnlineView.onOpenLeague(onlineView, onlineLeagueDTO);
            case 1:
                return OnlineView.onJoinLeague(onlineView, onlineLeagueDTO);
            case 2:
                return OnlineView.onLeaveLeague(onlineView, onlineLeagueDTO);
            case 3:
                return OnlineView.onDeleteLeague(onlineView, onlineLeagueDTO);
            case 4:
                return OnlineView.onShareLeague(onlineView, onlineLeagueDTO);
            case 5:
                return OnlineView.onStartSeason(onlineView, onlineLeagueDTO);
            case 6:
                return OnlineView.onEndSeason(onlineView, onlineLeagueDTO);
            case 7:
                return OnlineView.onShowTable(onlineView, onlineLeagueDTO);
            case 8:
                return OnlineView.onShowMembers(onlineView, onlineLeagueDTO);
            case 9:
                return OnlineView.onShowSchedule(onlineView, onlineLeagueDTO);
            case 10:
                return OnlineView.onShowResults(onlineView, onlineLeagueDTO);
            case 11:
                return OnlineView.onShowLeagueStats(onlineView, onlineLeagueDTO);
            case 12:
                return OnlineView.onShowChat(onlineView, onlineLeagueDTO);
            case 13:
                return OnlineView.onShowLeagueSettings(onlineView, onlineLeagueDTO);
            case 14:
                return OnlineView.onShowInvite(onlineView, onlineLeagueDTO);
            case 15:
                return OnlineView.onCopyCode(onlineView, onlineLeagueDTO);
            case 16:
                return OnlineView.onRenameLeague(onlineView, onlineLeagueDTO);
            case 17:
                return OnlineView.onConfirmLeave(onlineView, onlineLeagueDTO);
            case 18:
                return OnlineView.onConfirmDelete(onlineView, onlineLeagueDTO);
            case 19:
                return OnlineView.onCancelDialog(onlineView, onlineLeagueDTO);
            case 20:
                return OnlineView.onRefreshLeague(onlineView, onlineLeagueDTO);
            case 21:
                return OnlineView.onSelectLeague(onlineView, onlineLeagueDTO);
            case 22:
                return OnlineView.onFavoriteLeague(onlineView, onlineLeagueDTO);
            case 23:
                return OnlineView.onArchiveLeague(onlineView, onlineLeagueDTO);
            case 24:
                return OnlineView.onRestoreLeague(onlineView, onlineLeagueDTO);
            // Default branch, so an unknown kind runs onLeagueAppear instead of throwing.
            default:
                return OnlineView.onLeagueAppear(onlineView, onlineLeagueDTO);
        }
    }
}
