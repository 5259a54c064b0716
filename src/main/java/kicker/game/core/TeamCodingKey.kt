/*
 * Names the keys under which a team's stored fields are encoded: match record and goals, finances
 * such as capital, credit, deposit and shares, stadium capacity and prices, cup records, scouting
 * settings, board warnings and several history keys. Each case holds the exact string written to
 * encoded data, and the companion's init(rawValue:) maps a string read back from that data to its
 * case, or to null. The two directions are kept in step by hand, so adding or renaming a key means
 * changing both the case list and the when branches.
 */
package kicker.game.core

import skip.lib.CodingKey
import skip.lib.RawRepresentable

/**
 * rawValue is the stored string; the second parameter is unused and defaults to false, so each
 * case passes only its string.
 */
private enum class TeamCodingKey(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Boolean = false): CodingKey, RawRepresentable<String> {
    /**
     * Cases follow no grouping, and their order fixes only each ordinal; init(rawValue:) matches
     * on strings, so reordering the cases does not change lookups.
     */
    uefaCupCurrentStatus("uefaCupCurrentStatus"),
    seasonTransfers("seasonTransfers"),
    playerIDs("playerIDs"),
    goalsAgainst("goalsAgainst"),
    sponsors("sponsors"),
    sharePrice("sharePrice"),
    creditAmount("creditAmount"),
    scoutMaxPrice("scoutMaxPrice"),
    zusammenspiel("zusammenspiel"),
    seasonIncome("seasonIncome"),
    stadiumSeating("stadiumSeating"),
    pendingExpansions("pendingExpansions"),
    homeAttendanceCount("homeAttendanceCount"),
    homeAttendanceTotal("homeAttendanceTotal"),
    played("played"),
    dismissalNotice("dismissalNotice"),
    careerEnded("careerEnded"),
    scoutPositionRaw("scoutPositionRaw"),
    depositAmount("depositAmount"),
    investments("investments"),
    standingPrice("standingPrice"),
    seatingPrice("seatingPrice"),
    depositWeeksLeft("depositWeeksLeft"),
    /**
     * Same string as the id key in StadiumExpansionKeys, but the two are separate enum types, so a
     * key from one cannot be passed where the other is expected.
     */
    id("id"),
    won("won"),
    bets("bets"),
    lost("lost"),
    /**
     * The only case whose name and string differ: it is teamName in code but "name" in encoded
     * data, so the string "teamName" is not a valid key.
     */
    teamName("name"),
    scoutRemainingDays("scoutRemainingDays"),
    managerName("managerName"),
    uefaCupBestStatus("uefaCupBestStatus"),
    drawn("drawn"),
    moral("moral"),
    weeklyCreditPayment("weeklyCreditPayment"),
    leagueIndex("leagueIndex"),
    uefaCupBestYear("uefaCupBestYear"),
    seasonCupSteps("seasonCupSteps"),
    capital("capital"),
    dfbCupBestYear("dfbCupBestYear"),
    dfbCupBestStatus("dfbCupBestStatus"),
    dfbCupCurrentStatus("dfbCupCurrentStatus"),
    boardWarnedDebt("boardWarnedDebt"),
    creditWeeksLeft("creditWeeksLeft"),
    betSeasonStake("betSeasonStake"),
    stadiumStanding("stadiumStanding"),
    depositInterest("depositInterest"),
    betSeasonPayout("betSeasonPayout"),
    countryIndex("countryIndex"),
    seasonExpense("seasonExpense"),
    boardWarnedRelegation("boardWarnedRelegation"),
    goalsFor("goalsFor"),
    strength("strength"),
    bonusPoints("bonusPoints"),
    sharePriceHistory("sharePriceHistory"),
    trikotColor1("trikotColor1"),
    trikotColor2("trikotColor2"),
    portfolioHistory("portfolioHistory"),
    capitalHistory("capitalHistory"),
    /**
     * The semicolon ends the 59 cases so the companion object can follow.
     */
    scoutModeRaw("scoutModeRaw");

