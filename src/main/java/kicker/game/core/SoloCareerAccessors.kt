// Members of the game core that the solo career's GameRepository reads under other names.
package kicker.game.core

import skip.foundation.Date
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.sref
import match.engine.EnginePlayer
import match.engine.TeamSkills

typealias LeagueMatchDay = ScheduleMatchEntry
typealias DfbCupMatchDay = ScheduleDayEntry
typealias DfbCupReplayDay = ScheduleRoundEntry
typealias UefaFirstLegDay = FirstLegEntry
typealias UefaSecondLegDay = SecondLegEntry
typealias PlayoffDay = ScheduleSlotPair
typealias RelegationDay = ScheduleIndexEntry

/** The cup round of a leg (6 is the final). */
val ScheduleDayEntry.round: Int
    get() = value
val FirstLegEntry.round: Int
    get() = index
val SecondLegEntry.round: Int
    get() = index

val GameState.currentTeamID: UUID?
    get() = currentTeamId
val GameState.config: ScenarioConfig
    get() = scenarioConfig
val GameState.leaguePlayers: Array<Player>
    get() = squadPlayers
val GameState.currencyLabel: String
    get() = currency
val GameState.financeData: Dictionary<UUID, FinancialReport>
    get() = financialReports
val GameState.sponsorIncome: Dictionary<UUID, Int>
    get() = advertisingIncome
val GameState.playoffs: PlayoffState?
    get() = playoffState
val GameState.transferWindowOpen: Boolean
    get() = isTransferOpen
val GameState.uefaFinalIsSingleMatch: Boolean
    get() = singleLegFinal
val GameState.statsLeagueIndices: Array<Int>
    get() = startingIndices
/** The running session began when the play time was last added to totalPlayTime. */
val GameState.sessionStart: Date
    get() = lastUpdated
/** Per league: whether relegation is decided by a playoff; no world file states it yet. */
val GameState.relegationPlayoffs: Array<Boolean>?
    get() = null

fun GameState.playersOfTeam(teamID: UUID): Array<Player> = getTeamPlayers(teamID)
fun GameState.standings(leagueIndex: Int): Array<Team> = getLeagueTeams(leagueIndex)
fun GameState.lastFinancialReport(teamID: UUID): FinancialReport? = financialReports[teamID]
/** Toggles a player in the manager's lineup, the one the engines read (lineups); at most 11, as toggleSquadPlayer allows. */
fun GameState.toggleLineupPlayer(playerID: UUID, managerID: UUID) {
    val lineup = (lineups[managerID] ?: skip.lib.setOf()).sref()
    if (lineup.contains(playerID)) lineup.remove(playerID) else if (lineup.count < 11) lineup.insert(playerID)
    lineups[managerID] = lineup.sref()
}
/** Starts a new play session that has already run `elapsed` seconds. */
fun GameState.resetSession(elapsed: Int) {
    lastUpdated = Date().addingTimeInterval(-elapsed.toDouble())
}

val ContractTerms.salaries: Array<Int>
    get() = entries
/** The signing premium a player accepts at least, asks for, and at most (signing <= contract <= limit). */
val ContractTerms.minPremium: Int
    get() = end
val ContractTerms.suggestedPremium: Int
    get() = start
val ContractTerms.maxPremium: Int
    get() = limit

val TeamMoodSnapshotValues.moral: Int
    get() = moodScore
val TeamMoodSnapshotValues.teamwork: Int
    get() = moodTrend
val TeamSkills.teamwork: Int
    get() = zusammenspiel
val TeamSkills.condition: Int
    get() = energy

val Player.matchProfile: EnginePlayer
    get() = asEnginePlayer
/** Change of the position skill since the season began, in tenths. */
val Player.skillChange: Int
    get() = primarySkill * 10 - (seasonStartSkill10 ?: (primarySkill * 10))

val SponsorContract.slot: SponsorContract.SponsorSlot
    get() = type
val SponsorOffer.name: String
    get() = sponsorName
val SponsorOffer.weeks: Int
    get() = duration
val SponsorOffer.amount: Int
    get() = paymentPerGame

val ExpansionCost.cost: Int
    get() = totalCost
val ExpansionCost.weeks: Int
    get() = duration
val ExpansionCost.upfrontPayment: Int
    get() = installment

fun BettingEngine.Companion.cancelBet(game: GameState, teamID: UUID, betID: UUID): String? = cancel(game, teamID, betID)

/** Whether this is the resume auto-save rather than a save the user named. */
val SaveMetadata.isAutosave: Boolean
    get() = id == SaveEngine.resumeFilename
