/*
 * Lists the keys a season record is encoded and decoded with; each constant carries its key text
 * as rawValue, identical to the constant's name.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonCodingKeys implements CodingKey, RawRepresentable {
    seasonNumber("seasonNumber"),
    currentMatchday("currentMatchday"),
    clubs("clubs"),
    jerseySponsorByClubID("jerseySponsorByClubID"),
    scheduleIndex("scheduleIndex"),
    nextEntry("nextEntry"),
    nextMatchdayAt("nextMatchdayAt"),
    upcomingFixtures("upcomingFixtures"),
    status("status");

    /**
     * Makes the companion of SeasonDTO.CodingKeys reachable from this enum.
     */
    public static final SeasonDTO.CodingKeys.Companion codingKeysCompanion = SeasonDTO.CodingKeys.Companion;
    /**
     * Keep this text unchanged when renaming a constant, since it is the key that appears in
     * encoded data.
     */
    public final String rawValue;

    SeasonCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
