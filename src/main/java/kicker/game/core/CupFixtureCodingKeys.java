/*
 * Maps each field of a cup fixture to the key string used when it is encoded or decoded.
 * getRawValue hands back that string, which here always equals the constant's name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum CupFixtureCodingKeys implements CodingKey, RawRepresentable {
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

    public final String key;

    CupFixtureCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return key;
    }

    public static final CupFixture.CodingKeys.Companion companion = CupFixture.CodingKeys.Companion;

}
