/*
 * Constant-free enum, so never instantiated; only exposes the SeasonRecapBuilder companion
 * statically.
 */
package kicker.game.core;

public enum SeasonRecapBuilderHolder {;

    public static final SeasonRecapBuilder.Companion companion = SeasonRecapBuilder.Companion;
}
