/*
 * Coding keys for a penalty shot record: each constant's rawValue is the key string used when
 * encoding or decoding, and for both keys it equals the constant's name.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PenaltyShotKeys implements CodingKey, RawRepresentable {
    isHome("isHome"),
    scored("scored");

    public static final ReplayPenaltyShot$CodingKeys$Companion companion = new ReplayPenaltyShot$CodingKeys$Companion(null);
    public final String rawValue;

    PenaltyShotKeys(String str) {
        this.rawValue = str;
    }

    @Override // skip.lib.RawRepresentable
    public final String getRawValue() {
        return this.rawValue;
    }
}
