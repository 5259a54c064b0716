/*
 * Coding keys for a goal event: scorer, minute, stoppage, score at that moment and home flag. Each
 * raw value equals the constant name used as the encoded key.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum GoalEventKeys implements CodingKey, RawRepresentable {
    
    scorerName("scorerName"),
    minute("minute"),
    stoppage("stoppage"),
    scoreAtTime("scoreAtTime"),
    isHome("isHome");

    public static final GoalEvent$CodingKeys$Companion companion = new GoalEvent$CodingKeys$Companion(null);

    private final String rawValue;

    private GoalEventKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
