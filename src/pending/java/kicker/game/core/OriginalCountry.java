/*
 * Immutable wrapper for one country name; loading the class also builds a companion object.
 */
package kicker.game.core;

public final class OriginalCountry {
    public final String name;

    static {
        new OriginalCountry$Companion(null);
    }

    public OriginalCountry(String name) {
        this.name = name;
    }
}
