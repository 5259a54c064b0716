/*
 * Lists the seven keys a cup is coded with: id, type, round counters, the two-leg flag, fixtures
 * and international clubs. getRawValue returns each constant's stored key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum CupCodingKeys implements CodingKey, RawRepresentable<String> {

    id("id"),
    type("type"),
    currentRound("currentRound"),
    totalRounds("totalRounds"),
    isTwoLeg("isTwoLeg"),
    fixtures("fixtures"),
    internationalClubs("internationalClubs");

    public final String rawValue;

    CupCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Creates a new CupDTO$CodingKeys$Companion once at class load by passing null to its
     * constructor.
     */
    public static final CupDTO$CodingKeys$Companion codingKeysCompanion = new CupDTO$CodingKeys$Companion(null);
}
