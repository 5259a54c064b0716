package hello.skip

import hello.skip.Screens.waitUntil
import kicker.game.core.CupPresentation
import kicker.game.core.FinanceEngine
import kicker.online.core.OnlineSeriesReplay
import skip.foundation.UserDefaults
import skip.lib.Array
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The online cup evenings and the post-season steps through LeagueTableView against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineCupTest : StandInServerTest() {
    /** Matchday 2 leads into the DFB evening (its opener), readying plays it, and its result is shown from the lobby's check. */
    @Test fun aCupEveningFollowsMatchdayTwoAndItsResultIsShown() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            val id = anna.startedLeague("device-cup-a", "Liga Pokal")
            repeat(2) { anna.ready(id) }
            anna.hub(id)
        }
        assertEquals(2, view.matchday)
        assertEquals("dfbHome", view.nextEntryKind)
        view.setSeenScheduleIndex(view.scheduleIndex)
        assertEquals(MatchFlow.dfbOpener, view.openerFlowForNext())
        // The cup lineup (saved from the hub's Pokal-Aufstellung, here without forwards) plays the cup evening: only its players score.
        val cupEleven = runBlocking { anna.ownPlayers(view.league.id) }.toList().map { it.id.uppercase() }.take(11)
        runBlocking {
            anna.submitLineup(view.league.id, 3, 2, view.ownLineupIDs, overridePlayerIDs = Array(cupEleven), save = true)
            anna.ready(view.league.id)
            view.load()
        }
        assertEquals(2, view.matchday)
        assertTrue(view.unseenCupDayPlayed(view.scheduleIndex))
        onMain { view.showAsyncCupResult() }
        assertTrue(view.cupReplayLoaded)
        assertEquals(1, view.dfbPlayedRound)
        val fixture = view.dfbOwnFixture(1)!!
        assertNotNull(fixture.winnerID)
        val ownHome = fixture.homeClubID == view.ownClubID
        val goals = org.json.JSONArray(fixture.firstLegGoalScorersJSON!!)
        for (i in 0 until goals.length()) {
            val g = goals.getJSONObject(i)
            if (g.getBoolean("isHome") == ownHome) assertTrue(cupEleven.contains(g.getString("scorerID").uppercase()))
        }
    }

    /** The commissioner's cup cheat on, the jump to DFB round 4 plays the days before it and the own club wins each round. */
    @Test fun theCupCheatCarriesTheOwnClubThroughTheJumpedRounds() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            anna.hub(anna.startedLeague("device-cup-c", "Liga Pate"))
        }
        view.cheatDFBRound = 4
        runBlocking {
            view.toggleCheatCupAdvance()
            view.jumpToCheatDFBRound()
        }
        assertTrue(view.cheatCupAdvance)
        assertEquals("dfbHome", view.nextEntryKind)
        assertEquals(18, view.matchday)
        val own = view.ownClubID
        val ties = view.cupDTO!!.fixtures.filter { it.round < 4 && (it.homeClubID == own || it.awayClubID == own) }
        assertEquals(3, ties.count)
        assertTrue(ties.all { it.winnerID == own })
    }

    /** After matchday 34 the playoff and the relegation are played from the table; the step shows them and a game replays. */
    @Test fun thePostSeasonIsPlayedAndShownWithItsReplays() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            val id = anna.startedLeague("device-cup-p", "Liga Playoff", playoff = true, relegation = 1)
            while (anna.season(id).status != "finished") anna.ready(id)
            anna.hub(id)
        }
        val playoff = runBlocking { view.api.playoff(view.league.id) }
        assertEquals(3, playoff.currentRound)
        assertNotNull(playoff.championClubID)
        view.setSeenScheduleIndex(view.scheduleIndex - 20)
        var shown = false
        onMain { shown = view.showUnseenPostSeasonIfNeeded() }
        assertTrue(shown)
        assertEquals(MatchFlow.playoffResult, view.flow)
        val pair = view.relegationDTO!!.pairs[0]
        assertEquals(view.clubs[15].id, pair.upperClubID)
        assertEquals(view.clubs[15].name, view.playoffClubName(view.relegationZeilen[0].left))
        assertNotNull(pair.upperStaysUp)
        assertNotNull(OnlineSeriesReplay.build(pair.games[0], pair.id))
    }

    /** Before matchday 1 (registration closed, the league still in "lineup") the commissioner's early start in the lobby
     *  kicks the season off though another manager isn't ready yet. */
    @Test fun theCommissionersEarlyStartBeforeMatchdayOneKicksOff() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            anna.deviceLogin("device-cup-e", "Anna")
            val ben = KickerAPI(baseURL).also { it.deviceLogin("device-cup-f", "Ben") }
            val created = anna.createLeague("Liga Früh", "saisonliga", 1, null, null, null, null, null, null, null, null, true, true, null, null, null)
            ben.joinLeague(created.inviteToken!!)
            for (api in listOf(anna, ben)) api.chooseTeam(created.id, api.teamAvailability(created.id).first { it.takenBy == null }!!.indexInFile, "X", null, null)
            anna.startLeague(created.id)
            UserDefaults.standard.set(created.commissionerID, forKey = "managerID")
            anna.hub(created.id).also { it.goReady() }
        }
        assertEquals("lineup", view.league.status)
        assertEquals(MatchFlow.lobby, view.flow)
        assertEquals("Spielpaarungen beginnen", view.lobbyStartTitle)
        view.beginMatches()
        val played = { runBlocking { anna.season(view.league.id) }.currentMatchday }
        waitUntil { played() >= 1 }
        assertEquals(1, played())
    }

    /** A DFB evening in a 2026 world: the prize the cup flow shows is booked in the club's finances at once and in the
     *  next matchday's report. */
    @Test fun theCupPrizeShownAfterTheCupEveningIsBooked() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            val id = anna.startedLeague("device-cup-g", "Liga Prämie", world = "TEAMS_2026")
            repeat(2) { anna.ready(id) }
            anna.hub(id)
        }
        val before = runBlocking { anna.finances(view.league.id) }.capital
        runBlocking { anna.ready(view.league.id); view.load() }
        onMain { view.showAsyncCupResult() }
        view.afterCupOutcome()
        assertEquals(MatchFlow.cupPrize, view.flow)
        assertEquals(CupPresentation.dfbPrizeAmountText(true, 1, false), view.cupPrizeAmountText())
        val prize = FinanceEngine.dfbCupPrize(1, false)
        val after = runBlocking { anna.finances(view.league.id) }
        assertEquals(before + prize, after.capital)
        assertEquals(prize, after.pendingCupPrizeIncome)
        runBlocking { while (anna.season(view.league.id).currentMatchday < 3) anna.ready(view.league.id) }
        assertEquals(prize, runBlocking { anna.finances(view.league.id) }.lastReport!!.cupPrizeIncome)
    }

    /** After a season with relegation the last two go down and the second division's first two come up: the relegated
     *  own club is shown in the 2nd league's table and plays its matchdays there. */
    @Test fun aRelegatedClubPlaysTheNextSeasonInTheSecondDivision() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            val id = anna.startedLeague("device-cup-r", "Liga Abstieg", playoff = false, relegation = 1)
            val keepers = anna.ownPlayers(id).toList().filter { it.position == 0 }.map { it.id }
            // only the two keepers line up: the own club ends last
            while (anna.season(id).status != "finished")
                anna.submitLineupRequest(anna.currentLineup(id).matchDay, 2, Array(keepers), false, true, id)
            anna.hub(id)
        }
        assertEquals(18, view.clubs.last!!.position)
        assertTrue(view.clubs.last!!.isOwn)
        val promoted = view.allClubs.filter { it.leagueTier == 2 && it.position <= 2 }.map { it.id }.toList()
        runBlocking {
            anna.finalizeSeason(view.league.id)
            anna.ready(view.league.id)
            view.load()
        }
        assertEquals(2, view.ownTierVal)
        assertTrue(view.allClubs.filter { promoted.contains(it.id) }.all { it.leagueTier == 1 })
        assertEquals(18, view.displayStandings.count)
        assertTrue(view.displayStandings.all { it.leagueTier == 2 && it.played == 1 })
        assertTrue(view.displayStandings.contains { it.isOwn })
    }

    /** Runs a step that hops onto the main actor, pumping the main looper until it is done. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun onMain(step: suspend () -> Unit) {
        var done = false
        GlobalScope.launch(Dispatchers.Main) { step(); done = true }
        waitUntil { done }
        assertTrue(done)
    }
}
