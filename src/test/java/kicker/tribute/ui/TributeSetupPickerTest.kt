/*
 * Drives the tablet solo setup view through its semantics tree and checks the ManagerSetup that
 * onComplete receives. The view is rendered under an environment with the tablet flag set. Both
 * tests load the same world through KDTLoader so teams can be named by index: leagues[i][j] is
 * expected to be the view's league i, team j. The private tap and typeName helpers invoke
 * semantics actions directly and then settle, so each step sees the recomposed screen.
 */
package kicker.tribute.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import hello.skip.Screens.nodes
import hello.skip.Screens.settle
import hello.skip.Screens.textOf
import hello.skip.Screens.texts
import hello.skip.SoloFootballWorld
import hello.skip.SoloManagerSlot
import hello.skip.SoloPlayerSetupView
import hello.skip.setisTablet
import kicker.game.core.KDTLoader
import kicker.game.core.KickerWorld
import kicker.game.core.ManagerSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.lib.setOf
import skip.ui.ComposeContext
import skip.ui.EnvironmentValues
import skip.ui.LocalEnvironment

/** The solo setup on a tablet in the Tribute edition: league tabs, a team nobody has, the name, confirm. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TributeSetupPickerTest {

    @Test
    fun tabletSetupPicksFreeTeamOfChosenLeague() {
        val done = mutableListOf<ManagerSetup>()
        // Source of the expected names and trikot colours. Its indexes are compared with the
        // setup's leagueIndex and teamIndex, e.g. leagues[1][2] means leagueIndex 1, teamIndex 2.
        val leagues = KDTLoader.loadWorld(KickerWorld.bundesliga91, false)
        // The second league's first team is taken by another manager: a tap on it changes nothing.
        val view = SoloPlayerSetupView(SoloFootballWorld.germany1991, takenSlots = setOf(SoloManagerSlot(1, 0)), onComplete = { done += it })
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { view.Compose(ComposeContext()) } }
        settle(300)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("MANNSCHAFTSAUSWAHL", "Bundesliga", "2.Bundesliga", "SPIELERNAME")))
        tap(activity, "2.Bundesliga")
        tap(activity, leagues[1][2].name)
        // This tap comes after the free team's, so the teamIndex 2 asserted below holds only if
        // the tap on the taken slot leaves the earlier choice in place.
        tap(activity, leagues[1][0].name)
        typeName(activity, "Hans")
        tap(activity, "BESTÄTIGEN ▸")
        assertEquals(1, done.size)
        val setup = done[0]
        // The trikot colours are checked against team 2 of league 1, so the setup takes them from
        // the chosen team.
        assertEquals(listOf("Hans", 1, 2, leagues[1][2].trikotColor1, leagues[1][2].trikotColor2), listOf(setup.name, setup.leagueIndex, setup.teamIndex, setup.trikotColor1, setup.trikotColor2))
    }

    @Test
    fun classicTabletSetupTakesTheTypedNameAndTheTappedTeam() {
        val done = mutableListOf<ManagerSetup>()
        val leagues = KDTLoader.loadWorld(KickerWorld.bundesliga91, false)
        // No league tab is tapped in this test, so the team is picked from the first league and
        // leagueIndex 0 is expected.
        val view = SoloPlayerSetupView(SoloFootballWorld.germany1991, classic = true, onComplete = { done += it })
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { view.Compose(ComposeContext()) } }
        settle(300)
        typeName(activity, "Hans")
        tap(activity, leagues[0][1].name)
        tap(activity, "OK")
        assertEquals(1, done.size)
        assertEquals(listOf("Hans", 0, 1), listOf(done[0].name, done[0].leagueIndex, done[0].teamIndex))
    }

    /**
     * Picks the first clickable node in tree order whose merged text contains the given text or
     * has a direct child with exactly that text, so a longer label that contains it and comes
     * earlier in the tree wins.
     */
    private fun tap(activity: ComponentActivity, text: String) {
        // A row's texts merge into its button's, e.g. "03 SC Moosbach".
        val node = nodes(activity).first { n -> n.config.contains(SemanticsActions.OnClick) && (textOf(n).contains(text) || n.children.any { textOf(it) == text }) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets recomposition finish, so the next lookup searches the updated tree.
        settle(100)
    }

    private fun typeName(activity: ComponentActivity, name: String) {
        // The first node in tree order with a SetText action gets the name.
        val field = nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(name))
        settle(100)
    }
}
