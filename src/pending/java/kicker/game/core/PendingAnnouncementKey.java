/*
 * Coding keys for a pending announcement's two fields, message and kind. Raw values are equal to
 * the constant names.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PendingAnnouncementKey implements CodingKey, RawRepresentable {
    message("message"),
    kind("kind");
    
    public final String rawValue;
    public static final Game$PendingAnnouncement$CodingKeys$Companion companion = new Game$PendingAnnouncement$CodingKeys$Companion(null);

    PendingAnnouncementKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
