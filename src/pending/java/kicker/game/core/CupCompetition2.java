/*
 * Enum with three constants; loading the class also constructs a CupEngine$CupContext$Companion.
 */
package kicker.game.core;

public enum CupCompetition2 {
    liga,
    dfb,
    uefa;

    static {
        new CupEngine$CupContext$Companion(null);
    }

    CupCompetition2() {
    }

}
