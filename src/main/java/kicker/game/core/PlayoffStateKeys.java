/*
 * Coding keys for the playoff state: current round, pairs, completed rounds, the top-8 team ids
 * and the champion id.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PlayoffStateKeys implements CodingKey, RawRepresentable  {
    round ("round"),
    pairs ("pairs"),
    completedRounds ("completedRounds"),
    top8IDs ("top8IDs"),
    championID ("championID");

    public static final PlayoffState.CodingKeys.Companion Companion = PlayoffState.CodingKeys.Companion;
    ;

    /**
     * Each raw value equals its constant name and is returned by getRawValue.
     */
    public final String rawValue;

    PlayoffStateKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
