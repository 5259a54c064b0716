/*
 * Turns seven lineup slot values and a lineup count into one strength number, using only integer
 * arithmetic.
 */
package kicker.tribute.ui

import hello.skip.LoadAutoOutcome
import hello.skip.maxWithDifference
import kicker.game.core.*
import kicker.game.core.CupEngine as CpuTeams
import kicker.game.core.Game.LineupCheck
import kicker.game.core.LeagueRanking as RankHistory
import kicker.game.core.ManagerScoreEngine as ManagerScoring
import kicker.game.core.OriginalTrainingCamp as TrainingCamp
import kicker.game.core.SaveEngine as SaveGameStore
import kicker.game.core.SeasonChronicle as TransferHistory
import kicker.game.core.TotoStake as TotoEngine
import kicker.game.core.TransferMarketEngine as TransferMarket
import kotlin.math.abs
import match.engine.LineupSlots
import match.engine.MatchEngine
import match.engine.TeamSkills
import skip.foundation.*
import skip.lib.*
import skip.lib.Array
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.setOf
import skip.model.Observable
import skip.model.Observed

class GameRepository: LeagueState, Observable {
    /**
     * The multiplication comes before the division, so a part sum of 100 with 11 players stays
     * 100, while with 9 players it becomes 900 / 11, which is 81 when the skills are whole
     * numbers.
     */
    companion object : RepositoryBase() {
        /** Lineup strength: weighted sum of the seven slot values over 13, scaled by the lineup count. */
        internal fun aufstellungTotal(s: LineupSlots, lineupCount: Int): Int {
            val w = arrayOf(s.goalkeeping, s.defense, s.midfield, s.attack, s.moral, s.teamwork, s.condition)
            var weightedSum = 0
            w.indices.forEach { i ->
                weightedSum += ((if (i > 3) 2 else 0) + 1) * w[i]
            } // Die ersten vier Werte zählen einfach, die letzten drei dreifach: Gesamtgewicht 13.
            val form = weightedSum / 13
            val vorbereitung = lineupCount.maxWithDifference(7, 0) + 4
            // The division by 8 happens before the multiply, so a form below 8 yields 0. A form of
            // 20 gives vorbereitung times 2.
            return vorbereitung * (form / 8)
        }

        // Lineup total: sum of the team parts, scaled by the number of players on the pitch.
        fun aufstellungTotal(skills: TeamSkills, fieldPlayers: Int) = (skills.goalkeeping + skills.defense + skills.midfield + skills.attack) * fieldPlayers / 11
    }

    /*
     * Serves as the one link between the UI and a single mutable GameState. Read-only getters and
     * helpers turn that state into display rows, labels and tuples, and action methods change teams,
     * players, lineups and ledgers in place. Most public overrides first look up the current team or
     * manager. With none they return an empty or failing default; otherwise they hand off to a
     * matching helper that takes a team ID and works for any team. The engine objects compute money,
     * contract, stadium and betting values, while this class checks inputs, moves capital and books
     * the matching income or expense entry. Async overrides run their bodies through MainActor.run,
     * and the only state kept outside GameState is the observable lineup override and the last stadium quote.
     */

    /**
     * Optional lineup that, while non-null, ownLineup returns instead of the manager's stored
     * lineup and toggleOwnLineupPlayer edits; null means the stored lineup is used.
     */
    private val _ownLineupOverride: Observed<Set<UUID>?> = Observed(null)
    private var ownLineupOverride: Set<UUID>?
        get() = _ownLineupOverride.wrappedValue.sref({ this.ownLineupOverride = it })
        set(newValue) {
            _ownLineupOverride.wrappedValue = newValue.sref()
        }

    private val _pendingEvents: Observed<Array<GameEvent>> = Observed(arrayOf<GameEvent>())

    private val _worldSetup: Observed<KickerWorld> = Observed(KickerWorld.bundesliga91)

    private val _selectedFixture: Observed<Any?> = Observed(null)

    private val _selectedPlayerState: Observed<Any?> = Observed(null)

    private val _selectedEntry: Observed<Any?> = Observed(null)

    private val _gameState: Observed<GameState>

    override val buildStamp: String

    constructor(gameState: GameState, buildStamp: String) {
        this._gameState = Observed(gameState)
        this.buildStamp = buildStamp
    }

    /**
     * Secondary constructor for callers without a build stamp; it leaves buildStamp as an empty
     * string.
     */
    constructor(gameState: GameState): this(gameState, "")

    val state: GameState
        get() = _gameState.wrappedValue

    fun ownTeamID(): UUID? {
        return state.currentTeamID
    }

    fun currentLeagueIndex(): Int? {
        return state.currentLeagueIndex
    }

    // MARK: - Helpers

    private fun columnHeaders(unitLabel: String): Array<StatColumnSpec> {
        // Four columns for the ranked stat tables: rank, name, club and a value column headed by
        // unitLabel; only the value column gets true as its third argument.
        return arrayOf(StatColumnSpec("#", 50.0, false), StatColumnSpec("Name", 0.0, false), StatColumnSpec("Verein", 240.0, false), StatColumnSpec(unitLabel, 120.0, true))
    }

    private fun teamOfYearEntry(player: Player, tag: StatColorTag): TeamOfYearEntry {
        val name = player.name
        // The club comes from scanning team rosters for the player's ID, not from the player's
        // team index; when no team lists the player the club name is empty.
        val team = state.teams.first(where = { it.playerIDs.contains(player.id) })
        return TeamOfYearEntry(name, team?.name ?: "", tag)
    }

    private fun expenseLine(values: Array<Int>, label: String, index: Int): FinanceLine {
        // An index past the end of the ledger reads as 0, so a shorter expense array still yields
        // one line per label.
        val value = if (index < values.count) values[index] else 0
        // Zero gets a blank where the sign would be and any other value gets a minus in front; the
        // value itself is not negated, so 1500 becomes '- 1.500' followed by the currency label,
        // in red.
        return FinanceLine(label, "${if (value == 0) " " else "-"} ${formatMoney(value)}", StatColorTag.red)
    }

    private fun incomeLine(values: Array<Int>, label: String, index: Int): FinanceLine {
        val value = if (index < values.count) values[index] else 0
        // Same layout as expenseLine but with a plus and green, so 1500 becomes '+ 1.500' followed
        // by the currency label.
        return FinanceLine(label, "${if (value == 0) " " else "+"} ${formatMoney(value)}", StatColorTag.green)
    }

    private fun positionTag(position: PlayerPosition): StatColorTag {
        // Every PlayerPosition case is listed, which keeps the when exhaustive; a new position
        // needs a colour here or this stops compiling.
        return when (position) {
            PlayerPosition.goalkeeper -> StatColorTag.magenta
            PlayerPosition.defender -> StatColorTag.green
            PlayerPosition.midfielder -> StatColorTag.cyan
            PlayerPosition.forward -> StatColorTag.red
        }
    }

    private fun playerStrength(player: Player): Double {
        // All four skills count in full while energy and form count a quarter each: skills 40,
        // energy 80 and form 60 give 40 + 20 + 15 = 75. The value is only used for sorting.
        val skills = player.skillGoalkeeping + player.skillDefense + player.skillMidfield + player.skillAttack
        return skills.toDouble() + player.energy.toDouble() / 4.0 + player.form.toDouble() / 4.0
    }

    private fun bestAt(players: Array<Player>, position: PlayerPosition, count: Int): Array<TeamOfYearEntry> {
        // Filters by position first, then sorts by playerStrength from strongest down and keeps at
        // most count entries; fewer matching players give a shorter array and none give an empty
        // one.
        return players.filter { it.position == position }.sorted(by = { a, b -> playerStrength(a) > playerStrength(b) }).prefix(count).map { teamOfYearEntry(it, positionTag(position)) }
    }

    // Groups the digits in threes, separated by dots.
    private fun formatThousands(value: Int): String {
        // The sign is handled on its own and the digit groups are built from the absolute value.
        val negative = value < 0
        var remaining = if (value < 0) -value else value
        // Zero needs its own return because the loop below would produce no groups for it.
        if (remaining == 0) {
            return "0"
        }
        val groups = arrayOf<String>()
        while (remaining > 0) {
            // Groups are taken from the right, three digits at a time.
            val group = remaining % 1000
            remaining /= 1000
            var text = group.toString()
            // Every group except the leftmost is zero-padded to three digits: 1005 gives '1' and
            // '005', joined as '1.005', and 1234567 gives '1.234.567'.
            if (remaining > 0) {
                text = String(repeating = "0", count = maxOf(0, 3 - text.count)) + text
            }
            // Inserting at the front keeps reading order, since groups are produced from the least
            // significant end.
            groups.insert(text, at = 0)
        }
        return (if (negative) "-" else "") + groups.joined(separator = ".")
    }

    fun formatMoney(amount: Int): String {
        // Adds the state's currency label after a space, so 25000 reads as '25.000' followed by
        // that label.
        return "${formatThousands(amount)} ${currencyLabel}"
    }

    // MARK: - Derived state

    fun topScorersWithTeam(): Array<Tuple2<Player, Team?>> {
        // Lists every league player with at least one goal, most goals first, with the club found
        // by roster membership. Unlike scorerList this has no length limit and looks only at
        // leaguePlayers.
        return state.leaguePlayers.filter { it.goals > 0 }.sorted(by = { a, b -> a.goals > b.goals }).map { p -> Tuple2(p, state.teams.first(where = { it.playerIDs.contains(p.id) })) }
    }

    fun ticketPricesOf(teamID: UUID): Tuple2<Int, Int> {
        // An unknown team yields (0, 0) rather than null; otherwise the standing price comes first
        // and the seating price second.
        val team = state.findTeam(teamID) ?: return Tuple2(0, 0)
        return Tuple2(team.standingPrice, team.seatingPrice)
    }

    // The toto covers up to nine fixtures of the first league on the current match day.
    fun totoFixtures(): Array<Tuple2<UUID, UUID>> {
        // Uses the schedule entry for the current match day; with no fixtures for that day the
        // toto list is empty.
        val fixtures = state.schedule[state.matchDay].sref() ?: return arrayOf()
        val teamIDs = state.leagues.first?.teamIDs ?: arrayOf<UUID>()
        // First-league membership is judged by the home team only, and at most nine such fixtures
        // are kept, in schedule order.
        val firstLeague = Set(teamIDs)
        val selection = fixtures.filter { firstLeague.contains(it.element0) }.prefix(9)
        return Array(selection).map { Tuple2(it.element0, it.element1) }
    }

    fun totalHomeAttendanceOf(teamID: UUID): Int {
        // Sums the recorded attendance of every stored result with this team as the home side,
        // whatever league index the result carries.
        var total = 0
        for (result in state.matchResults.sref()) {
            if (result.homeTeamID != teamID) {
                continue
            }
            total += result.attendance
        }
        return total
    }

    fun homeAwayPointsText(team: Team, home: Boolean): String {
        val st = state
        var won = 0
        var drawn = 0
        var lost = 0
        for (result in st.matchResults.sref()) {
            // Only results stored under the team's own league index count, so results filed under
            // a competition code, as lastOwnResult reads them, are left out.
            if (result.leagueIndex != team.leagueIndex) {
                continue
            }
            val goalsFor: Int
            val goalsAgainst: Int
            // The home flag picks which side the team must be on; results where it played the
            // other side are skipped, so home and away records are counted separately.
            if (home && result.homeTeamID == team.id) {
                goalsFor = result.homeGoals
                goalsAgainst = result.awayGoals
            } else if (!home && result.awayTeamID == team.id) {
                goalsFor = result.awayGoals
                goalsAgainst = result.homeGoals
            } else {
                continue
            }
            // The outcome is judged from the team's side: 2 goals for and 1 against is a win, and
            // equal goals are a draw.
            if (goalsFor > goalsAgainst) {
                won += 1
            } else if (goalsFor == goalsAgainst) {
                drawn += 1
            } else {
                lost += 1
            }
        }
        // Team.homeAwayPointsText turns the record into text, using the configured points per win.
        return Team.homeAwayPointsText(won, drawn, lost, st.config.pointsPerWin)
    }

    fun totoTicketOf(managerID: UUID): TotoTicket {
        val ticket = state.totoTickets[managerID]
        // A manager with no stored ticket gets a fresh TotoTicket, which is not written back into
        // state here.
        return (ticket ?: TotoTicket()).sref()
    }

    fun internationalTeamSkills(teamID: UUID): TeamSkills? {
        // Only teams in internationalTeams have cup skills; domestic teams get null, and
        // evaluationSide then computes their skills from the roster.
        if (!state.internationalTeams.contains(where = { it.id == teamID })) {
            return null
        }
        // Without an active international cup the skills are computed for round 1.
        val round = state.internationalCup?.round ?: 1
        return CpuTeams.cpuTeamSkills(state, teamID, CupKind.uefa, round)
    }

    fun campCostFor(camp: TrainingCamp, playerIDs: Set<UUID>, teamID: UUID): Int {
        // Only players who are both on the team and in playerIDs are charged; other IDs add
        // nothing to the cost.
        val participants = state.playersOfTeam(teamID).filter { playerIDs.contains(it.id) }
        val perPlayer = FinanceEngine.scaledMoney(camp.baseCost, moneyFactor)
        // Every participant costs the same scaled base cost, so three participants cost three
        // times perPlayer and an empty selection costs 0.
        return participants.reduce(0) { sum, _ -> sum + perPlayer }
    }

