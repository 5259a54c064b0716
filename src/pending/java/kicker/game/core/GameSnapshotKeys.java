/*
 * Lists the coding keys for a saved game snapshot. Each constant carries the exact string used as
 * its raw value, so encoded field names follow these strings and not the Java constant names.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum GameSnapshotKeys implements CodingKey, RawRepresentable  {
    season ("season"),
    week ("week"),
    matchDay ("matchDay"),
    isFirstHalf ("isFirstHalf"),
    scheduleIndex ("scheduleIndex"),
    leagues ("leagues"),
    teams ("teams"),
    players ("players"),
    results ("results"),
    schedule ("schedule"),
    internationalTeams ("internationalTeams"),
    managers ("managers"),
    currentManagerIndex ("currentManagerIndex"),
    lineups ("lineups"),
    dfbPokal ("dfbPokal"),
    uefaCup ("uefaCup"),
    isTransferOpen ("isTransferOpen"),
    difficulty ("difficulty"),
    scenario ("scenario"),
    lastSeasonBannerKey ("lastSeasonBannerKey"),
    lastTransferAnnouncementKey ("lastTransferAnnouncementKey");

    public static final GameSnapshot$CodingKeys$Companion Companion = new GameSnapshot$CodingKeys$Companion(null);
    ;

    /**
     * getRawValue returns this string. Changing a string here changes the field name that is
     * written and looked up in stored snapshots.
     */
    public final String rawValue;

    GameSnapshotKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
