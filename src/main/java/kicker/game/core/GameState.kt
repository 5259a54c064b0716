/*
 * Holds the whole game state as observable properties, each backed by an Observed wrapper, plus
 * lookup, finance and squad helpers that read those properties. Each array, dictionary or optional
 * struct property has a getter that hands sref a closure assigning back to the same property, so
 * changes made through a returned value go through the setter and notify observers. Team and
 * player lookups first try an index cache and rebuild it from a full scan on a miss, with
 * cacheLock held only around the cache reads and writes. The derived getters chain together:
 * managerIndex selects the manager, the manager's teamID gives the team, and the team's
 * leagueIndex gives the league. The finance helpers read per-team dictionaries keyed by team UUID
 * and treat a missing entry as zero.
 */
package kicker.game.core

import skip.foundation.Date
import skip.foundation.NSLock
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Double
import skip.lib.Set
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.filter
import skip.lib.max
import skip.lib.setOf
import skip.lib.sref
import skip.model.Observable
import skip.model.Observed

class GameState: Observable {
    /**
     * Read-only here and starts at 1990; currency and moneyFactor change behaviour once it reaches
     * 2001.
     */
    internal val _season: Observed<Int> = Observed(1990)
    internal var season: Int
        get() = _season.wrappedValue
        set(newValue) {
            _season.wrappedValue = newValue
        }

    internal val _matchday: Observed<Int> = Observed(1)
    internal var matchday: Int
        get() = _matchday.wrappedValue
        set(newValue) {
            _matchday.wrappedValue = newValue
        }

    internal val _speed: Observed<Int> = Observed(1)
    internal var speed: Int
        get() = _speed.wrappedValue
        set(newValue) {
            _speed.wrappedValue = newValue
        }

    internal val _autoManage: Observed<Boolean> = Observed(true)

    /**
     * Position in the season schedule; currentScheduleEntry passes it to SeasonSchedule.entry.
     */
    internal val _matchIndex: Observed<Int> = Observed(0)
    internal var matchIndex: Int
        get() = _matchIndex.wrappedValue
        set(newValue) {
            _matchIndex.wrappedValue = newValue
        }

    internal val _playerCache: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    /// Per-match-day cache of computer clubs' mood values (TeamMoodEngine), reset when matchIndex moves on. Not observed:
    /// screens fill it while they compose (Bewertung's opponent), and a State write there recomposes them.
    internal var playerCache: Dictionary<UUID, TeamMoodSnapshotValues> = dictionaryOf()
    internal val _selectedIndex: Observed<Int?> = Observed(-1)

    internal val _leagues: Observed<Array<League>> = Observed(arrayOf())
    /**
     * Same accessor pattern as every collection property below: the getter's sref closure writes a
     * mutated copy back through the setter, so in-place edits are observed.
     */
    internal var leagues: Array<League>
        get() = _leagues.wrappedValue.sref({ this.leagues = it })
        set(newValue) {
            _leagues.wrappedValue = newValue.sref()
        }

    internal val _teams: Observed<Array<Team>> = Observed(arrayOf())
    internal var teams: Array<Team>
        get() = _teams.wrappedValue.sref({ this.teams = it })
        set(newValue) {
            _teams.wrappedValue = newValue.sref()
        }

    internal val _players: Observed<Array<Player>> = Observed(arrayOf())
    internal var players: Array<Player>
        get() = _players.wrappedValue.sref({ this.players = it })
        set(newValue) {
            _players.wrappedValue = newValue.sref()
        }

    internal val _promotedTeams: Observed<Array<Team>> = Observed(arrayOf())
    internal var promotedTeams: Array<Team>
        get() = _promotedTeams.wrappedValue.sref({ this.promotedTeams = it })
        set(newValue) {
            _promotedTeams.wrappedValue = newValue.sref()
        }

    internal val _matchResults: Observed<Array<MatchResult>> = Observed(arrayOf())
    internal var matchResults: Array<MatchResult>
        get() = _matchResults.wrappedValue.sref({ this.matchResults = it })
        set(newValue) {
            _matchResults.wrappedValue = newValue.sref()
        }

    internal val _matchesPlayed: Observed<Int> = Observed(0)

    internal val _budgets: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var budgets: Dictionary<UUID, Int>
        get() = _budgets.wrappedValue.sref({ this.budgets = it })
        set(newValue) {
            _budgets.wrappedValue = newValue.sref()
        }

    internal val _managers: Observed<Array<Manager>> = Observed(arrayOf())
    internal var managers: Array<Manager>
        get() = _managers.wrappedValue.sref({ this.managers = it })
        set(newValue) {
            _managers.wrappedValue = newValue.sref()
        }

    /**
     * currentManager reads managers at this index, or falls back to the first manager when the
     * index is past the end.
     */
    internal val _managerIndex: Observed<Int> = Observed(0)
    internal var managerIndex: Int
        get() = _managerIndex.wrappedValue
        set(newValue) {
            _managerIndex.wrappedValue = newValue
        }

