/*
 * Wraps a local game repository so that each game action runs on the local state first and is then
 * sent to the online backend for one league. Reads are passed straight to `base`; writes change
 * `base`, patch the bindings shared with the caller (roster, offers, finances, sponsors, toto
 * tickets, lineup, tactic) so the display updates at once, and then start a `Task` that calls
 * `api`. Most backend calls are fire-and-forget: failures are swallowed, and many paths end with
 * `reload()`, the caller's `onCapitalChanged` callback. Suspend methods run their backend calls
 * inside `MainActor.run` and return the outcome, usually as an optional error text or a flag.
 */
package hello.skip

import kicker.game.core.Edition
import kicker.game.core.FinancialReport
import kicker.game.core.GameState
import kicker.game.core.currentTeamID
import kicker.game.core.Manager
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.ScoutMode
import kicker.game.core.SponsorContract
import kicker.game.core.StadiumExpansion
import kicker.game.core.Team
import kicker.online.core.FinancesDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.PlayerDTO
import kicker.online.core.SeasonClubDTO
import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO
import kicker.online.core.TotoTicketDTO
import kicker.online.core.TransferOfferDTO
import kicker.tribute.ui.GameRepository
import kicker.game.core.OriginalTrainingCamp
import kicker.game.core.SponsorOffer
import kicker.game.core.TransferOffer
import kicker.tribute.ui.BuyOfferOutcome
import kicker.tribute.ui.DepositInfo
import kicker.tribute.ui.ExchangeOrder
import kicker.tribute.ui.OnlineExchangeOrderBody
import kicker.tribute.ui.BettingInfo
import kicker.tribute.ui.BetPlacement
import kicker.online.core.SponsorSlotCodec
import kicker.tribute.ui.FinanceBilanz
import kicker.tribute.ui.HeadToHeadRow
import kicker.tribute.ui.HighlightRow
import kicker.tribute.ui.MatchTotals
import kicker.tribute.ui.ResultRow
import kicker.tribute.ui.ScorerRow
import kicker.tribute.ui.ScoutRequestInfo
import kicker.tribute.ui.StadiumBuildCost
import kicker.tribute.ui.StadiumPair
import kicker.tribute.ui.StandingRow
import kicker.tribute.ui.StatColorTag
import kicker.tribute.ui.TeamOfYear
import kicker.tribute.ui.TotoMatch
import kicker.tribute.ui.TotoTicketInfo
import kicker.tribute.ui.TransferOfferRow
import kicker.tribute.ui.TransferTarget
import kicker.tribute.ui.TributeStatTable
import kicker.tribute.ui.ExchangeInfo
import kicker.tribute.ui.GameSession
import kicker.tribute.ui.ContractPremium
import kicker.tribute.ui.CreditInfo
import kicker.tribute.ui.EvaluationViewModel
import kicker.tribute.ui.RelegationPair
import kicker.tribute.ui.TributeStatKind
import kicker.tribute.ui.TributeTotoTicket
import kicker.tribute.ui.TributeTransferOffer

import skip.foundation.CharacterSet
import skip.foundation.UUID
import skip.foundation.trimmingCharacters
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Double
import skip.lib.MainActor
import skip.lib.NullReturnException
import skip.lib.Set
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.dictionaryOf
import skip.lib.isEmpty
import skip.lib.lowercased
import skip.lib.max
import skip.lib.sref
import skip.ui.Binding

/// Online-Variante des Repos: die Spiellogik läuft lokal, jede Änderung wird zusätzlich ans Backend gemeldet.
class OnlineTributeRepoA: GameSession {
    /**
     * Local game logic that holds the state; almost every read and every local change goes through
     * it before any backend call.
     */
    internal val base: GameRepository

    /**
     * Backend client; every call made through it is tagged with `leagueID`.
     */
    internal val api: KickerAPI
    internal val leagueID: String
    /**
     * Selected lineup IDs, shared with the caller; `toggleOwnLineupPlayer`, `setOwnPlayerPosition`
     * and `commitLineupDraft` read or rewrite it.
     */
    private val lineup: Binding<Set<UUID>>
    /**
     * Tactic shown in the display; `setOwnTactic` keeps it within 0...4.
     */
    private val tacticBinding: Binding<Int>
    private val market: Binding<Array<MarketPlayerDTO>>
    /**
     * Club names for market players, keyed by the player's `uuidString` and matched exactly, not
     * in lower case.
     */
    private val marketClubNames: Dictionary<String, String>
    /**
     * Backend roster mirror; entries are matched to local players by comparing lower-cased ID
     * strings.
     */
    private val ownPlayers: Binding<Array<PlayerDTO>>
    private val ownOffers: Binding<Array<TransferOfferDTO>>
    /**
     * Set to the trimmed new name while the backend update is in flight, and cleared if that
     * update throws.
     */
    private val pendingManagerName: Binding<String?>
    private val pendingOwnClubName: Binding<String?>
    /**
     * Fixed at construction; `commitLineupDraft` submits for the day after this one, whatever
     * `base` says later.
     */
    private val currentMatchday: Int
    /**
     * Caller's `onCapitalChanged` callback, used after backend calls to refresh the mirrors from
     * the server.
     */
    private val reload: () -> Unit
    /**
     * Capital mirror, raised or replaced right away by sponsor signing, scout requests and
     * exchange orders, before any reload.
     */
    private val capitalCache: Binding<Int>
    private val financesCache: Binding<FinancesDTO?>
    private val sponsorsCache: Binding<Array<SponsorContractDTO>>
    private val totoCache: Binding<Array<TotoTicketDTO>>
    /**
     * Sponsor offers from the backend; when null, `sponsorOffers` returns no offers at all.
     */
    private val backendSponsorOffers: Array<SponsorOfferDTO>?

