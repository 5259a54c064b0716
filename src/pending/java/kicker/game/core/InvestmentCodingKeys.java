/*
 * Coding keys for an investment record; each constant keeps the exact string it is encoded under
 * and returns it as its raw value, so the Java constant names never reach the encoded data.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum InvestmentCodingKeys implements CodingKey, RawRepresentable<String> {
    id("id"),
    kind("kind"),
    amount("amount"),
    targetTeamID("targetTeamID"),
    ratePercent("ratePercent"),
    weeksTotal("weeksTotal"),
    weeksHeld("weeksHeld"),
    shares("shares"),
    entryPrice("entryPrice"),
    isShort("isShort"),
    knockedOut("knockedOut");

    public static final Investment$CodingKeys$Companion codingKeys = new Investment$CodingKeys$Companion(null);

    public final String key;

    InvestmentCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return this.key;
    }
}
