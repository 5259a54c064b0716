/*
 * Three cup final kinds; loading the enum also constructs a GameRepository$CupFinalKind$Companion.
 */
package kicker.tribute.ui;

public enum CupFinalKind {
    none,
    dfb,
    uefa;

    static {
        new GameRepository$CupFinalKind$Companion(null);
    }
}
