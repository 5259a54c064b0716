/*
 * An enum with no constants that serves as a holder for the phone UI's text sizes, a mutable scale
 * factor and an empty companion instance.
 */
package kicker.classic.phone.ui;

public enum ClassicPhoneMetrics {
    ;

    public static final Companion typeCompanion = new Companion();

    /** Kotlin's empty companion object (ClassicPhoneType$Companion, defined nowhere), built here. */
    public static final class Companion {
        private Companion() {
        }
    }
    /**
     * scale starts at 1.0 and can be reassigned; the sizes below are fixed literals and do not
     * read it.
     */
    public static double scale = 1.0d;
    public static final double titleSize;
    public static final double headlineSize;
    public static final double bodySize;
    public static final double rowSize;
    public static final double captionSize;
    public static final double labelSize;

    static {
        titleSize = 22.0;
        headlineSize = 17.0;
        bodySize = 16.0;
        rowSize = 16.0;
        captionSize = 13.0;
        labelSize = 15.0;
    }
}
