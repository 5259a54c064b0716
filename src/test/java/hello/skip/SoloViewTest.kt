package hello.skip

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import hello.skip.Screens.nodes
import hello.skip.Screens.settle
import hello.skip.Screens.tap
import hello.skip.Screens.texts
import hello.skip.Screens.waitFor
import kicker.game.core.AutosaveEngine
import kicker.game.core.GameSetup
import kicker.game.core.GameState
import kicker.game.core.KickerWorld
import kicker.game.core.ManagerSetupData
import kicker.game.core.SaveEngine
import kicker.game.core.ScenarioConfig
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

/** The solo screen's load and resume starts, as the welcome menu's "Spielstand laden" and resume banner open it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SoloViewTest {

    private fun newGame(teamIndex: Int): Pair<GameState, String> {
        val game = GameState()
        GameSetup.createNewGame(game, arrayOf(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = teamIndex)), KickerWorld.bundesliga91, ScenarioConfig.defaultBundesliga.sref())
        return Pair(game, game.findTeam(game.currentTeamId!!)!!.name)
    }

    @Test
    fun autosaveIsResumedAfterTheAppStopsAndStartsAgain() {
        val (game, club) = newGame(3)
        SoloSession.shared.begin(game)
        HelloSkipAppDelegate.shared.onStop()
        // The app is gone; a new start finds only the resume file.
        val activity = show(SoloView(SoloStart.resume))
        passSeasonBanner(activity)
        waitFor(activity, club)
        assertTrue(texts(activity).toString(), texts(activity).contains(club))
        SoloSession.shared.end()
    }

    @Test
    fun aSavedGameIsLoadedFromTheList() {
        val (game, club) = newGame(5)
        SaveEngine.save(game, "Meisterjahr")
        val activity = show(SoloView(SoloStart.load))
        tap(activity, "Meisterjahr")
        passSeasonBanner(activity)
        waitFor(activity, club)
        assertTrue(texts(activity).toString(), texts(activity).contains(club))
        SoloSession.shared.end()
        AutosaveEngine.clear()
    }

    @Test
    fun aNewGameGoesFromManagerSetupIntoPlay() {
        val activity = show(SoloView(SoloStart.new_))
        // Edition, world, scenario, manager count and difficulty: each goes on with "Weiter".
        var steps = 0
        while (!texts(activity).contains("OK") && steps < 8) {
            // The world list marks the tapped world; its "Weiter" picks it.
            if (texts(activity).contains("FUSSBALLWELT WÄHLEN")) tap(activity, "Deutsche Meisterschaft 1991")
            tap(activity, next(activity))
            steps += 1
        }
        // The picked club's row is marked "> ".
        val club = texts(activity).first { it.startsWith("> ") }.removePrefix("> ")
        // An empty manager name is refused: OK leaves the setup screen standing.
        tap(activity, "OK")
        assertTrue(texts(activity).toString(), texts(activity).contains("OK") && !texts(activity).contains(club))
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hans"))
        settle(100)
        tap(activity, "OK")
        passSeasonBanner(activity)
        waitFor(activity, club)
        assertTrue(texts(activity).toString(), texts(activity).contains(club))
        assertFalse(texts(activity).contains("OK"))
        SoloSession.shared.end()
        AutosaveEngine.clear()
    }

    @Test
    fun aPastedWorldIsImportedAndPlayed() {
        val activity = show(SoloView(SoloStart.new_))
        tap(activity, "Weiter")
        tap(activity, "+ Eigene Fussballwelt importieren")
        // Two KDT editors and the world's name, in that order; the first club gets a name of its own.
        val assets = activity.assets
        val teams = assets.open("TEAMS_2026.KDT").bufferedReader().readText().replace("Blau-Gelb Bibertal", "Importklub Testheim")
        val fields = nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }
        listOf(teams, assets.open("SPIELER_2026.KDT").bufferedReader().readText(), "Testwelt").forEachIndexed { i, text ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            settle(50)
        }
        tap(activity, "Importieren")
        tap(activity, "Testwelt (Import)")
        var steps = 0
        while (!texts(activity).contains("OK") && steps < 6) { tap(activity, next(activity)); steps += 1 }
        assertTrue(texts(activity).toString(), texts(activity).contains("> Importklub Testheim"))
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hans"))
        settle(100)
        tap(activity, "OK")
        passSeasonBanner(activity)
        waitFor(activity, "Importklub Testheim")
        assertTrue(texts(activity).toString(), texts(activity).contains("Importklub Testheim"))
        SoloSession.shared.end()
        AutosaveEngine.clear()
    }

    private fun show(view: SoloView): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { view.Compose(ComposeContext()) }
        settle(200)
        return activity
    }

    /** Play opens the hub on the season banner; its Weiter leads to the matchday's opener, which names both clubs. */
    private fun passSeasonBanner(activity: ComponentActivity) {
        var left = 100
        while (left > 0 && texts(activity).none { it.startsWith("Die neue Saison") }) {
            Thread.sleep(20)
            settle(50)
            left -= 1
        }
        tap(activity, "Weiter")
    }

    /** The setup steps' "Weiter"; the classic difficulty step's button (ClassicActionView) shows it upper-cased. */
    private fun next(activity: ComponentActivity): String = if (texts(activity).contains("WEITER")) "WEITER" else "Weiter"
}
