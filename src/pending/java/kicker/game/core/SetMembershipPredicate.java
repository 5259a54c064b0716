/*
 * One-argument predicate built around a set of ids; the mode, fixed at construction, decides what
 * kind of value is tested and whether the test runs here or in an engine companion. Modes 2, 8, 9
 * and 10 are answered inline from Set.contains. The other modes delegate to betting, cheat,
 * guidance, season, recap, lineup validator or match engine checks, and every result is boxed as a
 * Boolean.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import match.engine.EngineCardEvent;
import match.engine.EnginePlayer;
import match.engine.LineupValidator;
import match.engine.MatchEngine;

import skip.foundation.UUID;
import skip.lib.Set;
import skip.lib.Tuple2;

import kicker.tribute.ui.KickerGameRepository;

public final class SetMembershipPredicate implements Function1<Object, Object> {
    public final int mode;
    public final Set ids;

    /**
     * This constructor always selects mode 9, which tests set membership plus lineup eligibility.
     */
    public SetMembershipPredicate(Set ids, KickerGameRepository repository) {
        this.mode = 9;
        this.ids = ids;
    }

    public SetMembershipPredicate(Set set, int mode) {
        this.mode = mode;
        this.ids = set;
    }

    @Override
    public final Object invoke(Object bug) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(BettingEngine.Companion.playerSetCheck(this.ids, (Player) bug));
            case 1:
                return Boolean.valueOf(CheatEngine.Companion.teamSetCheck(this.ids, (Team) bug));
            case 2:
                Player player = (Player) bug;
                // The && short-circuits, so isLineupEligible is only called for players whose id
                // is in the set; mode 9 repeats exactly this test.
                return Boolean.valueOf(this.ids.contains(player.getId()) && player.isLineupEligible());
            case 3:
                return Boolean.valueOf(HubGuidance.Companion.isEligibleLineupPlayer(this.ids, (Player) bug));
            case 4:
                return Boolean.valueOf(SeasonEngine.Companion.firstManagerSetCheck(this.ids, (Manager) bug));
            case 5:
                return Boolean.valueOf(SeasonEngine.Companion.secondManagerSetCheck(this.ids, (Manager) bug));
            case 6:
                return Boolean.valueOf(SeasonEngine.Companion.tupleSetCheck(this.ids, (Tuple2) bug));
            case 7:
                return Boolean.valueOf(SeasonRecapBuilder.Companion.isLeagueMatchAmong(this.ids, (MatchResult) bug));
            case 8:
                Tuple2 tuple2 = (Tuple2) bug;
                // Only the tuple's first element is looked up in the set; the second element plays
                // no part.
                return Boolean.valueOf(this.ids.contains(tuple2.getElement0()));
            case 9:
                Player player2 = (Player) bug;
                return Boolean.valueOf(this.ids.contains(player2.getId()) && player2.isLineupEligible());
            case 10:
                // Plain membership with no eligibility check, unlike modes 2 and 9.
                return Boolean.valueOf(this.ids.contains(((Player) bug).getId()));
            case 11:
                return Boolean.valueOf(LineupValidator.Companion.idSetCheck(this.ids, (UUID) bug));
            case 12:
                return Boolean.valueOf(MatchEngine.Companion.isAvailableInSetAggregateTeamSkills11(this.ids, (EnginePlayer) bug));
            case 13:
                return Boolean.valueOf(MatchEngine.Companion.isInSetSimulate46(this.ids, (EngineCardEvent) bug));
            case 14:
                return Boolean.valueOf(MatchEngine.Companion.containsPlayerPickLineup17Inner16(this.ids, (EnginePlayer) bug));
            default:
                // Every mode above 14, and any negative mode, reaches this card check; an argument
                // of the wrong type throws ClassCastException.
                return Boolean.valueOf(MatchEngine.Companion.isCardPlayerAbsentSimulate47(this.ids, (EngineCardEvent) bug));
        }
    }
}
