package hello.skip

import hello.skip.Screens.settle
import hello.skip.Screens.tap
import hello.skip.Screens.texts
import hello.skip.Screens.waitFor
import hello.skip.Screens.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.foundation.UserDefaults

/** System back inside an online league (the hub over the league's lobby) from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnlineSystemBackTest : StandInServerTest() {
    @Test fun systemBackInTheOnlineHubAsksBeforeLeaving() {
        runBlocking { KickerAPI(baseURL).startedLeague("back-anna", "Backliga") }
        UserDefaults.standard.set("back-anna", forKey = "deviceID")
        UserDefaults.standard.set(baseURL, forKey = "baseURL")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Runs the looper for about 26 s of its clock, so that the app's opening screens have
        // passed before Start is tapped.
        settle(26_000)
        tap(activity, "Start")
        tap(activity) { it.startsWith("Online-Liga") }
        tap(activity, "Online spielen")
        waitUntil { texts(activity).any { it.contains("Backliga") } }
        tap(activity) { it.contains("Backliga") }
        // The started league opens its hub (a cover over the lobby) at the season's first notice.
        waitFor(activity, "Weiter")
        // Goes through the activity's back dispatcher, the same path a system back press takes.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(500)
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Spiel verlassen? Dein Online-Spielstand") })
        tap(activity, "Weiterspielen")
        assertTrue(texts(activity).toString(), texts(activity).contains("Weiter"))
        // Takes the activity through the rest of its lifecycle so that it does not outlive the
        // test.
        controller.pause().stop().destroy()
    }
}
