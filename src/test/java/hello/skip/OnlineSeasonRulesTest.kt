package hello.skip

import hello.skip.Screens.onMain
import hello.skip.Screens.texts
import kicker.tribute.ui.HubDestination
import kicker.game.core.CupPresentation
import kicker.game.core.FinanceEngine
import skip.foundation.UserDefaults
import skip.lib.Array
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stand-in's season rules through LeagueTableView: the commissioner's early start, the cup prize, promotion and relegation. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineSeasonRulesTest : StandInServerTest() {
    /** Before matchday 1 (registration closed, the league still in "lineup") the commissioner's early start in the lobby
     *  kicks the season off though another manager isn't ready yet. */
    @Test fun theCommissionersEarlyStartBeforeMatchdayOneKicksOff() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            anna.deviceLogin("device-rules-e", "Anna")
            val ben = KickerAPI(baseURL).also { it.deviceLogin("device-rules-f", "Ben") }
            val created = anna.createLeague("Liga Früh", "saisonliga", 1, null, null, null, null, null, null, null, null, true, true, null, null, null)
            ben.joinLeague(created.inviteToken!!)
            for (api in listOf(anna, ben)) api.chooseTeam(created.id, api.teamAvailability(created.id).first { it.takenBy == null }!!.indexInFile, "X", null, null)
            anna.startLeague(created.id)
            UserDefaults.standard.set(created.commissionerID, forKey = "managerID")
            LeagueTableView(baseURL = baseURL, token = anna.token!!, league = anna.leagues().first { it.id == created.id }!!, onExitToMain = { -> })
                .also { it.load(); it.goReady() }
        }
        assertEquals("lineup", view.league.status)
        assertEquals(MatchFlow.lobby, view.flow)
        assertEquals("Spielpaarungen beginnen", view.lobbyStartTitle)
        view.beginMatches()
        val played = { runBlocking { anna.season(view.league.id) }.currentMatchday }
        onMain { while (played() < 1) kotlinx.coroutines.delay(50) }
        assertEquals(1, played())
    }

    /** A DFB evening in a 2026 world: the prize the cup flow shows is booked in the club's finances at once and in the
     *  next matchday's report; so is the gate, half of it at the host's prices (10 standing, 25 seated), as in the solo game. */
    @Test fun theCupPrizeShownAfterTheCupEveningIsBooked() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            val id = anna.startedLeague("device-rules-g", "Liga Prämie", world = "TEAMS_2026")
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
        val tie = runBlocking { anna.cupDFB(view.league.id) }.fixtures.first { it.round == 1 && view.ownClubID in listOf(it.homeClubID, it.awayClubID) }!!
        val gate = (tie.firstLegAttendanceStanding!! * 10 + tie.firstLegAttendanceSeating!! * 25) / 2
        assertEquals(before + prize + gate, after.capital)
        assertEquals(prize, after.pendingCupPrizeIncome)
        runBlocking { while (anna.season(view.league.id).currentMatchday < 3) anna.ready(view.league.id) }
        assertEquals(prize, runBlocking { anna.finances(view.league.id) }.lastReport!!.cupPrizeIncome)
    }

    /** A league of the 2026 world reckons in EUR, as the solo game's 2026 scenario: the hub's Finanzen show no DM. */
    @Test fun aLeagueOfThe2026WorldShowsEuros() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking { anna.hub(anna.startedLeague("device-rules-c", "Liga Euro", world = "TEAMS_2026")) }
        val activity = show(view.classicSubScreenA(HubDestination.finance))
        assertTrue(texts(activity).toString(), texts(activity).any { it.endsWith(" EUR") } && texts(activity).none { it.endsWith(" DM") })
    }

    /** After a season with relegation the last two go down and the second division's first two come up: the relegated
     *  own club is shown in the 2nd league's table and plays its matchdays there. */
    @Test fun aRelegatedClubPlaysTheNextSeasonInTheSecondDivision() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            val id = anna.startedLeague("device-rules-r", "Liga Abstieg", playoff = false, relegation = 1)
            val keepers = anna.ownPlayers(id).toList().filter { it.position == 0 }.map { it.id }
            // only the two keepers line up: the own club ends last
            while (anna.season(id).status != "finished")
                anna.submitLineupRequest(anna.currentLineup(id).matchDay, 2, Array(keepers), false, true, id)
            assertTrue(anna.finances(id).capital > 0) // salaries as the solo game's (transfer value / 500 + 1000) leave it in the black
            LeagueTableView(baseURL = baseURL, token = anna.token!!, league = anna.leagues().first { it.id == id }!!, onExitToMain = { -> }).also { it.load() }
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
}
