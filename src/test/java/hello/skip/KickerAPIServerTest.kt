package hello.skip

import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.foundation.UserDefaults

/** KickerAPI against the game-server stand-in, started on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class KickerAPIServerTest {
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

    @Test fun twoDevicesMeetInALeagueByInvite() = runBlocking {
        val anna = KickerAPI(baseURL)
        val annaSession = anna.deviceLogin("device-anna", "Anna")
        assertEquals("Anna", annaSession.manager.displayName)
        val league = anna.createLeague("Testliga", "saisonliga", 1, null, null, null, null, null, null, null, null, null, null, null, null, null)

        val ben = KickerAPI(baseURL)
        ben.deviceLogin("device-ben", "Ben")
        // A wrong code is refused with 404, which OnlineViewJoin shows as "Falscher Code."
        val refused = try { ben.joinLeague("NOCODE"); null } catch (e: APIError) { e }
        assertTrue(refused is APIError.BadStatusCase && refused.associated0 == 404)

        assertEquals(league.id, ben.joinLeague(league.inviteToken!!).id)
        assertEquals(listOf("Anna", "Ben"), anna.leagueDetail(league.id).members.map { it.displayName }.toList())
        assertEquals(listOf(league.id), ben.leagues().map { it.id }.toList())
    }

    @Test fun anExpiredSessionSignsInAgainWithTheStoredDeviceOnce() = runBlocking {
        val cara = KickerAPI(baseURL)
        cara.deviceLogin("device-cara", "Cara")
        UserDefaults.standard.set("device-cara", forKey = "deviceID")
        cara.token = "expired"
        // The 401 is answered by a new device login and one retry, whose token is stored.
        assertEquals(0, cara.leagues().count)
        assertEquals(cara.token, UserDefaults.standard.string(forKey = "sessionToken"))
    }
}
