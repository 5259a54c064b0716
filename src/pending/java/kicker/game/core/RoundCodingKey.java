/*
 * Single coding key whose raw value is the literal "round", kept alongside a static schedule round
 * keys companion.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum RoundCodingKey implements CodingKey, RawRepresentable<String> {
    round;

    @Override
    public final String getRawValue() {
        return "round";
    }

    public static final ScheduleEntry$RoundKeys$Companion roundKeys = new ScheduleEntry$RoundKeys$Companion(null);

    private RoundCodingKey() {
    }
}
