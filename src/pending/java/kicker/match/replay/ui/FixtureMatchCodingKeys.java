/*
 * Names the four keys of a fixture match record. Each rawValue is the constant's own name and is
 * what getRawValue returns, so a key's text changes only when its constructor string is edited.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum FixtureMatchCodingKeys implements CodingKey, RawRepresentable<String> {
    heim("heim"),
    gast("gast"),
    endstand("endstand"),
    tore("tore");

    public final String rawValue;

    FixtureMatchCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }

    public static final TributeReplayFixture$FixtureMatch$CodingKeys$Companion Companion = new TributeReplayFixture$FixtureMatch$CodingKeys$Companion(null);

}
