/*
 * Single coding key whose raw value is the literal "gameNr", kept alongside a shared relegation
 * keys companion in a static field.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum RelegationGameNrKey implements CodingKey, RawRepresentable<String> {
    gameNr;

    @Override
    public final String getRawValue() {
        return "gameNr";
    }

    public static final ScheduleEntry$RelegationKeys$Companion relegationKeys = new ScheduleEntry$RelegationKeys$Companion(null);

    private RelegationGameNrKey() {
    }
}
