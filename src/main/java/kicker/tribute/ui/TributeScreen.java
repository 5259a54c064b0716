/*
 * Seven screen identifiers: overview, take credit, repay credit, deposit, betting, transfer and
 * toto.
 */
package kicker.tribute.ui;

public enum TributeScreen {
    overview,
    takeCredit,
    repayCredit,
    deposit,
    betting,
    transfer,
    toto;
}
