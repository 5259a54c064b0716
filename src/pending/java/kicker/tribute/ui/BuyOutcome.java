/*
 * Declares five outcome constants; class initialization also constructs a companion instance.
 */
package kicker.tribute.ui;

public enum BuyOutcome {
    noted,
    withdrawn,
    forwardedToHuman,
    insufficientCapital,
    alreadyRefused;

    static {
        new GameRepository$BuyOutcome$Companion(null);
    }

    BuyOutcome() {
    }
}
