/*
 * Lists the five key names of a replay goal record. Each constant holds its own name as the string
 * getRawValue returns, so renaming a constant does not change the key text unless its string is
 * edited too.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ReplayGoalCodingKeys implements CodingKey, RawRepresentable<String> {
    scorerName("scorerName"),
    minute("minute"),
    stoppage("stoppage"),
    isHome("isHome"),
    scoreAtTime("scoreAtTime");

    public final String rawValue;

    ReplayGoalCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }

    public static final ReplayGoal$CodingKeys$Companion Companion = new ReplayGoal$CodingKeys$Companion(null);

}
