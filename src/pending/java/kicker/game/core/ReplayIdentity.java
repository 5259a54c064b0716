/*
 * No constants, so it cannot be instantiated; it exposes only a static companion.
 */
package kicker.game.core;

public enum ReplayIdentity {
    ;

    public static final ReplayIdentity$Companion companion = new ReplayIdentity$Companion(null);

}
