// Builds the local GameState the Tribute screens read (the online league's mirror) from the server's season DTOs.
// The server's upcoming fixtures give the next matchday's pairings, and its open toto ticket the manager's slip.
// The first commit calls it under three names (OnlineMirrorBuilder/OnlineMirrorDataset, OnlineMirrorBuilderHolder/SeasonBuildInput,
// OnlineStateBuilder/OnlineStateInput); they point here, and OnlineMirrorInputCompanion names the input.
package kicker.online.core

import kicker.game.core.Edition
import kicker.game.core.GameState
import kicker.game.core.League
import kicker.game.core.Manager
import kicker.game.core.MatchResult
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.game.core.ScenarioConfig
import kicker.game.core.StadiumExpansion
import kicker.game.core.Team
import kicker.game.core.TotoTicket
import kicker.game.core.TrikotColor
import skip.foundation.UUID
import skip.lib.*
import skip.lib.Array
import skip.lib.Set

typealias OnlineMirrorDataset = OnlineMirrorInput
typealias SeasonBuildInput = OnlineMirrorInput
typealias OnlineStateInput = OnlineMirrorInput
typealias OnlineStateBuilder = OnlineMirrorBuilder

/** What the mirror is built from: the season's clubs, the own club's players, lineup, finances, stadium and the league's settings. */
class OnlineMirrorInput(
    val clubs: Array<SeasonClubDTO>,
    val ownClubID: String?,
    val matchday: Int,
    val seasonNumber: Int,
    val ownCapital: Int,
    val pointsPerWin: Int,
    val startYear: Int,
    val ownPlayers: Array<PlayerDTO>,
    val ownLineupIDs: Array<String>?,
    val finances: FinancesDTO?,
    val marketPlayers: Array<MarketPlayerDTO>?,
    val playedMatches: Array<PersistedMatchDTO>?,
    val ownSponsors: Array<SponsorContractDTO>?,
    val tactic: Int = 2,
    val currencyLabel: String? = null,
    val moneyScale: Int? = null,
    val currentWorld: String? = null,
    val totoTickets: Array<TotoTicketDTO>? = null,
    val upcomingMatches: Array<PersistedMatchDTO>? = null,
    val stadium: StadiumStatusDTO? = null
) {
    /** The form without a tactic (the recap's dataset). */
    constructor(clubs: Array<SeasonClubDTO>, ownClubID: String?, matchday: Int, seasonNumber: Int, ownCapital: Int, pointsPerWin: Int, startYear: Int, ownPlayers: Array<PlayerDTO>, ownLineupIDs: Array<String>?, finances: FinancesDTO?, marketPlayers: Array<MarketPlayerDTO>?, playedMatches: Array<PersistedMatchDTO>?, ownSponsors: Array<SponsorContractDTO>?, currencyLabel: String?, moneyScale: Int?, currentWorld: String?, totoTickets: Array<TotoTicketDTO>?)
        : this(clubs, ownClubID, matchday, seasonNumber, ownCapital, pointsPerWin, startYear, ownPlayers, ownLineupIDs, finances, marketPlayers, playedMatches, ownSponsors, 2, currencyLabel, moneyScale, currentWorld, totoTickets)
}

