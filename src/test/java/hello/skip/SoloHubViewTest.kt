/*
 * Composes SoloHubView for a one-manager solo game and walks past the screens shown before the
 * hub's menu. It then checks that menu entries open the right screens and that actions there reach
 * the game state. Phone tests use the plain environment, which gives the classic layouts; tablet
 * tests wrap the hub in a CompositionLocalProvider with isTablet set, and repo.edition picks
 * classic or tribute. Several tests seed the game before composing, with sell offers,
 * announcements or cup fixtures, so the steps before the hub show that data. The private helpers
 * at the end bind the Screens functions to this test's activity.
 */
package hello.skip

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import kicker.game.core.Edition
import kicker.game.core.FinanceEngine
import kicker.game.core.Game
import kicker.game.core.SeasonEngine
import kicker.game.core.SponsorContract
import kicker.game.core.TransferOffer
import kicker.game.core.newSoloGame
import kicker.tribute.ui.GameRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.lib.arrayOf
import skip.lib.setOf
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.EnvironmentValues
import skip.ui.LocalEnvironment

/** The solo hub: reached past the season banner and opener, its screens open from the menu (a phone: the classic layouts), and ending the turn plays the matchday. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SoloHubViewTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own game,
     * repository and activity.
     */
    private val game = newSoloGame()
    private val repo = GameRepository(game)
    private val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Shows the hub and goes on through the steps before it (season banner, opener, events, finance) to its menu. */
    private fun openHub() {
        activity.setContent { SoloHubView(repo).Compose(ComposeContext()) }
        settle()
        // At most 8 steps are taken. The || short-circuits, so tapAnything only runs when no
        // Weiter tap happened.
        repeat(8) { if (!texts().contains("HAUPTMENÜ")) tap("Weiter") || tapAnything() }
        assertTrue(texts().toString(), texts().contains("HAUPTMENÜ"))
    }

    @Test
    fun endingTheTurnWithoutALineupWarnsThenPlaysTheMatchday() {
        openHub()
        // An empty lineup for the manager is what makes ending the turn raise the lineup warning.
        game.lineups[game.managers[0].id] = setOf()
        val capital = repo.ownCapital
        assertTrue(tap("Spielzug beenden"))
        assertTrue(texts().toString(), texts().contains("WICHTIGE MITTEILUNG"))
        // Zurück drops the warning: no fine, the turn stays open.
        assertTrue(tap("Zurück"))
        assertTrue(texts().contains("HAUPTMENÜ"))
        // Backing out of the warning charges nothing: the capital is unchanged.
        assertEquals(capital, repo.ownCapital)
        assertTrue(tap("Spielzug beenden"))
        // Confirming with Weiter forfeits the match: the team is listed in forfeitTeamIDs, and the
        // matchday screen offers "Nur Ergebnis".
        assertTrue(tap("Weiter"))
        assertTrue(game.forfeitTeamIDs.contains(game.managers[0].teamID))
        assertTrue(texts().toString(), texts().contains("Nur Ergebnis"))
    }

    @Test
    fun statisticsShowTheChosenTable() {
        openHub()
        assertTrue(tap("Liga"))
        assertTrue(tap("Statistiken"))
        // A phone shows the classic layout: the menu, the chosen table, Zurück to the menu.
        assertTrue(tap("Torschützenliste"))
        assertTrue(texts().toString(), texts().containsAll(listOf("Torschützenliste", "Name", "Verein", "Tore")))
        assertTrue(tap("Zurück"))
        // Back on the statistics menu, the other tables, such as Sünderliste, are offered again.
        assertTrue(texts().contains("Sünderliste"))
        assertTrue(tap("Die Mannschaft"))
        assertTrue(texts().toString(), texts().contains(repo.ownRoster.first()!!.name))
    }

    @Test
    fun managerInfoListsTheManagers() {
        openHub()
        assertTrue(tap("Mehr"))
        assertTrue(texts().toString(), tap("Managerinfo"))
        val club = repo.currentTeam!!.name
        // The manager list's first line starts with "1. Hans", the solo game's manager.
        assertTrue(texts().toString(), texts().contains("Name: Hans") && texts().contains("Verein: $club") && texts().any { it.startsWith("1. Hans") })
        assertTrue(tap("Zurück"))
        assertTrue(texts().toString(), texts().contains("HAUPTMENÜ"))
    }

    @Test
    fun tacticChosenInTheHubIsStored() {
        openHub()
        assertTrue(tap("Spieltaktik"))
        // The three leading spaces are part of the menu item's label.
        assertTrue(texts().toString(), tap("   Offensiv"))
        // Offensiv is stored as tactic 3.
        assertEquals(3, repo.ownTactic)
        // Choosing a tactic keeps the tactic screen open; only Zurück returns to the menu.
        assertFalse(texts().contains("HAUPTMENÜ"))
        assertTrue(tap("Zurück"))
        assertTrue(texts().contains("HAUPTMENÜ"))
    }

    @Test
    fun theOtherScreensOpenWithTheGamesData() {
        openHub()
        val club = repo.currentTeam!!.name
        assertTrue(tap("Bewertung"))
        assertTrue(texts().toString(), texts().any { it.contains(club) && it.contains("Kondition") })
        assertTrue(tap("Markt") && tap("Transfermarkt"))
        assertTrue(texts().toString(), texts().contains("TRANSFERMARKT"))
        assertTrue(tap("Verein") && tap("Spielebilanz"))
        // No matches have been played yet, so the home line of the match account starts with P:0.
        assertTrue(texts().toString(), texts().contains("=== Spieleabrechnung ===") && texts().any { it.startsWith("Heim  P:0") })
        assertTrue(tap("Mehr") && tap("Über"))
        assertTrue(texts().toString(), texts().contains("KICKER MANAGERGAME"))
    }

    @Test
    fun aDifficultyChosenUnderMehrOnAPhoneIsStored() {
        openHub()
        // A phone shows the classic item screen (ClassicMiscView) opened with that item.
        assertTrue(tap("Mehr") && tap("Schwierigkeitsstufe"))
        // Experte is stored as difficulty 4.
        assertTrue(texts().toString(), tap("   Experte (äusserst schwer)"))
        assertEquals(4, repo.difficulty)
        assertTrue(texts().toString(), texts().contains("Schwierigkeit: Experte"))
        assertTrue(tap("Zurück"))
        assertTrue(texts().contains("HAUPTMENÜ"))
    }

    @Test
    fun aPlayerListedAndDelistedOnThePhoneTransferMarket() {
        openHub()
        val player = repo.ownRoster.first()!!
        // Row label in the classic market: position label, name and formatted transfer value, each
        // separated by two spaces. The same label is tapped both to list the player and to delist
        // him.
        val row = "${player.position.label}  ${player.name}  ${FinanceEngine.formatMoney(player.transferValue, repo.currencyLabel)}"
        // A phone shows the classic transfer market (ClassicTransferView).
        assertTrue(tap("Markt") && tap("Transfermarkt") && tap("Spieler auf die Transferliste"))
        assertTrue(texts().toString(), tap(row))
        assertTrue(game.players.first(where = { it.id == player.id })!!.onTransferList)
        // The list stays open: the turn's sell offers step is past once the hub was reached.
        assertTrue(texts().toString(), texts().contains("${player.position.label}  ${player.name}  AUF DER LISTE"))
        assertTrue(tap("Zurück") && tap("Von Transferliste nehmen") && tap(row))
        assertFalse(game.players.first(where = { it.id == player.id })!!.onTransferList)
        // Once the player is delisted, the list shows that no own player is on it.
        assertTrue(texts().toString(), texts().contains("Kein eigener Spieler steht auf der Transferliste."))
    }

    @Test
    fun aSellOfferBeforeTheHubSellsThePlayerWhenAccepted() {
        val player = repo.ownRoster.first()!!
        val buyer = game.teams.first(where = { it.id != game.managers[0].teamID })!!
        val index = game.players.firstIndex(where = { it.id == player.id })!!
        // The player is put on the transfer list with a pending offer before the hub is composed,
        // so the sell offers step appears before the menu.
        game.players[index].onTransferList = true
        game.players[index].pendingOffers = arrayOf(TransferOffer(buyerTeamID = buyer.id, amount = 123_000, contractWeeks = 40, salary = 1_000))
        val capital = repo.ownCapital
        activity.setContent { SoloHubView(repo).Compose(ComposeContext()) }
        settle()
        repeat(6) { if (!texts().contains("TRANSFERANGEBOTE")) tap("Weiter") }
        assertTrue(texts().toString(), texts().contains("TRANSFERANGEBOTE") && texts().contains(player.name))
        assertTrue(tap("Annehmen"))
        // Accepting adds the offer's 123,000 to the capital and takes the player out of the
        // roster.
        assertEquals(capital + 123_000, repo.ownCapital)
        assertFalse(repo.ownRoster.contains { it.id == player.id })
    }

    @Test
    fun anEventShowsBeforeTheHubAndATapMovesOn() {
        val teamID = game.managers[0].teamID
        // An injury announcement is queued for the own team before composing, so it shows among
        // the steps before the hub.
        game.pendingAnnouncements[teamID] = arrayOf(Game.PendingAnnouncement("Dein Spieler fällt zwei Wochen aus.", Game.PendingAnnouncement.Kind.injury))
        activity.setContent { SoloHubView(repo).Compose(ComposeContext()) }
        settle()
        repeat(6) { if (!texts().contains("Dein Spieler fällt zwei Wochen aus.")) tap("Weiter") }
        assertTrue(texts().toString(), texts().contains("Dein Spieler fällt zwei Wochen aus."))
        // By the time it is shown, the announcement has been taken out of pendingAnnouncements.
        assertTrue(game.pendingAnnouncements[teamID] == null)
        // Tapping the message's own text moves on past it.
        assertTrue(tap("Dein Spieler fällt zwei Wochen aus."))
        repeat(4) { if (!texts().contains("HAUPTMENÜ")) tap("Weiter") }
        assertTrue(texts().toString(), texts().contains("HAUPTMENÜ"))
    }

    @Test
    fun theCheatCodeEnteredUnderSonstigesOnATabletPaysOut() {
        repo.edition = Edition.classic
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { SoloHubView(repo).Compose(ComposeContext()) } }
        settle()
        var opened = false
        // Each step first tries Sonstiges; only when that fails does it tap Weiter or, failing
        // that, anything tappable.
        repeat(8) { if (!opened) { opened = tap("Sonstiges"); if (!opened) tap("Weiter") || tapAnything() } }
        assertTrue(texts().toString(), opened && tap("Cheat-Code"))
        val field = nodes().first { it.config.contains(SemanticsActions.SetText) }
        // The code is typed through the field's SetText semantics action rather than by key input.
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("GELD"))
        settle()
        val capital = repo.ownCapital
        assertTrue(tap("Anwenden"))
        assertTrue(texts().toString(), texts().contains("Cheat angewendet!"))
        // The GELD code adds 10,000,000 × the scenario's moneyScale to the capital.
        assertEquals(capital + game.scenario.moneyScale * 10_000_000, repo.ownCapital)
    }

    @Test
    fun theTributeHubOnATabletOpensAScreenFromItsTiles() {
        repo.edition = Edition.tribute
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { SoloHubView(repo).Compose(ComposeContext()) } }
        settle()
        // The tribute tablet hub counts as reached once "Spielzug beenden" is shown.
        repeat(4) { if (!texts().contains("Spielzug beenden")) tap("Weiter") }
        assertTrue(texts().toString(), texts().containsAll(listOf("Aufstellung", "Transfermarkt", "Finanzen", "Ligainfo", "Spielstand beenden")))
        assertTrue(tap("Spieltaktik") && tap("   Offensiv"))
        assertEquals(3, repo.ownTactic)
        // The bid detail's own title stands clear of the hub's back chip.
        val player = repo.transferMarketPlayers().first!!
        assertTrue(texts().toString(), tap("‹ ZURÜCK") && tap("Transfermarkt") && tap("Spieler kaufen") && tapStarting("${player.position.label}  ${player.name}"))
        fun box(text: String) = nodes().first { Screens.textOf(it) == text }.boundsInWindow
        // The detail's title and the back chip must not overlap; their bounds are printed if they
        // do.
        assertTrue("${box("SPIELER-DETAIL")} ${box("‹ ZURÜCK")}", !box("SPIELER-DETAIL").overlaps(box("‹ ZURÜCK")))
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun theTributeContractListOnATabletExtendsAnOwnPlayersContract() {
        repo.edition = Edition.tribute
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { SoloHubView(repo).Compose(ComposeContext()) } }
        settle()
        repeat(4) { if (!texts().contains("Spielzug beenden")) tap("Weiter") }
        assertTrue(tap("Verträge"))
        assertTrue(texts().toString(), tapStarting("Eigene Spieler"))
        // The first contract the repository allows negotiating is picked, so the extension can be
        // offered at all.
        val player = repo.contractsList.first(where = { repo.canNegotiateContract(it.id) })!!
        assertTrue(texts().toString(), texts().contains("VERTRÄGE") && tapStarting(player.position.label + " " + player.name))
        val weeks = player.contractWeeks
        // Capital is raised to 100,000,000 so the raised offer can be afforded.
        game.teams[game.teams.firstIndex(where = { it.id == repo.ownTeamID() })!!].capital = 100_000_000
        // Three +1M taps raise the offered amount before it is sent with Weiter.
        repeat(3) { tap("+1M") }
        assertTrue(texts().toString(), tap("Weiter"))
        assertTrue(texts().toString(), texts().any { it.startsWith("Dein Angebot wurde angenommen.") })
        // Acceptance is checked in the data: the player's contract runs more weeks than before.
        assertTrue(repo.contractsList.first(where = { it.id == player.id })!!.contractWeeks > weeks)
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun aSponsorOfferSignedOnTheTributeTabletPaysTheClub() {
        repo.edition = Edition.tribute
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { SoloHubView(repo).Compose(ComposeContext()) } }
        settle()
        repeat(4) { if (!texts().contains("Spielzug beenden")) tap("Weiter") }
        assertTrue(tap("Werbung"))
        val bounds = { text: String -> nodes().first { Screens.textOf(it) == text }.boundsInRoot }
        // This check uses bounds in the root rather than in the window.
        assertFalse("the hub's back chip covers a slot", bounds("‹ ZURÜCK").overlaps(bounds("Bandenwerbung Nord")))
        assertTrue(tap("Bandenwerbung Nord"))
        val offer = repo.sponsorOffers(SponsorContract.SponsorSlot.bannerNorth).first!!
        val capital = repo.ownCapital
        assertTrue(texts().toString(), tapStarting(offer.sponsorName.uppercase()) && tap("Abschließen"))
        assertTrue(texts().toString(), texts().contains("Der Werbevertrag mit"))
        // Signing on the tribute tablet pays one paymentPerGame into the capital at once.
        assertEquals(capital + offer.paymentPerGame, repo.ownCapital)
        assertTrue(repo.sponsors.contains(where = { it.type == SponsorContract.SponsorSlot.bannerNorth && it.sponsorName == offer.sponsorName }))
    }

    @Test
    fun theClassicTabletOpenerShowsThePlacesAndPositionsLeadBackToTheMenu() {
        repo.edition = Edition.classic
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { SoloHubView(repo).Compose(ComposeContext()) } }
        settle()
        tap("Weiter")
        // Before any match the opener shows the place as 0.
        assertTrue(texts().toString(), texts().any { it.contains("( 0. Platz )") })
        repeat(4) { if (!texts().contains("POSITIONEN")) tap("Weiter") || tapAnything() }
        assertTrue(tap("POSITIONEN") && tap("Zurück"))
        assertTrue(texts().toString(), texts().contains("HAUPTMENUE"))
    }

    @Test
    fun aBannerSponsorSignedOnTheClassicTabletPaysTheClub() {
        repo.edition = Edition.classic
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { SoloHubView(repo).Compose(ComposeContext()) } }
        settle()
        repeat(6) { if (!texts().contains("WERBUNG")) tap("Weiter") || tapAnything() }
        assertTrue(tap("WERBUNG") && tapStarting("Bandenwerbung Ost"))
        val offer = repo.sponsorOffersFor(repo.ownTeamID()!!, SponsorContract.SponsorSlot.bannerEast).first!!
        val capital = repo.ownCapital
        // The offer's name is tried as given and then in upper case, since either form may be the
        // one shown.
        assertTrue(texts().toString(), tapStarting(offer.element0) || tapStarting(offer.element0.uppercase()))
        // Ja confirms the contract, which pays element2 into the capital.
        assertTrue(tap("Ja"))
        assertEquals(capital + offer.element2, repo.ownCapital)
        assertTrue(repo.sponsors.contains(where = { it.type == SponsorContract.SponsorSlot.bannerEast }))
    }

    @Test
    fun aCupDayWithTheClubOutOfTheCupShowsTheRoundWithoutAPairing() {
        // One matchday is played before the hub opens.
        SeasonEngine.playMatchDay(game)
        openHub()
        // Matchday 2 with the cup week next leaves matchDay at 2: its weekly report still shows before the hub.
        SeasonEngine.playMatchDay(game)
        settle()
        repeat(4) { if (!texts().contains("FINANZBERICHT")) tap("Weiter") }
        assertTrue(texts().toString(), game.currentEntry?.isDFB == true && texts().contains("FINANZBERICHT"))
        // Up to 10 more matchdays are played until the current entry is a cup day.
        repeat(10) { if (game.currentEntry?.isDFB != true) SeasonEngine.playMatchDay(game) }
        // The club is out: the round's draw holds no fixture of its own.
        val cup = game.cup!!.sref()
        cup.fixtures = cup.fixtures.filter { it.homeTeamID != repo.ownTeamID() && it.awayTeamID != repo.ownTeamID() }
        game.cup = cup
        // Setting the content again composes a fresh hub that reads the altered cup.
        activity.setContent { SoloHubView(repo).Compose(ComposeContext()) }
        settle()
        assertTrue(texts().toString(), texts().contains("1.Runde um den DFB-Pokal"))
        // Without a fixture of its own, the round is shown with no "gegen" pairing line.
        assertFalse(texts().toString(), texts().contains("gegen"))
    }

    /**
     * Passes a prefix predicate instead of an exact text, for labels whose ends vary.
     */
    private fun tapStarting(text: String) = Screens.tapShown(activity) { it.startsWith(text) }

    private fun settle() = Screens.settle(2_000)

    private fun nodes() = Screens.nodes(activity)

    private fun texts() = Screens.texts(activity)

    private fun tap(text: String) = Screens.tapShown(activity, text)

    private fun tapAnything() = Screens.tapAnything(activity)
}
