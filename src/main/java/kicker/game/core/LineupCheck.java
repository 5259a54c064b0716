package kicker.game.core;

/**
 * Abstract base for lineup check results, holding two shared marker instances and a companion.
 */
public abstract class LineupCheck {

    public static final NoLineupCheck invalidCheck = new NoLineupCheck();

    /**
     * This is a separate NoLineupCheck object with no equals override, so it never equals
     * invalidCheck and the two are told apart by identity.
     */
    public static final NoLineupCheck pendingCheck = new NoLineupCheck();

    public static final Game.LineupCheck.Companion companion = Game.LineupCheck.Companion;
}
