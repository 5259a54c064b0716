/*
 * Lists the coding keys of a replay card record. Each constant carries a raw string equal to its
 * own name, and getRawValue returns that string, so renaming a constant does not change the key
 * unless the string changes too.
 */
package kicker.match.replay.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ReplayCardCodingKey implements CodingKey, RawRepresentable {

    playerName("playerName"),
    teamName("teamName"),
    minute("minute"),
    isSecondYellow("isSecondYellow");

    public static final ReplayCardCodingKeysCompanion companion = ReplayCardCodingKeysCompanion.INSTANCE;
    public final String rawValue;

    ReplayCardCodingKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
