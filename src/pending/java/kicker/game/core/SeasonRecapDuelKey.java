/*
 * Names the four coding keys of a season recap duel entry. Each raw value matches the constant's
 * name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonRecapDuelKey implements CodingKey, RawRepresentable {
    managerName("managerName"),
    teamName("teamName"),
    score("score"),
    isOwn("isOwn");
    
    public static final SeasonRecapDuelEntry$CodingKeys$Companion companion = new SeasonRecapDuelEntry$CodingKeys$Companion(null);
    public final String rawValue;
    
    private SeasonRecapDuelKey(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @Override
    public final String getRawValue() {
        return this.rawValue;
    }

}
