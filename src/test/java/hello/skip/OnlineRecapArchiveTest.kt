package hello.skip

import androidx.compose.ui.semantics.SemanticsActions
import hello.skip.Screens.nodes
import hello.skip.Screens.settle
import hello.skip.Screens.tap
import hello.skip.Screens.textOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The online recap archive (Mehr -> Saisonrückblicke): the league's finished seasons, each opening its recap. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineRecapArchiveTest : StandInServerTest() {
    /** After season 1 of a Tribute league, Ben's archive in season 2 lists season 1 with his club's place and opens its recap. */
    @Test
    fun theArchiveListsTheFinishedSeasonAndOpensItsRecap() {
        val anna = KickerAPI(baseURL)
        val ben = KickerAPI(baseURL)
        val league = runBlocking { finalizedFirstSeason(anna, ben, "archive", "Liga Archiv") }
        // Season 1's recap counts as seen (the catch-up is OnlineRecapCatchUpTest's).
        kicker.online.core.OnlineSeasonRecap.markSeen(league.id, 1)
        val activity = show(skip.ui.Text("Liga").fullScreenCover(isPresented = skip.ui.Binding({ true }, { })) { LeagueTableView(baseURL = baseURL, token = ben.token!!, league = league, onExitToMain = { -> }) })
        // The new season's banner and opener lead to the hub.
        var left = 200
        while (left-- > 0 && nodes(activity).none { textOf(it) == "Mehr" }) {
            settle(50)
            val next = listOf("Weiter", "Zum Spiel").firstOrNull { t -> nodes(activity).any { textOf(it) == t && it.config.contains(SemanticsActions.OnClick) } }
            if (next != null) tap(activity) { it == next }
        }
        tap(activity) { it == "Mehr" }
        tap(activity) { it.startsWith("Saisonrückblicke") }
        left = 100
        while (left-- > 0 && nodes(activity).none { textOf(it) == "Saison 1990/91" }) settle(50)
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).any { Regex("\\d+\\. Platz · .+ · \\d+ Punkte").containsMatchIn(textOf(it)) })
        tap(activity) { it == "Saison 1990/91" }
        left = 100
        while (left-- > 0 && nodes(activity).none { textOf(it) == "WEITER" }) settle(50)
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).any { textOf(it) == "WEITER" })
    }

    /** The recap of season 1 reads the server's transfer log and managers' points, kept as the solo game keeps them: Anna's
     *  buy is her dearest signing, and the duel ranks both managers by points earned (no "0 Punkte"). */
    @Test
    fun theRecapShowsTheSeasonsBuyAndTheManagersPoints() {
        val anna = KickerAPI(baseURL)
        val ben = KickerAPI(baseURL)
        var bought = ""
        val league = runBlocking {
            finalizedFirstSeason(anna, ben, "log", "Liga Wechsel") { id ->
                val taken = (anna.ownPlayers(id).toList() + ben.ownPlayers(id).toList()).map { it.id }
                val player = anna.allPlayers(id).toList().map { it.player }.first { it.id !in taken }
                anna.makeBuyOfferRequest(player.transferValue, 34, player.salary, id, player.id)
                bought = player.name
            }
        }
        val recap = kicker.online.core.OnlineSeasonRecap.build(runBlocking { anna.getPreviousSeasonRecap(league.id) }, 3, 1990, "DM", 1, "")!!
        val lines = recap.cards.toList().flatMap { it.lines.toList() }.map { "${it.label}: ${it.value}" }
        assertTrue(lines.toString(), lines.any { it.startsWith("Teuerster Zugang: $bought · ") })
        val duel = recap.cards.toList().first { it.kind == kicker.game.core.SeasonRecapCardKind.duel }.lines.toList().map { it.value }
        assertTrue(duel.toString(), duel.size == 2 && duel.all { Regex(" · [1-9]\\d* Punkte").containsMatchIn(it) })
    }
}
