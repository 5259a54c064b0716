/*
 * Enum without constants that exists only to hold the static PixelIsoKit$Companion instance.
 */
package kicker.match.replay.ui;

public enum PixelIsoKitHolder {
    ;

    public static final PixelIsoKitCompanion Companion = PixelIsoKitCompanion.INSTANCE;

}
