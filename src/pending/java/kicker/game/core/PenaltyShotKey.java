/*
 * Names the two coding keys of a penalty shot, isHome and scored, each with its own name as raw
 * value.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PenaltyShotKey implements CodingKey, RawRepresentable {
    isHome("isHome"),
    scored("scored");
    
    public static final PenaltyShot.CodingKeys.Companion companion = PenaltyShot.CodingKeys.Companion;
    public final String rawValue;
    
    private PenaltyShotKey(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @Override
    public final String getRawValue() {
        return this.rawValue;
    }

}
