/*
 * Tests the transfer screens on a GameRepository over a new solo game. A bid is submitted directly
 * on SoloTransferBuyTabletDetail, first with no capital and then with plenty. For the second bid,
 * the detail is composed in an activity and its "BIETEN" button is tapped through the semantics
 * tree. The other test composes SoloTransferView as on a tablet, puts an own player on the
 * transfer list by tapping and checks the game's flag and the shown confirmation. Each test
 * defines a local nodes() walk and idles the main looper 300 ms around every step.
 */
package hello.skip

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kicker.game.core.newSoloGame
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.insufficientBudgetMessage
import kicker.tribute.ui.money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import skip.ui.ComposeContext
import skip.ui.EnvironmentValues
import skip.ui.LocalEnvironment
import androidx.compose.runtime.CompositionLocalProvider

/** The hub's Transfermarkt: a bid the capital can't pay is refused; an affordable one, placed through the screen's BIETEN, goes to the player. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SoloTransferViewTest {
    @Test
    fun bidRefusedWithoutCapitalAndPlacedWithIt() {
        val game = newSoloGame()
        val repo = GameRepository(game)
        // The first player offered on the market is the bid target; !! fails the test if the
        // market is empty.
        val player = repo.transferMarketPlayers().first!!
        val index = game.teams.firstIndex(where = { it.id == repo.ownTeamID() })!!

        // Capital is zeroed before the detail is built.
        game.teams[index].capital = 0
        val poor = SoloTransferBuyTabletDetail(repo, player)
        poor.submit()
        assertEquals(repo.insufficientBudgetMessage, poor.resultMessage)
        // A player with no offers list counts as 0 offers.
        assertEquals(0, game.players.first(where = { it.id == player.id })!!.pendingOffers?.count ?: 0)

        // Ten times the transfer value leaves room for the bid.
        game.teams[index].capital = player.transferValue * 10
        // A euro world (seasons from 2001).
        game.season = 2026
        val rich = SoloTransferBuyTabletDetail(repo, player)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { rich.Compose(ComposeContext()) }
        // 300 ms on the main looper lets the detail compose before its nodes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // For a Compose root, the whole semantics tree is collected depth-first from the root
        // node. For a ViewGroup, each child is searched in turn. Any other view gives an empty
        // list.
        fun nodes(v: View): List<SemanticsNode> = (v as? RootForTest)?.let { r ->
            val out = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
            walk(r.semanticsOwner.rootSemanticsNode); out
        } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } }.orEmpty()
        // The budget and the player card's value are shown in the world's currency, as the screen's other amounts are.
        val shown = nodes(activity.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Both amounts must appear exactly as repo.money formats them; on failure, the message
        // lists all shown texts.
        assertTrue(shown.toString(), repo.money(repo.transferBudget(player.id)) in shown && "Wert ${repo.money(player.transferValue)}" in shown)
        // The first clickable node whose text is exactly "BIETEN".
        val bieten = nodes(activity.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "BIETEN" } && n.config.contains(SemanticsActions.OnClick) }
        bieten.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(rich.resultMessage, rich.resultMessage.contains("zur Kenntnis genommen"))
        // The accepted bid leaves exactly one pending offer on the player.
        assertEquals(1, game.players.first(where = { it.id == player.id })!!.pendingOffers?.count)
    }

    @Test
    fun aPlayerListedOnTheTabletMarketIsListedAndSaidSo() {
        val game = newSoloGame()
        val repo = GameRepository(game)
        // The first player of the own squad is put on the list.
        val player = repo.ownRoster.first!!
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { SoloTransferView(repo) { }.Compose(ComposeContext()) } }
        fun nodes(v: View): List<SemanticsNode> = (v as? RootForTest)?.let { r ->
            val out = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
            walk(r.semanticsOwner.rootSemanticsNode); out
        } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } }.orEmpty()
        // Joins a node's text parts with spaces so that contains() can match across them.
        fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }
        // Idles before the search, so the screen is current, and again after the tap, so its
        // effects show. It takes the first clickable node whose text contains part.
        fun tap(part: String) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            nodes(activity.window.decorView).first { text(it).contains(part) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        // Opens the listing mode, then picks the player by name.
        tap("Spieler auf die Transferliste")
        tap(player.name)
        // The game itself now marks the player as listed, not just the screen.
        assertTrue(game.players.first(where = { it.id == player.id })!!.onTransferList)
        val texts = nodes(activity.window.decorView).map(::text)
        assertTrue(texts.toString(), texts.contains("${player.name} steht jetzt auf der Transferliste."))
    }
}
