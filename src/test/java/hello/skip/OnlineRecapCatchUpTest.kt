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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import skip.ui.ComposeContext

/** The online season recap a manager missed: shown once when he opens the league in the next season. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineRecapCatchUpTest {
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

    /** A Tribute league played through its first season and finalized by Anna: Ben, opening it in season 2, gets season 1's recap once. */
    @Test
    fun theSecondManagerGetsTheMissedRecapOnce() {
        val anna = KickerAPI(baseURL)
        val ben = KickerAPI(baseURL)
        val league = runBlocking {
            anna.deviceLogin("device-recap-a", "Anna")
            ben.deviceLogin("device-recap-b", "Ben")
            val created = anna.createLeague("Liga Rückblick", "saisonliga", 1, null, null, "tribute", null, null, null, null, null, null, null, null, null, null)
            ben.joinLeague(created.inviteToken!!)
            for (api in listOf(anna, ben)) api.chooseTeam(created.id, api.teamAvailability(created.id).first { it.takenBy == null }!!.indexInFile, "M", null, null)
            anna.startLeague(created.id)
            anna.startLeague(created.id)
            var days = 80
            while (days-- > 0 && anna.season(created.id).status != "finished") {
                for (api in listOf(anna, ben)) api.currentLineup(created.id).let { api.submitLineupRequest(it.matchDay, it.tactic, it.lineupPlayerIDs, false, true, created.id) }
            }
            anna.finalizeSeason(created.id)
            ben.leagues().first { it.id == created.id }!!
        }
        val open = androidx.compose.runtime.mutableStateOf(true)
        val cover = skip.ui.Text("Liga").fullScreenCover(isPresented = skip.ui.Binding({ open.value }, { open.value = it })) { LeagueTableView(baseURL = baseURL, token = ben.token!!, league = league, onExitToMain = { -> }) }
        var activity = show(cover)
        // The recap's cards one by one ("WEITER"); the last one's "FERTIG" closes it.
        var left = 200
        while (left-- > 0 && nodes(activity).none { textOf(it) == "WEITER" }) settle(50)
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).any { textOf(it) == "WEITER" })
        left = 40
        while (left-- > 0 && nodes(activity).any { textOf(it) == "WEITER" || textOf(it) == "FERTIG" }) tap(activity) { it == "WEITER" || it == "FERTIG" }
        assertTrue(kicker.online.core.OnlineSeasonRecap.isSeen(league.id, 1))
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).none { textOf(it) == "WEITER" || textOf(it) == "FERTIG" })
        // Opened again, the league shows no recap.
        activity = show(skip.ui.Text("Liga").fullScreenCover(isPresented = skip.ui.Binding({ true }, { })) { LeagueTableView(baseURL = baseURL, token = ben.token!!, league = league, onExitToMain = { -> }) })
        settle(3000)
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).none { textOf(it) == "WEITER" || textOf(it) == "FERTIG" })
    }

    private fun show(screen: skip.ui.View): ComponentActivity {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        shown += controller
        controller.get().setContent { screen.Compose(ComposeContext()) }
        settle(200)
        return controller.get()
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
