/*
 * Coding keys for a game result's four fields: the home and away team IDs and their goals. Each
 * raw value equals its constant name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum GameResultKey implements CodingKey, RawRepresentable {
    homeID("homeID"),
    homeGoals("homeGoals"),
    awayID("awayID"),
    awayGoals("awayGoals");
    
    public final String rawValue;
    public static final GameResultKeyCompanion companion = GameResultKeyCompanion.INSTANCE;

    GameResultKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
