/*
 * Kinds of exchange order, each carrying a distinct raw string returned by getRawValue, such as
 * "turbolong" for buyTurboLong.
 */
package kicker.tribute.ui;

import skip.lib.RawRepresentable;

public enum ExchangeOrderKind implements RawRepresentable {
    openDeposit("deposit"),
    closeDeposit("close"),
    buyBond("bond"),
    buyShares("buy"),
    sellShares("sell"),
    buyTurboLong("turbolong"),
    buyTurboShort("turboshort"),
    sellTurbo("turbosell");

    public final String rawValue;

    static {
        new TributeExchangeOrderKind$Companion(null);
    }

    ExchangeOrderKind(String str) {
        this.rawValue = str;
    }

    @Override
    public final Object getRawValue() {
        return this.rawValue;
    }
}
