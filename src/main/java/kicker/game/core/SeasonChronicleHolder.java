/*
 * Constant-free enum that only holds the season chronicle companion in a static field.
 */
package kicker.game.core;

public enum SeasonChronicleHolder {
    ;

    public static final SeasonChronicle.Companion chronicle = SeasonChronicle.Companion;
}
