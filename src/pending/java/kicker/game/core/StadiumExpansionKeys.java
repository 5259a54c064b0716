/*
 * Coding keys for a stadium expansion record: id, added standing and seating, weeks remaining,
 * total cost, total weeks and weekly load.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum StadiumExpansionKeys implements CodingKey, RawRepresentable  {
    id ("id"),
    standingAdded ("standingAdded"),
    seatingAdded ("seatingAdded"),
    weeksRemaining ("weeksRemaining"),
    totalCost ("totalCost"),
    totalWeeks ("totalWeeks"),
    weeklyLoad ("weeklyLoad");

    public static final StadiumExpansion$CodingKeys$Companion Companion = new StadiumExpansion$CodingKeys$Companion(null);
    ;

    /**
     * getRawValue returns this exact string, so it must match the encoded field name.
     */
    public final String rawValue;

    StadiumExpansionKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
