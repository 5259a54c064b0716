/*
 * Keys for coding a quote record, each carrying the raw string used as its coded name; every raw
 * value equals the constant name except name_, whose raw value is "name".
 */
package kicker.tribute.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum QuoteCodingKeys implements CodingKey, RawRepresentable {
    id("id"),
    name_("name"),
    leagueIndex("leagueIndex"),
    price("price"),
    changePermille("changePermille"),
    history("history"),
    bondRate("bondRate");
    
    public static final OnlineExchangeQuoteDTO$CodingKeys$Companion companion = new OnlineExchangeQuoteDTO$CodingKeys$Companion(null);
    public final String rawValue;

    QuoteCodingKeys(String simpleName) {
        this.rawValue = simpleName;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
