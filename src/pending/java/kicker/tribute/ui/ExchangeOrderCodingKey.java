/*
 * Coding keys for the four fields of an exchange order, each constant carrying the exact string
 * used as its encoded key.
 */
package kicker.tribute.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ExchangeOrderCodingKey implements CodingKey, RawRepresentable {
    kind("kind"),
    targetID("targetID"),
    amount("amount"),
    weeks("weeks");

    public static final OnlineExchangeOrderBody$CodingKeys$Companion Companion = new OnlineExchangeOrderBody$CodingKeys$Companion(null);
    /**
     * Matches the constant's name for all four constants above.
     */
    public final String rawValue;

    ExchangeOrderCodingKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
