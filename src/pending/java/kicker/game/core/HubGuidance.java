/*
 * Enum with no constants; its static companion is the only object it provides.
 */
package kicker.game.core;

public enum HubGuidance {
    ;

    public static final HubGuidance$Companion companion = new HubGuidance$Companion(null);

}
