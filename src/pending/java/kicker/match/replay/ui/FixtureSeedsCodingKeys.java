/*
 * Names the two seed keys of a fixture. Each constant's rawValue equals its name and is what
 * getRawValue returns, so editing the string, not the constant name, changes the key.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum FixtureSeedsCodingKeys implements CodingKey, RawRepresentable<String> {
    matchSeed("matchSeed"),
    partiturContentSeed("partiturContentSeed");

    public final String rawValue;

    FixtureSeedsCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }

    public static final TributeReplayFixture$FixtureSeeds$CodingKeys$Companion Companion = new TributeReplayFixture$FixtureSeeds$CodingKeys$Companion(null);

}
