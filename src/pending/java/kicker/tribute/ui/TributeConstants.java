package kicker.tribute.ui;

/** Base of the contracts view's phases. */
public abstract class TributeConstants {
    public static final TributeContractsView$Phase$Companion phaseCompanion = new TributeContractsView$Phase$Companion(null);
    /**
     * Created once when the class initializes and shared by every subclass.
     */
    public static final DefaultNamedCount instance = new DefaultNamedCount();
}
