/*
 * Single-constant coding key whose raw value is the fixed text gameNr.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum GameNumberKeys implements CodingKey, RawRepresentable {
    gameNr;

    /**
     * A new instance created with a null argument when the enum loads.
     */
    public static final ScheduleEntry$RelegationKeys$Companion companion = new ScheduleEntry$RelegationKeys$Companion(null);

    @Override
    public final String getRawValue() {
        return "gameNr";
    }
}
