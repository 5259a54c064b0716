/*
 * Holds one fixed code string, set at class load, next to a companion instance.
 */
package kicker.game.core;

public enum EventArtMotifData {
    ;
    public static final String code;

    public static final EventArtMotif.Companion companion = EventArtMotif.Companion;

    static {
        code = "C8";
    }

}
