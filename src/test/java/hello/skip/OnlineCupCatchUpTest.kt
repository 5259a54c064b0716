package hello.skip

import android.os.Looper
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The catch-up of a league opened on this device only after several matchdays and a cup evening were played. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineCupCatchUpTest {
    companion object {
        private lateinit var server: Process
        private var baseURL = ""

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

    /** Matchdays 1-4 and the DFB evening after matchday 2 were played unseen: the catch-up shows matchday 4, and its
     *  table's Weiter goes on to the missed cup evening (not to the next opener, with the cup counted as seen). */
    @Test fun theMissedCupEveningFollowsTheCaughtUpMatchday() {
        val anna = KickerAPI(baseURL)
        val view = runBlocking {
            anna.deviceLogin("device-catch-up", "Anna")
            val id = anna.createLeague("Liga Nachholen", "saisonliga", 1, null, null, null, null, null, null, null, null, null, null, null, 2, null).id
            anna.chooseTeam(id, anna.teamAvailability(id).first { it.takenBy == null }!!.indexInFile, "Anna", null, null)
            anna.startLeague(id)
            anna.startLeague(id)
            while (anna.season(id).currentMatchday < 4) {
                anna.currentLineup(id).let { anna.submitLineupRequest(it.matchDay, it.tactic, it.lineupPlayerIDs, false, true, id) }
            }
            LeagueTableView(baseURL = baseURL, token = anna.token!!, league = anna.leagues().first { it.id == id }!!, onExitToMain = { -> })
        }
        onMainUntil({ true }) { view.initialLoad() }
        assertEquals(4, view.asyncNoticeDay)
        onMainUntil({ view.cupReplayDay != null }) { view.tableContinuation() }
        assertEquals("dfb", view.cupReplayDay!!.kind)
        assertEquals(1, view.dfbPlayedRound)
    }

    /** Runs a step on the main thread, then pumps the main looper until the condition holds. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun onMainUntil(done: () -> Boolean, step: suspend () -> Unit) {
        var ran = false
        GlobalScope.launch(Dispatchers.Main) { step(); ran = true }
        val looper = shadowOf(Looper.getMainLooper())
        var left = 400
        while (left-- > 0 && !(ran && done())) { Thread.sleep(20); looper.idleFor(Duration.ofMillis(50)) }
        assertTrue(ran && done())
    }
}
