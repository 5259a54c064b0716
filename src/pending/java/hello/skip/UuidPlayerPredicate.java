/*
 * Turns a captured UUID into a one-argument predicate over players, teams, cup fixtures or match
 * results. invoke() casts its argument to the type the case expects and hands it, with the UUID,
 * to a static test on one of the view or repository classes. It then boxes the boolean answer, so
 * the object can be used wherever a Function1 returning Boolean is needed.
 */
package hello.skip;

import kicker.game.core.CupFixture;
import kicker.game.core.MatchResult;
import kicker.game.core.Player;
import kicker.game.core.Team;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;

public final class UuidPlayerPredicate implements Function1 {
    // Selects which predicate body invoke() runs.
    public final int caseId;
    /**
     * The id every case compares against; it is fixed for the life of the predicate.
     */
    public final UUID uuid;

    public UuidPlayerPredicate(UUID uuid, int i) {
        this.caseId = i;
        this.uuid = uuid;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        UUID uuid = this.uuid;
        boolean result;
        // Argument order differs by target: the Player and Team tests take the element first,
        // while the CupFixture and MatchResult tests take the UUID first. An element of the wrong
        // type for the chosen case throws ClassCastException at the cast.
        switch (i) {
            case 0:
                result = LeagueTableView.matchesPlayer((Player) obj, uuid);
                break;
            case 1:
                result = LeagueTableView.excludesPlayer((Player) obj, uuid);
                break;
            case 2:
                result = OnlineTributeRepoA.matchesPlayer((Player) obj, uuid);
                break;
            case 3:
                result = OnlineTributeRepoA.excludesPlayer((Player) obj, uuid);
                break;
            case 4:
                result = OnlineTributeRepoA.isOwnPlayer((Player) obj, uuid);
                break;
            case 5:
                result = OnlineTributeRepoA.isForeignPlayer((Player) obj, uuid);
                break;
            case 6:
                result = SoloHubView.involvesTeam(uuid, (CupFixture) obj);
                break;
            case 7:
                result = SoloLineupView.matchesPlayer((Player) obj, uuid);
                break;
            case 8:
                result = SoloMatchDayView.isGuestFixture(uuid, (CupFixture) obj);
                break;
            case 9:
                result = SoloMatchDayView.isHomeFixture(uuid, (CupFixture) obj);
                break;
            case 10:
                result = SoloMatchDayView.involvesTeam(uuid, (CupFixture) obj);
                break;
            case 11:
                result = SoloPositionsView.matchesPlayer((Player) obj, uuid);
                break;
            case 12:
                result = SoloSpielebilanzView.matchesTeam((Team) obj, uuid);
                break;
            case 13:
                result = SoloSpielebilanzView.isAwayMatch(uuid, (MatchResult) obj);
                break;
            case 14:
                result = SoloSpielebilanzView.isHomeMatch(uuid, (MatchResult) obj);
                break;
            case 15:
                result = SoloSpielebilanzView.isWin(uuid, (MatchResult) obj);
                break;
            case 16:
                result = SoloSpielebilanzView.isLoss(uuid, (MatchResult) obj);
                break;
            case 17:
                result = SoloSpielebilanzView.isDraw(uuid, (MatchResult) obj);
                break;
            // Every caseId above 17 or below 0 falls through to SoloSpielebilanzView.excludesTeam,
            // which needs the argument to be a Team.
            default:
                result = SoloSpielebilanzView.excludesTeam((Team) obj, uuid);
                break;
        }
        // Boolean.valueOf hands back the shared TRUE or FALSE instance rather than allocating on
        // each call.
        return Boolean.valueOf(result);
    }
}
