/*
 * Immutable exchange order holding an order kind, a UUID id that may be null, a count and a price.
 */
package kicker.tribute.ui;

import skip.foundation.UUID;

public final class TributeExchangeOrder {
    public final TributeExchangeOrderKind details;
    public final int count;
    public final UUID id;
    public final int price;

    static {
        new TributeExchangeOrder$Companion(null);
    }

    // bits of defaults mark parameters left at their default values
    public TributeExchangeOrder(TributeExchangeOrderKind tributeExchangeOrderKind, UUID uuid, int count, int price, int defaults) {
        // Bit 2 resets uuid to null, bit 4 resets count to 0 and bit 8 resets price to 0, while
        // bit 1 is not tested; for example, defaults 6 keeps only the given kind and price.
        if ((defaults & 2) != 0) {
            uuid = null;
        }
        if ((defaults & 4) != 0) {
            count = 0;
        }
        if ((defaults & 8) != 0) {
            price = 0;
        }
        this.details = tributeExchangeOrderKind;
        this.id = uuid;
        this.count = count;
        this.price = price;
    }
}
