/*
 * Routes one-argument callbacks for LeagueTableView through a single Kotlin function class. Each
 * instance holds the table and a selector, and invoke casts its argument to the type that selector
 * expects before calling a static helper with the table first. Selectors 0 to 2 map list items
 * (playoff rows, game events, season clubs), and 3 to 23 pass a new value to a setter. Selectors
 * 24 to 27 and the default handle navigation, tribute routes and lineup warnings.
 */
package hello.skip;

import kicker.online.core.FinancesDTO;
import kicker.online.core.GameEventDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.tribute.ui.HubDestination;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;
import skip.lib.Dictionary;
import skip.lib.Set;

public final class LeagueTableActions implements Function1 {
    // selects which callback invoke() runs
    public final int selector;

    /**
     * Table passed as the first argument to every helper. One instance serves exactly one selector
     * but always the same table.
     */
    public final LeagueTableView table;

    public LeagueTableActions(LeagueTableView table, int selector) {
        this.selector = selector;
        this.table = table;
    }

    @Override
    public final Object invoke(Object team) {
        // A wrong argument type for the selector fails with ClassCastException at the cast. A null
        // argument passes the cast and reaches the helper unchanged.
        switch (this.selector) {
            case 0:
                return LeagueTableView.onPlayoffRowTapped(this.table, (LeagueTableView.PlayoffZeile)team);
            case 1:
                // Calls into the class LeagueTableView$enterAfterOpener$1 rather than
                // LeagueTableView, yet still takes the table first. Selector 2 does the same with
                // LeagueTableView$pollLobby$2.
                return LeagueTableView$enterAfterOpener$1.isCurrentMatchdayTransferMessage(this.table, (GameEventDTO)team);
            case 2:
                return LeagueTableView$pollLobby$2.toLobbyRow(this.table, (SeasonClubDTO)team);
            case 3:
                // Selectors 3 and 4 both take a Dictionary, and 6, 7, 8, 12, 14, 17, 18, 21, 22
                // and 23 all take an Array. Only the selector tells these setters apart, since the
                // cast alone cannot.
                return LeagueTableView.setTeamNames(this.table, (Dictionary)team);
            case 4:
                return LeagueTableView.setTeamColors(this.table, (Dictionary)team);
            case 5:
                return LeagueTableView.setLeagueName(this.table, (String)team);
            case 6:
                return LeagueTableView.setStandings(this.table, (Array)team);
            case 7:
                return LeagueTableView.setFixtures(this.table, (Array)team);
            case 8:
                return LeagueTableView.setResults(this.table, (Array)team);
            case 9:
                return LeagueTableView.setErrorMessage(this.table, (String)team);
            case 10:
                // Integer values arrive boxed because invoke takes Object. Selector 15 uses the
                // same cast for the selected tab.
                return LeagueTableView.setSelectedMatchday(this.table, (Integer)team);
            case 11:
                return LeagueTableView.setFinances(this.table, (FinancesDTO)team);
            case 12:
                return LeagueTableView.setPlayoffRows(this.table, (Array)team);
            case 13:
                return LeagueTableView.setExpandedSections(this.table, (Set)team);
            case 14:
                return LeagueTableView.setTransfers(this.table, (Array)team);
            case 15:
                return LeagueTableView.setSelectedTab(this.table, (Integer)team);
            case 16:
                return LeagueTableView.setStatusText(this.table, (String)team);
            case 17:
                return LeagueTableView.setEvents(this.table, (Array)team);
            case 18:
                return LeagueTableView.setSquad(this.table, (Array)team);
            case 19:
                return LeagueTableView.setLastUpdate(this.table, (Date)team);
            case 20:
                return LeagueTableView.setReadMessages(this.table, (Set)team);
            case 21:
                return LeagueTableView.setLobbyClubs(this.table, (Array)team);
            case 22:
                return LeagueTableView.setMessages(this.table, (Array)team);
            case 23:
                return LeagueTableView.setLineupWarnings(this.table, (Array)team);
            case 24:
                // Selectors 24 and 25 both take a HubDestination, as 26 and 27 both take a
                // TributeRouteA. The selector alone decides whether the route is acted on or only
                // stored.
                return LeagueTableView.navigateTo(this.table, (HubDestination)team);
            case 25:
                return LeagueTableView.setHubDestination(this.table, (HubDestination)team);
            case 26:
                return LeagueTableView.openTributeRoute(this.table, (TributeRouteA)team);
            case 27:
                return LeagueTableView.setTributeRoute(this.table, (TributeRouteA)team);

            // Selector 28 and any larger or negative value land here and require a LineupWarn
            // argument.
            default:
                return LeagueTableView.showLineupWarning(this.table, (LineupWarn)team);
        }
    }
}
