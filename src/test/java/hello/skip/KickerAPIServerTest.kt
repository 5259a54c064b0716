package hello.skip

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kicker.classic.phone.ui.LeagueDraftSettings
import skip.foundation.UserDefaults

/** KickerAPI against the game-server stand-in, started on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class KickerAPIServerTest : StandInServerTest() {
    /** The online menu's own steps (OnlineViewConnect, OnlineViewCreateFromForm, OnlineViewJoin) on two devices. */
    private fun device(id: String, name: String): OnlineView {
        UserDefaults.standard.set(id, forKey = "deviceID")
        UserDefaults.standard.set(baseURL, forKey = "baseURL")
        val view = OnlineView(OnlineMode.play)
        view.myName = name
        runBlocking { OnlineViewConnect(KickerAPI(baseURL), view)() }
        return view
    }

    @Test fun twoDevicesMeetInALeagueByInvite() = runBlocking {
        val anna = device("device-anna", "Anna")
        assertEquals("Eingeloggt als Anna — 0 Liga(en).", anna.statusText)
        OnlineViewCreateFromForm(KickerAPI(baseURL, anna.sessionToken), LeagueDraftSettings(name = "Testliga"), anna)()
        val league = anna.createdLobby!!

        val ben = device("device-ben", "Ben")
        // A wrong code is refused with 404, which OnlineViewJoin shows as "Falscher Code."
        OnlineViewJoin(KickerAPI(baseURL, ben.sessionToken), "NOCODE", ben)()
        assertEquals("Falscher Code.", ben.statusText)
        OnlineViewJoin(KickerAPI(baseURL, ben.sessionToken), league.inviteToken!!, ben)()
        assertEquals(league.id, ben.teamSelectLeague?.id)
        assertEquals(listOf(league.id), ben.leagues.map { it.id }.toList())
        assertEquals(listOf("Anna", "Ben"), KickerAPI(baseURL, anna.sessionToken).leagueDetail(league.id).members.map { it.displayName }.toList())
    }

    @Test fun thePushTokenIsRegisteredOnceTheDeviceLogsIn() = runBlocking {
        PushManager.shared.configure() // as the app delegate's launch does: the token arrives before any session
        val fred = device("device-fred", "Fred")
        val api = KickerAPI(baseURL, fred.sessionToken)
        val league = api.newLeague("Pushliga")
        var tokens = 0
        for (i in 0 until 50) {
            tokens = api.testPush(league.id).tokensCount
            if (tokens > 0) break
            Thread.sleep(100)
        }
        assertEquals(1, tokens)
    }

    @Test fun aMatchdayIsPlayedOnceBothHaveChosenClubsAndLinedUp() = runBlocking {
        val anna = KickerAPI(baseURL).also { it.deviceLogin("device-dora", "Dora") }
        val ben = KickerAPI(baseURL).also { it.deviceLogin("device-emil", "Emil") }
        val league = anna.newLeague("Spielliga")
        ben.joinLeague(league.inviteToken!!)
        val free = anna.teamAvailability(league.id).filter { it.takenBy == null }
        anna.chooseTeam(league.id, free[0].indexInFile, "Dora", null, null)
        ben.chooseTeam(league.id, free[1].indexInFile, "Emil", null, null)
        anna.startLeague(league.id)
        assertEquals("lineup", anna.leagueDetail(league.id).league.status)
        anna.startLeague(league.id)
        for (api in listOf(anna, ben)) api.ready(league.id)
        // Both are ready, so matchday 1 is played and every club of the table has one game.
        val season = anna.season(league.id)
        assertEquals(1, season.currentMatchday)
        assertTrue(season.clubs.all { it.played == 1 })
    }

    @Test fun aManagerNoticeMarkedReadIsNotShownAgain() = runBlocking {
        val gina = KickerAPI(baseURL).also { it.deviceLogin("device-gina", "Gina") }
        val hugo = KickerAPI(baseURL)
        val hugoID = hugo.deviceLogin("device-hugo", "Hugo").manager.id
        val league = gina.newLeague("Hinweisliga")
        hugo.joinLeague(league.inviteToken!!)
        gina.kickMember(league.id, hugoID)
        val notices = hugo.getNotices()
        assertEquals(listOf("Du wurdest aus der Liga Hinweisliga entfernt."), notices.map { it.message }.toList())
        // The welcome screen reports a dismissed notice by its UUID, whose text is upper case.
        hugo.markManagerNoticeRead(notices[0].id)
        assertEquals(0, hugo.getNotices().count)
    }

    @Test fun anExpiredSessionSignsInAgainWithTheStoredDeviceOnce() = runBlocking {
        val cara = KickerAPI(baseURL)
        cara.deviceLogin("device-cara", "Cara")
        UserDefaults.standard.set("device-cara", forKey = "deviceID")
        cara.token = "expired"
        // The 401 is answered by a new device login and one retry, whose token is stored.
        assertEquals(0, cara.leagues().count)
        assertEquals(cara.token, UserDefaults.standard.string(forKey = "sessionToken"))
    }
}
