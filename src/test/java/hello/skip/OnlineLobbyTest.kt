package hello.skip

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import hello.skip.Screens.nodes
import hello.skip.Screens.settle
import hello.skip.Screens.tap
import hello.skip.Screens.textOf
import hello.skip.Screens.texts
import hello.skip.Screens.waitFor
import hello.skip.Screens.waitUntil
import kotlinx.coroutines.runBlocking
import kicker.online.core.OnlineLeagueDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import skip.foundation.UserDefaults

/** The online league's lobby and club choice (RetroLeagueDetailView, RetroTeamSelectView) against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineLobbyTest : StandInServerTest() {
    /**
     * Holds a signed-in client together with the manager id the server returned, so a test can act
     * as that manager and also store the id for the lobby.
     */
    private class Device(val api: KickerAPI, val managerID: String)

    /**
     * Signs in a new client under the given device id and blocks until the answer arrives, so api
     * carries its token before any later call uses it.
     */
    private fun login(deviceID: String, name: String): Device = runBlocking {
        val api = KickerAPI(baseURL)
        Device(api, api.deviceLogin(deviceID, name).manager.id)
    }

    /** Anna's league with Ben in it; Anna's lobby on screen (the lobby reads the stored managerID). */
    private class Lobby(val anna: KickerAPI, val league: OnlineLeagueDTO, val activity: ComponentActivity)

    /**
     * Sets up a two-member league: the creator makes it, the second device joins with the invite
     * token, and both pick clubs if withClubs is set. The tag keeps each test's device ids and
     * league name apart.
     */
    private fun annasLobbyWithBen(tag: String, withClubs: Boolean = false): Lobby {
        val anna = login("anna-$tag", "Anna")
        val league = runBlocking { anna.api.newLeague("Liga $tag") }
        val ben = login("ben-$tag", "Ben").api
        runBlocking { ben.joinLeague(league.inviteToken!!) }
        if (withClubs) runBlocking {
            // Registration closes only once every member has a club.
            val free = anna.api.teamAvailability(league.id).filter { it.takenBy == null }
            // free[0] and free[1] are different entries, so the two managers never ask for the
            // same club; this needs at least two free clubs.
            anna.api.chooseTeam(league.id, free[0].indexInFile, "Anna", null, null)
            ben.chooseTeam(league.id, free[1].indexInFile, "Ben", null, null)
        }
        /**
         * The lobby finds the viewing manager through this key, so it must be stored before show;
         * "DU — Anna" depends on it.
         */
        UserDefaults.standard.set(anna.managerID, forKey = "managerID")
        val activity = show(RetroLeagueDetailView(baseURL, anna.api.token!!, league) { })
        /**
         * The joined member's name only appears once the league detail has loaded, so this waits
         * for the load to finish.
         */
        waitFor(activity, "Ben")
        return Lobby(anna.api, league, activity)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) fun theLobbyShowsBothMembers() {
        val activity = annasLobbyWithBen("members").activity
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("MITGLIEDER (2)", "DU — Anna", "Ben", "★ PATE")))
        // The copy button beside the invite code keeps its word's width (the stack once left it a sliver).
        val copy = nodes(activity).first { textOf(it) == "KOPIEREN" }.size
        // A button narrower than it is tall would mean its label was squeezed or wrapped.
        assertTrue("$copy", copy.width > copy.height)
    }

    /**
     * The joining manager goes through OnlineView, which signs in with the stored deviceID and
     * baseURL rather than with a prepared client.
     */
    @Test fun aLeagueJoinedByInviteOpensTheClubChoiceAndTheLobbyShowsTheClub() {
        val anna = login("anna-club", "Anna")
        val league = runBlocking { anna.api.newLeague("Vereinsliga") }
        UserDefaults.standard.set("ben-club", forKey = "deviceID")
        UserDefaults.standard.set(baseURL, forKey = "baseURL")
        val online = OnlineView(OnlineMode.play)
        online.myName = "Ben"
        online.joinCode = league.inviteToken!!
        val activity = show(online)
        // The login line with "0 Liga(en)" shows the sign-in is done before the join is tapped.
        waitFor(activity, "Eingeloggt als Ben — 0 Liga(en).")
        tap(activity, "Beitreten")
        // The club rows come once the league's free clubs are loaded; the first one is picked.
        waitUntil { texts(activity).any { it.startsWith("> ") } }
        val club = texts(activity).firstOrNull { it.startsWith("> ") }?.removePrefix("> ")
        assertTrue(texts(activity).toString(), club != null)
        // Enters the name by calling the SetText action of the first node that has one; settle
        // gives the state time to update before OK is tapped.
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ben"))
        settle(100)
        tap(activity, "OK")
        // The lobby (a cover over the list, its texts read as one) shows Ben with the chosen club.
        waitUntil { texts(activity).joinToString(" ").contains("$club DU — Ben") }
        assertTrue(texts(activity).toString(), texts(activity).joinToString(" ").contains("$club DU — Ben ✔ DABEI"))
        // The server must report exactly one taken club, and it must be the one the screen picked.
        val taken = runBlocking { anna.api.teamAvailability(league.id) }.filter { it.takenBy != null }.map { it.name }
        assertEquals(listOf(club), taken.toList())
    }

    @Test fun aLeagueCreatedWithAFirstMatchdayCountsDownToItInTheLobby() {
        UserDefaults.standard.set("anna-date", forKey = "deviceID")
        UserDefaults.standard.set(baseURL, forKey = "baseURL")
        val online = OnlineView(OnlineMode.play)
        online.myName = "Anna"
        online.newName = "Datumsliga"
        // The date lies far in the future, so the lobby is still counting down to the registration
        // deadline while the test checks it.
        online.newDate = "24.12.2099"
        val activity = show(online)
        waitFor(activity, "Eingeloggt als Anna — 0 Liga(en).")
        tap(activity, "Liga anlegen")
        waitUntil { texts(activity).joinToString(" ").contains("BIS ANMELDESCHLUSS") }
        assertTrue(texts(activity).toString(), texts(activity).joinToString(" ").contains("Datumsliga PENDING"))
        assertTrue(texts(activity).toString(), texts(activity).joinToString(" ").contains("BIS ANMELDESCHLUSS"))
    }

    @Test fun theFormsTributeChoiceMakesATributeLeague() {
        UserDefaults.standard.set("anna-tribute", forKey = "deviceID")
        UserDefaults.standard.set(baseURL, forKey = "baseURL")
        val online = OnlineView(OnlineMode.play)
        online.myName = "Anna"
        online.newName = "Tributeliga"
        val activity = show(online)
        waitFor(activity, "Eingeloggt als Anna — 0 Liga(en).")
        tap(activity, "KICKER Tribute Edition")
        tap(activity, "Liga anlegen")
        // This waits on the view's own state instead of on texts, because the edition is only
        // visible on the created lobby.
        waitUntil { online.createdLobby != null }
        assertEquals("tribute", online.createdLobby?.edition)
    }

    @Test fun theCommissionerClosesRegistration() {
        val lobby = annasLobbyWithBen("start", withClubs = true)
        val activity = lobby.activity
        // The first tap opens the confirmation, and the second, differently cased label confirms
        // it.
        tap(activity, "ANMELDUNG SCHLIESSEN")
        tap(activity, "Anmeldung schließen")
        waitFor(activity, "LINEUP")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Liga gestartet!", "LINEUP")))
        // The server itself has to show the league in the lineup phase, not only the screen.
        assertEquals("lineup", runBlocking { lobby.anna.leagueDetail(lobby.league.id) }.league.status)
    }

    @Test fun theCommissionerRemovesAMember() {
        val lobby = annasLobbyWithBen("kick")
        val activity = lobby.activity
        tap(activity, "✕")
        // JA confirms the removal that ✕ asked for.
        tap(activity, "JA")
        waitFor(activity, "Mitspieler entfernt.")
        waitFor(activity, "MITGLIEDER (1)")
        assertFalse(texts(activity).toString(), texts(activity).contains("Ben"))
        // The server's member list has shrunk to one, so the removal reached the backend.
        assertEquals(1, runBlocking { lobby.anna.leagueDetail(lobby.league.id) }.members.count)
    }

    /** The welcome asks about its resume banner's league every 12 s: a league ended meanwhile leaves it, "Liga beendet" says so. */
    @Test fun anEndedLeagueLeavesTheShowingWelcome() {
        val anna = KickerAPI(baseURL)
        // startedLeague gives the id of a league that is already running, signed in under the
        // given device.
        val id = runBlocking { anna.startedLeague("anna-end", "Endliga") }
        UserDefaults.standard.set(baseURL, forKey = "baseURL")
        UserDefaults.standard.set(anna.token!!, forKey = "sessionToken")
        val welcome = KickerWelcomeView()
        welcome.lastLeague = runBlocking { anna.leagues() }.first { it.id == id }
        val activity = show(welcome)
        // The first answer (the league still running) is in before the league ends.
        waitUntil { texts(activity).any { it.contains("SPIELTAG STEHT AN") } }
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("Endliga") })
        // The league is ended only after the first running answer has arrived, so "Liga beendet"
        // can only come from a later check.
        runBlocking { anna.endLeague(id) }
        waitUntil { texts(activity).any { it.contains("Liga beendet") } }
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("\u201eEndliga\u201c wurde beendet") })
    }

    /** A session the server no longer knows (401, no device to sign in again) is no sign of the league's end: the banner's league stays. */
    @Test fun anUnknownSessionKeepsTheResumeBannersLeague() {
        val anna = KickerAPI(baseURL)
        val id = runBlocking { anna.startedLeague("anna-stale", "Bleibliga") }
        UserDefaults.standard.set(baseURL, forKey = "baseURL")
        // The server rejects this token, and no deviceID is stored, so the view has no way to sign
        // in again.
        UserDefaults.standard.set("stale-token", forKey = "sessionToken")
        val welcome = KickerWelcomeView()
        welcome.lastLeague = runBlocking { anna.leagues() }.first { it.id == id }
        // The refresh is run once directly instead of waiting for the periodic check.
        runBlocking { refreshResumeStatusBody(welcome) }
        assertEquals(id, welcome.lastLeague?.id)
        // No notice means the failed request was not taken as the league having ended.
        assertEquals(null, welcome.deletedLeagueNotice)
    }
}
