/*
 * Lists the seven keys a toto ticket is coded with: id, matchDay, tips, stake, evaluated, hits and
 * payout. Each rawValue equals its constant name, and getRawValue returns it.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum TotoTicketCodingKeys implements CodingKey, RawRepresentable<String> {

    id("id"),
    matchDay("matchDay"),
    tips("tips"),
    stake("stake"),
    evaluated("evaluated"),
    hits("hits"),
    payout("payout");

    public final String rawValue;

    TotoTicketCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Shared reference to TotoTicketDTO.CodingKeys.Companion, fixed when the enum class loads.
     */
    public static final TotoTicketDTO.CodingKeys.Companion codingKeysCompanion = TotoTicketDTO.CodingKeys.Companion;
}
