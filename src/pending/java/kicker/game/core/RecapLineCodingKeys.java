/*
 * Lists the serialized keys of a season recap line; each constant carries its key string, which
 * getRawValue returns for encoding and decoding.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum RecapLineCodingKeys implements CodingKey, RawRepresentable {
    id("id"),
    label("label"),
    /**
     * The underscore is only on the Java name; the encoded key stays "value".
     */
    value_("value"),
    highlight("highlight");

    public final String key;

    RecapLineCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return key;
    }

    public static final SeasonRecapLine$CodingKeys$Companion companion = new SeasonRecapLine$CodingKeys$Companion(null);
}
