package hello.skip

import hello.skip.Screens.settle
import hello.skip.Screens.tap
import hello.skip.Screens.texts
import hello.skip.Screens.waitUntil
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.OnlineSeasonRecap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The online season recap's tests: a Tribute league of Anna's and Ben's whose first season Anna has finalized. */
abstract class OnlineRecapTest : StandInServerTest() {
    protected val ben = KickerAPI(baseURL)

    /** Season 1 played through (both ready each day) and finalized by Anna; the league as Ben lists it in season 2. */
    protected fun secondSeason(name: String): OnlineLeagueDTO = runBlocking {
        val anna = KickerAPI(baseURL)
        anna.deviceLogin("device-$name-a", "Anna")
        ben.deviceLogin("device-$name-b", "Ben")
        val created = anna.createLeague(name, "saisonliga", 1, null, null, "tribute", null, null, null, null, null, null, null, null, null, null)
        ben.joinLeague(created.inviteToken!!)
        for (api in listOf(anna, ben)) api.chooseTeam(created.id, api.teamAvailability(created.id).first { it.takenBy == null }!!.indexInFile, "M", null, null)
        anna.startLeague(created.id)
        anna.startLeague(created.id)
        var entries = 80
        while (entries-- > 0 && anna.season(created.id).status != "finished") for (api in listOf(anna, ben)) api.ready(created.id)
        anna.finalizeSeason(created.id)
        ben.leagues().first { it.id == created.id }!!
    }

    /** Ben's LeagueTableView in its cover, as the league list presents it. */
    protected fun open(league: OnlineLeagueDTO) =
        show(skip.ui.Text("Liga").fullScreenCover(isPresented = skip.ui.Binding({ true }, { })) { LeagueTableView(baseURL = baseURL, token = ben.token!!, league = league, onExitToMain = { -> }) })
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineRecapCatchUpTest : OnlineRecapTest() {
    /** Ben, opening the league in season 2, gets the season 1 recap he missed, once. */
    @Test
    fun theSecondManagerGetsTheMissedRecapOnce() {
        val league = secondSeason("Rueckblick")
        var activity = open(league)
        // The recap's cards one by one ("WEITER"); the last one's "FERTIG" closes it.
        waitUntil { texts(activity).contains("WEITER") }
        assertTrue(texts(activity).toString(), texts(activity).contains("WEITER"))
        var left = 40
        while (left-- > 0 && texts(activity).any { it == "WEITER" || it == "FERTIG" }) tap(activity) { it == "WEITER" || it == "FERTIG" }
        assertTrue(OnlineSeasonRecap.isSeen(league.id, 1))
        assertTrue(texts(activity).toString(), texts(activity).none { it == "WEITER" || it == "FERTIG" })
        // Opened again, the league shows no recap.
        activity = open(league)
        settle(3000)
        assertTrue(texts(activity).toString(), texts(activity).none { it == "WEITER" || it == "FERTIG" })
    }
}
