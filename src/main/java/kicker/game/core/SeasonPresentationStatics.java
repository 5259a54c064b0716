/*
 * An enum with no constants that serves only to hold one SeasonPresentation companion, created
 * when it loads.
 */
package kicker.game.core;

public enum SeasonPresentationStatics {
    ;

    public static final SeasonPresentation.Companion companion = SeasonPresentation.Companion;
}
