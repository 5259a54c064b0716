package hello.skip

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The online league's matchday steps (MatchFlow) against the game-server stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LeagueTableFlowTest : StandInServerTest() {
    /** Two managers choose clubs, the league starts and both line up, so matchday 1 is played. */
    private suspend fun playedLeague(tag: String): Pair<KickerAPI, String> {
        val anna = KickerAPI(baseURL).also { it.deviceLogin("device-$tag-a", "Anna") }
        val ben = KickerAPI(baseURL).also { it.deviceLogin("device-$tag-b", "Ben") }
        val league = anna.newLeague("Liga $tag")
        ben.joinLeague(league.inviteToken!!)
        val free = anna.teamAvailability(league.id).filter { it.takenBy == null }
        anna.chooseTeam(league.id, free[0].indexInFile, "Anna", null, null)
        ben.chooseTeam(league.id, free[1].indexInFile, "Ben", null, null)
        anna.startLeague(league.id)
        anna.startLeague(league.id)
        for (api in listOf(anna, ben)) api.ready(league.id)
        return Pair(anna, league.id)
    }

    /** The events step (RetroEventsView's load) shows the last played day's events, and goes on by itself when there are none. */
    @Test fun theEventsStepShowsTheLastDaysEventsAndSkipsAnEmptyOne() = runBlocking {
        val (anna, leagueID) = playedLeague("events")
        var left = 0
        val view = RetroEventsView(baseURL, anna.token!!, leagueID, { -> left += 1 }, 1, 2, true, anna.events(leagueID), 0, 5)
        view.load()
        assertTrue(view.events.count > 0 && view.events.all { it.matchDay == 1 })
        assertEquals(0, left)
        RetroEventsView(baseURL, anna.token!!, leagueID, { -> left += 1 }, 1, 2, true, skip.lib.arrayOf(), 0, 5).load()
        assertEquals(1, left)
    }

    @Test fun theNewspaperReportsThePlayedMatchday() = runBlocking {
        val (anna, leagueID) = playedLeague("kurier")
        val paper = RetroNewspaperView(baseURL, anna.token, leagueID, 1, true) { -> }
        paper.load()
        assertEquals(false, paper.loading)
        assertEquals(null, paper.loadError)
        assertEquals(1, paper.reportDay)
        // One matchday report per club of the league, each naming its club (besides the exchange's Kurszettel).
        val clubs = anna.season(leagueID).clubs
        val reports = paper.articles.filter { it.section != "B\u00f6rse \u00b7 Kurszettel" }
        assertEquals(clubs.count, reports.count)
        assertTrue(reports.all { it.headline.startsWith("Spieltag 1: ") })
        assertTrue(clubs.all { c -> reports.any { it.section.startsWith(c.name) } })
    }

    /** While the exchange's item is still fetched (loading), the reports already fetched stand without "Lade Zeitung …" above them. */
    @Test fun theFetchedReportsStandWithoutTheLoadingLine() {
        val paper = RetroNewspaperView(baseURL, null, "liga", 1, true) { -> }
        paper.didLoad = true
        paper.articles = skip.lib.arrayOf(RetroNewspaperView.NewsArticle(false, "SV Nordhafen", "Spieltag 1: SV Nordhafen - FC Steinbach 1:0", ""))
        val texts = Screens.texts(show(paper))
        assertTrue(texts.toString(), texts.contains("Spieltag 1: SV Nordhafen - FC Steinbach 1:0") && !texts.contains("Lade Zeitung \u2026"))
    }

    /** "Eigene Szenen" plays the own match alone, though Ben's match is among the last day's replays. */
    @Test fun theOwnScenesChoicePlaysOnlyTheOwnMatch() {
        val view = runBlocking { playedLeague("own").let { (anna, id) -> anna.hub(id) }.also { it.flowReplays = it.buildHumanReplays() } }
        assertEquals(2, view.flowReplays.count)
        view.startSaisonScenes(ownOnly = true)
        Screens.waitUntil { view.flow == MatchFlow.scenes }
        assertEquals(listOf(true), view.flowReplays.map { it.ownIsHome || it.homeName == view.ownName || it.awayName == view.ownName }.toList())
    }
}
