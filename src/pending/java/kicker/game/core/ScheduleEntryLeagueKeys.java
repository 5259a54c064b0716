/*
 * Provides the single key, day, for a league schedule entry. Its raw value is a literal returned
 * by getRawValue rather than a stored field.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ScheduleEntryLeagueKeys implements CodingKey, RawRepresentable<String> {

    day;

    @Override
    public String getRawValue() {
        return "day";
    }

    public static final ScheduleEntry$LeagueKeys$Companion companion = new ScheduleEntry$LeagueKeys$Companion(null);
}
