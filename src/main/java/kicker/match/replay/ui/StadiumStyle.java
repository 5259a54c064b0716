/*
 * Fixed stadium drawing values: five single colours, six integer counts and three colour arrays,
 * all created once when the type initializes. The enum has no constants and is used only for its
 * static members, with companion pointing at ReplayStadiumStyle.Companion.
 */
package kicker.match.replay.ui;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.ui.Color;

public enum StadiumStyle {
    ;

    public static final ReplayStadiumStyle.Companion companion = ReplayStadiumStyle.Companion;
    /**
     * Each of its three components is below grassLight's (0.1 vs 0.13, 0.45 vs 0.52, 0.1 vs 0.13),
     * making it the darker of the two grass shades.
     */
    public static final Color grassDark = new Color(0.1d, 0.45d, 0.1d, 0.0d, 8, null);
    public static final Color grassLight = new Color(0.13d, 0.52d, 0.13d, 0.0d, 8, null);
    public static final Color stands = new Color(0.36d, 0.36d, 0.38d, 0.0d, 8, null);
    public static final Color rail = new Color(0.62d, 0.62d, 0.64d, 0.0d, 8, null);
    public static final Color dugout = new Color(0.55d, 0.42d, 0.28d, 0.0d, 8, null);
    /**
     * These counts are assigned in the static block rather than at declaration, so they are final
     * but not compile-time constants and other code reads them at run time instead of inlining
     * them.
     */
    public static final int kickerSlots;
    public static final int goalkeeperSlots;
    public static final int seatRows;
    public static final int cornerFlags;
    public static final int floodlightMasts;
    public static final int benchSize;
    public static final Array<Color> kitPalettesDark;
    public static final Array<Color> skinTones;
    public static final Array<Color> teamColors;

    static {
        kickerSlots = 7;
        goalkeeperSlots = 6;
        seatRows = 12;
        cornerFlags = 2;
        floodlightMasts = 4;
        benchSize = 2;
        // Three entries, indexes 0 to 2, ordered from darkest to lightest in every component.
        kitPalettesDark = ArrayKt.arrayOf(new Color[]{new Color(0.1d, 0.07d, 0.05d, 0.0d, 8, null),
                new Color(0.42d, 0.25d, 0.1d, 0.0d, 8, null), new Color(0.85d, 0.7d, 0.3d, 0.0d, 8, null)});
        // Three entries, indexes 0 to 2, ordered the other way: from lightest to darkest in every
        // component.
        skinTones = ArrayKt.arrayOf(new Color[]{new Color(0.96d, 0.8d, 0.66d, 0.0d, 8, null),
                new Color(0.85d, 0.64d, 0.47d, 0.0d, 8, null), new Color(0.55d, 0.36d, 0.24d, 0.0d, 8, null)});
        // Eight entries, indexes 0 to 7; index 3 is the platform white from Color.Companion and
        // the rest are built from explicit components, so any index used must stay below 8.
        teamColors = ArrayKt.arrayOf(new Color[]{new Color(0.85d, 0.12d, 0.12d, 0.0d, 8, null),
                new Color(0.15d, 0.3d, 0.85d, 0.0d, 8, null), new Color(0.95d, 0.82d, 0.1d, 0.0d, 8, null),
                Color.Companion.getWhite(), new Color(0.1d, 0.62d, 0.2d, 0.0d, 8, null),
                new Color(0.95d, 0.5d, 0.1d, 0.0d, 8, null), new Color(0.55d, 0.15d, 0.6d, 0.0d, 8, null),
                new Color(0.2d, 0.7d, 0.8d, 0.0d, 8, null)});
    }
}