    fun hasLeagueMatch(): Boolean {
        // A schedule entry must exist, and currentCompetition treats every entry type it does not
        // test for as league.
        if (state.currentScheduleEntry != null) {
            when (currentCompetition()) {
                MatchCompetition.league -> return true
                else -> {}
            }
        }
        return false
    }

    fun campsRemainingOf(teamID: UUID): Int {
        // A team with no entry counts as having 7 camps left; bookCampFor reads this default and
        // writes back one less.
        return state.trainingCampsRemaining[teamID] ?: 7
    }

    fun leagueName(index: Int): String {
        val names = state.config.leagueNames.sref()
        // The index must be in range and the configured name non-empty; otherwise a 1-based
        // fallback is built, so index 2 becomes 'Liga 3'.
        if (index >= 0 && index < names.count && !names[index].isEmpty()) {
            return names[index]
        }
        return "Liga ${index + 1}"
    }

    fun transferMoneyBetween(fromTeamID: UUID, toTeamID: UUID, amount: Int): Boolean {
        // Both teams must exist and the sender must hold at least amount; on success capital moves
        // between the teams and no income or expense ledger is touched.
        val fromIndex = state.teams.firstIndex(where = { it.id == fromTeamID })
        if (fromIndex != null) {
            val toIndex = state.teams.firstIndex(where = { it.id == toTeamID })
            if (toIndex != null && state.teams[fromIndex].capital >= amount) {
                state.teams[fromIndex].capital -= amount
                state.teams[toIndex].capital += amount
                return true
            }
        }
        return false
    }

    fun leaguePositionOf(teamID: UUID): Int {
        val team = teamOrFallback(teamID)
        var position = 0
        // A team that has not played yet, or whose league index lies outside leagues, gets 0,
        // which callers show as a dash.
        if (team != null && team.played != 0 && team.leagueIndex >= 0 && team.leagueIndex < state.leagues.count) {
            position = state.standings(team.leagueIndex).firstIndex(where = { it.id == teamID }) ?: 0
            // The table index is 0-based, so adding one gives the placing shown as 'n. Platz'.
            position += 1
        }
        return position
    }

    fun trikotColorsOf(teamID: UUID): Tuple2<TrikotColor, TrikotColor> {
        // Unknown teams get white and black, the same colours updateOwnTeamIdentity uses for
        // invalid raw values.
        val team = state.findTeam(teamID) ?: return Tuple2(TrikotColor.white, TrikotColor.black)
        return Tuple2(team.trikotColor1, team.trikotColor2)
    }

    fun standings(leagueIndex: Int): Array<Team> {
        return state.standings(leagueIndex)
    }

    // MARK: - Solo start (SoloView)

    /** The new game that createGame builds, as the last start...Flow call chose it. */
    private var pendingNewGame: (() -> Unit)? = null

    /** Chooses a new game in one of the built-in worlds for createGame. */
    fun startSoloMatchFlow(setups: Array<ManagerSetup>, world: KickerWorld, scenario: ScenarioConfig) {
        val managerSetups = setups.sref()
        pendingNewGame = { GameSetup.createNewGame(state, managerSetups, world, scenario) }
    }

    /** Chooses a new game in an imported world, from its teams and players files, for createGame. */
    fun startImportedKoMatchFlow(setups: Array<ManagerSetup>, teamsKDT: String, playersKDT: String, scenario: ScenarioConfig) {
        val managerSetups = setups.sref()
        pendingNewGame = { GameSetup.createNewGame(state, managerSetups, teamsKDT, playersKDT, scenario) }
    }

    /** Builds the chosen new game into the held state. */
    suspend fun createGame() {
        val build = pendingNewGame ?: return
        pendingNewGame = null
        build()
    }

    /** Loads the resume auto-save into the held state when there is one; a game without managers has ended. */
    suspend fun tryLoadIfAvailable(): LoadAutoOutcome {
        if (!AutosaveEngine.hasResume()) {
            return LoadAutoOutcome.NotFound
        }
        try {
            SaveGameStore.load(AutosaveEngine.filename, state)
        } catch (error: Throwable) {
            return LoadAutoOutcome.Failed(error)
        }
        state.resetSession(0)
        if (state.managers.isEmpty) {
            return LoadAutoOutcome.Ended
        }
        return LoadAutoOutcome.LoadedOK
    }

    fun loadGame(name: String): Boolean {
        try {
            // The save is loaded into the existing state object, and resetSession(0) is called on
            // it afterwards; any thrown error becomes false instead of propagating.
            SaveGameStore.load(name, state)
            state.resetSession(0)
            return true
        } catch (error: Throwable) {
            error.aserror()
            return false
        }
    }

    fun makeDepositFor(amount: Int, weeks: Int, teamID: UUID): Boolean {
        val index = state.teams.firstIndex(where = { it.id == teamID })
        // Only one deposit may run at a time: a team with a positive depositAmount, or with less
        // capital than amount, is refused and nothing changes.
        if (index == null || state.teams[index].depositAmount > 0 || state.teams[index].capital < amount) {
            return false
        }
        state.teams[index].capital -= amount
        state.teams[index].depositAmount = amount
        state.teams[index].depositWeeksLeft = weeks
        // Interest is fixed when the deposit is made, from the amount, the weeks and the money
        // scale.
        state.teams[index].depositInterest = FinanceEngine.depositInterest(amount, weeks, moneyScale)
        return true
    }

    fun currentFixture(teamID: UUID): Tuple2<UUID, UUID>? {
        val entry = state.currentScheduleEntry
        if (entry != null) {
            // On national cup days only the national cup draw is searched; a team not drawn gets
            // null, never its league fixture.
            if (entry is DfbCupMatchDay || entry is DfbCupReplayDay) {
                val cup = state.nationalCup.sref()
                if (cup != null) {
                    val fixture = cup.fixtures.first(where = { it.homeTeamID == teamID || it.awayTeamID == teamID })
                    if (fixture != null) {
                        return Tuple2(fixture.homeTeamID, fixture.awayTeamID)
                    }
                }
                return null
            }
            // Same rule for international cup days: only the international draw is searched, and a
            // team not in it gets null.
            if (entry is UefaFirstLegDay || entry is UefaSecondLegDay) {
                val cup = state.internationalCup.sref()
                if (cup != null) {
                    val fixture = cup.fixtures.first(where = { it.homeTeamID == teamID || it.awayTeamID == teamID })
                    if (fixture != null) {
                        return Tuple2(fixture.homeTeamID, fixture.awayTeamID)
                    }
                }
                return null
            }
        }
        // Any other entry, or no entry at all, falls back to the league schedule for the current
        // match day.
        return leagueFixture(teamID)
    }

    fun leagueFixture(teamID: UUID): Tuple2<UUID, UUID>? {
        val fixtures = state.schedule[state.matchDay]
        // The team may be on either side of a pairing, and the tuple keeps home first and away
        // second as stored in the schedule.
        return (fixtures ?: arrayOf<Tuple2<UUID, UUID>>()).first(where = { it.element0 == teamID || it.element1 == teamID })?.let { Tuple2(it.element0, it.element1) }
    }

    fun openTransferOffers(teamID: UUID): Array<Tuple2<Player, TransferOffer>> {
        val offers = arrayOf<Tuple2<Player, TransferOffer>>()
        // Collects offers across all the team's players; players without pending offers add
        // nothing.
        for (player in state.playersOfTeam(teamID)) {
            val pending = player.pendingOffers ?: arrayOf<TransferOffer>()
            for (offer in pending.sref()) {
                // Offers flagged by rejectOffer stay stored on the player but are skipped here,
                // which is what removes them from the offer list.
                if (offer.rejected) {
                    continue
                }
                offers.append(Tuple2(player.sref(), offer.sref()))
            }
        }
        return offers.map { Tuple2(it.element0, it.element1) }
    }

    fun otherManagers(teamID: UUID): Array<Manager> {
        return state.managers.filter { it.teamID != teamID }
    }

    fun lastOwnResult(leagueIndex: Int, competition: MatchCompetition): MatchResult? {
        // Without a current team there is nothing to match, so the result is null.
        val teamID = state.currentTeamID ?: return null
        // Non-league competitions store their results under the code from resultLeagueIndex, while
        // league results are matched against the given leagueIndex.
        val code = competition.resultLeagueIndex()
        // Searches only the results of the last played day and takes the last one that involves
        // the own team.
        return SeasonEngine.lastPlayedDayResults(state).filter { if (competition == MatchCompetition.league) it.leagueIndex == leagueIndex else it.leagueIndex == code }.last(where = { it.homeTeamID == teamID || it.awayTeamID == teamID })
    }

    fun pendingExpansionsOf(teamID: UUID): Array<StadiumExpansion> {
        val expansions = state.findTeam(teamID)?.pendingExpansions ?: arrayOf<StadiumExpansion>()
        return expansions.sref()
    }

    fun player(playerID: UUID): Player? {
        return state.players.first(where = { it.id == playerID })
    }

    fun points(team: Team): Int {
        return team.points(state.config.pointsPerWin)
    }

    fun rejectOffer(playerID: UUID, offerID: UUID) {
        // Unknown players are ignored; an unknown offer ID leaves the list as it was, but the list
        // is still assigned back to the player.
        val index = state.players.firstIndex(where = { it.id == playerID }) ?: return
        val pending = state.players[index].pendingOffers
        val offers = (pending ?: arrayOf<TransferOffer>()).sref()
        val offerIndex = offers.firstIndex(where = { it.id == offerID })
        if (offerIndex != null) {
            // The offer is flagged, not removed, and openTransferOffers filters on that flag.
            offers[offerIndex].rejected = true
        }
        state.players[index].pendingOffers = offers
    }

    // MARK: - Core engine wrappers

    fun updateOwnTeamIdentity(name: String, trikot1Raw: Int, trikot2Raw: Int) {
        val teamID = state.currentTeamID ?: return
        // Raw values that TrikotColor does not accept fall back to white for the first colour and
        // black for the second.
        val trikot1 = TrikotColor.init(trikot1Raw) ?: TrikotColor.white
        val trikot2 = TrikotColor.init(trikot2Raw) ?: TrikotColor.black
        updateTeamIdentity(teamID, name, trikot1, trikot2)
    }

    fun updateTeamIdentity(teamID: UUID, name: String, trikot1: TrikotColor, trikot2: TrikotColor) {
        val index = state.teams.firstIndex(where = { it.id == teamID }) ?: return
        // A name that is blank after trimming whitespace keeps the old name, while both colours
        // are always applied.
        val trimmed = name.trimmingCharacters(CharacterSet.whitespaces)
        if (!trimmed.isEmpty()) {
            state.teams[index].name = trimmed
        }
        state.teams[index].trikotColor1 = trikot1
        state.teams[index].trikotColor2 = trikot2
    }

    fun repayCreditFor(teamID: UUID): Boolean {
        val index = state.teams.firstIndex(where = { it.id == teamID })
        if (index != null) {
            val creditAmount = state.teams[index].creditAmount
            // Repayment is all or nothing: the stored creditAmount must be positive and fully
            // covered by capital.
            if (creditAmount > 0 && state.teams[index].capital >= creditAmount) {
                state.teams[index].capital -= creditAmount
                // Clearing amount, weeks and weekly payment together ends the credit, and that is
                // what lets takeCreditFor accept a new one.
                state.teams[index].creditAmount = 0
                state.teams[index].creditWeeksLeft = 0
                state.teams[index].weeklyCreditPayment = 0
                return true
            }
        }
        return false
    }

    fun results(matchDay: Int): Array<MatchResult> {
        // Returns results of every league and competition for that day; leagueResults narrows them
        // to one league.
        return state.matchResults.filter { it.matchDay == matchDay }
    }

    fun rosterOf(teamID: UUID): Array<Player> {
        // Sorted by the ordinal of each player's position, so all players of one position stand
        // together.
        return state.playersOfTeam(teamID).sorted(by = { a, b -> a.position.ordinal < b.position.ordinal })
    }

    fun seasonExpenseOf(teamID: UUID): Array<Int> {
        // A missing team yields six zeros, one for each of the six expense lines statFinanceBilanz
        // builds.
        val expense = state.findTeam(teamID)?.seasonExpense ?: arrayOf(0, 0, 0, 0, 0, 0)
        return expense.sref()
    }

    // MARK: - Transfer market

    fun acceptTransferOffer(playerID: UUID, offer: TransferOffer, sellerTeamID: UUID): Boolean {
        // Player and seller must both exist; the buyer may be missing, in which case the player
        // ends up without a club.
        val playerIndex = state.players.firstIndex(where = { it.id == playerID })
        if (playerIndex != null) {
            val sellerIndex = state.teams.firstIndex(where = { it.id == sellerTeamID })
            if (sellerIndex != null) {
                val buyerIndex = state.teams.firstIndex(where = { it.id == offer.buyerTeamID })
                // The seller is paid and the amount booked as transfer income, starting from 0 for
                // a team not yet in the dictionary.
                state.teams[sellerIndex].capital += offer.amount
                state.transferIncome[sellerTeamID, { 0 }] += offer.amount
                // The transfer is recorded before any roster changes; a missing buyer is passed on
                // as null.
                TransferHistory.recordTransfer(state, state.players[playerIndex].name, offer.amount, buyerIndex?.let { state.teams[it].id }, sellerTeamID)
                if (buyerIndex != null) {
                    state.teams[buyerIndex].capital -= offer.amount
                    state.transferExpenses[state.teams[buyerIndex].id, { 0 }] += offer.amount
                    state.teams[buyerIndex].playerIDs.append(playerID)
                    // teamIndex is set to the buyer's position in state.teams, or to -1 when there
                    // is no buyer.
                    state.players[playerIndex].teamIndex = buyerIndex
                } else {
                    state.players[playerIndex].teamIndex = -1
                }
                // By the end the player is only on the buyer's roster, if any, and in no lineup.
                state.teams[sellerIndex].playerIDs.removeAll(where = { it == playerID })
                state.removeFromLineups(playerID)
                // The offer's contract terms replace the old ones, the fee becomes the purchase
                // price, and the listing and all pending offers are cleared.
                state.players[playerIndex].contractWeeks = offer.contractWeeks
                state.players[playerIndex].salary = offer.salary
                state.players[playerIndex].purchasePrice = offer.amount
                state.players[playerIndex].onTransferList = false
                state.players[playerIndex].pendingOffers = null
                // Both clubs lose mood: the seller for the sale and the buyer, if any, for the
                // signing.
                TeamMoodEngine.penalizeSale(sellerTeamID, state)
                if (buyerIndex != null) {
                    TeamMoodEngine.penalizeSigning(state.teams[buyerIndex].id, state)
                }
                return true
            }
        }
        return false
    }

