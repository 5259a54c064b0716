package hello.skip

import hello.skip.Screens.tap
import hello.skip.Screens.texts
import hello.skip.Screens.waitUntil
import kicker.online.core.OnlineSeasonRecap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The online recap archive (Mehr -> Saisonrückblicke): the league's finished seasons, each opening its recap. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineRecapArchiveTest : OnlineRecapTest() {
    /** In season 2, Ben's archive lists season 1 with his club's place and opens its recap. */
    @Test
    fun theArchiveListsTheFinishedSeasonAndOpensItsRecap() {
        val league = secondSeason("Archiv")
        // Season 1's recap counts as seen (the catch-up is OnlineRecapCatchUpTest's).
        OnlineSeasonRecap.markSeen(league.id, 1)
        val activity = open(league)
        // The new season's banner and opener lead to the hub.
        var left = 200
        while (left-- > 0 && !texts(activity).contains("Mehr")) {
            waitUntil { texts(activity).any { it == "Weiter" || it == "Zum Spiel" || it == "Mehr" } }
            texts(activity).firstOrNull { it == "Weiter" || it == "Zum Spiel" }?.let { next -> tap(activity, next) }
        }
        tap(activity, "Mehr")
        tap(activity) { it.startsWith("Saisonrückblicke") }
        waitUntil { texts(activity).contains("Saison 1990/91") }
        assertTrue(texts(activity).toString(), texts(activity).any { Regex("\\d+\\. Platz · .+ · \\d+ Punkte").containsMatchIn(it) })
        tap(activity, "Saison 1990/91")
        waitUntil { texts(activity).contains("WEITER") }
        assertTrue(texts(activity).toString(), texts(activity).contains("WEITER"))
    }
}
