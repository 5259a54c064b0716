/*
 * The possible results reported when a buy offer is placed.
 */
package kicker.game.core;

public enum PlaceBuyOfferOutcome {
    noted,
    withdrawn,
    forwardedToHuman,
    insufficientCapital,
    alreadyRefused,
    unknownPlayerOrTeam;
}
