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
import kotlinx.coroutines.runBlocking
import kicker.online.core.OnlineLeagueDTO
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import skip.foundation.UserDefaults
import skip.ui.ComposeContext

/** The online league's lobby and club choice (RetroLeagueDetailView, RetroTeamSelectView) against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineLobbyTest {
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

    @After fun forgetSession() {
        // The lobby's clock keeps the main dispatcher busy: end each screen so the next test's tasks run.
        for (controller in shown) controller.pause().stop().destroy()
        settle(100)
        for (key in listOf("sessionToken", "deviceID", "managerID", "baseURL")) UserDefaults.standard.set(null, forKey = key)
    }

    private class Device(val api: KickerAPI, val managerID: String)

    private fun login(deviceID: String, name: String): Device = runBlocking {
        val api = KickerAPI(baseURL)
        Device(api, api.deviceLogin(deviceID, name).manager.id)
    }

    /** Anna's league with Ben in it; Anna's lobby on screen (the lobby reads the stored managerID). */
    private class Lobby(val anna: KickerAPI, val league: OnlineLeagueDTO, val activity: ComponentActivity)

    private fun annasLobbyWithBen(tag: String, withClubs: Boolean = false): Lobby {
        val anna = login("anna-$tag", "Anna")
        val league = runBlocking { anna.api.createLeague("Liga $tag", "saisonliga", 1, null, null, null, null, null, null, null, null, null, null, null, null, null) }
        val ben = login("ben-$tag", "Ben").api
        runBlocking { ben.joinLeague(league.inviteToken!!) }
        if (withClubs) runBlocking {
            // Registration closes only once every member has a club.
            val free = anna.api.teamAvailability(league.id).filter { it.takenBy == null }
            anna.api.chooseTeam(league.id, free[0].indexInFile, "Anna", null, null)
            ben.chooseTeam(league.id, free[1].indexInFile, "Ben", null, null)
        }
        UserDefaults.standard.set(anna.managerID, forKey = "managerID")
        val activity = show(RetroLeagueDetailView(baseURL, anna.api.token!!, league) { })
        waitFor(activity, "Ben")
        return Lobby(anna.api, league, activity)
    }

    @Test fun theLobbyShowsBothMembers() {
        val activity = annasLobbyWithBen("members").activity
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("MITGLIEDER (2)", "DU — Anna", "Ben", "★ PATE")))
    }

    @Test fun aLeagueJoinedByInviteOpensTheClubChoiceAndTheLobbyShowsTheClub() {
        val anna = login("anna-club", "Anna")
        val league = runBlocking { anna.api.createLeague("Vereinsliga", "saisonliga", 1, null, null, null, null, null, null, null, null, null, null, null, null, null) }
        UserDefaults.standard.set("ben-club", forKey = "deviceID")
        UserDefaults.standard.set(baseURL, forKey = "baseURL")
        val online = OnlineView(OnlineMode.play)
        online.myName = "Ben"
        online.joinCode = league.inviteToken!!
        val activity = show(online)
        waitFor(activity, "Eingeloggt als Ben — 0 Liga(en).")
        tap(activity, "Beitreten")
        // The club rows come once the league's free clubs are loaded; the first one is picked.
        waitUntil(activity) { texts -> texts.any { it.startsWith("> ") } }
        val club = texts(activity).firstOrNull { it.startsWith("> ") }?.removePrefix("> ")
        assertTrue(texts(activity).toString(), club != null)
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ben"))
        settle(100)
        tap(activity, "OK")
        // The lobby (a cover over the list, its texts read as one) shows Ben with the chosen club.
        waitUntil(activity) { texts -> texts.joinToString(" ").contains("$club DU — Ben") }
        assertTrue(texts(activity).toString(), texts(activity).joinToString(" ").contains("$club DU — Ben ✔ DABEI"))
        val taken = runBlocking { anna.api.teamAvailability(league.id) }.filter { it.takenBy != null }.map { it.name }
        assertEquals(listOf(club), taken.toList())
    }

    @Test fun aLeagueCreatedWithAFirstMatchdayCountsDownToItInTheLobby() {
        UserDefaults.standard.set("anna-date", forKey = "deviceID")
        UserDefaults.standard.set(baseURL, forKey = "baseURL")
        val online = OnlineView(OnlineMode.play)
        online.myName = "Anna"
        online.newName = "Datumsliga"
        online.newDate = "24.12.2099"
        val activity = show(online)
        waitFor(activity, "Eingeloggt als Anna — 0 Liga(en).")
        tap(activity, "Liga anlegen")
        waitUntil(activity) { texts -> texts.joinToString(" ").contains("BIS ANMELDESCHLUSS") }
        assertTrue(texts(activity).toString(), texts(activity).joinToString(" ").contains("Datumsliga PENDING"))
        assertTrue(texts(activity).toString(), texts(activity).joinToString(" ").contains("BIS ANMELDESCHLUSS"))
    }

    @Test fun theCommissionerClosesRegistration() {
        val lobby = annasLobbyWithBen("start", withClubs = true)
        val activity = lobby.activity
        tap(activity, "ANMELDUNG SCHLIESSEN")
        tap(activity, "Anmeldung schließen")
        waitFor(activity, "LINEUP")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Liga gestartet!", "LINEUP")))
        assertEquals("lineup", runBlocking { lobby.anna.leagueDetail(lobby.league.id) }.league.status)
    }

    @Test fun theCommissionerRemovesAMember() {
        val lobby = annasLobbyWithBen("kick")
        val activity = lobby.activity
        tap(activity, "✕")
        tap(activity, "JA")
        waitFor(activity, "Mitspieler entfernt.")
        waitFor(activity, "MITGLIEDER (1)")
        assertFalse(texts(activity).toString(), texts(activity).contains("Ben"))
        assertEquals(1, runBlocking { lobby.anna.leagueDetail(lobby.league.id) }.members.count)
    }

    private fun show(view: skip.ui.View): ComponentActivity {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        shown += controller
        val activity = controller.get()
        activity.setContent { view.Compose(ComposeContext()) }
        settle(200)
        return activity
    }

    private fun waitFor(activity: ComponentActivity, text: String) = waitUntil(activity) { it.contains(text) }

    private fun waitUntil(activity: ComponentActivity, done: (List<String>) -> Boolean) {
        var left = 400
        while (left > 0 && !done(texts(activity))) {
            Thread.sleep(20)
            settle(50)
            left -= 1
        }
    }

    private fun settle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) { looper.idleFor(Duration.ofMillis(minOf(left, 50))); left -= 50 }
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

    private fun texts(activity: ComponentActivity): List<String> = nodes(activity).map(::textOf).filter { it.isNotBlank() }

    private fun tap(activity: ComponentActivity, text: String) {
        val node = nodes(activity).firstOrNull { textOf(it) == text && it.config.contains(SemanticsActions.OnClick) }
        assertTrue("$text in ${texts(activity)}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(100)
    }
}