    internal val _secondaryCup: Observed<CupCompetition?> = Observed(null)
    internal var secondaryCup: CupCompetition?
        get() = _secondaryCup.wrappedValue.sref({ this.secondaryCup = it })
        set(newValue) {
            _secondaryCup.wrappedValue = newValue.sref()
        }

    internal val _cup: Observed<CupCompetition?> = Observed(null)
    internal var cup: CupCompetition?
        get() = _cup.wrappedValue.sref({ this.cup = it })
        set(newValue) {
            _cup.wrappedValue = newValue.sref()
        }

    internal val _playoffState: Observed<PlayoffState?> = Observed(null)
    internal var playoffState: PlayoffState?
        get() = _playoffState.wrappedValue.sref({ this.playoffState = it })
        set(newValue) {
            _playoffState.wrappedValue = newValue.sref()
        }

    internal val _relegationState: Observed<RelegationState?> = Observed(null)
    internal var relegationState: RelegationState?
        get() = _relegationState.wrappedValue.sref({ this.relegationState = it })
        set(newValue) {
            _relegationState.wrappedValue = newValue.sref()
        }

    internal val _introSeen: Observed<Boolean?> = Observed(true)

    internal val _difficulty: Observed<Int> = Observed(2)
    internal var difficulty: Int
        get() = _difficulty.wrappedValue
        set(newValue) {
            _difficulty.wrappedValue = newValue
        }

    /**
     * Getter-only; isModernEconomy is true only for the tribute edition.
     */
    internal val _edition: Observed<Edition> = Observed(Edition.tribute)
    internal var edition: Edition
        get() = _edition.wrappedValue
        set(newValue) {
            _edition.wrappedValue = newValue
        }

    internal val _hasLoaded: Observed<Boolean> = Observed(false)
    internal val _isSaving: Observed<Boolean> = Observed(false)

    /**
     * Supplies pointsPerWin for league sorting, and moneyScale and modernEconomy for moneyFactor.
     */
    internal val _scenarioConfig: Observed<ScenarioConfig> = Observed(ScenarioConfig.defaultBundesliga.sref())
    internal var scenarioConfig: ScenarioConfig
        get() = _scenarioConfig.wrappedValue.sref({ this.scenarioConfig = it })
        set(newValue) {
            _scenarioConfig.wrappedValue = newValue.sref()
        }

    internal val _balance: Observed<Double?> = Observed(0.0)
    internal val _savedAt: Observed<Date?> = Observed(Date())
    internal val _matchdayCount: Observed<Int> = Observed(0)
    internal val _seasonStep: Observed<Int> = Observed(0)
    internal val _weekIndex: Observed<Int> = Observed(0)
    internal val _pendingEvents: Observed<Int> = Observed(0)

    /**
     * toggleSquadPlayer and allManagersReady key this by manager ID; each value holds the selected
     * player IDs.
     */
    internal val _squadSelections: Observed<Dictionary<UUID, Set<UUID>>> = Observed(dictionaryOf())
    internal var squadSelections: Dictionary<UUID, Set<UUID>>
        get() = _squadSelections.wrappedValue.sref({ this.squadSelections = it })
        set(newValue) {
            _squadSelections.wrappedValue = newValue.sref()
        }

    /**
     * getManagerRating reads this, with 2 as the value when an entry is missing.
     */
    internal val _managerMorale: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var managerMorale: Dictionary<UUID, Int>
        get() = _managerMorale.wrappedValue.sref({ this.managerMorale = it })
        set(newValue) {
            _managerMorale.wrappedValue = newValue.sref()
        }

    internal val _excludedIds: Observed<Set<UUID>> = Observed(setOf())
    internal var excludedIds: Set<UUID>
        get() = _excludedIds.wrappedValue.sref({ this.excludedIds = it })
        set(newValue) {
            _excludedIds.wrappedValue = newValue.sref()
        }

    /**
     * Stored reports are returned by getFinancialReport with capitalAfter overwritten by the
     * team's live capital.
     */
    internal val _financialReports: Observed<Dictionary<UUID, FinancialReport>> = Observed(dictionaryOf())
    internal var financialReports: Dictionary<UUID, FinancialReport>
        get() = _financialReports.wrappedValue.sref({ this.financialReports = it })
        set(newValue) {
            _financialReports.wrappedValue = newValue.sref()
        }

    internal val _advertisingIncome: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var advertisingIncome: Dictionary<UUID, Int>
        get() = _advertisingIncome.wrappedValue.sref({ this.advertisingIncome = it })
        set(newValue) {
            _advertisingIncome.wrappedValue = newValue.sref()
        }

    internal val _managerRatings: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal val _lastSelectedIndex: Observed<Int?> = Observed(-1)

    internal val _otherIncome: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var otherIncome: Dictionary<UUID, Int>
        get() = _otherIncome.wrappedValue.sref({ this.otherIncome = it })
        set(newValue) {
            _otherIncome.wrappedValue = newValue.sref()
        }

