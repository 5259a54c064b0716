/*
 * A league screen that works with an online league: it can show a catch-up recap of the previous
 * season once, routes hub destinations to classic sub-screens, and rebuilds the league table from
 * match results. Sub-screen back actions clear classicRouteA and start checkMissedRecap again, so
 * returning from any screen can trigger the recap. Standings come either from played matches or,
 * when there are none, from each club's stored totals. They are then ranked and numbered within
 * each tier.
 */
package hello.skip

import androidx.compose.runtime.remember
import kicker.classic.phone.ui.AdvertisingScreen
import kicker.classic.phone.ui.BankViewModel
import kicker.classic.phone.ui.ColorMapper
import kicker.classic.phone.ui.ContractActions
import kicker.classic.phone.ui.GameBalanceScreen
import kicker.classic.phone.ui.GameMenuView
import kicker.classic.phone.ui.LineupContext
import kicker.classic.phone.ui.ManagerInfoScreen
import kicker.classic.phone.ui.ManagerPointsScreen
import kicker.classic.phone.ui.PositionsScreen
import kicker.classic.phone.ui.ScoreBarState
import kicker.classic.phone.ui.StadiumScreen
import kicker.classic.phone.ui.TrainingCampState
import kicker.classic.phone.ui.TransferScreen
import kicker.game.core.SeasonRecap
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.OnlineSeasonRecap
import kicker.online.core.SeasonClubDTO
import kicker.online.core.SeasonRecapBundleDTO
import kicker.tribute.ui.HubDestination
import kicker.tribute.ui.MiscMenuItem
import skip.foundation.URLError
import skip.lib.Array
import skip.lib.Async
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.filter
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EmptyView
import skip.ui.View

@Suppress("MISSING_DEPENDENCY_CLASS", "UNRESOLVED_REFERENCE", "UNRESOLVED_REFERENCE_WRONG_RECEIVER", "UNRESOLVED_REFERENCE", "UNRESOLVED_REFERENCE_WRONG_RECEIVER")
internal class LeagueTableView: View, MutableStruct {
    /**
     * Source of the league's edition, id, points per win, start year, currency label, money scale
     * and world. The recap check and the standings read these values.
     */
    internal val league: OnlineLeagueDTO
    /**
     * In the code shown, this is called only by the end-game action, after classicRouteA has been
     * cleared.
     */
    private var onExitToMain: () -> Unit

    // Shows the recap of the previous season once if it was missed in a tribute league.
    suspend fun checkMissedRecap(): Unit = Async.run {
        // Only active tribute leagues are checked. Every other league leaves the recap state
        // untouched.
        if (league.edition != "tribute" || seasonStatus != "active") {
            return@run
        }
        if (!OnlineSeasonRecap.shouldCatchUp(seasonNumber, matchday)) {
            return@run
        }
        // The recap is always for the season before the current one. It is marked seen under this
        // number.
        val previousSeason = seasonNumber - 1
        if (OnlineSeasonRecap.isSeen(league.id, previousSeason)) {
            return@run
        }
        try {
            val bundle: SeasonRecapBundleDTO = api.getPreviousSeasonRecap(league.id)
            // Marked seen before the recap is built. If build returns nil, the recap is still
            // counted as shown and is never fetched again.
            OnlineSeasonRecap.markSeen(league.id, previousSeason)
            // Missing settings fall back to 3 points per win and a start year of 1990.
            val recap: SeasonRecap? = OnlineSeasonRecap.build(bundle, league.pointsPerWin ?: 3, league.startYear ?: 1990, league.currencyLabel, league.moneyScale, league.world)
            if (recap != null) {
                catchUpRecap = recap
                showCatchUpRecap = true
            }
        } catch (error: Throwable) {
            @Suppress("NAME_SHADOWING") val error = error.aserror()
            // Network failures are retried later; any other failure is not.
            if (error !is URLError) {
                OnlineSeasonRecap.markSeen(league.id, previousSeason)
            }
        }
    }

