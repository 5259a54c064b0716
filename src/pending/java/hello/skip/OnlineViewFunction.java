/*
 * Binds an OnlineView and routes a single argument to one of thirty of its static handlers, chosen
 * by id. Each case passes the bound view first and casts arg to the type that handler takes. The
 * handler's result is returned unchanged, so the meaning of the return value depends entirely on
 * id.
 */
package hello.skip;

import kicker.classic.phone.ui.LeagueDraftSettings;
import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Set;

public final class OnlineViewFunction implements Function1 {
    // Selects which handler invoke runs.
    public final int id;
    public final OnlineView onlineView;

    public OnlineViewFunction(OnlineView onlineView, int id) {
        this.id = id;
        this.onlineView = onlineView;
    }

    @Override
    public final Object invoke(Object arg) {
        int id = this.id;
        OnlineView onlineView = this.onlineView;
        // If id and the argument type do not match, the cast throws ClassCastException before any
        // handler runs.
        switch (id) {
            case 0:
                // Twelve ids take an OnlineLeagueDTO: 0, 1, 4, 6, 7, 8, 12 to 16, and 18.
                return OnlineView.startLiga(onlineView, (OnlineLeagueDTO) arg);
            case 1:
                return OnlineView.showDayViewer(onlineView, (OnlineLeagueDTO) arg);
            case 2:
                // Id 2 is the only case taking a Set.
                return OnlineView.applySelection(onlineView, (Set) arg);
            case 3:
                // The String-taking ids are 3, 5, 10, 19, 20, 22 and 23.
                return OnlineView.disposition(onlineView, (String) arg);
            case 4:
                return OnlineView.openLiga(onlineView, (OnlineLeagueDTO) arg);
            case 5:
                return OnlineView.setOnlineHubAlerts(onlineView, (String) arg);
            case 6:
                return OnlineView.refreshServerPause(onlineView, (OnlineLeagueDTO) arg);
            case 7:
                return OnlineView.deleteLiga(onlineView, (OnlineLeagueDTO) arg);
            case 8:
                return OnlineView.showJahresbestenTile(onlineView, (OnlineLeagueDTO) arg);
            case 9:
                // The Integer-taking ids are 9, 11, 24 and 28.
                return OnlineView.setViewModeIfNotLocked(onlineView, (Integer) arg);
            case 10:
                return OnlineView.openSettingsTarget(onlineView, (String) arg);
            case 11:
                return OnlineView.updateDockBadge(onlineView, (Integer) arg);
            case 12:
                return OnlineView.formatMatchPhase(onlineView, (OnlineLeagueDTO) arg);
            case 13:
                return OnlineView.performRecompute(onlineView, (OnlineLeagueDTO) arg);
            case 14:
                return OnlineView.formatPauseUntil(onlineView, (OnlineLeagueDTO) arg);
            case 15:
                return OnlineView.editStatut(onlineView, (OnlineLeagueDTO) arg);
            case 16:
                return OnlineView.removeFromLiga(onlineView, (OnlineLeagueDTO) arg);
            case 17:
                // Id 17 is the only case taking a HubRoute.
                return OnlineView.onUpdateRoute(onlineView, (HubRoute) arg);
            case 18:
                return OnlineView.loadOnlineRecap(onlineView, (OnlineLeagueDTO) arg);
            case 19:
                return OnlineView.enterAfterOpener(onlineView, (String) arg);
            case 20:
                return OnlineView.showMatchRecap(onlineView, (String) arg);
            case 21:
                // Ids 21 and 27 take an Array.
                return OnlineView.updateLineup(onlineView, (Array) arg);
            case 22:
                return OnlineView.handleUploadOutcome(onlineView, (String) arg);
            case 23:
                return OnlineView.saveLeagueName(onlineView, (String) arg);
            case 24:
                return OnlineView.selectClubIndex(onlineView, (Integer) arg);
            case 25:
                // Ids 25 and 26 take a Boolean.
                return OnlineView.setLiveGoalsOnly(onlineView, (Boolean) arg);
            case 26:
                return OnlineView.toggleMinimized(onlineView, (Boolean) arg);
            case 27:
                return OnlineView.applyStandings(onlineView, (Array) arg);
            case 28:
                return OnlineView.selectDockTab(onlineView, (Integer) arg);
            // Ids 29 and up, and negative ids, cast arg to LeagueDraftSettings.
            default:
                return OnlineView.applyDraftSettings(onlineView, (LeagueDraftSettings) arg);
        }
    }
}