    /**
     * Runs on the main actor. The seller is always the current team, and the offer must still be
     * among the player's pending offers or the result is false.
     */
    override suspend fun acceptTransferOfferResult(playerID: UUID, offerID: UUID): Boolean = MainActor.run {
        val teamID = state.currentTeamID ?: return@run false
        val offer = state.players.first(where = { it.id == playerID })?.pendingOffers?.first(where = { it.id == offerID }) ?: return@run false
        acceptTransferOffer(playerID, offer, teamID)
    }

    // MARK: - Stadium

    fun bookExpansionFor(teamID: UUID, standing: Int, seating: Int, build: Boolean): Boolean {
        val index = state.teams.firstIndex(where = { it.id == teamID })
        if (index != null) {
            // The quote holds cost, weeks and upfront payment in that order; only the upfront
            // payment must be covered by capital, and nothing is charged here.
            val quote = expansionQuote(teamID, standing, seating, build)
            if (state.teams[index].capital >= quote.element2) {
                // Demolition is booked as negative deltas, so 500 standing places with build false
                // become -500.
                val standingDelta = if (!build) -standing else standing
                val seatingDelta = if (!build) -seating else seating
                state.teams[index].pendingExpansions.append(StadiumExpansion(UUID(), standingDelta, seatingDelta, quote.element1, quote.element0, quote.element1, quote.element2))
                lastExpansionQuote = null
                return true
            }
        }
        return false
    }

    fun seasonIncomeOf(teamID: UUID): Array<Int> {
        // A missing team yields four zeros, one for each of the four income lines of
        // statFinanceBilanz.
        val income = state.findTeam(teamID)?.seasonIncome ?: arrayOf(0, 0, 0, 0)
        return income.sref()
    }

    // MARK: - Betting

    override suspend fun bettingCancelAsync(betID: UUID): String? = MainActor.run {
        // Without a current team a fixed message is returned; otherwise the engine's result, null
        // or a message, is passed through.
        val teamID = state.currentTeamID ?: return@run "Kein Verein."
        BettingEngine.cancelBet(state, teamID, betID)
    }

    override fun bettingInfo(): BettingInfo {
        val teamID = state.currentTeamID ?: return BettingInfo.empty
        val team = state.findTeam(teamID) ?: return BettingInfo.empty
        // Only bets for the currently open betting day are listed; with no open day the day is 0.
        val matchDay = BettingEngine.openMatchDay(state) ?: 0
        val bets = arrayOf<Bet>()
        for (bet in team.bets.sref()) {
            if (bet.matchDay != matchDay) {
                continue
            }
            bets.append(bet)
        }
        team.capital
        val minStake = BettingEngine.minStake(state)
        val maxStake = BettingEngine.maxStake(state, teamID)
        val maxBetsPerDay = BettingEngine.maxBetsPerDay
        val fixtures = BettingEngine.fixtures(state, teamID)
        val seasonStake = team.betSeasonStake
        val seasonPayout = team.betSeasonPayout
        return BettingInfo(matchDay, minStake, maxStake, maxBetsPerDay, fixtures, bets, seasonStake, seasonPayout)
    }

    override suspend fun bettingPlaceAsync(placement: BetPlacement): String? = MainActor.run {
        val teamID = state.currentTeamID ?: return@run "Kein Verein."
        BettingEngine.placeBet(state, teamID, placement)
    }

    override suspend fun bettingReloadAsync() {
    }

    override fun bookStadiumExpansion(standing: Int, seating: Int, build: Boolean): Boolean {
        // Books for the current team through bookExpansionFor, so the same upfront-payment rule
        // applies.
        val teamID = state.currentTeamID ?: return false
        return bookExpansionFor(teamID, standing, seating, build)
    }

    // MARK: - Training camps

    override fun bookTrainingCamp(camp: TrainingCamp, campIndex: Int, playerIDs: Set<UUID>): Boolean {
        val teamID = state.currentTeamID ?: return false
        return bookCampFor(camp, campIndex, playerIDs, teamID)
    }

    fun bookCampFor(camp: TrainingCamp, campIndex: Int, playerIDs: Set<UUID>, teamID: UUID): Boolean {
        // The full cost from campCostFor is taken from capital and also booked under other
        // expenses.
        val index = state.teams.firstIndex(where = { it.id == teamID }) ?: return false
        val cost = campCostFor(camp, playerIDs, teamID)
        state.teams[index].capital -= cost
        state.otherExpenses[teamID, { 0 }] += cost
        val managerID = state.managerOfTeam(teamID)?.id
        // Every ID in playerIDs that names a known player is sent to camp for camp.weeks and
        // removed from the team manager's lineup; unknown IDs are skipped.
        for (playerID in playerIDs.sref()) {
            val playerIndex = state.players.firstIndex(where = { it.id == playerID }) ?: continue
            state.players[playerIndex].trainingCampWeeks = camp.weeks
            state.players[playerIndex].trainingCampIndex = campIndex
            if (managerID != null) {
                // Players in camp leave the lineup.
                state.lineups[managerID]?.remove(playerID)
            }
        }
        // Each booking uses up one camp, never going below zero, and the first booking for a team
        // starts from the default of 7.
        state.trainingCampsRemaining[teamID] = maxOf(0, campsRemainingOf(teamID) - 1)
        return true
    }

    // MARK: - Contracts

    override fun canNegotiateContract(playerID: UUID): Boolean {
        val player = state.players.first(where = { it.id == playerID })
        if (player != null) {
            // A null contractRefusedThisSeason counts as not refused, and the player must also
            // have ok status.
            if (player.contractRefusedThisSeason != true && player.status == PlayerStatus.ok) {
                // One bonus point per three league goals, capped at 10: 14 goals give 4 and 40
                // give 10. contractPremium and contractSalaries use the same formula.
                val goalBonus = minOf(10, player.goalsLeague / 3)
                return ContractEngine.willNegotiate(player.contractWeeks, player.primarySkill, goalBonus)
            }
        }
        return false
    }

    override suspend fun cancelScoutRequest() {
        MainActor.run {
            val teamID = state.currentTeamID ?: return@run
            TransferEngine.cancelScoutRequest(state, teamID)
        }
    }

    override fun cancelStadiumWork() {
        val teamID = state.currentTeamID ?: return
        cancelExpansionsFor(teamID)
    }

    override fun contractPremium(playerID: UUID): ContractPremium {
        // An unknown player gets an all-zero premium range.
        val player = state.players.first(where = { it.id == playerID }) ?: return ContractPremium(0, 0, 0)
        val terms = ContractEngine.negotiationTerms(player.transferValue, player.primarySkill, player.contractWeeks, minOf(10, player.goalsLeague / 3), moneyFactor)
        return ContractPremium(terms.minPremium, terms.suggestedPremium, terms.maxPremium)
    }

    override fun contractSalaries(playerID: UUID): Array<Int> {
        // An unknown player gets five zero salaries.
        val player = state.players.first(where = { it.id == playerID }) ?: return arrayOf(0, 0, 0, 0, 0)
        return ContractEngine.negotiationTerms(player.transferValue, player.primarySkill, player.contractWeeks, minOf(10, player.goalsLeague / 3), moneyFactor).salaries.sref()
    }

    // MARK: - Finanzen

    override fun creditWeeklyPayment(amount: Int, weeks: Int): Int {
        // Hands off to FinanceEngine with the configured money scale; takeCreditFor stores this
        // same value as the weekly payment.
        return FinanceEngine.creditWeeklyPayment(amount, weeks, moneyScale)
    }

    override fun currentWeekFinanceReport(): FinancialReport? {
        val teamID = state.currentTeamID
        // A report is built only when the team had financial activity; otherwise the result is
        // null.
        if (teamID != null && state.hasFinancialActivity(teamID)) {
            return state.buildFinancialReport(teamID)
        }
        return null
    }

    fun cancelExpansionsFor(teamID: UUID) {
        val index = state.teams.firstIndex(where = { it.id == teamID }) ?: return
        // All pending expansions are dropped at once; bookExpansionFor charged nothing, so nothing
        // is paid back here.
        state.teams[index].pendingExpansions.removeAll()
    }

    fun changePlayerPosition(playerID: UUID, newPosition: PlayerPosition) {
        val index = state.players.firstIndex(where = { it.id == playerID })
        // Setting the position the player already has does nothing, so no mood penalty follows.
        if (index != null && state.players[index].position != newPosition) {
            state.players[index].position = newPosition
            val teamID = state.currentTeamID
            if (teamID != null) {
                // The mood penalty goes to the current team.
                TeamMoodEngine.penalizePositionChange(teamID, state)
            }
            // A player who becomes goalkeeper is taken out of the current manager's lineup.
            if (newPosition == PlayerPosition.goalkeeper) {
                val ownTeamID = state.currentTeamID
                if (ownTeamID != null) {
                    val manager = state.managerOfTeam(ownTeamID)
                    if (manager != null) {
                        val managerID = manager.id
                        val lineup = (state.lineups[managerID] ?: setOf<UUID>()).sref()
                        lineup.remove(playerID)
                        state.lineups[managerID] = lineup.sref()
                    }
                }
            }
        }
    }

    override fun defaultSaveName(): String {
        return SaveGameStore.nextDefaultSaveName()
    }

    override fun delistPlayer(playerID: UUID) {
        val index = state.players.firstIndex(where = { it.id == playerID }) ?: return
        // Delisting also drops all pending offers.
        state.players[index].onTransferList = false
        state.players[index].pendingOffers = null
    }

    override fun discardTransferOffers(playerID: UUID) {
        val index = state.players.firstIndex(where = { it.id == playerID }) ?: return
        state.players[index].pendingOffers = null
    }

    fun capitalOf(teamID: UUID): Int {
        return state.findTeam(teamID)?.capital ?: 0
    }

    fun setSeatingPriceFor(teamID: UUID, price: Int) {
        val index = state.teams.firstIndex(where = { it.id == teamID }) ?: return
        // Negative prices are clamped to 0; there is no upper bound.
        state.teams[index].seatingPrice = maxOf(0, price)
    }

    override fun evaluationVM(): EvaluationViewModel? {
        val teamID = state.currentTeamID ?: return null
        // On a cup day where the team has no cup fixture, currentFixture gives null and the league
        // fixture for the match day is used instead.
        var fixture = currentFixture(teamID)
        if (fixture == null) {
            fixture = leagueFixture(teamID)
        }
        val ownSide: EvaluationSide?
        val otherSide: EvaluationSide?
        if (fixture != null) {
            // The own side is always built from the own team and the other side from the opponent;
            // the home flag only decides which tuple element is the opponent.
            val isHome = fixture.element0 == teamID
            ownSide = evaluationSide(if (isHome) fixture.element0 else fixture.element1, true)
            otherSide = evaluationSide(if (isHome) fixture.element1 else fixture.element0, false)
        } else {
            // Without any fixture only the own side is shown.
            ownSide = evaluationSide(teamID, true)
            otherSide = null
        }
        // A team that cannot be found, even among the international teams, yields no view model.
        if (ownSide == null) {
            return null
        }
        return EvaluationViewModel(ownSide, otherSide)
    }

    // MARK: - Exchange

    override fun exchangeBuyBond(targetTeamID: UUID, amount: Int): String? {
        // Each exchange action looks up the current team and returns the engine's message; without
        // a team the fixed text 'Kein Verein.' comes back.
        val teamID = state.currentTeamID ?: return "Kein Verein."
        return ExchangeEngine.buyBond(state, teamID, targetTeamID, amount)
    }

    override fun exchangeBuyShares(targetTeamID: UUID, amount: Int): String? {
        val teamID = state.currentTeamID ?: return "Kein Verein."
        return ExchangeEngine.buyShares(state, teamID, targetTeamID, amount)
    }

    override fun exchangeBuyTurbo(targetTeamID: UUID, amount: Int, isShort: Boolean): String? {
        val teamID = state.currentTeamID ?: return "Kein Verein."
        return ExchangeEngine.buyTurbo(state, teamID, targetTeamID, amount, isShort)
    }

    override fun exchangeCloseDeposit(investmentID: UUID): String? {
        val teamID = state.currentTeamID ?: return "Kein Verein."
        return ExchangeEngine.closeDeposit(state, teamID, investmentID)
    }

    override suspend fun exchangeExecuteAsync(order: ExchangeOrder): String? = MainActor.run {
        val teamID = state.currentTeamID ?: return@run "Kein Verein."
        ExchangeEngine.execute(state, teamID, order)
    }

