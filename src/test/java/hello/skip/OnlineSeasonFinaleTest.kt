package hello.skip

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import hello.skip.Screens.nodes
import hello.skip.Screens.settle
import hello.skip.Screens.tap
import hello.skip.Screens.textOf
import kicker.online.core.SeasonDTO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.LocalEnvironment

/** The online hub after a season finale (LeagueTableView in its cover, as the league detail presents it) against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineSeasonFinaleTest : StandInServerTest() {
    /**
     * The season's last matchday opened unseen, Weiter tapped twice on its manager results (the second while the table
     * still loads): the table and the finale follow as after one tap. The second ran the lobby step too, which handed
     * in a lineup for a 35th matchday and left the flow in the finished season's lobby with the day unseen.
     */
    @Test
    fun aSecondWeiterOnTheLastResultsLeadsToTheFinale() {
        val anna = KickerAPI(baseURL)
        val (id, league) = runBlocking {
            val id = anna.startedLeague("device-hub-w", "Liga Doppel")
            var days = 60
            while (days-- > 0 && anna.season(id).currentMatchday < 34) anna.ready(id)
            anna.pushSeen(id, 33, anna.season(id).scheduleIndex)
            id to anna.leagues().first { it.id == id }!!
        }
        val activity = show(skip.ui.Text("Liga").fullScreenCover(isPresented = skip.ui.Binding({ true }, { })) { LeagueTableView(baseURL = baseURL, token = anna.token!!, league = league, onExitToMain = { -> }) })
        var left = 400
        var doubled = false
        // Matchday 34's results (unseen), then the table and the finale.
        // Checked after each settle: the finale can show up in it, and its Weiter would start the next season.
        while (left-- > 0) {
            settle(50)
            if (nodes(activity).any { textOf(it).startsWith("SAISON BEENDET") || doubled && textOf(it).startsWith("SPIELTAG-LOBBY") }) break
            val next = nodes(activity).firstOrNull { n -> textOf(n) in listOf("Weiter", "Zum Spiel", "Ohne Szenen weiter") && n.config.contains(SemanticsActions.OnClick) } ?: continue
            val twice = !doubled && nodes(activity).any { textOf(it).startsWith("ERGEBNISSE DER MANAGER") }
            doubled = doubled || twice
            repeat(if (twice) 2 else 1) { next.config[SemanticsActions.OnClick].action!!.invoke() }
            settle(300)
        }
        assertTrue(doubled)
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).any { textOf(it).startsWith("SAISON BEENDET") })
        assertTrue(runBlocking { anna.season(id).clubs.first { it.isOwn }?.submittedForMatchday } == 34)
    }

    /**
     * A Tribute league's season finale shows the season's recap, and the new season starts once it was seen. Then
     * Mehr -> Über on the tablet opens its page and the hub goes on to the new season's first matchday; the page's
     * session lookups don't recompose the hub's step again and again.
     */
    @Test @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun aboutOpensAfterTheTributeSeasonFinaleOnTheTablet() {
        val anna = KickerAPI(baseURL)
        val league = runBlocking {
            val id = anna.startedLeague("device-hub-f", "Liga Finale", edition = "tribute")
            var days = 60
            while (days-- > 0 && anna.season(id).status != "finished") anna.ready(id)
            anna.leagues().first { it.id == id }!!
        }
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        val open = androidx.compose.runtime.mutableStateOf(true)
        val cover = skip.ui.Text("Liga").fullScreenCover(isPresented = skip.ui.Binding({ open.value }, { open.value = it })) { LeagueTableView(baseURL = baseURL, token = anna.token!!, league = league, onExitToMain = { -> }) }
        val activity = show(ComposeBuilder { ctx -> CompositionLocalProvider(LocalEnvironment provides tablet) { cover.Compose(ctx) }; ComposeResult.ok })
        // The last matchday's report, scenes and table lead to the finale: the season's recap (its cards, then FERTIG),
        // then its Weiter starts the new season in the hub.
        var left = 300
        var finale = false
        var recap = false
        while (left-- > 0 && !(finale && nodes(activity).any { textOf(it) == "Bereit für den 1. Spieltag" })) {
            settle(50)
            finale = finale || nodes(activity).any { textOf(it).contains("SAISON BEENDET") }
            recap = recap || nodes(activity).any { textOf(it) == "FERTIG" }
            val next = listOf("WEITER", "FERTIG", "Ohne Szenen weiter", "Zum Spiel", "Weiter").firstOrNull { t -> nodes(activity).any { textOf(it) == t && it.config.contains(SemanticsActions.OnClick) } }
            if (next == null) continue
            val before = nodes(activity).map(::textOf)
            tap(activity) { it == next }
            var wait = 60
            while (wait-- > 0 && nodes(activity).map(::textOf) == before) settle(50)
        }
        assertTrue(recap)
        settle(500)
        // Seen at the finale, the recap doesn't come again in the new season.
        assertTrue(nodes(activity).none { textOf(it) == "WEITER" })
        left = 40
        while (left-- > 0 && nodes(activity).none { textOf(it).startsWith("Über") }) {
            tap(activity) { it == "Mehr" }
            settle(200)
        }
        // Guard: a hub step that recomposes without end never lets the frame end; after 30 s the cover is closed from
        // another thread, which ends it (and the page is then missing).
        val opened = java.util.concurrent.CountDownLatch(1)
        Thread { if (!opened.await(30, java.util.concurrent.TimeUnit.SECONDS)) { open.value = false; androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications() } }.start()
        tap(activity) { it.startsWith("Über") }
        opened.countDown()
        settle(100)
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).any { textOf(it).startsWith("ÜBER") })
        tap(activity) { it == "Zurück" }
        assertTrue(nodes(activity).map(::textOf).toString(), nodes(activity).any { textOf(it) == "Bereit für den 1. Spieltag" })
    }

    /** The season-over wait's deadline survives the copy that each read of the hub's season (kickoffWarningSeason) makes. */
    @Test
    fun thePostCloseDeadlineSurvivesTheSeasonsCopy() {
        val season = SeasonDTO(1, 34, arrayOf(), null)
        season.postCloseDeadline = "30.06.2027 18:00"
        assertEquals("30.06.2027 18:00", season.sref().postCloseDeadline)
    }
}
