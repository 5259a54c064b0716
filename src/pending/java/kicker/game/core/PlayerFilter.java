/*
 * Builds Boolean predicates that test elements against a captured Set of IDs, for filtering teams,
 * players, managers, tuples, match results, UUIDs and match-engine objects. The kind is fixed at
 * construction and picks both the cast applied to the element and the membership test. Kinds 1, 6,
 * 7 and 8 test the set inline, and the remaining kinds delegate to companion helpers.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import match.engine.EngineCardEvent;
import match.engine.EnginePlayer;
import match.engine.LineupValidator;
import match.engine.MatchEngine;

import kicker.tribute.ui.GameRepository;
import skip.foundation.UUID;
import skip.lib.Set;
import skip.lib.Tuple2;

// Membership test against the captured set, variant chosen by kind.
public final class PlayerFilter implements Function1<Object, Boolean> {
    public final Set ids;
    public final int kind;
    /**
     * Always selects kind 7, which keeps players whose ID is in the set and who are available.
     */
    public PlayerFilter(Set ids, GameRepository repository) {
        this.kind = 7;
        this.ids = ids;
    }
    public PlayerFilter(Set ids, int kind) {
        this.ids = ids;
        this.kind = kind;
    }
    @Override public Boolean invoke(Object it) {
        // A wrong element type for the chosen kind throws ClassCastException instead of returning
        // false.
        switch (this.kind) {
            case 0: return CheatEngine.Companion.isInSet(this.ids, ((Team)it));
            // Both the ID and availability must match. Because of the short-circuit, isAvailable
            // is called only when the ID is in the set.
            case 1: {
                Player player = (Player)it;
                return this.ids.contains(player.getId()) && player.isAvailable();
            }
            case 2: return SeasonEngine.Companion.managerInSet(this.ids, ((Manager)it));
            case 3: return SeasonEngine.Companion.managerIdInSet(this.ids, ((Manager)it));
            case 4: return SeasonEngine.Companion.setContainsFirst(this.ids, ((Tuple2)it));
            case 5: return SeasonRecapBuilder.Companion.containsResult(this.ids, ((MatchResult)it));
            // Tests only the tuple's first element against the set. The second element is never
            // read.
            case 6: return this.ids.contains(((Tuple2)it).getElement0());
            // Performs the same test as kind 1, so both kinds accept exactly the same players.
            case 7: {
                Player player = (Player)it;
                return this.ids.contains(player.getId()) && player.isAvailable();
            }
            // Checks set membership only. Unlike kinds 1 and 7, an unavailable player still
            // passes.
            case 8: return this.ids.contains(((Player)it).getId());
            case 9: return LineupValidator.Companion.containsID(this.ids, ((UUID)it));
            case 10: return MatchEngine.Companion.isCardEventIncluded(this.ids, ((EngineCardEvent)it));
            case 11: return MatchEngine.Companion.isEnginePlayerIncluded(this.ids, ((EnginePlayer)it));
            case 12: return MatchEngine.Companion.isEnginePlayerMatched(this.ids, ((EnginePlayer)it));
            // Every kind above 12 or below 0 lands here and casts the element to EngineCardEvent.
            default: return MatchEngine.Companion.isCardEventMatched(this.ids, ((EngineCardEvent)it));
        }
    }
}
