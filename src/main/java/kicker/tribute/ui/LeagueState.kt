// The tribute screens' view of one running league (GameRepository locally, OnlineTributeRepoA online); GameSession is its other name.
package kicker.tribute.ui

import kicker.game.core.*
import skip.foundation.*
import skip.lib.*
import skip.lib.Array
import skip.lib.Set

/**
 * Both names denote the same interface, so a value typed as either can be passed where the other
 * is expected.
 */
typealias GameSession = LeagueState

/**
 * Every member is abstract; a screen holding a LeagueState learns which implementation it has only
 * by a type check, as the league info screen does with OnlineTributeRepoA.
 */
interface LeagueState {
    val buildStamp: String
    /**
     * Suspending, so it must be called from a coroutine; the sell-offers page awaits it inside a
     * main-actor Task and then moves to the next player whatever Boolean comes back.
     */
    suspend fun acceptTransferOfferResult(playerID: UUID, offerID: UUID): Boolean
    suspend fun bettingCancelAsync(betID: UUID): String?
    fun bettingInfo(): BettingInfo
    suspend fun bettingPlaceAsync(placement: BetPlacement): String?
    suspend fun bettingReloadAsync()
    /**
     * Takes the same standing, seating and build arguments as stadiumBuildCost, so one set of
     * inputs can be priced and then booked.
     */
    fun bookStadiumExpansion(standing: Int, seating: Int, build: Boolean): Boolean
    /**
     * Takes the same camp and player ID set as trainingCampCost; being a Set, each player ID
     * counts once.
     */
    fun bookTrainingCamp(camp: OriginalTrainingCamp, campIndex: Int, playerIDs: Set<UUID>): Boolean
    fun canNegotiateContract(playerID: UUID): Boolean
    suspend fun cancelScoutRequest()
    fun cancelStadiumWork()
    fun contractPremium(playerID: UUID): ContractPremium
    fun contractSalaries(playerID: UUID): Array<Int>
    /**
     * Shares the amount and weeks pair with takeCredit, so a screen can show the weekly payment
     * for the terms it is about to book.
     */
    fun creditWeeklyPayment(amount: Int, weeks: Int): Int
    fun currentWeekFinanceReport(): FinancialReport?
    fun defaultSaveName(): String
    fun delistPlayer(playerID: UUID)
    /**
     * The sell-offers page's Ablehnen button calls this for one player and then advances, so it
     * must act without suspending.
     */
    fun discardTransferOffers(playerID: UUID)
    fun evaluationVM(): EvaluationViewModel?
    fun exchangeBuyBond(targetTeamID: UUID, amount: Int): String?
    fun exchangeBuyShares(targetTeamID: UUID, amount: Int): String?
    fun exchangeBuyTurbo(targetTeamID: UUID, amount: Int, isShort: Boolean): String?
    fun exchangeCloseDeposit(investmentID: UUID): String?
    suspend fun exchangeExecuteAsync(order: ExchangeOrder): String?
    fun exchangeInfo(): ExchangeInfo
    /**
     * Same amount and weeks pair as makeDeposit; this one returns an optional String where
     * makeDeposit returns a Boolean.
     */
    fun exchangeOpenDeposit(amount: Int, weeks: Int): String?
    suspend fun exchangeReloadAsync()
    fun exchangeSellShares(investmentID: UUID): String?
    fun exchangeSellTurbo(investmentID: UUID): String?
    fun extendContract(playerID: UUID, lengthIndex: Int, salary: Int, premium: Int, minimumPremium: Int): Boolean
    val capitalLabel: String
    val championName: String?
    val contractsList: Array<Player>
    val currencyLabel: String
    val currentManager: Manager?
    val currentManagerID: UUID?
    val currentSessionPlayTime: Double
    val currentTeam: Team?
    val currentTotalPlayTime: Double
    /**
     * Unlike most properties here, difficulty, edition and ownTactic are var, so screens may
     * assign them.
     */
    var difficulty: Int
    var edition: Edition
    val hasFinanceData: Boolean
    val hasSeasonOutcome: Boolean
    val internationalCupName: String
    val leaguePositionLabel: String
    val managerName: String
    val managersByScore: Array<Manager>
    /**
     * Callers read this differently per implementation: the league info screen subtracts one for
     * the local game but not for OnlineTributeRepoA, and clamps to at least 1, so a local value of
     * 5 shows day 4 and a local value of 1 still shows day 1.
     */
    val matchDay: Int
    val matchdayLabel: String
    val moneyFactor: Double
    val moneyScale: Int
    val nationalCupName: String
    val ownAverageHomeAttendance: Int
    val ownCapital: Int
    val ownCredit: CreditInfo
    val ownCreditLimit: Int
    val ownDeposit: DepositInfo
    val ownLeagueIndex: Int
    val ownLeagueName: String
    val ownLeagueRank: Int
    /**
     * A Set of player IDs that toggleOwnLineupPlayer flips one ID at a time; an ID can be in it at
     * most once.
     */
    val ownLineup: Set<UUID>
    /**
     * The sell-offers page lists offered players in this array's order, so its order is what the
     * user sees.
     */
    val ownRoster: Array<Player>
    var ownTactic: Int
    val ownTeamNameRaw: String
    val ownTotalHomeAttendance: Int
    val ownTotoTicket: TotoTicketInfo
    val ownTrikot1Raw: Int
    val ownTrikot2Raw: Int
    val pendingExpansions: Array<StadiumExpansion>
    val scoutRequest: ScoutRequestInfo?
    val seasonLabel: String
    val seasonOutcomeTag: StatColorTag
    val seasonOutcomeTitle: String
    val seasonOver: Boolean
    val sponsors: Array<SponsorContract>
    val stadiumCapacity: StadiumPair
    val statCapitalHistory: Array<Int>
    val statLeagueTeamCount: Int
    val statRankHistory: Array<Int>
    /**
     * The league info screen draws one tab per index here and passes each back to statsLeagueName,
     * leagueStandings and leagueResults.
     */
    val statsLeagueIndices: Array<Int>
    val supportsBetting: Boolean
    val supportsExchange: Boolean
    val teamName: String
    val ticketPriceLadder: Array<Int>
    val ticketPrices: StadiumPair
    val topListManagers: Array<Manager>
    val trainingCamps: Array<OriginalTrainingCamp>
    val trainingCampsRemaining: Int
    val isTransferOpen: Boolean
    fun isScoutFind(playerID: UUID): Boolean
    fun lastMatchdayFinanceReport(): FinancialReport?
    fun leagueResults(leagueIndex: Int, matchDay: Int): Array<ResultRow>
    /**
     * Rows carry rank, team and isOwn; the league info screen keys them by team.id, so each team
     * may appear only once per league.
     */
    fun leagueStandings(leagueIndex: Int): Array<StandingRow>
    fun makeDeposit(amount: Int, weeks: Int): Boolean
    fun managerAverageScore(manager: Manager): Double
    fun markContractRefused(playerID: UUID)
    suspend fun placeScoutRequest(position: PlayerPosition, maxPrice: Int, mode: ScoutMode): String?
    fun processSeasonEnd()
    fun rejectTransferOffer(playerID: UUID, offerID: UUID)
    fun renameManager(name: String)
    suspend fun renameOwnTeamAsync(name: String, trikot1Raw: Int, trikot2Raw: Int)
    fun repayCredit(): Boolean
    fun saveOwnGame(name: String): String?
    fun scoutFee(mode: ScoutMode): Int
    fun seasonHighlights(): Array<HighlightRow>
    fun seasonRelegationPairs(): Array<RelegationPair>
    fun seasonScorerList(): Array<ScorerRow>
    fun seasonTeamOfYear(): TeamOfYear
    fun setOwnPlayerPosition(playerID: UUID, position: PlayerPosition)
    fun setSeatingPrice(price: Int)
    fun setStandingPrice(price: Int)
    fun signSponsor(slot: SponsorContract.SponsorSlot, name: String, weeks: Int, amount: Int)
    fun spielebilanzRows(): Array<HeadToHeadRow>
    fun spielebilanzTotals(): MatchTotals
    fun sponsorOffers(slot: SponsorContract.SponsorSlot): Array<SponsorOffer>
    fun stadiumBuildCost(standing: Int, seating: Int, build: Boolean): StadiumBuildCost
    fun statFinanceBilanz(): FinanceBilanz
    fun statTable(kind: TributeStatKind, leagueIndex: Int): TributeStatTable
    fun statTeamOfYear(): TeamOfYear
    fun statsLeagueName(index: Int): String
    suspend fun submitBuyOffer(playerID: UUID, amount: Int, salary: Int, contractWeeks: Int): BuyOfferOutcome
    suspend fun submitTotoAsync(tips: Array<Int>, stake: Int): Boolean
    fun takeCredit(amount: Int, weeks: Int): Boolean
    fun toggleOwnLineupPlayer(playerID: UUID)
    fun toggleTransferList(playerID: UUID)
    fun totoMatches(): Array<TotoMatch>
    fun trainingCampCost(camp: OriginalTrainingCamp, playerIDs: Set<UUID>): Int
    fun transferBudget(playerID: UUID): Int
    fun transferClubName(teamID: UUID): String
    fun transferMarketPlayers(): Array<Player>
    fun transferMoney(targetTeamID: UUID, amount: Int): Boolean
    /**
     * The sell-offers page matches each row's player.id against ownRoster; two offers for one
     * player still yield that player once.
     */
    fun transferOffers(): Array<TransferOfferRow>
    fun transferTargets(): Array<TransferTarget>
}
