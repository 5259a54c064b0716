/*
 * Declares five investment categories; ordinals follow declaration order, depot first.
 */
package kicker.tribute.ui;

public enum InvestmentCategory {
    depot,
    deposit,
    bonds,
    shares,
    turbo;

    InvestmentCategory() {
    }
}
