/*
 * Exposes the CupPresentation companion as a static field on a case-free enum.
 */
package kicker.game.core;

public enum CupPresentationHolder {
    ;

    public static final CupPresentation.Companion companion = CupPresentation.Companion;
}