    override fun exchangeInfo(): ExchangeInfo {
        val teamID = state.currentTeamID ?: return ExchangeInfo.empty
        val team = state.findTeam(teamID) ?: return ExchangeInfo.empty
        // Prices are ensured before any share price is read below.
        ExchangeEngine.ensurePrices(state)
        val positions = arrayOf<InvestmentRow>()
        for (investment in team.investments.sref()) {
            // An investment without a target team has a current price of 0.
            val currentPrice = investment.targetTeamID?.let { state.findTeam(it)?.sharePrice } ?: 0
            // A position without a stored entry price uses the current price, and one without an
            // isShort flag counts as long.
            val entryPrice = investment.entryPrice ?: currentPrice
            val isShort = investment.isShort ?: false
            var targetName = ""
            val targetTeamID = investment.targetTeamID
            if (targetTeamID != null) {
                val target = state.findTeam(targetTeamID)
                if (target != null) {
                    targetName = target.name
                }
            }
            val title: String
            // Fixed deposits show their term in match days; bonds, turbos and shares show the
            // target club name, and every other kind is labelled as a share.
            if (investment.kind == InvestmentKind.fixedDeposit) {
                title = "Festgeld ${investment.weeksTotal} Spieltage"
            } else if (investment.kind == InvestmentKind.clubBond) {
                title = "Anleihe " + targetName
            } else if (investment.kind == InvestmentKind.turbo) {
                title = (if (investment.isShort ?: false) "Turbo Short " else "Turbo Long ") + targetName
            } else {
                title = "Aktie " + targetName
            }
            positions.append(InvestmentRow(investment.id, investment.kind, title, investment.amount, ExchangeEngine.currentValue(state, investment), investment.ratePercent, investment.weeksTotal, investment.weeksHeld, investment.shares, entryPrice, currentPrice, ExchangeEngine.turboBarrierPrice(entryPrice, isShort), investment.knockedOut ?: false))
        }
        val teams = arrayOf<ExchangeTeamRow>()
        for (other in state.teams.sref()) {
            // Tradeable clubs are all other clubs within one league level of the own team whose
            // league index lies inside leagues; with own league 1, clubs of leagues 0, 1 and 2
            // qualify.
            if (other.id != teamID && abs(other.leagueIndex - team.leagueIndex) <= 1 && other.leagueIndex < state.leagues.count) {
                val history = other.sharePriceHistory.sref()
                // The previous price is the second-to-last history entry; with fewer than two
                // entries it equals the current price and the change is 0.
                val previous = if (history.count >= 2) history[history.count - 2] else other.sharePrice
                // Change against the previous price in per mille.
                val changePermille = if (previous > 0) (other.sharePrice - previous) * 1000 / previous else 0
                teams.append(ExchangeTeamRow(other.id, other.name, other.leagueIndex, other.sharePrice, changePermille, history, ExchangeEngine.bondRate(state, other.id)))
            }
        }
        // Sorted by league level only.
        teams.sort(by = { a, b -> a.leagueIndex < b.leagueIndex })
        val depositReference = ExchangeEngine.depositReference(state, team.leagueIndex)
        val capital = team.capital
        val portfolioValue = ExchangeEngine.portfolioValue(state, teamID)
        val depositMaxAmount = ExchangeEngine.depositMaxAmount(state, team.leagueIndex)
        val minOrder = ExchangeEngine.minOrder(state)
        return ExchangeInfo(capital, portfolioValue, depositReference, depositMaxAmount, minOrder, positions, teams, team.portfolioHistory)
    }

    override fun exchangeOpenDeposit(amount: Int, weeks: Int): String? {
        val teamID = state.currentTeamID ?: return "Kein Verein."
        return ExchangeEngine.openDeposit(state, teamID, amount, weeks)
    }

    override suspend fun exchangeReloadAsync() {
    }

    override fun exchangeSellShares(investmentID: UUID): String? {
        val teamID = state.currentTeamID ?: return "Kein Verein."
        return ExchangeEngine.sellShares(state, teamID, investmentID)
    }

    override fun exchangeSellTurbo(investmentID: UUID): String? {
        val teamID = state.currentTeamID ?: return "Kein Verein."
        return ExchangeEngine.sellTurbo(state, teamID, investmentID)
    }

    override fun extendContract(playerID: UUID, lengthIndex: Int, salary: Int, premium: Int, minimumPremium: Int): Boolean {
        val teamID = state.currentTeamID ?: return false
        return extendContractFor(playerID, teamID, lengthIndex, salary, premium, minimumPremium)
    }

    fun capitalHistoryOf(teamID: UUID): Array<Int> {
        val history = state.findTeam(teamID)?.capitalHistory ?: arrayOf<Int>()
        return history.sref()
    }

    fun setStandingPriceFor(teamID: UUID, price: Int) {
        val index = state.teams.firstIndex(where = { it.id == teamID }) ?: return
        state.teams[index].standingPrice = maxOf(0, price)
    }

    fun teamNameOf(teamID: UUID): String {
        // Unknown IDs read as 'Vereinslos'.
        return state.teams.first(where = { it.id == teamID })?.name ?: "Vereinslos"
    }

    fun signSponsorFor(teamID: UUID, name: String, slot: SponsorContract.SponsorSlot, weeks: Int, amount: Int) {
        // The whole contract amount is credited to capital and to sponsor income at signing.
        val index = state.teams.firstIndex(where = { it.id == teamID }) ?: return
        state.teams[index].sponsors.append(SponsorContract(UUID(), name, slot, weeks, amount))
        state.teams[index].capital += amount
        state.sponsorIncome[teamID, { 0 }] += amount
    }

    // MARK: - Properties

    override val capitalLabel: String
        get() = FinanceEngine.formatMoney(currentTeam?.capital ?: 0, currencyLabel)

    override val championName: String?
        get() = champion()?.name

    /**
     * The own players ordered by remaining contract weeks, soonest expiry first.
     */
    override val contractsList: Array<Player>
        get() {
            val teamID = state.currentTeamID ?: return arrayOf()
            return state.playersOfTeam(teamID).sorted(by = { a, b -> a.contractWeeks < b.contractWeeks })
        }

    override val currencyLabel: String
        get() = state.currencyLabel

    override val currentManager: Manager?
        get() = state.currentManager

    override val currentManagerID: UUID?
        get() = state.currentManager?.id

    /**
     * Seconds since the session started, measured against the current time on every read.
     */
    override val currentSessionPlayTime: Double
        get() = Date().timeIntervalSince(state.sessionStart)

    override val currentTeam: Team?
        get() {
            val teamID = state.currentTeamID ?: return null
            return state.findTeam(teamID)
        }

    /**
     * The stored total play time plus the running session, so the value grows between reads.
     */
    override val currentTotalPlayTime: Double
        get() {
            val st = state
            val total = st.totalPlayTime
            return Date().timeIntervalSince(st.sessionStart) + total
        }

    /**
     * Writes are clamped to 0...4, so 7 is stored as 4 and -1 as 0.
     */
    override var difficulty: Int
        get() = state.difficulty
        set(newValue) {
            state.difficulty = maxOf(0, minOf(4, newValue))
        }

    override var edition: Edition
        get() = state.edition
        set(newValue) {
            state.edition = newValue
        }

    override val hasFinanceData: Boolean
        get() {
            val teamID = state.currentTeamID ?: return false
            return state.financeData[teamID] != null
        }

    /**
     * True for every outcome except none.
     */
    override val hasSeasonOutcome: Boolean
        get() {
            return when (seasonOutcome()) {
                SeasonOutcome.none -> false
                else -> true
            }
        }

    override val internationalCupName: String
        get() = state.config.internationalCupName

    /**
     * Uses leaguePositionOf, so a team that has not played yet shows a dash.
     */
    override val leaguePositionLabel: String
        get() {
            val teamID = currentTeam?.id ?: return "—"
            val position = leaguePositionOf(teamID)
            if (position > 0) {
                return "${position}. Platz"
            }
            return "—"
        }

    /**
     * Falls back to the first manager's name when the current team has no manager, and to an empty
     * string when there are no managers.
     */
    override val managerName: String
        get() {
            val teamID = state.currentTeamID
            if (teamID != null) {
                val manager = state.managers.first(where = { it.teamID == teamID })
                if (manager != null) {
                    return manager.name
                }
            }
            return state.managers.first?.name ?: ""
        }

    override val managersByScore: Array<Manager>
        get() = state.managers.sorted(by = { a, b -> a.averageScore > b.averageScore })

    override val matchDay: Int
        get() = state.matchDay

    /**
     * The total of 34 is fixed in the label.
     */
    override val matchdayLabel: String
        get() = "${matchDay}. / 34"

    override val moneyFactor: Double
        get() = state.moneyFactor

    override val moneyScale: Int
        get() = state.config.moneyScale

    override val nationalCupName: String
        get() = state.config.nationalCupName

    override val ownAverageHomeAttendance: Int
        get() {
            val teamID = state.currentTeamID ?: return 0
            return state.findTeam(teamID)?.averageHomeAttendance ?: 0
        }

    override val ownCapital: Int
        get() {
            val teamID = state.currentTeamID ?: return 0
            return capitalOf(teamID)
        }

    /**
     * Exposes amount and weeks left; the weekly payment from creditOf is dropped.
     */
    override val ownCredit: CreditInfo
        get() {
            val teamID = state.currentTeamID ?: return CreditInfo(0, 0)
            val credit = creditOf(teamID)
            return CreditInfo(credit.element0, credit.element1)
        }

    override val ownCreditLimit: Int
        get() {
            val teamID = state.currentTeamID ?: return 0
            return FinanceEngine.creditworthiness(state, teamID)
        }

    override val ownDeposit: DepositInfo
        get() {
            val teamID = state.currentTeamID ?: return DepositInfo(0, 0)
            val deposit = depositOf(teamID)
            return DepositInfo(deposit.element0, deposit.element1)
        }

    override val ownLeagueIndex: Int
        get() = currentLeagueIndex() ?: 0

    /**
     * Without a current manager, or when the team's league index is out of range, the first
     * league's name is used.
     */
    override val ownLeagueName: String
        get() {
            val manager = state.currentManager.sref()
            if (manager == null) {
                return state.leagues.first?.name ?: ""
            }
            val team = state.findTeam(manager.teamID)
            if (team != null && team.leagueIndex >= 0 && team.leagueIndex < state.leagues.count) {
                return state.leagues[team.leagueIndex].name
            }
            return state.leagues.first?.name ?: ""
        }

    /**
     * Same rule as leaguePositionOf: 0 until the team has played, otherwise its 1-based table
     * position.
     */
    override val ownLeagueRank: Int
        get() {
            val team = currentTeam.sref()
            var rank = 0
            if (team != null && team.played > 0) {
                rank = standings(team.leagueIndex).firstIndex(where = { it.id == team.id }) ?: 0
                rank += 1
            }
            return rank
        }

    /**
     * The override wins over the stored lineup whenever it is set.
     */
    override val ownLineup: Set<UUID>
        get() {
            val lineupOverride = ownLineupOverride.sref()
            if (lineupOverride != null) {
                return lineupOverride
            }
            val manager = state.currentManager.sref() ?: return setOf()
            return state.lineups[manager.id] ?: setOf()
        }

    override val ownRoster: Array<Player>
        get() {
            val teamID = state.currentTeamID ?: return arrayOf()
            return rosterOf(teamID)
        }

    /**
     * The tactic is 2 when none is stored or there is no manager; writes are clamped to 0...4 and
     * ignored without a manager.
     */
    override var ownTactic: Int
        get() {
            val manager = state.currentManager.sref() ?: return 2
            return state.tactics[manager.id] ?: 2
        }
        set(newValue) {
            val manager = state.currentManager.sref() ?: return
            state.tactics[manager.id] = maxOf(0, minOf(4, newValue))
        }

    override val ownTeamNameRaw: String
        get() = currentTeam?.name ?: ""

    override val ownTotalHomeAttendance: Int
        get() {
            val teamID = state.currentTeamID ?: return 0
            return totalHomeAttendanceOf(teamID)
        }

    /**
     * Without a manager nine tips of -1 are reported, outside the 0...2 range submitToto accepts,
     * with zero stake and nothing remaining.
     */
    override val ownTotoTicket: TotoTicketInfo
        get() {
            val managerID = state.currentManager?.id ?: return TotoTicketInfo(Array(repeating = -1, count = 9), 0, 0)
            val ticket = totoTicketOf(managerID)
            return TotoTicketInfo(ticket.tips, ticket.stake, ticket.remaining)
        }

    override val ownTrikot1Raw: Int
        get() {
            val teamID = state.currentTeamID ?: return 7
            return trikotColorsOf(teamID).element0.rawValue
        }

    override val ownTrikot2Raw: Int
        get() {
            val teamID = state.currentTeamID ?: return 0
            return trikotColorsOf(teamID).element1.rawValue
        }

    override val pendingExpansions: Array<StadiumExpansion>
        get() {
            val teamID = state.currentTeamID ?: return arrayOf()
            return pendingExpansionsOf(teamID)
        }

    /**
     * Position and maximum price must both be set for a request to exist; the mode defaults to 0
     * and the remaining days to 1.
     */
    override val scoutRequest: ScoutRequestInfo?
        get() {
            val teamID = state.currentTeamID ?: return null
            val team = state.teams.first(where = { it.id == teamID }) ?: return null
            val positionRaw = team.scoutPositionRaw ?: return null
            val maxPrice = team.scoutMaxPrice ?: return null
            return ScoutRequestInfo(positionRaw, maxPrice, team.scoutModeRaw ?: 0, team.scoutRemainingDays ?: 1)
        }

