/*
 * Coding keys for a scene state: match day, action, match index, and the update, start and
 * server-now timestamps in milliseconds. getRawValue returns the stored key.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SceneStateCodingKeys implements CodingKey, RawRepresentable {
	matchDay("matchDay"),
	action("action"),
	matchIndex("matchIndex"),
	updatedAtMs("updatedAtMs"),
	startAtMs("startAtMs"),
	serverNowMs("serverNowMs");

	public static final SceneStateCodingKeysCompanion companion = SceneStateCodingKeysCompanion.INSTANCE;

	public final String rawKey;

	private SceneStateCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
