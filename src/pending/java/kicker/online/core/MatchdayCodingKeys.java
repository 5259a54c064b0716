/*
 * Lists the four keys of a matchday: matchDay, matches, entryKind and precedingCupScheduleIndex.
 * getRawValue returns each constant's key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum MatchdayCodingKeys implements CodingKey, RawRepresentable<String> {

    matchDay("matchDay"),
    matches("matches"),
    entryKind("entryKind"),
    precedingCupScheduleIndex("precedingCupScheduleIndex");

    public final String rawValue;

    MatchdayCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Taken once from the static MatchdayDTO.CodingKeys.Companion field.
     */
    public static final MatchdayDTO.CodingKeys.Companion codingKeysCompanion = MatchdayDTO.CodingKeys.Companion;
}
