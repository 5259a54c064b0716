/*
 * Names the four keys of a replay injury record. Each rawValue is the constant's own name and is
 * what getRawValue returns, so changing a key means editing its string.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ReplayInjuryCodingKeys implements CodingKey, RawRepresentable<String> {
    playerName("playerName"),
    teamName("teamName"),
    isHome("isHome"),
    minute("minute");

    public final String rawValue;

    ReplayInjuryCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }

    public static final ReplayInjury$CodingKeys$Companion Companion = new ReplayInjury$CodingKeys$Companion(null);

}
