/*
 * No constants are declared, so only the static companion object exists.
 */
package kicker.game.core;

public enum SeasonRecapBuilder {
    ;

    public static final SeasonRecapBuilder$Companion companion = new SeasonRecapBuilder$Companion(null);

}
