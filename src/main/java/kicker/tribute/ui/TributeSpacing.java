/*
 * An enum with no constants that serves only to hold fixed layout measures, all set once in the
 * static initializer.
 */
package kicker.tribute.ui;

public enum TributeSpacing {
    ;

    public static final double smallSpacing;
    public static final double columnWidth;
    public static final double rowPadding;
    public static final double cellPadding;
    public static final double sectionPadding;

    static {
        smallSpacing = 4.0;
        columnWidth = 30.0;
        rowPadding = 6.0;
        cellPadding = 6.0;
        sectionPadding = 10.0;
    }
}
