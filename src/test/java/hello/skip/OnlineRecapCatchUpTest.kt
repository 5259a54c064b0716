package hello.skip

import hello.skip.Screens.nodes
import hello.skip.Screens.settle
import hello.skip.Screens.tap
import hello.skip.Screens.textOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The online season recap a manager missed: shown once when he opens the league in the next season. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineRecapCatchUpTest : StandInServerTest() {
    /** A Tribute league played through its first season and finalized by Anna: Ben, opening it in season 2, gets season 1's recap once. */
    @Test
    fun theSecondManagerGetsTheMissedRecapOnce() {
        val anna = KickerAPI(baseURL)
        val ben = KickerAPI(baseURL)
        val league = runBlocking { finalizedFirstSeason(anna, ben, "recap", "Liga Rückblick") }
        val open = androidx.compose.runtime.mutableStateOf(true)
        val cover = skip.ui.Text("Liga").fullScreenCover(isPresented = skip.ui.Binding({ open.value }, { open.value = it })) { LeagueTableView(baseURL = baseURL, token = ben.token!!, league = league, onExitToMain = { -> }) }
        var activity = show(cover)
        // The recap's cards one by one ("WEITER"); the last one's "FERTIG" closes it.
        var left = 200
        while (left-- > 0 && nodes(activity).none { textOf(it) == "WEITER" }) settle(50)
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).any { textOf(it) == "WEITER" })
        left = 40
        var change = ""
        while (left-- > 0 && nodes(activity).any { textOf(it) == "WEITER" || textOf(it) == "FERTIG" }) {
            nodes(activity).map(::textOf).firstOrNull { it.contains("Seit dem 1. Spieltag") }?.let { change = it }
            tap(activity) { it == "WEITER" || it == "FERTIG" }
        }
        // The money card reckons the season's change from the server's capital history (without it, "+0 DM" and "Schwarze Zahlen").
        assertTrue(change, Regex("Seit dem 1\\. Spieltag: [+\u2212][1-9]").containsMatchIn(change))
        assertTrue(kicker.online.core.OnlineSeasonRecap.isSeen(league.id, 1))
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).none { textOf(it) == "WEITER" || textOf(it) == "FERTIG" })
        // Opened again, the league shows no recap.
        activity = show(skip.ui.Text("Liga").fullScreenCover(isPresented = skip.ui.Binding({ true }, { })) { LeagueTableView(baseURL = baseURL, token = ben.token!!, league = league, onExitToMain = { -> }) })
        settle(3000)
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).none { textOf(it) == "WEITER" || textOf(it) == "FERTIG" })
    }
}
