/*
 * Drives the solo game's Finanzen, Stadion and Werbung screens inside Robolectric activities and
 * checks that each button press changes the GameRepository state the way the page text says. The
 * state checked is capital, pending expansions, credit, deposits, the toto ticket, exchange
 * positions and sponsors. Each test builds a fresh solo game through newRepo and mounts a view,
 * either plainly through show (the phone layout) or inside a CompositionLocalProvider whose
 * environment marks a tablet. It then taps labels and reads the shown texts through the Screens
 * helpers. Refusals are forced by overwriting a team's capital in the GameState between taps and
 * then restoring it, so one open page serves both the refused and the accepted action. Setting
 * repo.edition before composing picks the tribute or classic layouts.
 */
package hello.skip

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import hello.skip.Screens.nodes
import hello.skip.Screens.settle
import hello.skip.Screens.tap
import hello.skip.Screens.textOf
import hello.skip.Screens.texts
import kicker.classic.phone.ui.AppColors
import kicker.game.core.CreditText
import kicker.game.core.Edition
import kicker.game.core.GameSetup
import kicker.game.core.GameState
import kicker.game.core.InvestmentKind
import kicker.game.core.KickerWorld
import kicker.game.core.ManagerSetupData
import kicker.game.core.ScenarioConfig
import kicker.game.core.SeasonEngine
import kicker.game.core.SponsorContract
import kicker.game.core.TotoStake
import kicker.game.core.newSoloGame
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.OnlineExchangeDTO
import kicker.tribute.ui.OnlineExchangePositionDTO
import kicker.tribute.ui.OnlineExchangeQuoteDTO
import kicker.tribute.ui.TributeExchangeView
import kicker.tribute.ui.TributeStadiumView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import skip.foundation.UUID
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.EnvironmentValues
import skip.ui.Binding
import skip.ui.LocalEnvironment

