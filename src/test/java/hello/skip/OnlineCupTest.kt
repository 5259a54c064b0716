package hello.skip

import hello.skip.Screens.onMain
import hello.skip.Screens.settle
import hello.skip.Screens.texts
import skip.ui.ComposeContext
import hello.skip.Screens.waitUntil
import kicker.online.core.OnlineSeriesReplay
import skip.lib.Array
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

    /** A cup evening decided on penalties plays the shootout after its scenes; a tap on its winner leads to the cup result. */
    @Test fun aCupShootoutPlaysBeforeTheCupResult() {
        val anna = KickerAPI(baseURL)
        var view: LeagueTableView? = null
        // The stand-in's draws come from each league's id: the first league whose own cup tie went to penalties.
        for (n in 0 until 60) {
            val tried = runBlocking {
                val id = anna.startedLeague("device-cup-s$n", "Liga Elfmeter $n")
                repeat(2) { anna.ready(id) }
                anna.hub(id).also { it.setSeenScheduleIndex(it.scheduleIndex); anna.ready(id); it.load() }
            }
            onMain { tried.showAsyncCupResult() }
            if (tried.cupReplay?.penalties?.isEmpty == false) { view = tried; break }
        }
        val table = view!!
        onMain { table.finishCupScenes() }
        assertEquals(MatchFlow.cupPenalties, table.flow)
        val activity = show { table.flowStep().Compose(ComposeContext()) }
        val winner = table.cupReplay!!.let { if (it.penalties.filter { s -> s.scored && s.isHome }.count > it.penalties.filter { s -> s.scored && !s.isHome }.count) table.cupClubName(it.homeId) else table.cupClubName(it.awayId) }
        var left = 3_000
        while (left-- > 0 && texts(activity).none { it.contains(winner.uppercase()) }) settle(200)
        Screens.tap(activity) { it.contains(winner.uppercase()) }
        assertEquals(MatchFlow.dfbResult, table.flow)
    }

    /** The DFB evening's opener shows on the league's first opening while it waits at the cup day, not on the next. */
    @Test fun theCupOpenerShowsOnceACupDay() {
        val anna = KickerAPI(baseURL)
        val id = runBlocking { anna.startedLeague("device-cup-o", "Liga Eröffnung").also { id -> repeat(2) { anna.ready(id) }; anna.pushSeen(id, 2, 1) } }
        fun opened() = runBlocking { anna.leagues().first { it.id == id }!! }.let { league ->
            LeagueTableView(baseURL = baseURL, token = anna.token!!, league = league, onExitToMain = { -> }).also { onMain { it.initialLoad() } }.flow
        }
        assertEquals(MatchFlow.dfbOpener, opened())
        waitUntil { runBlocking { anna.season(id) }.clubs.first { it.isOwn }!!.seenScheduleIndex == 2 }
        assertEquals(MatchFlow.hub, opened())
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
}
