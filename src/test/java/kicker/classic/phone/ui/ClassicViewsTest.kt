/*
 * Composes single classic phone screens in a bare ComponentActivity, presses their semantics
 * actions and checks the outcome. That outcome is either the state of a GameRepository around a
 * fresh solo game or what a recording callback got. Setup views get plain lambdas that count or
 * store their arguments, so a test can tell a refused step (no call) from a finished one. Layout
 * tests compare boundsInWindow of semantics nodes with the size of the window's decor view. show
 * settles 300 ms of clock after composing, so the first taps find a drawn screen.
 */
package kicker.classic.phone.ui

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import hello.skip.Screens.nodes
import hello.skip.Screens.settle
import hello.skip.Screens.tap
import hello.skip.Screens.textOf
import hello.skip.Screens.texts
import kicker.game.core.GameState
import kicker.game.core.ManagerSetupData
import kicker.game.core.PlayerPosition
import kicker.game.core.ScenarioConfig
import kicker.game.core.newSoloGame
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.lib.sref
import skip.ui.ComposeContext

/** The phone layouts' jobs: Positionen moves a player to the position chosen; Trainingslager books a camp; Bewertung's Weiter closes it;
 *  Anzahl Manager (from the solo ManagerCountView) hands the chosen count on; Schwierigkeitsstufe sets the game's level;
 *  Managerpunkte show the score as percent; Verträge' offer fits the phone and extends the contract; lists keep their
 *  buttons on the phone's screen; the online hub's Stadion books an expansion;
 *  Statistiken draws a bilanz row in its own colour. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ClassicViewsTest {

    /**
     * Each test gets a game of its own from newSoloGame, wrapped in the repository that the
     * classic views read and write.
     */
    private fun newGame(): GameRepository {
        val game = newSoloGame()
        return GameRepository(game)
    }

    private fun show(view: skip.ui.View): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { view.Compose(ComposeContext()) }
        settle(300)
        return activity
    }

    @Test
    fun positionsMoveTappedPlayerToChosenPosition() {
        val repo = newGame()
        // The keeper is picked from the roster before the screen opens, so his id can be looked up
        // again after the move.
        val keeper = repo.rosterOf(repo.ownTeamID()!!).first { it.position == PlayerPosition.goalkeeper }!!
        val activity = show(ClassicPositionsView(repo) { })
        // The defence choice is tapped by the number it shows, the defender count taken before the
        // move. The keeper's row is tapped by its full row text.
        val defenders = repo.rosterOf(repo.ownTeamID()!!).filter { it.position == PlayerPosition.defender }.count
        tap(activity, "$defenders")
        tap(activity, "T ${keeper.name} ${keeper.primarySkill}")
        assertEquals(PlayerPosition.defender, repo.player(keeper.id)!!.position)
    }

    @Test
    fun trainingBooksCampForSelectedPlayer() {
        val repo = newGame()
        val teamID = repo.ownTeamID()!!
        val player = repo.rosterOf(teamID)[0]
        val activity = show(ClassicTrainingView(repo) { })
        // The row text starts with two spaces before the position label, and the string has to
        // include them to match.
        tap(activity, "  ${player.position.label} ${player.name}")
        tap(activity, "Weiter")
        tap(activity, repo.trainingCamps[0].name)
        tap(activity, "Buchen")
        // After one booking the team has 6 camps left, and the screen confirms the trip with a
        // line that starts with the player's name.
        assertEquals(6, repo.campsRemainingOf(teamID))
        assertTrue(texts(activity).any { it.startsWith("${player.name} fahren für") })
    }

    /** The roster's list takes the free height only: the buttons below stay on the phone's screen, side by side in equal halves. */
    @Test
    fun trainingListOnPhoneLeavesZurueckAndWeiterOnScreenInEqualHalves() {
        val repo = newGame()
        val player = repo.rosterOf(repo.ownTeamID()!!)[0]
        val view = ClassicTrainingView(repo) { }
        // The player is selected on the view before it is composed, so the list shows its filled
        // state without a tap.
        view.selectedIds().insert(player.id)
        val activity = show(view)
        assertOnScreen(activity, "Zurück")
        assertOnScreen(activity, "Weiter")
        // The two buttons' widths may differ by at most one pixel: equal halves of the row.
        assertEquals(button(activity, "Zurück").width, button(activity, "Weiter").width, 1f)
    }

    @Test
    fun evaluationOnPhoneShowsRatingAndWeiterCloses() {
        val repo = newGame()
        val roster = repo.rosterOf(repo.ownTeamID()!!)
        // The lineup is the first goalkeeper plus the first ten other players, eleven ids in all,
        // stored under the first manager's id.
        val eleven = (roster.filter { it.position == PlayerPosition.goalkeeper }.prefix(1) + roster.filter { it.position != PlayerPosition.goalkeeper }.prefix(10)).map { it.id }
        repo.state.lineups[repo.state.managers[0].id] = skip.lib.Set(eleven)
        var closed = 0
        val activity = show(ClassicEvaluationView(repo) { closed += 1 })
        assertTrue(texts(activity).toString(), texts(activity).contains("AUFSTELLUNGSBEWERTUNG") && texts(activity).any { it.contains(repo.currentTeam!!.name) && it.contains("Kondition") })
        // The rating row shows the lineup strength on its 20...100 scale with the label for it (not the four parts' total).
        val rating = texts(activity).firstNotNullOf { Regex("(${ClassicEvaluationView.ratingLabels.joinToString("|")}) (\\d+) Kondition").find(it) }
        val strength = rating.groupValues[2].toInt()
        // The number must lie in 20..100, and the label shown must be the one ratingLabel gives
        // for that number.
        assertTrue(rating.value, strength in 20..100 && rating.groupValues[1] == ClassicEvaluationView.ratingLabel(strength))
        tap(activity, "Weiter")
        // "Weiter" calls the close callback exactly once.
        assertEquals(1, closed)
    }

    @Test
    fun managerCountOnPhoneHandsChosenCountOn() {
        var confirmed = 0
        val activity = show(hello.skip.ManagerCountView(onConfirm = { confirmed = it }, onBack = { }))
        assertTrue(texts(activity).contains("Wie viele Manager spielen mit?"))
        // Choosing "3 Mitspieler" and going on hands 3 to onConfirm, so the count passed on is the
        // number in that label.
        tap(activity, "3 Mitspieler")
        tap(activity, "Weiter")
        assertEquals(3, confirmed)
    }

    @Test
    fun difficultyOnPhoneSetsChosenLevelAndGoesOn() {
        val game = GameState()
        var next = 0
        val activity = show(hello.skip.DifficultyView(game) { next += 1 })
        assertTrue(texts(activity).toString(), texts(activity).contains("SCHWIERIGKEITSSTUFE"))
        // The level is set on the game as soon as the row is tapped (4 for Experte), before
        // "WEITER" moves on.
        tap(activity, "Experte (äusserst schwer)")
        assertEquals(4, game.difficulty)
        tap(activity, "WEITER")
        assertEquals(1, next)
    }

    @Test
    fun worldListOnPhonePicksMarkedWorldWithWeiter() {
        var picked: hello.skip.SoloFootballWorld? = null
        val activity = show(hello.skip.SoloWorldSelectView(onSelect = { picked = it }, onBack = { }, edition = kicker.game.core.Edition.classic))
        tap(activity, "Deutsche Meisterschaft 1991")
        // Tapping a world only marks it; onSelect stays silent until "Weiter".
        assertEquals(null, picked)
        assertOnScreen(activity, "Weiter")
        tap(activity, "Weiter")
        assertEquals(hello.skip.SoloFootballWorld.germany1991, picked)
    }

    @Test
    fun scenarioOnPhoneSummarisesAndGoesOnOrEdits() {
        val done = mutableListOf<String>()
        val activity = show(hello.skip.ScenarioConfirmView(hello.skip.SoloFootballWorld.germany1991, ScenarioConfig.defaultBundesliga.sref(), onConfirm = { done += "weiter" }, onEdit = { done += "edit" }, onChangeWorld = { done += "welt" }))
        // The summary writes the scenario's points per win into its sentence, so the text follows
        // ScenarioConfig.defaultBundesliga.
        assertTrue(texts(activity).toString(), texts(activity).contains("${ScenarioConfig.defaultBundesliga.pointsPerWin} Punkte für jeden Sieg in der Liga"))
        tap(activity, "Ändern")
        tap(activity, "Weiter")
        // The callbacks fire in tap order, and "Welt" is never reached, so onChangeWorld stays out
        // of the list.
        assertEquals(listOf("edit", "weiter"), done)
    }

    @Test
    fun clubChoiceOnPhoneGoesThroughClassicTeamSelect() {
        var got: ManagerSetupData? = null
        val activity = show(hello.skip.SoloPlayerSetupView(hello.skip.SoloFootballWorld.germany1991, onComplete = { got = it }))
        assertTrue(texts(activity).contains("MANNSCHAFTSAUSWAHL"))
        tap(activity, "2.BL")
        tap(activity, "TSV Otterhausen")
        tap(activity, "OK")
        // OK with no name entered is refused: onComplete has not been called.
        assertEquals(null, got)
        val field = nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
        // The name is entered with spaces around it, and the result below holds it trimmed to
        // "Hans".
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("  Hans "))
        settle(100)
        tap(activity, "OK")
        // Name, league index and team index are compared as one list of strings, so a failure
        // shows all three at once.
        assertEquals(listOf("Hans", "1", "1"), listOf(got!!.name, "${got!!.leagueIndex}", "${got!!.teamIndex}"))
    }

    @Test
    fun managerPointsOnPhoneShowScoreInTenthsOfPercent() {
        val repo = newGame()
        repo.state.matchDay = 2
        // A score of 154.0 with matchDay 2 must read "15.4 %": 154 tenths of a percent.
        repo.state.managers[0].score = 154.0
        val activity = show(ClassicManagerPointsView(repo) { })
        assertTrue(texts(activity).toString(), texts(activity).contains("15.4 %"))
    }

    @Test
    fun contractOfferOnPhoneFitsTheScreenAndWeiterExtends() {
        val repo = newGame()
        val player = repo.contractsList[0]
        val view = ClassicContractsView(repo) { }
        // The phase is set to a negotiation for the first contract before composing, which opens
        // the offer step without taps.
        view.phase.wrappedValue = NegotiationState(player.id)
        val activity = show(view)
        // Both the "+100K" step and "Weiter" must lie inside the window before the offer is sent.
        assertOnScreen(activity, "+100K")
        assertOnScreen(activity, "Weiter")
        tap(activity, "Weiter")
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Dein Angebot wurde angenommen. Der Vertrag von ${player.name}") })
    }

    @Test
    fun stadiumOfTheOnlineHubBooksAnExpansion() {
        val repo = newGame()
        val activity = show(ClassicStadiumView(repo) { })
        tap(activity, "Stadion vergrössern")
        tap(activity, "+")
        tap(activity, "Weiter")
        tap(activity, "Bauen")
        // Going through enlarge, "+", "Weiter" and "Bauen" leaves exactly one pending expansion.
        assertEquals(1, repo.pendingExpansions.count)
    }

    /** A bilanz row's red (a negative balance) is drawn red and its blue blue. */
    @Test
    fun statsColorForDrawsRedRedAndBlueBlue() {
        // colorFor maps each TributeColor to the ClassicColors entry of the same name.
        assertEquals(ClassicColors.red, ClassicStatsView.colorFor(TributeColor.red))
        assertEquals(ClassicColors.blue, ClassicStatsView.colorFor(TributeColor.blue))
    }

    /** The label is drawn inside the window (a list's buttons are not pushed below the phone's screen). */
    private fun assertOnScreen(activity: ComponentActivity, label: String) {
        // The first node whose text equals the label must have a positive size and lie inside the
        // decor view's width and height. A label pushed below the screen fails here.
        val box = nodes(activity).first { textOf(it) == label }.boundsInWindow
        val screen = activity.window.decorView
        assertTrue("$label at $box", box.width > 0f && box.height > 0f && box.left >= 0f && box.right <= screen.width && box.bottom <= screen.height)
    }

    private fun button(activity: ComponentActivity, label: String) =
        nodes(activity).first { n -> n.config.contains(SemanticsActions.OnClick) && (textOf(n) == label || n.children.any { textOf(it) == label }) }.boundsInWindow
}
