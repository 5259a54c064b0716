/*
 * Drives MainActivity under Robolectric through its start chain and checks what the welcome menu
 * shows and does. Most tests go through start, which lets the intro run for 26 seconds of clock
 * and then taps "Start". After that, has and tap work only on the texts of the semantics nodes,
 * and tap settles for a second after each click. Some tests put state in place first, because the
 * menu reads it when it starts: the "defaults" preferences, a crash report written through the
 * default uncaught exception handler, or an autosave from writeResume. The video and tablet tests
 * also walk the Android view tree itself.
 */
package hello.skip

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import hello.skip.Screens.nodes
import hello.skip.Screens.settle
import hello.skip.Screens.textOf
import hello.skip.Screens.texts
import kicker.game.core.AutosaveEngine
import kicker.game.core.newSoloGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import skip.lib.arrayOf

/** The start chain as a user meets it: intro, title, welcome menu, and what the menu reads at start. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartChainTest {
    /**
     * A getter, so the preferences are fetched again at each use and every check reads what the
     * app has stored so far.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("defaults", 0)

    @Test
    fun startReachesTheWelcomeMenu() {
        val activity = start()
        assertTrue(has(activity, "WILLKOMMEN ZU KICKER", "Neues Spiel", "Online-Liga", "Spielstand laden", "Programminfo"))
        // From the Online-Liga submenu, "Zurück" has to lead back to the welcome title, not to the
        // intro or the title screen.
        tap(activity, "Online-Liga")
        assertTrue(has(activity, "ONLINE", "Online spielen", "Ligen verwalten"))
        tap(activity, "Zurück")
        assertTrue(texts(activity).contains("WILLKOMMEN ZU KICKER"))
    }

    @Test
    fun introPlaysTheVideo() {
        // The activity is built without start, so the intro is still up after only 2 seconds of
        // clock.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(2_000)
        // Walks the view tree depth first and collects every PlayerView; single() then demands
        // exactly one.
        fun players(v: android.view.View): List<androidx.media3.ui.PlayerView> =
            if (v is androidx.media3.ui.PlayerView) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { players(g.getChildAt(it)) } }.orEmpty()
        val player = players(activity.window.decorView).single().player!!
        assertEquals(androidx.media3.common.Player.STATE_READY, player.playbackState)
        // The 25_000 ms duration is shorter than the 26_000 ms that start settles, so start always
        // finds the intro ended.
        assertTrue(player.playWhenReady && player.duration == 25_000L)
    }

    /**
     * A landscape tablet window: 1280 by 800 dp, smallest width 800 dp.
     */
    @Test @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun theTabletWelcomeOpensTheStoryFromItsInfoButton() {
        val activity = start()
        // The tiles are composed inside the GeometryReader (a subcomposition) when the screen is drawn, as the start stand-in does.
        val tiles = kotlin.arrayOf("KICKER \u2013 Tribute Edition", "Neues Spiel 1–6 Manager · ohne Internet", "Online-Liga 2–6 Manager · Internet nötig", "Spielstand laden Gespeicherte Spielstände")
        val decor = activity.window.decorView
        // Draws the whole decor view into a bitmap of the window's size again and again until
        // every tile text is present, since only drawing composes the tiles.
        Screens.waitUntil { decor.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888))); has(activity, *tiles) }
        assertTrue(texts(activity).toString(), has(activity, *tiles))
        // The info button's text is exactly "i". tap tries an exact match first, because a
        // substring match on "i" would hit almost any label.
        tap(activity, "i")
        assertTrue(has(activity, "FEATURES", "SCHLIESSEN"))
        tap(activity, "SCHLIESSEN")
        assertTrue(has(activity, "Neues Spiel 1–6 Manager · ohne Internet"))
    }

    @Test
    fun crashReportIsShownAndDiscarded() {
        // The handler AndroidAppMain installed writes the report.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("Testabsturz"))
        assertTrue(prefs.getString("lastCrash", null)!!.contains("Testabsturz"))
        val activity = start()
        tap(activity, "Programminfo")
        tap(activity, "Letzter Absturz anzeigen")
        assertTrue(has(activity, "LETZTER ABSTURZ", "IllegalStateException: Testabsturz"))
        // Discarding must remove the stored report and also the menu's "Letzter Absturz" entry, as
        // the next two checks require.
        tap(activity, "Verwerfen")
        assertNull(prefs.getString("lastCrash", null))
        assertTrue(texts(activity).none { it.contains("Letzter Absturz") })
    }

    @Test
    fun pushDeepLinkBecomesTheResumedLeague() {
        // A stored session token and base URL are set up before the push intent arrives with the
        // league's id and name as extras.
        prefs.edit().putString("sessionToken", "t").putString("baseURL", "http://127.0.0.1:9").commit()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("leagueID", "L7").putExtra("leagueName", "Kreisliga")
        val activity = start(intent)
        // Once started, no pending push id is left, and the pushed league has been stored as the
        // last online league: its name, and JSON that holds its id.
        assertNull(prefs.getString("pendingPushLeagueID", null))
        assertEquals("Kreisliga", prefs.getString("kicker.lastOnlineLeague.name", null))
        assertTrue(prefs.getString("kicker.lastOnlineLeague.json", null)!!.contains("\"L7\""))
        assertTrue(has(activity, "DER KICKER-KURIER", "Kreisliga"))
    }

    @Test
    fun resumeBannerNamesTheLeague() {
        val league = writeResume()
        val activity = start()
        assertTrue(has(activity, league))
        // The banner shows the league's name, and the text "__resume__" never appears.
        assertTrue(!has(activity, "__resume__"))
    }

    @Test
    fun systemBackInASoloGameAsksBeforeLeaving() {
        val league = writeResume()
        val activity = start()
        tap(activity, league)
        // The save loads off the main thread: wait for the game's first screen.
        repeat(200) { if (!has(activity, "Weiter")) { Thread.sleep(50); settle(100) } }
        // System back goes through the dispatcher, as a hardware back press would, and must stop
        // at a confirmation and not return to the menu.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1000)
        assertTrue(has(activity, "Spiel verlassen?"))
        assertTrue(!has(activity, "WILLKOMMEN ZU KICKER"))
    }

    /** A running solo game's resume save, as the app writes it; returns the manager's league. */
    private fun writeResume(): String {
        val game = newSoloGame()
        // forceWrite must report success, or the resume tests would start with no save at all.
        assertTrue(AutosaveEngine.forceWrite(game))
        // The league is found through the first manager's club and that club's leagueIndex.
        return game.leagues[game.findTeam(game.managers[0].teamID)!!.leagueIndex].name
    }

    private fun start(intent: Intent? = null): MainActivity {
        // Without an intent the plain builder is used. With one, the overload delivers it as the
        // launch intent.
        val controller: ActivityController<MainActivity> =
            if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent)
        val activity = controller.setup().get()
        settle(26_000)
        // Fails at once if the intro has not given way to the title screen's "Start" in time.
        assertTrue(texts(activity).contains("Start"))
        tap(activity, "Start")
        return activity
    }

    /**
     * Each wanted string only needs to appear inside some text. The strings may sit in different
     * nodes, and partial matches count.
     */
    private fun has(activity: MainActivity, vararg wanted: String): Boolean = texts(activity).let { all -> wanted.all { w -> all.any { it.contains(w) } } }

    private fun tap(activity: MainActivity, text: String) {
        val all = nodes(activity).filter { it.config.contains(SemanticsActions.OnClick) }
        // An exact match comes first. Only if none exists does the first clickable node whose text
        // contains the string get the click.
        val hit = all.firstOrNull { textOf(it) == text } ?: all.first { textOf(it).contains(text) }
        hit.config[SemanticsActions.OnClick].action!!.invoke()
        settle(1000)
    }
}
