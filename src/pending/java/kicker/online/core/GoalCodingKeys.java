/*
 * Coding keys for a goal: scorer name, minute, home flag, score at the time, scorer ID and
 * stoppage. Each key's string is held in rawKey.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum GoalCodingKeys implements CodingKey, RawRepresentable {
	scorerName("scorerName"),
	minute("minute"),
	isHome("isHome"),
	scoreAtTime("scoreAtTime"),
	scorerID("scorerID"),
	stoppage("stoppage");

	public static final GoalDTO.CodingKeys.Companion companion = GoalDTO.CodingKeys.Companion;

	public final String rawKey;

	private GoalCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
