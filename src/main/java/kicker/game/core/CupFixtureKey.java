/*
 * Coding keys for a cup fixture record, covering the team IDs, goals, first-leg scores, extra
 * time, penalties and winner. Each constant's raw string equals its own name, and getRawValue
 * returns that string.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum CupFixtureKey implements CodingKey, RawRepresentable {
    id("id"),
    homeTeamID("homeTeamID"),
    awayTeamID("awayTeamID"),
    homeGoals("homeGoals"),
    awayGoals("awayGoals"),
    firstLegHome("firstLegHome"),
    firstLegAway("firstLegAway"),
    extraTime("extraTime"),
    penalties("penalties"),
    winnerID("winnerID");
    
    /**
     * This string is the exact key text, so changing it changes the name under which that field is
     * keyed.
     */
    public final String rawValue;
    public static final CupFixture.CodingKeys.Companion companion = CupFixture.CodingKeys.Companion;

    CupFixtureKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
