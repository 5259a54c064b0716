/*
 * Coding keys for a training-camp result: player name, camp name, cost and capital afterwards.
 * Each constant's JSON key is held in rawKey and returned by getRawValue.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SendToCampResultCodingKeys implements CodingKey, RawRepresentable {
	playerName("playerName"),
	campName("campName"),
	cost("cost"),
	capitalAfter("capitalAfter");

	public static final SendToCampResultDTO.CodingKeys.Companion companion = SendToCampResultDTO.CodingKeys.Companion;

	public final String rawKey;

	private SendToCampResultCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
