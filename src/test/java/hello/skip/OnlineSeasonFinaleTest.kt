package hello.skip

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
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
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.LocalEnvironment

/** The online hub after a season finale (LeagueTableView in its cover, as the league detail presents it) against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineSeasonFinaleTest {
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

    /**
     * After a Tribute league's season finale, Mehr -> Über on the tablet opens its page and the hub goes on to the new
     * season's first matchday; the page's session lookups don't recompose the hub's step again and again.
     */
    @Test @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun aboutOpensAfterTheTributeSeasonFinaleOnTheTablet() {
        val anna = KickerAPI(baseURL)
        val league = runBlocking {
            anna.deviceLogin("device-hub-f", "Anna")
            val created = anna.createLeague("Liga Finale", "saisonliga", 1, null, null, "tribute", null, null, null, null, null, null, null, null, null, null)
            anna.chooseTeam(created.id, anna.teamAvailability(created.id).first { it.takenBy == null }!!.indexInFile, "Anna", null, null)
            anna.startLeague(created.id)
            anna.startLeague(created.id)
            var days = 60
            while (days-- > 0 && anna.season(created.id).status != "finished") { anna.currentLineup(created.id).let { anna.submitLineupRequest(it.matchDay, it.tactic, it.lineupPlayerIDs, false, true, created.id) } }
            anna.leagues().first { it.id == created.id }!!
        }
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        val open = androidx.compose.runtime.mutableStateOf(true)
        val cover = skip.ui.Text("Liga").fullScreenCover(isPresented = skip.ui.Binding({ open.value }, { open.value = it })) { LeagueTableView(baseURL = baseURL, token = anna.token!!, league = league, onExitToMain = { -> }) }
        val activity = show(ComposeBuilder { ctx -> CompositionLocalProvider(LocalEnvironment provides tablet) { cover.Compose(ctx) }; ComposeResult.ok })
        // The last matchday's report, scenes and table lead to the finale, whose Weiter starts the new season in the hub.
        var left = 300
        var finale = false
        while (left-- > 0 && !(finale && nodes(activity).any { textOf(it) == "Bereit für den 1. Spieltag" })) {
            settle(50)
            finale = finale || nodes(activity).any { textOf(it).contains("SAISON BEENDET") }
            val next = listOf("Ohne Szenen weiter", "Zum Spiel", "Weiter").firstOrNull { t -> nodes(activity).any { textOf(it) == t && it.config.contains(SemanticsActions.OnClick) } }
            if (next == null) continue
            // One tap a screen: a second Weiter while the step still loads would route twice.
            val before = nodes(activity).map(::textOf)
            tap(activity) { it == next }
            var wait = 60
            while (wait-- > 0 && nodes(activity).map(::textOf) == before) settle(50)
        }
        settle(500)
        // The finale showed no recap, so the new season first shows the missed one (its cards, then FERTIG).
        left = 40
        while (left-- > 0 && nodes(activity).none { textOf(it).startsWith("Über") }) {
            val recap = listOf("WEITER", "FERTIG").firstOrNull { t -> nodes(activity).any { textOf(it) == t } }
            tap(activity) { it == (recap ?: "Mehr") }
            settle(200)
        }
        // Guard: a hub step that recomposes without end never lets the frame end; after 30 s the cover is closed from
        // another thread, which ends it (and the page is then missing).
        val opened = java.util.concurrent.CountDownLatch(1)
        Thread { if (!opened.await(30, java.util.concurrent.TimeUnit.SECONDS)) { open.value = false; androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications() } }.start()
        tap(activity) { it.startsWith("Über") }
        opened.countDown()
        settle(100)
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).any { textOf(it).startsWith("ÜBER") })
        tap(activity) { it == "Zurück" }
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).any { textOf(it) == "Bereit für den 1. Spieltag" })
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