    companion object {
        /**
         * Exact, case-sensitive match; unknown strings, wrong capitalisation such as "Capital", or
         * case names used as strings like "teamName" all return null.
         */
        fun init(rawValue: String): TeamCodingKey? {
            // One branch per case; a case without a branch could still be written through its
            // rawValue but would come back as null when read by string.
            return when (rawValue) {
                "uefaCupCurrentStatus" -> TeamCodingKey.uefaCupCurrentStatus
                "seasonTransfers" -> TeamCodingKey.seasonTransfers
                "playerIDs" -> TeamCodingKey.playerIDs
                "goalsAgainst" -> TeamCodingKey.goalsAgainst
                "sponsors" -> TeamCodingKey.sponsors
                "sharePrice" -> TeamCodingKey.sharePrice
                "creditAmount" -> TeamCodingKey.creditAmount
                "scoutMaxPrice" -> TeamCodingKey.scoutMaxPrice
                "zusammenspiel" -> TeamCodingKey.zusammenspiel
                "seasonIncome" -> TeamCodingKey.seasonIncome
                "stadiumSeating" -> TeamCodingKey.stadiumSeating
                "pendingExpansions" -> TeamCodingKey.pendingExpansions
                "homeAttendanceCount" -> TeamCodingKey.homeAttendanceCount
                "homeAttendanceTotal" -> TeamCodingKey.homeAttendanceTotal
                "played" -> TeamCodingKey.played
                "dismissalNotice" -> TeamCodingKey.dismissalNotice
                "careerEnded" -> TeamCodingKey.careerEnded
                "scoutPositionRaw" -> TeamCodingKey.scoutPositionRaw
                "depositAmount" -> TeamCodingKey.depositAmount
                "investments" -> TeamCodingKey.investments
                "standingPrice" -> TeamCodingKey.standingPrice
                "seatingPrice" -> TeamCodingKey.seatingPrice
                "depositWeeksLeft" -> TeamCodingKey.depositWeeksLeft
                "id" -> TeamCodingKey.id
                "won" -> TeamCodingKey.won
                "bets" -> TeamCodingKey.bets
                "lost" -> TeamCodingKey.lost
                "name" -> TeamCodingKey.teamName
                "scoutRemainingDays" -> TeamCodingKey.scoutRemainingDays
                "managerName" -> TeamCodingKey.managerName
                "uefaCupBestStatus" -> TeamCodingKey.uefaCupBestStatus
                "drawn" -> TeamCodingKey.drawn
                "moral" -> TeamCodingKey.moral
                "weeklyCreditPayment" -> TeamCodingKey.weeklyCreditPayment
                "leagueIndex" -> TeamCodingKey.leagueIndex
                "uefaCupBestYear" -> TeamCodingKey.uefaCupBestYear
                "seasonCupSteps" -> TeamCodingKey.seasonCupSteps
                "capital" -> TeamCodingKey.capital
                "dfbCupBestYear" -> TeamCodingKey.dfbCupBestYear
                "dfbCupBestStatus" -> TeamCodingKey.dfbCupBestStatus
                "dfbCupCurrentStatus" -> TeamCodingKey.dfbCupCurrentStatus
                "boardWarnedDebt" -> TeamCodingKey.boardWarnedDebt
                "creditWeeksLeft" -> TeamCodingKey.creditWeeksLeft
                "betSeasonStake" -> TeamCodingKey.betSeasonStake
                "stadiumStanding" -> TeamCodingKey.stadiumStanding
                "depositInterest" -> TeamCodingKey.depositInterest
                "betSeasonPayout" -> TeamCodingKey.betSeasonPayout
                "countryIndex" -> TeamCodingKey.countryIndex
                "seasonExpense" -> TeamCodingKey.seasonExpense
                "boardWarnedRelegation" -> TeamCodingKey.boardWarnedRelegation
                "goalsFor" -> TeamCodingKey.goalsFor
                "strength" -> TeamCodingKey.strength
                "bonusPoints" -> TeamCodingKey.bonusPoints
                "sharePriceHistory" -> TeamCodingKey.sharePriceHistory
                "trikotColor1" -> TeamCodingKey.trikotColor1
                "trikotColor2" -> TeamCodingKey.trikotColor2
                "portfolioHistory" -> TeamCodingKey.portfolioHistory
                "capitalHistory" -> TeamCodingKey.capitalHistory
                "scoutModeRaw" -> TeamCodingKey.scoutModeRaw
                else -> null
            }
        }
    }
}