    internal val _otherExpense: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var otherExpense: Dictionary<UUID, Int>
        get() = _otherExpense.wrappedValue.sref({ this.otherExpense = it })
        set(newValue) {
            _otherExpense.wrappedValue = newValue.sref()
        }

    internal val _transferIncome: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var transferIncome: Dictionary<UUID, Int>
        get() = _transferIncome.wrappedValue.sref({ this.transferIncome = it })
        set(newValue) {
            _transferIncome.wrappedValue = newValue.sref()
        }

    internal val _transferExpenses: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var transferExpenses: Dictionary<UUID, Int>
        get() = _transferExpenses.wrappedValue.sref({ this.transferExpenses = it })
        set(newValue) {
            _transferExpenses.wrappedValue = newValue.sref()
        }

    internal val _ticketIncome: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var ticketIncome: Dictionary<UUID, Int>
        get() = _ticketIncome.wrappedValue.sref({ this.ticketIncome = it })
        set(newValue) {
            _ticketIncome.wrappedValue = newValue.sref()
        }

    internal val _cupPrizeIncome: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var cupPrizeIncome: Dictionary<UUID, Int>
        get() = _cupPrizeIncome.wrappedValue.sref({ this.cupPrizeIncome = it })
        set(newValue) {
            _cupPrizeIncome.wrappedValue = newValue.sref()
        }

    internal val _pendingTransfers: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var pendingTransfers: Dictionary<UUID, Int>
        get() = _pendingTransfers.wrappedValue.sref({ this.pendingTransfers = it })
        set(newValue) {
            _pendingTransfers.wrappedValue = newValue.sref()
        }

    internal val _seasonStats: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var seasonStats: Dictionary<UUID, Int>
        get() = _seasonStats.wrappedValue.sref({ this.seasonStats = it })
        set(newValue) {
            _seasonStats.wrappedValue = newValue.sref()
        }

    internal val _trophies: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var trophies: Dictionary<UUID, Int>
        get() = _trophies.wrappedValue.sref({ this.trophies = it })
        set(newValue) {
            _trophies.wrappedValue = newValue.sref()
        }

    /**
     * Maps a player ID to its position in players; findPlayerIndex replaces it wholesale after
     * each scan.
     */
    internal val _playerIndexCache: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var playerIndexCache: Dictionary<UUID, Int>
        get() = _playerIndexCache.wrappedValue.sref({ this.playerIndexCache = it })
        set(newValue) {
            _playerIndexCache.wrappedValue = newValue.sref()
        }

    /**
     * Maps a team ID to its position in teams; findTeamIndex replaces it wholesale after each
     * scan.
     */
    internal val _teamIndexCache: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var teamIndexCache: Dictionary<UUID, Int>
        get() = _teamIndexCache.wrappedValue.sref({ this.teamIndexCache = it })
        set(newValue) {
            _teamIndexCache.wrappedValue = newValue.sref()
        }

    /**
     * Held only while a cache dictionary is read or swapped in, never during the scans of teams or
     * players.
     */
    internal val cacheLock: NSLock = NSLock()

    /**
     * Returns null when managers is empty. With 2 managers and managerIndex 5, the getter returns
     * the first manager.
     */
    val currentManager: Manager?
        get() {
            if (managerIndex >= managers.count) {
                return managers.first
            }
            return managers.get(managerIndex)
        }

    /**
     * Delegates the lookup to SeasonSchedule.entry using the current matchIndex.
     */
    val currentScheduleEntry: ScheduleEntry?
        get() {
            return SeasonSchedule.entry(matchIndex)
        }

    /**
     * Null when there is no current manager or when the manager's team ID no longer resolves to a
     * team.
     */
    val currentLeagueIndex: Int?
        get() {
            val teamID = currentTeamId ?: return null
            val team = findTeam(teamID) ?: return null
            return team.leagueIndex
        }

    val currentTeamId: UUID?
        get() {
            return currentManager?.teamID
        }

    /**
     * Example: with 6 leagues where only league 5 still holds teams beyond the first four, the
     * result is [0, 1, 2, 3, 5].
     */
    val startingIndices: Array<Int>
        get() {
            // The first four leagues are always selectable; higher ones only while they still hold teams.
            val indices = arrayOf<Int>()
            val leagueCount = leagues.count
            for (index in 0 until leagueCount) {
                if (index < 4) {
                    indices.append(index)
                } else {
                    if (teams.contains(where = { it.leagueIndex == index })) {
                        indices.append(index)
                    }
                }
            }
            return indices
        }

    /**
     * With no current league, every player is returned. Otherwise the result keeps only players
     * listed in some team of that league, in players order. Each player is tested once, so a
     * player listed by two such teams still appears once.
     */
    val squadPlayers: Array<Player>
        get() {
            val startIdx = currentLeagueIndex ?: return players
            val teamIDs = Set(
                teams
                    .filter({ it.leagueIndex == startIdx })
                    .map({ it.id })
            )
            return players.filter({ player ->
                teams.contains(where = { team -> teamIDs.contains(team.id) && team.playerIDs.contains(player.id) })
            })
        }

