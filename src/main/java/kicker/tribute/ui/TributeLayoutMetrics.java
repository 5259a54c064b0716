package kicker.tribute.ui;

/**
 * An enum with no constants cannot be instantiated, so this type only holds shared layout numbers.
 */
public enum TributeLayoutMetrics {
    ;

    public static final double spacingSmall;

    public static final double spacingMedium;

    public static final double spacingLarge;

    public static final double rowHeight;

    public static final double cornerRadius;

    public static final TributeListMetrics.Companion companion;

    static {
        spacingSmall = 4.0;
        rowHeight = 30.0;
        spacingMedium = 6.0;
        cornerRadius = 6.0;
        spacingLarge = 10.0;
        // The companion is taken after the numeric constants are assigned, as TributeListMetrics
        // reads them while it initialises.
        companion = TributeListMetrics.Companion;
    }
}
