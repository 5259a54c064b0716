/*
 * Gives static access to ForfeitText.Companion through an enum that has no constants.
 */
package kicker.game.core;

public enum ForfeitTextHolder {
    ;
    public static final ForfeitText.Companion instance = ForfeitText.Companion;

}