    constructor(game: GameState, api: KickerAPI, leagueID: String, currentMatchday: Int, lineup: Binding<Set<UUID>>, tactic: Binding<Int> = Binding.constant(2), pendingOwnClubName: Binding<String?>, marketPlayers: Binding<Array<MarketPlayerDTO>> = Binding.constant(arrayOf()), clubNames: Dictionary<String, String> = dictionaryOf(), ownPlayers: Binding<Array<PlayerDTO>> = Binding.constant(arrayOf()), ownOffers: Binding<Array<TransferOfferDTO>> = Binding.constant(arrayOf()), pendingManagerName: Binding<String?> = Binding.constant(null), ownCapital: Binding<Int> = Binding.constant(0), finances: Binding<FinancesDTO?> = Binding.constant(null), ownSponsors: Binding<Array<SponsorContractDTO>> = Binding.constant(arrayOf()), totoTickets: Binding<Array<TotoTicketDTO>> = Binding.constant(arrayOf()), sponsorOffers: Array<SponsorOfferDTO>? = null, leagueClubs: Array<SeasonClubDTO> = arrayOf(), onCapitalChanged: () -> Unit = {}) {
        this.api = api
        this.leagueID = leagueID
        // The repository gets a label built from the version name, build number and build stamp.
        this.base = GameRepository(game, kickerVersionName + " (Build " + kickerBuildNumber + ") · " + kickerBuildStamp)
        this.lineup = lineup.sref()
        this.tacticBinding = tactic.sref()
        this.market = marketPlayers.sref()
        this.marketClubNames = clubNames.sref()
        this.ownPlayers = ownPlayers.sref()
        this.ownOffers = ownOffers.sref()
        this.pendingManagerName = pendingManagerName.sref()
        this.pendingOwnClubName = pendingOwnClubName.sref()
        this.currentMatchday = currentMatchday
        this.reload = onCapitalChanged
        this.capitalCache = ownCapital.sref()
        this.financesCache = finances.sref()
        this.sponsorsCache = ownSponsors.sref()
        this.totoCache = totoTickets.sref()
        this.backendSponsorOffers = sponsorOffers.sref()
    }

    /**
     * Read again on every access, so it always reflects `base`'s current state.
     */
    private val game: GameState
        get() = base.state

    override val currentTeam: Team?
        get() = base.currentTeam

    override val currentManager: Manager?
        get() = base.currentManager

    override val internationalCupName: String
        get() = base.internationalCupName

    override val nationalCupName: String
        get() = base.nationalCupName

    override val championName: String?
        get() = base.championName

    override val capitalLabel: String
        get() = base.capitalLabel

    override val managersByScore: Array<Manager>
        get() = base.managersByScore

    val allManagers: Array<Manager>
        get() = game.managers

    override var difficulty: Int
        get() = base.difficulty
        set(newValue) { base.difficulty = newValue }

    override val hasFinanceData: Boolean
        get() = base.hasFinanceData

    override val currentManagerID: UUID?
        get() = base.currentManagerID

    override val currentSessionPlayTime: Double
        get() = base.currentSessionPlayTime

    override val currentTotalPlayTime: Double
        get() = base.currentTotalPlayTime

    override val contractsList: Array<Player>
        get() = base.contractsList

    override val stadiumCapacity: StadiumPair
        get() = base.stadiumCapacity

    override val ticketPrices: StadiumPair
        get() = base.ticketPrices

    override val ticketPriceLadder: Array<Int>
        get() = base.ticketPriceLadder

    override val ownCapital: Int
        get() = base.ownCapital

    override val managerName: String
        get() = base.managerName

    override val teamName: String
        get() = base.teamName

    override val matchDay: Int
        get() = base.matchDay

    override val seasonLabel: String
        get() = base.seasonLabel

    override val matchdayLabel: String
        get() = base.matchdayLabel

    override val leaguePositionLabel: String
        get() = base.leaguePositionLabel

    override val trainingCamps: Array<OriginalTrainingCamp>
        get() = base.trainingCamps

    override val trainingCampsRemaining: Int
        get() = base.trainingCampsRemaining

    override val ownTrikot1Raw: Int
        get() = base.ownTrikot1Raw

    override val ownTrikot2Raw: Int
        get() = base.ownTrikot2Raw

    override val ownTeamNameRaw: String
        get() = base.ownTeamNameRaw

    override val ownLeagueName: String
        get() = base.ownLeagueName

    override val ownLeagueRank: Int
        get() = base.ownLeagueRank

    override val ownRoster: Array<Player>
        get() = base.ownRoster

    override val statCapitalHistory: Array<Int>
        get() = base.statCapitalHistory

    override val statRankHistory: Array<Int>
        get() = base.statRankHistory

    override val statLeagueTeamCount: Int
        get() = base.statLeagueTeamCount

    override val pendingExpansions: Array<StadiumExpansion>
        get() = base.pendingExpansions

    override val ownAverageHomeAttendance: Int
        get() = base.ownAverageHomeAttendance

    override val ownTotalHomeAttendance: Int
        get() = base.ownTotalHomeAttendance

    override fun currentWeekFinanceReport(): FinancialReport? {
        return base.currentWeekFinanceReport()
    }

    override fun lastMatchdayFinanceReport(): FinancialReport? {
        return base.lastMatchdayFinanceReport()
    }

    override val statsLeagueIndices: Array<Int>
        get() = base.statsLeagueIndices

    /**
     * Count of the indices `base` exposes for the statistics screens.
     */
    val statsLeagueCount: Int
        get() = base.statsLeagueIndices.count

    override val ownCreditLimit: Int
        get() = base.ownCreditLimit

    override val ownCredit: CreditInfo
        get() = base.ownCredit

    override val ownDeposit: DepositInfo
        get() = base.ownDeposit

    override val hasSeasonOutcome: Boolean
        get() = base.hasSeasonOutcome

