/*
 * Coding keys for a scene beat record, ten in all, each with a raw value equal to its name.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SceneBeatKeys implements CodingKey, RawRepresentable {
    minute("minute"),
    firstHalf("firstHalf"),
    attackingHome("attackingHome"),
    kind("kind"),
    scorerName("scorerName"),
    scoreAtTime("scoreAtTime"),
    goalAsPenalty("goalAsPenalty"),
    cardPlayerName("cardPlayerName"),
    cardTeamName("cardTeamName"),
    cardIsRed("cardIsRed");

    public static final ReplaySceneBeat$CodingKeys$Companion companion = new ReplaySceneBeat$CodingKeys$Companion(null);
    /**
     * The encoded key string: renaming a constant keeps it, while editing the string changes what
     * is read and written.
     */
    public final String rawValue;

    SceneBeatKeys(String str) {
        this.rawValue = str;
    }

    @Override // skip.lib.RawRepresentable
    public final String getRawValue() {
        return this.rawValue;
    }
}
