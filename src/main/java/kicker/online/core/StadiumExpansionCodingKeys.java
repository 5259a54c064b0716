/*
 * Coding keys for a stadium expansion: its ID, standing and seating added, weeks remaining and
 * total, weekly load and total cost. getRawValue returns each stored key.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum StadiumExpansionCodingKeys implements CodingKey, RawRepresentable {
	id("id"),
	standingAdded("standingAdded"),
	seatingAdded("seatingAdded"),
	weeksRemaining("weeksRemaining"),
	totalWeeks("totalWeeks"),
	weeklyLoad("weeklyLoad"),
	totalCost("totalCost");

	public static final StadiumExpansionDTO.CodingKeys.Companion companion = StadiumExpansionDTO.CodingKeys.Companion;

	public final String rawKey;

	private StadiumExpansionCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
