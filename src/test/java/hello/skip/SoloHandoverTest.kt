package hello.skip

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import kicker.game.core.GameSetup
import kicker.game.core.GameState
import kicker.game.core.KickerWorld
import kicker.game.core.ManagerSetupData
import kicker.game.core.ScenarioConfig
import kicker.game.core.SeasonEngine
import kicker.tribute.ui.GameRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.ComposeContext

/** The hub between two turns: the hot-seat handover from one human manager to the next, and the dismissal after a season. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SoloHandoverTest {
    private val game = GameState().also {
        GameSetup.createNewGame(it, arrayOf(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0), ManagerSetupData("Grete", leagueIndex = 0, teamIndex = 1)),
            KickerWorld.bundesliga91, ScenarioConfig.defaultBundesliga.sref())
    }
    private val repo = GameRepository(game)
    private val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun club(index: Int) = game.findTeam(game.managers[index].teamID)!!.name

    /** Goes on through the steps before the hub (banner, handover, opener, events) to its menu; returns every text seen. */
    private fun toHub(): List<String> {
        val seen = mutableListOf<String>()
        repeat(20) { if (!texts().contains("HAUPTMENÜ")) { seen += texts(); tap("Weiter") || tapAnything() } }
        assertTrue(texts().toString(), texts().contains("HAUPTMENÜ"))
        return seen
    }

    /** Ends the turn; a lineup warning is passed with Weiter (the match is forfeited). */
    private fun endTurn() {
        assertTrue(tap("Spielzug beenden"))
        if (texts().contains("WICHTIGE MITTEILUNG")) assertTrue(tap("Weiter"))
    }

    @Test
    fun endingTheTurnHandsOverToTheNextManagerThenPlaysTheMatchday() {
        activity.setContent { SoloHubView(repo).Compose(ComposeContext()) }
        settle()
        assertTrue(toHub().containsAll(listOf("Hans", club(0))))
        assertTrue(texts().contains(club(0)))
        endTurn()
        assertEquals(1, game.currentManagerIndex)
        assertTrue(texts().toString(), texts().containsAll(listOf("Grete", club(1))))
        toHub()
        assertTrue(texts().contains(club(1)) && !texts().contains(club(0)))
        endTurn()
        assertEquals(0, game.currentManagerIndex)
        assertTrue(texts().toString(), texts().contains("Nur Ergebnis"))
    }

    @Test
    fun firedManagerSeesTheNoticeAndTheOtherPlaysOn() {
        // Hans's club is deep in debt: the board's decision, applied as at the season's end (Grete's club is left out of it).
        game.teams[game.findTeamIndex(game.managers[0].teamID)!!].capital = -1_000_000_000
        SeasonEngine.applyDismissals(SeasonEngine.pendingDismissals(game).filter { it.managerID == game.managers[0].id }, game)
        val notice = game.teams.compactMap { it.dismissalNotice }.first!!
        activity.setContent { SoloHubView(repo).Compose(ComposeContext()) }
        settle()
        assertTrue(texts().toString(), texts().contains("ENTLASSUNG") && texts().contains(notice))
        assertTrue(texts().toString(), tap("Weiter"))
        assertFalse(texts().toString(), texts().contains(notice) || texts().contains("ENTLASSUNG"))
        assertEquals(listOf("Grete"), game.managers.map { it.name }.toList())
        assertTrue(game.teams.allSatisfy { it.dismissalNotice == null })
    }

    private fun settle() = Screens.settle(2_000)

    private fun texts() = Screens.texts(activity)

    private fun tap(text: String) = Screens.tapShown(activity, text)

    private fun tapAnything() = Screens.tapAnything(activity)
}
