/*
 * Enumerates seven coding keys, each constant carrying the raw string that getRawValue returns.
 */
package kicker.tribute.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum OnlineExchangeQuoteCodingKeys implements CodingKey, RawRepresentable {
    id("id"),
    /**
     * The constant is name_ but its raw key is "name", so matching by raw value must use the
     * string, not the constant's name.
     */
    name_("name"),
    leagueIndex("leagueIndex"),
    price("price"),
    changePermille("changePermille"),
    history("history"),
    bondRate("bondRate");

    public static final OnlineExchangeQuoteDTO$CodingKeys$Companion companion = new OnlineExchangeQuoteDTO$CodingKeys$Companion(null);
    public final String rawValue;

    OnlineExchangeQuoteCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
