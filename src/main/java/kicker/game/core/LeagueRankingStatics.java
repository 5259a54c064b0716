/*
 * A constant-free enum whose only job is to hold the shared LeagueRanking$Companion instance.
 */
package kicker.game.core;

public enum LeagueRankingStatics {
    ;

    public static final LeagueRanking.Companion Companion = LeagueRanking.Companion;
}
