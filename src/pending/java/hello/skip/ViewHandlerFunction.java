/*
 * Stateless apart from id. It routes a single argument to one of thirty static mappers, predicates
 * and key functions across the app's views. Each case casts arg to the type its target takes and
 * returns the target's result unchanged.
 */
package hello.skip;

import kicker.game.core.PenaltyShot;
import kicker.online.core.CardDTO;
import kicker.online.core.CupFixtureDTO;
import kicker.online.core.GameEventDTO;
import kicker.online.core.GoalDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SceneBeatDTO;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.GeometryProxy;

public final class ViewHandlerFunction implements Function1 {
    // Selects which view handler invoke applies.
    public final int id;

    public ViewHandlerFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (id) {
            case 0:
                // Ids 0 to 8 each go to a different view class, except 7 and 8, which both go to
                // KickerWelcomeView.
                return CRTScanlines.lineMapper((Integer) arg);
            case 1:
                return ClassicDigitWheel.boxDigit((Integer) arg);
            case 2:
                return ContentView.onToggle((Boolean) arg);
            case 3:
                return DifficultyView.difficultyKey((Tuple2) arg);
            case 4:
                return EditionSelectView.optionKey((Tuple2) arg);
            case 5:
                return FullPitchBackground.geometryMapper((GeometryProxy) arg);
            case 6:
                return KickerTabBar.tabMapper((Integer) arg);
            case 7:
                return KickerWelcomeView.stringMapper((String) arg);
            case 8:
                return KickerWelcomeView.stringPredicate((String) arg);
            case 9:
                // From id 9 on, every case calls LeagueTableView. Argument types: GameEventDTO for
                // 9 and 15; PlayerDTO for 10 to 12; SeasonClubDTO for 13, 17 to 20, 26 and 27;
                // String for 14 and the default; and one type each for 16, 21, 22, 25 and 28.
                return LeagueTableView.eventMapper((GameEventDTO) arg);
            case 10:
                return LeagueTableView.playerMapper((PlayerDTO) arg);
            case 11:
                return LeagueTableView.playerPredicate((PlayerDTO) arg);
            case 12:
                return LeagueTableView.playerKey((PlayerDTO) arg);
            case 13:
                return LeagueTableView.clubKey((SeasonClubDTO) arg);
            case 14:
                return LeagueTableView.textMapper((String) arg);
            case 15:
                return LeagueTableView.eventPredicate((GameEventDTO) arg);
            case 16:
                return LeagueTableView.penaltyShotMapper((PenaltyShot) arg);
            case 17:
                return LeagueTableView.clubMapper((SeasonClubDTO) arg);
            case 18:
                return LeagueTableView.clubPredicate((SeasonClubDTO) arg);
            case 19:
                return LeagueTableView.clubSelector((SeasonClubDTO) arg);
            case 20:
                return LeagueTableView.clubTransform((SeasonClubDTO) arg);
            case 21:
                return LeagueTableView.goalMapper((GoalDTO) arg);
            case 22:
                return LeagueTableView.lobbyRowMapper((LobbyRow) arg);
            case 23:
                // Ids 23 and 24 both take a CardDTO.
                return LeagueTableView.cardMapper((CardDTO) arg);
            case 24:
                return LeagueTableView.cardPredicate((CardDTO) arg);
            case 25:
                return LeagueTableView.sceneBeatMapper((SceneBeatDTO) arg);
            case 26:
                return LeagueTableView.clubProjection((SeasonClubDTO) arg);
            case 27:
                return LeagueTableView.clubFilter((SeasonClubDTO) arg);
            case 28:
                return LeagueTableView.cupFixtureMapper((CupFixtureDTO) arg);
            default:
                // Any id above 28, or below 0, casts arg to String for textPredicate.
                return LeagueTableView.textPredicate((String) arg);
        }
    }
}
