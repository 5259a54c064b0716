package kicker.classic.phone.ui;

/**
 * Declaration order fixes ordinal(): tooFewPlayers 0, noGoalkeeper 1, incomplete 2.
 */
public enum LineupWarningKind {
    tooFewPlayers,
    noGoalkeeper,
    incomplete;

    public static final ClassicLineupWarning$Companion Companion = new ClassicLineupWarning$Companion(null);

    private LineupWarningKind() {
    }
}