    /**
     * The second year has two digits and is zero-padded: 1991 gives '1991/92' and 1999 gives
     * '1999/00'.
     */
    override val seasonLabel: String
        get() {
            val season = state.season
            val next = (season + 1) % 100
            return "${season}/${if (next < 10) "0${next}" else next.toString()}"
        }

    /**
     * Ordinals 0, 1, 2 and 5 are green, 3 and 4 red and 6 yellow, the same groups
     * seasonOutcomeTitle labels as champion, promotion, relegation, staying up and season end.
     */
    override val seasonOutcomeTag: StatColorTag
        get() {
            return when (seasonOutcome().ordinal) {
                0, 1, 2, 5 -> StatColorTag.green
                3, 4 -> StatColorTag.red
                6 -> StatColorTag.yellow
                else -> throw NoWhenBranchMatchedException()
            }
        }

    override val seasonOutcomeTitle: String
        get() {
            // Works on the enum's ordinal, so reordering the SeasonOutcome cases changes which
            // title each outcome gets.
            return when (seasonOutcome().ordinal) {
                0 -> "Deutscher Meister"
                1, 2 -> "Aufstieg"
                3, 4 -> "Abstieg"
                5 -> "Klassenerhalt"
                6 -> "Saisonende"
                else -> throw NoWhenBranchMatchedException()
            }
        }

    override val seasonOver: Boolean
        get() = SeasonEngine.isSeasonOver(state)

    override val sponsors: Array<SponsorContract>
        get() {
            val teamID = state.currentTeamID ?: return arrayOf()
            return sponsorsOf(teamID)
        }

    override val stadiumCapacity: StadiumPair
        get() {
            val teamID = state.currentTeamID ?: return StadiumPair(0, 0)
            val capacity = capacityOf(teamID)
            return StadiumPair(capacity.element0, capacity.element1)
        }

    override val statCapitalHistory: Array<Int>
        get() {
            val teamID = state.currentTeamID ?: return arrayOf()
            return capitalHistoryOf(teamID)
        }

    /**
     * An empty table reports 18 teams.
     */
    override val statLeagueTeamCount: Int
        get() {
            val count = standings(currentLeagueIndex() ?: 0).count
            if (count > 0) {
                return count
            }
            return 18
        }

    /**
     * The history covers match days up to the one before the current day, never below 0, for the
     * teams in the current league table.
     */
    override val statRankHistory: Array<Int>
        get() {
            val teamID = state.currentTeamID ?: return arrayOf()
            val teamIDs = standings(currentLeagueIndex() ?: 0).map { it.id }
            return RankHistory.history(teamID, state.matchResults, teamIDs, maxOf(0, state.matchDay - 1), state.config.pointsPerWin)
        }

    override val statsLeagueIndices: Array<Int>
        get() {
            val indices = state.statsLeagueIndices.sref()
            // An empty list is replaced by league 0, so there is always one league to show.
            return if (indices.isEmpty) arrayOf(0) else indices
        }

    /**
     * Betting and exchange availability comes only from the edition.
     */
    override val supportsBetting: Boolean
        get() = state.edition.hasBettingOffice

    override val supportsExchange: Boolean
        get() = state.edition.hasFootballExchange

    override val teamName: String
        get() = currentTeam?.name ?: "—"

    /**
     * Twelve base prices, each scaled with moneyFactor, so the ladder grows with that factor.
     */
    override val ticketPriceLadder: Array<Int>
        get() = arrayOf(3, 5, 7, 10, 15, 20, 25, 30, 35, 40, 45, 50).map { FinanceEngine.scaledMoney(it, moneyFactor) }

    override val ticketPrices: StadiumPair
        get() {
            val teamID = state.currentTeamID ?: return StadiumPair(7, 10)
            val prices = ticketPricesOf(teamID)
            return StadiumPair(prices.element0, prices.element1)
        }

    override val topListManagers: Array<Manager>
        get() = state.managers

    /**
     * Loaded through KDTLoader on every read.
     */
    override val trainingCamps: Array<TrainingCamp>
        get() = KDTLoader.loadTrainingCamps()

    override val trainingCampsRemaining: Int
        get() {
            val teamID = state.currentTeamID ?: return 7
            return campsRemainingOf(teamID)
        }

    override val isTransferOpen: Boolean
        get() = state.transferWindowOpen

    // MARK: - Team data

    fun creditOf(teamID: UUID): Tuple3<Int, Int, Int> {
        val team = state.findTeam(teamID) ?: return Tuple3(0, 0, 0)
        return Tuple3(team.creditAmount, team.creditWeeksLeft, team.weeklyCreditPayment)
    }

    fun skillChanges(improved: Boolean): Array<Tuple3<Player, Team?, Int>> {
        // Pairs each league player with the club whose roster holds them and with the player's
        // skillChange.
        val changes = state.leaguePlayers.map { p -> Tuple3(p, state.teams.first(where = { it.playerIDs.contains(p.id) }), p.skillChange) }
        // improved true puts the largest gains first, false puts the largest losses first.
        return if (improved) changes.sorted(by = { a, b -> a.element2 > b.element2 }) else changes.sorted(by = { a, b -> a.element2 < b.element2 })
    }

    fun creditworthinessOf(teamID: UUID): Int {
        return FinanceEngine.creditworthiness(state, teamID)
    }

    // Offers are cached per team and slot until the match day changes.
    fun sponsorOffersFor(teamID: UUID, slot: SponsorContract.SponsorSlot): Array<Tuple3<String, Int, Int>> {
        // Only a slot the team has no sponsor for gets offers; a filled slot or an unknown team
        // gives an empty list.
        val team = state.findTeam(teamID)
        if (team != null && !team.sponsors.contains(where = { it.slot == slot })) {
            // The stamp joins season and match day, so season 1991, day 12 gives 199112; any
            // change clears the whole cache before it is used.
            val stamp = state.season * 100 + state.matchDay
            if (state.sponsorOfferStamp != stamp) {
                state.sponsorOfferCache.removeAll(true)
                state.sponsorOfferStamp = stamp
            }
            // Entries are keyed by team and slot, so each pair is generated once per stamp.
            val key = "${teamID.uuidString}-${slot.rawValue}"
            val cached = state.sponsorOfferCache[key].sref()
            if (cached != null) {
                return cached.sref()
            }
            // The seed is built from team, slot, season and match day, and the offers are stored
            // in the cache before being returned.
            val offers = SponsorEngine.generateOffers(slot, team, SponsorEngine.offerSeed(teamID, slot, state.season, state.matchDay), moneyFactor).map { Tuple3(it.name, it.weeks, it.amount) }
            state.sponsorOfferCache[key] = offers.sref()
            return offers.sref()
        }
        return arrayOf()
    }

    override fun isScoutFind(playerID: UUID): Boolean {
        val teamID = state.currentTeamID ?: return false
        val player = state.players.first(where = { it.id == playerID })
        // True only when the player was scouted for the current team.
        return player?.scoutedForTeamID == teamID
    }

    fun depositOf(teamID: UUID): Tuple2<Int, Int> {
        val team = state.findTeam(teamID) ?: return Tuple2(0, 0)
        return Tuple2(team.depositAmount, team.depositWeeksLeft)
    }

    fun sponsorsOf(teamID: UUID): Array<SponsorContract> {
        val sponsors = teamOrFallback(teamID)?.sponsors ?: arrayOf<SponsorContract>()
        return sponsors.sref()
    }

    fun evaluationSide(teamID: UUID, isOwn: Boolean): EvaluationSide? {
        val team = teamOrFallback(teamID) ?: return null
        // A negative league index shows a dash instead of a league name, and the position label
        // follows leaguePositionOf.
        val leagueLabel = if (team.leagueIndex >= 0) leagueName(team.leagueIndex) else "—"
        val position = leaguePositionOf(teamID)
        val positionLabel = if (position > 0) "${position}. Platz" else "—"
        val cupSkills = internationalTeamSkills(teamID)
        var fieldPlayers = 11
        val skills: TeamSkills
        // International cup teams use their cup skills with a full eleven.
        if (cupSkills != null) {
            skills = cupSkills.sref()
        } else {
            val roster = rosterOf(teamID)
            // The own side uses the displayed lineup and counts only roster players in it; the
            // opponent is rated without a lineup and counted as its ok players, at most 11.
            if (isOwn) {
                val lineup = ownLineup.sref()
                skills = teamSkills(lineup, teamID)
                fieldPlayers = roster.filter { lineup.contains(it.id) }.count
            } else {
                skills = teamSkills(null, teamID)
                fieldPlayers = minOf(11, roster.filter { it.status == PlayerStatus.ok }.count)
            }
        }
        // The total is scaled by fieldPlayers through aufstellungTotal, so an own lineup of 9
        // players lowers it.
        return EvaluationSide(team.name, leagueLabel, positionLabel, skills.goalkeeping, skills.defense, skills.midfield, skills.attack, skills.moral, skills.teamwork, skills.condition, GameRepository.aufstellungTotal(skills, fieldPlayers))
    }

    fun capacityOf(teamID: UUID): Tuple2<Int, Int> {
        val team = state.findTeam(teamID) ?: return Tuple2(0, 0)
        return Tuple2(team.stadiumStanding, team.stadiumSeating)
    }

    fun extendContractFor(playerID: UUID, teamID: UUID, lengthIndex: Int, salary: Int, premium: Int, minimumPremium: Int): Boolean {
        val teamIndex = state.teams.firstIndex(where = { it.id == teamID })
        if (teamIndex != null) {
            val playerIndex = state.players.firstIndex(where = { it.id == playerID })
            // The premium must be strictly above minimumPremium; it is taken from capital and
            // booked as another expense.
            if (playerIndex != null && premium > minimumPremium) {
                state.teams[teamIndex].capital -= premium
                state.otherExpenses[teamID, { 0 }] += premium
                // Length index 0, 1 and 2 give 15, 30 and 45 weeks.
                val weeks = lengthIndex * 15 + 15
                state.players[playerIndex].salary = salary
                // A negative remaining contract is replaced by the new length; otherwise the new
                // weeks are added to what is left.
                if (state.players[playerIndex].contractWeeks < 0) {
                    state.players[playerIndex].contractWeeks = weeks
                } else {
                    state.players[playerIndex].contractWeeks += weeks
                }
                return true
            }
        }
        return false
    }

    fun expansionQuote(teamID: UUID, standing: Int, seating: Int, build: Boolean): Tuple3<Int, Int, Int> {
        val team = state.findTeam(teamID) ?: return Tuple3(0, 0, 0)
        // The quote for the same team, places and stadium is kept, so the cost a screen shows is
        // the one bookExpansionFor books.
        val key = listOf(teamID, standing, seating, build, team.stadiumStanding, team.stadiumSeating, moneyFactor)
        lastExpansionQuote?.let { if (it.first == key) return it.second }
        // build is passed inverted to the engine, and the result is reordered as cost, weeks,
        // upfront payment.
        val quote = StadiumEngine.expansionCost(team.stadiumStanding, team.stadiumSeating, standing, seating, !build, moneyFactor)
        return Tuple3(quote.cost, quote.weeks, quote.upfrontPayment).also { lastExpansionQuote = Pair(key, it) }
    }

    private var lastExpansionQuote: Pair<List<Any>, Tuple3<Int, Int, Int>>? = null

    override fun lastMatchdayFinanceReport(): FinancialReport? {
        val teamID = state.currentTeamID ?: return null
        return state.lastFinancialReport(teamID)
    }

    override fun leagueResults(leagueIndex: Int, matchDay: Int): Array<ResultRow> {
        val teamID = state.currentTeamID
        // The row index is the position within the filtered results of that day, and a row is
        // marked when the current team played in it.
        return results(matchDay).filter { it.leagueIndex == leagueIndex }.enumerated().map { (index, result) -> ResultRow(index, teamNameOf(result.homeTeamID), teamNameOf(result.awayTeamID), result.homeGoals, result.awayGoals, result.homeTeamID == teamID || result.awayTeamID == teamID) }
    }

    override fun leagueStandings(leagueIndex: Int): Array<StandingRow> {
        val teamID = state.currentTeamID
        // The rank is the 1-based table position.
        return standings(leagueIndex).enumerated().map { (index, team) -> StandingRow(index + 1, team, team.id == teamID) }
    }

    fun champion(): Team? {
        // A playoff champion comes first; otherwise the leader of league 0 counts, and with no
        // leagues there is none.
        val championID = state.playoffs?.championID
        if (championID != null) {
            return state.findTeam(championID)
        }
        if (state.leagues.indices.contains(0)) {
            return state.standings(0).first
        }
        return null
    }

    override fun makeDeposit(amount: Int, weeks: Int): Boolean {
        val teamID = state.currentTeamID ?: return false
        return makeDepositFor(amount, weeks, teamID)
    }

    override fun managerAverageScore(manager: Manager): Double {
        return manager.averageScore
    }

    override fun markContractRefused(playerID: UUID) {
        val index = state.players.firstIndex(where = { it.id == playerID }) ?: return
        state.players[index].contractRefusedThisSeason = true
    }

