package kicker.game.core;

/**
 * Shared instances created once at class load; lineupGroupA and lineupGroupB are distinct objects.
 */
public abstract class GameConstants {
    public static final Game.LineupCheck.Companion companion = Game.LineupCheck.Companion;
    public static final LineupGroup lineupGroupA = new LineupGroup();
    public static final LineupGroup lineupGroupB = new LineupGroup();
}
