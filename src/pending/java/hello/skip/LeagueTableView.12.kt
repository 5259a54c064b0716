/*
 * Drives part of an online league screen: it rebuilds standings rows from per-club tallies and
 * orders them, formats cup labels and prize text, and moves the match flow on after lineup
 * submission, cup rounds and penalty replays. Lineup submissions run in Tasks that call the league
 * API and write any error into status. confirmLineupWarn also holds busy for the length of its
 * call. The cup lineup screen edits _cupLineupSet through a binding and, on leaving, submits both
 * lineups for the next matchday. Each step picks the next screen by assigning flow.
 */
package hello.skip

import kicker.classic.phone.ui.LineupContext
import kicker.game.core.CountryNames
import kicker.game.core.Edition
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.match.replay.ui.PenaltyShootoutReplayView
import kicker.match.replay.ui.ReplayPenaltyShot
import kicker.online.core.CupFixtureDTO
import kicker.online.core.CupLineupStrings
import kicker.online.core.CupReplayFixtures
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.SeasonClubDTO
import kicker.tribute.ui.LineupPanelState
import kicker.tribute.ui.TributeCupPrizeView
import skip.foundation.UUID
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.NullReturnException
import skip.lib.Set
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.isEmpty
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DismissAction
import skip.ui.State
import skip.ui.View

class LeagueTableView: View, MutableStruct {

    private lateinit var dismiss: DismissAction
    private var isTablet: Boolean
    private val baseURL: String
    private val token: String
    internal val league: OnlineLeagueDTO
    /**
     * Set of player UUIDs picked for the cup lineup, exposed to the lineup model through a Binding
     * so edits on that screen land here.
     */
    private var _cupLineupSet: State<Set<UUID>>

    // Builds a standings row for one club from the per-club tallies.
    private fun computeStandingsRow(played: Dictionary<String, Int>, wins: Dictionary<String, Int>, draws: Dictionary<String, Int>, losses: Dictionary<String, Int>, goalsFor: Dictionary<String, Int>, goalsAgainst: Dictionary<String, Int>, pointsPerWin: Int, dto: SeasonClubDTO): SeasonClubDTO {
        // Every tally falls back to 0 when the club id is missing from a dictionary, so a club
        // with no games yet gets an all-zero row. Identity, jerseys and ownership flags are
        // carried over from dto.
        return SeasonClubDTO(dto.id, dto.name, dto.leagueTier, 0, computeStandingsPts(wins, pointsPerWin, draws, dto.id), played[dto.id] ?: 0, wins[dto.id] ?: 0, draws[dto.id] ?: 0, losses[dto.id] ?: 0, goalsFor[dto.id] ?: 0, goalsAgainst[dto.id] ?: 0, dto.isOwn, dto.trikot1, dto.trikot2, dto.isHuman, dto.submittedForMatchday, dto.managerName)
    }

    // Points: wins times points per win, plus one per draw.
    private fun computeStandingsPts(wins: Dictionary<String, Int>, pointsPerWin: Int, draws: Dictionary<String, Int>, id: String): Int {
        // A draw always adds exactly 1, whatever pointsPerWin is; e.g. 3 wins and 2 draws with
        // pointsPerWin 3 gives 11.
        return (wins[id] ?: 0) * pointsPerWin + (draws[id] ?: 0)
    }

    // Table order: points, goal difference, goals scored, then name.
    private fun computeStandingsIsOrderedBefore(a: SeasonClubDTO, b: SeasonClubDTO): Boolean {
        // Example: both clubs on 20 points, A 10:5 and B 12:7, both +5; B has scored more, so B
        // sorts first.
        if (a.points != b.points) return a.points > b.points
        val diffA = a.goalsFor - a.goalsAgainst
        val diffB = b.goalsFor - b.goalsAgainst
        if (diffA != diffB) return diffA > diffB
        if (a.goalsFor != b.goalsFor) return a.goalsFor > b.goalsFor
        return a.name < b.name
    }

    private fun confirmLineupWarn() {
        // lineupWarn is cleared before the Task starts, so a second call returns early instead of
        // submitting twice.
        val warn = lineupWarn
        if (warn == null) return
        lineupWarn = null
        busy = true
        status = ""
        Task(isMainActor = true) {
            try {
                api.submitLineup(league.id, warn.day, warn.tactic, warn.ids, false, true)

                // These branches run only after the submit succeeds. A prepare warning closes the
                // screen, a pending relegation entry waits for the season end, and otherwise the
                // lobby state is reset for warn.day.
                if (warn.isPrepare) {
                    dismiss()
                }
                else if (nextEntryKind == "relegation") {
                    flow = MatchFlow.seasonOverWait
                }
                else {
                    lobbyDay = warn.day
                    lobbySimTriggered = false
                    lobbySimulating = false
                    lobbyReady = 0
                    lobbyTotal = 0
                    lobbyRows = arrayOf<LobbyRow>()
                    matchdayFinished = false
                    flow = MatchFlow.lobby
                }
            }
            catch (_error: Throwable) {
                val error = aserror(_error)
                status = "Fehler: ${error}"
            }
            // Runs after both success and failure, so busy never stays set after an error.
            busy = false
        }
    }

    private fun continueWithLeagueAfterCup() {
        // Season-league mode shows results for the current matchday through the async flow and
        // skips the live results.
        if (league.mode == "saisonliga") {
            asyncNoticeDay = matchday
            startAsyncResultFlow()
            return
        }
        Task(isMainActor = true) {
            startLiveLeagueResults()
        }
    }

