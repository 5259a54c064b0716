/*
 * Holder for the retro font's name string and its companion; the enum has no constants and exists
 * only for these static members.
 */
package kicker.match.replay.ui;

public enum RetroFont {
    ;

    public static final String fontName;
    public static final RetroFont$Companion companion = new RetroFont$Companion(null);

    static {
        fontName = "AtariST8x16SystemFont";
    }
}
