/*
 * Enumerates the twelve coding keys of a financial report. Each raw value equals the constant's
 * own name, and getRawValue returns it.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum FinancialReportKey implements CodingKey, RawRepresentable {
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
    
    /**
     * Here the companion is created directly with a null argument rather than read from an
     * existing Companion field.
     */
    public static final FinancialReport$CodingKeys$Companion companion = new FinancialReport$CodingKeys$Companion(null);
    public final String rawValue;
    
    private FinancialReportKey(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @Override
    public final String getRawValue() {
        return this.rawValue;
    }

}