/** The hub's Finanzen, Stadion and Werbung screens on the phone, opened as the hub opens them: (repo, onBack). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SoloFinanceViewTest {
    /**
     * Hands back the raw game beside its repository because the tests edit game.teams directly and
     * expect the repository and the open screens to see those edits.
     */
    private fun newRepo(): Pair<GameState, GameRepository> {
        val game = newSoloGame()
        return Pair(game, GameRepository(game))
    }

    @Test
    fun stadiumExpansionIsBookedAndRefusedWithoutCapital() {
        val (game, repo) = newRepo()
        // The own team's index is found once so its capital can be overwritten in place;
        // firstIndex gives null when no team matches, and the !! then fails the test at this line.
        val index = game.teams.firstIndex(where = { it.id == repo.ownTeamID() })!!
        val activity = show(SoloStadiumView(repo = repo, onBack = { }))
        tap(activity, "Stadion vergr\u00f6ssern")
        tap(activity, "+")
        tap(activity, "Weiter")
        // Snapshot of the confirm page's texts, taken before Bauen, so the booked cost and weekly
        // load can be compared with what the page showed.
        val shown = texts(activity)
        val capital = game.teams[index].capital
        // A capital of -1 forces the refusal path; the expected message names the weekly rate, and
        // pendingExpansions must stay empty.
        game.teams[index].capital = -1
        tap(activity, "Bauen")
        assertTrue(texts(activity).toString(), texts(activity).contains("Nicht genug Kapital für die Wochenrate."))
        assertEquals(0, repo.pendingExpansions.count)
        // Putting the saved capital back lets a second Bauen on the same still-open page go
        // through.
        game.teams[index].capital = capital
        tap(activity, "Bauen")
        // One tap on "+" before Weiter is expected to book 1000 standing places.
        assertEquals(1000, repo.pendingExpansions.first!!.standingAdded)
        // The booked cost and weekly load are the ones the confirm page showed.
        assertTrue(shown.toString(), shown.containsAll(listOf(repo.formatMoney(repo.pendingExpansions.first!!.totalCost), repo.formatMoney(repo.pendingExpansions.first!!.weeklyLoad!!))))
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Die Umbauten werden voraussichtlich") })
    }

    @Test
    fun stadiumWorksAreShownAndCancelled() {
        val (_, repo) = newRepo()
        // Books works directly through the repository, so the stadium page opens with 1000
        // standing places already under construction.
        assertTrue(repo.bookStadiumExpansion(1000, 0, true))
        val activity = show(SoloStadiumView(repo = repo, onBack = { }))
        tap(activity, "Stadionarbeiten abbrechen")
        assertTrue(texts(activity).toString(), texts(activity).contains("Es sind bisher im Stadion insgesamt 1000 Stehplätze eingebaut."))
        // Abbrechen on the cancel page empties pendingExpansions, and the page switches to the
        // no-works text.
        tap(activity, "Abbrechen")
        assertEquals(0, repo.pendingExpansions.count)
        assertTrue(texts(activity).toString(), texts(activity).contains("Im Stadion werden momentan keine Umbauten vorgenommen."))
    }

    /**
     * The fixed window size and native graphics mode are needed because marked() reads real pixel
     * colours from a drawn bitmap.
     */
    @Test @Config(qualifiers = "w411dp-h891dp-port") @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ticketPricePageMarksTheCurrentPricesAndATapMovesTheMark() {
        val (_, repo) = newRepo()
        val activity = show(SoloStadiumView(repo = repo, onBack = { }))
        tap(activity, "Eintrittspreise festlegen")
        // The price buttons drawn in the chosen (amber) colour, standing column first.
        fun marked(): List<String> {
            // Draws the whole decor view into an ARGB bitmap the size of the window, so button
            // colours can be sampled.
            val shot = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
            activity.window.decorView.draw(Canvas(shot))
            // Price buttons are the clickable nodes whose text ends with the currency label. A
            // button counts as marked when the pixel 6 px in from its left edge, at its vertical
            // centre, equals the amber colour. Node order puts the standing column before the
            // seating one.
            return nodes(activity).filter { it.config.contains(SemanticsActions.OnClick) && textOf(it).endsWith(" ${repo.currencyLabel}") }
                .filter { shot.getPixel(it.boundsInWindow.left.toInt() + 6, it.boundsInWindow.center.y.toInt()) == AppColors.AMBER.colorImpl().toArgb() }.map(::textOf)
        }
        // ticketPrices holds standing first and seating second; the seating label is kept to check
        // that it stays marked while the standing mark moves.
        val seating = "${repo.ticketPrices.second} ${repo.currencyLabel}"
        assertEquals(listOf("${repo.ticketPrices.first} ${repo.currencyLabel}", seating), marked())
        // Takes a ladder price equal to neither current price, so the tap must move a mark; first
        // throws if the ladder has no such price.
        val price = repo.ticketPriceLadder.first { it != repo.ticketPrices.first && it != repo.ticketPrices.second }
        tap(activity, "$price ${repo.currencyLabel}")
        // The tap is expected to change the standing price, as the assertion reads
        // ticketPrices.first.
        assertEquals(price, repo.ticketPrices.first)
        assertEquals(listOf("$price ${repo.currencyLabel}", seating), marked())
    }

    @Test
    fun tributeTabletStadiumOpensTheExpansionAndBooksItOrRefusesIt() {
        val (game, repo) = newRepo()
        // Setting the tribute edition before composing selects the tribute stadium layout.
        repo.edition = Edition.tribute
        val index = game.teams.firstIndex(where = { it.id == repo.ownTeamID() })!!
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Provided through LocalEnvironment, this environment makes the skip views lay out as on a
        // tablet.
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { SoloStadiumView(repo = repo, onBack = { }).Compose(ComposeContext()) } }
        settle(300)
        // The trailing space belongs to the button's label. Unlike the phone flow, the tribute
        // flow passes one WEITER before "+" and a second one after it.
        tap(activity, "Vergr\u00f6ssern ")
        tap(activity, "WEITER")
        tap(activity, "+")
        tap(activity, "WEITER")
        val shown = texts(activity)
        val capital = game.teams[index].capital
        game.teams[index].capital = -1
        tap(activity, "BAUEN")
        assertTrue(texts(activity).toString(), texts(activity).contains("Nicht genug Kapital für die Wochenrate."))
        assertEquals(0, repo.pendingExpansions.count)
        game.teams[index].capital = capital
        tap(activity, "BAUEN")
        assertEquals(1000, repo.pendingExpansions.first!!.standingAdded)
        // The booked cost is the one the confirm page showed.
        assertTrue(shown.toString(), shown.contains(TributeStadiumView(repo) { }.formattedNumber(repo.pendingExpansions.first!!.totalCost)))
        // For this 1000-place booking, the tribute page states a duration of one week.
        assertTrue(texts(activity).toString(), texts(activity).contains("Die Umbauten werden voraussichtlich in einer Woche beendet sein."))
    }

    @Test
    fun tributeTabletStadiumShowsTheLastTicketIncome() {
        val (game, repo) = newRepo()
        repo.edition = Edition.tribute
        // Matchdays are played until the last finance report carries non-zero ticket income; a
        // missing report counts as 0. This gives the page an income figure to show.
        while ((repo.lastMatchdayFinanceReport()?.ticketIncome ?: 0) == 0) SeasonEngine.playMatchDay(game)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { SoloStadiumView(repo = repo, onBack = { }).Compose(ComposeContext()) } }
        settle(300)
        val income = TributeStadiumView(repo) { }.formattedNumber(repo.lastMatchdayFinanceReport()!!.ticketIncome)
        // The page must show both the Einnahmen label and the formatted income.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Einnahmen", income)))
    }

    @Test
    fun sponsorOfferIsSignedAndPaid() {
        val (_, repo) = newRepo()
        val teamID = repo.ownTeamID()!!
        // Each offer is a tuple, used here as name (element0), number of games (element1) and
        // payment (element2).
        val offer = repo.sponsorOffersFor(teamID, SponsorContract.SponsorSlot.jersey)[0]
        val capital = repo.ownCapital
        val activity = show(SoloSponsorView(repo = repo, onBack = { }))
        // The row's label joins the slot name with its current sponsor; KEINE is shown while the
        // slot is empty.
        tap(activity, "Trikotwerbung KEINE")
        // The offer's label is built as the uppercased name, the contract length in games and the
        // formatted payment.
        tap(activity, "${offer.element0.uppercase()} Vertrag für ${offer.element1} Spielen · ${repo.formatMoney(offer.element2)}")
        tap(activity, "Abschließen")
        assertEquals(offer.element0, repo.sponsorsOf(teamID).first!!.sponsorName)
        // Signing pays element2 into the capital at once.
        assertEquals(capital + offer.element2, repo.ownCapital)
        assertTrue(texts(activity).toString(), texts(activity).contains("Der Werbevertrag mit"))
    }

    @Test
    fun creditRaisesTheCapitalAndOneOverTheLimitIsRefused() {
        val (game, repo) = newRepo()
        val index = game.teams.firstIndex(where = { it.id == repo.ownTeamID() })!!
        val activity = show(SoloFinanceView(repo = repo, onBack = { }))
        tap(activity, "Kredit aufnehmen")
        val capital = game.teams[index].capital
        // Without assets the bank gives no credit at all.
        game.teams[index].capital = -100_000_000
        tap(activity, "Aufnehmen")
        assertTrue(texts(activity).toString(), texts(activity).contains(CreditText.refusal(0, "")))
        assertEquals(0, repo.creditOf(repo.ownTeamID()!!).element0)
        game.teams[index].capital = capital
        tap(activity, "Aufnehmen")
        // The page's preset credit amount is 50,000 × moneyScale, so with a scale of 1 the capital
        // rises by 50,000.
        assertEquals(capital + 50_000 * repo.moneyScale, game.teams[index].capital)
        // element0 of creditOf is the outstanding debt, which must now be positive.
        assertTrue(repo.creditOf(repo.ownTeamID()!!).element0 > 0)
    }

    @Test
    fun creditIsRepaidFromTheCapital() {
        val (game, repo) = newRepo()
        val teamID = repo.ownTeamID()!!
        // The credit is taken through the repository before the page opens, so the repay page has
        // a debt to clear.
        repo.takeCreditFor(50_000 * repo.moneyScale, 12, teamID)
        val capital = repo.ownCapital
        // The debt is read after taking the credit; it is this figure, not the amount borrowed,
        // that full repayment must take from the capital.
        val debt = repo.creditOf(teamID).element0
        val activity = show(SoloFinanceView(repo = repo, onBack = { }))
        tap(activity, "Kredit zur\u00fcckzahlen")
        tap(activity, "Komplett tilgen")
        assertTrue(texts(activity).toString(), texts(activity).contains("Kredit vollst\u00e4ndig getilgt."))
        assertEquals(0, repo.creditOf(teamID).element0)
        assertEquals(capital - debt, game.teams.first(where = { it.id == teamID })!!.capital)
    }

    @Test
    fun moneyIsTransferredToTheOtherManagersClub() {
        // A transfer needs a second human manager, so two managers are set up on teams 0 and 1 of
        // league 0 instead of using newSoloGame.
        val game = GameState()
        GameSetup.createNewGame(game, arrayOf(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0), ManagerSetupData("Otto", leagueIndex = 0, teamIndex = 1)), KickerWorld.bundesliga91, ScenarioConfig.defaultBundesliga.sref())
        val repo = GameRepository(game)
        repo.edition = Edition.classic
        // The first of the other managers supplies the receiving club.
        val other = repo.otherManagers(repo.ownTeamID()!!)[0].teamID
        val capital = repo.ownCapital
        val otherCapital = repo.capitalOf(other)
        val activity = show(SoloFinanceView(repo = repo, onBack = { }))
        tap(activity, "Geld transferieren")
        // The classic page's preset amount is 10,000 × moneyScale.
        tap(activity, "\u00dcberweisen")
        val amount = 10_000 * repo.moneyScale
        assertTrue(texts(activity).toString(), texts(activity).contains("${repo.formatMoney(amount)} an ${repo.teamNameOf(other)} \u00fcberwiesen."))
        assertEquals(capital - amount, repo.ownCapital)
        assertEquals(otherCapital + amount, repo.capitalOf(other))
        // The tribute tablet's page sends its chosen amount (50.000 at first).
        repo.edition = Edition.tribute
        val tablet = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val environment = EnvironmentValues().also { it.setisTablet(true) }
        tablet.setContent { CompositionLocalProvider(LocalEnvironment provides environment) { SoloFinanceView(repo = repo, onBack = { }).Compose(ComposeContext()) } }
        settle(300)
        // The tribute tablet button's label carries the receiver's name in upper case. Afterwards
        // the receiver holds both transfers: the classic 10,000 × scale and the tribute 50,000 ×
        // scale.
        tap(tablet, "AN ${repo.teamNameOf(other).uppercase()} \u00dcBERWEISEN")
        assertEquals(otherCapital + amount + 50_000 * repo.moneyScale, repo.capitalOf(other))
    }

    @Test
    fun depositOnTheClassicTabletTakesTheAmountFromTheCapital() {
        val (game, repo) = newRepo()
        repo.edition = Edition.classic
        val index = game.teams.firstIndex(where = { it.id == repo.ownTeamID() })!!
        val capital = game.teams[index].capital
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { SoloFinanceView(repo = repo, onBack = { }).Compose(ComposeContext()) } }
        settle(300)
        // On the classic tablet the deposit's preset amount is 10,000 × moneyScale; element0 of
        // depositOf is the deposited amount.
        tap(activity, "TERMINGELD ANLEGEN")
        tap(activity, "Anlegen")
        assertEquals(10_000 * repo.moneyScale, repo.depositOf(repo.ownTeamID()!!).element0)
        assertEquals(capital - 10_000 * repo.moneyScale, game.teams[index].capital)
    }

    @Test
    fun totoSlipOnThePhoneIsSubmittedAndEvaluatedWithTheMatchday() {
        val (game, repo) = newRepo()
        val teamID = repo.ownTeamID()!!
        val capital = repo.ownCapital
        val activity = show(SoloFinanceView(repo = repo, onBack = { }))
        tap(activity, "Fussballtoto spielen")
        tap(activity, "Schein abgeben")
        // Submitting an empty slip is refused with a request for all 9 tips, and nothing is
        // charged.
        assertTrue(texts(activity).toString(), texts(activity).contains("Bitte alle 9 Tipps abgeben."))
        // 27 empty cells, three per pairing (1 / X / 2): tip a home win on every row.
        val cells = nodes(activity).filter { textOf(it).isEmpty() && it.config.contains(SemanticsActions.OnClick) }
        // 27 = 9 pairings × 3 choices; the cells are the clickable nodes with empty text.
        assertEquals(27, cells.size)
        // The click action is invoked straight through semantics. Index row × 3 is the "1" cell of
        // each row, and each click is settled before the next.
        for (row in 0 until 9) { cells[row * 3].config[SemanticsActions.OnClick].action!!.invoke(); settle(50) }
        // A chosen cell then shows "X", so exactly 9 clickable X cells are expected.
        assertEquals(9, nodes(activity).count { textOf(it) == "X" && it.config.contains(SemanticsActions.OnClick) })
        tap(activity, "Schein abgeben")
        assertTrue(texts(activity).toString(), texts(activity).contains("Tippschein abgegeben. Auswertung am n\u00e4chsten Liga-Spieltag."))
        // The stake comes from TotoStake.start for the game's money scale; it leaves the capital
        // when the slip is handed in and is stored on the ticket.
        val stake = TotoStake.start(repo.moneyScale)
        assertEquals(capital - stake, repo.ownCapital)
        assertEquals(stake, repo.ownTotoTicket.stake)
        // Playing the matchday evaluates the slip: the stake is reset to 0 and an announcement for
        // the team is queued.
        SeasonEngine.playMatchDay(game)
        // Hands the matchday's state writes to Compose before the next test's window.
        settle(100)
        assertEquals(0, repo.ownTotoTicket.stake)
        assertTrue(game.pendingAnnouncements[teamID]!!.any { it.message.startsWith("Du hast beim Fussballtoto") })
    }

    @Test
    fun totoSlipOnTheTributeTabletIsRefusedUntilTippedThenSubmitted() {
        val (_, repo) = newRepo()
        repo.edition = Edition.tribute
        val capital = repo.ownCapital
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tablet = EnvironmentValues().also { it.setisTablet(true) }
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { SoloFinanceView(repo = repo, onBack = { }).Compose(ComposeContext()) } }
        settle(300)
        tap(activity, "FUSSBALLTOTO SPIELEN")
        tap(activity, "SCHEIN ABGEBEN")
        assertTrue(texts(activity).toString(), texts(activity).contains("Bitte alle 9 Tipps abgeben."))
        // A home win on every row: each tap takes the next row's unchosen "1".
        repeat(9) { tap(activity, "1") }
        tap(activity, "SCHEIN ABGEBEN")
        assertTrue(texts(activity).toString(), texts(activity).contains("Tippschein abgegeben. Auswertung am n\u00e4chsten Liga-Spieltag."))
        assertEquals(capital - TotoStake.start(repo.moneyScale), repo.ownCapital)
        // Every stored tip is 1, the home win chosen on each row.
        assertEquals(List(9) { 1 }, repo.ownTotoTicket.tips.toList())
    }

    @Test
    fun exchangeBuysAndSellsSharesFromThePhoneFinanzen() {
        val (_, repo) = newRepo()
        repo.edition = Edition.tribute
        val capital = repo.ownCapital
        val activity = show(SoloFinanceView(repo = repo, onBack = { }))
        // On the phone with the tribute edition, Anlegen in Finanzen opens the exchange page.
        tap(activity, "Anlegen")
        // The first quoted team must be listed with its name and formatted share price.
        val team = repo.exchangeInfo().teams[0]
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("ANLEGEN", team.name, repo.formatMoney(team.sharePrice))))
        tap(activity, "Kaufen")
        // The preset purchase budget is a tenth of the capital; for example, a capital of
        // 1,000,000 buys for 100,000.
        assertTrue(texts(activity).toString(), texts(activity).contains("Aktien von ${team.name} f\u00fcr ${repo.formatMoney(capital / 10)} gekauft."))
        val holding = repo.exchangeInfo().positions.first!!
        // Right after buying, a holding is valued at the current share price times the shares
        // held.
        assertEquals(team.sharePrice * holding.shares, holding.currentValue)
        // Capital falls by more than 0 but by no more than the tenth the message named.
        assertTrue(repo.ownCapital < capital && repo.ownCapital >= capital - capital / 10)
        tap(activity, "VERKAUFEN")
        tap(activity, "Verkaufen")
        assertTrue(repo.exchangeInfo().positions.isEmpty)
        assertTrue(texts(activity).toString(), texts(activity).contains("Keine Anlagen im Depot."))
        // After the sale the capital is still below the starting amount, yet above the starting
        // amount minus the tenth spent.
        assertTrue(repo.ownCapital < capital && repo.ownCapital > capital - capital / 10)
    }

    @Test
    fun exchangeOpensFixedDepositsBondsAndTurbosWithTheEnginesRefusals() {
        val (game, repo) = newRepo()
        repo.edition = Edition.tribute
        val index = game.teams.firstIndex(where = { it.id == repo.ownTeamID() })!!
        val activity = show(SoloFinanceView(repo = repo, onBack = { }))
        tap(activity, "Anlegen")
        // The rows are found by prefix because their full labels carry further text.
        tap(activity, texts(activity).first { it.startsWith("FEST Festgeld") })
        val capital = game.teams[index].capital
        // A capital of 0 makes the engine refuse the fixed deposit with "Nicht genug Kapital.".
        game.teams[index].capital = 0
        tap(activity, "Festgeld anlegen")
        assertTrue(texts(activity).toString(), texts(activity).contains("Nicht genug Kapital."))
        game.teams[index].capital = capital
        tap(activity, "Festgeld anlegen")
        // The fixed deposit's preset amount is a tenth of the restored capital.
        val amount = capital / 10
        assertTrue(texts(activity).toString(), texts(activity).contains("Festgeld \u00fcber ${repo.formatMoney(amount)} angelegt."))
        assertEquals(capital - amount, game.teams[index].capital)
        tap(activity, texts(activity).first { it.startsWith("ANL Anleihen") })
        tap(activity, "Zeichnen")
        tap(activity, texts(activity).first { it.startsWith("TURBO Turbos") })
        tap(activity, "Long")
        val positions = repo.exchangeInfo().positions
        // Positions are listed in booking order: fixed deposit, club bond, turbo.
        assertEquals(texts(activity).toString(), listOf(InvestmentKind.fixedDeposit, InvestmentKind.clubBond, InvestmentKind.turbo), positions.map { it.kind }.toList())
        // The fixed deposit, the first position, is expected to run 17 weeks in total.
        assertEquals(17, positions[0].weeksTotal)
    }

    @Test
    fun onlineExchangeShowsTheSnapshotsHoldings() {
        // The repository is created for league key "L1", the same key under which
        // OnlineExchangeStore is seeded below, and the view reads its data from that seeded
        // snapshot.
        val repo = OnlineTributeRepoA(GameState(), KickerAPI("http://127.0.0.1:9"), "L1", 1, Binding.constant(skip.lib.setOf<UUID>()), pendingOwnClubName = Binding.constant<String?>(null))
        val quote = OnlineExchangeQuoteDTO(UUID(), "FC Nord", 0, 300, 0, arrayOf(300), 5)
        val holding = OnlineExchangePositionDTO(UUID(), "clubShares", "Aktie FC Nord", 30_000, 33_000, 0, 0, 0, 110)
        OnlineExchangeStore.shared.set("L1", OnlineExchangeDTO(true, 500_000, 33_000, 0, 0, 1_000, arrayOf(holding), arrayOf(quote)))
        val activity = show(TributeExchangeView(repo, true))
        assertTrue(texts(activity).toString(), texts(activity).contains("FC Nord"))
        tap(activity, "VERKAUFEN")
        // The sell list labels a holding with its name followed by the last field of the position
        // DTO in brackets.
        assertTrue(texts(activity).toString(), texts(activity).contains("Aktie FC Nord (110)"))
    }

    /**
     * Mounts a view without a tablet environment, so it renders the phone layout.
     */
    private fun show(view: skip.ui.View): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { view.Compose(ComposeContext()) }
        settle(300)
        return activity
    }
}
