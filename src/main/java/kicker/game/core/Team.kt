/*
 * Holds one club's whole game state as a Team value: identity, kit colours, squad IDs, league
 * record, finances, stadium, cup progress, betting, scouting and season statistics. It is written
 * to and read from a keyed container. Every var setter wraps its write in willmutate and didmutate
 * from MutableStruct, array properties also pass through sref, and scopy builds a field-by-field
 * copy through the private copy constructor. The decoder requires the core identity, record,
 * capital, stadium and price keys but gives every later field a fixed default. Computed properties
 * and the companion helpers turn the win, draw and goal counts into table figures and display
 * strings, with a separate format when pointsPerWin is 2.
 */
package kicker.game.core

import match.engine.EngineTeam
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.arrayOf
import skip.lib.max
import skip.lib.sref

/**
 * Team is a class that takes part in MutableStruct: every setter reports its write through
 * willmutate and didmutate, and scopy returns a new Team built from the current field values.
 */
class Team : Identifiable<UUID>, Codable, MutableStruct {

    /**
     * The only val data field and the Identifiable key. The public constructor gives it a fresh
     * UUID() unless one is passed. The copy constructor takes it over unchanged, and decode
     * restores it from the id key, so a round trip keeps the same identity.
     */
    override val id: UUID

    /**
     * Stored under the raw key name through the enum case teamName. Renaming the case's raw value
     * would stop saves from being read.
     */
    var name: String
        set(newValue) {
            // Each stored data property above CodingKeys uses this setter shape: willmutate before
            // the field write and didmutate after it. A new property needs the same shape so its
            // writes are reported like the others.
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Required key on decode. The public constructor defaults it to 500.
     */
    var strength: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * leagueIndex and countryIndex are required keys on decode and default to 0 in the public
     * constructor.
     */
    var leagueIndex: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var countryIndex: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Both kit colours are required keys on decode. The public constructor defaults them to white
     * and black.
     */
    var trikotColor1: TrikotColor
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var trikotColor2: TrikotColor
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Squad membership is held by id only. The getter hands sref a closure that assigns back
     * through this property, so a write-back goes through the setter and its mutation hooks. The
     * public constructor always starts it empty. On decode it is a required key, and an empty list
     * is valid.
     */
    var playerIDs: Array<UUID>
        get() = field.sref({ this.playerIDs = it })
        set(newValue) {
            // The incoming array is passed through sref before willmutate, and sref's result is
            // what gets stored. Every array setter in the type does the same.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * played, won, drawn and lost are stored as separate counters. Nothing in this type ties won +
     * drawn + lost to played.
     */
    var played: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var won: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * A draw always adds exactly one point, in points() and in homeAwayPointsText, whatever
     * pointsPerWin is.
     */
    var drawn: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var lost: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * goalsFor and goalsAgainst feed both goalDifference and goalsString. Both are required keys
     * on decode.
     */
    var goalsFor: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var goalsAgainst: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Required on decode. The public constructor defaults it to 2_000_000. Writing it does not
     * touch capitalHistory, which is a separate series.
     */
    var capital: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Standing and seating places add up to stadiumCapacity. The constructor defaults of 15000 and
     * 5000 give a capacity of 20000.
     */
    var stadiumStanding: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var stadiumSeating: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The two prices are not constructor parameters, so a new team always starts at 12 for
     * standing and 25 for seating. Decode requires both keys.
     */
    var standingPrice: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var seatingPrice: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Starts empty. Decode also gives an empty array when the key is absent or null.
     */
    var pendingExpansions: Array<StadiumExpansion> = arrayOf()
        get() = field.sref({ this.pendingExpansions = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * This field and the five credit and deposit counters after it start at 0, and decode falls
     * back to 0 for any of them missing from the data.
     */
    var creditAmount: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var creditWeeksLeft: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var weeklyCreditPayment: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var depositAmount: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var depositWeeksLeft: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var depositInterest: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Starts empty. Decode yields an empty array for an absent or null key.
     */
    var investments: Array<Investment> = arrayOf()
        get() = field.sref({ this.investments = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Defaults to 0 here and in decode. Setting it does not append to sharePriceHistory.
     */
    var sharePrice: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * sharePriceHistory and portfolioHistory are independent Int series. Each starts empty and
     * decodes to empty when absent or null.
     */
    var sharePriceHistory: Array<Int> = arrayOf()
        get() = field.sref({ this.sharePriceHistory = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var portfolioHistory: Array<Int> = arrayOf()
        get() = field.sref({ this.portfolioHistory = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Starts empty. Decode yields an empty array for an absent or null key.
     */
    var sponsors: Array<SponsorContract> = arrayOf()
        get() = field.sref({ this.sponsors = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * A non-null value makes isHumanManaged true. null is the public constructor's value and also
     * the decode result for a missing key. encodeIfPresent leaves the key out when it is null.
     */
    var managerName: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The board flags and careerEnded start false, and decode falls back to false for any of them
     * that is missing.
     */
    var boardWarnedRelegation: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var boardWarnedDebt: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Optional text. It is omitted on encode when null and read back as null when absent.
     */
    var dismissalNotice: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var careerEnded: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * The four cup status fields start at 1, both here and when absent from the data. The two
     * best-year fields start at 0. All are plain Int values with no range check.
     */
    var dfbCupCurrentStatus: Int = 1
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var dfbCupBestStatus: Int = 1
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var dfbCupBestYear: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var uefaCupCurrentStatus: Int = 1
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var uefaCupBestStatus: Int = 1
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var uefaCupBestYear: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Starts empty. Decode yields an empty array for an absent or null key.
     */
    var capitalHistory: Array<Int> = arrayOf()
        get() = field.sref({ this.capitalHistory = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /// Open bets of the betting office (BettingEngine), and the season's staked and paid totals.
    var bets: Array<Bet> = arrayOf()
        get() = field.sref({ this.bets = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * betSeasonStake and betSeasonPayout decode to 0 when their keys are missing.
     */
    var betSeasonStake: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var betSeasonPayout: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * seasonTransfers and seasonCupSteps start empty, and decode gives empty arrays when their
     * keys are absent or null.
     */
    var seasonTransfers: Array<SeasonTransferRecord> = arrayOf()
        get() = field.sref({ this.seasonTransfers = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var seasonCupSteps: Array<SeasonCupStep> = arrayOf()
        get() = field.sref({ this.seasonCupSteps = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Nullable. The public constructor sets moral and zusammenspiel to 50, but decode leaves them
     * null when the key is absent. Readers of these two fields have to handle null.
     */
    var moral: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var zusammenspiel: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Four zero slots by default. Decode keeps whatever length the stored array had and uses four
     * zeros only when the key is absent or null. Code that indexes into it therefore sees the
     * stored length.
     */
    var seasonIncome: Array<Int> = arrayOf(0, 0, 0, 0)
        get() = field.sref({ this.seasonIncome = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Six zero slots by default. As with seasonIncome, a decoded array keeps its stored length,
     * and the six zeros apply only to an absent or null key.
     */
    var seasonExpense: Array<Int> = arrayOf(0, 0, 0, 0, 0, 0)
        get() = field.sref({ this.seasonExpense = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * The running total and the count of home games behind averageHomeAttendance. Both are 0 by
     * default and when missing on decode.
     */
    var homeAttendanceTotal: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var homeAttendanceCount: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Added unchanged by points(). pointsColumn clamps its derived loss figure at 0, so a total
     * above played * 2 does not show a negative number.
     */
    var bonusPoints: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The four scout fields are nullable raw Int values. Each is left out on encode when null and
     * read back as null when absent.
     */
    var scoutPositionRaw: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var scoutMaxPrice: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var scoutModeRaw: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var scoutRemainingDays: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Each case's raw value is its key in the encoded container. Every raw value matches its case
     * name except teamName, whose raw value is name, so the name property is stored under the key
     * name.
     */
    private enum class CodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
        id("id"),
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
        bets("bets"),
        betSeasonStake("betSeasonStake"),
        betSeasonPayout("betSeasonPayout"),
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

        companion object {
            /**
             * Reverse lookup from a key string to its case, returning null for any string not
             * listed. For example, "name" gives teamName, while "teamName" gives null. A new case
             * needs an entry here with the same raw value as in the enum list.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "uefaCupCurrentStatus" -> CodingKeys.uefaCupCurrentStatus
                    "seasonTransfers" -> CodingKeys.seasonTransfers
                    "playerIDs" -> CodingKeys.playerIDs
                    "goalsAgainst" -> CodingKeys.goalsAgainst
                    "sponsors" -> CodingKeys.sponsors
                    "sharePrice" -> CodingKeys.sharePrice
                    "creditAmount" -> CodingKeys.creditAmount
                    "scoutMaxPrice" -> CodingKeys.scoutMaxPrice
                    "zusammenspiel" -> CodingKeys.zusammenspiel
                    "seasonIncome" -> CodingKeys.seasonIncome
                    "stadiumSeating" -> CodingKeys.stadiumSeating
                    "pendingExpansions" -> CodingKeys.pendingExpansions
                    "homeAttendanceCount" -> CodingKeys.homeAttendanceCount
                    "homeAttendanceTotal" -> CodingKeys.homeAttendanceTotal
                    "played" -> CodingKeys.played
                    "dismissalNotice" -> CodingKeys.dismissalNotice
                    "careerEnded" -> CodingKeys.careerEnded
                    "scoutPositionRaw" -> CodingKeys.scoutPositionRaw
                    "depositAmount" -> CodingKeys.depositAmount
                    "investments" -> CodingKeys.investments
                    "standingPrice" -> CodingKeys.standingPrice
                    "seatingPrice" -> CodingKeys.seatingPrice
                    "depositWeeksLeft" -> CodingKeys.depositWeeksLeft
                    "id" -> CodingKeys.id
                    "won" -> CodingKeys.won
                    "lost" -> CodingKeys.lost
                    "name" -> CodingKeys.teamName
                    "scoutRemainingDays" -> CodingKeys.scoutRemainingDays
                    "managerName" -> CodingKeys.managerName
                    "uefaCupBestStatus" -> CodingKeys.uefaCupBestStatus
                    "drawn" -> CodingKeys.drawn
                    "moral" -> CodingKeys.moral
                    "weeklyCreditPayment" -> CodingKeys.weeklyCreditPayment
                    "leagueIndex" -> CodingKeys.leagueIndex
                    "uefaCupBestYear" -> CodingKeys.uefaCupBestYear
                    "seasonCupSteps" -> CodingKeys.seasonCupSteps
                    "bets" -> CodingKeys.bets
                    "betSeasonStake" -> CodingKeys.betSeasonStake
                    "betSeasonPayout" -> CodingKeys.betSeasonPayout
                    "capital" -> CodingKeys.capital
                    "dfbCupBestYear" -> CodingKeys.dfbCupBestYear
                    "dfbCupBestStatus" -> CodingKeys.dfbCupBestStatus
                    "dfbCupCurrentStatus" -> CodingKeys.dfbCupCurrentStatus
                    "boardWarnedDebt" -> CodingKeys.boardWarnedDebt
                    "creditWeeksLeft" -> CodingKeys.creditWeeksLeft
                    "stadiumStanding" -> CodingKeys.stadiumStanding
                    "depositInterest" -> CodingKeys.depositInterest
                    "countryIndex" -> CodingKeys.countryIndex
                    "seasonExpense" -> CodingKeys.seasonExpense
                    "boardWarnedRelegation" -> CodingKeys.boardWarnedRelegation
                    "goalsFor" -> CodingKeys.goalsFor
                    "strength" -> CodingKeys.strength
                    "bonusPoints" -> CodingKeys.bonusPoints
                    "sharePriceHistory" -> CodingKeys.sharePriceHistory
                    "trikotColor1" -> CodingKeys.trikotColor1
                    "trikotColor2" -> CodingKeys.trikotColor2
                    "portfolioHistory" -> CodingKeys.portfolioHistory
                    "capitalHistory" -> CodingKeys.capitalHistory
                    "scoutModeRaw" -> CodingKeys.scoutModeRaw
                    else -> null
                }
            }
        }
    }

    /**
     * Only identity, kit, strength, league and country indices, capital and stadium sizes are
     * parameters; everything else gets a fixed start. For example, a call with just a name gives
     * strength 500, capital 2_000_000, capacity 20000, prices 12 and 25, moral and zusammenspiel
     * 50, an empty squad and a zero record. Fields not assigned here keep their property
     * initializers.
     */
    constructor(
        id: UUID = UUID(),
        name: String,
        strength: Int = 500,
        leagueIndex: Int = 0,
        countryIndex: Int = 0,
        trikotColor1: TrikotColor = TrikotColor.white,
        trikotColor2: TrikotColor = TrikotColor.black,
        capital: Int = 2_000_000,
        stadiumStanding: Int = 15000,
        stadiumSeating: Int = 5000
    ) {
        this.id = id
        this.name = name
        this.strength = strength
        this.leagueIndex = leagueIndex
        this.countryIndex = countryIndex
        this.trikotColor1 = trikotColor1
        this.trikotColor2 = trikotColor2
        // A new team always starts with an empty squad, whatever the other arguments are.
        this.playerIDs = arrayOf()
        this.played = 0
        this.won = 0
        this.drawn = 0
        this.lost = 0
        this.goalsFor = 0
        this.goalsAgainst = 0
        this.capital = capital
        this.stadiumStanding = stadiumStanding
        this.stadiumSeating = stadiumSeating
        this.standingPrice = 12
        this.seatingPrice = 25
        // A new team is not human-managed until managerName is set.
        this.managerName = null
        // Only this constructor supplies 50 for moral and zusammenspiel. The Decoder constructor
        // leaves them null when the key is absent.
        this.moral = 50
        this.zusammenspiel = 50
    }

    /**
     * Backs scopy. The cast assumes the argument is a Team, and any other MutableStruct would
     * throw ClassCastException. Each field is assigned through its setter, so array fields pass
     * through the source getter's sref and then this setter's sref.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as Team
        this.id = copy.id
        this.name = copy.name
        this.strength = copy.strength
        this.leagueIndex = copy.leagueIndex
        this.countryIndex = copy.countryIndex
        this.trikotColor1 = copy.trikotColor1
        this.trikotColor2 = copy.trikotColor2
        this.playerIDs = copy.playerIDs
        this.played = copy.played
        this.won = copy.won
        this.drawn = copy.drawn
        this.lost = copy.lost
        this.goalsFor = copy.goalsFor
        this.goalsAgainst = copy.goalsAgainst
        this.capital = copy.capital
        this.stadiumStanding = copy.stadiumStanding
        this.stadiumSeating = copy.stadiumSeating
        this.standingPrice = copy.standingPrice
        this.seatingPrice = copy.seatingPrice
        // Every field with an initializer has to be listed here too. A field left out would keep
        // its default in the copy instead of the source's value.
        this.pendingExpansions = copy.pendingExpansions
        this.creditAmount = copy.creditAmount
        this.creditWeeksLeft = copy.creditWeeksLeft
        this.weeklyCreditPayment = copy.weeklyCreditPayment
        this.depositAmount = copy.depositAmount
        this.depositWeeksLeft = copy.depositWeeksLeft
        this.depositInterest = copy.depositInterest
        this.investments = copy.investments
        this.sharePrice = copy.sharePrice
        this.sharePriceHistory = copy.sharePriceHistory
        this.portfolioHistory = copy.portfolioHistory
        this.sponsors = copy.sponsors
        this.managerName = copy.managerName
        this.boardWarnedRelegation = copy.boardWarnedRelegation
        this.boardWarnedDebt = copy.boardWarnedDebt
        this.dismissalNotice = copy.dismissalNotice
        this.careerEnded = copy.careerEnded
        this.dfbCupCurrentStatus = copy.dfbCupCurrentStatus
        this.dfbCupBestStatus = copy.dfbCupBestStatus
        this.dfbCupBestYear = copy.dfbCupBestYear
        this.uefaCupCurrentStatus = copy.uefaCupCurrentStatus
        this.uefaCupBestStatus = copy.uefaCupBestStatus
        this.uefaCupBestYear = copy.uefaCupBestYear
        this.capitalHistory = copy.capitalHistory
        this.bets = copy.bets
        this.betSeasonStake = copy.betSeasonStake
        this.betSeasonPayout = copy.betSeasonPayout
        this.seasonTransfers = copy.seasonTransfers
        this.seasonCupSteps = copy.seasonCupSteps
        this.moral = copy.moral
        this.zusammenspiel = copy.zusammenspiel
        this.seasonIncome = copy.seasonIncome
        this.seasonExpense = copy.seasonExpense
        this.homeAttendanceTotal = copy.homeAttendanceTotal
        this.homeAttendanceCount = copy.homeAttendanceCount
        this.bonusPoints = copy.bonusPoints
        this.scoutPositionRaw = copy.scoutPositionRaw
        this.scoutMaxPrice = copy.scoutMaxPrice
        this.scoutModeRaw = copy.scoutModeRaw
        this.scoutRemainingDays = copy.scoutRemainingDays
    }

    /**
     * supdate and smutatingcount are the MutableStruct members this type must provide. The copy
     * constructor does not copy them, so a Team from scopy starts with supdate null and
     * smutatingcount 0.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Goes through the private copy constructor, passing this as a MutableStruct so that
     * constructor overload is chosen.
     */
    override fun scopy(): MutableStruct = Team(this as MutableStruct)

    /**
     * For example, 45 scored and 30 conceded gives 15. The result is negative when more goals were
     * conceded than scored.
     */
    val goalDifference: Int
        get() = goalsFor - goalsAgainst

    /**
     * Integer division truncates: a total of 100000 over 3 home games gives 33333. With no counted
     * home games it returns 0 instead of dividing by zero.
     */
    val averageHomeAttendance: Int
        get() = if (homeAttendanceCount > 0) homeAttendanceTotal / homeAttendanceCount else 0

    /**
     * Computed on every read, so it always reflects the current standing and seating values.
     */
    val stadiumCapacity: Int
        get() = stadiumStanding + stadiumSeating

    /**
     * Adds won * pointsPerWin, one point per draw, and bonusPoints as stored, including a negative
     * value. For example, 10 won, 5 drawn and bonus 0 give 35 with pointsPerWin 3 and 25 with
     * pointsPerWin 2. The caller picks the rule.
     */
    fun points(pointsPerWin: Int): Int {
        return won * pointsPerWin + drawn + bonusPoints
    }

    /**
     * goalsFor, a colon, then goalsAgainst, for example 45:30.
     */
    val goalsString: String
        get() = "$goalsFor:$goalsAgainst"

    /**
     * Depends only on whether managerName is non-null.
     */
    val isHumanManaged: Boolean
        get() = managerName != null

    /**
     * Builds a new EngineTeam from id and name only. The two trailing arguments are passed as
     * null, so no other Team field reaches the engine through this property.
     */
    val asEngineTeam: EngineTeam
        get() = EngineTeam(id, name, null, null)

    /**
     * Reads keys in three ways. Required fields use decode, which fails the whole decode when a
     * key is missing or has the wrong type. Arrays are read element by element from a nested
     * unkeyed container until isAtEnd. Other fields use decodeIfPresent or a contains check, with
     * fixed defaults.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(UUID::class, forKey = CodingKeys.id)
        this.name = container.decode(String::class, forKey = CodingKeys.teamName)
        this.strength = container.decode(Int::class, forKey = CodingKeys.strength)
        this.leagueIndex = container.decode(Int::class, forKey = CodingKeys.leagueIndex)
        this.countryIndex = container.decode(Int::class, forKey = CodingKeys.countryIndex)
        this.trikotColor1 = container.decode(TrikotColor::class, forKey = CodingKeys.trikotColor1)
        this.trikotColor2 = container.decode(TrikotColor::class, forKey = CodingKeys.trikotColor2)

        // playerIDs decoding
        val playerIDsContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.playerIDs)
        // playerIDs is required: nestedUnkeyedContainer is called without a contains check, so
        // data without the key fails to decode. An empty list gives an empty squad.
        val playerIDsList = ArrayList<UUID>()
        while (!playerIDsContainer.isAtEnd) {
            val rawId = playerIDsContainer.decode(UUID::class)
            playerIDsList.add(rawId)
        }
        this.playerIDs = Array(playerIDsList, true)

        this.played = container.decode(Int::class, forKey = CodingKeys.played)
        this.won = container.decode(Int::class, forKey = CodingKeys.won)
        this.drawn = container.decode(Int::class, forKey = CodingKeys.drawn)
        this.lost = container.decode(Int::class, forKey = CodingKeys.lost)
        this.goalsFor = container.decode(Int::class, forKey = CodingKeys.goalsFor)
        this.goalsAgainst = container.decode(Int::class, forKey = CodingKeys.goalsAgainst)
        this.capital = container.decode(Int::class, forKey = CodingKeys.capital)
        this.stadiumStanding = container.decode(Int::class, forKey = CodingKeys.stadiumStanding)
        this.stadiumSeating = container.decode(Int::class, forKey = CodingKeys.stadiumSeating)
        this.standingPrice = container.decode(Int::class, forKey = CodingKeys.standingPrice)
        this.seatingPrice = container.decode(Int::class, forKey = CodingKeys.seatingPrice)

        // pendingExpansions optional decoding
        if (container.contains(CodingKeys.pendingExpansions) && !container.decodeNil(forKey = CodingKeys.pendingExpansions)) {
            // Reached only when the key exists and is not null. The contains test comes first and
            // && stops before decodeNil, so decodeNil is only asked about a key that is present.
            // Both an absent key and an explicit null end in the empty array.
            val pendingExpansionsContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.pendingExpansions)
            val pendingExpansionsList = ArrayList<StadiumExpansion>()
            while (!pendingExpansionsContainer.isAtEnd) {
                val expansion = pendingExpansionsContainer.decode(StadiumExpansion::class)
                pendingExpansionsList.add(expansion)
            }
            this.pendingExpansions = Array(pendingExpansionsList, true)
        } else {
            this.pendingExpansions = arrayOf()
        }

        // decodeIfPresent yields null for an absent or null key, and ?: turns that into 0 for all
        // six credit and deposit counters.
        this.creditAmount = container.decodeIfPresent(Int::class, forKey = CodingKeys.creditAmount) ?: 0
        this.creditWeeksLeft = container.decodeIfPresent(Int::class, forKey = CodingKeys.creditWeeksLeft) ?: 0
        this.weeklyCreditPayment = container.decodeIfPresent(Int::class, forKey = CodingKeys.weeklyCreditPayment) ?: 0
        this.depositAmount = container.decodeIfPresent(Int::class, forKey = CodingKeys.depositAmount) ?: 0
        this.depositWeeksLeft = container.decodeIfPresent(Int::class, forKey = CodingKeys.depositWeeksLeft) ?: 0
        this.depositInterest = container.decodeIfPresent(Int::class, forKey = CodingKeys.depositInterest) ?: 0

        // investments optional decoding
        if (container.contains(CodingKeys.investments) && !container.decodeNil(forKey = CodingKeys.investments)) {
            val investmentsContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.investments)
            val investmentsList = ArrayList<Investment>()
            while (!investmentsContainer.isAtEnd) {
                val inv = investmentsContainer.decode(Investment::class)
                investmentsList.add(inv)
            }
            this.investments = Array(investmentsList, true)
        } else {
            this.investments = arrayOf()
        }

        // Falls back to 0, matching the property initializer.
        this.sharePrice = container.decodeIfPresent(Int::class, forKey = CodingKeys.sharePrice) ?: 0

        // sharePriceHistory optional decoding
        if (container.contains(CodingKeys.sharePriceHistory) && !container.decodeNil(forKey = CodingKeys.sharePriceHistory)) {
            val spHistoryContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.sharePriceHistory)
            val spHistoryList = ArrayList<Int>()
            while (!spHistoryContainer.isAtEnd) {
                val value = spHistoryContainer.decode(Int::class)
                spHistoryList.add(value)
            }
            this.sharePriceHistory = Array(spHistoryList, true)
        } else {
            this.sharePriceHistory = arrayOf()
        }

        // portfolioHistory optional decoding
        if (container.contains(CodingKeys.portfolioHistory) && !container.decodeNil(forKey = CodingKeys.portfolioHistory)) {
            val phContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.portfolioHistory)
            val phList = ArrayList<Int>()
            while (!phContainer.isAtEnd) {
                val value = phContainer.decode(Int::class)
                phList.add(value)
            }
            this.portfolioHistory = Array(phList, true)
        } else {
            this.portfolioHistory = arrayOf()
        }

        // sponsors optional decoding
        if (container.contains(CodingKeys.sponsors) && !container.decodeNil(forKey = CodingKeys.sponsors)) {
            val sponsorsContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.sponsors)
            val sponsorsList = ArrayList<SponsorContract>()
            while (!sponsorsContainer.isAtEnd) {
                val sponsor = sponsorsContainer.decode(SponsorContract::class)
                sponsorsList.add(sponsor)
            }
            this.sponsors = Array(sponsorsList, true)
        } else {
            this.sponsors = arrayOf()
        }

        // No fallback here, so a missing managerName stays null and the team loads as not
        // human-managed.
        this.managerName = container.decodeIfPresent(String::class, forKey = CodingKeys.managerName)
        this.boardWarnedRelegation = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.boardWarnedRelegation) ?: false
        this.boardWarnedDebt = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.boardWarnedDebt) ?: false
        this.dismissalNotice = container.decodeIfPresent(String::class, forKey = CodingKeys.dismissalNotice)
        this.careerEnded = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.careerEnded) ?: false

        // Cup statuses fall back to 1 and best years to 0, the same values as the property
        // initializers.
        this.dfbCupCurrentStatus = container.decodeIfPresent(Int::class, forKey = CodingKeys.dfbCupCurrentStatus) ?: 1
        this.dfbCupBestStatus = container.decodeIfPresent(Int::class, forKey = CodingKeys.dfbCupBestStatus) ?: 1
        this.dfbCupBestYear = container.decodeIfPresent(Int::class, forKey = CodingKeys.dfbCupBestYear) ?: 0
        this.uefaCupCurrentStatus = container.decodeIfPresent(Int::class, forKey = CodingKeys.uefaCupCurrentStatus) ?: 1
        this.uefaCupBestStatus = container.decodeIfPresent(Int::class, forKey = CodingKeys.uefaCupBestStatus) ?: 1
        this.uefaCupBestYear = container.decodeIfPresent(Int::class, forKey = CodingKeys.uefaCupBestYear) ?: 0

        // capitalHistory optional decoding
        if (container.contains(CodingKeys.capitalHistory) && !container.decodeNil(forKey = CodingKeys.capitalHistory)) {
            val capHistoryContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.capitalHistory)
            val capHistoryList = ArrayList<Int>()
            while (!capHistoryContainer.isAtEnd) {
                val value = capHistoryContainer.decode(Int::class)
                capHistoryList.add(value)
            }
            this.capitalHistory = Array(capHistoryList, true)
        } else {
            this.capitalHistory = arrayOf()
        }

        // seasonTransfers optional decoding
        if (container.contains(CodingKeys.seasonTransfers) && !container.decodeNil(forKey = CodingKeys.seasonTransfers)) {
            val transfersContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.seasonTransfers)
            val transfersList = ArrayList<SeasonTransferRecord>()
            while (!transfersContainer.isAtEnd) {
                val t = transfersContainer.decode(SeasonTransferRecord::class)
                transfersList.add(t)
            }
            this.seasonTransfers = Array(transfersList, true)
        } else {
            this.seasonTransfers = arrayOf()
        }

        // seasonCupSteps optional decoding
        if (container.contains(CodingKeys.seasonCupSteps) && !container.decodeNil(forKey = CodingKeys.seasonCupSteps)) {
            val stepsContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.seasonCupSteps)
            val stepsList = ArrayList<SeasonCupStep>()
            while (!stepsContainer.isAtEnd) {
                val st = stepsContainer.decode(SeasonCupStep::class)
                stepsList.add(st)
            }
            this.seasonCupSteps = Array(stepsList, true)
        } else {
            this.seasonCupSteps = arrayOf()
        }
        // Unlike the other arrays, bets has no else branch. When the key is absent or null the
        // property keeps its initializer, which is also an empty array.
        if (container.contains(CodingKeys.bets) && !container.decodeNil(forKey = CodingKeys.bets)) {
            val betsContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.bets)
            val betsList = ArrayList<Bet>()
            while (!betsContainer.isAtEnd) {
                betsList.add(betsContainer.decode(Bet::class))
            }
            this.bets = Array(betsList, true)
        }
        this.betSeasonStake = container.decodeIfPresent(Int::class, forKey = CodingKeys.betSeasonStake) ?: 0
        this.betSeasonPayout = container.decodeIfPresent(Int::class, forKey = CodingKeys.betSeasonPayout) ?: 0

        // seasonIncome optional decoding
        if (container.contains(CodingKeys.seasonIncome) && !container.decodeNil(forKey = CodingKeys.seasonIncome)) {
            val seasonIncomeContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.seasonIncome)
            val seasonIncomeList = ArrayList<Int>()
            while (!seasonIncomeContainer.isAtEnd) {
                val value = seasonIncomeContainer.decode(Int::class)
                seasonIncomeList.add(value)
            }
            this.seasonIncome = Array(seasonIncomeList, true)
        } else {
            // Only an absent or null key gives four zeros. A present array of any length is kept
            // as is.
            this.seasonIncome = arrayOf(0, 0, 0, 0)
        }

        // seasonExpense optional decoding
        if (container.contains(CodingKeys.seasonExpense) && !container.decodeNil(forKey = CodingKeys.seasonExpense)) {
            val seasonExpenseContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.seasonExpense)
            val seasonExpenseList = ArrayList<Int>()
            while (!seasonExpenseContainer.isAtEnd) {
                val value = seasonExpenseContainer.decode(Int::class)
                seasonExpenseList.add(value)
            }
            this.seasonExpense = Array(seasonExpenseList, true)
        } else {
            // Only an absent or null key gives six zeros. A present array of any length is kept as
            // is.
            this.seasonExpense = arrayOf(0, 0, 0, 0, 0, 0)
        }

        // A missing total or count gives 0. With homeAttendanceCount 0, averageHomeAttendance
        // returns 0.
        this.homeAttendanceTotal = container.decodeIfPresent(Int::class, forKey = CodingKeys.homeAttendanceTotal) ?: 0
        this.homeAttendanceCount = container.decodeIfPresent(Int::class, forKey = CodingKeys.homeAttendanceCount) ?: 0
        this.bonusPoints = container.decodeIfPresent(Int::class, forKey = CodingKeys.bonusPoints) ?: 0
        // moral and zusammenspiel come back null here when absent, not 50 as in the public
        // constructor.
        this.moral = container.decodeIfPresent(Int::class, forKey = CodingKeys.moral)
        this.zusammenspiel = container.decodeIfPresent(Int::class, forKey = CodingKeys.zusammenspiel)
        this.scoutPositionRaw = container.decodeIfPresent(Int::class, forKey = CodingKeys.scoutPositionRaw)
        this.scoutMaxPrice = container.decodeIfPresent(Int::class, forKey = CodingKeys.scoutMaxPrice)
        this.scoutModeRaw = container.decodeIfPresent(Int::class, forKey = CodingKeys.scoutModeRaw)
        this.scoutRemainingDays = container.decodeIfPresent(Int::class, forKey = CodingKeys.scoutRemainingDays)
    }

    /**
     * Writes every field. Non-null values use encode, so their keys are always present, arrays
     * included even when empty. The nullable fields use encodeIfPresent and drop their key when
     * null; decode reads a missing key back as null for exactly those fields. A saved team
     * therefore decodes to the same values.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(name, forKey = CodingKeys.teamName)
        container.encode(strength, forKey = CodingKeys.strength)
        container.encode(leagueIndex, forKey = CodingKeys.leagueIndex)
        container.encode(countryIndex, forKey = CodingKeys.countryIndex)
        container.encode(trikotColor1, forKey = CodingKeys.trikotColor1)
        container.encode(trikotColor2, forKey = CodingKeys.trikotColor2)
        container.encode(playerIDs, forKey = CodingKeys.playerIDs)
        container.encode(played, forKey = CodingKeys.played)
        container.encode(won, forKey = CodingKeys.won)
        container.encode(drawn, forKey = CodingKeys.drawn)
        container.encode(lost, forKey = CodingKeys.lost)
        container.encode(goalsFor, forKey = CodingKeys.goalsFor)
        container.encode(goalsAgainst, forKey = CodingKeys.goalsAgainst)
        container.encode(capital, forKey = CodingKeys.capital)
        container.encode(stadiumStanding, forKey = CodingKeys.stadiumStanding)
        container.encode(stadiumSeating, forKey = CodingKeys.stadiumSeating)
        container.encode(standingPrice, forKey = CodingKeys.standingPrice)
        container.encode(seatingPrice, forKey = CodingKeys.seatingPrice)
        container.encode(pendingExpansions, forKey = CodingKeys.pendingExpansions)
        container.encode(creditAmount, forKey = CodingKeys.creditAmount)
        container.encode(creditWeeksLeft, forKey = CodingKeys.creditWeeksLeft)
        container.encode(weeklyCreditPayment, forKey = CodingKeys.weeklyCreditPayment)
        container.encode(depositAmount, forKey = CodingKeys.depositAmount)
        container.encode(depositWeeksLeft, forKey = CodingKeys.depositWeeksLeft)
        container.encode(depositInterest, forKey = CodingKeys.depositInterest)
        container.encode(investments, forKey = CodingKeys.investments)
        container.encode(sharePrice, forKey = CodingKeys.sharePrice)
        container.encode(sharePriceHistory, forKey = CodingKeys.sharePriceHistory)
        container.encode(portfolioHistory, forKey = CodingKeys.portfolioHistory)
        container.encode(sponsors, forKey = CodingKeys.sponsors)
        // managerName, dismissalNotice, moral, zusammenspiel and the four scout fields are the
        // only fields encoded with encodeIfPresent.
        container.encodeIfPresent(managerName, forKey = CodingKeys.managerName)
        container.encode(boardWarnedRelegation, forKey = CodingKeys.boardWarnedRelegation)
        container.encode(boardWarnedDebt, forKey = CodingKeys.boardWarnedDebt)
        container.encodeIfPresent(dismissalNotice, forKey = CodingKeys.dismissalNotice)
        container.encode(careerEnded, forKey = CodingKeys.careerEnded)
        container.encode(dfbCupCurrentStatus, forKey = CodingKeys.dfbCupCurrentStatus)
        container.encode(dfbCupBestStatus, forKey = CodingKeys.dfbCupBestStatus)
        container.encode(dfbCupBestYear, forKey = CodingKeys.dfbCupBestYear)
        container.encode(uefaCupCurrentStatus, forKey = CodingKeys.uefaCupCurrentStatus)
        container.encode(uefaCupBestStatus, forKey = CodingKeys.uefaCupBestStatus)
        container.encode(uefaCupBestYear, forKey = CodingKeys.uefaCupBestYear)
        container.encode(capitalHistory, forKey = CodingKeys.capitalHistory)
        container.encode(seasonTransfers, forKey = CodingKeys.seasonTransfers)
        container.encode(seasonCupSteps, forKey = CodingKeys.seasonCupSteps)
        container.encode(bets, forKey = CodingKeys.bets)
        container.encode(betSeasonStake, forKey = CodingKeys.betSeasonStake)
        container.encode(betSeasonPayout, forKey = CodingKeys.betSeasonPayout)
        container.encodeIfPresent(moral, forKey = CodingKeys.moral)
        container.encodeIfPresent(zusammenspiel, forKey = CodingKeys.zusammenspiel)
        container.encode(seasonIncome, forKey = CodingKeys.seasonIncome)
        container.encode(seasonExpense, forKey = CodingKeys.seasonExpense)
        container.encode(homeAttendanceTotal, forKey = CodingKeys.homeAttendanceTotal)
        container.encode(homeAttendanceCount, forKey = CodingKeys.homeAttendanceCount)
        container.encode(bonusPoints, forKey = CodingKeys.bonusPoints)
        container.encodeIfPresent(scoutPositionRaw, forKey = CodingKeys.scoutPositionRaw)
        container.encodeIfPresent(scoutMaxPrice, forKey = CodingKeys.scoutMaxPrice)
        container.encodeIfPresent(scoutModeRaw, forKey = CodingKeys.scoutModeRaw)
        container.encodeIfPresent(scoutRemainingDays, forKey = CodingKeys.scoutRemainingDays)
    }

    /**
     * Lets generic decoding build a Team through init(from), which just forwards to the Decoder
     * constructor.
     */
    companion object : DecodableCompanion<Team> {
        override fun init(from: Decoder): Team = Team(from = from)

        /**
         * Allows CodingKeys(rawValue = ...) to be written like a constructor call. It forwards to
         * CodingKeys.init, so unknown strings give null.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)

        /**
         * Takes points already computed by the caller rather than reading Team fields. With
         * pointsPerWin 2 it shows points, a dash and the derived loss figure; with any other value
         * it shows only the points.
         */
        fun pointsColumn(points: Int, played: Int, pointsPerWin: Int): String {
            if (pointsPerWin == 2) {
                // Loss figure is the number of points not won out of played * 2. For example, 14
                // points from 10 games gives "14-6". A total above played * 2, possible through
                // bonusPoints, is clamped to 0 rather than shown as negative.
                val losses = max(0, played * 2 - points)
                return "$points-$losses"
            }
            return "$points"
        }

        /**
         * Works from raw won, drawn and lost counts, so bonusPoints never enters this text. For
         * example, won 4, drawn 3, lost 2 gives "15" with pointsPerWin 3 and "11 - 7" with
         * pointsPerWin 2.
         */
        fun homeAwayPointsText(won: Int, drawn: Int, lost: Int, pointsPerWin: Int): String {
            val totalPoints = won * pointsPerWin + drawn
            if (pointsPerWin == 2) {
                // Each loss gives away 2 points and each draw 1. Unlike pointsColumn, the output
                // puts spaces around the dash and has no clamp, since both terms are counts.
                val totalLost = lost * 2 + drawn
                return "$totalPoints - $totalLost"
            }
            return "$totalPoints"
        }
    }
}
