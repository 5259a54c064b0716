package hello.skip

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import hello.skip.Screens.settle
import java.io.File
import java.net.ServerSocket
import kicker.online.core.OnlineLeagueDTO
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import skip.foundation.UserDefaults
import skip.ui.ComposeContext

/** Tests against the game-server stand-in (stubs/server/kicker_server.py), started on a free loopback port for each
 *  test class, and the screens they show (each ended after its test). */
abstract class StandInServerTest {
    companion object {
        private lateinit var server: Process
        var baseURL = ""
            private set

        @BeforeClass @JvmStatic fun startServer() {
            val port = ServerSocket(0).use { it.localPort }
            server = ProcessBuilder("python3", File("stubs/server/kicker_server.py").absolutePath, "--port", "$port", "--quiet")
                .redirectErrorStream(true).start()
            server.inputStream.bufferedReader().readLine() // "kicker server on ..." once it listens
            baseURL = "http://127.0.0.1:$port"
        }

        @AfterClass @JvmStatic fun stopServer() {
            server.destroy()
        }
    }

    private val shown = mutableListOf<ActivityController<ComponentActivity>>()

    /** A lobby's clock keeps the main dispatcher busy: each screen is ended so the next test's tasks run. A reload that a
     *  tap started is given time to end here, so that none of its writes reaches the main looper as the next test resets it
     *  (a lost post leaves later screens undrawn). The session a test leaves in the shared defaults belongs to this class's
     *  server only. */
    @After fun closeScreensAndForgetSession() {
        for (controller in shown) controller.pause().stop().destroy()
        repeat(10) { Thread.sleep(50); settle(50) }
        for (key in listOf("sessionToken", "deviceID", "managerID", "baseURL")) UserDefaults.standard.set(null, forKey = key)
    }

    protected fun show(content: @Composable () -> Unit): ComponentActivity {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        shown += controller
        controller.get().setContent(content = content)
        settle(200)
        return controller.get()
    }

    protected fun show(screen: skip.ui.View): ComponentActivity = show { screen.Compose(ComposeContext()) }

    /** A new season league of this manager's with the server's defaults (pending: open for members to join). */
    protected suspend fun KickerAPI.newLeague(name: String) =
        createLeague(name, "saisonliga", 1, null, null, null, null, null, null, null, null, null, null, null, null, null)

    /** Logs Anna in on [device] and starts a league of hers alone: club chosen, registration closed, matchday 1 open. */
    protected suspend fun KickerAPI.startedLeague(device: String, name: String, edition: String? = null, world: String? = null, playoff: Boolean? = null, playoffWinsNeeded: Int? = null, relegation: Int? = null): String {
        deviceLogin(device, "Anna")
        val created = createLeague(name, "saisonliga", 1, null, null, edition, null, null, null, world, null, null, null, playoff, playoffWinsNeeded, relegation)
        chooseTeam(created.id, teamAvailability(created.id).first { it.takenBy == null }!!.indexInFile, "Anna", null, null)
        startLeague(created.id)
        startLeague(created.id)
        return created.id
    }

    /** Anna's Tribute league with Ben in it, both clubs chosen, its first season played (after [started]) and finalized by Anna; the league as Ben lists it. */
    internal suspend fun finalizedFirstSeason(anna: KickerAPI, ben: KickerAPI, tag: String, name: String, started: suspend (String) -> Unit = {}): OnlineLeagueDTO {
        anna.deviceLogin("device-$tag-a", "Anna")
        ben.deviceLogin("device-$tag-b", "Ben")
        val created = anna.createLeague(name, "saisonliga", 1, null, null, "tribute", null, null, null, null, null, null, null, null, null, null)
        ben.joinLeague(created.inviteToken!!)
        for (api in listOf(anna, ben)) api.chooseTeam(created.id, api.teamAvailability(created.id).first { it.takenBy == null }!!.indexInFile, "M", null, null)
        anna.startLeague(created.id)
        anna.startLeague(created.id)
        started(created.id)
        var days = 80
        while (days-- > 0 && anna.season(created.id).status != "finished") for (api in listOf(anna, ben)) api.ready(created.id)
        anna.finalizeSeason(created.id)
        return ben.leagues().first { it.id == created.id }!!
    }

    /** Hands the current lineup in as ready. */
    protected suspend fun KickerAPI.ready(leagueID: String) =
        currentLineup(leagueID).let { submitLineupRequest(it.matchDay, it.tactic, it.lineupPlayerIDs, false, true, leagueID) }

    /** The league's hub (LeagueTableView) for this manager, loaded. */
    internal suspend fun KickerAPI.hub(leagueID: String): LeagueTableView =
        LeagueTableView(baseURL = baseURL, token = token!!, league = leagues().first { it.id == leagueID }!!, onExitToMain = { -> }).also { it.load() }
}
