/*
 * An enum with no constants that only holds a companion and the font name.
 */
package kicker.tribute.ui;

public enum RetroFont {
    ;

    public static final RetroFont$Companion Companion = new RetroFont$Companion(null);
    public static final String fontName = "AtariST8x16SystemFont";
}
