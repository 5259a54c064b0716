/*
 * Names the five coding keys of a goal event. Every constant's raw value is its own name, and
 * getRawValue returns it.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum GoalEventKey implements CodingKey, RawRepresentable {
    scorerName("scorerName"),
    minute("minute"),
    stoppage("stoppage"),
    scoreAtTime("scoreAtTime"),
    isHome("isHome");
    
    public static final GoalEvent$CodingKeys$Companion companion = new GoalEvent$CodingKeys$Companion(null);
    public final String rawValue;
    
    private GoalEventKey(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @Override
    public final String getRawValue() {
        return this.rawValue;
    }

}