    fun pendingFinal(): FinalKind {
        val entry = state.currentScheduleEntry ?: return FinalKind.none
        // The national cup final is round 6.
        if (entry is DfbCupMatchDay && entry.round == 6) {
            return FinalKind.dfb
        }
        // When the international final is a single match it falls on a round 6 first-leg day;
        // otherwise on the round 6 second-leg day.
        if (state.uefaFinalIsSingleMatch) {
            if (entry is UefaFirstLegDay && entry.round == 6) {
                return FinalKind.uefa
            }
            return FinalKind.none
        }
        if (entry is UefaSecondLegDay && entry.round == 6) {
            return FinalKind.uefa
        }
        return FinalKind.none
    }

    fun currentCompetition(): MatchCompetition {
        // No schedule entry counts as league, and so does every entry type not tested below.
        val entry = state.currentScheduleEntry ?: return MatchCompetition.league
        if (entry is DfbCupMatchDay) {
            return MatchCompetition.dfb
        }
        if (entry is DfbCupReplayDay) {
            return MatchCompetition.dfb
        }
        if (entry is UefaFirstLegDay) {
            return MatchCompetition.uefa
        }
        if (entry is UefaSecondLegDay) {
            return MatchCompetition.uefa
        }
        if (entry is PlayoffDay) {
            return MatchCompetition.playoff
        }
        if (entry is RelegationDay) {
            return MatchCompetition.relegation
        }
        return MatchCompetition.league
    }

    override suspend fun placeScoutRequest(position: PlayerPosition, maxPrice: Int, mode: ScoutMode): String? = MainActor.run {
        val teamID = state.currentTeamID ?: return@run "Kein Verein."
        TransferEngine.placeScoutRequest(state, teamID, position, maxPrice, mode).message(this)
    }

    override fun processSeasonEnd() {
        SeasonEngine.processSeasonEnd(state)
    }

    override fun rejectTransferOffer(playerID: UUID, offerID: UUID) {
        rejectOffer(playerID, offerID)
    }

    override fun renameManager(name: String) {
        // Blank names are ignored. The manager of the current team is renamed; when there is no
        // such manager, or no current team, the first manager is renamed instead.
        val trimmed = name.trimmingCharacters(CharacterSet.whitespaces)
        if (!trimmed.isEmpty()) {
            val teamID = state.currentTeamID
            if (teamID != null) {
                val index = state.managers.firstIndex(where = { it.teamID == teamID })
                if (index != null) {
                    state.managers[index].name = trimmed
                    return
                }
                if (!state.managers.isEmpty) {
                    state.managers[0].name = trimmed
                    return
                }
            } else if (!state.managers.isEmpty) {
                state.managers[0].name = trimmed
            }
        }
    }

    override suspend fun renameOwnTeamAsync(name: String, trikot1Raw: Int, trikot2Raw: Int) = MainActor.run {
        updateOwnTeamIdentity(name, trikot1Raw, trikot2Raw)
    }

    override fun repayCredit(): Boolean {
        val teamID = state.currentTeamID ?: return false
        return repayCreditFor(teamID)
    }

    // Checks the own lineup; a forfeit fine applies unless the team plays at home on a league match day in editions with world economy fines.
    fun lineupCheck(): GameConstants {
        val manager = state.currentManager.sref() ?: return LineupCheck.ok
        val st = state
        val managerID = manager.id
        // The manager is looked up again by ID, and every lookup that fails returns ok.
        val owner = st.managers.first(where = { it.id == managerID }) ?: return LineupCheck.ok
        val team = st.findTeam(owner.teamID) ?: return LineupCheck.ok
        val squad = st.playersOfTeam(owner.teamID)
        val lineup = (st.lineups[managerID] ?: setOf<UUID>()).sref()
        var fine = 0
        val selected = squad.filter { lineup.contains(it.id) }
        val count = selected.count
        val hasGoalkeeper = selected.contains(where = { it.position == PlayerPosition.goalkeeper })
        val fineTeamID = team.id
        val edition = st.edition
        val fineTeam = st.findTeam(fineTeamID)
        if (fineTeam != null) {
            // The fine depends on the team's league, the edition, the config and the money factor.
            val forfeitFine = FinanceEngine.forfeitFine(fineTeam.leagueIndex, edition, st.config, st.moneyFactor)
            var waived = false
            // In editions whose forfeit fine follows the world economy, a league match day on
            // which the team is the home side of a fixture waives the fine.
            if (edition.forfeitFineFollowsWorldEconomy && st.currentScheduleEntry is LeagueMatchDay) {
                val fixtures = st.schedule[st.matchDay].sref()
                if (fixtures != null) {
                    for (fixture in fixtures.sref()) {
                        if (fixture.element0 != fineTeamID) {
                            continue
                        }
                        waived = true
                        break
                    }
                }
            }
            if (!waived) {
                fine = forfeitFine
            }
        }
        // The checks run in order, so 6 players get severeTooFewPlayers even without a goalkeeper;
        // only the two severe results carry the fine.
        if (count < 7) {
            return LineupCheck.severeTooFewPlayers(fine)
        }
        if (!hasGoalkeeper) {
            return LineupCheck.severeNoGoalkeeper(fine)
        }
        // Seven to ten players with a goalkeeper are incomplete but carry no fine; 11 or more with
        // a goalkeeper are ok.
        if (count < 11) {
            return LineupCheck.incomplete
        }
        return LineupCheck.ok
    }

    override fun saveOwnGame(name: String): String? {
        try {
            SaveGameStore.save(state, name)
            // Returns null on success and a message on failure; the error is not rethrown.
            return null
        } catch (error: Throwable) {
            error.aserror()
            return "Speichern fehlgeschlagen."
        }
    }

    override fun scoutFee(mode: ScoutMode): Int {
        // Without a current team the fee is computed for league 0.
        val team = state.teams.first(where = { it.id == state.currentTeamID })
        val leagueIndex = team?.leagueIndex ?: 0
        return TransferEngine.scoutFee(mode, leagueIndex, state.config.modernEconomy, state.moneyFactor)
    }

    // MARK: - Season review

    override fun seasonHighlights(): Array<HighlightRow> {
        val rows = arrayOf<HighlightRow>()
        // Each row's id is the number of rows added before it, so ids run 0, 1, 2 in the order the
        // rows are added below.
        fun add(title: String, value: String, detail: String?, tag: StatColorTag) {
            rows.append(HighlightRow(rows.count, title, value, detail, tag))
        }
        val rank = ownLeagueRank
        val outcomeTitle = seasonOutcomeTitle
        val rankDetail: String?
        if (rank > 0) {
            rankDetail = "${rank}. Platz in der ${leagueName(currentTeam?.leagueIndex ?: 0)}"
        } else {
            rankDetail = null
        }
        add("Abschneiden", outcomeTitle, rankDetail, seasonOutcomeTag)
        val team = currentTeam.sref()
        // The record and goals rows appear only once at least one match has been played.
        if (team != null && team.played > 0) {
            add("Bilanz", "${team.won}-${team.drawn}-${team.lost}", "${team.played} Spiele · ${team.points(state.config.pointsPerWin)} Punkte", StatColorTag.cyan)
            val difference = team.goalsFor - team.goalsAgainst
            // Positive or zero differences get an explicit '+', and negatives keep their own
            // minus: 50:40 shows '+10', 40:50 shows '-10' in red.
            add("Tore", "${team.goalsFor}:${team.goalsAgainst}", "${if (difference >= 0) "+" else ""}${difference} Tordifferenz", if (difference >= 0) StatColorTag.green else StatColorTag.red)
        }
        val teamID = state.currentTeamID
        if (teamID != null) {
            // Only players with at least one league goal qualify, and the one with the most goals
            // is taken.
            val best = state.playersOfTeam(teamID).filter { it.goalsLeague > 0 }.sorted(by = { a, b -> a.goalsLeague > b.goalsLeague }).first.sref()
            if (best != null) {
                add("Bester Torjäger", best.name, "${best.goalsLeague} Ligatore", StatColorTag.yellow)
            }
        }
        val champion = championName
        if (champion != null) {
            add("Meister", champion, "Deutscher Meister der Saison", StatColorTag.magenta)
        }
        // The top scorer comes from seasonScorerList, which ranks all players, not only league
        // players, by goals.
        val topScorer = seasonScorerList().first
        if (topScorer != null) {
            add("Torschützenkönig", topScorer.playerName, "${topScorer.teamName} · ${topScorer.goals} Tore", StatColorTag.yellow)
        }
        val averageAttendance = ownAverageHomeAttendance
        // The attendance row appears only when the average is above zero.
        if (averageAttendance > 0) {
            add("Zuschauerschnitt", formatThousands(averageAttendance), "insgesamt ${formatThousands(ownTotalHomeAttendance)} im eigenen Stadion", StatColorTag.cyan)
        }
        val finance = statFinanceBilanz()
        val balance = finance.balance
        add("Kassenlage", finance.totalCapital.value, "Saison-Saldo: " + balance.value, balance.tag)
        add("Manager-Wertung", managerScore().toString(), "Punkte für diese Saison", StatColorTag.green)
        return rows.sref()
    }

    override fun seasonRelegationPairs(): Array<RelegationPair> {
        val pairs = arrayOf<RelegationPair>()
        // Each pair of adjacent leagues is compared, so three leagues give two pairs.
        val upper = maxOf(0, state.leagues.count - 1)
        for (leagueIndex in 0 until upper) {
            val higher = standings(leagueIndex)
            val next = leagueIndex + 1
            val lower = standings(next)
            // Both tables need at least two teams.
            if (higher.count >= 2 && lower.count >= 2) {
                val playoff = state.relegationPlayoffs?.let { if (leagueIndex < it.count) it[leagueIndex] else null }
                // Without a relegation playoff three teams go up and down directly.
                val threeDirect = playoff != null && !playoff
                // Three go down only with at least 16 teams; a missing playoff entry counts as a
                // playoff, so then two go each way.
                val threeDown = threeDirect && higher.count >= 16
                val threeUp = threeDirect && lower.count >= 3
                // The bottom two are listed last place first, and the third is third from last,
                // which is 16th place in an 18-team table.
                var down = "${higher[higher.count - 1].name}, ${higher[higher.count - 2].name}"
                if (threeDown && higher.count >= 16) {
                    down = "${down}, ${higher[higher.count - 3].name}"
                }
                // The top two of the lower league, plus third place when three go up.
                var up = "${lower[0].name}, ${lower[1].name}"
                if (threeUp && lower.count >= 3) {
                    up = "${up}, ${lower[2].name}"
                }
                pairs.append(RelegationPair(leagueIndex, "${leagueName(leagueIndex)} <-> ${leagueName(next)}", down, up))
            }
        }
        return pairs.sref()
    }

    override fun seasonScorerList(): Array<ScorerRow> {
        // The rank is the position in scorerList, which keeps up to 20 players, so tied players
        // still get separate ranks.
        return scorerList().enumerated().map { (index, entry) -> ScorerRow(index + 1, entry.element0.name, entry.element1?.name ?: "", entry.element0.goals) }
    }

    override fun seasonTeamOfYear(): TeamOfYear {
        val pick = teamOfYearPick()
        // Uses teamOfYearPick's selection from all players, while statTeamOfYear picks one
        // goalkeeper, three defenders, four midfielders and three forwards from league players.
        return TeamOfYear(pick.goalkeeper?.let { teamOfYearEntry(it, positionTag(it.position)) }, pick.defenders.map { teamOfYearEntry(it, positionTag(it.position)) }, pick.midfielders.map { teamOfYearEntry(it, positionTag(it.position)) }, pick.forwards.map { teamOfYearEntry(it, positionTag(it.position)) })
    }

    override fun setOwnPlayerPosition(playerID: UUID, position: PlayerPosition) {
        changePlayerPosition(playerID, position)
    }

    override fun setSeatingPrice(price: Int) {
        val teamID = state.currentTeamID ?: return
        setSeatingPriceFor(teamID, price)
    }

    override fun setStandingPrice(price: Int) {
        val teamID = state.currentTeamID ?: return
        setStandingPriceFor(teamID, price)
    }

    override fun signSponsor(slot: SponsorContract.SponsorSlot, name: String, weeks: Int, amount: Int) {
        val teamID = state.currentTeamID ?: return
        signSponsorFor(teamID, name, slot, weeks, amount)
    }

    override fun spielebilanzRows(): Array<HeadToHeadRow> {
        val teamID = state.currentTeamID ?: return arrayOf()
        val team = state.findTeam(teamID) ?: return arrayOf()
        // The opponents are the other teams in the own league table.
        val table = standings(team.leagueIndex)
        val opponents = table.filter { it.id != teamID }
        val homeDays = dictionaryOf<UUID, Int>()
        val awayDays = dictionaryOf<UUID, Int>()
        // Scans match days 1 to 34; if a pairing appears twice on the same side, the later day is
        // kept.
        for (day in 1 until 35) {
            val fixtures = state.schedule[day] ?: arrayOf<Tuple2<UUID, UUID>>()
            for (fixture in fixtures.sref()) {
                if (fixture.element0 == teamID) {
                    homeDays[fixture.element1] = day
                    continue
                }
                if (fixture.element1 == teamID) {
                    awayDays[fixture.element0] = day
                }
            }
        }
        val entries = opponents.compactMap { opponent ->
            val homeDay = homeDays[opponent.id]
            val awayDay = awayDays[opponent.id]
            // Opponents that never appear on the schedule are left out.
            if (homeDay == null && awayDay == null) {
                return@compactMap null
            }
            val homeResult = state.matchResults.first(where = { it.homeTeamID == teamID && it.awayTeamID == opponent.id })
            val awayResult = state.matchResults.first(where = { it.homeTeamID == opponent.id && it.awayTeamID == teamID })
            // Both results are shown from the own team's view, own goals first. The first match
            // day is the smaller of the two days, with a missing day counted as 99 so it never
            // wins; missing days are shown as 0.
            HeadToHeadEntry(opponent.name, (table.firstIndex(where = { it.id == opponent.id }) ?: 0) + 1, minOf(homeDay ?: 99, awayDay ?: 99), homeResult?.let { "${it.homeGoals}:${it.awayGoals}" } ?: "-", awayResult?.let { "${it.awayGoals}:${it.homeGoals}" } ?: "-", homeDay ?: 0, awayDay ?: 0)
        }.sorted(by = { a, b -> a.firstMatchDay < b.firstMatchDay })
        val rows = arrayOf<HeadToHeadRow>()
        for ((index, entry) in entries.enumerated()) {
            // The row index follows the order sorted by first meeting.
            rows.append(HeadToHeadRow(entry.opponentName, index, entry.opponentRank, entry.homeResult, entry.awayResult, entry.homeMatchDay, entry.awayMatchDay))
        }
        return rows.sref()
    }

