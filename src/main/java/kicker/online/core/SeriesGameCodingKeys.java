/*
 * Coding keys for one series game: its number, both clubs, the score, the extra-time and penalty
 * flags, goals and penalty shots. getRawValue returns the stored key.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeriesGameCodingKeys implements CodingKey, RawRepresentable {
	gameNr("gameNr"),
	homeClubID("homeClubID"),
	awayClubID("awayClubID"),
	homeGoals("homeGoals"),
	awayGoals("awayGoals"),
	extraTime("extraTime"),
	penalties("penalties"),
	goals("goals"),
	penaltyShots("penaltyShots");

	public static final SeriesGameDTO.CodingKeys.Companion companion = SeriesGameDTO.CodingKeys.Companion;

	public final String rawKey;

	private SeriesGameCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
