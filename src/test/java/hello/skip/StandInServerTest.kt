package hello.skip

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import hello.skip.Screens.settle
import java.io.File
import java.net.ServerSocket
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

    /** A lobby's clock keeps the main dispatcher busy: each screen is ended so the next test's tasks run. The session a
     *  test leaves in the shared defaults belongs to this class's server only. */
    @After fun closeScreensAndForgetSession() {
        for (controller in shown) controller.pause().stop().destroy()
        settle(100)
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
}
