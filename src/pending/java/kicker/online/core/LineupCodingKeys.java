/*
 * Coding keys for a lineup record covering match day, tactic and the lineup player ID list, each
 * paired with its raw key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum LineupCodingKeys implements CodingKey, RawRepresentable {

    matchDay("matchDay"),
    tactic("tactic"),
    lineupPlayerIDs("lineupPlayerIDs");

    /**
     * The companion is constructed here with a null argument.
     */
    public static final LineupDTO$CodingKeys$Companion companion = new LineupDTO$CodingKeys$Companion(null);

    public final String rawValue;

    LineupCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public String getRawValue() {
        return this.rawValue;
    }
}
