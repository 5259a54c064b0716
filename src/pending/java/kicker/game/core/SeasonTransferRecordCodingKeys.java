/*
 * Names the encoded keys of a season transfer record: player name, fee, whether it was incoming,
 * and match day. getRawValue returns the key, which equals each constant's name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonTransferRecordCodingKeys implements CodingKey, RawRepresentable {
    playerName("playerName"),
    fee("fee"),
    incoming("incoming"),
    matchDay("matchDay");

    public final String key;

    SeasonTransferRecordCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return key;
    }

    public static final SeasonTransferRecord$CodingKeys$Companion companion = new SeasonTransferRecord$CodingKeys$Companion(null);

}
