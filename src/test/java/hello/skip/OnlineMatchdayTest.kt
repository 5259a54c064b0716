package hello.skip

import hello.skip.Screens.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An online matchday through LeagueTableView against the game-server stand-in: ready, lobby, played, table. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineMatchdayTest : StandInServerTest() {
    @Test fun readyingBothClubsPlaysTheMatchdayAndTheTableShowsIt() = runBlocking {
        val anna = KickerAPI(baseURL).also { it.deviceLogin("device-md-a", "Anna") }
        val ben = KickerAPI(baseURL).also { it.deviceLogin("device-md-b", "Ben") }
        val created = anna.newLeague("Liga Spieltag")
        ben.joinLeague(created.inviteToken!!)
        val free = anna.teamAvailability(created.id).filter { it.takenBy == null }
        anna.chooseTeam(created.id, free[0].indexInFile, "Anna", null, null)
        ben.chooseTeam(created.id, free[1].indexInFile, "Ben", null, null)
        anna.startLeague(created.id)
        anna.startLeague(created.id)
        val league = anna.leagues().first { it.id == created.id }!!

        // Anna readies the first matchday from the hub: her lineup goes in and the flow waits in the lobby.
        val view = LeagueTableView(baseURL = baseURL, token = anna.token!!, league = league, onExitToMain = { -> })
        view.load()
        view.goReady()
        assertEquals(MatchFlow.lobby, view.flow)
        assertEquals(1, view.lobbyDay)
        assertEquals(1, anna.currentLineup(created.id).matchDay)

        // Ben readies too; the server plays the matchday, and the reloaded table counts one game for every club.
        ben.ready(created.id)
        view.load()
        assertEquals(1, view.matchday)
        assertTrue(view.displayStandings.count > 0)
        assertTrue(view.displayStandings.all { it.played == 1 })
    }

    /** After matchday 1 the next opener's Weiter leads on to the events of the coming matchday, not back to the opener. */
    @Test fun theOpenerAfterAPlayedMatchdayLeadsToTheEvents() {
        val view = runBlocking {
            val anna = KickerAPI(baseURL)
            val id = anna.startedLeague("device-op-a", "Liga Anstoss")
            anna.ready(id)
            anna.hub(id)
        }
        assertEquals(1, view.matchday)
        view.flow = MatchFlow.opener
        view.enterAfterOpener()
        waitUntil { view.flow != MatchFlow.opener }
        assertEquals(MatchFlow.events, view.flow)
    }

    /** The own scenes of the next matchday start with its first half, though the last ones went on after their halftime break. */
    @Test fun theNextMatchdaysScenesStartWithTheFirstHalf() {
        val view = runBlocking {
            val anna = KickerAPI(baseURL)
            val id = anna.startedLeague("device-sc-a", "Liga Szenen")
            anna.ready(id)
            anna.hub(id)
        }
        view.halftimeResumed = true
        view.startSaisonScenes(ownOnly = true)
        waitUntil { view.flow == MatchFlow.scenes }
        assertEquals(false, view.halftimeResumed)
    }

    /** After the season finale the new season's first matchday is unseen again, so its results are shown (initialLoad). */
    @Test fun theFinaleStartsANewSeasonWhoseFirstMatchdayIsUnseen() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            val id = anna.startedLeague("device-fin-a", "Liga Finale")
            // 34 matchdays and the cup evenings between them
            while (anna.season(id).status != "finished") anna.ready(id)
            anna.hub(id)
        }
        assertTrue(view.seasonIsFinalizing)
        view.setSeenMatchday(34)
        val seen = { runBlocking { anna.season(view.league.id) }.clubs.first { it.isOwn }?.seenMatchday }
        waitUntil { seen() == 34 }
        assertEquals(34, seen())
        view.flow = MatchFlow.seasonFinale
        view.finalizeSeasonOnBackend()
        waitUntil { view.flow == MatchFlow.hub }
        runBlocking {
            anna.ready(view.league.id)
            view.load()
        }
        assertEquals(2, view.seasonNumber)
        assertEquals(1, view.matchday)
        assertTrue(view.matchday > view.seenMatchday())
    }
}