    override fun spielebilanzTotals(): MatchTotals {
        val teamID = state.currentTeamID ?: return MatchTotals()
        // Counts results from every competition in matchResults, not only the league.
        val home = state.matchResults.filter { it.homeTeamID == teamID }
        val away = state.matchResults.filter { it.awayTeamID == teamID }
        // Two points per win, one per draw.
        val homePoints = home.reduce(0) { sum, r -> sum + (if (r.homeGoals > r.awayGoals) 2 else if (r.homeGoals == r.awayGoals) 1 else 0) }
        // Same scoring from the away side. The second figures are points given away, games times
        // two minus points won: three home games won, drawn and lost give 3 points won and 6 - 3 =
        // 3 given away.
        val awayPoints = away.reduce(0) { sum, r -> sum + (if (r.awayGoals > r.homeGoals) 2 else if (r.awayGoals == r.homeGoals) 1 else 0) }
        return MatchTotals(home.reduce(0) { sum, r -> sum + r.homeGoals }, home.reduce(0) { sum, r -> sum + r.awayGoals }, away.reduce(0) { sum, r -> sum + r.awayGoals }, away.reduce(0) { sum, r -> sum + r.homeGoals }, homePoints, home.count * 2 - homePoints, awayPoints, away.count * 2 - awayPoints)
    }

    override fun sponsorOffers(slot: SponsorContract.SponsorSlot): Array<SponsorOffer> {
        val teamID = state.currentTeamID ?: return arrayOf()
        return sponsorOffersFor(teamID, slot).map { SponsorOffer(it.element0, it.element1, it.element2) }
    }

    override fun stadiumBuildCost(standing: Int, seating: Int, build: Boolean): StadiumBuildCost {
        val teamID = state.currentTeamID ?: return StadiumBuildCost(0, 0, 0)
        val quote = expansionQuote(teamID, standing, seating, build)
        return StadiumBuildCost(quote.element0, quote.element1, quote.element2)
    }

    override fun statFinanceBilanz(): FinanceBilanz {
        val teamID = state.currentTeamID
        if (teamID == null) {
            // Without a team both summary lines read '0' followed by the currency label, and there
            // are no ledger lines.
            val empty = FinanceLine("", "0 " + currencyLabel, StatColorTag.cyan)
            return FinanceBilanz(arrayOf(), arrayOf(), empty, empty)
        }
        val income = seasonIncomeOf(teamID)
        val expense = seasonExpenseOf(teamID)
        // Ledger slots are fixed by index, income 0 to 3 and expense 0 to 5, and each label is
        // tied to one slot.
        val incomeLines = arrayOf(incomeLine(income, "Eintrittsgelder", 0), incomeLine(income, "Werbung", 1), incomeLine(income, "Transfer", 2), incomeLine(income, "Sonstiges", 3))
        val expenseLines = arrayOf(expenseLine(expense, "Gehälter", 0), expenseLine(expense, "Reisekosten", 1), expenseLine(expense, "Stadionkosten", 2), expenseLine(expense, "Transfer", 3), expenseLine(expense, "Kredit/Zinsen", 4), expenseLine(expense, "Sonstiges", 5))
        // The season balance is total income minus total expense, so 800 in and 950 out gives
        // -150.
        val balance = income.reduce(0) { sum, value -> sum + value } - expense.reduce(0) { sum, value -> sum + value }
        val capital = capitalOf(teamID)
        // The sign is written separately and the amount formatted as an absolute value, so -150
        // shows as '- 150' followed by the currency in red; zero gets a blank and green.
        val balanceLine = FinanceLine("Balance", "${if (balance == 0) " " else if (balance > 0) "+" else "-"} ${formatMoney(abs(balance))}", if (balance >= 0) StatColorTag.green else StatColorTag.red)
        val capitalLine = FinanceLine("Gesamtkapital", "${if (capital == 0) " " else if (capital > 0) "+" else "-"} ${formatMoney(abs(capital))}", if (capital >= 0) StatColorTag.green else StatColorTag.red)
        return FinanceBilanz(incomeLines, expenseLines, balanceLine, capitalLine)
    }

    // Rank labels are left empty for entries tied with the previous one.
    override fun statTable(kind: TributeStatKind, leagueIndex: Int): TributeStatTable {
        val teamID = state.currentTeamID
        // Dispatches on the kind's ordinal, so reordering TributeStatKind changes which table each
        // kind gets, and ordinals without a case fall to the empty default.
        when (kind.ordinal) {
            0 -> {
                val headers = arrayOf(StatColumnSpec("P", 50.0, false), StatColumnSpec("Name", 0.0, false), StatColumnSpec("Einsätze", 100.0, true), StatColumnSpec("Tore", 80.0, true), StatColumnSpec("Gelb", 70.0, true), StatColumnSpec("Rot", 60.0, true))
                if (teamID == null) {
                    return TributeStatTable(headers, arrayOf(), null)
                }
                // The own squad in position order with appearances, goals and cards; there is no
                // ranking and no row is marked as own.
                val rows = state.playersOfTeam(teamID).sorted(by = { a, b -> a.position.ordinal < b.position.ordinal }).enumerated().map { (index, player) ->
                    TableRow(index, arrayOf(StyledCell("${player.position.rawValue}", positionTag(player.position)), StyledCell(player.name, StatColorTag.cyan), StyledCell(player.appearances.toString(), StatColorTag.cyan), StyledCell(player.goals.toString(), StatColorTag.cyan), StyledCell(player.yellowCards.toString(), StatColorTag.yellow), StyledCell(player.redCards.toString(), StatColorTag.red)), false)
                }
                return TributeStatTable(headers, rows, null)
            }
            4 -> {
                val headers = columnHeaders("Tore")
                // The top 15 entries of topScorersWithTeam.
                val list = Array(topScorersWithTeam().prefix(15))
                val rows = arrayOf<TableRow>()
                var previous = -1000000
                for ((index, entry) in list.enumerated()) {
                    val isOwn = entry.element1?.id == teamID
                    val color = if (isOwn) StatColorTag.green else StatColorTag.cyan
                    val goals = entry.element0.goals
                    // The rank label is empty when goals equal the previous row's: 12, 12 and 9
                    // goals show '1.', '' and '3.'.
                    val posCell = StyledCell(if (index != 0 && goals == previous) "" else "${index + 1}.", StatColorTag.cyan)
                    val nameCell = StyledCell(entry.element0.name, color)
                    val clubCell = StyledCell(entry.element1?.name ?: "", color)
                    // The singular unit is used only for exactly one goal.
                    val unit = if (goals == 1) "Tor" else "Tore"
                    val valCell = StyledCell("${goals} ${unit}", color)
                    rows.append(TableRow(index, arrayOf(posCell, nameCell, clubCell, valCell), isOwn))
                    previous = goals
                }
                return TributeStatTable(headers, rows, if (rows.isEmpty) "Noch keine Torschützen." else null)
            }
            5 -> {
                val headers = columnHeaders("Skill")
                // The top 15 league players by primarySkill.
                val list = Array(state.leaguePlayers.map { p -> PlayerInTeam(p, state.teams.first(where = { it.playerIDs.contains(p.id) }), p.primarySkill) }.sorted(by = { a, b -> a.skill > b.skill }).prefix(15))
                val rows = arrayOf<TableRow>()
                var previous = -1000000
                for ((index, e) in list.enumerated()) {
                    val skill = e.skill
                    val isOwn = e.team?.id == teamID
                    val color = if (isOwn) StatColorTag.green else StatColorTag.cyan
                    val posCell = StyledCell(if (index != 0 && skill == previous) "" else "${index + 1}.", StatColorTag.cyan)
                    val nameCell = StyledCell(e.player.name, color)
                    val clubCell = StyledCell(e.team?.name ?: "", color)
                    // Skill is kept in tenths, so 87 shows as '8.7'.
                    val skillCell = StyledCell("${skill / 10}.${skill % 10}", color)
                    rows.append(TableRow(index, arrayOf(posCell, nameCell, clubCell, skillCell), isOwn))
                    previous = skill
                }
                return TributeStatTable(headers, rows, null)
            }
            6, 7 -> {
                val headers = columnHeaders("Skill")
                // Ordinal 6 or 7: the promotion kind lists the biggest gains, the other kind the
                // biggest losses.
                val list = Array(skillChanges(kind == TributeStatKind.promotion).prefix(15))
                val rows = arrayOf<TableRow>()
                var previous = -1000000
                for ((index, entry) in list.enumerated()) {
                    val isOwn = entry.element1?.id == teamID
                    val color = if (isOwn) StatColorTag.green else StatColorTag.cyan
                    // The shown value drops the sign, so a change of -15 reads '1.5', while ties
                    // compare the signed value.
                    val skillAbs = abs(entry.element2)
                    val posCell = StyledCell(if (index != 0 && entry.element2 == previous) "" else "${index + 1}.", StatColorTag.cyan)
                    previous = entry.element2
                    val nameCell = StyledCell(entry.element0.name, color)
                    val clubCell = StyledCell(entry.element1?.name ?: "", color)
                    val skillCell = StyledCell("${skillAbs / 10}.${skillAbs % 10}", color)
                    rows.append(TableRow(index, arrayOf(posCell, nameCell, clubCell, skillCell), isOwn))
                }
                return TributeStatTable(headers, rows, if (rows.isEmpty) "Noch keine Daten." else null)
            }
            8 -> {
                val headers = arrayOf(StatColumnSpec("#", 50.0, false), StatColumnSpec("Name", 0.0, false), StatColumnSpec("Verein", 240.0, false), StatColumnSpec("Rot", 70.0, true), StatColumnSpec("Gelb", 70.0, true))
                // Ranked by red plus yellow cards as counted in cardLeaders.
                val list = Array(cardLeaders().prefix(15))
                val rows = arrayOf<TableRow>()
                var previous = -1000000
                for ((index, entry) in list.enumerated()) {
                    val isOwn = entry.element1?.id == teamID
                    val color = if (isOwn) StatColorTag.green else StatColorTag.cyan
                    val posCell = StyledCell(if (index != 0 && entry.element2 == previous) "" else "${index + 1}.", StatColorTag.cyan)
                    previous = entry.element2
                    val nameCell = StyledCell(entry.element0.name, color)
                    val clubCell = StyledCell(entry.element1?.name ?: "", color)
                    val redCell = StyledCell(entry.element0.redCards.toString(), StatColorTag.red)
                    val yellowCell = StyledCell(entry.element0.yellowCards.toString(), StatColorTag.yellow)
                    rows.append(TableRow(index, arrayOf(posCell, nameCell, clubCell, redCell, yellowCell), isOwn))
                }
                return TributeStatTable(headers, rows, if (rows.isEmpty) "Keine Karten verteilt." else null)
            }
            10 -> {
                val headers = arrayOf(StatColumnSpec("#", 50.0, false), StatColumnSpec("Verein", 0.0, false), StatColumnSpec("Ø", 120.0, true), StatColumnSpec("max.", 120.0, true), StatColumnSpec("%", 90.0, true))
                // Sorted by average home attendance. Utilization is the average times 100 over
                // capacity in whole percent, so 24000 of 30000 gives 80, and a capacity of 0 gives
                // 0.
                val data = standings(leagueIndex).map { t -> ScoreEntry(t, t.averageHomeAttendance, if (t.stadiumCapacity > 0) t.averageHomeAttendance * 100 / t.stadiumCapacity else 0) }.sorted(by = { a, b -> a.score > b.score })
                val rows = arrayOf<TableRow>()
                var previous = -1000000
                for ((index, e) in data.enumerated()) {
                    val isOwn = e.team.id == teamID
                    val color = if (isOwn) StatColorTag.green else StatColorTag.cyan
                    val posCell = StyledCell(if (index != 0 && e.score == previous) "" else "${index + 1}.", StatColorTag.cyan)
                    val nameCell = StyledCell(e.team.name, color)
                    val avgCell = StyledCell(formatThousands(e.score), color)
                    val maxCell = StyledCell(formatThousands(e.team.stadiumCapacity), color)
                    val pctCell = StyledCell("${e.utilization}%", color)
                    rows.append(TableRow(index, arrayOf(posCell, nameCell, avgCell, maxCell, pctCell), isOwn))
                    previous = e.score
                }
                return TributeStatTable(headers, rows, null)
            }
            else -> {
                // Any other ordinal gets an empty table with no message.
                return TributeStatTable(arrayOf(), arrayOf(), null)
            }
        }
    }

