package kicker.tribute.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import hello.skip.ScenarioConfirmView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.EnvironmentValues
import skip.ui.LocalEnvironment
import java.time.Duration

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
            ?: nodes(activity).first { n -> n.config.contains(SemanticsActions.OnClick) && n.children.any { textOf(it) == text } || textOf(n) == text }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle(100)
    }
}
