/*
 * Gathers the replay screen's shared colors and numeric sizes as static constants on an enum with
 * no instances. Literal colors are built inline, and the rest are assigned in the static block.
 * Those come from the platform black and white, opacity-reduced variants of them, TeamColors
 * entries and new RGB colors. Several constants alias one another, so changing PITCH_BASE also
 * changes SHIRT_DEFAULT, and PITCH_LINE_DIM is the same color as PITCH_LINE.
 */
package kicker.match.replay.ui;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.ui.Color;

public enum ReplayPalette {
    /**
     * The lone semicolon gives the enum no constants, so the type serves only as a holder for its
     * static members.
     */
    ;

    /**
     * Static initializers run in text order, so this runs before the static block assigns the
     * colors declared without a value; anything it read from this class at that point would still
     * be null.
     */
    public static final TributeReplayStyleCompanion companion = new TributeReplayStyleCompanion(null);

    public static final Color BLACK;
    public static final Color WHITE;

    public static final Color WHITE_TEXT;

    public static final Color SHADOW;

    public static final Color WHITE_ACCENT;

    public static final Color WHITE_HIGHLIGHT;

    public static final Color WHITE_FAINT;

    /**
     * Colors given a value at their declaration are set before the static block runs; the block
     * assigns only the constants declared blank.
     */
    public static final Color PITCH_DARK = new Color(0.0, 0.15, 0.2, 0.0, 8, null);

    public static final Color PITCH_LINE;

    public static final Color PITCH_LINE_DIM;

    public static final Color YELLOW_PALE;

    public static final Color GREEN_DARK = new Color(0.1, 0.45, 0.1, 0.0, 8, null);

    public static final Color GREEN_LIGHT = new Color(0.13, 0.52, 0.13, 0.0, 8, null);

    public static final Color RED_CARD;

    public static final Color ORANGE_CARD;

    public static final Color SKY_BLUE = new Color(0.7, 0.88, 1.0, 0.0, 8, null);

    public static final Color GREY_DARK = new Color(0.35, 0.35, 0.35, 0.0, 8, null);

    public static final Color NAVY = new Color(0.02, 0.03, 0.12, 0.0, 8, null);

    public static final Color HAIR_TONE = new Color(0.7, 0.43, 0.27, 0.0, 8, null);

    public static final double LINE_WIDTH_THIN = 0.12;

    public static final double LINE_WIDTH_MEDIUM = 0.7;

    public static final double BLUR_SMALL = 0.014;

    public static final double BLUR_MEDIUM = 0.016;

    public static final double OPACITY_HALF = 0.55;

    public static final double OPACITY_MOSTLY = 0.35;

    public static final Color PITCH_BASE;

    public static final Color BLACK_TEXT;

    public static final Color BLACK_SOFT;

    public static final Color WHITE_ALT;

    public static final Color WOOD_BROWN;

    public static final Color CREAM;

    /**
     * Assigned 1.7 in the static block instead of here; as a blank final it must be assigned
     * exactly once there, or compilation fails.
     */
    public static final double SCALE_LARGE;

    public static final Color WHITE_DIM;

    public static final Color WHITE_SOLID;

    public static final Color YELLOW;

    public static final double SIZE_LARGE = 4.5;

    public static final double SIZE_MEDIUM = 2.6;

    public static final double SIZE_WIDE = 30.0;

    public static final double SIZE_TEXT = 13.0;

    /**
     * STROKE_THIN and STROKE_MEDIUM hold the same value, 2.0, but are separate constants, so
     * changing one does not change the other.
     */
    public static final double STROKE_THIN = 2.0;

    public static final double STROKE_MEDIUM = 2.0;

    public static final double STROKE_THICK = 3.0;

    public static final double STROKE_HEAVY = 4.0;

    public static final Color SHIRT_DEFAULT;

    public static final Color SKIN_TONE;

    public static final Array<Color> KIT_PALETTE;

    public static final double SPACING_SMALL = 0.28;

    public static final double SPACING_MEDIUM = 0.3;

    public static final double RADIUS_DOT = 9.0;

    public static final double RADIUS_SMALL = 2.0;

    public static final int DURATION_SHORT = 24;

    public static final int DURATION_LONG = 32;

    public static final double FONT_SIZE = 28.0;

    public static final double BORDER_WIDTH = 2.0;

    static {
        // Keeps the Color companion in a local so each platform color lookup below goes through
        // one reference.
        Color.Companion colors = Color.Companion;

        BLACK = colors.getBlack();
        WHITE = colors.getWhite();
        BLACK_TEXT = colors.getBlack();
        WHITE_TEXT = colors.getWhite();
        // Each opacity() call runs once during class initialization, so every translucent constant
        // keeps a fixed alpha for the life of the class.
        SHADOW = colors.getBlack().opacity(0.45);
        WHITE_ACCENT = colors.getWhite();
        WHITE_HIGHLIGHT = colors.getWhite().opacity(0.8);
        WHITE_FAINT = colors.getWhite().opacity(0.1);
        BLACK_SOFT = colors.getBlack().opacity(0.35);
        // PITCH_BASE must be assigned before SHIRT_DEFAULT reads it, and PITCH_LINE before
        // PITCH_LINE_DIM; moving a read above its assignment uses an unassigned blank final and
        // fails to compile.
        PITCH_BASE = TeamColors.teal;
        PITCH_LINE = TeamColors.yellow;
        PITCH_LINE_DIM = PITCH_LINE;
        YELLOW_PALE = new Color(1.0, 1.0, 0.6, 0.0, 8, null);
        RED_CARD = new Color(0.85, 0.15, 0.05, 0.0, 8, null);
        ORANGE_CARD = new Color(1.0, 0.55, 0.0, 0.0, 8, null);
        WHITE_ALT = colors.getWhite();
        WOOD_BROWN = new Color(0.45, 0.3, 0.15, 0.0, 8, null);
        CREAM = new Color(0.92, 0.9, 0.84, 0.0, 8, null);
        SCALE_LARGE = 1.7;
        WHITE_DIM = colors.getWhite().opacity(0.45);
        WHITE_SOLID = colors.getWhite();
        YELLOW = new Color(1.0, 0.9, 0.2, 0.0, 8, null);
        SHIRT_DEFAULT = PITCH_BASE;
        SKIN_TONE = new Color(0.95, 0.78, 0.55, 0.0, 8, null);
        // KIT_PALETTE holds eight colors in a fixed order, so an index into it is valid only from
        // 0 to 7.
        KIT_PALETTE = ArrayKt.arrayOf(
                new Color(0.08, 0.07, 0.06, 0.0, 8, null),
                new Color(0.35, 0.2, 0.09, 0.0, 8, null),
                new Color(0.9, 0.72, 0.3, 0.0, 8, null),
                new Color(0.68, 0.22, 0.08, 0.0, 8, null),
                new Color(0.68, 0.68, 0.65, 0.0, 8, null),
                new Color(0.2, 0.12, 0.06, 0.0, 8, null),
                new Color(0.7, 0.54, 0.32, 0.0, 8, null),
                new Color(0.46, 0.14, 0.12, 0.0, 8, null)
        );
    }
}