    private fun cupBestTextOnline(dto: SeasonClubDTO?): String {
        val status = dto?.dfbStatusBest ?: 1
        val year = dto?.dfbStatusBestYear ?: 0
        val title = when (status) {
            // A missing dto defaults to status 1, which gives an empty label. Unlisted statuses
            // become e.g. "12. Runde". The year suffix needs status 2 or more and a positive year,
            // so status 0 gives "AUSGESCHIEDEN" alone.
            1 -> return ""
            2 -> "1.Runde"
            3 -> "2.Runde"
            4 -> "Achtelfinale"
            5 -> "Viertelfinale"
            6 -> "Halbfinale"
            7 -> "Finale"
            8 -> "Finalist"
            9 -> "Gewinner"
            0 -> "ausgeschieden"
            else -> "${status}. Runde"
        }
        val suffix = if (status >= 2 && year > 0) " (" + year.toString() + ")" else ""
        return title.uppercased() + suffix
    }

    private fun cupClubName(id: String, withCountry: Boolean = false): String {
        // Lookup order: known club names first, then the active cup's international clubs, else
        // "?". The country is appended only when requested and non-empty.
        clubNames[id]?.let { return it }
        val intl = activeCupDTO?.internationalClubs?.first { it.id == id }
        if (intl == null) return "?"
        if (!withCountry) return intl.name
        val country = CountryNames.name(intl.countryIndex)
        if (country == null || country.isEmpty) return intl.name
        return intl.name + " (" + country + ")"
    }

    private fun cupFixtureAtDay(fixture: CupFixtureDTO): CupFixtureDTO {
        // Without a replay day the fixture is returned as given; otherwise CupReplayFixtures
        // builds its state at that day.
        val day = cupReplayDay ?: return fixture.sref()
        return CupReplayFixtures.fixtureAtDay(fixture, day)
    }

    private fun cupLineupScreenA(): View = ComposeBuilder { composectx: ComposeContext ->
        val model = makeOnlineRepoA(Binding({ _cupLineupSet.wrappedValue }, { it -> _cupLineupSet.wrappedValue = it }))
        val back: () -> Unit = {
            showCupLineupA = false
            // Cup lineup: only eligible players from the chosen set
            var ownSet = arrayOf<String>()
            for (id in cupLineupSet.sref()) {
                // Players missing from the roster give null and are skipped, as are ineligible
                // ones.
                val p = model.ownRoster.first { it.id == id }
                if (p?.isLineupEligible ?: false) ownSet.append(id.uuidString)
            }
            // League lineup: only eligible players from the saved lineup
            var lineupIDs = arrayOf<String>()
            for (s in ownLineupIDs.sref()) {
                // Stored ids that do not parse as a UUID are dropped rather than failing the
                // submit.
                val u = try { UUID(s) } catch (_: NullReturnException) { null }
                if (u != null) {
                    val p = model.ownRoster.first { it.id == u }
                    if (p?.isLineupEligible ?: false) lineupIDs.append(s)
                }
            }
            val api = KickerAPI(baseURL, token)
            val leagueID = league.id
            val day = matchday + 1
            val tactic = ownTacticLoaded
            Task {
                try {
                    // The league lineup goes in as the normal ids and the cup set as
                    // overridePlayerIDs. Unlike confirmLineupWarn, busy is not touched here.
                    api.submitLineup(leagueID, day, tactic, lineupIDs, overridePlayerIDs = ownSet, save = true)
                }
                catch (_error: Throwable) {
                    val error = aserror(_error)
                    status = "Fehler: ${error}"
                }
            }
        }
        // Tablets get the panel layout and phones the context layout; both receive the same model,
        // title and back action.
        if (isTablet) {
            LineupPanelState(model, CupLineupStrings.screenTitle, back).Compose(composectx)
        }
        else {
            LineupContext(model, CupLineupStrings.screenTitle, back).Compose(composectx)
        }
        ComposeResult.ok
    }

    private fun cupPenaltiesStep(): View = ComposeBuilder { composectx: ComposeContext ->
        cupReplay?.let { replay ->
            val homeTrikot1 = cupTrikot1(replay.homeId)
            // The away jerseys are resolved against the home primary jersey; the pair's two
            // elements feed the away colours below.
            val awayTrikot = resolveAwayTrikot(homeTrikot1, cupTrikot1(replay.awayId), cupTrikot2(replay.awayId))
            val homeName = cupClubName(replay.homeId)
            val awayName = cupClubName(replay.awayId)
            val homeTrikot2 = cupTrikot2(replay.homeId)
            val shots = replay.penaltyShots.map { ReplayPenaltyShot(it.isHome, it.scored) }
            val sounds = AndroidReplaySounds()
            val isPhone = !isTablet
            // An absent or unrecognised edition falls back to classicPlus, which then decides the
            // tribute scene style.
            val edition = Edition.init(league.edition ?: "") ?: Edition.classicPlus
            val isTribute = SceneStylePreferences.style(edition) == SceneStyle.tribute
            // Finishing the shootout moves the flow to the cup result. With no cupReplay nothing
            // is shown.
            PenaltyShootoutReplayView(homeName, awayName, homeTrikot1, homeTrikot2, awayTrikot.element0, awayTrikot.element1, shots, sounds, isPhone, isTribute, { flow = MatchFlow.dfbResult }).overlay(PortraitCover()).Compose(composectx)
        }
        ComposeResult.ok
    }

    private fun cupPrizeAmountText(): String? {
        // Prize text exists only for non-UEFA cups in rounds 1 to 5 where the own club has a
        // fixture in that round; anything else returns null.
        if (cupIsUEFA || dfbPlayedRound < 1 || dfbPlayedRound >= 6 || dfbOwnFixture(dfbPlayedRound) == null) return null
        return TributeCupPrizeView.amountText(
            league.world == "TEAMS_2026",
            dfbPlayedRound,
            false,
            league.currencyLabel ?: "EUR",
        )
    }

}
