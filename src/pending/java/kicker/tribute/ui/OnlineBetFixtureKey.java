/*
 * Coding keys for a bet fixture, each constant carrying a raw string identical to its own name.
 */
package kicker.tribute.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum OnlineBetFixtureKey implements CodingKey, RawRepresentable {
    homeID("homeID"),
    awayID("awayID"),
    homeName("homeName"),
    awayName("awayName"),
    home("home"),
    draw("draw"),
    away("away"),
    scores("scores"),
    boosted("boosted"),
    ownSide("ownSide");

    public static final OnlineBetFixtureDTO$CodingKeys$Companion Companion = new OnlineBetFixtureDTO$CodingKeys$Companion(null);
    public final String rawValue;

    /**
     * Returns the stored string, so renaming a constant leaves its key text unchanged unless the
     * string argument changes too.
     */
    @Override
    public final String getRawValue(){
        return rawValue;
    }

    OnlineBetFixtureKey(String rawValue) {
        this.rawValue = rawValue;
    }
}
