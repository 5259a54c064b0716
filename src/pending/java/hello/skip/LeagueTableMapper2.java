/*
 * Routes thirty one-argument callbacks of LeagueTableView through one type. Each instance captures
 * the view and a kind. invoke casts its single argument to the type that branch expects, whether a
 * club, season, cup, array, set, dictionary, string, date or boolean, before forwarding it. Most
 * branches call static methods on LeagueTableView, while kinds 1 and 2 call helpers on
 * LeagueTableView$enterAfterOpener$1 and LeagueTableView$pollLobby$2. The result is returned as
 * Object.
 */
package hello.skip;

import kicker.online.core.CupDTO;
import kicker.online.core.GameEventDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.SeasonDTO;
import kicker.tribute.ui.HubDestination;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;
import skip.lib.Dictionary;
import skip.lib.Set;

public final class LeagueTableMapper2 implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Passed first to every branch. The argument type alone does not pick a branch, because
     * several kinds share Array, String, Dictionary or Set.
     */
    public final LeagueTableView view;

    /**
     * A mismatched argument, such as a String given to kind 6, throws ClassCastException here
     * rather than inside the handler.
     */
    @Override
    public final Object invoke(Object obj) {
        switch(kind) {
            case 0 -> {
                return LeagueTableView.buildPlayoffRowViewSimple(
                    this.view,
                    (LeagueTableView.PlayoffZeile)obj
                );
            }
            case 1 -> {
                return LeagueTableView$enterAfterOpener$1.isMatchdayTransferDecision(
                    this.view,
                    (GameEventDTO)obj
                );
            }
            case 2 -> {
                return LeagueTableView$pollLobby$2.applyClub(this.view, (SeasonClubDTO)obj);
            }
            case 3 -> {
                return LeagueTableView.applyManagerByClubID(this.view, (Dictionary)obj);
            }
            case 4 -> {
                return LeagueTableView.getClubNamesMap(this.view, (Dictionary)obj);
            }
            case 5 -> {
                return LeagueTableView.isLivePauseOverlayShown(this.view, (String)obj);
            }
            case 6 -> {
                return LeagueTableView.tableStepAction(this.view, (Array)obj);
            }
            case 7 -> {
                return LeagueTableView.lobbyRowsUpdate(this.view, (Array)obj);
            }
            case 8 -> {
                return LeagueTableView.updateSceneStart(this.view, (Date)obj);
            }
            case 9 -> {
                return LeagueTableView.applyArray(this.view, (Array)obj);
            }
            case 10 -> {
                return LeagueTableView.updateOwnOffers(this.view, (Array)obj);
            }
            case 11 -> {
                return LeagueTableView.runTableStepAction1(this.view, (Set)obj);
            }
            case 12 -> {
                return LeagueTableView.kickoffWarningSeasonAction(this.view, (SeasonDTO)obj);
            }
            case 13 -> {
                return LeagueTableView.clubsUnit(this.view, (Array)obj);
            }
            case 14 -> {
                return LeagueTableView.hubScreenForEdition3(this.view, (HubDestination)obj);
            }
            case 15 -> {
                // The cast keeps the Boolean boxed, so a null is forwarded to onHubEditionToggle
                // rather than failing here.
                return LeagueTableView.onHubEditionToggle(this.view, (Boolean)obj);
            }
            case 16 -> {
                return LeagueTableView.setLineupWarn2(this.view, (LineupWarn)obj);
            }
            case 17 -> {
                return LeagueTableView.buildHubScreenForWarn(this.view, (LineupWarn)obj);
            }
            case 18 -> {
                return LeagueTableView.onHubDestination(this.view, (HubDestination)obj);
            }
            case 19 -> {
                return LeagueTableView.hubScreenForEditionAction(
                    this.view,
                    (TributeRouteA)obj
                );
            }
            case 20 -> {
                return LeagueTableView.buildHubScreenForRoute(this.view, (TributeRouteA)obj);
            }
            case 21 -> {
                return LeagueTableView.tableStepWithId(this.view, (String)obj);
            }
            case 22 -> {
                return LeagueTableView.cupLineupAction(this.view, (Set)obj);
            }
            case 23 -> {
                return LeagueTableView.onFlowReplaysChanged(this.view, (Array)obj);
            }
            case 24 -> {
                return LeagueTableView.runTableStepAction5(this.view, (Array)obj);
            }
            case 25 -> {
                return LeagueTableView.applyCup(this.view, (CupDTO)obj);
            }
            case 26 -> {
                return LeagueTableView.setTotoTickets(this.view, (Array)obj);
            }
            case 27 -> {
                return LeagueTableView.tableStepAction2(this.view, (Array)obj);
            }
            case 28 -> {
                return LeagueTableView.runTableStepAction9(this.view, (String)obj);
            }
            // Kind 29 and any other unmatched value go to updateClubSponsors, which expects a
            // Dictionary.
            default -> {
                return LeagueTableView.updateClubSponsors(this.view, (Dictionary)obj);
            }
        }
    }

    /**
     * Nothing ties kind to the argument type, so choosing a kind also commits the caller to that
     * branch's input type.
     */
    public LeagueTableMapper2(LeagueTableView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
