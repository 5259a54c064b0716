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
        val created = anna.createLeague("Liga Spieltag", "saisonliga", 1, null, null, null, null, null, null, null, null, null, null, null, null, null)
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
        val lineup = ben.currentLineup(created.id)
        ben.submitLineupRequest(lineup.matchDay, lineup.tactic, lineup.lineupPlayerIDs, false, true, created.id)
        view.load()
        assertEquals(1, view.matchday)
        assertTrue(view.displayStandings.count > 0)
        assertTrue(view.displayStandings.all { it.played == 1 })
    }

    /** After matchday 1 the next opener's Weiter leads on to the events of the coming matchday, not back to the opener. */
    @Test fun theOpenerAfterAPlayedMatchdayLeadsToTheEvents() {
        val view = runBlocking {
            val anna = KickerAPI(baseURL).also { it.deviceLogin("device-op-a", "Anna") }
            val created = anna.createLeague("Liga Anstoss", "saisonliga", 1, null, null, null, null, null, null, null, null, null, null, null, null, null)
            anna.chooseTeam(created.id, anna.teamAvailability(created.id).first { it.takenBy == null }!!.indexInFile, "Anna", null, null)
            anna.startLeague(created.id)
            anna.startLeague(created.id)
            val lineup = anna.currentLineup(created.id)
            anna.submitLineupRequest(lineup.matchDay, lineup.tactic, lineup.lineupPlayerIDs, false, true, created.id)
            val league = anna.leagues().first { it.id == created.id }!!
            val view = LeagueTableView(baseURL = baseURL, token = anna.token!!, league = league, onExitToMain = { -> })
            view.load()
            view
        }
        assertEquals(1, view.matchday)
        view.flow = MatchFlow.opener
        view.enterAfterOpener()
        waitUntil { view.flow != MatchFlow.opener }
        assertEquals(MatchFlow.events, view.flow)
    }

    /** After the season finale the new season's first matchday is unseen again, so its results are shown (initialLoad). */
    @Test fun theFinaleStartsANewSeasonWhoseFirstMatchdayIsUnseen() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            anna.deviceLogin("device-fin-a", "Anna")
            val created = anna.createLeague("Liga Finale", "saisonliga", 1, null, null, null, null, null, null, null, null, null, null, null, null, null)
            anna.chooseTeam(created.id, anna.teamAvailability(created.id).first { it.takenBy == null }!!.indexInFile, "Anna", null, null)
            anna.startLeague(created.id)
            anna.startLeague(created.id)
            // 34 matchdays and the cup evenings between them
            while (anna.season(created.id).status != "finished") { anna.currentLineup(created.id).let { anna.submitLineupRequest(it.matchDay, it.tactic, it.lineupPlayerIDs, false, true, created.id) } }
            LeagueTableView(baseURL = baseURL, token = anna.token!!, league = anna.leagues().first { it.id == created.id }!!, onExitToMain = { -> }).also { it.load() }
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
            anna.currentLineup(view.league.id).let { anna.submitLineupRequest(it.matchDay, it.tactic, it.lineupPlayerIDs, false, true, view.league.id) }
            view.load()
        }
        assertEquals(2, view.seasonNumber)
        assertEquals(1, view.matchday)
        assertTrue(view.matchday > view.seenMatchday())
    }
}
