/*
 * Lists the nine keys used to code a camp, from index to pricePerPlayer. Each constant keeps its
 * exact key string in rawValue, which getRawValue hands back.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum CampCodingKeys implements CodingKey, RawRepresentable<String> {

    index("index"),
    /**
     * The constant is called name_ but codes under the raw key "name", so lookups by string must
     * use "name".
     */
    name_("name"),
    rating("rating"),
    weeks("weeks"),
    technique("technique"),
    energy("energy"),
    form("form"),
    recovery("recovery"),
    pricePerPlayer("pricePerPlayer");

    public final String rawValue;

    CampCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    public static final CampDTO.CodingKeys.Companion codingKeysCompanion = CampDTO.CodingKeys.Companion;
}
