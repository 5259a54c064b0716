package hello.skip

import hello.skip.Screens.onMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The catch-up of a league opened on this device only after several matchdays and a cup evening were played. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineCupCatchUpTest : StandInServerTest() {
    /** Matchdays 1-4 and the DFB evening after matchday 2 were played unseen: the catch-up shows matchday 4, and its
     *  table's Weiter goes on to the missed cup evening (not to the next opener, with the cup counted as seen). */
    @Test fun theMissedCupEveningFollowsTheCaughtUpMatchday() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            val id = anna.startedLeague("device-catch-up", "Liga Nachholen")
            while (anna.season(id).currentMatchday < 4) anna.ready(id)
            LeagueTableView(baseURL = baseURL, token = anna.token!!, league = anna.leagues().first { it.id == id }!!, onExitToMain = { -> })
        }
        onMain { view.initialLoad() }
        assertEquals(4, view.asyncNoticeDay)
        onMain({ view.cupReplayDay != null }) { view.tableContinuation() }
        assertEquals("dfb", view.cupReplayDay!!.kind)
        assertEquals(1, view.dfbPlayedRound)
    }

    /** Both legs of the own club's UEFA tie played unseen: the first-leg evening shows no winner yet, the second leg's does. */
    @Test fun theUefaFirstLegDecidesNoTie() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            anna.deviceLogin("device-uefa-legs", "Anna")
            val id = anna.newLeague("Liga Europa").id
            anna.chooseTeam(id, anna.teamAvailability(id).toList().maxBy { it.strength }.indexInFile, "Anna", null, null)
            repeat(2) { anna.startLeague(id) }
            anna.cupUEFA(id) // drawn now, by the clubs' strength
            while ((anna.season(id).scheduleIndex ?: 0) < 6) anna.ready(id)
            anna.pushSeen(id, 2, 4)
            LeagueTableView(baseURL = baseURL, token = anna.token!!, league = anna.leagues().first { it.id == id }!!, onExitToMain = { -> })
        }
        onMain { view.initialLoad() }
        assertEquals(4, view.cupReplayDay!!.index)
        assertNull(view.dfbOwnFixture(1)!!.winnerID)
        onMain({ view.cupReplayDay?.index == 5 }) { view.finishCupFlow() }
        assertNotNull(view.dfbOwnFixture(1)!!.winnerID)
    }

    /** The same in season 2, on a device that still keeps season 1's last seen schedule index (75): the missed cup
     *  evening still follows the caught-up matchday. */
    @Test fun theMissedCupEveningFollowsInTheNextSeason() {
        val anna = KickerAPI(baseURL)
        val ben = KickerAPI(baseURL)
        val view = runBlocking {
            val league = finalizedFirstSeason(anna, ben, "cup-season-2", "Liga Zweite Saison")
            while (ben.season(league.id).currentMatchday < 4) for (api in listOf(anna, ben)) api.ready(league.id)
            skip.foundation.UserDefaults.standard.set(75, "kicker.seenScheduleIndex." + league.id)
            LeagueTableView(baseURL = baseURL, token = ben.token!!, league = league, onExitToMain = { -> })
        }
        onMain { view.initialLoad() }
        assertEquals(4, view.asyncNoticeDay)
        onMain({ view.cupReplayDay != null }) { view.tableContinuation() }
        assertEquals("dfb", view.cupReplayDay!!.kind)
    }
}
