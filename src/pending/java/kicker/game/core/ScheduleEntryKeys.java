/*
 * Coding keys naming the kind of schedule entry: league, the home and away legs of the DFB and
 * UEFA cups, playoff and relegation.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ScheduleEntryKeys implements CodingKey, RawRepresentable  {
    league ("league"),
    dfbHome ("dfbHome"),
    dfbAway ("dfbAway"),
    uefaHome ("uefaHome"),
    uefaAway ("uefaAway"),
    playoff ("playoff"),
    relegation ("relegation");

    public static final ScheduleEntry$CodingKeys$Companion Companion = new ScheduleEntry$CodingKeys$Companion(null);
    ;

    /**
     * Each raw value equals its constant name and is what getRawValue returns.
     */
    public final String rawValue;

    ScheduleEntryKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
