/*
 * Coding keys for a season recap card; each constant carries the string it is encoded under and
 * returns that string as its raw value.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonRecapCardCodingKeys implements CodingKey, RawRepresentable<String> {
    id("id"),
    kind("kind"),
    overline("overline"),
    headline("headline"),
    /**
     * The constant is named value_ but is encoded as "value", so resolve keys by the raw string,
     * not by the Java constant name.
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

    public static final SeasonRecapCard$CodingKeys$Companion codingKeys = new SeasonRecapCard$CodingKeys$Companion(null);

    public final String key;

    SeasonRecapCardCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return this.key;
    }
}
