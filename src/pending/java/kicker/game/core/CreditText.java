/*
 * Constant-free enum; no instances exist beyond the static companion object.
 */
package kicker.game.core;

public enum CreditText {
    ;

    public static final CreditText$Companion companion = new CreditText$Companion(null);

}
