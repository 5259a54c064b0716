/*
 * Coding keys for the three fields of an online bet score. Each key carries its serialized name as
 * rawValue, which matches the constant's name, and getRawValue returns it.
 */
package kicker.tribute.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum OnlineBetScoreCodingKey implements CodingKey, RawRepresentable {
    homeGoals("homeGoals"),
    awayGoals("awayGoals"),
    oddsTenths("oddsTenths");

    public static final OnlineBetScoreDTO$CodingKeys$Companion companion = new OnlineBetScoreDTO$CodingKeys$Companion(null);
    public final String rawValue;

    OnlineBetScoreCodingKey(String str) {
        this.rawValue = str;
    }

    @Override // skip.lib.RawRepresentable
    public final String getRawValue() {
        return this.rawValue;
    }
}
