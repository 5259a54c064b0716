package match.engine;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

/**
 * Raw values are the encoded field names; changing one stops data written under the old key from
 * decoding.
 */
public enum GoalEventCodingKeys implements CodingKey, RawRepresentable<String> {
    scorerID("scorerID"),
    scorerName("scorerName"),
    minute("minute"),
    stoppage("stoppage"),
    scoreAtTime("scoreAtTime"),
    isHome("isHome");

    public final String rawValue;

    private GoalEventCodingKeys(final String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    public static final EngineGoalEvent$CodingKeys$Companion Companion = new EngineGoalEvent$CodingKeys$Companion(null);
}
