/*
 * Six finance tabs, from overview to toto; ordinals follow the declaration order.
 */
package kicker.tribute.ui;

public enum FinanceTab {
    overview,
    takeCredit,
    repayCredit,
    deposit,
    transfer,
    toto
}