    override val seasonOutcomeTitle: String
        get() = base.seasonOutcomeTitle

    override val seasonOutcomeTag: StatColorTag
        get() = base.seasonOutcomeTag

    override var edition: Edition
        get() = base.edition
        set(newValue) { base.edition = newValue }

    override val ownTotoTicket: TotoTicketInfo
        get() = base.ownTotoTicket

    override val seasonOver: Boolean
        get() = base.seasonOver

    override val sponsors: Array<SponsorContract>
        get() = base.sponsors

    /**
     * Decided by the edition alone, not by `base`.
     */
    override val supportsExchange: Boolean
        get() = edition.hasFootballExchange

    override val buildStamp: String
        get() = base.buildStamp

    override val isTransferOpen: Boolean
        get() = base.isTransferOpen

    /**
     * Scouting is offered only when the edition does not use the original transfer market and the
     * transfer window is open.
     */
    val scoutAvailable: Boolean
        get() = !edition.usesOriginalTransferMarket && isTransferOpen

    /**
     * Clamped to at least 1, so a `moneyScale` of 0 or a negative one gives 1.0.
     */
    val scoutMoneyFactor: Double
        get() = Double(max(1, moneyScale))

    /**
     * Built only from the finances mirror: it returns null when there are no finances, or when the
     * position or the maximum price is missing. A missing mode becomes 0 and missing remaining
     * days become 1.
     */
    override val scoutRequest: ScoutRequestInfo?
        get() {
            val finances = financesCache.wrappedValue.sref() ?: return null
            val position = finances.scoutPosition ?: return null
            val maxPrice = finances.scoutMaxPrice ?: return null
            return ScoutRequestInfo(position, maxPrice, finances.scoutMode ?: 0, finances.scoutRemainingDays ?: 1)
        }

    override fun defaultSaveName(): String {
        return base.defaultSaveName()
    }

    override fun evaluationVM(): EvaluationViewModel? {
        // The online session provides no evaluation view model.
        return null
    }

    fun renameOwnTeam(name: String, trikot1Raw: Int, trikot2Raw: Int) {
        // Lokal umbenennen und zusätzlich ans Backend melden; scheitert der Call, fällt der
        // vorläufige `pendingOwnClubName`-Override wieder weg.
        base.updateOwnTeamIdentity(name, trikot1Raw, trikot2Raw)
        // The local rename above runs even for a blank name; a name that is blank after trimming
        // is never sent and does not touch the pending override.
        val trimmed = name.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        if (trimmed.isEmpty)
            return
        pendingOwnClubName.wrappedValue = trimmed
        // Fire-and-forget: unlike `renameOwnTeamAsync`, this path never calls `reload()`, so only
        // the pending name shows the change until the next reload.
        Task {
            try {
                api.updateOwnClub(leagueID = leagueID, name = trimmed, trikot1Raw = trikot1Raw, trikot2Raw = trikot2Raw)
            } catch (_: Throwable) {
                pendingOwnClubName.wrappedValue = null
            }
        }
    }

    override suspend fun renameOwnTeamAsync(name: String, trikot1Raw: Int, trikot2Raw: Int): Unit = MainActor.run {
        // Same steps as `renameOwnTeam`, but the backend call is awaited, so on return the pending
        // name is either set or, after a failure, cleared.
        base.updateOwnTeamIdentity(name, trikot1Raw, trikot2Raw)
        val trimmed = name.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        if (trimmed.isEmpty)
            return@run
        pendingOwnClubName.wrappedValue = trimmed
        try {
            api.updateOwnClub(leagueID = leagueID, name = trimmed, trikot1Raw = trikot1Raw, trikot2Raw = trikot2Raw)
        } catch (_: Throwable) {
            pendingOwnClubName.wrappedValue = null
        }
        // The mirror takes the names from the reloaded clubs (the pending names while the server lacks them).
        reload()
    }