    private fun classicSubScreenA(destination: HubDestination): View {
        // The view is captured under a separate name so the builder closure and the remembered
        // lambdas all refer to it.
        val screens = this
        return ComposeBuilder { it: ComposeContext ->
            val destination = destination
            val screens = screens
            val repo = screens.makeOnlineRepoA()
            // Remembered per screens, so the lambda is recreated only when the view changes.
            // Clearing classicRouteA returns to the hub, and the task rechecks for a missed recap
            // afterwards.
            val goBack: () -> Unit = remember(screens) { { screens.classicRouteA = null; Task { screens.checkMissedRecap() } } }
            // Used by the lineup and tactics screens. It commits the lineup draft through repo
            // before the recap check, so edits made there persist when leaving.
            val backFromLineup: () -> Unit = remember(screens, repo) { { screens.classicRouteA = null; repo.commitLineupDraft(); Task { screens.checkMissedRecap() } } }
            when (destination) {
                HubDestination.lineup -> LineupContext(repo, onBack = backFromLineup).Compose(it)
                HubDestination.positions -> PositionsScreen(repo, onBack = goBack).Compose(it)
                HubDestination.tactics -> ScoreBarState(repo, onBack = backFromLineup).Compose(it)
                HubDestination.finance -> BankViewModel(repo, onBack = goBack).Compose(it)
                HubDestination.statistics -> {
                    // The statistics screen reports its rotation setting back here.
                    // statsRotationFree then feeds PhoneChartRotation on the next composition.
                    val setRotationFree: (Boolean) -> Unit = remember(screens) { { free -> screens.statsRotationFree = free } }
                    ColorMapper(repo, goBack, setRotationFree).background(PhoneChartRotation(screens.statsRotationFree)).Compose(it)
                }
                HubDestination.managerInfo -> ManagerInfoScreen(repo, onBack = goBack).Compose(it)
                HubDestination.managerPoints -> ManagerPointsScreen(repo, onBack = goBack).Compose(it)
                HubDestination.advertising -> AdvertisingScreen(repo, onBack = goBack).Compose(it)
                HubDestination.training -> TrainingCampState(repo, onBack = goBack).Compose(it)
                HubDestination.stadium -> StadiumScreen(repo, onBack = goBack).Compose(it)
                HubDestination.transfer -> TransferScreen(repo, onBack = goBack).Compose(it)
                HubDestination.contracts -> ContractActions(repo, onBack = goBack).Compose(it)
                HubDestination.gameBalance -> GameBalanceScreen(repo, onBack = goBack).Compose(it)
                HubDestination.miscAbout -> GameMenuView(repo, item = MiscMenuItem.about, onBack = goBack, endGame = goBack).Compose(it)
                HubDestination.miscTop8 -> GameMenuView(repo, item = MiscMenuItem.topManagers, onBack = goBack, endGame = goBack).Compose(it)
                HubDestination.miscRename -> GameMenuView(repo, item = MiscMenuItem.rename, onBack = goBack, endGame = goBack).Compose(it)
                HubDestination.miscDifficulty -> GameMenuView(repo, item = MiscMenuItem.difficulty, onBack = goBack, endGame = goBack).Compose(it)
                HubDestination.miscEndGame -> {
                    // Only end game leaves the league. It clears the route first and then hands
                    // control to onExitToMain.
                    val endGame: () -> Unit = remember(screens) { { screens.classicRouteA = null; screens.onExitToMain() } }
                    GameMenuView(repo, item = MiscMenuItem.endGame, onBack = goBack, endGame = endGame).Compose(it)
                }
                // Save and cloud pass no item, so whatever default GameMenuView declares is used,
                // and both actions simply go back.
                HubDestination.miscSave, HubDestination.miscCloud -> GameMenuView(repo, onBack = goBack, endGame = goBack).Compose(it)
                else -> EmptyView().Compose(it)
            }
            // Any destination not matched above composes an EmptyView and still reports ok.
            ComposeResult.ok
        }
    }

    /**
     * Maps player id to club name. If an id appears twice, the later entry overwrites the earlier
     * one.
     */
    private fun clubNameMap(dtos: Array<MarketPlayerDTO>): Dictionary<String, String> {
        var names = dictionaryOf<String, String>()
        for (dto in dtos.sref()) {
            names[dto.id] = dto.clubName
        }
        return names.sref()
    }