    val currency: String
        get() {
            // Season 2000 gives "DM" and season 2001 gives "EUR".
            if (season >= 2001) {
                return "EUR"
            }
            return "DM"
        }

    /**
     * The max call lifts a moneyScale of 0 or less to 1. Example: moneyScale 4 in season 2001
     * without modernEconomy gives 4.0 × 0.5 = 2.0, and the same values in season 2000 give 4.0.
     */
    val moneyFactor: Double
        get() {
            val base = Double(max(1, scenarioConfig.moneyScale))
            if (!scenarioConfig.modernEconomy && season >= 2001) {
                return base * 0.5
            }
            return base
        }

    val isModernEconomy: Boolean
        get() = edition == Edition.tribute && scenarioConfig.modernEconomy

    /**
     * Returns an empty array when index is past the end. Team IDs that do not resolve are dropped
     * by compactMap, and the rest are ordered by ranksAbove using the configured points per
     * win.
     */
    fun getLeagueTeams(index: Int): Array<Team> {
        if (index >= leagues.count) {
            return arrayOf<Team>()
        }
        val league = leagues.get(index).sref()
        val winPoints = scenarioConfig.pointsPerWin
        return league.teamIDs
            .compactMap({ findTeam(it) })
            .sorted({ lhs, rhs -> lhs.ranksAbove(winPoints, rhs) })
    }

    /**
     * Keeps the order of the team's playerIDs and skips IDs with no matching player. Returns an
     * empty array when the team is unknown.
     */
    fun getTeamPlayers(teamID: UUID): Array<Player> {
        val index = findTeamIndex(teamID) ?: return arrayOf<Player>()
        val players: Array<Player> = arrayOf<Player>()
        val playerIDs = teams.get(index).playerIDs.sref()
        for (id in playerIDs) {
            val pIdx = findPlayerIndex(id)
            if (pIdx != null) {
                players.append(this.players.get(pIdx))
            }
        }
        return players.sref()
    }

    fun findTeam(id: UUID): Team? {
        val index = findTeamIndex(id) ?: return null
        return teams.get(index).sref()
    }

    /**
     * On a cache miss or a stale entry, the method scans all teams and rebuilds the whole
     * ID-to-index map, where the first occurrence wins for a repeated ID. The cache is replaced
     * even when nothing matches. Example: for teams [A, B, A] and id A, the cache becomes {A: 0,
     * B: 1} and the result is 0.
     */
    fun findTeamIndex(id: UUID): Int? {
        cacheLock.lock()
        val cached = teamIndexCache.get(id)
        cacheLock.unlock()
        // Use the cached index only while it still points at the same team.
        if (cached != null) {
            // The bounds check protects against teams having shrunk since the index was cached,
            // and the ID check against teams having been reordered.
            if (cached < teams.count && teams.get(cached).id == id) {
                return cached
            }
        }
        var index: Int = 0
        val cache: Dictionary<UUID, Int> = dictionaryOf()
        var matched: Int? = null
        for (team in teams.sref()) {
            if (cache.get(team.id) == null) {
                cache[team.id] = index
            }
            if (matched == null && team.id == id) {
                matched = index
            }
            index = index + 1
        }
        // Swapping in a complete new map means entries for teams that have since been removed do
        // not survive a rebuild.
        cacheLock.lock()
        teamIndexCache = cache
        cacheLock.unlock()
        return matched
    }

    /**
     * Uses the same cache check and rebuild as findTeamIndex, applied to players and
     * playerIndexCache.
     */
    fun findPlayerIndex(id: UUID): Int? {
        cacheLock.lock()
        val cached = playerIndexCache.get(id)
        cacheLock.unlock()
        // Use the cached index only while it still points at the same player.
        if (cached != null) {
            if (cached < players.count && players.get(cached).id == id) {
                return cached
            }
        }
        var index: Int = 0
        val cache: Dictionary<UUID, Int> = dictionaryOf()
        var matched: Int? = null
        for (player in players.sref()) {
            if (cache.get(player.id) == null) {
                cache[player.id] = index
            }
            if (matched == null && player.id == id) {
                matched = index
            }
            index = index + 1
        }
        cacheLock.lock()
        playerIndexCache = cache
        cacheLock.unlock()
        return matched
    }

    /**
     * Returns an empty set when the ID has no stored selection.
     */
    fun getSquadSelection(teamID: UUID): Set<UUID> {
        return (squadSelections.get(teamID) ?: setOf()).sref()
    }

    /**
     * Falls back to a default FinancialReport when nothing is stored. capitalAfter takes the
     * team's current capital when the team exists and otherwise keeps the stored value.
     */
    fun getFinancialReport(teamID: UUID): FinancialReport {
        var report = (financialReports.get(teamID) ?: FinancialReport()).sref()
        val team = findTeam(teamID)
        report.capitalAfter = team?.capital ?: report.capitalAfter
        return report.sref()
    }

    /**
     * False when there are no managers. Otherwise every manager needs at least one selected
     * player.
     */
    fun allManagersReady(): Boolean {
        return !managers.isEmpty && managers.allSatisfy { (squadSelections.get(it.id)?.count ?: 0) > 0 }
    }

