/*
 * Four accent colors; the class initializer also constructs a companion instance that it does not
 * keep.
 */
package kicker.tribute.ui;

public enum AccentColor {
    yellow,
    cyan,
    pink,
    green;

    static {
        new TributeAccent$Companion(null);
    }
}
