package match.engine;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

/**
 * Raw values are the encoded field names; changing one stops stored injury events from decoding.
 */
public enum InjuryEventCodingKeys implements CodingKey, RawRepresentable<String> {
    playerID("playerID"),
    playerName("playerName"),
    isHome("isHome"),
    weeks("weeks"),
    minute("minute");

    public final String rawValue;

    private InjuryEventCodingKeys(final String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    public static final EngineInjuryEvent$CodingKeys$Companion Companion = new EngineInjuryEvent$CodingKeys$Companion(null);
}
