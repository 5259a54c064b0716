/*
 * Coding keys for a penalty shot (isHome and scored); each returns the string stored for it as its
 * raw value.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PenaltyShotCodingKeys implements CodingKey, RawRepresentable<String> {
    isHome("isHome"),
    scored("scored");

    @Override
    public final String getRawValue() {
        return this.key;
    }

    public final String key;

    public static final PenaltyShot$CodingKeys$Companion codingKeys = new PenaltyShot$CodingKeys$Companion(null);

    PenaltyShotCodingKeys(String key) {
        this.key = key;
    }
}
