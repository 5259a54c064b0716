/*
 * Coding keys for a finance report: the match day, income items, expense items, capital afterwards
 * and cup prize income. Each constant carries its JSON key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum FinanceReportCodingKeys implements CodingKey, RawRepresentable {
	matchDay("matchDay"),
	ticketIncome("ticketIncome"),
	advertising("advertising"),
	transferIncome("transferIncome"),
	otherIncome("otherIncome"),
	salaries("salaries"),
	travelCosts("travelCosts"),
	stadiumCosts("stadiumCosts"),
	transferExpense("transferExpense"),
	creditInterest("creditInterest"),
	otherExpense("otherExpense"),
	capitalAfter("capitalAfter"),
	cupPrizeIncome("cupPrizeIncome");

	public static final FinanceReportDTO.CodingKeys.Companion companion = FinanceReportDTO.CodingKeys.Companion;

	/**
	 * The encoded key for this constant, which getRawValue returns. It matches the constant's name
	 * exactly for every entry here.
	 */
	public final String rawKey;

	private FinanceReportCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
