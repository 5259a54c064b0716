/*
 * Encoding keys for a snapshot fixture, which stores only its home and away team ids; each key
 * string equals its constant's name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SnapshotFixtureCodingKeys implements CodingKey, RawRepresentable {
    homeTeamID("homeTeamID"),
    awayTeamID("awayTeamID");

    public final String key;

    SnapshotFixtureCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return key;
    }

    public static final SnapshotFixture$CodingKeys$Companion companion = new SnapshotFixture$CodingKeys$Companion(null);

}
