/*
 * Names the six top-level keys of a tribute replay fixture. Each constant's rawValue is exactly
 * its own name, and getRawValue returns that string, so the key text changes only if the
 * constructor argument is edited.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum FixtureCodingKeys implements CodingKey, RawRepresentable<String> {
    beat("beat"),
    beatIndex("beatIndex"),
    partitur("partitur"),
    seeds("seeds"),
    spiel("spiel"),
    goalPresentation("goalPresentation");

    public final String rawValue;

    FixtureCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }

    public static final TributeReplayFixture$CodingKeys$Companion Companion = new TributeReplayFixture$CodingKeys$Companion(null);

}
