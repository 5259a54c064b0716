/*
 * Adapts many one-argument callbacks of LeagueTableView to Kotlin's Function1 through one class.
 * Each instance carries a fixed kind, and invoke casts its argument to the type that kind's target
 * expects. It then forwards to one static LeagueTableView method and returns that result
 * unchanged. The only state is kind, so one instance can be reused across calls, but the caller
 * must always pair a kind with an argument of the matching type.
 */
package hello.skip;

import kicker.game.core.SeasonRecap;
import kicker.online.core.CardDTO;
import kicker.online.core.CupFixtureDTO;
import kicker.online.core.GoalDTO;
import kicker.online.core.LivePlayerDTO;
import kicker.online.core.SceneBeatDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.SeasonDTO;
import kicker.online.core.SeriesGameDTO;

import kotlin.jvm.functions.Function1;

/**
 * Argument types differ per kind: most take SeasonClubDTO, while others take GoalDTO, CardDTO,
 * SceneBeatDTO, SeriesGameDTO, SeasonDTO, LivePlayerDTO, CupFixtureDTO, LobbyRow, String, Boolean,
 * Integer or SeasonRecap.
 */
public final class LeagueTableMapper implements Function1 {
// Selects which lambda body invoke() runs.
public final int kind;
/**
 * No range check is made here, so a kind outside the listed cases is only noticed at invoke time,
 * when it falls to the default branch.
 */
public LeagueTableMapper(int kind) {
        this.kind = kind;
        }
/**
 * Each cast runs before the call, so an argument of the wrong type throws ClassCastException here
 * rather than inside LeagueTableView; a null argument passes every cast unchanged.
 */
@Override public Object invoke(Object value) {
        // Only 0 to 28 are matched; every other value, including negatives and anything from 29
        // up, runs the default branch, so a new entry needs a fresh number below the default.
        switch (kind) {
            case 0:
        return LeagueTableView.sheetClubIsHuman((SeasonClubDTO)value);
            case 1:
        return LeagueTableView.isSheetViewEntry17((SeasonClubDTO)value);
            case 2:
        return LeagueTableView.isSheetClub((SeasonClubDTO)value);
            case 3:
        return LeagueTableView.seasonClubLookup((SeasonClubDTO)value);
            case 4:
        return LeagueTableView.sheetClubMatches((SeasonClubDTO)value);
            case 5:
        return LeagueTableView.toReplayGoal((GoalDTO)value);
            case 6:
        return LeagueTableView.replayCardFromCard((CardDTO)value);
            case 7:
        return LeagueTableView.replayCardFromCardAlt((CardDTO)value);
            case 8:
        // LobbyRow has no import, so it resolves to a type in package hello.skip.
        return LeagueTableView.getSharedLobbyState2((LobbyRow)value);
            case 9:
        return LeagueTableView.replaySceneBeat((SceneBeatDTO)value);
            case 10:
        return LeagueTableView.hasSeenSchedule((SeasonClubDTO)value);
            case 11:
        return LeagueTableView.computeStandingsRank((SeasonClubDTO)value);
            case 12:
        return LeagueTableView.cupFixtureKey((CupFixtureDTO)value);
            case 13:
        // Kinds 13, 14 and 26 all take a String, so for these the type alone does not tell the
        // targets apart and the kind number must be right.
        return LeagueTableView.catchUpRecapImage((String)value);
            case 14:
        return LeagueTableView.catchUpRecapAction((String)value);
            case 15:
        // Kinds 15 and 20 receive boxed Boolean and Integer values, because Function1 passes every
        // argument as an Object.
        return LeagueTableView.catchUpRecapToggle((Boolean)value);
            case 16:
        return LeagueTableView.buildCatchUpRecapView((SeasonRecap)value);
            case 17:
        return LeagueTableView.livePauseOverlay((LivePlayerDTO)value);
            case 18:
        return LeagueTableView.isMatchdaySeen((SeasonClubDTO)value);
            case 19:
        return LeagueTableView.replayGoalFromGoal((GoalDTO)value);
            case 20:
        return LeagueTableView.playoffResultKey((Integer)value);
            case 21:
        return LeagueTableView.buildScenesReplayCard((CardDTO)value);
            case 22:
        return LeagueTableView.shouldAutoWatchRelegationGame((SeriesGameDTO)value);
            case 23:
        return LeagueTableView.seriesGameRank((SeriesGameDTO)value);
            case 24:
        return LeagueTableView.seasonClubSelector((SeasonClubDTO)value);
            case 25:
        return LeagueTableView.scenesStepCard((CardDTO)value);
            case 26:
        return LeagueTableView.openClassicId((String)value);
            case 27:
        return LeagueTableView.toReplaySceneBeat((SceneBeatDTO)value);
            case 28:
        return LeagueTableView.seasonOverWaitText((SeasonDTO)value);
            // The default branch expects a SeriesGameDTO, the same type as kinds 22 and 23.
            default:
        return LeagueTableView.seriesWatchVisible((SeriesGameDTO)value);
        }
    }
}
