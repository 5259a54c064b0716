/*
 * Coding keys for a club's finances: capital, credit and deposit terms, the last report and
 * capital history, season totals, pending income and expenses, training camps left and scout
 * settings. Each constant carries its JSON key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum FinancesCodingKeys implements CodingKey, RawRepresentable {
	capital("capital"),
	creditAmount("creditAmount"),
	creditWeeksLeft("creditWeeksLeft"),
	weeklyCreditPayment("weeklyCreditPayment"),
	depositAmount("depositAmount"),
	depositWeeksLeft("depositWeeksLeft"),
	lastReport("lastReport"),
	capitalHistory("capitalHistory"),
	seasonIncome("seasonIncome"),
	seasonExpense("seasonExpense"),
	pendingSponsorIncome("pendingSponsorIncome"),
	pendingEventIncome("pendingEventIncome"),
	pendingEventExpense("pendingEventExpense"),
	pendingTransferIncome("pendingTransferIncome"),
	pendingTransferExpense("pendingTransferExpense"),
	pendingTicketIncome("pendingTicketIncome"),
	pendingCupPrizeIncome("pendingCupPrizeIncome"),
	trainingCampsRemaining("trainingCampsRemaining"),
	scoutPosition("scoutPosition"),
	scoutMaxPrice("scoutMaxPrice"),
	scoutMode("scoutMode"),
	scoutRemainingDays("scoutRemainingDays");

	public static final FinancesDTO.CodingKeys.Companion companion = FinancesDTO.CodingKeys.Companion;

	/**
	 * Set once in the private constructor and equal to the constant's spelling for all entries
	 * here.
	 */
	public final String rawKey;

	private FinancesCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	/**
	 * Returns the stored key, not name(), so the encoded string comes from rawKey.
	 */
	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
