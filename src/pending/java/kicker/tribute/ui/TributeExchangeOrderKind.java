package kicker.tribute.ui;

import skip.lib.RawRepresentable;

/**
 * The raw value is wireName, not the constant name. Renaming a constant keeps its raw value, but
 * editing the string changes it, for example closeDeposit maps to "close".
 */
public enum TributeExchangeOrderKind implements RawRepresentable {
    openDeposit("deposit"),
    closeDeposit("close"),
    buyBond("bond"),
    buyShares("buy"),
    sellShares("sell"),
    buyTurboLong("turbolong"),
    buyTurboShort("turboshort"),
    sellTurbo("turbosell");

    public final String wireName;

    static {
        new TributeExchangeOrderKind$Companion(null);
    }

    TributeExchangeOrderKind(String wireName) {
        this.wireName = wireName;
    }

    @Override
    public final Object getRawValue() {
        return this.wireName;
    }
}