    /**
     * Null both for an unknown manager and for a known manager with no stored selection.
     */
    fun getManagerSquad(managerID: UUID): Set<UUID>? {
        val manager = findManager(managerID) ?: return null
        return squadSelections.get(manager.id).sref()
    }

    /**
     * Returns 2 for an unknown manager or a manager without a morale entry.
     */
    fun getManagerRating(managerID: UUID): Int {
        val manager = findManager(managerID) ?: return 2
        return managerMorale.get(manager.id) ?: 2
    }

    /// By manager ID, or by the ID of the manager's team (the engines look managers up by club).
    fun findManager(managerID: UUID): Manager? {
        return managers.first(where = { it.id == managerID || it.teamID == managerID })
    }

    /**
     * Built fresh from the per-category dictionaries instead of financialReports. A missing
     * category counts as 0, and capitalAfter is 0 when the team is unknown.
     */
    fun buildFinancialReport(teamID: UUID): FinancialReport {
        var report = FinancialReport()
        report.ticketIncome = ticketIncome.get(teamID) ?: 0
        report.advertising = advertisingIncome.get(teamID) ?: 0
        report.otherIncome = otherIncome.get(teamID) ?: 0
        report.cupPrizeIncome = cupPrizeIncome.get(teamID) ?: 0
        report.transferIncome = transferIncome.get(teamID) ?: 0
        report.otherExpense = otherExpense.get(teamID) ?: 0
        report.transferExpense = transferExpenses.get(teamID) ?: 0
        val team = findTeam(teamID)
        report.capitalAfter = team?.capital ?: 0
        return report.sref()
    }

    // MARK: - Formatting Helpers

    fun formatMoney(money: Int): String {
        // The currency symbol follows the season through currency, so the same amount is labelled
        // DM before 2001 and EUR from 2001.
        return FinanceEngine.formatMoney(money, currency)
    }

    /**
     * Any nonzero entry counts as activity, whether positive or negative. Missing entries count as
     * zero.
     */
    fun hasFinancialActivity(teamID: UUID): Boolean {
        if ((ticketIncome.get(teamID) ?: 0) != 0) return true
        if ((advertisingIncome.get(teamID) ?: 0) != 0) return true
        if ((otherIncome.get(teamID) ?: 0) != 0) return true
        if ((cupPrizeIncome.get(teamID) ?: 0) != 0) return true
        if ((transferIncome.get(teamID) ?: 0) != 0) return true
        if ((otherExpense.get(teamID) ?: 0) != 0) return true
        if ((transferExpenses.get(teamID) ?: 0) != 0) return true
        return false
    }

    // MARK: - Squad Management

    fun removeFromSquadSelections(playerID: UUID) {
        // Removes the player ID from every manager's selection set.
        for (key in squadSelections.keys.sref()) {
            squadSelections.get(key)?.remove(playerID)
        }
    }

    /**
     * If the player is already selected, the call only removes them. Otherwise it prunes the
     * selection, counts members, and inserts the player only while the count is below 11; a full
     * squad leaves the selection unchanged, apart from the pruning.
     */
    fun toggleSquadPlayer(playerID: UUID, managerID: UUID) {
        var selection = (squadSelections.get(managerID) ?: setOf()).sref()
        if (selection.contains(playerID)) {
            selection.remove(playerID)
        } else {
            // Drops IDs that no longer resolve to a player, so departed players do not use up
            // slots.
            selection = selection.filter({ findPlayerIndex(it) != null })
            val manager = managers.first(where = { it.id == managerID })
            val teamPlayers = if (manager == null) null else {
                val team = findTeam(manager.teamID)
                team?.playerIDs
            }
            val teamSet = if (teamPlayers == null) setOf<UUID>() else Set(teamPlayers)
            // Only selected players who are still on the manager's team count toward the limit.
            // When the team is unknown or empty, the whole selection counts. Example: 12 selected
            // with 10 on the team gives a count of 10, so the insert goes ahead.
            val currentSquadCount = if (teamSet.isEmpty) selection.count else { selection.intersection(teamSet).count }
            val limit = 11
            if (currentSquadCount < limit) {
                selection.insert(playerID)
            }
        }
        // Assigning through the subscript stores the result under the manager ID, including an
        // emptied set after a removal.
        squadSelections[managerID] = selection.sref()
    }


    // MARK: - State the engines keep (SeasonEngine, CupEngine, SaveEngine, FinanceEngine, BettingEngine, CheatEngine)

    internal val _week: Observed<Int> = Observed(0)
    internal var week: Int
        get() = _week.wrappedValue
        set(newValue) {
            _week.wrappedValue = newValue
        }

    internal val _isFirstHalf: Observed<Boolean> = Observed(true)
    internal var isFirstHalf: Boolean
        get() = _isFirstHalf.wrappedValue
        set(newValue) {
            _isFirstHalf.wrappedValue = newValue
        }

