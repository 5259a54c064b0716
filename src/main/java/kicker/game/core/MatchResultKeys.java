/*
 * Coding keys for a stored match result: teams and goals, match day and league index, scorers and
 * cards, attendance in total and split into standing and seating, injury, extra time, penalties,
 * the forfeit flag and penalty shots.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum MatchResultKeys implements CodingKey, RawRepresentable  {
    id ("id"),
    homeTeamID ("homeTeamID"),
    awayTeamID ("awayTeamID"),
    homeGoals ("homeGoals"),
    awayGoals ("awayGoals"),
    matchDay ("matchDay"),
    leagueIndex ("leagueIndex"),
    goalScorers ("goalScorers"),
    yellowCards ("yellowCards"),
    redCards ("redCards"),
    attendance ("attendance"),
    attendanceStanding ("attendanceStanding"),
    attendanceSeating ("attendanceSeating"),
    injury ("injury"),
    extraTime ("extraTime"),
    penalties ("penalties"),
    wasForfeit ("wasForfeit"),
    penaltyShots ("penaltyShots");

    public static final MatchResult.CodingKeys.Companion Companion = MatchResult.CodingKeys.Companion;
    ;

    /**
     * getRawValue returns this exact string, which must match the field name in encoded data.
     */
    public final String rawValue;

    MatchResultKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