    /**
     * upTo limits the table to matches on or before that matchday. A nil value counts every match.
     */
    private fun computeStandings(upTo: Int? = null): Array<SeasonClubDTO> {
        var played = dictionaryOf<String, Int>()
        var wins = dictionaryOf<String, Int>()
        var draws = dictionaryOf<String, Int>()
        var loses = dictionaryOf<String, Int>()
        var goalsFor = dictionaryOf<String, Int>()
        var goalsAgainst = dictionaryOf<String, Int>()
        // With no played matches, the clubs' stored totals are used and upTo has no effect.
        // Missing won, drawn or lost values count as 0.
        if (playedMatches.isEmpty) {
            for (club in allClubs.sref()) {
                played[club.id] = club.played
                wins[club.id] = club.won ?: 0
                draws[club.id] = club.drawn ?: 0
                loses[club.id] = club.lost ?: 0
                goalsFor[club.id] = club.goalsFor
                goalsAgainst[club.id] = club.goalsAgainst
            }
        } else {
            for (match in playedMatches.sref()) {
                if (upTo != null && match.matchDay > upTo) { continue }
                val h = match.homeTeamID
                val a = match.awayTeamID
                // The default of 0 lets a club's first match create its entry before the
                // increment.
                played[h, { 0 }] += 1
                played[a, { 0 }] += 1
                goalsFor[h, { 0 }] += match.homeGoals
                goalsAgainst[h, { 0 }] += match.awayGoals
                goalsFor[a, { 0 }] += match.awayGoals
                goalsAgainst[a, { 0 }] += match.homeGoals
                // A home win gives the home side a win and the away side a loss. For example, 2:1
                // adds a win for h and a loss for a, and equal scores give both sides a draw.
                if (match.homeGoals > match.awayGoals) {
                    wins[h, { 0 }] += 1
                    loses[a, { 0 }] += 1
                } else if (match.homeGoals < match.awayGoals) {
                    wins[a, { 0 }] += 1
                    loses[h, { 0 }] += 1
                } else {
                    draws[h, { 0 }] += 1
                    draws[a, { 0 }] += 1
                }
            }
        }
        // Without a league setting, a win is worth 3 points.
        val winPts = league.pointsPerWin ?: 3

        // Clubs with no match in range get zeros. For example, 5 wins and 2 draws at 3 points per
        // win gives 2 + 15 = 17 points.
        val withStats = allClubs.map { club ->
            val w = wins[club.id] ?: 0
            val d = draws[club.id] ?: 0
            SeasonClubDTO(id = club.id, name = club.name, leagueTier = club.leagueTier, position = club.position, points = d + winPts * w, played = played[club.id] ?: 0, won = w, drawn = d, lost = loses[club.id] ?: 0, goalsFor = goalsFor[club.id] ?: 0, goalsAgainst = goalsAgainst[club.id] ?: 0, isOwn = club.isOwn, trikot1 = club.trikot1, trikot2 = club.trikot2, isHuman = club.isHuman, submittedForMatchday = club.submittedForMatchday, managerName = club.managerName)
        }

        // Each distinct tier is ranked separately, so the position counter restarts for every
        // tier.
        val tiers = Set(withStats.map { club -> club.leagueTier })

        var sorted = arrayOf<SeasonClubDTO>()
        for (tier in tiers.sref()) {
            // Ranked by points, goal difference, goals scored, then name.
            val rows = withStats.filter { club -> club.leagueTier == tier }
                .sorted { a, b ->
                    if (a.points != b.points) {
                        // Higher points rank first. For example, with both clubs on 10 points, +5
                        // goal difference ranks above +3.
                        a.points > b.points
                    } else if (a.goalsFor - a.goalsAgainst != b.goalsFor - b.goalsAgainst) {
                        a.goalsFor - a.goalsAgainst > b.goalsFor - b.goalsAgainst
                    } else if (a.goalsFor != b.goalsFor) {
                        a.goalsFor > b.goalsFor
                    } else {
                        // The last tie-break is the club name in ascending order, so equal records
                        // still get a fixed order.
                        a.name < b.name
                    }
                }
            for ((i, s) in rows.enumerated()) {
                // A new DTO replaces the stored position with the 1-based rank inside the tier.
                // All other fields are copied unchanged.
                sorted.append(SeasonClubDTO(id = s.id, name = s.name, leagueTier = s.leagueTier, position = i + 1, points = s.points, played = s.played, won = s.won, drawn = s.drawn, lost = s.lost, goalsFor = s.goalsFor, goalsAgainst = s.goalsAgainst, isOwn = s.isOwn, trikot1 = s.trikot1, trikot2 = s.trikot2, isHuman = s.isHuman, submittedForMatchday = s.submittedForMatchday, managerName = s.managerName))
            }
        }
        return sorted.sref()
    }
}
