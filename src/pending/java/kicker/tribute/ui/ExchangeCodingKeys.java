/*
 * Enumerates the coding keys of the exchange data, from its enabled flag and capital to quotes and
 * portfolio history; each constant's raw value is a string equal to its own name, and getRawValue
 * returns it as the key.
 */
package kicker.tribute.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ExchangeCodingKeys implements CodingKey, RawRepresentable<String> {
    enabled("enabled"),
    capital("capital"),
    portfolioValue("portfolioValue"),
    depositReference("depositReference"),
    depositMax("depositMax"),
    minOrder("minOrder"),
    positions("positions"),
    quotes("quotes"),
    lastPricedMatchDay("lastPricedMatchDay"),
    portfolioHistory("portfolioHistory");

    public static final OnlineExchangeDTO$CodingKeys$Companion Companion = new OnlineExchangeDTO$CodingKeys$Companion(null);
    /**
     * Renaming a constant leaves this string, and so the coded key, unchanged.
     */
    public final String rawValue;

    ExchangeCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public final String getRawValue() {
        return rawValue;
    }
}
