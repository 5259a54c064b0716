/*
 * Has no constants, so no instances exist; only the static companion is reachable.
 */
package kicker.game.core;

public enum ForfeitText {
    ;

    public static final ForfeitText$Companion companion = new ForfeitText$Companion(null);

}
