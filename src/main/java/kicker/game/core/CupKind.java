/*
 * Enumerates the three cup kinds liga, dfb and uefa.
 */
package kicker.game.core;

public enum CupKind {
    liga,
    dfb,
    uefa;
}
