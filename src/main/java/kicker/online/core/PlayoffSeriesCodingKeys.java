/*
 * Coding keys for a playoff series: its ID, round, pair index, both clubs, both win counts, the
 * winner and the games played. Each key's string is returned by getRawValue.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PlayoffSeriesCodingKeys implements CodingKey, RawRepresentable {
	id("id"),
	round("round"),
	pairIndex("pairIndex"),
	team0ClubID("team0ClubID"),
	team1ClubID("team1ClubID"),
	team0Wins("team0Wins"),
	team1Wins("team1Wins"),
	winnerClubID("winnerClubID"),
	games("games");

	public static final PlayoffSeriesCodingKeysCompanion companion = PlayoffSeriesCodingKeysCompanion.INSTANCE;

	public final String rawKey;

	private PlayoffSeriesCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
