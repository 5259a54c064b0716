/*
 * Adapts a match test to Function1. For a given MatchResult, mode 0 asks FinanceEngine's companion
 * whether it is a home match for the captured team and game state, and any other mode asks whether
 * it is an away match.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

public final class FinanceMatchHandler implements Function1 {
    public final int mode;
    public final Team team;
    public final GameState ledger;

    public FinanceMatchHandler(GameState gameState, Team team, int mode) {
        this.mode = mode;
        this.team = team;
        this.ledger = gameState;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        GameState gameState = this.ledger;
        Team team = this.team;
        // An argument that is not a MatchResult throws ClassCastException here, before either test
        // runs.
        MatchResult matchResult = (MatchResult) obj;
        switch (mode) {
            case 0:
                return FinanceEngine$Companion.isHomeMatch(team, gameState, matchResult);
            default:
                return Boolean.valueOf(FinanceEngine$Companion.isAwayMatch(team, gameState, matchResult));
        }
    }
}
