/*
 * Coding keys for a scene beat: minute and half, attacking side, kind, scorer and score, penalty
 * flag, and card player, team and colour. getRawValue returns the stored key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SceneBeatCodingKeys implements CodingKey, RawRepresentable {
	minute("minute"),
	firstHalf("firstHalf"),
	attackingHome("attackingHome"),
	kind("kind"),
	scorerName("scorerName"),
	scoreAtTime("scoreAtTime"),
	goalAsPenalty("goalAsPenalty"),
	cardPlayerName("cardPlayerName"),
	cardTeamName("cardTeamName"),
	cardIsRed("cardIsRed");

	public static final SceneBeatCodingKeysCompanion companion = SceneBeatCodingKeysCompanion.INSTANCE;

	public final String rawKey;

	private SceneBeatCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
