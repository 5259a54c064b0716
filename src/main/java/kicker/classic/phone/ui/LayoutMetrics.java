/*
 * An enum with no constants, used only to hold a shared phone-type companion, a scale factor and
 * fixed size values.
 */
package kicker.classic.phone.ui;

public enum LayoutMetrics {

    ;

    public static final Companion phoneTypeCompanion = new Companion();

    /** Kotlin's empty companion object (ClassicPhoneType$Companion, defined nowhere), built here. */
    public static final class Companion {
        private Companion() {
        }
    }
    /**
     * Mutable and static, so a change applies to every reader of the class. It starts at 1.0.
     */
    public static double scale = 1.0;

    public static final double largeSize = 22.0;
    public static final double mediumSize = 17.0;
    public static final double smallSize = 16.0;
    public static final double captionSize = 16.0;
    public static final double labelSize = 13.0;
    public static final double bodySize = 15.0;
}
