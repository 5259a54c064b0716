/*
 * Six CodingKey constants whose raw string equals the constant's name; for example, seeds gives
 * "seeds". getRawValue returns that string, and the Companion instance is made once when the enum
 * initialises.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ReplayFixtureKeys implements CodingKey, RawRepresentable {
    beat("beat"),
    beatIndex("beatIndex"),
    partitur("partitur"),
    seeds("seeds"),
    spiel("spiel"),
    goalPresentation("goalPresentation");
    
    public static final TributeReplayFixture$CodingKeys$Companion Companion = new TributeReplayFixture$CodingKeys$Companion(null);
    public final String rawValue;

    ReplayFixtureKeys(String str) {
        this.rawValue = str;
    }

    @Override // skip.lib.RawRepresentable
    public final String getRawValue() {
        return this.rawValue;
    }
}
