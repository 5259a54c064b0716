/*
 * Names the four coding keys of a season recap line, whose strings getRawValue returns.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonRecapLineKey implements CodingKey, RawRepresentable {
    id("id"),
    label("label"),
    /**
     * value_ stores the raw value "value", so match on rawValue, not on the Java constant name.
     */
    value_("value"),
    highlight("highlight");
    
    public static final SeasonRecapLine$CodingKeys$Companion companion = new SeasonRecapLine$CodingKeys$Companion(null);
    public final String rawValue;
    
    private SeasonRecapLineKey(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @Override
    public final String getRawValue() {
        return this.rawValue;
    }

}
