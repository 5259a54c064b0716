/*
 * Closed set of end-of-season results that separates direct promotion or relegation from results
 * decided via relegation, plus none.
 */
package kicker.game.core;

/**
 * How a club finished the season.
 */
public enum SeasonOutcome {
    champion,
    promotedDirect,
    promotedViaRelegation,
    relegatedDirect,
    relegatedViaRelegation,
    stayedUpViaRelegation,
    none;
}
