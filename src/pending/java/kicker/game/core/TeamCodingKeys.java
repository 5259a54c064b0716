/*
 * Lists the keys a Team is encoded under. They cover identity, league and country, table
 * statistics, finances and credit, stadium, sponsors, board status, cup records, histories and
 * scouting settings. Each constant stores the string that getRawValue hands to the CodingKey
 * lookup, so the stored key comes from that string, not from the constant's name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum TeamCodingKeys implements CodingKey, RawRepresentable<String> {
    id("id"),
    /**
     * Only this constant's raw value differs from its name: teamName is read and written under the
     * key name.
     */
    teamName("name"),
    strength("strength"),
    leagueIndex("leagueIndex"),
    countryIndex("countryIndex"),
    trikotColor1("trikotColor1"),
    trikotColor2("trikotColor2"),
    playerIDs("playerIDs"),
    played("played"),
    won("won"),
    drawn("drawn"),
    lost("lost"),
    goalsFor("goalsFor"),
    goalsAgainst("goalsAgainst"),
    capital("capital"),
    stadiumStanding("stadiumStanding"),
    stadiumSeating("stadiumSeating"),
    standingPrice("standingPrice"),
    seatingPrice("seatingPrice"),
    pendingExpansions("pendingExpansions"),
    creditAmount("creditAmount"),
    creditWeeksLeft("creditWeeksLeft"),
    weeklyCreditPayment("weeklyCreditPayment"),
    depositAmount("depositAmount"),
    depositWeeksLeft("depositWeeksLeft"),
    depositInterest("depositInterest"),
    investments("investments"),
    sharePrice("sharePrice"),
    sharePriceHistory("sharePriceHistory"),
    portfolioHistory("portfolioHistory"),
    sponsors("sponsors"),
    managerName("managerName"),
    boardWarnedRelegation("boardWarnedRelegation"),
    boardWarnedDebt("boardWarnedDebt"),
    dismissalNotice("dismissalNotice"),
    careerEnded("careerEnded"),
    dfbCupCurrentStatus("dfbCupCurrentStatus"),
    dfbCupBestStatus("dfbCupBestStatus"),
    dfbCupBestYear("dfbCupBestYear"),
    uefaCupCurrentStatus("uefaCupCurrentStatus"),
    uefaCupBestStatus("uefaCupBestStatus"),
    uefaCupBestYear("uefaCupBestYear"),
    capitalHistory("capitalHistory"),
    seasonTransfers("seasonTransfers"),
    seasonCupSteps("seasonCupSteps"),
    moral("moral"),
    zusammenspiel("zusammenspiel"),
    seasonIncome("seasonIncome"),
    seasonExpense("seasonExpense"),
    homeAttendanceTotal("homeAttendanceTotal"),
    homeAttendanceCount("homeAttendanceCount"),
    bonusPoints("bonusPoints"),
    scoutPositionRaw("scoutPositionRaw"),
    scoutMaxPrice("scoutMaxPrice"),
    scoutModeRaw("scoutModeRaw"),
    scoutRemainingDays("scoutRemainingDays");
    /**
     * Renaming a constant keeps stored data readable as long as this string stays the same.
     * Changing the string means existing saves no longer match the key.
     */
    public final String rawValue;
    TeamCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }
    @Override public String getRawValue() { return rawValue; }
    /**
     * Shares the companion already defined on Team.CodingKeys.
     */
    public static final Team.CodingKeys.Companion companion = Team.CodingKeys.Companion;
}
