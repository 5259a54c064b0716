/*
 * Wraps one OnlineView action as a no-argument function, so a single class can serve the screen's
 * many buttons and callbacks. The constructor captures the view and a kind, and invoke passes the
 * view to the static OnlineView method chosen by that kind, returning whatever that method
 * returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineViewAction implements Function0 {
    /**
     * Cases 0 through 26 each name one action; any other value, including negatives and anything
     * from 27 up, runs lobbyGameCardAction.
     */
    public final int kind;
    /**
     * The only state any action receives; it is passed unchanged to every branch.
     */
    public final OnlineView view;

    // kind selects which OnlineView action body runs
    @Override
    public final Object invoke() {
        // Both fields are final and the switch is evaluated on each call, so one instance runs the
        // same action every time it is invoked.
        switch (this.kind) {
            case 0: {
                return OnlineView.rightContentViewAction(this.view);
            }
            case 1: {
                return OnlineView.newMainListViewAction(this.view);
            }
            case 2: {
                return OnlineView.discordViewAction(this.view);
            }
            case 3: {
                return OnlineView.leagueInlinePanelAction(this.view);
            }
            case 4: {
                return OnlineView.squadViewAction(this.view);
            }
            case 5: {
                return OnlineView.roomsViewAction(this.view);
            }
            case 6: {
                return OnlineView.broadcastsViewAction(this.view);
            }
            case 7: {
                return OnlineView.recordsViewAction(this.view);
            }
            // Camps and the duel lobby each have a reload kind followed by a list kind: 8 and 9
            // for camps, 10 and 11 for the duel lobby.
            case 8: {
                return OnlineView.campsViewReloadAction(this.view);
            }
            case 9: {
                return OnlineView.campsListViewAction(this.view);
            }
            case 10: {
                return OnlineView.duelLobbyReloadAction(this.view);
            }
            case 11: {
                return OnlineView.duelLobbyListViewAction(this.view);
            }
            case 12: {
                return OnlineView.reloadAction(this.view);
            }
            case 13: {
                return OnlineView.joinAction(this.view);
            }
            case 14: {
                return OnlineView.intentAction(this.view);
            }
            case 15: {
                return OnlineView.activeGameCardAction(this.view);
            }
            case 16: {
                return OnlineView.loadingStateAction(this.view);
            }
            case 17: {
                return OnlineView.createActionsPanelAction(this.view);
            }
            case 18: {
                return OnlineView.lobbyGamesAction(this.view);
            }
            case 19: {
                return OnlineView.startCardProposalsAction(this.view);
            }
            case 20: {
                return OnlineView.resetAction(this.view);
            }
            case 21: {
                return OnlineView.activeGamesSectionAction(this.view);
            }
            case 22: {
                return OnlineView.startCardActiveGamesAction(this.view);
            }
            case 23: {
                return OnlineView.recordsSectionAction(this.view);
            }
            case 24: {
                return OnlineView.worldChampionshipHeroAction(this.view);
            }
            case 25: {
                return OnlineView.globalLeaderboardAction(this.view);
            }
            case 26: {
                return OnlineView.duelPanelAction(this.view);
            }
            default: {
                return OnlineView.lobbyGameCardAction(this.view);
            }
        }
    }

    /**
     * No range check is made; an out-of-range kind is accepted here and only falls through to the
     * default branch when invoke runs.
     */
    public OnlineViewAction(OnlineView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