    override fun statTeamOfYear(): TeamOfYear {
        val players = state.leaguePlayers.sref()
        // League players only; with no goalkeeper the slot is null.
        val goalkeeper = bestAt(players, PlayerPosition.goalkeeper, 1).first
        return TeamOfYear(goalkeeper, bestAt(players, PlayerPosition.defender, 3), bestAt(players, PlayerPosition.midfielder, 4), bestAt(players, PlayerPosition.forward, 3))
    }

    override fun statsLeagueName(index: Int): String {
        return leagueName(index)
    }

    override suspend fun submitBuyOffer(playerID: UUID, amount: Int, salary: Int, contractWeeks: Int): BuyOfferOutcome = MainActor.run {
        // The current team may be null and is passed on as the buyer.
        placeBuyOffer(playerID, state.currentTeamID, amount, salary, contractWeeks)
    }

    override suspend fun submitTotoAsync(tips: Array<Int>, stake: Int): Boolean = MainActor.run {
        submitOwnToto(tips, stake)
    }

    fun seasonOutcome(): SeasonOutcome {
        val manager = state.currentManager
        val teamID = manager?.teamID ?: state.managers.first?.teamID
        if (teamID == null) {
            return SeasonOutcome.none
        }
        return SeasonEngine.seasonOutcome(teamID, state)
    }

    fun placeBuyOffer(playerID: UUID, buyerTeamID: UUID?, amount: Int, salary: Int, contractWeeks: Int): BuyOfferOutcome {
        // Maps the engine outcome by its ordinal (TransferEngine.PlaceBuyOfferOutcome's order);
        // ordinals 4 and 5 both become insufficientCapital.
        return when (TransferEngine.placeBuyOffer(state, playerID, buyerTeamID ?: UUID(), amount, contractWeeks, salary).ordinal) {
            0 -> BuyOfferOutcome.noted
            1 -> BuyOfferOutcome.forwardedToHuman
            2 -> BuyOfferOutcome.withdrawn
            3 -> BuyOfferOutcome.alreadyRefused
            4 -> BuyOfferOutcome.insufficientCapital
            5 -> BuyOfferOutcome.insufficientCapital
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun takeCredit(amount: Int, weeks: Int): Boolean {
        val teamID = state.currentTeamID ?: return false
        return takeCreditFor(amount, weeks, teamID)
    }

    override fun toggleOwnLineupPlayer(playerID: UUID) {
        // Without a current manager the toggle is ignored.
        val managerID = state.currentManager?.id ?: return
        val lineupOverride = ownLineupOverride.sref()
        if (lineupOverride != null) {
            // Toggle against the override, then restore the stored lineup.
            val saved = state.lineups[managerID].sref()
            state.lineups[managerID] = lineupOverride.sref()
            state.toggleLineupPlayer(playerID, managerID)
            val updated = state.lineups[managerID]
            ownLineupOverride = (updated ?: setOf<UUID>()).sref()
            state.lineups[managerID] = saved.sref()
            return
        }
        state.toggleLineupPlayer(playerID, managerID)
    }

    override fun toggleTransferList(playerID: UUID) {
        val index = state.players.firstIndex(where = { it.id == playerID })
        if (index != null) {
            state.players[index].onTransferList = !state.players[index].onTransferList
            // Any manual toggle clears the automatic listing mark, and taking a player off the
            // list also drops pending offers.
            state.players[index].autoListedAtMatchday = null
            if (!state.players[index].onTransferList) {
                state.players[index].pendingOffers = null
            }
        }
    }

    override fun totoMatches(): Array<TotoMatch> {
        // Indices follow the order of totoFixtures.
        return totoFixtures().enumerated().map { (index, fixture) -> TotoMatch(index, teamNameOf(fixture.element0), teamNameOf(fixture.element1)) }
    }

    override fun trainingCampCost(camp: TrainingCamp, playerIDs: Set<UUID>): Int {
        val teamID = state.currentTeamID ?: return 0
        return campCostFor(camp, playerIDs, teamID)
    }

    override fun transferBudget(playerID: UUID): Int {
        val teamID = state.currentTeamID ?: return 0
        return TransferEngine.transferBudget(state, teamID, playerID)
    }

    override fun transferClubName(teamID: UUID): String {
        return teamNameOf(teamID)
    }

    override fun transferMarketPlayers(): Array<Player> {
        val teamID = state.currentTeamID ?: return arrayOf()
        return TransferMarket.buyList(state, teamID)
    }

    override fun transferMoney(targetTeamID: UUID, amount: Int): Boolean {
        val teamID = state.currentTeamID ?: return false
        return transferMoneyBetween(teamID, targetTeamID, amount)
    }

    override fun transferOffers(): Array<TransferOfferRow> {
        val teamID = state.currentTeamID ?: return arrayOf()
        return openTransferOffers(teamID).map { TransferOfferRow(it.element0, it.element1, teamNameOf(it.element1.buyerTeamID)) }
    }

    override fun transferTargets(): Array<TransferTarget> {
        val teamID = state.currentTeamID ?: return arrayOf()
        // Lists the clubs of the other managers; managers whose team cannot be found are dropped.
        return otherManagers(teamID).compactMap { manager -> state.findTeam(manager.teamID)?.let { TransferTarget(it.id, it.name, manager.name) } }
    }

    fun seasonStartMessage(): String {
        val season = state.season
        val next = season + 1
        // Match day 1 announces a new season, and any other day announces the second half.
        if (state.matchDay == 1) {
            return "Die neue Saison ${season}/${next} beginnt."
        }
        return "Die Rückrunde der Saison ${season}/${next} beginnt."
    }

    fun submitToto(managerID: UUID, teamID: UUID, tips: Array<Int>, stake: Int): Boolean {
        // Requires nine toto fixtures, exactly nine tips and every tip 0, 1 or 2.
        if (totoFixtures().count >= 9 && tips.count == 9 && tips.allSatisfy { it in 0..2 }) {
            val stored = state.totoTickets[managerID]
            val ticket = (stored ?: TotoTicket()).sref()
            // A ticket is accepted only with tickets remaining and no current stake; a manager
            // without a stored ticket starts from a default TotoTicket.
            if (ticket.remaining > 0 && ticket.stake == 0) {
                val index = state.teams.firstIndex(where = { it.id == teamID })
                // Capital must cover the stake, and TotoEngine must accept the stake for the money
                // scale.
                if (index != null && state.teams[index].capital >= stake && TotoEngine.isValid(stake, state.config.moneyScale)) {
                    state.teams[index].capital -= stake
                    state.otherExpenses[teamID, { 0 }] += stake
                    ticket.tips = tips
                    ticket.stake = stake
                    // The stake is booked under other expenses, and the ticket is written back
                    // with one fewer remaining.
                    ticket.remaining -= 1
                    state.totoTickets[managerID] = ticket.sref()
                    return true
                }
            }
        }
        return false
    }

    fun managerScore(): Int {
        // Prefers the manager of the current team, then the current manager; with neither the
        // score is 0.
        val manager = state.managers.first(where = { it.teamID == state.currentTeamID })
        val scored = (manager ?: state.currentManager).sref() ?: return 0
        return ManagerScoring.compute(state, scored)
    }

    /**
     * The refusal text for a toto ticket of managerID for teamID, or null when the ticket may be
     * handed to submitToto.
     */
    fun totoRefusal(managerID: UUID, teamID: UUID, tips: Array<Int>, stake: Int): String? {
        // Nine tips are expected and every one must be set, since a negative entry still counts as
        // unset. The checks run cheapest first and stop at the first failure, so only one message
        // is shown at a time.
        if (tips.contains(where = { it < 0 })) {
            return "Bitte alle 9 Tipps abgeben."
        }
        val ticket = totoTicketOf(managerID)
        // A ticket with zero or fewer remaining games blocks the bet before the stake is looked
        // at.
        if (ticket.remaining <= 0) {
            return "Du hast in dieser Saison keine Tippspiele mehr \u00fcbrig."
        }
        // A positive stake on the existing ticket means one is still waiting for its result, so a
        // second bet is refused.
        if (ticket.stake > 0) {
            return "Es ist bereits ein Tippschein in der Auswertung."
        }
        val team = teamByID(teamID)
        val scale = moneyScale
        // An unknown team counts as capital 0, so any positive stake fails here. The stake must
        // both fit the team's capital and lie in the TotoStake range for this scale, and the
        // message quotes that range's minimum and maximum.
        if ((team?.capital ?: 0) < stake || !(TotoEngine.isValid(stake, scale))) {
            return "Nicht genug Kapital oder Einsatz ung\u00fcltig (" + formatMoney(TotoEngine.minimum(scale)) + " bis " + formatMoney(TotoEngine.maximum(scale)) + ")."
        }
        return null
    }

    fun submitOwnToto(tips: Array<Int>, stake: Int): Boolean {
        val teamID = state.currentTeamID
        if (teamID != null) {
            val managerID = state.currentManager?.id
            if (managerID != null) {
                return submitToto(managerID, teamID, tips, stake)
            }
        }
        return false
    }

    fun scorerList(): Array<Tuple2<Player, Team?>> {
        // Covers all players, not only league players, and keeps the top 20 by goals.
        val scorers = state.players.filter { it.goals > 0 }.sorted(by = { a, b -> a.goals > b.goals })
        return Array(scorers.prefix(20)).map { p -> Tuple2(p, state.teams.first(where = { it.playerIDs.contains(p.id) })) }
    }

    fun takeCreditFor(amount: Int, weeks: Int, teamID: UUID): Boolean {
        val index = state.teams.firstIndex(where = { it.id == teamID })
        // Only one credit at a time: creditAmount must not be positive, and amount must be within
        // creditworthiness.
        if (index != null && state.teams[index].creditAmount <= 0) {
            if (amount <= FinanceEngine.creditworthiness(state, teamID)) {
                state.teams[index].capital += amount
                // Capital grows by the amount, but the stored debt comes from creditDebt, and that
                // debt is what repayCreditFor later charges in full.
                state.teams[index].creditAmount = FinanceEngine.creditDebt(amount, weeks, moneyScale)
                state.teams[index].creditWeeksLeft = weeks
                state.teams[index].weeklyCreditPayment = creditWeeklyPayment(amount, weeks)
                return true
            }
        }
        return false
    }

    fun cardLeaders(): Array<Tuple3<Player, Team?, Int>> {
        // Reds and yellows count equally, so 1 red and 3 yellow give 4; players without cards are
        // dropped.
        return state.leaguePlayers.map { p -> Tuple3(p, state.teams.first(where = { it.playerIDs.contains(p.id) }), p.redCards + p.yellowCards) }.filter { it.element2 > 0 }.sorted(by = { a, b -> a.element2 > b.element2 })
    }

    // MARK: - Field data

    fun teamByID(teamID: UUID): Team? {
        return state.findTeam(teamID)
    }

    fun ownLeagueSuffix(): String {
        val index = state.currentLeagueIndex
        // Returns the league name in brackets after a leading space, or an empty string when the
        // index is missing or out of range.
        if (index != null && index >= 0 && index < state.leagues.count) {
            return " (${state.leagues[index].name})"
        }
        return ""
    }

    fun teamOrFallback(teamID: UUID): Team? {
        // International teams are searched first and then domestic ones, which lets evaluationSide
        // rate cup opponents: findTeam's miss rebuilds its observed cache, a State write that
        // recomposes a screen reading it endlessly.
        val team = state.internationalTeams.first(where = { it.id == teamID })
        if (team != null) {
            return team.sref()
        }
        return state.findTeam(teamID)
    }

    // Strongest players overall in a 4-4-2 line-up.
    fun teamOfYearPick(): TeamOfYearPick {
        // All players are ranked once by playerStrength, and each position takes its best from
        // that ranking.
        val ranked = state.players.sorted(by = { a, b -> playerStrength(a) > playerStrength(b) })
        val goalkeeper = ranked.first(where = { it.position == PlayerPosition.goalkeeper })
        val defenders = Array(ranked.filter { it.position == PlayerPosition.defender }.prefix(4))
        val midfielders = Array(ranked.filter { it.position == PlayerPosition.midfielder }.prefix(4))
        val forwards = Array(ranked.filter { it.position == PlayerPosition.forward }.prefix(2))
        return TeamOfYearPick(goalkeeper, defenders, midfielders, forwards)
    }

    fun teamSkills(lineup: Set<UUID>?, teamID: UUID): TeamSkills {
        val squad = state.playersOfTeam(teamID)
        val team = state.findTeam(teamID)
        // A mood snapshot from TeamMoodEngine, when present, decides both moral and teamwork.
        val mood = TeamMoodEngine.cpuMoodSnapshot(state, teamID)
        var teamwork = 50
        val moral: Int
        if (mood != null) {
            moral = mood.moral
        } else if (team != null) {
            // Without a snapshot the team's stored moral is used, or 50 when it is absent or no
            // team is found; teamwork likewise falls back to zusammenspiel and then 50.
            moral = team.moral ?: 50
        } else {
            moral = 50
        }
        if (mood != null) {
            teamwork = mood.teamwork
        } else if (team != null) {
            val zusammenspiel = team.zusammenspiel
            if (zusammenspiel != null) {
                teamwork = zusammenspiel
            }
        }
        // Every squad member's match profile is passed in, together with the lineup, which is null
        // for opponents.
        return MatchEngine.aggregateTeamSkills(squad.map { it.matchProfile }, lineup, moral, teamwork)
    }
}
