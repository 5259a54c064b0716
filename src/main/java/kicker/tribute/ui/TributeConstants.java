package kicker.tribute.ui;

/** Base of the contracts view's phases. */
public abstract class TributeConstants {
    /**
     * Created once when the class initializes and shared by every subclass.
     */
    public static final DefaultNamedCount instance = new DefaultNamedCount();
}
