/*
 * Coding keys for the fourteen fields of an exchange position, each constant holding the string
 * used as its encoded key.
 */
package kicker.tribute.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ExchangePositionCodingKey implements CodingKey, RawRepresentable {
    id("id"),
    kind("kind"),
    title("title"),
    amount("amount"),
    /**
     * The constant name value_ differs from its key "value". Only the string decides the encoded
     * field name, so changing the constant name does not change the encoding.
     */
    value_("value"),
    ratePercent("ratePercent"),
    weeksTotal("weeksTotal"),
    weeksHeld("weeksHeld"),
    shares("shares"),
    entryPrice("entryPrice"),
    currentPrice("currentPrice"),
    barrierPrice("barrierPrice"),
    isShort("isShort"),
    knockedOut("knockedOut");

    public static final OnlineExchangePositionDTO$CodingKeys$Companion Companion = new OnlineExchangePositionDTO$CodingKeys$Companion(null);
    public final String rawValue;

    ExchangePositionCodingKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
