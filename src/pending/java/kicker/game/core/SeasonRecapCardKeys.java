/*
 * Sixteen coding keys for a season recap card, each carrying the raw text returned by getRawValue.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonRecapCardKeys implements CodingKey, RawRepresentable {
    id("id"),
    kind("kind"),
    overline("overline"),
    headline("headline"),
    /**
     * Named value_, but its raw text is value; every other constant's raw text equals its name.
     */
    value_("value"),
    valuePrefix("valuePrefix"),
    valueSuffix("valueSuffix"),
    text("text"),
    lines("lines"),
    series("series"),
    seriesTeams("seriesTeams"),
    scene("scene"),
    sprite("sprite"),
    overlay("overlay"),
    mood("mood"),
    sound("sound");

    /**
     * A new companion instance built with a null argument when the enum loads.
     */
    public static final SeasonRecapCard$CodingKeys$Companion companion = new SeasonRecapCard$CodingKeys$Companion(null);

    public final String rawValue;

    SeasonRecapCardKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
