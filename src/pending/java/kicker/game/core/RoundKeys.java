/*
 * Single-constant coding key whose raw value is the fixed text round.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum RoundKeys implements CodingKey, RawRepresentable {
    round;

    /**
     * Refers to the existing RoundKeys companion instead of creating one.
     */
    public static final ScheduleEntry.RoundKeys.Companion companion = ScheduleEntry.RoundKeys.Companion;

    @Override
    public final String getRawValue() {
        return "round";
    }
}
