/*
 * Tests solo setup through the real UI under Robolectric, using the shared Screens helpers for
 * nodes, texts and settling. One test composes ScenarioConfirmView as on a tablet and checks the
 * promotion rule's row. The other walks MainActivity from the start screen through a new game,
 * ends it from the hub and starts another, to check that nothing of the first game carries over.
 * Taps match exact texts and fail with the visible texts listed, so a broken step names what was
 * on screen.
 */
package hello.skip

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import hello.skip.Screens.nodes
import hello.skip.Screens.settle
import hello.skip.Screens.textOf
import hello.skip.Screens.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kicker.game.core.ScenarioConfig
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.EnvironmentValues
import skip.ui.LocalEnvironment

/** Starting a solo career: a new one after ending one from the hub (Mehr -> Spielstand beenden), the classic tablet's scenario page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SoloSetupTest {
    @Test
    fun classicTabletScenarioPageNamesThePromotionRule() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // isTablet is set on a fresh EnvironmentValues and provided through LocalEnvironment, so
        // the view lays out as on a tablet.
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { ScenarioConfirmView(SoloFootballWorld.germany1991, ScenarioConfig.defaultBundesliga.sref(), { }, { }, { }, usesClassicLook = true).Compose(ComposeContext()) } }
        settle(300)
        // On failure, the message lists the texts actually shown.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Auf-/Absteiger", "Aufstieg 1.-3. Platz / Abstieg 16.-18. Platz")))
    }

    @Test
    fun aNewGameAfterEndingOneStartsAfresh() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The activity is settled for a long 26_000 before the first tap on "Start".
        settle(26_000)
        tap(activity, "Start")
        newGame(activity, "Hans")
        tap(activity, "Weiter")
        tap(activity, "Weiter")
        assertTrue(texts(activity).toString(), texts(activity).contains("HAUPTMENÜ"))
        tap(activity, "Mehr")
        tap(activity, "Spielstand beenden ›")
        tap(activity, "Beenden")
        newGame(activity, "Otto")
        // The ended game's manager (and his club's record) stays behind: no hand-over to Hans, a fresh opener.
        tap(activity, "Weiter")
        assertFalse(texts(activity).toString(), texts(activity).contains("Hans"))
        assertTrue(texts(activity).toString(), texts(activity).contains("1. SPIELTAG"))
    }

    private fun newGame(activity: MainActivity, name: String) {
        // The steps are tapped in this order; each tap fails at once if its text is not on screen.
        for (step in listOf("Neues Spiel Allein oder zu mehreren an einem Gerät", "Weiter", "Deutsche Meisterschaft 1991", "Weiter", "Weiter", "Weiter", "WEITER")) tap(activity, step)
        // The first node that accepts SetText takes the manager's name, set directly rather than
        // typed.
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
        tap(activity, "OK")
        // The game is built in a Task off the main looper.
        repeat(120) { if (!texts(activity).contains("Die neue Saison 1991/1992 beginnt.")) { Thread.sleep(250); settle(250) } }
        assertTrue(texts(activity).toString(), texts(activity).contains("Die neue Saison 1991/1992 beginnt."))
    }

    private fun tap(activity: MainActivity, text: String) {
        // error() ends the test with the missing text and everything visible.
        val node = nodes(activity).firstOrNull { textOf(it) == text && it.config.contains(SemanticsActions.OnClick) } ?: error("no '$text' in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle(1500)
    }
}