    internal val _round: Observed<Int> = Observed(0)
    internal var round: Int
        get() = _round.wrappedValue
        set(newValue) {
            _round.wrappedValue = newValue
        }

    internal val _isTransferOpen: Observed<Boolean> = Observed(true)
    internal var isTransferOpen: Boolean
        get() = _isTransferOpen.wrappedValue
        set(newValue) {
            _isTransferOpen.wrappedValue = newValue
        }

    internal val _lineups: Observed<Dictionary<UUID, Set<UUID>>> = Observed(dictionaryOf())
    internal var lineups: Dictionary<UUID, Set<UUID>>
        get() = _lineups.wrappedValue.sref({ this.lineups = it })
        set(newValue) {
            _lineups.wrappedValue = newValue.sref()
        }

    internal val _tactics: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var tactics: Dictionary<UUID, Int>
        get() = _tactics.wrappedValue.sref({ this.tactics = it })
        set(newValue) {
            _tactics.wrappedValue = newValue.sref()
        }

    internal val _forfeitTeamIDs: Observed<Set<UUID>> = Observed(setOf())
    internal var forfeitTeamIDs: Set<UUID>
        get() = _forfeitTeamIDs.wrappedValue.sref({ this.forfeitTeamIDs = it })
        set(newValue) {
            _forfeitTeamIDs.wrappedValue = newValue.sref()
        }

    internal val _schedule: Observed<Dictionary<Int, Array<Tuple2<UUID, UUID>>>> = Observed(dictionaryOf())
    internal var schedule: Dictionary<Int, Array<Tuple2<UUID, UUID>>>
        get() = _schedule.wrappedValue.sref({ this.schedule = it })
        set(newValue) {
            _schedule.wrappedValue = newValue.sref()
        }

    internal val _totalPlayTime: Observed<Double> = Observed(0.0)
    internal var totalPlayTime: Double
        get() = _totalPlayTime.wrappedValue
        set(newValue) {
            _totalPlayTime.wrappedValue = newValue
        }

    internal val _lastUpdated: Observed<Date> = Observed(Date())
    internal var lastUpdated: Date
        get() = _lastUpdated.wrappedValue.sref({ this.lastUpdated = it })
        set(newValue) {
            _lastUpdated.wrappedValue = newValue.sref()
        }

    internal val _lastSeasonBannerKey: Observed<Int> = Observed(0)
    internal var lastSeasonBannerKey: Int
        get() = _lastSeasonBannerKey.wrappedValue
        set(newValue) {
            _lastSeasonBannerKey.wrappedValue = newValue
        }

    internal val _lastTransferAnnouncementKey: Observed<Int> = Observed(0)
    internal var lastTransferAnnouncementKey: Int
        get() = _lastTransferAnnouncementKey.wrappedValue
        set(newValue) {
            _lastTransferAnnouncementKey.wrappedValue = newValue
        }

    internal val _trainingCampsRemaining: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var trainingCampsRemaining: Dictionary<UUID, Int>
        get() = _trainingCampsRemaining.wrappedValue.sref({ this.trainingCampsRemaining = it })
        set(newValue) {
            _trainingCampsRemaining.wrappedValue = newValue.sref()
        }

    internal val _totoTickets: Observed<Dictionary<UUID, TotoTicket>> = Observed(dictionaryOf())
    internal var totoTickets: Dictionary<UUID, TotoTicket>
        get() = _totoTickets.wrappedValue.sref({ this.totoTickets = it })
        set(newValue) {
            _totoTickets.wrappedValue = newValue.sref()
        }

    internal val _totoWinnings: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var totoWinnings: Dictionary<UUID, Int>
        get() = _totoWinnings.wrappedValue.sref({ this.totoWinnings = it })
        set(newValue) {
            _totoWinnings.wrappedValue = newValue.sref()
        }

    internal val _watchlists: Observed<Dictionary<UUID, Set<UUID>>> = Observed(dictionaryOf())
    internal var watchlists: Dictionary<UUID, Set<UUID>>
        get() = _watchlists.wrappedValue.sref({ this.watchlists = it })
        set(newValue) {
            _watchlists.wrappedValue = newValue.sref()
        }

    internal val _watchedTeams: Observed<Set<UUID>> = Observed(setOf())
    internal var watchedTeams: Set<UUID>
        get() = _watchedTeams.wrappedValue.sref({ this.watchedTeams = it })
        set(newValue) {
            _watchedTeams.wrappedValue = newValue.sref()
        }

    internal val _teamFlags: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var teamFlags: Dictionary<UUID, Int>
        get() = _teamFlags.wrappedValue.sref({ this.teamFlags = it })
        set(newValue) {
            _teamFlags.wrappedValue = newValue.sref()
        }

    internal val _pendingAnnouncements: Observed<Dictionary<UUID, Array<Game.PendingAnnouncement>>> = Observed(dictionaryOf())
    internal var pendingAnnouncements: Dictionary<UUID, Array<Game.PendingAnnouncement>>
        get() = _pendingAnnouncements.wrappedValue.sref({ this.pendingAnnouncements = it })
        set(newValue) {
            _pendingAnnouncements.wrappedValue = newValue.sref()
        }

