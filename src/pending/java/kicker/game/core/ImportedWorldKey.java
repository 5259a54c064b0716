/*
 * Names the four coding keys of an imported world, whose strings getRawValue returns.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ImportedWorldKey implements CodingKey, RawRepresentable {
    id("id"),
    /**
     * The constant is name_ but its raw value is "name", so lookups must use rawValue rather than
     * the Java constant name.
     */
    name_("name"),
    teamsFile("teamsFile"),
    playersFile("playersFile");
    
    public static final ImportedWorld$CodingKeys$Companion companion = new ImportedWorld$CodingKeys$Companion(null);
    public final String rawValue;
    
    private ImportedWorldKey(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @Override
    public final String getRawValue() {
        return this.rawValue;
    }

}
