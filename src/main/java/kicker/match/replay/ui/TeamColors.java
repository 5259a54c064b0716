/*
 * Static team colours plus colorForCode, which maps a small integer code to a colour. The static
 * block builds the named colours once; teal and yellow are aliases of blue and accent, so six
 * distinct objects back the eight fields. colorForCode, by contrast, builds a new Color on each
 * call for codes 2, 3, 5, 7, 8 and 9.
 */
package kicker.match.replay.ui;

import skip.ui.Color;

public abstract class TeamColors {
    public static final Color accent;
    public static final Color black;
    public static final Color blue;
    public static final Color green;
    public static final Color red;
    public static final Color white;
    /** The pitch base and line colours ReplayPalette and the replay views read. */
    public static final Color teal;
    public static final Color yellow;

    static {
        black = new Color(0.0d, 0.0d, 0.0d, 0.0d, 8, null);
        accent = new Color(0.8d, 0.8d, 0.0d, 0.0d, 8, null);
        blue = new Color(0.0d, 0.53d, 0.67d, 0.0d, 8, null);
        green = new Color(0.0d, 0.8d, 0.0d, 0.0d, 8, null);
        white = Color.Companion.getWhite();
        new Color(0.2d, 0.4d, 1.0d, 0.0d, 8, null);
        red = new Color(0.85d, 0.1d, 0.1d, 0.0d, 8, null);
        new Color(1.0d, 0.0d, 1.0d, 0.0d, 8, null);
        new Color(1.0d, 0.0d, 0.5d, 0.0d, 8, null);
        // teal is the very same object as blue, and yellow below is accent, so comparing either
        // pair by reference gives true.
        teal = blue;
        yellow = accent;
    }

    /**
     * Codes 1 to 9 pick fixed colours and anything else, including 0, negatives and 10 or more,
     * falls to white; for example colorForCode(6) returns the platform orange and colorForCode(12)
     * returns white.
     */
    public static final Color colorForCode(Integer code) {
        // The Integer is unboxed for the switch, so a null code throws NullPointerException
        // instead of reaching the default.
        switch (code) {
            case 1:
                return Color.Companion.getRed();
            case 2:
                return new Color(0.1d, 0.2d, 0.9d, 0.0d, 8, null);
            case 3:
                return new Color(0.0d, 0.7d, 0.1d, 0.0d, 8, null);
            case 4:
                // This is the platform yellow from Color.Companion, not the yellow field above,
                // which holds the accent colour (0.8, 0.8, 0.0).
                return Color.Companion.getYellow();
            case 5:
                return new Color(0.15d, 0.15d, 0.15d, 0.0d, 8, null);
            case 6:
                return Color.Companion.getOrange();
            case 7:
                return new Color(0.5d, 0.0d, 0.5d, 0.0d, 8, null);
            case 8:
                return new Color(0.95d, 0.78d, 0.55d, 0.0d, 8, null);
            case 9:
                return new Color(1.0d, 0.86d, 0.0d, 0.0d, 8, null);
            default:
                return Color.Companion.getWhite();
        }
    }
}
