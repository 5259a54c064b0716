/*
 * Exposes the SeasonPresentation companion as a static field on a case-free enum.
 */
package kicker.game.core;

public enum SeasonPresentationHolder {
    ;

    public static final SeasonPresentation.Companion companion = SeasonPresentation.Companion;
}
