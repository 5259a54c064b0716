/*
 * Names the five coding keys of a season cup step. getRawValue returns the string each constant
 * was built with, which equals its name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonCupStepKey implements CodingKey, RawRepresentable {
    isEuropean("isEuropean"),
    round("round"),
    totalRounds("totalRounds"),
    won("won"),
    opponentName("opponentName");
    
    /**
     * The companion is made fresh with a null argument.
     */
    public static final SeasonCupStep$CodingKeys$Companion companion = new SeasonCupStep$CodingKeys$Companion(null);
    public final String rawValue;
    
    private SeasonCupStepKey(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @Override
    public final String getRawValue() {
        return this.rawValue;
    }

}
