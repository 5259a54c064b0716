package kicker.match.replay.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import hello.skip.BackGate
import hello.skip.CheatScenePreview
import hello.skip.Screens.nodes
import hello.skip.Screens.settle
import hello.skip.Screens.textOf
import hello.skip.Screens.texts
import hello.skip.SoloMatchDayView
import hello.skip.SoloWorldSelectView
import hello.skip.asReplay
import kicker.game.core.Edition
import kicker.game.core.PlayerPosition
import kicker.game.core.newSoloGame
import kicker.tribute.ui.GameRepository
import kotlinx.coroutines.runBlocking
import match.engine.MatchEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import skip.lib.arrayOf
import skip.ui.ComposeContext

/** A match simulated by the engine, replayed to its end in the classic and the isometric pixel style. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MatchReplayTest {

    @Test
    fun simulatedMatchReplaysInBothStyles() {
        val game = newSoloGame()
        val home = game.teams[0]
        val away = game.teams[1]
        // Replayed until it has goals and a card, as the matchday screen replays its own match.
        var result = MatchEngine.simulateMatch(home, away, game.squad(home.id), game.squad(away.id), 1, 0, null, null, 2, 2, null, null, false, 15, false)
        while (result.goalScorers.count < 2 || result.yellowCards.count + result.redCards.count == 0) {
            result = MatchEngine.simulateMatch(home, away, game.squad(home.id), game.squad(away.id), 1, 0, null, null, 2, 2, null, null, false, 15, false)
        }
        val corners = arrayOf<Int>()
        for (tribute in listOf(false, true)) {
            var finished = false
            val sounds = CountingSounds()
            val view = MatchReplayView(home.name, away.name, true, result.goalScorers.map { it.asReplay }, result.yellowCards.map { it.asReplay }, result.redCards.map { it.asReplay }, result.injury?.asReplay(home.name, away.name), 1, 0, 2, 0, 20000, false, 42L, null, null, 1.0, 0, 0, null, null, null, null, null, 30000, sounds, { finished = true }, null, tribute)
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { view.Compose(ComposeContext()) }
            val seen = mutableSetOf<String>()
            var left = 600
            while (left > 0 && texts(activity).none { it == "Weiter" }) {
                seen += texts(activity)
                settle(300)
                left -= 1
            }
            seen += texts(activity)
            val shot = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
            activity.window.decorView.draw(Canvas(shot))
            corners.append(shot.getPixel(2, shot.height / 4))
            val goal = result.goalScorers[0]
            assertTrue(seen.toString(), seen.any { it.startsWith("${goal.minute}") && it.endsWith("SPIELMINUTE") })
            assertTrue(seen.toString(), seen.any { it.startsWith("TOR FÜR ") })
            assertTrue(seen.toString(), seen.any { it.endsWith("KARTE!") })
            assertTrue(seen.contains("${result.homeGoals} : ${result.awayGoals}"))
            assertEquals(result.goalScorers.count, sounds.cheers)
            tap(activity, "Weiter")
            assertTrue(finished)
        }
        // The classic pitch fills the screen with grass; the pixel scene has its stand beside the diamond.
        assertNotEquals(corners[0], corners[1])
    }

    @Test
    fun matchdayReplaysInTheStylePickedAtWorldSelect() {
        val corners = arrayOf<Int>()
        for (label in listOf("TV", "Platz")) {
            // The new game's world list offers the picker; the matchday's "Spiel ansehen" then replays in that style.
            val picker = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            picker.setContent { SoloWorldSelectView(onSelect = {}, onBack = {}, edition = Edition.tribute).Compose(ComposeContext()) }
            settle(300)
            tap(picker, label)
            val game = newSoloGame()
            val repo = GameRepository(game)
            // A keeper and ten field players, as the user sets them up on the Aufstellung screen.
            repo.ownRoster.filter { it.position == PlayerPosition.goalkeeper }.take(1).forEach { repo.toggleOwnLineupPlayer(it.id) }
            repo.ownRoster.filter { it.position != PlayerPosition.goalkeeper }.take(10).forEach { repo.toggleOwnLineupPlayer(it.id) }
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { SoloMatchDayView(repo) {}.Compose(ComposeContext()) }
            settle(300)
            tap(activity, "Spiel ansehen")
            val deadline = System.nanoTime() + 120_000_000_000
            while (System.nanoTime() < deadline && texts(activity).none { it == "Überspringen" || it == "Weiter" }) { settle(200); Thread.sleep(20) }
            settle(1_000)
            assertTrue(texts(activity).toString(), texts(activity).any { it.matches(Regex("\\d+ : \\d+")) })
            val shot = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
            activity.window.decorView.draw(Canvas(shot))
            corners.append(shot.getPixel(2, shot.height / 4))
        }
        // As in the replay above: the classic pitch is grass at the edge, the pixel scene has its stand there.
        assertNotEquals(corners[0], corners[1])
    }

    @Test
    fun skipShowsTheFinalScoreAtOnce() {
        val goals = arrayOf(ReplayGoal("Adam", 10, isHome = true, scoreAtTime = "1:0"), ReplayGoal("Berg", 70, isHome = false, scoreAtTime = "1:1"), ReplayGoal("Cox", 88, isHome = true, scoreAtTime = "2:1"))
        val view = MatchReplayView("Nord", "Süd", true, goals, homeT1 = 1, homeT2 = 0, awayT1 = 2, awayT2 = 0, soundPlayer = CountingSounds(), onContinueTapped = {})
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { view.Compose(ComposeContext()) }
        // Into the first goal's scene, then skipped: the scene stops and counts no goal twice.
        settle(4_000)
        tap(activity, "Überspringen")
        settle(10_000)
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.contains("2 : 1") && shown.contains("Weiter"))
    }

    @Test
    fun resumedSecondHalfStartsFromTheHalftimeScore() {
        // As the online scenes go on after the halftime break: only the second half plays, from the first half's goals.
        val goals = arrayOf(ReplayGoal("Adam", 10, isHome = true, scoreAtTime = "1:0"), ReplayGoal("Berg", 30, isHome = true, scoreAtTime = "2:0"), ReplayGoal("Cox", 70, isHome = false, scoreAtTime = "2:1"))
        val view = MatchReplayView("Nord", "Süd", true, goals, homeT1 = 1, homeT2 = 0, awayT1 = 2, awayT2 = 0, halftimeResumed = true, soundPlayer = CountingSounds(), onContinueTapped = {})
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { view.Compose(ComposeContext()) }
        settle(1_000)
        assertTrue(texts(activity).toString(), texts(activity).contains("2 : 0"))
        var left = 600
        while (left-- > 0 && texts(activity).none { it == "Weiter" }) settle(300)
        assertTrue(texts(activity).toString(), texts(activity).contains("2 : 1"))
    }

    @Test
    fun shootoutPlaysEveryKickAndNamesTheWinner() {
        var finished = false
        // As the matchday screen hands them on from the cup match's penalty shots.
        val shots = arrayOf(ReplayPenaltyShot(true, true), ReplayPenaltyShot(false, true), ReplayPenaltyShot(true, true), ReplayPenaltyShot(false, false), ReplayPenaltyShot(true, true))
        val view = ReplayPenaltyShootoutView("SV Nord", "FC Süd", 1, 0, 2, 0, shots, CountingSounds(), true, { finished = true })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { view.Compose(ComposeContext()) }
        val seen = mutableListOf<String>()
        // The kicks advance by the measured frame time, which under Robolectric's paused clock is
        // the shortest step, so the shootout takes several minutes of the test's clock.
        var left = 2_500
        while (left > 0 && seen.none { it.contains("SV NORD") }) {
            texts(activity).filter { seen.lastOrNull() != it }.forEach { seen += it }
            settle(200)
            left -= 1
        }
        assertTrue(seen.toString(), seen.any { it.contains("ELFMETERSCHIESSEN") })
        assertTrue(seen.toString(), seen.any { it.contains("TOR!") })
        assertTrue(seen.toString(), seen.any { it.contains("GEHALTEN!") })
        assertTrue(seen.toString(), seen.last().contains("3 : 1") && seen.last().contains("SV NORD"))
        tap(activity, "Tippe für weiter")
        assertTrue(finished)
    }

    /** Leaving the shootout while it plays (as the activity's recreation by its landscape lock does) ends its frame loop. */
    @Test
    fun leavingTheShootoutWhileItPlaysEndsItsLoop() {
        val shown = mutableStateOf(true)
        val shots = arrayOf(ReplayPenaltyShot(true, true), ReplayPenaltyShot(false, false))
        val view = ReplayPenaltyShootoutView("SV Nord", "FC Süd", 1, 0, 2, 0, shots, CountingSounds(), true, {})
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { if (shown.value) view.Compose(ComposeContext()) }
        settle(1_000)
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("ELFMETERSCHIESSEN") })
        // Guard: a loop that goes on after its view left never lets settle return; after 20 s it is stopped from
        // another thread, and the test fails.
        val left = java.util.concurrent.CountDownLatch(1)
        val stopped = java.util.concurrent.atomic.AtomicBoolean(false)
        Thread { if (!left.await(20, java.util.concurrent.TimeUnit.SECONDS)) { stopped.set(true); view.isRunning.value = false } }.start()
        shown.value = false
        settle(1_000)
        left.countDown()
        assertTrue(!stopped.get() && texts(activity).none { it.contains("ELFMETERSCHIESSEN") })
    }

    /** A corner goal beats the keeper in either half: he dives to the side away from the shot also when the scene plays toward the other goal. */
    @Test
    fun cornerGoalKeeperDivesAwayFromTheShotInBothHalves() {
        val goal = ReplayGoal("Adam", 10, isHome = true, scoreAtTime = "1:0")
        for (mirrored in listOf(false, true)) {
            val view = MatchReplayView("Nord", "Süd", true, arrayOf(goal), homeT1 = 1, homeT2 = 0, awayT1 = 2, awayT2 = 0, speedMultiplier = 20.0, soundPlayer = CountingSounds(), onContinueTapped = {})
            view.prepareCornerGoal(goal, mirrored)
            runBlocking { view.playCornerScene(goal) }
            val keeper = view.teamBMoveEnd[3].x - 0.5
            val ball = view.ballMoveEnd.x - 0.5
            assertTrue("mirrored=$mirrored keeper $keeper ball $ball", keeper * ball < 0.0)
        }
        // The scene's state writes are announced to Compose on the main looper: let it run, else the
        // notice is lost with this test's looper and the later tests' screens never recompose.
        settle(100)
    }

    private class CountingSounds : ReplaySoundListener {
        var cheers = 0
        override fun startReplayAmbience() {}
        override fun replayContact(label: String) {}
        override fun kick() {}
        override fun whistle() {}
        override fun stopReplay() {}
        override fun latte() {}
        override fun foul() {}
        override fun cheer() { cheers += 1 }
        override fun miss() {}
        override fun daneben() {}
    }

    private fun tap(activity: ComponentActivity, text: String) {
        nodes(activity).first { textOf(it).contains(text) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle(100)
    }
}
