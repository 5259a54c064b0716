/*
 * Coding keys for a cup competition; each constant returns the string it is encoded under as its
 * raw value.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum CupCompetitionCodingKeys implements CodingKey, RawRepresentable<String> {
    /**
     * The constant is named name_ but is encoded as "name", so always resolve keys by the raw
     * string.
     */
    name_("name"),
    round("round"),
    fixtures("fixtures"),
    isTwoLeg("isTwoLeg"),
    totalRounds("totalRounds"),
    completedFixtures("completedFixtures");

    public static final CupCompetition.CodingKeys.Companion codingKeys = CupCompetition.CodingKeys.Companion;

    public final String key;

    CupCompetitionCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return this.key;
    }
}
