package hello.skip

import kicker.game.core.GameSetup
import kicker.game.core.GameState
import kicker.game.core.KickerWorld
import kicker.game.core.ManagerSetupData
import kicker.game.core.ScenarioConfig
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.insufficientBudgetMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.lib.arrayOf
import skip.lib.sref

/** The hub's Transfermarkt: a bid the capital can't pay is refused; an affordable one is placed with the player. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SoloTransferViewTest {
    @Test
    fun bidRefusedWithoutCapitalAndPlacedWithIt() {
        val game = GameState()
        GameSetup.createNewGame(game, arrayOf(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0)), KickerWorld.bundesliga91, ScenarioConfig.defaultBundesliga.sref())
        val repo = GameRepository(game)
        val player = repo.transferMarketPlayers().first!!
        val index = game.teams.firstIndex(where = { it.id == repo.ownTeamID() })!!

        game.teams[index].capital = 0
        val poor = SoloTransferBuyTabletDetail(repo, player)
        poor.submit()
        assertEquals(repo.insufficientBudgetMessage, poor.resultMessage)
        assertEquals(0, game.players.first(where = { it.id == player.id })!!.pendingOffers?.count ?: 0)

        game.teams[index].capital = player.transferValue * 10
        val rich = SoloTransferBuyTabletDetail(repo, player)
        rich.submit()
        assertTrue(rich.resultMessage, rich.resultMessage.contains("zur Kenntnis genommen"))
        assertEquals(1, game.players.first(where = { it.id == player.id })!!.pendingOffers?.count)
    }
}
