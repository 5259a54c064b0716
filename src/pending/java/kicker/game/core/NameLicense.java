/*
 * Constant-free enum holding the string constant realNamesKey next to a static companion.
 */
package kicker.game.core;

public enum NameLicense {
    ;

    public static final NameLicense$Companion companion = new NameLicense$Companion(null);

    public static final String realNamesKey;

    static {
        realNamesKey = "kicker.realNamesUnlocked";
    }
}
