/*
 * Applies a cheat code to the boxed game, then publishes success, jump flag and message to the
 * view on the main actor.
 */
package hello.skip

import kicker.game.core.CheatEngine
import skip.lib.MainActor

// Origin: SoloMiscView.applyCheat
internal suspend fun applyCheat(code: String, box: CheatGameBox, view: SoloMiscView) {
    val ok: Boolean = CheatEngine.apply(code, box.game, false)
    val isJump: Boolean = CheatEngine.isScenarioJump(code)
    MainActor.run {
        view.cheatGood = ok
        // A jump is reported only when the code also applied.
        view.cheatWasJump = (ok && isJump)
        view.cheatResult = if (ok) "Cheat angewendet!" else "Unbekannter oder ungültiger Code."
        view.cheatApplying = false
    }
}
