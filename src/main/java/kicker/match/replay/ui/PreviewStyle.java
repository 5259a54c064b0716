/*
 * Shared look of the replay preview: spacing sizes, colours, fonts and a line limit kept as static
 * constants, all computed once in the static initializer when the type is first used. Colours come
 * from the platform's black and white, from ReplayPalette and from TeamColors, and fonts from
 * RetroFont, so those types are initialized along the way.
 */
package kicker.match.replay.ui;

import skip.ui.Color;
import skip.ui.Font;

public enum PreviewStyle {
    /**
     * No enum constants: the type serves only as a holder of static values and cannot be
     * instantiated.
     */
    ;

    public static final ReplayPreviewStyle.Companion companion = ReplayPreviewStyle.Companion;
    public static final double smallGap;
    public static final double headerHeight;
    public static final double cornerRadius;
    public static final double padding;
    public static final double gap;
    public static final Color backgroundColor;
    public static final Color foregroundColor;
    public static final Color boardSurfaceColor;
    public static final Color accentColor;
    public static final Color outlineColor;
    public static final Font titleFont;
    public static final Font bodyFont;
    public static final Font captionFont;
    public static final Font headingFont;
    public static final Font labelFont;
    public static final int maxLines;

    static {
        cornerRadius = 280.0d;
        padding = 16.0d;
        gap = 8.0d;
        smallGap = 12.0d;
        headerHeight = 44.0d;
        Color.Companion colors = Color.Companion;
        backgroundColor = colors.getBlack();
        foregroundColor = colors.getWhite();
        boardSurfaceColor = ReplayPalette.companion.getBoardSurface$kicker();
        // The same Color object as TeamColors.accent, not a separate one, so both names reach one
        // instance.
        accentColor = TeamColors.accent;
        outlineColor = colors.getBlack();
        RetroFont.Companion retroFont = RetroFont.Companion;
        // Title and heading use the bold face at 22 and 20; body, caption and label use the
        // regular face at 18, 14 and 18.
        titleFont = retroFont.bold$kicker(22.0d);
        bodyFont = retroFont.body$kicker(18.0d);
        captionFont = retroFont.body$kicker(14.0d);
        headingFont = retroFont.bold$kicker(20.0d);
        labelFont = retroFont.body$kicker(18.0d);
        maxLines = 4;
    }
}
