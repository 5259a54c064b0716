package kicker.game.core;

/**
 * Shared instances created once at class load; ok and incomplete are distinct objects.
 */
public abstract class GameConstants {
    public static final Game.LineupCheck.Companion companion = Game.LineupCheck.Companion;
    public static final LineupGroup ok = new LineupGroup();
    public static final LineupGroup incomplete = new LineupGroup();
}
