/*
 * Nine recap section keys, declared in a fixed ordinal order.
 */
package kicker.tribute.ui;

public enum RecapSection {
    outcome,
    champion,
    highlights,
    tables,
    topScorers,
    teamOfYear,
    relegation,
    stats,
    managerPoints;
}
