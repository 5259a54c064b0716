/*
 * A constant-free enum whose only job is to expose the ManagerScoreEngine.Companion instance.
 */
package kicker.game.core;

public enum ManagerScoreStatics {
    ;

    public static final ManagerScoreEngine.Companion Companion = ManagerScoreEngine.Companion;
}
