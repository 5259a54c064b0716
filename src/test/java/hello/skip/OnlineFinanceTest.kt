package hello.skip

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import hello.skip.Screens.nodes
import hello.skip.Screens.tap
import hello.skip.Screens.textOf
import hello.skip.Screens.texts
import hello.skip.Screens.waitUntil
import kicker.tribute.ui.HubDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import skip.ui.ComposeContext

/** The online hub's Finanzen (TributeFinanceView through LeagueTableView.classicSubScreenA) against the server stand-in;
 *  the toto slip, the exchange and the credit each run in a class of their own (a fresh app each). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
abstract class OnlineFinanceScreens : StandInServerTest() {
    /** A started one-manager league before matchday 1, its hub loaded and Finanzen shown. */
    protected fun finance(device: String): Triple<KickerAPI, String, ComponentActivity> = runBlocking {
        val anna = KickerAPI(baseURL)
        val id = anna.startedLeague(device, "Liga $device")
        val view = anna.hub(id)
        Triple(anna, id, show { view.classicSubScreenA(HubDestination.finance).Compose(ComposeContext()) })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineFinanceTest : OnlineFinanceScreens() {
    /** The toto slip lists matchday 1's nine pairings from the server, and the ticket handed in reaches its toto route. */
    @Test fun theTotoSlipListsTheNextPairingsAndTheTicketReachesTheServer() {
        val (anna, leagueID, activity) = finance("device-fin-toto")
        val names = runBlocking { anna.season(leagueID) }.clubs.toList().associate { it.id to it.name }
        val pairings = runBlocking { anna.allResults(leagueID) }.upcoming!!.toList().map { "${names[it.homeTeamID]} - ${names[it.awayTeamID]}" }
        tap(activity) { it.equals("Fussballtoto spielen", true) }
        assertEquals(9, pairings.size)
        assertTrue(pairings.all { p -> nodes(activity).any { textOf(it) == p } })
        repeat(9) { tap(activity) { it == "1" } }
        tap(activity) { it.equals("Schein abgeben", true) }
        val tickets = { runBlocking { anna.totoTickets(leagueID) }.toList() }
        waitUntil { tickets().isNotEmpty() }
        assertEquals(listOf(1, 1, 1, 1, 1, 1, 1, 1, 1), tickets().single().tips.toList())
    }

    /** On a phone's width no label or figure wraps (a 260dp label column and four buttons side by side broke their words). */
    @Test @Config(qualifiers = "w411dp-h891dp-port") @GraphicsMode(GraphicsMode.Mode.NATIVE) fun onAPhoneNoTextWraps() {
        val (_, _, activity) = finance("device-fin-phone")
        val lines = { n: androidx.compose.ui.semantics.SemanticsNode -> mutableListOf<TextLayoutResult>().also { n.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it) }.sumOf { it.lineCount } }
        assertEquals(emptyList<String>(), nodes(activity).filter { lines(it) > 1 }.map(::textOf))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineExchangeTest : OnlineFinanceScreens() {
    /** Opening the exchange loads the server's quotes before any order, and a share purchase is booked there. */
    @Test fun theExchangeShowsTheServersQuotesOnOpening() {
        val (anna, leagueID, activity) = finance("device-fin-exchange")
        tap(activity) { it.equals("Anlegen", true) }
        // The buy/sell switch's KAUFEN, then one per club: the own club's first, another club's next.
        val buy = { nodes(activity).filter { textOf(it).equals("Kaufen", true) }.mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) } } }
        waitUntil { buy().size >= 3 }
        assertTrue(texts(activity).toString(), buy().size >= 3)
        buy()[2].config[SemanticsActions.OnClick].action!!.invoke()
        val positions = { runBlocking { anna.getExchange(leagueID) }.positions.toList() }
        waitUntil { positions().isNotEmpty() }
        assertEquals("clubShares", positions().single().kind)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineCreditTest : OnlineFinanceScreens() {
    /** A credit taken on the page shows at once as the server books it, and a second is refused by the page's own check (the
     *  tap's redraw built the hub's screen again with a new mirror of the cached figures, without the credit). */
    @Test fun aCreditShowsAtOnceAndASecondIsRefused() {
        val (anna, leagueID, activity) = finance("device-fin-credit")
        val credit = { texts(activity).let { it[it.indexOf("Kredit") + 1] } }
        assertEquals("-", credit())
        tap(activity) { it.equals("Kredit aufnehmen", true) }
        val debt = { runBlocking { anna.finances(leagueID) }.creditAmount }
        waitUntil { debt() > 0 }
        assertEquals(texts(activity).toString(), String.format(java.util.Locale.GERMANY, "%,d DM", debt()), credit())
        tap(activity) { it.equals("Kredit aufnehmen", true) }
        assertTrue(texts(activity).toString(), "Es läuft bereits ein Kredit. Erst tilgen!" in texts(activity))
    }
}
