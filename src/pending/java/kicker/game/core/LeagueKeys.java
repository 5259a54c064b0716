/*
 * Single coding key day; getRawValue returns the literal "day" instead of reading a stored field.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum LeagueKeys implements CodingKey, RawRepresentable {
    
    day;

    public static final ScheduleEntry.LeagueKeys.Companion companion = ScheduleEntry.LeagueKeys.Companion;

    public String getRawValue() {
        return "day";
    }
}
