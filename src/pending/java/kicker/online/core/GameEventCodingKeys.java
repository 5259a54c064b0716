/*
 * Coding keys for a game event: its ID, match day, kdtKind, message and type. Each constant's JSON
 * key is stored in rawKey.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum GameEventCodingKeys implements CodingKey, RawRepresentable {
	id("id"),
	matchDay("matchDay"),
	kdtKind("kdtKind"),
	message("message"),
	type("type");

	public static final GameEventDTO.CodingKeys.Companion companion = GameEventDTO.CodingKeys.Companion;

	public final String rawKey;

	private GameEventCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
