/*
 * Enum with no constants that holds only a static companion instance.
 */
package kicker.game.core;

public enum CupPresentationConstants {
    ;
    public static final CupPresentation.Companion companion = CupPresentation.Companion;
}
