/*
 * Names every key under which a Team is encoded and decoded, with each constant carrying its
 * serialized string, which getRawValue returns. The stored string, not the constant name, is what
 * appears in encoded data. Renaming a constant alone therefore leaves the format unchanged, but
 * editing a raw string means existing data under the old key no longer matches.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

/**
 * CodingKey lets an encoder use these constants as keys, and RawRepresentable ties each constant
 * to its string.
 */
public enum TeamCodingKey implements CodingKey, RawRepresentable {
    id("id"),
    /**
     * This is the only key whose raw string differs from its constant: the name is stored under
     * "name", not "teamName".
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
    bets("bets"),
    betSeasonStake("betSeasonStake"),
    betSeasonPayout("betSeasonPayout"),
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
     * A single companion shared by all constants, created once when the enum loads.
     */
    public static final Team$CodingKeys$Companion companion = new Team$CodingKeys$Companion(null);
    /**
     * Set once per constant by the constructor and returned unchanged by getRawValue.
     */
    public final String rawValue;

    TeamCodingKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
