package hello.skip

import kicker.game.core.GameSetup
import kicker.game.core.GameState
import kicker.game.core.KickerWorld
import kicker.game.core.ManagerSetupData
import kicker.game.core.ScenarioConfig
import kicker.tribute.ui.GameRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.lib.arrayOf
import skip.lib.sref

/** Spieltaktik: the chosen tactic is stored for the current manager's matches. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SoloHubScreensTest {
    @Test
    fun chosenTacticIsStoredForTheManager() {
        val game = GameState()
        GameSetup.createNewGame(game, arrayOf(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0)), KickerWorld.bundesliga91, ScenarioConfig.defaultBundesliga.sref())
        val repo = GameRepository(game)
        val view = SoloTacticsView(repo, onClose = { })
        view.choose(4)
        assertEquals(4, game.tactics[game.managers[0].id])
        view.choose(1)
        assertEquals(1, repo.ownTactic)
    }
}
