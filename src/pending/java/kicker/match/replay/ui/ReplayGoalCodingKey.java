/*
 * Lists the five coding keys of a replay goal record; each raw string matches its constant name.
 * The companion is created here with a null argument, not taken from a shared instance.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ReplayGoalCodingKey implements CodingKey, RawRepresentable {

    scorerName("scorerName"),
    minute("minute"),
    stoppage("stoppage"),
    isHome("isHome"),
    scoreAtTime("scoreAtTime");

    public static final ReplayGoal$CodingKeys$Companion companion = new ReplayGoal$CodingKeys$Companion(null);
    public final String rawValue;

    ReplayGoalCodingKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
