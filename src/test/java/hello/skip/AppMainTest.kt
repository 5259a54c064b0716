/*
 * Checks the app as launched under Robolectric: its default uncaught exception handler stores a
 * crash report in preferences, and the delegate's onPause writes a resume save for a running solo
 * game.
 */
package hello.skip

import kicker.game.core.AutosaveEngine
import kicker.game.core.newSoloGame
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app as the manifest starts it: its crash handler and the autosave on pause. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppMainTest {

    @Test
    fun crashHandlerStoresLastCrash() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AndroidAppMain)
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        // The report is read from the "defaults" preferences under "lastCrash" and must begin with
        // the exception's class and message.
        val report = app.getSharedPreferences("defaults", 0).getString("lastCrash", null)
        assertTrue(report!!.startsWith("java.lang.IllegalStateException: boom"))
    }

    @Test
    fun pauseAutosavesRunningSoloGame() {
        val game = newSoloGame()
        SoloSession.shared.begin(game)
        // Clearing first means a later true hasResume can only come from onPause.
        AutosaveEngine.clear()
        assertFalse(AutosaveEngine.hasResume())
        HelloSkipAppDelegate.shared.onPause()
        assertTrue(AutosaveEngine.hasResume())
        // Ends the shared session so the running game does not carry into other tests.
        SoloSession.shared.end()
    }
}
