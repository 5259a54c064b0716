/*
 * Lists the four keys of a market player: the nested player, the owning club's ID and name, and
 * the scoutedForMe flag. getRawValue returns the stored string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum MarketPlayerCodingKeys implements CodingKey, RawRepresentable<String> {

    player("player"),
    clubID("clubID"),
    clubName("clubName"),
    scoutedForMe("scoutedForMe");

    public final String rawValue;

    MarketPlayerCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * One MarketPlayerDTO$CodingKeys$Companion instance, created with null when the enum loads.
     */
    public static final MarketPlayerDTO$CodingKeys$Companion codingKeysCompanion = new MarketPlayerDTO$CodingKeys$Companion(null);
}