class OnlineMirrorBuilder {
    companion object {
        /** A club or player id the server sends as a UUID string; a malformed one gets a fresh id. */
        fun parseUuid(id: String): UUID = (try { UUID(uuidString = id) } catch (_: Throwable) { null }) ?: UUID()

        fun mapPlayerDTO(dto: PlayerDTO): Player {
            val position = PlayerPosition.init(rawValue = dto.position) ?: PlayerPosition.midfielder
            val player = Player(id = parseUuid(dto.id), name = dto.name, position = position,
                skillGoalkeeping = Int(dto.skillT.rounded()), skillDefense = Int(dto.skillV.rounded()),
                skillMidfield = Int(dto.skillM.rounded()), skillAttack = Int(dto.skillA.rounded()),
                energy = dto.energy, form = dto.form, contractWeeks = dto.contractWeeks, salary = dto.salary, transferValue = dto.transferValue)
            player.status = PlayerStatus.init(rawValue = dto.status) ?: PlayerStatus.ok
            player.suspensionWeeks = dto.suspensionWeeks
            player.trainingCampWeeks = dto.trainingCampWeeks
            player.yellowCards = dto.yellowCards
            player.redCards = dto.redCards
            player.appearances = dto.appearances
            player.goalsLeague = dto.goalsLeague
            player.goalsCup = dto.goalsCup ?: 0
            player.onTransferList = dto.onTransferList
            return player
        }

        /** The mirror: one league per tier, a team per club with its table row, the own club's squad, manager, lineup and tactic. */
        fun build(input: OnlineMirrorInput): GameState {
            val state = GameState()
            val names = OnlineMirrorInputCompanion.leagueNames(input.currentWorld)
            state.scenarioConfig = ScenarioConfig(spielmode = 0, playmodus = 0, playoffEnabled = false, playoffWinsNeeded = 0, relegation = 0,
                pointsPerWin = input.pointsPerWin, goalBonusThreshold = 0, startYear = input.startYear, leagueNames = names,
                nationalCupEnabled = true, nationalCupName = "DFB-Pokal", internationalCupEnabled = true, internationalCupName = "UEFA-Cup",
                infoFileName = "", currencyLabel = input.currencyLabel ?: "DM", moneyScale = input.moneyScale ?: 1)
            state.season = input.startYear + max(0, input.seasonNumber - 1)
            state.matchday = input.matchday
            val leagues = arrayOf<League>()
            val teams = arrayOf<Team>()
            var ownTeamID: UUID? = null
            for (club in input.clubs.sref()) {
                val leagueIndex = max(0, club.leagueTier - 1)
                while (leagues.count <= leagueIndex) {
                    val index = leagues.count
                    leagues.append(League(name = if (index < names.count) names[index] else "Liga", index = index))
                }
                val team = Team(id = parseUuid(club.id), name = club.name, leagueIndex = leagueIndex,
                    trikotColor1 = club.trikot1?.let { TrikotColor.init(rawValue = it) } ?: TrikotColor.white,
                    trikotColor2 = club.trikot2?.let { TrikotColor.init(rawValue = it) } ?: TrikotColor.black,
                    capital = if (club.id == input.ownClubID) input.ownCapital else 0)
                team.played = club.played
                team.won = club.won ?: 0
                team.drawn = club.drawn ?: 0
                team.lost = club.lost ?: 0
                team.goalsFor = club.goalsFor
                team.goalsAgainst = club.goalsAgainst
                team.managerName = club.managerName
                if (club.id == input.ownClubID) {
                    team.playerIDs = Array(input.ownPlayers.map { parseUuid(it.id) })
                    team.capitalHistory = input.finances?.capitalHistory ?: arrayOf()
                    input.stadium?.let { st -> team.stadiumStanding = st.stadiumStanding; team.stadiumSeating = st.stadiumSeating; team.standingPrice = st.standingPrice; team.seatingPrice = st.seatingPrice
                        team.pendingExpansions = Array(st.pendingExpansions.map { StadiumExpansion(parseUuid(it.id), it.standingAdded, it.seatingAdded, it.weeksRemaining, it.totalCost, it.totalWeeks, it.weeklyLoad) }) }
                    input.finances?.let { team.creditAmount = it.creditAmount; team.creditWeeksLeft = it.creditWeeksLeft; team.weeklyCreditPayment = it.weeklyCreditPayment; team.depositAmount = it.depositAmount; team.depositWeeksLeft = it.depositWeeksLeft }
                    ownTeamID = team.id
                }
                leagues[leagueIndex].teamIDs.append(team.id)
                teams.append(team)
            }
            state.leagues = leagues
            state.teams = teams
            state.players = Array(input.ownPlayers.map { mapPlayerDTO(it) })
            // The played matches (the server's results) are the mirror's match results, which the league info lists by day.
            state.matchResults = Array((input.playedMatches ?: arrayOf()).map { m -> MatchResult(parseUuid(m.homeTeamID), parseUuid(m.awayTeamID), m.matchDay, m.leagueIndex).also { it.homeGoals = m.homeGoals; it.awayGoals = m.awayGoals } })
            val ownID = ownTeamID
            if (ownID != null) {
                val manager = Manager(name = input.clubs.first(where = { it.id == input.ownClubID })?.managerName ?: "Manager", teamID = ownID)
                state.managers = arrayOf(manager)
                state.managerIndex = 0
                state.lineups = dictionaryOf(Tuple2(manager.id, Set((input.ownLineupIDs ?: arrayOf()).map { parseUuid(it) })))
                state.tactics = dictionaryOf(Tuple2(manager.id, input.tactic))
                // The ticket handed in and not yet evaluated is the manager's slip.
                input.totoTickets?.first(where = { !it.evaluated })?.let { state.totoTickets = dictionaryOf(Tuple2(manager.id, TotoTicket(tips = it.tips, stake = it.stake))) }
            }
            // The next matchday's pairings (the server's upcoming fixtures) stand at the mirror's matchday, the
            // schedule entry that the toto slip, the next fixture and the bets read.
            val pairings = (input.upcomingMatches ?: arrayOf()).filter { it.matchDay == input.matchday + 1 }
            if (!pairings.isEmpty) {
                state.schedule = dictionaryOf(Tuple2(input.matchday, Array(pairings.map { Tuple2(parseUuid(it.homeTeamID), parseUuid(it.awayTeamID)) })))
            }
            return state
        }
    }
}
