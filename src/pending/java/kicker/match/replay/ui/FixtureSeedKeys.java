/*
 * Two CodingKey constants, matchSeed and partiturContentSeed, each storing its own name as the raw
 * string that getRawValue returns. Companion is created once at class initialisation.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum FixtureSeedKeys implements CodingKey, RawRepresentable {
    matchSeed("matchSeed"),
    partiturContentSeed("partiturContentSeed");

    public final String rawValue;
    public static final TributeReplayFixture$FixtureSeeds$CodingKeys$Companion Companion = new TributeReplayFixture$FixtureSeeds$CodingKeys$Companion(null);

    FixtureSeedKeys(String str) {
        this.rawValue = str;
    }

    @Override // skip.lib.RawRepresentable
    public final String getRawValue() {
        return this.rawValue;
    }
}
