/*
 * Single coding key day; getRawValue returns the literal "day" instead of reading a stored field.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum LeagueKeys implements CodingKey, RawRepresentable {
    
    day;

    public static final ScheduleEntry$LeagueKeys$Companion companion = new ScheduleEntry$LeagueKeys$Companion(null);

    public String getRawValue() {
        return "day";
    }
}
