/*
 * Possible results of a buy request, from noted through alreadyRefused; the constants carry no
 * data or behaviour.
 */
package kicker.tribute.ui;

public enum TributeBuyOutcome {
    noted,
    withdrawn,
    forwardedToHuman,
    insufficientCapital,
    alreadyRefused;

    static {
        new GameRepository$BuyOutcome$Companion(null);
    }

    TributeBuyOutcome() {
    }
}
