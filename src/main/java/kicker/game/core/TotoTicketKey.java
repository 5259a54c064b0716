/*
 * Lists the coding keys of a TotoTicket. Each constant holds the same string as its name, and
 * getRawValue returns it.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum TotoTicketKey implements CodingKey, RawRepresentable {
    tips("tips"),
    stake("stake"),
    remaining("remaining");
    
    public static final TotoTicket.CodingKeys.Companion companion = TotoTicket.CodingKeys.Companion;
    public final String rawValue;
    
    private TotoTicketKey(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @Override
    public final String getRawValue() {
        return this.rawValue;
    }

}
