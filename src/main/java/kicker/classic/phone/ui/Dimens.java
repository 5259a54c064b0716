/*
 * Holds static size constants, each a point count multiplied by thinWidth; the enum declares no
 * constants, so it only serves as a namespace and can never be instantiated.
 */
package kicker.classic.phone.ui;

public enum Dimens {
    ;

    public static final Companion formTypeCompanion = new Companion();

    /** Kotlin's empty companion object (CreateFormType$Companion, defined nowhere), built here. */
    public static final class Companion {
        private Companion() {
        }
    }
    public static final double thinWidth = 0.75;
    /**
     * Each size below scales by 0.75, so here 15 × 0.75 = 11.25, and mediumSize is 13 × 0.75 =
     * 9.75.
     */
    public static final double smallSize = (double)15 * thinWidth;
    public static final double mediumSize = (double)13 * thinWidth;
    public static final double largeSize = (double)22 * thinWidth;
    public static final double xlargeSize = (double)24 * thinWidth;
    public static final double headerSize = (double)16 * thinWidth;
}
