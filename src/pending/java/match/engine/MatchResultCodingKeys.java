/*
 * Key set for encoding and decoding a match result; each raw value equals its constant's name, and
 * it is the string, not the constant, that names the encoded field.
 */
package match.engine;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum MatchResultCodingKeys implements CodingKey, RawRepresentable<String> {
    homeTeamID("homeTeamID"),
    awayTeamID("awayTeamID"),
    matchDay("matchDay"),
    leagueIndex("leagueIndex"),
    homeGoals("homeGoals"),
    awayGoals("awayGoals"),
    goalScorers("goalScorers"),
    yellowCards("yellowCards"),
    redCards("redCards"),
    injury("injury");

    public final String rawValue;

    private MatchResultCodingKeys(final String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Exposes EngineMatchResult.CodingKeys.Companion through this enum as well.
     */
    public static final EngineMatchResult.CodingKeys.Companion Companion = EngineMatchResult.CodingKeys.Companion;
}
