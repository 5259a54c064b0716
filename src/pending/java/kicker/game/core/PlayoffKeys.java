/*
 * Coding keys for a playoff schedule entry, with the round and the game number. Each raw value
 * equals the constant name used as the encoded key.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PlayoffKeys implements CodingKey, RawRepresentable {
    
    round("round"),
    gameNr("gameNr");

    public static final ScheduleEntry.PlayoffKeys.Companion companion = ScheduleEntry.PlayoffKeys.Companion;

    private final String rawValue;

    private PlayoffKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
