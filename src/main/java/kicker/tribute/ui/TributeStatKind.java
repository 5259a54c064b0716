/*
 * Lists the eleven stat categories. The static block creates a companion instance that is not
 * stored.
 */
package kicker.tribute.ui;

public enum TributeStatKind {
    myTeam,
    placement,
    financeReview,
    financeBilanz,
    topScorers,
    bestList,
    promotion,
    relegation,
    sinners,
    teamOfYear,
    attendance;

    TributeStatKind() {}
}
