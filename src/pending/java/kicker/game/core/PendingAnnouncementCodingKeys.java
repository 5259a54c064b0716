/*
 * Coding keys for a pending announcement (message and kind); each returns its stored encoded
 * string as its raw value.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PendingAnnouncementCodingKeys implements CodingKey, RawRepresentable<String> {
    message("message"),
    kind("kind");

    @Override
    public final String getRawValue() {
        return this.key;
    }

    public final String key;

    public static final Game$PendingAnnouncement$CodingKeys$Companion codingKeys = new Game$PendingAnnouncement$CodingKeys$Companion(null);

    PendingAnnouncementCodingKeys(String key) {
        this.key = key;
    }
}
