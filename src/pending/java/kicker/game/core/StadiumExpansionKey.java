/*
 * Coding keys for a stadium expansion: its id, standing and seating added, weeks remaining, total
 * weeks, total cost and weekly load. Each raw value equals its constant name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum StadiumExpansionKey implements CodingKey, RawRepresentable {
    id("id"),
    standingAdded("standingAdded"),
    seatingAdded("seatingAdded"),
    weeksRemaining("weeksRemaining"),
    totalCost("totalCost"),
    totalWeeks("totalWeeks"),
    weeklyLoad("weeklyLoad");
    
    public final String rawValue;
    public static final StadiumExpansion$CodingKeys$Companion companion = new StadiumExpansion$CodingKeys$Companion(null);

    StadiumExpansionKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