    /**
     * The local price changes at once; the backend gets only the standing price with
     * `seatingPrice` null, and the mirrors reload only if that call succeeds.
     */
    override fun setStandingPrice(price: Int) {
        base.setStandingPrice(price)
        Task {
            try {
                api.setStadiumPrices(leagueID = leagueID, standingPrice = price, seatingPrice = null)
                reload()
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Mirror of `setStandingPrice` for seats: only `seatingPrice` is sent, and a failure leaves
     * the local change without any reload.
     */
    override fun setSeatingPrice(price: Int) {
        base.setSeatingPrice(price)
        Task {
            try {
                api.setStadiumPrices(leagueID = leagueID, standingPrice = null, seatingPrice = price)
                reload()
            } catch (_: Throwable) {
            }
        }
    }

    override fun trainingCampCost(camp: OriginalTrainingCamp, playerIDs: Set<UUID>): Int {
        return base.trainingCampCost(camp, playerIDs)
    }

    override fun bookTrainingCamp(camp: OriginalTrainingCamp, campIndex: Int, playerIDs: Set<UUID>): Boolean {
        // Nothing is mirrored or sent unless the local booking succeeds; the caller gets `base`'s
        // result either way.
        val ok = base.bookTrainingCamp(camp, campIndex, playerIDs)
        if (ok) {
            // Trainingslager-Stand sofort lokal für die gebuchten Spieler setzen.
            val updated = ownPlayers.wrappedValue.sref()
            for (id in playerIDs.sref()) {
                // Weeks are read from the local player after the booking, so the mirror shows the
                // value `base` just set; a player missing locally writes null.
                val weeks = game.players.first(where = { player -> player.id == id })?.trainingCampWeeks
                val lower = id.uuidString.lowercased()
                // Every roster entry whose lower-cased ID matches is patched, so differing letter
                // case between the local UUID and the backend string still matches.
                for (i in updated.indices) {
                    if (updated[i].id.lowercased() == lower) {
                        updated[i].trainingCampWeeks = weeks
                    }
                }
            }
            // The patched array is written back to the binding so its observers see the new
            // training-camp weeks.
            ownPlayers.wrappedValue = updated
            // Restkontingent lokal merken und mitsenden.
            val ids = playerIDs.sref()
            // Read after the booking, so it is the quota already reduced by this camp; it is
            // stored in the finances mirror and sent along with the booking.
            val remaining = base.trainingCampsRemaining
            val finances = financesCache.wrappedValue.sref()
            // With no finances mirror only the backend call goes out; the remaining quota then
            // reaches the display only through a later reload.
            if (finances != null) {
                financesCache.wrappedValue = FinancesDTO(capital = finances.capital, creditAmount = finances.creditAmount, creditWeeksLeft = finances.creditWeeksLeft, weeklyCreditPayment = finances.weeklyCreditPayment, depositAmount = finances.depositAmount, depositWeeksLeft = finances.depositWeeksLeft, lastReport = finances.lastReport, capitalHistory = finances.capitalHistory, seasonIncome = finances.seasonIncome, seasonExpense = finances.seasonExpense, pendingSponsorIncome = finances.pendingSponsorIncome, pendingEventIncome = finances.pendingEventIncome, pendingEventExpense = finances.pendingEventExpense, pendingTransferIncome = finances.pendingTransferIncome, pendingTransferExpense = finances.pendingTransferExpense, trainingCampsRemaining = remaining)
            }
            Task {
                try {
                    api.bookTrainingCamp(leagueID = leagueID, campIndex = campIndex, playerIDs = ids, trainingCampsRemaining = remaining)
                } catch (_: Throwable) {
                }
            }
        }
        return ok
    }

    /**
     * Like `renameOwnTeam`: the local rename always runs, blank names are not sent, a failed call
     * clears the pending name, and nothing reloads.
     */
    override fun renameManager(name: String) {
        base.renameManager(name)
        val trimmed = name.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        if (trimmed.isEmpty)
            return
        pendingManagerName.wrappedValue = trimmed
        Task {
            try {
                api.updateDisplayName(displayName = trimmed)
            } catch (_: Throwable) {
                pendingManagerName.wrappedValue = null
            }
        }
    }

    /**
     * The explicit JVM name keeps this function from clashing with the generated setter of the
     * `difficulty` property, which has the same JVM signature.
     */
    @JvmName("setDifficultyLevel")
    fun setDifficulty(level: Int) {
        base.difficulty = level
    }

    /**
     * Renamed for the JVM for the same reason: `setEdition(Edition)` would collide with the setter
     * of `edition`.
     */
    @JvmName("setEditionValue")
    fun setEdition(edition: Edition) {
        base.edition = edition
    }

    override fun repayCredit(): Boolean {
        // The backend is told only after a successful local repayment, with no reload, so the
        // capital mirror waits for some later refresh.
        val ok = base.repayCredit()
        if (ok) {
            Task {
                try {
                    api.repayCredit(leagueID = leagueID)
                } catch (_: Throwable) {
                }
            }
        }
        return ok
    }

    override fun saveOwnGame(name: String): String? {
        return base.saveOwnGame(name)
    }

    override fun signSponsor(slot: SponsorContract.SponsorSlot, sponsorName: String, games: Int, payment: Int) {
        base.signSponsor(slot, sponsorName, games, payment)
        // Abschluss am Backend melden; der Cache trägt ihn bis zum nächsten Neuladen.
        val backendKind = SponsorSlotCodec.backendSlot(slot)
        // A random ID marks the cached contract until the reload replaces it with the server's
        // list.
        val localID = UUID().uuidString
        val contracts = sponsorsCache.wrappedValue.sref()
        // Weekly payment is the whole payment split over the games, with both sides floored at 1:
        // 90000 over 30 games gives 3000, 10 over 30 gives 1 instead of 0, and 0 games divides by
        // 1.
        contracts.append(SponsorContractDTO(id = localID, sponsorName = sponsorName, slot = backendKind, gamesRemaining = games, weeklyPayment = max(1, payment / max(1, games))))
        sponsorsCache.wrappedValue = contracts
        // The full payment is credited to capital at once, as in the finances mirror below, where
        // a null pending sponsor income counts as 0 before the payment is added.
        capitalCache.wrappedValue = capitalCache.wrappedValue + payment
        val finances = financesCache.wrappedValue.sref()
        if (finances != null) {
            financesCache.wrappedValue = FinancesDTO(capital = finances.capital + payment, creditAmount = finances.creditAmount, creditWeeksLeft = finances.creditWeeksLeft, weeklyCreditPayment = finances.weeklyCreditPayment, depositAmount = finances.depositAmount, depositWeeksLeft = finances.depositWeeksLeft, lastReport = finances.lastReport, capitalHistory = finances.capitalHistory, seasonIncome = finances.seasonIncome, seasonExpense = finances.seasonExpense, pendingSponsorIncome = (finances.pendingSponsorIncome ?: 0) + payment, pendingEventIncome = finances.pendingEventIncome, pendingEventExpense = finances.pendingEventExpense, pendingTransferIncome = finances.pendingTransferIncome, pendingTransferExpense = finances.pendingTransferExpense, trainingCampsRemaining = finances.trainingCampsRemaining, scoutPosition = finances.scoutPosition, scoutMaxPrice = finances.scoutMaxPrice, scoutMode = finances.scoutMode, scoutRemainingDays = finances.scoutRemainingDays)
        }
        Task {
            try {
                api.signSponsor(leagueID = leagueID, sponsorName = sponsorName, slot = backendKind, gamesRemaining = games, totalPayment = payment)
                // Reloaded after success and after failure alike, so the optimistic contract and
                // capital are always replaced by the server's state.
                reload()
            } catch (_: Throwable) {
                reload()
            }
        }
    }

    override fun sponsorOffers(slot: SponsorContract.SponsorSlot): Array<SponsorOffer> {
        // A slot that already has a contract gets no offers.
        if (base.sponsors.contains(where = { contract -> contract.type == slot }))
            return arrayOf()
        // Angebote kommen ausschließlich vom Backend; fehlen sie, gibt es keine.
        val offers = backendSponsorOffers.sref() ?: return arrayOf()
        // Only offers whose backend slot decodes to the asked slot are kept; payment per game is
        // the total divided by the games, at least 1, in integer division, e.g. 60000 over 20
        // gives 3000 and 100 over 30 gives 3.
        return offers.filter { dto -> SponsorSlotCodec.sponsorSlot(dto.slot) == slot }.map { dto -> SponsorOffer(sponsorName = dto.sponsorName, duration = dto.gamesRemaining, paymentPerGame = dto.totalPayment / max(1, dto.gamesRemaining)) }
    }

    override fun spielebilanzRows(): Array<HeadToHeadRow> {
        // The online session has no head-to-head rows, while the totals below still come from
        // `base`.
        return arrayOf()
    }

    override fun spielebilanzTotals(): MatchTotals {
        return base.spielebilanzTotals()
    }

    override fun transferBudget(uuid: UUID): Int {
        // The player ID is ignored: the budget is always the whole own capital from `base`.
        return ownCapital
    }

    override fun transferMarketPlayers(): Array<Player> {
        return base.transferMarketPlayers()
    }

    override fun transferTargets(): Array<TransferTarget> = base.transferTargets()

    override fun transferOffers(): Array<TransferOfferRow> {
        // Built from the backend's offer list; an offer is dropped when its player is not in the
        // local game or when its ID does not parse as a UUID.
        return ownOffers.wrappedValue.compactMap { dto ->
            val lower = dto.playerID.lowercased()
            val player = game.players.first(where = { it -> it.id.uuidString.lowercased() == lower }) ?: return@compactMap null
            // A failed UUID parse comes back as `NullReturnException` here; it is caught and
            // turned into null so the offer is skipped.
            val offerID = try {
                UUID(uuidString = dto.id)
            } catch (_: NullReturnException) {
                null
            } ?: return@compactMap null
            // Only the offer ID, amount and buyer name come from the DTO; the buyer team ID is
            // newly generated on each call, and contract weeks and salary are 0.
            TransferOfferRow(player = player, offer = TransferOffer(id = offerID, buyerTeamID = UUID(), amount = dto.amount, contractWeeks = 0, salary = 0), buyerName = dto.buyerClubName)
        }
    }

    override fun transferClubName(ofPlayer: UUID): String {
        // Vereinsname aus den Marktdaten, sonst aus der lokalen Spiellogik.
        marketClubNames[ofPlayer.uuidString]?.let { return it }
        return base.transferClubName(ofPlayer)
    }

    override fun transferMoney(toTeamID: UUID, amount: Int): Boolean {
        return base.transferMoney(toTeamID, amount)
    }

    override suspend fun submitBuyOffer(playerID: UUID, amount: Int, salary: Int, contractWeeks: Int): BuyOfferOutcome = MainActor.run {
        // Optimistische Kapital-Vorprüfung am lokalen Spiegel.
        val ownID = game.currentTeamID
        val ownTeam = ownID?.let { id -> game.findTeam(id) }
        if (ownTeam != null && ownTeam.capital < amount)
            return@run BuyOfferOutcome.insufficientCapital

        try {
            val response = api.makeBuyOfferRequest(leagueID = leagueID, playerID = playerID.uuidString, amount = amount, contractWeeks = contractWeeks, salary = salary)
            // Any outcome other than "noted", including unknown strings, counts as forwarded to
            // the human owner.
            return@run when (response.outcome) {
                "noted" -> BuyOfferOutcome.noted
                "pendingForOpponent" -> BuyOfferOutcome.forwardedToHuman
                else -> BuyOfferOutcome.forwardedToHuman
            }
        } catch (error: Throwable) {
            // Errors are classified by text: "abgelehnt" or "verhandelt" is checked first and
            // means already refused, "kapital" means too little capital, and anything else counts
            // as withdrawn.
            val text = error.aserror().toString().lowercased()
            if (text.contains("abgelehnt") || text.contains("verhandelt"))
                return@run BuyOfferOutcome.alreadyRefused
            else if (text.contains("kapital"))
                return@run BuyOfferOutcome.insufficientCapital
            else
                return@run BuyOfferOutcome.withdrawn
        }
    }

    /**
     * The suspend variant just calls the synchronous version; its result is always true.
     */
    override suspend fun acceptTransferOfferResult(playerID: UUID, offerID: UUID): Boolean = acceptTransferOffer(playerID, offerID)

    fun acceptTransferOffer(playerID: UUID, offerID: UUID): Boolean {
        // The offer leaves the mirror before the backend answers; `true` only means the request
        // was started, and the reload after success or failure brings back the server's list.
        removeOffer(offerID)
        Task {
            try {
                api.acceptOffer(leagueID = leagueID, offerID = offerID.uuidString)
                reload()
            } catch (_: Throwable) {
                reload()
            }
        }
        return true
    }

    override fun rejectTransferOffer(playerID: UUID, offerID: UUID) {
        // Same flow as accepting: the offer is removed from the mirror at once, and both outcomes
        // reload.
        removeOffer(offerID)
        Task {
            try {
                api.rejectOffer(leagueID = leagueID, offerID = offerID.uuidString)
                reload()
            } catch (_: Throwable) {
                reload()
            }
        }
    }

    override fun discardTransferOffers(uuid: UUID) {
        // Works on a list built before the loop, so the removals done by `rejectTransferOffer` do
        // not disturb it; offers that `transferOffers` drops are never rejected here.
        for (offer in transferOffers()) {
            if (offer.player.id == uuid)
                rejectTransferOffer(uuid, offer.offer.id)
        }
    }

    override fun canNegotiateContract(playerID: UUID): Boolean {
        return base.canNegotiateContract(playerID)
    }

    override fun markContractRefused(playerID: UUID) {
        base.markContractRefused(playerID)
    }

    override fun contractSalaries(playerID: UUID): Array<Int> {
        return base.contractSalaries(playerID)
    }

    override fun contractPremium(playerID: UUID): ContractPremium {
        return base.contractPremium(playerID)
    }

    override fun extendContract(playerID: UUID, durationChoice: Int, salary: Int, bid: Int, minimum: Int): Boolean {
        val ok = base.extendContract(playerID, durationChoice, salary, bid, minimum)
        if (ok) {
            Task {
                try {
                    // Weeks are 15 per step plus 15: choice 0 gives 15, choice 2 gives 45.
                    api.extendContract(leagueID = leagueID, playerID = playerID.uuidString, contractWeeks = durationChoice * 15 + 15, salary = salary, signingCost = bid)
                } catch (_: Throwable) {
                }
                // The roster mirror takes the server's answer (a refusal leaves the old contract).
                reload()
            }
        }
        return ok
    }

    override fun bookStadiumExpansion(addStanding: Int, addSeating: Int, expand: Boolean): Boolean {
        // Only a successful local booking is sent; "shrink" is the mode when `expand` is false,
        // and the mirrors reload only if the backend call succeeds.
        val ok = base.bookStadiumExpansion(addStanding, addSeating, expand)
        if (ok) {
            Task {
                try {
                    api.expandStadium(leagueID = leagueID, addStanding = addStanding, addSeating = addSeating, mode = if (expand) "expand" else "shrink")
                    // The reload brings the server's stadium (its works, prices) to the mirror, also for a page opened anew.
                    reload()
                } catch (_: Throwable) {
                }
            }
        }
        return ok
    }

    override fun cancelStadiumWork() {
        // The IDs are collected before the local cancel, so the server is asked to cancel exactly
        // the works listed before this call.
        val expansionIDs = base.pendingExpansions.map { it.id.uuidString }
        base.cancelStadiumWork()
        Task {
            try {
                // The works cancelled here are cancelled on the server too; the reload brings the server's stadium back.
                for (expansionID in expansionIDs) api.cancelStadiumExpansion(leagueID = leagueID, expansionID = expansionID)
            } catch (_: Throwable) {
            }
            reload()
        }
    }

    override fun stadiumBuildCost(addStanding: Int, addSeating: Int, expand: Boolean): StadiumBuildCost {
        return base.stadiumBuildCost(addStanding, addSeating, expand)
    }

    override fun toggleOwnLineupPlayer(playerID: UUID) {
        val selection = lineup.wrappedValue.sref()
        // Removal is always allowed; a player is added only while fewer than 11 selected players
        // are available, so selected unavailable players don't count, e.g. 10 available plus 2
        // injured still admits one more.
        if (selection.contains(playerID)) {
            selection.remove(playerID)
        } else if (selection.filter { id -> base.ownRoster.first(where = { player -> player.id == id })?.isAvailable ?: false }.count < 11) {
            selection.insert(playerID)
        }
        // The edited set is written back to the binding so the lineup display updates.
        lineup.wrappedValue = selection
    }

    override fun setOwnPlayerPosition(playerID: UUID, to: PlayerPosition) {
        // Positionswechsel lokal anwenden, den Roster-Spiegel sofort anpassen und ans Backend melden.
        // Ein Wechsel ins Tor nimmt den Spieler aus der Aufstellung; danach wird neu geladen.
        base.setOwnPlayerPosition(playerID, to)
        val pid = playerID.uuidString
        val rawPosition = to.rawValue
        val lower = pid.lowercased()
        // The roster mirror gets the raw position value at once, matched by lower-cased ID, before
        // the backend confirms.
        val updated = ownPlayers.wrappedValue.sref()
        for (i in updated.indices) {
            if (updated[i].id.lowercased() == lower) {
                updated[i].position = rawPosition
            }
        }
        ownPlayers.wrappedValue = updated
        // A player moved into goal is taken out of the lineup right away.
        if (to == PlayerPosition.goalkeeper) {
            val selection = lineup.wrappedValue.sref()
            selection.remove(playerID)
            lineup.wrappedValue = selection
        }
        // The callback is copied into a local before the `Task` starts, and the `Task` reloads
        // after success and after failure.
        val reload = this@OnlineTributeRepoA.reload
        Task {
            val api = api
            try {
                api.setPlayerPosition(leagueID = leagueID, playerID = pid, position = rawPosition)
            } catch (_: Throwable) {
                reload()
                return@Task
            }
            reload()
        }
    }

    @JvmName("setOwnTacticValue")
    fun setOwnTactic(value: Int) {
        // Der Binding-Spiegel wirkt sofort in die Anzeige.
        base.ownTactic = value
        // `base` gets the raw value, but the binding is clamped to 0...4, e.g. 7 shows as 4 and -1
        // as 0; `commitLineupDraft` sends the clamped value.
        tacticBinding.wrappedValue = minOf(4, maxOf(0, value))
    }

    override fun creditWeeklyPayment(amount: Int, weeks: Int): Int {
        return base.creditWeeklyPayment(amount, weeks)
    }

    override fun takeCredit(amount: Int, weeks: Int): Boolean {
        // The backend is told only after the local credit succeeds; no reload follows, so the
        // mirrors stay as they were until the next refresh.
        val ok = base.takeCredit(amount, weeks)
        if (ok) {
            Task {
                try {
                    api.takeCredit(leagueID = leagueID, amount = amount, weeks = weeks)
                } catch (_: Throwable) {
                }
            }
        }
        return ok
    }

    override fun makeDeposit(amount: Int, weeks: Int): Boolean {
        // Same pattern as `takeCredit`: local first, the backend only on success, errors ignored
        // and nothing reloaded.
        val ok = base.makeDeposit(amount, weeks)
        if (ok) {
            Task {
                try {
                    api.makeDeposit(leagueID = leagueID, amount = amount, weeks = weeks)
                } catch (_: Throwable) {
                }
            }
        }
        return ok
    }

    override fun managerAverageScore(manager: Manager): Double {
        return base.managerAverageScore(manager)
    }

    override fun processSeasonEnd() {
        base.processSeasonEnd()
    }

    override fun toggleTransferList(playerID: UUID) {
        // Optimistisch lokal umschalten, dann ans Backend melden.
        base.toggleTransferList(playerID = playerID)
        // The listing state is read back after the local toggle, so the backend gets the new
        // value; a player missing locally counts as not listed.
        val listed = game.players.first(where = { it -> it.id == playerID })?.onTransferList ?: false
        patchOwnPlayerCache(playerID, onTransferList = listed)
        Task {
            try {
                api.toggleTransferListRequest(leagueID = leagueID, playerID = playerID.uuidString, onTransferList = listed)
            } catch (_: Throwable) {
            }
        }
    }

    override fun delistPlayer(playerID: UUID) {
        // Lokal von der Transferliste nehmen, den Roster-Spiegel patchen und ans Backend melden.
        base.delistPlayer(playerID)
        // Unlike the toggle, this always sends `false`, whatever the local result.
        patchOwnPlayerCache(playerID, onTransferList = false)
        Task {
            try {
                api.toggleTransferListRequest(leagueID = leagueID, playerID = playerID.uuidString, onTransferList = false)
            } catch (_: Throwable) {
            }
        }
    }

    override fun isScoutFind(playerID: UUID): Boolean {
        val lower = playerID.uuidString.lowercased()
        // A market entry counts only when `scoutedForMe` is exactly true; a null flag falls
        // through to the local check.
        for (entry in market.wrappedValue.sref()) {
            if (entry.player.id.lowercased() == lower && entry.scoutedForMe == true)
                return true
        }
        return base.isScoutFind(playerID)
    }

    override fun scoutFee(mode: ScoutMode): Int {
        return base.scoutFee(mode)
    }

    fun scoutInsufficientFundsMessage(fee: Int): String {
        return "Dein Kapital reicht nicht für das Scout-Honorar von " + base.formatMoney(fee) + "."
    }

    /**
     * Returns null on success and an error text on failure; the reason comes from an `APIError`,
     * otherwise a fixed fallback message.
     */
    override suspend fun placeScoutRequest(position: PlayerPosition, maxPrice: Int, mode: ScoutMode): String? = MainActor.run {
        try {
            api.placeScoutRequest(leagueID = leagueID, position = position.rawValue, maxPrice = maxPrice, mode = mode.rawValue)
            // A failed finance refresh is caught here and still counts as success; the caches then
            // keep their old values until a later reload.
            val fresh = try {
                api.finances(leagueID = leagueID)
            } catch (_: Throwable) {
                null
            }
            if (fresh == null)
                return@run null
            financesCache.wrappedValue = fresh
            capitalCache.wrappedValue = fresh.capital
            return@run null
        } catch (error: Throwable) {
            val backend = error.aserror() as? APIError
            return@run backend?.reason ?: "Der Scout-Auftrag kam nicht durch."
        }
    }

    /**
     * Errors from the cancel call are ignored, and finances are refetched either way.
     */
    override suspend fun cancelScoutRequest() {
        // Auftrag am Backend zurückziehen und danach den Finanzstand neu holen.
        MainActor.run {
            try {
                api.cancelScoutRequest(leagueID = leagueID)
            } catch (_: Throwable) {
            }
            val fresh = try {
                api.finances(leagueID = leagueID)
            } catch (_: Throwable) {
                null
            }
            // Unlike `placeScoutRequest`, only the finances mirror is refreshed here; the capital
            // cache is left as it is.
            if (fresh != null)
                financesCache.wrappedValue = fresh
        }
    }

    /**
     * Fire-and-forget submission; errors are ignored and there is no reload.
     */
    internal fun commitLineupDraft() {
        // Nur verfügbare Spieler der Aufstellung werden für den nächsten Spieltag gemeldet.
        if (game.managers.first?.id == null)
            return
        val upcoming = currentMatchday + 1
        val tactic = tacticBinding.wrappedValue.sref()
        // Unavailable players are filtered out when the lineup is sent, not when it is edited, so
        // the binding may hold more IDs than are submitted.
        val lineupIDs = Array(lineup.wrappedValue).filter { id -> base.ownRoster.first(where = { player -> player.id == id })?.isAvailable ?: false }.map { id -> id.uuidString }
        Task {
            try {
                api.submitLineup(leagueID = leagueID, matchDay = upcoming, tactic = tactic, lineupIDs = lineupIDs, substitution2 = false)
            } catch (_: Throwable) {
            }
        }
    }

    override fun leagueResults(leagueIndex: Int, matchDay: Int): Array<ResultRow> {
        return base.leagueResults(leagueIndex = leagueIndex, matchDay = matchDay)
    }

    override fun leagueStandings(leagueIndex: Int): Array<StandingRow> {
        return base.leagueStandings(leagueIndex = leagueIndex)
    }

    override fun seasonHighlights(): Array<HighlightRow> {
        return base.seasonHighlights()
    }

    override fun seasonRelegationPairs(): Array<RelegationPair> {
        return base.seasonRelegationPairs()
    }

    override fun seasonScorerList(): Array<ScorerRow> {
        return base.seasonScorerList()
    }

    override fun seasonTeamOfYear(): TeamOfYear {
        return base.seasonTeamOfYear()
    }

    override fun statTable(kind: TributeStatKind, leagueIndex: Int): TributeStatTable {
        return base.statTable(kind = kind, leagueIndex = leagueIndex)
    }

    override fun statTeamOfYear(): TeamOfYear {
        return base.statTeamOfYear()
    }

    override fun statFinanceBilanz(): FinanceBilanz {
        return base.statFinanceBilanz()
    }

    override fun statsLeagueName(index: Int): String {
        return base.leagueName(index)
    }

    override fun exchangeInfo(): ExchangeInfo {
        // Reads the shared exchange store for this league; without an entry the result is
        // `ExchangeInfo.empty`.
        return OnlineExchangeStore.shared.get(leagueID = leagueID)?.info ?: ExchangeInfo.empty
    }

    override suspend fun exchangeReloadAsync() {
        // Bei einem Fehler bleibt der bisherige Online-Stand im Store erhalten.
        MainActor.run {
            val fresh = try {
                api.getExchange(leagueID = leagueID)
            } catch (_: Throwable) {
                null
            }
            if (fresh != null)
                OnlineExchangeStore.shared.set(leagueID = leagueID, dto = fresh)
        }
    }

    override suspend fun exchangeExecuteAsync(order: ExchangeOrder): String? = MainActor.run {
        // Ein `APIError` liefert den Ablehnungsgrund als Klartext.
        try {
            // The backend's snapshot replaces the store entry and the capital cache before the
            // reload, so the new capital shows at once.
            val snapshot = api.postExchange(leagueID = leagueID, order = OnlineExchangeOrderBody(order = order))
            OnlineExchangeStore.shared.set(leagueID = leagueID, dto = snapshot)
            capitalCache.wrappedValue = snapshot.capital
            reload()
            return@run null
        } catch (error: Throwable) {
            val backend = error.aserror() as? APIError
            return@run backend?.reason ?: "Order nicht möglich."
        }
    }

    /**
     * The synchronous exchange actions below all return this message; online orders go only
     * through `exchangeExecuteAsync`.
     */
    override fun exchangeBuyShares(contract: UUID, tickets: Int): String? {
        return "Börse nicht verfügbar."
    }

    override fun exchangeSellShares(contract: UUID): String? {
        return "Börse nicht verfügbar."
    }

    override fun exchangeOpenDeposit(notional: Int, days: Int): String? {
        return "Börse nicht verfügbar."
    }

    override fun exchangeCloseDeposit(id: UUID): String? {
        return "Börse nicht verfügbar."
    }

    override fun exchangeBuyTurbo(contract: UUID, days: Int, knockoutUp: Boolean): String? {
        return "Börse nicht verfügbar."
    }

    override fun exchangeBuyBond(bond: UUID, notional: Int): String? {
        return "Börse nicht verfügbar."
    }

    override fun exchangeSellTurbo(position: UUID): String? {
        return "Börse nicht verfügbar."
    }

    override fun totoMatches(): Array<TotoMatch> {
        return base.totoMatches()
    }

    override suspend fun submitTotoAsync(tips: Array<Int>, stake: Int): Boolean = MainActor.run {
        try {
            // The matchday is read from the local game when the ticket is submitted.
            val matchday = game.matchDay
            val ticket = api.submitTotoRequest(leagueID = leagueID, matchDay = matchday, tips = tips, stake = stake)
            // The accepted ticket is appended to the mirror before the reload, so it shows even
            // before the server list returns.
            totoCache.wrappedValue = totoCache.wrappedValue + arrayOf(ticket)
            reload()
            return@run true
        } catch (_: Throwable) {
            // A refused ticket is false; true means the ticket was accepted.
            return@run false
        }
    }

    /**
     * Only the local game handles this ticket; nothing is sent to the backend.
     */
    fun submitToto(tips: Array<Int>, stake: Int): Boolean {
        return base.submitOwnToto(tips, stake)
    }

    /**
     * Shared by the transfer-list paths: it sets the flag on every roster entry whose lower-cased
     * ID matches and writes the array back.
     */
    private fun patchOwnPlayerCache(playerID: UUID, onTransferList: Boolean) {
        val lower = playerID.uuidString.lowercased()
        val updated = ownPlayers.wrappedValue.sref()
        for (i in updated.indices) {
            if (updated[i].id.lowercased() == lower) {
                updated[i].onTransferList = onTransferList
            }
        }
        ownPlayers.wrappedValue = updated
    }

    private fun removeOffer(offerID: UUID) {
        val lower = offerID.uuidString.lowercased()
        // Drops every entry whose ID matches, ignoring letter case; an unknown ID leaves the list
        // unchanged.
        ownOffers.wrappedValue = ownOffers.wrappedValue.filter { dto -> dto.id.lowercased() != lower }
    }

    override val ownLeagueIndex: Int
        get() { return 0 }

    override var ownTactic: Int
        get() { return tacticBinding.wrappedValue }
        set(newValue) { setOwnTactic(newValue) }

    override val ownLineup: Set<UUID>
        get() { return lineup.wrappedValue }

    override val currencyLabel: String
        get() { return base.currencyLabel }

    override val moneyFactor: Double
        get() { return 1.0 }

    override val moneyScale: Int
        get() { return base.moneyScale }

    // Betting has no backend call here: the local game keeps it.
    override val supportsBetting: Boolean
        get() = base.supportsBetting

    override val topListManagers: Array<Manager>
        get() = base.topListManagers

    /**
     * Betting is fully delegated to `base`, including the suspend calls below.
     */
    override fun bettingInfo(): BettingInfo = base.bettingInfo()

    override suspend fun bettingPlaceAsync(placement: BetPlacement): String? = base.bettingPlaceAsync(placement)

    override suspend fun bettingCancelAsync(betID: UUID): String? = base.bettingCancelAsync(betID)

    override suspend fun bettingReloadAsync() = base.bettingReloadAsync()
}
