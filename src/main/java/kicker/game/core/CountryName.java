/*
 * Immutable holder of one country name string, stored without null checks.
 */
package kicker.game.core;

public final class CountryName {
    public final String name;

    public CountryName(String name) {
        this.name = name;
    }
}