    internal val _cupGateIncome: Observed<Dictionary<UUID, Int>> = Observed(dictionaryOf())
    internal var cupGateIncome: Dictionary<UUID, Int>
        get() = _cupGateIncome.wrappedValue.sref({ this.cupGateIncome = it })
        set(newValue) {
            _cupGateIncome.wrappedValue = newValue.sref()
        }

    internal val _hasStarted: Observed<Boolean> = Observed(false)
    internal var hasStarted: Boolean
        get() = _hasStarted.wrappedValue
        set(newValue) {
            _hasStarted.wrappedValue = newValue
        }

    internal val _isAutoSimulating: Observed<Boolean> = Observed(false)
    internal var isAutoSimulating: Boolean
        get() = _isAutoSimulating.wrappedValue
        set(newValue) {
            _isAutoSimulating.wrappedValue = newValue
        }

    internal val _singleLegFinal: Observed<Boolean> = Observed(false)
    internal var singleLegFinal: Boolean
        get() = _singleLegFinal.wrappedValue
        set(newValue) {
            _singleLegFinal.wrappedValue = newValue
        }

    internal val _autoTransferKey: Observed<Int> = Observed(-1)
    internal var autoTransferKey: Int
        get() = _autoTransferKey.wrappedValue
        set(newValue) {
            _autoTransferKey.wrappedValue = newValue
        }

    internal val _transferOfferKey: Observed<Int> = Observed(-1)
    internal var transferOfferKey: Int
        get() = _transferOfferKey.wrappedValue
        set(newValue) {
            _transferOfferKey.wrappedValue = newValue
        }

    internal var friendlyRound: Int = -1

    internal val _lastDayResultStart: Observed<Int> = Observed(0)
    internal var lastDayResultStart: Int
        get() = _lastDayResultStart.wrappedValue
        set(newValue) {
            _lastDayResultStart.wrappedValue = newValue
        }

    internal var isLoaded: Boolean
        get() = _hasLoaded.wrappedValue
        set(newValue) {
            _hasLoaded.wrappedValue = newValue
        }
    /// Changed since the last save (a cheat that moves the game on sets it).
    internal var isDirty: Boolean = false

    /// Set while a cheat voids the managers' cup matches; the cup engine clears it after a round.
    internal val voidManagerCupMatches: Observed<Boolean> = Observed(false)

    // Other names the engines use for the same state.
    internal var year: Int
        get() = season
        set(newValue) {
            season = newValue
        }
    internal var seasonYear: Int
        get() = season
        set(newValue) {
            season = newValue
        }
    internal var matchDay: Int
        get() = matchday
        set(newValue) {
            matchday = newValue
        }
    internal var weekNumber: Int
        get() = week
        set(newValue) {
            week = newValue
        }
    internal var dayIndex: Int
        get() = matchIndex
        set(newValue) {
            matchIndex = newValue
        }
    internal var scheduleIndex: Int
        get() = matchIndex
        set(newValue) {
            matchIndex = newValue
        }
    internal var matches: Array<MatchResult>
        get() = matchResults
        set(newValue) {
            matchResults = newValue
        }
    internal var results: Array<MatchResult>
        get() = matchResults
        set(newValue) {
            matchResults = newValue
        }
    internal var scenario: ScenarioConfig
        get() = scenarioConfig
        set(newValue) {
            scenarioConfig = newValue
        }
    internal var level: Int
        get() = difficulty
        set(newValue) {
            difficulty = newValue
        }
    internal var internationalTeams: Array<Team>
        get() = promotedTeams
        set(newValue) {
            promotedTeams = newValue
        }
    internal var nationalCup: CupCompetition?
        get() = cup
        set(newValue) {
            cup = newValue
        }
    internal var dfbPokal: CupCompetition?
        get() = cup
        set(newValue) {
            cup = newValue
        }
    internal var internationalCup: CupCompetition?
        get() = secondaryCup
        set(newValue) {
            secondaryCup = newValue
        }
    internal var uefaCup: CupCompetition?
        get() = secondaryCup
        set(newValue) {
            secondaryCup = newValue
        }
    internal var cheats: Dictionary<UUID, Set<UUID>>
        get() = lineups
        set(newValue) {
            lineups = newValue
        }
    internal var forfeitedTeamIDs: Set<UUID>
        get() = forfeitTeamIDs
        set(newValue) {
            forfeitTeamIDs = newValue
        }
    internal var forfeitingTeamIDs: Set<UUID>
        get() = forfeitTeamIDs
        set(newValue) {
            forfeitTeamIDs = newValue
        }
    internal var currentManagerIndex: Int
        get() = managerIndex
        set(newValue) {
            managerIndex = newValue
        }
    internal var activeManagerIndex: Int
        get() = managerIndex
        set(newValue) {
            managerIndex = newValue
        }
    internal var toto: Dictionary<UUID, TotoTicket>
        get() = totoTickets
        set(newValue) {
            totoTickets = newValue
        }
    internal var teamCountdowns: Dictionary<UUID, Int>
        get() = teamFlags
        set(newValue) {
            teamFlags = newValue
        }
    internal var announcements: Dictionary<UUID, Array<Game.PendingAnnouncement>>
        get() = pendingAnnouncements
        set(newValue) {
            pendingAnnouncements = newValue
        }
    internal var teamCapitals: Dictionary<UUID, Array<Game.PendingAnnouncement>>
        get() = pendingAnnouncements
        set(newValue) {
            pendingAnnouncements = newValue
        }
    internal var advertisingRevenue: Dictionary<UUID, Int>
        get() = advertisingIncome
        set(newValue) {
            advertisingIncome = newValue
        }
    internal var otherExpenses: Dictionary<UUID, Int>
        get() = otherExpense
        set(newValue) {
            otherExpense = newValue
        }
    internal var transferExpense: Dictionary<UUID, Int>
        get() = transferExpenses
        set(newValue) {
            transferExpenses = newValue
        }
    internal var excludedTeams: Set<UUID>
        get() = excludedIds
        set(newValue) {
            excludedIds = newValue
        }

