/*
 * Routes a single incoming value into one of 30 LeagueTableView calls. Each call gets the stored
 * view first and the value cast to that call's type. Most targets are set methods for one piece of
 * the table screen's state, such as standings, fixtures, the selected tab or the loading flag. One
 * instance is tied to one view and one kind for its whole life, so updating a different property
 * needs a different instance.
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
import skip.lib.Dictionary;
import skip.lib.Set;
import skip.ui.GeometryProxy;

public final class LeagueTableValueMapper implements Function1
{
    // Selects which call invoke() forwards to.
    public final int kind;
    /**
     * The target of every call; the field is final, so it is never replaced.
     */
    public final LeagueTableView view;
    public LeagueTableValueMapper(LeagueTableView view, int kind)
    {
        this.kind = kind;
        this.view = view;
    }
    @Override
    public final Object invoke(Object value) {
        // A value of the wrong type throws ClassCastException here; a null value passes every cast
        // and reaches the callee as null.
        switch (this.kind) {
            case 0:
                return LeagueTableView.setStandings(this.view, (Array)value);
            case 1:
                return LeagueTableView.setFixtures(this.view, (Array)value);
            case 2:
                return LeagueTableView.setCup(this.view, (CupDTO)value);
            case 3:
                return LeagueTableView.setResults(this.view, (Array)value);
            case 4:
                return LeagueTableView.setScorers(this.view, (Array)value);
            case 5:
                return LeagueTableView.setClubs(this.view, (Array)value);
            case 6:
                return LeagueTableView.setMatches(this.view, (Array)value);
            case 7:
                return LeagueTableView.setExpandedRows(this.view, (Set)value);
            case 8:
                return LeagueTableView.setPreMatchData(this.view, (PreMatchData)value);
            case 9:
                return LeagueTableView.setSeasonRecap(this.view, (SeasonRecap)value);
            case 10:
                return LeagueTableView.setSelectedFixture(this.view, (CupFixtureDTO)value);
            case 11:
                return LeagueTableView.setSelectedTab(this.view, (Integer)value);
            case 12:
                return LeagueTableView.setLivePlayer(this.view, (LivePlayerDTO)value);
            case 13:
                return LeagueTableView.setMembers(this.view, (Array)value);
            case 14:
                return LeagueTableView.setPlayoff(this.view, (PlayoffDTO)value);
            case 15:
                return LeagueTableView.setEvents(this.view, (Array)value);
            case 16:
                return LeagueTableView.setLiveFixture(this.view, (CupFixtureDTO)value);
            case 17:
                return LeagueTableView.setMatchDay(this.view, (Integer)value);
            // This case forwards a GeometryProxy to geometryContent rather than to a set method.
            case 18:
                return LeagueTableView.geometryContent(this.view, (GeometryProxy)value);
            case 19:
                return LeagueTableView.setRounds(this.view, (Array)value);
            case 20:
                return LeagueTableView.setSelectedRound(this.view, (Integer)value);
            case 21:
                return LeagueTableView.setErrorMessage(this.view, (String)value);
            case 22:
                return LeagueTableView.setClubNames(this.view, (Dictionary)value);
            case 23:
                return LeagueTableView.setHistory(this.view, (Array)value);
            case 24:
                return LeagueTableView.setLoading(this.view, (Boolean)value);
            case 25:
                return LeagueTableView.setFinances(this.view, (FinancesDTO)value);
            case 26:
                return LeagueTableView.setShowingDetail(this.view, (Boolean)value);
            case 27:
                return LeagueTableView.setSelectedIds(this.view, (Set)value);
            case 28:
                return LeagueTableView.setLiveEvents(this.view, (Array)value);
            // Kind 29 and any unmatched value go to setCupFixtures.
            default:
                return LeagueTableView.setCupFixtures(this.view, (Array)value);
        }
    }
}
