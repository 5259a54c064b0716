package hello.skip

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import hello.skip.Screens.nodes
import hello.skip.Screens.onMain
import hello.skip.Screens.settle
import hello.skip.Screens.tap
import hello.skip.Screens.textOf
import hello.skip.Screens.texts
import hello.skip.Screens.waitFor
import hello.skip.Screens.waitUntil
import kicker.tribute.ui.HubDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.ui.ComposeContext

/** The online hub's screens (LeagueTableView.classicSubScreenA) against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnlineHubTest : StandInServerTest() {
    /** A one-manager league, started, with its hub's view loaded. */
    private fun startedLeague(device: String, name: String, edition: String? = null): Triple<KickerAPI, String, LeagueTableView> = runBlocking {
        val anna = KickerAPI(baseURL)
        val id = anna.startedLeague(device, name, edition)
        Triple(anna, id, anna.hub(id))
    }

    /** Putting a player on the transfer list in the online Transfermarkt reaches the server (transfer-list), not only the local mirror. */
    @Test fun theTransferMarketListsAPlayerThroughTheServer() {
        val (anna, leagueID, view) = startedLeague("device-hub-a", "Liga Markt")
        val player = runBlocking { anna.ownPlayers(leagueID) }.first { !it.onTransferList }!!
        val activity = show(view.classicSubScreenA(HubDestination.transfer))
        tap(activity) { it == "Spieler auf die Transferliste" }
        tap(activity) { it.contains(player.name) }
        val listed = { runBlocking { anna.ownPlayers(leagueID) }.first { it.id == player.id }!!.onTransferList }
        waitUntil { listed() }
        assertTrue(listed())
    }

    /** Renaming the club under "Teamname/Trikots" reaches the server (club), not only the local mirror, and the page opened
     *  again shows the new name (the hub reloads its clubs, which the next mirror takes). */
    @Test fun renamingTheClubGoesThroughTheServer() {
        val (anna, leagueID, view) = startedLeague("device-hub-b", "Liga Name")
        val activity = show(view.classicSubScreenA(HubDestination.miscRename))
        val fields = nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("FC Neustadt"))
        settle(100)
        tap(activity) { it == "Speichern" }
        val ownName = { runBlocking { anna.season(leagueID) }.clubs.first { it.isOwn }!!.name }
        waitUntil { ownName() == "FC Neustadt" && view.ownName == "FC Neustadt" }
        assertEquals("FC Neustadt", ownName())
        val reopened = nodes(show(view.classicSubScreenA(HubDestination.miscRename))).filter { it.config.contains(SemanticsActions.SetText) }
        assertEquals("FC Neustadt", reopened[1].config[SemanticsProperties.EditableText].text)
    }

    /** Verträge, Eigene Spieler: "2 J." with the page's premium is booked on the server as the game books it (the 30 weeks
     *  added to the running contract, the offered salary, the premium off capital), and the list after its Weiter shows it. */
    @Test fun aContractExtensionShowsTheServersContract() {
        val (anna, leagueID, view) = startedLeague("device-hub-r", "Liga Verlängerung")
        val players = runBlocking { anna.ownPlayers(leagueID) }.toList()
        val player = players.first { p -> players.count { it.name == p.name } == 1 }
        val capital = runBlocking { anna.finances(leagueID) }.capital
        val activity = show(view.classicSubScreenA(HubDestination.contracts))
        tap(activity) { it.startsWith("Eigene Spieler") }
        tap(activity) { it.contains(player.name) }
        val page = texts(activity)
        val dm = { s: String -> s.filter { it.isDigit() }.toInt() }
        val salary = dm(page.first { it.startsWith("2 J.") }.substringAfter("J."))
        val bid = dm(page[page.indexOf("Mindestforderung") + 2])
        tap(activity) { it.startsWith("2 J.") }
        tap(activity, "Weiter")
        tap(activity, "Weiter")
        val server = { runBlocking { anna.ownPlayers(leagueID) }.first { it.id == player.id }!! }
        val row = { texts(activity).first { it.contains(player.name) } }
        waitUntil { server().contractWeeks == player.contractWeeks + 30 && row().contains("${player.contractWeeks + 30} Wo.") }
        assertEquals(player.contractWeeks + 30, server().contractWeeks)
        assertEquals(salary, server().salary)
        assertEquals(capital - bid, runBlocking { anna.finances(leagueID) }.capital)
        assertTrue(row(), row().contains("${server().contractWeeks} Wo."))
    }

    /** Werbung has its way back: Zurück leaves it for the hub (the route the hub's row opened is cleared). */
    @Test fun theSponsorScreenGoesBackToTheHub() {
        val (_, _, view) = startedLeague("device-hub-f", "Liga Werbung")
        view.openClassicA(HubDestination.advertising, LeagueSheet.sponsor)
        val activity = show(view.classicSubScreenA(HubDestination.advertising))
        tap(activity, "ZUR\u00dcCK")
        assertEquals(null, view.classicRouteA)
    }

    /** "Aufstellung abgeben" in prepare mode hands the lineup in as ready and closes the hub cover it was opened in. */
    @Test fun handingInTheLineupClosesThePreparedHub() {
        val (anna, leagueID, loaded) = startedLeague("device-hub-d", "Liga Abgabe")
        val hub = LeagueTableView(baseURL = baseURL, token = anna.token!!, league = loaded.league, onExitToMain = { -> }, prepareMode = true)
        val open = androidx.compose.runtime.mutableStateOf(true)
        val activity = show(skip.ui.Text("Liga").fullScreenCover(isPresented = skip.ui.Binding({ open.value }, { open.value = it })) { hub })
        waitFor(activity, "Aufstellung abgeben")
        tap(activity, "Aufstellung abgeben")
        waitUntil { !open.value }
        assertTrue(!open.value)
        assertTrue(runBlocking { anna.currentLineup(leagueID) }.matchDay >= 1)
    }

    /** A player put in under Aufstellung and a tactic chosen under Spieltaktik are handed in on the way back to the hub (Ben not ready yet, so nothing is played). */
    @Test fun theTacticChosenInTheHubReachesTheServer() {
        val anna = KickerAPI(baseURL)
        val ben = KickerAPI(baseURL)
        val leagueID = runBlocking {
            anna.deviceLogin("device-hub-f", "Anna")
            ben.deviceLogin("device-hub-g", "Ben")
            val created = anna.newLeague("Liga Taktik")
            ben.joinLeague(created.inviteToken!!)
            for (api in listOf(anna, ben)) api.chooseTeam(created.id, api.teamAvailability(created.id).first { it.takenBy == null }!!.indexInFile, "M", null, null)
            anna.startLeague(created.id)
            anna.startLeague(created.id)
            created.id
        }
        val view = runBlocking { anna.hub(leagueID) }
        val lineup = show(view.classicSubScreenA(HubDestination.lineup))
        tap(lineup) { it.startsWith("[ ] ") }
        tap(lineup, "Zurück")
        val activity = show(view.classicSubScreenA(HubDestination.tactics))
        tap(activity, "   Offensiv")
        tap(activity, "Zurück")
        waitUntil { runBlocking { anna.currentLineup(leagueID) }.tactic == 3 }
        val handedIn = runBlocking { anna.currentLineup(leagueID) }
        assertEquals(3, handedIn.tactic)
        assertEquals(1, handedIn.lineupPlayerIDs.count)
    }

    /** The matchday lobby, under its title bar, is drawn on the screen: its rows and the Hauptmenü button are not pushed below it. */
    @Test fun theMatchdayLobbyIsDrawnOnTheScreen() {
        val (_, _, view) = startedLeague("device-hub-e", "Liga Lobby")
        val activity = show(view.lobbyStepContent())
        val exit = nodes(activity).first { textOf(it) == "Hauptmenü" }.boundsInRoot
        assertTrue(exit.toString(), exit.height > 0f && exit.bottom <= activity.window.decorView.height)
    }

    /** The hub's rows and the sheet each opens over it (flowStep), on its tab. */
    private fun hubOnTab(view: LeagueTableView, tab: Int): android.app.Activity {
        view.flow = MatchFlow.hub
        view.tab = tab
        return show { view.flowStep().Compose(ComposeContext()) }
    }

    /** The hub's Bewertung rates the own club and its next opponent from the server's players (RetroEvaluationView). */
    @Test fun theEvaluationRatesTheOwnClubAndTheNextOpponent() {
        val (_, _, view) = startedLeague("device-hub-f", "Liga Bewertung", "tribute")
        val activity = hubOnTab(view, 0)
        tap(activity) { it.startsWith("Bewertung") }
        waitUntil { texts(activity).count { it == "Gesamt" } == 2 }
        assertEquals(texts(activity).toString(), 2, texts(activity).count { it == "Gesamt" })
    }

    /** Ligainfo, opened from the hub, closes with its Weiter and leaves the flow at the hub. */
    @Test fun theLeagueInfoClosesWithWeiter() {
        val (_, _, view) = startedLeague("device-hub-g", "Liga Info", "tribute")
        val activity = hubOnTab(view, 3)
        tap(activity) { it.startsWith("Ligainfo") }
        tap(activity, "Weiter")
        waitUntil { view.sheet == null }
        assertEquals(null, view.sheet)
        assertEquals(MatchFlow.hub, view.flow)
    }

    /** Spielebilanz counts the played matchday's result in its home and away totals. */
    @Test fun theGameBalanceCountsThePlayedMatchday() {
        val (anna, leagueID, _) = startedLeague("device-hub-h", "Liga Bilanz", "tribute")
        val view = runBlocking { anna.ready(leagueID); anna.hub(leagueID) }
        val totals = texts(show(view.classicSubScreenA(HubDestination.gameBalance))).filter { it.startsWith("Heim") || it.startsWith("Auswärts") }
        assertTrue(totals.toString(), totals.size == 2 && totals.any { !it.endsWith("P:0 TG:0 T+:0 TD:0") })
    }

    /** The live pause's "Ohne Ben weiter": the commissioner excludes Ben, and the league's live presence lists him so. */
    @Test fun goingOnWithoutAMissingManagerExcludesHim() {
        val (anna, leagueID, view) = startedLeague("device-hub-p", "Liga Pause")
        val ben = runBlocking { KickerAPI(baseURL).deviceLogin("device-hub-q", "Ben") }.manager.id
        onMain { view.selectLivePlayer(kicker.online.core.LivePlayerDTO(ben, "Ben"), onlyUser = false) }
        assertEquals(listOf("Ben"), runBlocking { anna.livePresence(leagueID) }.excluded.toList().map { it.name })
    }

    /** "Mein Spiel ansehen" plays the own match (MatchReplayView, which draws through its own Compose) in the hub's sheet. */
    @Test fun theOwnMatchReplaysFromTheHub() {
        val (anna, leagueID, _) = startedLeague("device-hub-i", "Liga Replay", "tribute")
        val view = runBlocking { anna.ready(leagueID); anna.hub(leagueID) }
        val activity = hubOnTab(view, 3)
        tap(activity) { it.startsWith("Mein Spiel ansehen") }
        waitUntil { texts(activity).contains("Überspringen") }
        assertTrue(texts(activity).toString(), texts(activity).contains("Überspringen"))
    }

    /** Ergebnisse, opened from the hub, lists the played matchday and closes with its Weiter. */
    @Test fun theResultsCloseWithWeiter() {
        val (anna, leagueID, _) = startedLeague("device-hub-j", "Liga Ergebnisse", "tribute")
        val view = runBlocking { anna.ready(leagueID); anna.hub(leagueID) }
        val activity = hubOnTab(view, 3)
        tap(activity) { it.startsWith("Ergebnisse") }
        waitUntil { view.sheet != null }
        tap(activity, "Weiter")
        waitUntil { view.sheet == null }
        assertEquals(null, view.sheet)
    }

    /** Managerinfo shows the manager and the own club's sections, and its title bar's back returns to the hub. */
    @Test fun theManagerInfoShowsTheManagerAndGoesBack() {
        val (_, _, view) = startedLeague("device-hub-k", "Liga Managerinfo", "tribute")
        view.classicRouteA = TributeRouteA(HubDestination.managerInfo)
        val activity = show(view.classicSubScreenA(HubDestination.managerInfo))
        assertTrue(texts(activity).toString(), listOf("Anna", "Aktuelle Position", "Finanzen").all { texts(activity).contains(it) })
        tap(activity, "\u2039")
        assertEquals(null, view.classicRouteA)
    }

    /** Verträge's first page goes back to the hub with its Zurück. */
    @Test fun theContractsFirstPageGoesBack() {
        val (_, _, view) = startedLeague("device-hub-l", "Liga Verträge", "tribute")
        view.classicRouteA = TributeRouteA(HubDestination.contracts)
        val activity = show(view.classicSubScreenA(HubDestination.contracts))
        tap(activity, "Zurück")
        assertEquals(null, view.classicRouteA)
    }

    /** Before the hub has loaded its players, Positionen opens its sheet (RetroPositionsView), which loads them from the server and moves one there. */
    @Test fun positionsBeforeThePlayersLoadedGoThroughTheServer() {
        val (anna, leagueID, _) = startedLeague("device-hub-m", "Liga Positionen")
        val view = runBlocking { LeagueTableView(baseURL = baseURL, token = anna.token!!, league = anna.leagues().first { it.id == leagueID }!!, onExitToMain = { -> }) }
        view.openClassicA(HubDestination.positions, LeagueSheet.positions)
        val player = runBlocking { anna.ownPlayers(leagueID) }.first { it.position != 2 }!!
        val activity = show(LeagueSheetView(view.sheet!!, view))
        waitUntil { texts(activity).any { it.contains(player.name) } }
        tap(activity) { it.contains(player.name) }
        tap(activity, "Mittelfeld")
        val position = { runBlocking { anna.ownPlayers(leagueID) }.first { it.id == player.id }!!.position }
        waitUntil { position() == 2 }
        assertEquals(2, position())
    }

    /** Verträge before the players are loaded (RetroContractsView): Weiter on a player's offer goes to the server, whose answer is shown. */
    @Test fun aContractOfferBeforeThePlayersLoadedIsAnsweredByTheServer() {
        val (anna, leagueID, _) = startedLeague("device-hub-n", "Liga Angebot")
        val view = runBlocking { LeagueTableView(baseURL = baseURL, token = anna.token!!, league = anna.leagues().first { it.id == leagueID }!!, onExitToMain = { -> }) }
        view.openClassicA(HubDestination.contracts, LeagueSheet.contracts)
        val player = runBlocking { anna.ownPlayers(leagueID) }.first()!!
        val activity = show(LeagueSheetView(view.sheet!!, view))
        waitUntil { texts(activity).any { it.contains(player.name) } }
        tap(activity) { it.contains(player.name) }
        waitFor(activity, "ANGEBOT STELLEN")
        tap(activity) { it.contains("Weiter") }
        // The stand-in books the extension as the game does (the term added to the running contract) and answers with its weeks.
        waitUntil { texts(activity).any { it.contains("wurde angenommen") } }
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("Der Vertrag von ${player.name} ist auf ${player.contractWeeks + 15} Wochen verlängert worden") })
    }

    /** Stadion shows the server's stadium (GET /stadium): its places, and, reopened after "Bauen", under "Stadionarbeiten abbrechen"
     *  the works booked there; its Abbrechen cancels them on the server too, and the page opened again shows none. */
    @Test fun theStadiumShowsTheServersStadium() {
        val (anna, leagueID, view) = startedLeague("device-hub-s", "Liga Stadion")
        val stadium = runBlocking { anna.stadium(leagueID) }
        val activity = show(view.classicSubScreenA(HubDestination.stadium))
        val shown = texts(activity)
        assertEquals(shown.toString(), listOf("${stadium.stadiumStanding}", "${stadium.stadiumSeating}"), listOf("Stehplätze", "Sitzplätze").map { shown[shown.indexOf(it) + 1] })
        for (t in listOf("Stadion vergr\u00f6ssern", "+", "Weiter", "Bauen")) tap(activity, t)
        waitUntil { view._stadiumDTO.wrappedValue?.pendingExpansions?.count == 1 }
        val reopened = show(view.classicSubScreenA(HubDestination.stadium))
        tap(reopened, "Stadionarbeiten abbrechen")
        waitUntil { texts(reopened).any { it.startsWith("Es sind bisher im Stadion insgesamt 1000 Stehplätze") } }
        assertTrue(texts(reopened).toString(), texts(reopened).any { it.startsWith("Es sind bisher im Stadion insgesamt 1000 Stehplätze") })
        tap(reopened, "Abbrechen")
        waitUntil { view._stadiumDTO.wrappedValue?.pendingExpansions?.count == 0 }
        assertEquals(0, runBlocking { anna.stadium(leagueID) }.pendingExpansions.count)
        val again = show(view.classicSubScreenA(HubDestination.stadium))
        tap(again, "Stadionarbeiten abbrechen")
        assertTrue(texts(again).toString(), texts(again).contains("Im Stadion werden momentan keine Umbauten vorgenommen."))
    }

    /** The stadium sheet (RetroStadiumView) opens the admission prices from its menu, and a price step there reaches the server. */
    @Test fun theStadiumSheetOpensTheAdmissionPrices() {
        val (anna, leagueID, _) = startedLeague("device-hub-p", "Liga Preise")
        val before = runBlocking { anna.stadium(leagueID) }.standingPrice
        val activity = show(RetroStadiumView(baseURL, anna.token!!, leagueID))
        waitUntil { texts(activity).any { it.startsWith("Steh:") } }
        tap(activity, "EINTRITTSPREISE")
        assertTrue(texts(activity).toString(), texts(activity).contains("Stehpl\u00e4tze"))
        tap(activity, "+")
        waitUntil { runBlocking { anna.stadium(leagueID) }.standingPrice != before }
        assertTrue(runBlocking { anna.stadium(leagueID) }.standingPrice > before)
    }

    /** The matchday's finance step (RetroFinanceView) shows the server's finances, and its Kredit aufnehmen and Festgeld anlegen
     *  take the credit and the deposit there; the hub's Finanzen, loaded afterwards, shows both. */
    @Test fun theFinanceStepTakesACreditOnTheServer() {
        val (anna, leagueID, view) = startedLeague("device-hub-o", "Liga Kredit")
        view.flow = MatchFlow.finance
        val activity = show { view.flowStep().Compose(ComposeContext()) }
        waitUntil { texts(activity).any { it.startsWith("Kapital") } }
        tap(activity, "Kredit aufnehmen")
        waitUntil { texts(activity).any { it.startsWith("Kredit: 100") } }
        assertEquals(100_000, runBlocking { anna.finances(leagueID) }.creditAmount)
        tap(activity, "Festgeld anlegen")
        waitUntil { texts(activity).any { it.startsWith("Festgeld: 50") } }
        val shown = texts(show(runBlocking { anna.hub(leagueID) }.classicSubScreenA(HubDestination.finance)))
        assertEquals(shown.toString(), listOf("100.000 DM", "50.000 DM (34 Wo.)"), listOf("Kredit", "Termingeld").map { shown[shown.indexOf(it) + 1] })
    }
}
