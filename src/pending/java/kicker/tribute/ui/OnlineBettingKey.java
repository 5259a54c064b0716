/*
 * Coding keys for an online betting record, each carrying the exact key string used when encoding
 * or decoding. Each raw value matches its constant's name, so a renamed constant must keep its old
 * string or existing encoded data will no longer match.
 */
package kicker.tribute.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum OnlineBettingKey implements CodingKey, RawRepresentable {
    matchDay("matchDay"),
    capital("capital"),
    minStake("minStake"),
    maxStake("maxStake"),
    maxBets("maxBets"),
    fixtures("fixtures"),
    bets("bets"),
    seasonStake("seasonStake"),
    seasonPayout("seasonPayout");

    public static final OnlineBettingDTO$CodingKeys$Companion companion = new OnlineBettingDTO$CodingKeys$Companion(null);
    public final String rawValue;

    OnlineBettingKey(String str) {
        this.rawValue = str;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
