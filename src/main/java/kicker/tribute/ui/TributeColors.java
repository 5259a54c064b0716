/*
 * Holds the UI's fixed color palette as static fields built once at class load, and maps integer
 * codes to colors. colorForRole checks a few role codes for its own shades and hands every other
 * code to colorForCode.
 */
package kicker.tribute.ui;

import skip.ui.Color;

public abstract class TributeColors {
    public static final Color black;
    public static final Color amber;
    public static final Color teal;
    public static final Color green;
    public static final Color white;
    public static final Color blue;
    public static final Color red;
    public static final Color magenta;
    public static final Color pink;
    public static final Color backgroundColor;
    public static final Color accentColor;
    public static final Color highlightColor;
    public static final Color plainColor;
    public static final Color positiveColor;
    public static final Color negativeColor;
    public static final Color textMuted;

    static {
        black = new Color(0.0d, 0.0d, 0.0d, 0.0d, 8, null);
        amber = new Color(0.8d, 0.8d, 0.0d, 0.0d, 8, null);
        teal = new Color(0.0d, 0.53d, 0.67d, 0.0d, 8, null);
        green = new Color(0.0d, 0.8d, 0.0d, 0.0d, 8, null);
        white = Color.Companion.getWhite();
        blue = new Color(0.2d, 0.4d, 1.0d, 0.0d, 8, null);
        red = new Color(0.85d, 0.1d, 0.1d, 0.0d, 8, null);
        magenta = new Color(1.0d, 0.0d, 1.0d, 0.0d, 8, null);
        pink = new Color(1.0d, 0.0d, 0.5d, 0.0d, 8, null);
        // The screens' roles over the palette above (named by their callers, set nowhere).
        backgroundColor = black;
        accentColor = teal;
        highlightColor = amber;
        plainColor = white;
        positiveColor = green;
        negativeColor = red;
        textMuted = new Color(0.55d, 0.55d, 0.55d, 0.0d, 8, null);
    }

    public static final Color colorForCode(Integer num) {
        // A null code is treated as 0, which like every value outside 1 to 7 falls to white.
        switch (num != null ? num.intValue() : 0) {
            case 1:
                return Color.Companion.getRed();
            case 2:
                return new Color(0.1d, 0.2d, 0.9d, 0.0d, 8, null);
            case 3:
                return new Color(0.0d, 0.7d, 0.1d, 0.0d, 8, null);
            case 4:
                return Color.Companion.getYellow();
            case 5:
                return new Color(0.15d, 0.15d, 0.15d, 0.0d, 8, null);
            case 6:
                return Color.Companion.getOrange();
            case 7:
                return new Color(0.5d, 0.0d, 0.5d, 0.0d, 8, null);
            default:
                return Color.Companion.getWhite();
        }
    }

    public static final Color colorForRole(Integer num) {
        // Unlike colorForCode, this unboxes num directly, so a null argument throws
        // NullPointerException. Codes 2, 5 and 7 get their own shades; 5 yields the color built
        // from 0.72, 0.72, 0.72, while 3 goes to colorForCode and comes back as its green.
        int intValue = num;
        return intValue != 2 ? intValue != 5 ? intValue != 7 ? colorForCode(num) : new Color(0.82d, 0.45d, 0.9d, 0.0d, 8, null) : new Color(0.72d, 0.72d, 0.72d, 0.0d, 8, null) : new Color(0.4d, 0.55d, 1.0d, 0.0d, 8, null);
    }
}
