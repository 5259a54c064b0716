/*
 * Holds the keys of a voice room token record, namely token, wsURL, room, identity and
 * displayName; each rawValue equals the constant's name exactly.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum VoiceRoomTokenCodingKeys implements CodingKey, RawRepresentable {
    token("token"),
    wsURL("wsURL"),
    room("room"),
    identity("identity"),
    displayName("displayName");

    /**
     * Makes the VoiceRoomTokenDTO.CodingKeys companion reachable from the enum.
     */
    public static final VoiceRoomTokenDTO.CodingKeys.Companion codingKeysCompanion = VoiceRoomTokenDTO.CodingKeys.Companion;
    public final String rawValue;

    VoiceRoomTokenCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
