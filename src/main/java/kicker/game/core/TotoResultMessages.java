/*
 * Constant-free enum, so never instantiated; only exposes the TotoResultMessage companion
 * statically.
 */
package kicker.game.core;

public enum TotoResultMessages {;

    public static final TotoResultMessage.Companion companion = TotoResultMessage.Companion;
}
