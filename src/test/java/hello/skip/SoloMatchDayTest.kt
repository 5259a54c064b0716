/*
 * Drives the solo matchday screen, and the dismissal screen, through the Compose semantics tree
 * under Robolectric and checks both what is shown and the resulting game state. newGame builds a
 * GameState from the default scenario, and Screen hosts a view in an activity, reads its texts and
 * taps clickable nodes. Each test first moves the game to the stage it needs by calling
 * SeasonEngine directly, with no UI. It then shows the view, usually taps "Nur Ergebnis" and lets
 * continueUntil press on until the view's finish callback sets done. Assertions check the
 * collected texts and counters such as matchday, dayIndex or seasonYear.
 */
package hello.skip

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import hello.skip.Screens.textOf
import java.time.Duration
import kicker.game.core.GameSetup
import kicker.game.core.GameState
import kicker.game.core.KickerWorld
import kicker.game.core.ManagerSetupData
import kicker.game.core.NameLicense
import kicker.game.core.ScenarioConfig
import kicker.game.core.SeasonEngine
import kicker.game.core.SeasonRecapBuilder
import kicker.tribute.ui.DismissalView
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.ComposeContext

/** The solo matchday as the hub shows it: its phases through SeasonEngine, cup evening, season end, dismissal, hot seat. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SoloMatchDayTest {

    /**
     * The relegation count is set on the scenario before createNewGame, so the game is built with
     * it. It defaults to 0, and only relegationDayShowsOwnTie passes 1. The managers are passed in
     * the order given, so the first becomes managers[0].
     */
    private fun newGame(vararg managers: ManagerSetupData, relegation: Int = 0): GameState {
        val game = GameState()
        val scenario = ScenarioConfig.defaultBundesliga.sref()
        scenario.relegation = relegation
        scenario.fantasyNames = NameLicense.effectiveFantasy(false)
        GameSetup.createNewGame(game, arrayOf(*managers), KickerWorld.bundesliga91, scenario)
        return game
    }

    /** Shows a view in an activity; texts() lists what is on screen, tap() presses a button by its text. */
    private class Screen(view: skip.ui.View) {
        /**
         * setup() takes the activity through create, start and resume, so setContent can compose
         * at once.
         */
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        init {
            activity.setContent { view.Compose(ComposeContext()) }
            // Settling here lets the first frame compose before any caller reads texts() or taps.
            settle()
        }

        /**
         * Each of the 30 rounds moves the main looper 100 ms of virtual time and sleeps 10 ms of
         * real time. That is 3 s on the looper and about 300 ms real per call, so work on other
         * threads can post its results back.
         */
        fun settle() {
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
        }

        private fun nodes() = Screens.nodes(activity)

        fun texts() = Screens.texts(activity)

        /**
         * Matches the node's whole text exactly and requires an OnClick action. It returns false
         * instead of failing, so callers can assert on it or fall back. A node whose action is
         * null still counts as tapped.
         */
        fun tap(text: String): Boolean {
            val hit = nodes().firstOrNull { textOf(it) == text && it.config.contains(SemanticsActions.OnClick) } ?: return false
            hit.config[SemanticsActions.OnClick].action?.invoke()
            settle()
            return true
        }

        /**
         * Takes the first clickable node in tree order, whatever its text.
         */
        fun tapAnywhere(): Boolean {
            val hit = nodes().firstOrNull { it.config.contains(SemanticsActions.OnClick) } ?: return false
            hit.config[SemanticsActions.OnClick].action?.invoke()
            settle()
            return true
        }

        /** Taps "Weiter" until the matchday calls back (waiting out the simulation), collecting every text seen. */
        fun continueUntil(done: () -> Boolean): List<String> {
            // Every snapshot is appended, with repeats, so assertions only need to find a text
            // somewhere in the run.
            val seen = mutableListOf<String>()
            // A deadline in real time, not a count of taps: under load the simulation takes longer.
            val deadline = System.nanoTime() + 180_000_000_000
            while (System.nanoTime() < deadline) {
                // done is checked before texts are read, so the screen left after the callback is
                // not collected.
                if (done()) return seen
                seen += texts()
                // A cup match decided on penalties first shows the shootout, left by a tap anywhere.
                if (!tap("Weiter") && !(texts().any { it.contains("Tippe für weiter") } && tapAnywhere())) settle()
            }
            // On timeout the texts are returned anyway; each test asserts done itself.
            return seen
        }
    }

    @Test
    fun playedMatchdayShowsResultAndTable() {
        val game = newGame(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0))
        val own = game.findTeam(game.managers[0].teamID)!!
        var done = false
        val screen = Screen(SoloMatchDayView(GameRepository(game)) { done = true })
        assertTrue(screen.tap("Nur Ergebnis"))
        val seen = screen.continueUntil { done }
        assertTrue(done)
        // Playing the first matchday moves the counter from 1 to 2.
        assertEquals(2, game.matchday)
        assertTrue(seen.contains("1. SPIELTAG"))
        assertTrue(seen.contains("TABELLE"))
        assertTrue(seen.contains(own.name))
    }

    @Test
    fun cupEveningShowsCupResultAndRound() {
        // The manager starts in the second league (index 1).
        val game = newGame(ManagerSetupData("Hans", leagueIndex = 1, teamIndex = 0))
        val repo = GameRepository(game)
        // Days are played without the view until the repository reports the national cup as the
        // current stage.
        while (repo.currentStageKind() != PlayedKind.dfb) SeasonEngine.playMatchDay(game)
        var done = false
        val screen = Screen(SoloMatchDayView(repo) { done = true })
        // The pre-match card carries the cup's name in upper case.
        assertTrue(screen.texts().contains(game.scenarioConfig.nationalCupName.uppercase()))
        assertTrue(screen.tap("Nur Ergebnis"))
        val seen = screen.continueUntil { done }.joinToString("\n")
        assertTrue(done)
        // The own cup match (score, scorers, attendance) under the cup's title, then the day's cup results.
        assertTrue(seen.contains("Zuschauer: "))
        // The joined texts are split back into lines, and the exact cup title must appear at least
        // twice, once over the own match and once over the day's results.
        assertTrue(seen.split("\n").count { it == game.scenarioConfig.nationalCupName.uppercase() } >= 2)
    }

    @Test
    fun cupEveningWithoutOwnMatchShowsTheDaysResults() {
        val game = newGame(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0))
        val repo = GameRepository(game)
        // The loop stops only on a UEFA stage in which the own team does not play the next entry;
        // any other stage, or one with an own match, plays another day.
        while (repo.currentStageKind() != PlayedKind.uefa || repo.ownPlaysNextEntry()) SeasonEngine.playMatchDay(game)
        val index = game.dayIndex
        var done = false
        val screen = Screen(SoloMatchDayView(repo) { done = true })
        val seen = screen.continueUntil { done }
        assertTrue(done)
        // The view plays exactly one entry, so dayIndex moves by one.
        assertEquals(index + 1, game.dayIndex)
        // No pre-match card while the evening is played: it would pair the next entry's clubs.
        assertTrue(!seen.contains("Nur Ergebnis"))
        // The foreign clubs' first legs, by name.
        val foreign = game.internationalTeams.first(where = { t -> seen.any { it.contains(t.name + "  ") } })
        assertTrue(foreign != null)
    }

    @Test
    fun relegationDayShowsOwnTie() {
        // relegation = 1 gives the season a relegation round.
        val game = newGame(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0), relegation = 1)
        val repo = GameRepository(game)
        while (repo.currentStageKind() != PlayedKind.relegation) SeasonEngine.playMatchDay(game)
        // The manager takes over the top league's 16th, who hosts the 3rd of the league below in the first game.
        val upper = game.getLeagueTeams(0)[15]
        val lower = game.getLeagueTeams(1)[2]
        val manager = game.managers[0]
        manager.teamID = upper.id
        // Writing the manager back into game.managers[0] stores the new teamID in the game.
        game.managers[0] = manager
        var done = false
        val screen = Screen(SoloMatchDayView(repo) { done = true })
        // The pre-match card shows the tie as "home  -  away" with two spaces on each side.
        assertTrue(screen.texts().contains("${upper.name}  -  ${lower.name}"))
        assertTrue(screen.tap("Nur Ergebnis"))
        screen.continueUntil { done }
        assertTrue(done)
        // After this one day, the pair's record holds a single game, the first leg.
        assertEquals(1, game.relegationState!!.pairs.first(where = { it.upperID == upper.id })!!.games.count)
    }

    @Test
    fun seasonEndOffersRecapAndStartsNewSeason() {
        val game = newGame(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0))
        // Plays every remaining day, so the view opens on the season's end.
        while (!SeasonEngine.isSeasonOver(game)) SeasonEngine.playMatchDay(game)
        var done = false
        val screen = Screen(SoloMatchDayView(GameRepository(game)) { done = true })
        assertTrue(screen.texts().contains("SAISON BEENDET"))
        assertTrue(screen.tap("Saisonrückblick"))
        assertTrue(!screen.texts().contains("SAISON BEENDET"))
        // The recap's cards one by one ("WEITER"), the last one's "FERTIG" leads back to the season end.
        val cards = SeasonRecapBuilder.build(game, game.managers[0].teamID)!!.cards.count
        repeat(cards - 1) { assertTrue(screen.tap("WEITER")) }
        assertTrue(screen.tap("FERTIG"))
        assertTrue(screen.texts().contains("SAISON BEENDET"))
        val year = game.seasonYear
        // A fresh SoloMatchDayView over a new repository replaces the content before "Weiter" is
        // tapped.
        screen.activity.setContent { SoloMatchDayView(GameRepository(game)) { done = true }.Compose(ComposeContext()) }
        screen.settle()
        assertTrue(screen.tap("Weiter"))
        assertTrue(done)
        assertEquals(year + 1, game.seasonYear)
    }

    @Test
    fun firedManagerSeesDismissal() {
        val game = newGame(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0))
        while (!SeasonEngine.isSeasonOver(game)) SeasonEngine.playMatchDay(game)
        val teamIdx = game.findTeamIndex(game.managers[0].teamID)!!
        // A capital of minus one billion before processSeasonEnd gets the own manager fired; the
        // next lines expect exactly one notice.
        game.teams[teamIdx].capital = -1_000_000_000
        SeasonEngine.processSeasonEnd(game)
        // compactMap keeps only the teams' non-null notices.
        val notices: Array<String> = game.teams.compactMap { it.dismissalNotice }
        assertEquals(1, notices.count)
        var closed = false
        // The flag is true only when each team either has no notice or has its career ended.
        val screen = Screen(DismissalView(notices, game.teams.allSatisfy { it.dismissalNotice == null || it.careerEnded }) { closed = true })
        assertTrue(screen.texts().contains(notices[0]))
        assertTrue(screen.tap("Zum Hauptmenü"))
        assertTrue(closed)
    }

    @Test
    fun hotSeatShowsEachManagersMatch() {
        // Two managers in different leagues, so their clubs have separate matches.
        val game = newGame(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0), ManagerSetupData("Grete", leagueIndex = 1, teamIndex = 0))
        val first = game.findTeam(game.managers[0].teamID)!!.name
        val second = game.findTeam(game.managers[1].teamID)!!.name
        var done = false
        val screen = Screen(SoloMatchDayView(GameRepository(game)) { done = true })
        // The hot seat's first screen names the manager whose turn it is.
        assertTrue(screen.texts().contains("Hans"))
        assertTrue(screen.tap("Nur Ergebnis"))
        val seen = screen.continueUntil { done }
        // The index of the first "1. SPIELTAG" marks the day's overall results. Being above 0
        // shows that other screens came first.
        val allResults = seen.indexOf("1. SPIELTAG")
        assertTrue(allResults > 0)
        // Everything before the results must name both managers' clubs, one screen for each.
        val before = seen.subList(0, allResults).joinToString("\n")
        assertTrue(before.contains(first) && before.contains(second))
    }
}
