/*
 * Packs eighteen predicates into one Function1 class that captures a UUID and compares it with the
 * single argument. The tag picks the static predicate and also fixes the element type that the
 * argument is cast to. invoke() passes the UUID and the cast element to that predicate, whose
 * boolean result it returns boxed as a Boolean. Each target returns a boolean here, so the same
 * instance can be reused for every element of a collection.
 */
package hello.skip;

import kicker.game.core.CupFixture;
import kicker.game.core.MatchResult;
import kicker.game.core.Player;
import kicker.game.core.Team;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;

public final class UuidFilterPredicate implements Function1 {
    // Selects which predicate invoke() dispatches to.
    public final int variant;
    /**
     * Passed to every predicate unchanged; it is captured once and never replaced.
     */
    public final UUID uuid;

    public UuidFilterPredicate(UUID uuid, int i) {
        this.variant = i;
        this.uuid = uuid;
    }

    /**
     * The argument's type must match the tag, or the cast in the chosen case throws
     * ClassCastException; a null argument passes the cast and reaches the predicate as null.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UUID id = this.uuid;
        boolean matches;
        switch (i) {
            // Tags 0, 5, 7, 8, 9 and 12 to 16 pass the UUID first; the other tags pass the element
            // first, so keep the order when you add a case.
            case 0:
                PlacementTableRow row = (PlacementTableRow) obj;
                matches = PlacementScreen.rowPredicate(id, row);
                break;
            // Tags 1 to 4, 6 and 10 all expect a Player, but they reach different predicates.
            case 1:
                Player player = (Player) obj;
                matches = OnlineTributeRepoA.playerPredicate1(player, id);
                break;
            case 2:
                Player player2 = (Player) obj;
                matches = OnlineTributeRepoA.playerPredicate2(player2, id);
                break;
            case 3:
                Player player3 = (Player) obj;
                matches = OnlineTributeRepoA.playerPredicate3(player3, id);
                break;
            case 4:
                Player player4 = (Player) obj;
                matches = OnlineTributeRepoA.playerPredicate4(player4, id);
                break;
            // Tags 5, 7, 8 and 9 expect a CupFixture.
            case 5:
                CupFixture fixture = (CupFixture) obj;
                matches = SoloHubView.fixturePredicate(id, fixture);
                break;
            case 6:
                Player player5 = (Player) obj;
                matches = SoloLineupView.playerPredicate(player5, id);
                break;
            case 7:
                CupFixture fixture2 = (CupFixture) obj;
                matches = SoloMatchDayView.fixturePredicate1(id, fixture2);
                break;
            case 8:
                CupFixture fixture3 = (CupFixture) obj;
                matches = SoloMatchDayView.fixturePredicate2(id, fixture3);
                break;
            case 9:
                CupFixture fixture4 = (CupFixture) obj;
                matches = SoloMatchDayView.fixturePredicate3(id, fixture4);
                break;
            case 10:
                Player player6 = (Player) obj;
                matches = SoloPositionsView.playerPredicate(player6, id);
                break;
            // Tags 11 and 17 expect a Team, while tags 12 to 16 expect a MatchResult.
            case 11:
                Team team = (Team) obj;
                matches = SoloSpielebilanzView.teamPredicate1(team, id);
                break;
            case 12:
                MatchResult result = (MatchResult) obj;
                matches = SoloSpielebilanzView.resultPredicate1(id, result);
                break;
            case 13:
                MatchResult result2 = (MatchResult) obj;
                matches = SoloSpielebilanzView.resultPredicate2(id, result2);
                break;
            case 14:
                MatchResult result3 = (MatchResult) obj;
                matches = SoloSpielebilanzView.resultPredicate3(id, result3);
                break;
            case 15:
                MatchResult result4 = (MatchResult) obj;
                matches = SoloSpielebilanzView.resultPredicate4(id, result4);
                break;
            case 16:
                MatchResult result5 = (MatchResult) obj;
                matches = SoloSpielebilanzView.resultPredicate5(id, result5);
                break;
            // Tag 17 and any unmatched value cast the argument to Team and call teamPredicate2.
            default:
                Team team2 = (Team) obj;
                matches = SoloSpielebilanzView.teamPredicate2(team2, id);
                break;
        }
        // Boxed because Function1.invoke returns an Object.
        return Boolean.valueOf(matches);
    }
}
