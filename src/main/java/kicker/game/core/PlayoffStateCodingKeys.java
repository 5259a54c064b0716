/*
 * Lists the keys a PlayoffState is encoded under: round, pairs, completed rounds, top-8 IDs and
 * champion ID. Each constant stores its key string, which getRawValue returns.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PlayoffStateCodingKeys implements CodingKey, RawRepresentable<String> {
    round("round"),
    pairs("pairs"),
    completedRounds("completedRounds"),
    top8IDs("top8IDs"),
    championID("championID");
    public final String rawValue;
    PlayoffStateCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }
    @Override public String getRawValue() { return rawValue; }
    /**
     * Shares the companion already defined on PlayoffState.CodingKeys.
     */
    public static final PlayoffState.CodingKeys.Companion companion = PlayoffState.CodingKeys.Companion;
}
