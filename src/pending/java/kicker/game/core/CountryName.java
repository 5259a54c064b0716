package kicker.game.core;

public final class CountryName {
    public final String name;

    static {
        // Runs once when the class loads, and the created companion is not kept.
        new OriginalCountry$Companion(null);
    }

    public CountryName(String name) {
        this.name = name;
    }
}
