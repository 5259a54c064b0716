/*
 * Boolean predicate over match results that reports whether a match belongs to the stored team,
 * with id 0 testing home matches and any other id testing away matches, both checked against the
 * stored game state.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

// Match filter for a team's finances, routed by id.
public final class FinanceCheckFunction implements Function1 {
    public final Team team;
    public final GameState context;
    public final int id;
    public FinanceCheckFunction(GameState context, Team team, int id) {
        this.id = id;
        this.team = team;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        boolean matches;
        switch (id) {
        case 0: {
            // The argument must be a MatchResult or the cast throws ClassCastException.
            matches = FinanceEngine$Companion.isHomeMatchOf(this.team, this.context, (MatchResult) value);
            break;
        }
        default: {
            matches = FinanceEngine$Companion.isAwayMatchOf(this.team, this.context, (MatchResult) value);
            break;
        }
        }
        return matches;
    }
}
