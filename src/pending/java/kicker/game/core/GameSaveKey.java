package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

/**
 * These are the coding keys for the game save. The rawValue is the string stored in save data, so
 * changing one stops older saves from matching that field.
 */
public enum GameSaveKey implements CodingKey, RawRepresentable {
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
     * The constant carries a trailing underscore, but the stored key is still "name". Only the raw
     * value reaches the data.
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
    
    public static final SaveEngine$GameSave$CodingKeys$Companion companion = new SaveEngine$GameSave$CodingKeys$Companion(null);
    public final String rawValue;
    
    private GameSaveKey(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @Override
    public final String getRawValue() {
        return this.rawValue;
    }

}
