package kicker.classic.phone.ui;

/**
 * Holds shared phase singletons. The class is abstract and never instantiated itself.
 */
public abstract class ClassicTrainingPhases {
    public static final Companion Companion = new Companion();
    public static final EmptyPanelKey ActivePhase = new EmptyPanelKey();
    public static final EmptyRowItem FinishedPhase = new EmptyRowItem();
    /** Choosing the players (the first phase): ActivePhase. */
    public static final ClassicTrainingPhases selection = ActivePhase;
    /** The camp list. */
    public static final ClassicTrainingPhases campList = new EmptyPanelKey();
    /** No camp visit left this season: FinishedPhase. */
    public static final ClassicTrainingPhases noBudget = FinishedPhase;

    /** The phases with a value (missing; written from their callers): one camp's detail, a booking's confirmation. */
    public static final class Companion {
        public final ClassicTrainingPhases campDetail(int campIndex) {
            return new IntValueItem(campIndex);
        }

        public final ClassicTrainingPhases confirmation(skip.lib.Array names, String campName, int weeks) {
            return new SquadPanelKey(names, campName, weeks);
        }
    }
}
