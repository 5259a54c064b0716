package match.engine;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

/**
 * Raw values are the encoded field names; changing one stops data written under the old key from
 * decoding.
 */
public enum CardEventCodingKeys implements CodingKey, RawRepresentable<String> {
    playerID("playerID"),
    playerName("playerName"),
    isRed("isRed"),
    teamName("teamName"),
    minute("minute"),
    isSecondYellow("isSecondYellow");

    public final String rawValue;

    private CardEventCodingKeys(final String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    public static final EngineCardEvent$CodingKeys$Companion Companion = new EngineCardEvent$CodingKeys$Companion(null);
}