    /** Sponsor offers per "team-slot", kept while sponsorOfferStamp (season * 100 + match day) holds. */
    internal var sponsorOfferStamp: Int = 0
    internal var sponsorOfferCache: Dictionary<String, Array<Tuple3<String, Int, Int>>> = dictionaryOf()

    internal val matchDays: Dictionary<Int, Array<Tuple2<UUID, UUID>>>
        get() = schedule
    internal val currentMatchDay: Int
        get() = matchday
    internal val settings: ScenarioConfig
        get() = scenarioConfig
    internal val money: Double
        get() = moneyFactor
    internal val currencyCode: String
        get() = currency
    internal val currencyName: String
        get() = currency
    internal val humanManagers: Array<Manager>
        get() = managers
    internal val isModernTribute: Boolean
        get() = isModernEconomy
    /// The schedule entry at dayIndex, or null once the season's entries are used up.
    internal val currentEntry: ScheduleEntry?
        get() = if (matchIndex < SeasonSchedule.count) SeasonSchedule.entry(matchIndex) else null

    fun currentDay(): Int = matchday
    fun economy(): ScenarioConfig = scenarioConfig
    fun features(): Edition = edition
    fun moneyScale(): Double = moneyFactor
    fun currencyScale(): Double = moneyFactor
    fun formatCurrency(money: Int): String = formatMoney(money)
    fun scheduleEntry(): ScheduleEntry? = currentScheduleEntry
    fun findTeamById(id: UUID): Team? = findTeam(id)
    fun team(id: UUID): Team? = findTeam(id)
    fun teamByID(id: UUID): Team? = findTeam(id)
    fun teamIndex(id: UUID): Int? = findTeamIndex(id)
    fun playerIndex(id: UUID): Int? = findPlayerIndex(id)
    fun squad(teamID: UUID): Array<Player> = getTeamPlayers(teamID)
    fun teamPlayers(teamID: UUID): Array<Player> = getTeamPlayers(teamID)
    fun leagueTeams(index: Int): Array<Team> = getLeagueTeams(index)
    fun leagueTable(index: Int): Array<Team> = getLeagueTeams(index)
    fun setCup(cup: CupCompetition?) {
        this.cup = cup
    }
    fun setInternationalCup(cup: CupCompetition?) {
        this.secondaryCup = cup
    }
    fun setPlayoffState(state: PlayoffState?) {
        this.playoffState = state
    }
    fun setRelegationState(state: RelegationState?) {
        this.relegationState = state
    }

    /// The manager of a club, or null for a computer club.
    fun managerOfTeam(teamID: UUID): Manager? = managers.first(where = { it.teamID == teamID })

    /// The lineup a club's manager has set, or null for a computer club (the engine then picks one).
    fun getManagerLineup(teamID: UUID): Set<UUID>? {
        val manager = managerOfTeam(teamID) ?: return null
        return lineups[manager.id].sref()
    }
    fun lineupSettings(teamID: UUID): Set<UUID>? = getManagerLineup(teamID)
    fun lineup(teamID: UUID): Set<UUID>? = getManagerLineup(teamID)

    /// A manager's tactic (0-4, 2 when unset); computer clubs play 2.
    fun getManagerTactic(teamID: UUID): Int {
        val manager = managerOfTeam(teamID) ?: return 2
        return tactics[manager.id] ?: 2
    }

    /// The difficulty level of the club's manager; computer clubs count as 0.
    fun managerLevel(teamID: UUID): Int = if (managerOfTeam(teamID) != null) difficulty else 0

    /// Takes a player out of every lineup (sold, injured or suspended).
    fun removeFromLineups(playerID: UUID) {
        for (key in lineups.keys.sref()) {
            lineups[key]?.remove(playerID)
        }
    }

    fun squadSelection(managerID: UUID): Set<UUID> = getSquadSelection(managerID)

    companion object {
    }
}
