package kicker.tribute.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import hello.skip.ScenarioConfirmView
import hello.skip.Screens.settle
import hello.skip.Screens.tap
import hello.skip.Screens.texts
import hello.skip.SoloFootballWorld
import hello.skip.SoloStart
import hello.skip.SoloView
import hello.skip.setisTablet
import kicker.game.core.ScenarioConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.EnvironmentValues
import skip.ui.LocalEnvironment

/** The Tribute edition's scenario page on a tablet: the settings, then start, change or another world. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TributeScenarioConfirmTest {

    @Test
    fun tabletScenarioPageStartsEditsOrGoesBack() {
        val done = mutableListOf<String>()
        val view = ScenarioConfirmView(SoloFootballWorld.germany1991, ScenarioConfig.defaultBundesliga.sref(), onConfirm = { done += "start" }, onEdit = { done += "edit" }, onChangeWorld = { done += "welt" })
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { view.Compose(ComposeContext()) } }
        settle(300)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("BEREIT ZUM ANPFIFF", "Punkte je Sieg", "${ScenarioConfig.defaultBundesliga.pointsPerWin}")))
        tap(activity, "Spiel starten ▸")
        tap(activity, "ÄNDERN")
        tap(activity, "‹ ZURÜCK")
        assertEquals(listOf("start", "edit", "welt"), done)
    }

    /** A new game on a tablet: the edition's Weiter opens the tablet world list; a tap on a world opens the tablet scenario page. */
    @Test
    fun tabletNewGameShowsTabletWorldListThenScenarioPage() {
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { SoloView(SoloStart.new_).Compose(ComposeContext()) } }
        settle(300)
        tap(activity, "Weiter")
        // The tablet list has an "Importieren" button where the phone list has a "+ Eigene Fussballwelt importieren" row.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("FUSSBALLWELT WÄHLEN", "Importieren")))
        tap(activity, "Deutsche Meisterschaft 1991")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("BEREIT ZUM ANPFIFF", "Deutsche Meisterschaft 1991")))
    }
}
