/*
 * Immutable order passed to InvestmentExchangeView.loadOnce, holding the order kind, the target
 * id, a quantity and flags.
 */
package kicker.tribute.ui;

import skip.foundation.UUID;

public final class ExchangeOrderRequest {
    public final ExchangeOrderKind kind;
    public final UUID uuid;
    public final int quantity;
    public final int flags;

    static {
        new TributeExchangeOrder$Companion(null);
    }

    /** The last argument is a bit mask telling which of uuid, quantity and flags take their defaults. */
    public ExchangeOrderRequest(ExchangeOrderKind exchangeOrderKind, UUID uuid, int i, int i2, int i3) {
        // Mask bit 2 nulls uuid, 4 zeroes quantity and 8 zeroes flags; 12 keeps uuid and zeroes
        // both numbers, while 8 keeps the quantity.
        uuid = (i3 & 2) != 0 ? null : uuid;
        i = (i3 & 4) != 0 ? 0 : i;
        i2 = (i3 & 8) != 0 ? 0 : i2;
        this.kind = exchangeOrderKind;
        this.uuid = uuid;
        this.quantity = i;
        this.flags = i2;
    }
}
