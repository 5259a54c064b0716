/*
 * Declares two art-set values, full and championOnly, with no per-constant state.
 */
package kicker.game.core;

public enum SeasonPresentationArtSet {
    full,
    championOnly;

    static {
        Object companion = SeasonPresentation.ArtSet.Companion;
    }

    SeasonPresentationArtSet() {
    }
}
