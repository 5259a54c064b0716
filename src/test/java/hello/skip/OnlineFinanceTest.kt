package hello.skip

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import kicker.tribute.ui.HubDestination
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import skip.ui.ComposeContext

/** The online hub's Finanzen (TributeFinanceView through LeagueTableView.classicSubScreenA) against the server stand-in;
 *  the toto slip and the exchange each run in a class of their own (a fresh app each). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
abstract class OnlineFinanceScreens {
    companion object {
        private lateinit var server: Process
        private var baseURL = ""

        @BeforeClass @JvmStatic fun startServer() {
            val port = ServerSocket(0).use { it.localPort }
            server = ProcessBuilder("python3", File("stubs/server/kicker_server.py").absolutePath, "--port", "$port", "--quiet")
                .redirectErrorStream(true).start()
            server.inputStream.bufferedReader().readLine()
            baseURL = "http://127.0.0.1:$port"
        }

        @AfterClass @JvmStatic fun stopServer() {
            server.destroy()
        }
    }

    private val shown = mutableListOf<org.robolectric.android.controller.ActivityController<ComponentActivity>>()

    @After fun closeScreens() {
        for (controller in shown) controller.pause().stop().destroy()
    }

    /** A started one-manager league before matchday 1, its hub loaded and Finanzen shown. */
    protected fun finance(device: String): Triple<KickerAPI, String, ComponentActivity> = runBlocking {
        val anna = KickerAPI(baseURL).also { it.deviceLogin(device, "Anna") }
        val created = anna.createLeague("Liga $device", "saisonliga", 1, null, null, null, null, null, null, null, null, null, null, null, null, null)
        anna.chooseTeam(created.id, anna.teamAvailability(created.id).first { it.takenBy == null }!!.indexInFile, "Anna", null, null)
        anna.startLeague(created.id)
        anna.startLeague(created.id)
        val view = LeagueTableView(baseURL = baseURL, token = anna.token!!, league = anna.leagues().first { it.id == created.id }!!, onExitToMain = { -> })
        view.load()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        shown += controller
        controller.get().setContent { view.classicSubScreenA(HubDestination.finance).Compose(ComposeContext()) }
        settle(200)
        Triple(anna, created.id, controller.get())
    }

    protected fun settle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) { Thread.sleep(10); looper.idleFor(Duration.ofMillis(minOf(left, 50))); left -= 50 }
        looper.idle()
    }

    private fun root(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    protected fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        root(activity.window.decorView)?.let { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    protected fun textOf(n: SemanticsNode): String = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    protected fun tap(activity: ComponentActivity, match: (String) -> Boolean) {
        val node = nodes(activity).firstOrNull { match(textOf(it)) && it.config.contains(SemanticsActions.OnClick) }
        assertTrue(nodes(activity).map(::textOf).filter { it.isNotBlank() }.toString(), node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(100)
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
        var left = 200
        while (left-- > 0 && tickets().isEmpty()) settle(50)
        assertEquals(listOf(1, 1, 1, 1, 1, 1, 1, 1, 1), tickets().single().tips.toList())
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
        var left = 200
        while (left-- > 0 && buy().size < 3) settle(50)
        assertTrue(nodes(activity).map(::textOf).filter { it.isNotBlank() }.toString(), buy().size >= 3)
        buy()[2].config[SemanticsActions.OnClick].action!!.invoke()
        val positions = { runBlocking { anna.getExchange(leagueID) }.positions.toList() }
        left = 200
        while (left-- > 0 && positions().isEmpty()) settle(50)
        assertEquals("clubShares", positions().single().kind)
    }
}
