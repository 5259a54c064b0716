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
import androidx.compose.ui.text.AnnotatedString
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

/** The online hub's screens (LeagueTableView.classicSubScreenA) against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineHubTest {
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

    /** A one-manager league, started, with its hub's view loaded. */
    private fun startedLeague(device: String, name: String): Triple<KickerAPI, String, LeagueTableView> = runBlocking {
        val anna = KickerAPI(baseURL).also { it.deviceLogin(device, "Anna") }
        val created = anna.createLeague(name, "saisonliga", 1, null, null, null, null, null, null, null, null, null, null, null, null, null)
        anna.chooseTeam(created.id, anna.teamAvailability(created.id).first { it.takenBy == null }!!.indexInFile, "Anna", null, null)
        anna.startLeague(created.id)
        anna.startLeague(created.id)
        val view = LeagueTableView(baseURL = baseURL, token = anna.token!!, league = anna.leagues().first { it.id == created.id }!!, onExitToMain = { -> })
        view.load()
        Triple(anna, created.id, view)
    }

    private fun show(screen: skip.ui.View): ComponentActivity {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        shown += controller
        controller.get().setContent { screen.Compose(ComposeContext()) }
        settle(200)
        return controller.get()
    }

    private val shown = mutableListOf<org.robolectric.android.controller.ActivityController<ComponentActivity>>()

    @After fun closeScreens() {
        for (controller in shown) controller.pause().stop().destroy()
    }

    /** Putting a player on the transfer list in the online Transfermarkt reaches the server (transfer-list), not only the local mirror. */
    @Test fun theTransferMarketListsAPlayerThroughTheServer() {
        val (anna, leagueID, view) = startedLeague("device-hub-a", "Liga Markt")
        val player = runBlocking { anna.ownPlayers(leagueID) }.first { !it.onTransferList }!!
        val activity = show(view.classicSubScreenA(HubDestination.transfer))
        tap(activity) { it == "Spieler auf die Transferliste" }
        tap(activity) { it.contains(player.name) }
        val listed = { runBlocking { anna.ownPlayers(leagueID) }.first { it.id == player.id }!!.onTransferList }
        var left = 200
        while (left-- > 0 && !listed()) settle(50)
        assertTrue(listed())
    }

    /** Renaming the club under "Teamname/Trikots" reaches the server (club), not only the local mirror. */
    @Test fun renamingTheClubGoesThroughTheServer() {
        val (anna, leagueID, view) = startedLeague("device-hub-b", "Liga Name")
        val activity = show(view.classicSubScreenA(HubDestination.miscRename))
        val fields = nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("FC Neustadt"))
        settle(100)
        tap(activity) { it == "Speichern" }
        val ownName = { runBlocking { anna.season(leagueID) }.clubs.first { it.isOwn }!!.name }
        var left = 200
        while (left-- > 0 && ownName() != "FC Neustadt") settle(50)
        assertEquals("FC Neustadt", ownName())
    }

    /** "Aufstellung abgeben" in prepare mode hands the lineup in as ready and closes the hub cover it was opened in. */
    @Test fun handingInTheLineupClosesThePreparedHub() {
        val (anna, leagueID, loaded) = startedLeague("device-hub-d", "Liga Abgabe")
        val hub = LeagueTableView(baseURL = baseURL, token = anna.token!!, league = loaded.league, onExitToMain = { -> }, prepareMode = true)
        val open = androidx.compose.runtime.mutableStateOf(true)
        val activity = show(skip.ui.Text("Liga").fullScreenCover(isPresented = skip.ui.Binding({ open.value }, { open.value = it })) { hub })
        var left = 100
        while (left-- > 0 && nodes(activity).none { textOf(it) == "Aufstellung abgeben" }) settle(50)
        tap(activity) { it == "Aufstellung abgeben" }
        left = 200
        while (left-- > 0 && open.value) settle(50)
        assertTrue(!open.value)
        assertTrue(runBlocking { anna.currentLineup(leagueID) }.matchDay >= 1)
    }

    /** The matchday lobby, under its title bar, is drawn on the screen: its rows and the Hauptmenü button are not pushed below it. */
    @Test fun theMatchdayLobbyIsDrawnOnTheScreen() {
        val (_, _, view) = startedLeague("device-hub-e", "Liga Lobby")
        val activity = show(view.lobbyStepContent())
        val exit = nodes(activity).first { textOf(it) == "Hauptmenü" }.boundsInRoot
        assertTrue(exit.toString(), exit.height > 0f && exit.bottom <= activity.window.decorView.height)
    }

    private fun settle(ms: Long) {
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

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        root(activity.window.decorView)?.let { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    private fun textOf(n: SemanticsNode): String = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    private fun tap(activity: ComponentActivity, match: (String) -> Boolean) {
        val node = nodes(activity).firstOrNull { match(textOf(it)) && it.config.contains(SemanticsActions.OnClick) }
        assertTrue(nodes(activity).map(::textOf).filter { it.isNotBlank() }.toString(), node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(100)
    }
}
