/*
 * Four accent colors.
 */
package kicker.tribute.ui;

public enum AccentColor {
    yellow,
    cyan,
    pink,
    green;
}
