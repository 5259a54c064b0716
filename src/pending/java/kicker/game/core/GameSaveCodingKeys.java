/*
 * Coding keys for the game save, one per stored field, where each constant's raw value is the
 * string it is encoded under. Changing a string changes the name written and looked up, so data
 * written under the old name would no longer match that key.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum GameSaveCodingKeys implements CodingKey, RawRepresentable<String> {
    season("season"),
    week("week"),
    matchDay("matchDay"),
    isFirstHalf("isFirstHalf"),
    leagues("leagues"),
    teams("teams"),
    players("players"),
    results("results"),
    managers("managers"),
    isTransferOpen("isTransferOpen"),
    difficulty("difficulty"),
    timestamp("timestamp"),
    /**
     * The constant name_ maps to the encoded string "name".
     */
    name_("name"),
    lineups("lineups"),
    tactics("tactics"),
    currentManagerIndex("currentManagerIndex"),
    forfeitTeamIDs("forfeitTeamIDs"),
    dfbPokal("dfbPokal"),
    uefaCup("uefaCup"),
    schedule("schedule"),
    scheduleIndex("scheduleIndex"),
    internationalTeams("internationalTeams"),
    playoffState("playoffState"),
    relegationState("relegationState"),
    scenario("scenario"),
    totalPlayTime("totalPlayTime"),
    lastSeasonBannerKey("lastSeasonBannerKey"),
    lastTransferAnnouncementKey("lastTransferAnnouncementKey"),
    edition("edition"),
    trainingCampsRemaining("trainingCampsRemaining"),
    toto("toto");

    @Override
    public final String getRawValue() {
        return this.key;
    }

    public final String key;

    public static final SaveEngine$GameSave$CodingKeys$Companion codingKeys = new SaveEngine$GameSave$CodingKeys$Companion(null);

    GameSaveCodingKeys(String key) {
        this.key = key;
    }
}
