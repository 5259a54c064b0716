/*
 * Lists two art choices, full or champion only, and creates a companion when the enum first loads.
 */
package kicker.game.core;

public enum ArtSet {
    full,
    championOnly;
}
