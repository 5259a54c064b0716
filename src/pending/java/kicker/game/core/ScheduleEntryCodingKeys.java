/*
 * Names the keys that tag a schedule entry's kind: league, DFB home and away, UEFA home and away,
 * playoff and relegation.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ScheduleEntryCodingKeys implements CodingKey, RawRepresentable<String> {
    league("league"),
    dfbHome("dfbHome"),
    dfbAway("dfbAway"),
    uefaHome("uefaHome"),
    uefaAway("uefaAway"),
    playoff("playoff"),
    relegation("relegation");
    public final String rawValue;
    ScheduleEntryCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }
    @Override public String getRawValue() { return rawValue; }
    /**
     * Builds its own companion instance with a null constructor argument.
     */
    public static final ScheduleEntry$CodingKeys$Companion companion = new ScheduleEntry$CodingKeys$Companion(null);
}
