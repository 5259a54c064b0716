package kicker.classic.phone.ui;

/**
 * Holds shared phase singletons. The class is abstract and never instantiated itself.
 */
public abstract class ClassicTrainingPhases {
    public static final ClassicTrainingView$Phase$Companion Companion = new ClassicTrainingView$Phase$Companion(null);
    public static final EmptyPanelKey ActivePhase = new EmptyPanelKey();
    public static final EmptyRowItem FinishedPhase = new EmptyRowItem();
}
