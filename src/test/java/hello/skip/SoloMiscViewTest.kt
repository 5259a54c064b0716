package hello.skip

import kicker.game.core.GameSetup
import kicker.game.core.GameState
import kicker.game.core.KickerWorld
import kicker.game.core.ManagerSetupData
import kicker.game.core.ScenarioConfig
import kicker.tribute.ui.GameRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.lib.arrayOf
import skip.lib.sref

/** The hub's "Mehr" screens: a cheat code through the screen pays out, a wrong one is refused; a rename takes effect. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SoloMiscViewTest {
    private fun newRepo(): GameRepository {
        val game = GameState()
        GameSetup.createNewGame(game, arrayOf(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0)), KickerWorld.bundesliga91, ScenarioConfig.defaultBundesliga.sref())
        return GameRepository(game)
    }

    @Test
    fun cheatCodeAppliedAndWrongCodeRefused() {
        val repo = newRepo()
        val view = SoloMiscView(repo, SoloMiscView.MiscScreen.cheat, onClose = { }, onExit = { })
        val capital = repo.ownCapital
        view.input = "QUATSCH"
        view.applyCheat()
        assertEquals("Unbekannter Cheat-Code.", view.message)
        assertEquals(capital, repo.ownCapital)
        view.input = "#geld"
        view.applyCheat()
        assertEquals("Cheat aktiviert.", view.message)
        assertTrue(repo.ownCapital > capital)
    }

    @Test
    fun renameChangesTheOwnTeamAndAnEmptyNameIsRefused() {
        val repo = newRepo()
        val view = SoloMiscView(repo, SoloMiscView.MiscScreen.rename, onClose = { }, onExit = { })
        view.open(SoloMiscView.MiscScreen.rename)
        val before = repo.ownTeamNameRaw
        view.input = "  "
        view.applyRename()
        assertEquals("Bitte einen Teamnamen eingeben.", view.message)
        assertEquals(before, repo.ownTeamNameRaw)
        view.input = "FC Testdorf"
        view.applyRename()
        assertEquals("FC Testdorf", repo.ownTeamNameRaw)
    }
}
