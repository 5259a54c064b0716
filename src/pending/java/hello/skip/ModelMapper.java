/*
 * Supplies thirty stateless one-argument mappings for several screens, including league polling,
 * retro views, ranked lists and placement charts. An instance holds only kind. invoke casts the
 * argument to the type its branch needs and returns the result of a static method on the owning
 * screen or helper. Because nothing else is captured, two instances with the same kind behave
 * identically.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.game.core.Team;
import kicker.online.core.GameEventDTO;
import kicker.online.core.MarketPlayerDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.TeamAvailabilityDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class ModelMapper implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    /**
     * No branch reads instance state except kind, so each result depends only on kind and the
     * argument.
     */
    @Override
    public final Object invoke(Object obj) {
        switch(kind) {
            case 0 -> {
                return LeagueTableView$pollLobby$2.mapClub((SeasonClubDTO)obj);
            }
            case 1 -> {
                return LeagueTableView$pollLobby$2.mapLobbyRow((LobbyRow)obj);
            }
            case 2 -> {
                return LeagueTableView$routeSeasonOverWaitIfNeeded$2.isOwnClub((SeasonClubDTO)obj);
            }
            case 3 -> {
                // Kinds 3, 13, 14, 23 and 29 all take a Tuple2, so for pairs only the kind tells
                // them apart.
                return MannschaftDesJahresScreen.mapTuple((Tuple2)obj);
            }
            case 4 -> {
                return MannschaftDesJahresScreen.mapPlayer0((Player)obj);
            }
            case 5 -> {
                return MannschaftDesJahresScreen.mapPlayer1((Player)obj);
            }
            case 6 -> {
                return MannschaftDesJahresScreen.mapPlayer2((Player)obj);
            }
            case 7 -> {
                return MannschaftDesJahresScreen.mapPlayer3((Player)obj);
            }
            case 8 -> {
                // The cast keeps the Integer boxed, so a null reaches mapValue0 instead of failing
                // here.
                return NegotiateScreen.mapValue0((Integer)obj);
            }
            case 9 -> {
                return NegotiateScreen.mapValue1((Integer)obj);
            }
            case 10 -> {
                return PlacementChart.mapValue0((Integer)obj);
            }
            case 11 -> {
                return PlacementChart.mapValue1((Integer)obj);
            }
            case 12 -> {
                return PlacementScreen.mapTeam((Team)obj);
            }
            case 13 -> {
                return RankedListScreen.mapTuple0((Tuple2)obj);
            }
            case 14 -> {
                return RankedListScreen.mapTuple1((Tuple2)obj);
            }
            case 15 -> {
                return RetroEventsView$load$2.mapEvent((GameEventDTO)obj);
            }
            case 16 -> {
                return RetroLeagueDetailView$load$2.mapClub0((SeasonClubDTO)obj);
            }
            case 17 -> {
                return RetroLeagueDetailView$load$2.mapClub1((SeasonClubDTO)obj);
            }
            case 18 -> {
                return RetroLineupView$load$2.mapPlayer((PlayerDTO)obj);
            }
            case 19 -> {
                return RetroManagerPointsView.mapEntry((RetroManagerPointsView.Entry)obj);
            }
            case 20 -> {
                return RetroMiscView.mapTop8Entry((Top8Entry)obj);
            }
            case 21 -> {
                return RetroNewspaperView$load$2.mapArticle0((RetroNewspaperView.NewsArticle)obj);
            }
            case 22 -> {
                return RetroNewspaperView$load$2.mapArticle1((RetroNewspaperView.NewsArticle)obj);
            }
            case 23 -> {
                return RetroRankedList.mapTuple((Tuple2)obj);
            }
            case 24 -> {
                return RetroStatsView.mapEntry0((RetroStatsView.Entry)obj);
            }
            case 25 -> {
                return RetroStatsView.mapEntry1((RetroStatsView.Entry)obj);
            }
            case 26 -> {
                return RetroStatsView$load$2.mapMarketPlayer((MarketPlayerDTO)obj);
            }
            case 27 -> {
                return RetroTeamSelectView$load$2.mapAvailability((TeamAvailabilityDTO)obj);
            }
            case 28 -> {
                return RetroTrainingView$book$1.playerName((PlayerDTO)obj);
            }
            // Kind 29 and any unmatched value run SinnersScreen.mapTuple, so an unknown kind given
            // a non-Tuple2 argument throws ClassCastException.
            default -> {
                return SinnersScreen.mapTuple((Tuple2)obj);
            }
        }
    }

    /**
     * Only kind is stored, and every kind outside 0 to 28 maps to the default branch.
     */
    public ModelMapper(int kind) {
        this.kind = kind;
    }
}
