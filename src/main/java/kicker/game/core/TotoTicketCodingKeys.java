/*
 * Coding keys for a toto ticket (tips, stake and remaining); each returns its stored encoded
 * string as its raw value.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum TotoTicketCodingKeys implements CodingKey, RawRepresentable<String> {
    tips("tips"),
    stake("stake"),
    remaining("remaining");

    public static final TotoTicket.CodingKeys.Companion codingKeys = TotoTicket.CodingKeys.Companion;

    public final String key;

    TotoTicketCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return this.key;
    }
}
