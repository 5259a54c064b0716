/*
 * Lists the five keys used to code a cup club: id, name, countryIndex and the two trikot fields.
 * getRawValue returns the key string stored per constant.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum CupClubCodingKeys implements CodingKey, RawRepresentable<String> {

    id("id"),
    /**
     * Codes under "name", not "name_", so a raw-string match must use "name".
     */
    name_("name"),
    countryIndex("countryIndex"),
    trikot1("trikot1"),
    trikot2("trikot2");

    public final String rawValue;

    CupClubCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    public static final CupClubDTO.CodingKeys.Companion codingKeysCompanion = CupClubDTO.CodingKeys.Companion;
}
