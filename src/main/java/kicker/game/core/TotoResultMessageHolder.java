/*
 * Constant-free enum that only holds the toto result message companion in a static field.
 */
package kicker.game.core;

public enum TotoResultMessageHolder {
    ;

    public static final TotoResultMessage.Companion message = TotoResultMessage.Companion;
}
