/*
 * Lists the four coding keys of a replay injury record, each with a raw string equal to its name.
 * The companion is built here with a null argument.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ReplayInjuryCodingKey implements CodingKey, RawRepresentable {

    playerName("playerName"),
    teamName("teamName"),
    isHome("isHome"),
    minute("minute");

    public static final ReplayInjury$CodingKeys$Companion companion = new ReplayInjury$CodingKeys$Companion(null);
    public final String rawValue;

    ReplayInjuryCodingKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
