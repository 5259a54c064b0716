package kicker.classic.phone.ui;

/**
 * Declaration order fixes ordinal(): tooFewPlayers 0, noGoalkeeper 1, incomplete 2.
 */
public enum LineupWarningKind {
    tooFewPlayers,
    noGoalkeeper,
    incomplete;

    public static final Companion Companion = new Companion();

    /** Kotlin's empty companion object (ClassicLineupWarning$Companion, defined nowhere), built here. */
    public static final class Companion {
        private Companion() {
        }
    }

    private LineupWarningKind() {
    }
}
