package kicker.match.replay.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import hello.skip.BackGate
import hello.skip.CheatScenePreview
import hello.skip.Screens.nodes
import hello.skip.Screens.textOf
import hello.skip.Screens.texts
import kicker.game.core.Edition
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The commissioner's scene preview: the test scene in the old and the new graphics, closed by Zurück or system back. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TributeReplayComparisonTest {

    @Test(timeout = 120_000)
    fun comparisonShowsTheSceneInOldAndNewGraphicsAndCloses() {
        var closed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CheatScenePreview(Edition.tribute) { closed += 1 }.Compose(skip.ui.ComposeContext()) }
        frames(3)
        // The test scene (its home side is named "Testszene") under way in the new graphics.
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Neue Grafik") } && texts(activity).containsAll(listOf("Testszene", "0 : 0")))
        val corners = mutableListOf(corner(activity))
        tap(activity, "Alt")
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Alte Grafik") })
        corners += corner(activity)
        // The classic pitch is grass at the edge, the pixel scene has its stand there.
        assertNotEquals(corners[0], corners[1])
        tap(activity, "Zurück")
        assertTrue(closed == 1)
        // While shown, system back closes it too.
        assertTrue(BackGate.shared.handleSystemBack())
        assertTrue(closed == 2)
    }

    /** Moves the paused clock on by whole 16 ms frames, running at most 16 due tasks a frame: the scene's
     *  frame loop yields at once when a frame overruns its budget, so an idle() could run without end. */
    private fun frames(count: Int) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(count) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            var tasks = 0
            while (tasks < 16 && !looper.isIdle) { looper.runOneTask(); tasks += 1 }
        }
    }

    private fun corner(activity: ComponentActivity): Int {
        val shot = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(shot))
        return shot.getPixel(2, shot.height / 2)
    }

    private fun tap(activity: ComponentActivity, text: String) {
        nodes(activity).first { textOf(it) == text && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        frames(3)
    }
}
