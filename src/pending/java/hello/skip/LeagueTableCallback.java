/*
 * Turns a single LeagueTableView into thirty distinct one-argument callbacks. The caseIndex fixed
 * at construction picks which static LeagueTableView method receives the view plus the incoming
 * value. That value arrives as Object and is cast to what the method takes, such as CupDTO, Array,
 * Set, Integer, String or GeometryProxy. A callback must only be fed the type its case expects, or
 * invoke throws ClassCastException.
 */
package hello.skip;

import kicker.game.core.SeasonRecap;
import kicker.online.core.CupDTO;
import kicker.online.core.CupFixtureDTO;
import kicker.online.core.FinancesDTO;
import kicker.online.core.LivePlayerDTO;
import kicker.online.core.PlayoffDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Set;
import skip.ui.GeometryProxy;

public final class LeagueTableCallback implements Function1 {
    // Selects which callback this shared lambda class runs.
    public final int caseIndex;
    /**
     * The same view is passed as the first argument in every case; it is the only captured state
     * besides caseIndex.
     */
    public final LeagueTableView view;
    public LeagueTableCallback(LeagueTableView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }
    @Override
    public Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                return LeagueTableView.cupDtoUpdate(view, (CupDTO) p0);
            case 1:
                // Many cases share an Array cast (1, 2, 4, 5, 12, 14, 18, 20, 23, 24, 25), so only
                // caseIndex decides which handler a given Array reaches.
                return LeagueTableView.allHumanReplaysAction(view, (Array) p0);
            case 2:
                return LeagueTableView.liveMissingAction(view, (Array) p0);
            case 3:
                // Cases 3, 16, 21 and 27 cast p0 to Integer, and cases 11, 15 and 22 to String.
                return LeagueTableView.tableStepIndexAction(view, (Integer) p0);
            case 4:
                return LeagueTableView.playedMatchesAction(view, (Array) p0);
            case 5:
                return LeagueTableView.ownSponsorsAction(view, (Array) p0);
            case 6:
                return LeagueTableView.updateOnlineLineupSet(view, (Set) p0);
            case 7:
                // The reference casts here accept a null p0 without error, so null is handed to
                // the target method as is.
                return LeagueTableView.openerDataUpdate(view, (PreMatchData) p0);
            case 8:
                return LeagueTableView.recapUpdate(view, (SeasonRecap) p0);
            case 9:
                return LeagueTableView.dfbAllFixturesView(view, (CupFixtureDTO) p0);
            case 10:
                return LeagueTableView.livePauseOverlay(view, (LivePlayerDTO) p0);
            case 11:
                return LeagueTableView.kickoffWarningDate(view, (String) p0);
            case 12:
                return LeagueTableView.onSponsorOffers(view, (Array) p0);
            case 13:
                return LeagueTableView.playoffDtoUpdate(view, (PlayoffDTO) p0);
            case 14:
                return LeagueTableView.updateOnlineRepoOffers(view, (Array) p0);
            case 15:
                return LeagueTableView.makeOnlineRepoNotice(view, (String) p0);
            case 16:
                return LeagueTableView.makeOnlineRepoAdvance(view, (Integer) p0);
            case 17:
                return LeagueTableView.updateOnlineFinances(view, (FinancesDTO) p0);
            case 18:
                return LeagueTableView.makeOnlineRepoAction(view, (Array) p0);
            case 19:
                return LeagueTableView.makeOnlineRepoSetAction(view, (Set) p0);
            case 20:
                return LeagueTableView.onlineRepoListUpdate(view, (Array) p0);
            case 21:
                return LeagueTableView.onlineRepoIndexUpdate(view, (Integer) p0);
            case 22:
                return LeagueTableView.onlineRepoTextUpdate(view, (String) p0);
            case 23:
                return LeagueTableView.handleOnlineRepoUpdate(view, (Array) p0);
            case 24:
                return LeagueTableView.makeOnlineRepoCallback(view, (Array) p0);
            case 25:
                return LeagueTableView.allClubsAction(view, (Array) p0);
            case 26:
                return LeagueTableView.dfbFixtureForView(view, (CupFixtureDTO) p0);
            case 27:
                return LeagueTableView.buildPlayoffResultStepRow(view, (Integer) p0);
            case 28:
                return LeagueTableView.cupLineupScreen(view, (Set) p0);
            // caseIndex 29 and every value outside 0 to 28 cast p0 to GeometryProxy and reach
            // miniPitchContent.
            default:
                return LeagueTableView.miniPitchContent(view, (GeometryProxy) p0);
        }
    }
}
