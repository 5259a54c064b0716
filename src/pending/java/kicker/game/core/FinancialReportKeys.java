/*
 * Coding keys for a financial report: the income lines come first, then the expense lines, then
 * capitalAfter. Each raw value matches its constant name and is the key written to and read from
 * encoded data.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum FinancialReportKeys implements CodingKey, RawRepresentable {
    
    ticketIncome("ticketIncome"),
    advertising("advertising"),
    transferIncome("transferIncome"),
    otherIncome("otherIncome"),
    cupPrizeIncome("cupPrizeIncome"),
    salaries("salaries"),
    travelCosts("travelCosts"),
    stadiumCosts("stadiumCosts"),
    transferExpense("transferExpense"),
    creditInterest("creditInterest"),
    otherExpense("otherExpense"),
    capitalAfter("capitalAfter");

    public static final FinancialReport$CodingKeys$Companion companion = new FinancialReport$CodingKeys$Companion(null);

    /**
     * Returned by getRawValue; changing the string changes the key in encoded data.
     */
    private final String rawValue;

    private FinancialReportKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
