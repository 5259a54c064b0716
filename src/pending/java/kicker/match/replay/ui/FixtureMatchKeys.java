/*
 * Four CodingKey constants whose raw value is their own name, e.g. endstand maps to "endstand".
 * Renaming a constant changes no encoded key unless its string is edited too.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum FixtureMatchKeys implements CodingKey, RawRepresentable {
    heim("heim"),
    gast("gast"),
    endstand("endstand"),
    tore("tore");
    
    public static final TributeReplayFixture$FixtureMatch$CodingKeys$Companion Companion = new TributeReplayFixture$FixtureMatch$CodingKeys$Companion(null);
    public final String rawValue;

    FixtureMatchKeys(String str) {
        this.rawValue = str;
    }

    @Override // skip.lib.RawRepresentable
    public final String getRawValue() {
        return this.rawValue;
    }
}
