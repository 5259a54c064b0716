/*
 * Coding keys for a penalty shot's isHome and scored values. Each raw value spells the constant's
 * own name, and getRawValue returns it unchanged.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PenaltyShotKey implements CodingKey, RawRepresentable {
    isHome("isHome"),
    scored("scored");

    public static final ReplayPenaltyShot$CodingKeys$Companion CODING_KEYS = new ReplayPenaltyShot$CodingKeys$Companion(null);
    public final String rawValue;

    PenaltyShotKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
