/*
 * Exposes the ManagerScoreEngine companion as a static field on a case-free enum.
 */
package kicker.game.core;

public enum ManagerScoreEngineHolder {
    ;

    public static final ManagerScoreEngine.Companion companion = ManagerScoreEngine.Companion;
}
