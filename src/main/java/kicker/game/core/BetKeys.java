/*
 * Coding keys for a bet: its id, match day, both teams' ids and names, the pick, the goals, the
 * stake and the odds in tenths. Each raw value equals its constant name in encoded data.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum BetKeys implements CodingKey, RawRepresentable {
    
    id("id"),
    matchDay("matchDay"),
    homeID("homeID"),
    awayID("awayID"),
    homeName("homeName"),
    awayName("awayName"),
    pick("pick"),
    homeGoals("homeGoals"),
    awayGoals("awayGoals"),
    stake("stake"),
    oddsTenths("oddsTenths");

    public static final Bet.CodingKeys.Companion companion = Bet.CodingKeys.Companion;

    private final String rawValue;

    private BetKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
