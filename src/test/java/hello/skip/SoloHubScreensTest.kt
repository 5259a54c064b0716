/*
 * Calls SoloTacticsView.choose directly, without composing the view, and checks that the choice is
 * stored in game.tactics under the first manager's id and reads back through repo.ownTactic.
 */
package hello.skip

import kicker.game.core.newSoloGame
import kicker.tribute.ui.GameRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Spieltaktik: the chosen tactic is stored for the current manager's matches. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SoloHubScreensTest {
    @Test
    fun chosenTacticIsStoredForTheManager() {
        val game = newSoloGame()
        val repo = GameRepository(game)
        val view = SoloTacticsView(repo, onClose = { })
        view.choose(4)
        assertEquals(4, game.tactics[game.managers[0].id])
        view.choose(1)
        assertEquals(1, repo.ownTactic)
    }
}
