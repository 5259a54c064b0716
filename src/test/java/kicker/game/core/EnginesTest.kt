/*
 * Calls the core engines directly on a solo game from newSoloGame, or on one built by GameSetup
 * for the import test, and checks the state each leaves behind. The checks cover the cup draw and
 * rounds, credit and deposit, shares, toto, a transfer bid, loading the name classes, cheats, the
 * change to euros, reads that must write no state, saving and KDT import. Worked numbers are
 * pinned where the engines derive values, such as credit debt, deposit interest, share counts and
 * toto winnings. Each test builds its own game.
 */
package kicker.game.core

import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.foundation.JSONEncoder
import skip.lib.Array
import skip.lib.arrayOf

/** The finance, exchange, toto, transfer, cheat, cup, save and import jobs on a game set up as GameSetup does it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class EnginesTest {

    /**
     * Looks the team up again on each call, so a read after an engine call sees the team as the
     * engine left it. The buyer fetched earlier in the share test keeps its earlier capital.
     */
    private fun managerTeam(game: GameState): Team = game.findTeam(game.managers[0].teamID)!!

    @Test
    fun cupRoundLeavesOneWinnerEachTie() {
        val game = newSoloGame()
        // Each tie of the first round is kept as its pair of team ids: 32 ties, 64 clubs.
        val drawn = game.cup!!.fixtures.map { Array(arrayOf(it.homeTeamID, it.awayTeamID)) }
        assertEquals(32, drawn.count)
        CupEngine.playDFBHomeLeg(game)
        // Ties are decided in the first match; only a double forfeit needs the replay.
        if (game.cup!!.round == 1) CupEngine.playDFBAwayLeg(game)
        val cup = game.cup!!
        assertEquals(2, cup.round)
        assertEquals(16, cup.fixtures.count)
        val nextRound = cup.fixtures.flatMap { arrayOf(it.homeTeamID, it.awayTeamID) }
        // For each first-round pair, exactly one of its two clubs appears in the 16 ties of round
        // 2.
        for (tie in drawn) assertEquals(1, tie.filter { nextRound.contains(it) }.count)
    }

    @Test
    fun creditIsPaidOffAndDepositPaysOut() {
        val game = newSoloGame()
        // A credit of 500_000 over 20 weeks comes to a debt of 521_388. A deposit of 300_000 over
        // 12 weeks earns 4_900.
        assertEquals(521_388, FinanceEngine.creditDebt(500_000, 20))
        assertEquals(4_900, FinanceEngine.depositInterest(300_000, 12))
        val index = game.findTeamIndex(game.managers[0].teamID)!!
        // Taken as the finance screen does it: the debt, its weeks and the weekly payment.
        game.teams[index].creditAmount = FinanceEngine.creditDebt(500_000, 20)
        game.teams[index].creditWeeksLeft = 20
        game.teams[index].weeklyCreditPayment = FinanceEngine.creditWeeklyPayment(500_000, 20)
        game.teams[index].depositAmount = 300_000
        game.teams[index].depositWeeksLeft = 12
        game.teams[index].depositInterest = FinanceEngine.depositInterest(300_000, 12)
        for (week in 1..12) FinanceEngine.processWeeklyFinances(game)
        assertEquals(0, game.teams[index].depositAmount)
        // Twelve weekly runs pay the deposit out and leave 20 - 12 = 8 weeks of the credit.
        assertEquals(8, game.teams[index].creditWeeksLeft)
        for (week in 13..20) FinanceEngine.processWeeklyFinances(game)
        assertEquals(0, game.teams[index].creditAmount)
        // After all 20 weeks, both the debt and the weekly payment have run down to 0.
        assertEquals(0, game.teams[index].weeklyCreditPayment)
    }

    @Test
    fun exchangeOrderBuysAndSellsShares() {
        val game = newSoloGame()
        val buyer = managerTeam(game)
        val target = game.teams.first(where = { it.id != buyer.id })!!
        // One more than the buyer's capital is refused with a message. A successful order returns
        // null.
        assertEquals("Nicht genug Kapital.", ExchangeEngine.buyShares(game, buyer.id, target.id, buyer.capital + 1))
        assertNull(ExchangeEngine.buyShares(game, buyer.id, target.id, 102_000))
        val holding = managerTeam(game).investments.first(where = { it.kind == InvestmentKind.clubShares })!!
        val price = game.findTeam(target.id)!!.sharePrice
        // The order of 102_000 buys 102_000 * 1000 / 1020 = 100_000 worth, divided by the share
        // price in whole shares.
        assertEquals(102_000 * 1000 / 1020 / price, holding.shares)
        // Capital drops by exactly the holding's amount, against the buyer's capital from before
        // the order.
        assertEquals(buyer.capital - holding.amount, managerTeam(game).capital)
        assertNull(ExchangeEngine.sellShares(game, buyer.id, holding.id))
        // Selling the holding empties the team's investments.
        assertTrue(managerTeam(game).investments.isEmpty)
    }

    @Test
    fun totoTicketPaysForNineRightTips() {
        val game = newSoloGame()
        val manager = game.managers[0]
        val top = game.leagues[0].teamIDs
        val tips = arrayOf<Int>()
        for (i in 0 until 9) {
            // Nine results between consecutive teams of league 0. With homeGoals i % 3 and
            // awayGoals 1, the results run 0:1, 1:1, 2:1 in turn. The tips 2, 0, 1 follow them, so
            // every tip is right.
            val result = MatchResult(top[2 * i], top[2 * i + 1], game.matchday, 0)
            result.homeGoals = i % 3
            result.awayGoals = 1
            game.matches.append(result)
            tips.append(if (i % 3 == 2) 1 else if (i % 3 == 0) 2 else 0)
        }
        val ticket = game.totoTickets[manager.id]!!
        ticket.tips = tips
        ticket.stake = 10_000
        game.totoTickets[manager.id] = ticket
        val before = managerTeam(game).capital
        SeasonEngine.evaluateTotoForMatchDay(game)
        // Nine right tips on a stake of 10_000 pay 280_000, and the ticket's stake is reset to 0.
        assertEquals(before + 280_000, managerTeam(game).capital)
        assertEquals(0, game.totoTickets[manager.id]!!.stake)
        assertTrue(game.pendingAnnouncements[manager.teamID]!!.last!!.message.contains("9 richtige Tips"))
    }

    @Test
    fun bidIsDecidedAtTheNextMatchday() {
        val game = newSoloGame()
        val buyer = managerTeam(game)
        // A player without a club signs for any bid while the squad holds fewer than 18.
        val player = game.players.first(where = { p -> !game.teams.contains { it.playerIDs.contains(p.id) } })!!
        assertEquals(TransferEngine.PlaceBuyOfferOutcome.noted, TransferEngine.placeBuyOffer(game, player.id, buyer.id, 50_000, 30, player.salary))
        // At most two match days are played, and only while the player has not yet joined the
        // team.
        repeat(2) { if (!managerTeam(game).playerIDs.contains(player.id)) SeasonEngine.playMatchDay(game) }
        assertTrue(managerTeam(game).playerIDs.contains(player.id))
        // The week's Finanzbericht that follows the signing carries the fee, and its capital is the club's.
        assertEquals(50_000, game.financialReports[buyer.id]!!.transferExpense)
        // The week's report holds the 50_000 fee, and its closing capital equals the club's
        // capital now.
        assertEquals(managerTeam(game).capital, game.financialReports[buyer.id]!!.capitalAfter)
        assertEquals(50_000, game.players[game.findPlayerIndex(player.id)!!].purchasePrice)
        assertTrue(game.pendingAnnouncements[buyer.id]!!.contains { it.message == player.name + " wechselt zu Deiner Mannschaft." })
    }

    /** The name lists may be the first of the two name classes touched: the generator then still gets the lists. */
    @Test
    fun nameListsTouchedFirstStillGiveTheGeneratorItsNames() {
        val parent = javaClass.classLoader!!
        val fresh = object : ClassLoader(parent) {
            // Classes named kicker.game.core.PlayerName* are defined afresh from the parent's
            // class bytes. All others go to the parent, so these classes start uninitialised.
            override fun loadClass(name: String, resolve: Boolean): Class<*> {
                if (!name.startsWith("kicker.game.core.PlayerName")) return super.loadClass(name, resolve)
                return synchronized(getClassLoadingLock(name)) {
                    // The class loading lock and findLoadedClass keep each class from being
                    // defined twice, which defineClass would reject.
                    findLoadedClass(name) ?: parent.getResourceAsStream(name.replace('.', '/') + ".class")!!.readBytes().let { defineClass(name, it, 0, it.size) }
                }
            }
        }
        // Initialises the lists class first, before anything touches the generator: the order the
        // test is about.
        Class.forName("kicker.game.core.PlayerNameLists", true, fresh)
        val generator = Class.forName("kicker.game.core.PlayerNameGenerator\$Companion", true, fresh)
        val companion = Class.forName("kicker.game.core.PlayerNameGenerator", true, fresh).getField("Companion").get(null)
        // The generator's companion, reached through this loader, must still give all 80 last
        // names.
        assertEquals(80, (generator.getMethod("getLastNames").invoke(companion) as Array<*>).count)
    }

    @Test
    fun cheatCodeAppliedAndWrongCodeRefused() {
        val game = newSoloGame()
        val before = managerTeam(game).capital
        // "#geld" adds 10_000_000 to the manager's capital.
        assertTrue(CheatEngine.apply("#geld", game))
        assertEquals(before + 10_000_000, managerTeam(game).capital)
        assertFalse(CheatEngine.apply("QUATSCH", game))
        assertFalse(CheatEngine.apply("GELD", game, isOnline = true))
        // The unknown code and the online attempt both return false and leave capital as it was
        // after "#geld".
        assertEquals(before + 10_000_000, managerTeam(game).capital)
    }

    /** The classic economy's change to euros in 2000 halves the ticket prices as it halves all money. */
    @Test
    fun euroChangeoverHalvesTicketPrices() {
        val game = newSoloGame()
        val index = game.findTeamIndex(game.managers[0].teamID)!!
        game.teams[index].standingPrice = 20
        game.teams[index].seatingPrice = 30
        // Setting the season to 2000 makes migrateClassicToEuroIfCrossing convert: 20 and 30
        // become 10 and 15.
        game.seasonYear = 2000
        FinanceEngine.migrateClassicToEuroIfCrossing(game)
        assertEquals(10, game.teams[index].standingPrice)
        assertEquals(15, game.teams[index].seatingPrice)
    }

    /** #PLATZ with another league moves the manager's club there, and its next match is in that league. */
    @Test
    fun tablePositionCheatInAnotherLeagueMovesTheFixtures() {
        val game = newSoloGame()
        // After this code the manager's club is in leagues[1], and its fixture on the current
        // matchday pairs two clubs of that league.
        assertTrue(CheatEngine.apply("#PLATZ 3 10 2", game))
        val teamID = managerTeam(game).id
        val league = game.leagues[1].teamIDs
        assertTrue(league.contains(teamID))
        // A schedule entry is a pair of team ids, element0 and element1; the first one holding the
        // club is taken.
        val fixture = game.schedule[game.matchday]!!.first(where = { it.element0 == teamID || it.element1 == teamID })!!
        assertTrue(league.contains(fixture.element0) && league.contains(fixture.element1))
    }

    /** The hub's UEFA announcement, Bewertung and the season recap name the foreign opponent while composing: reading them may write no state, or the screen recomposes endlessly. */
    @Test
    fun uefaAnnouncementWritesNoState() {
        val game = newSoloGame()
        assertTrue(CheatEngine.apply("#UEFA1", game))
        val teamID = managerTeam(game).id
        val fixture = game.internationalCup!!.fixtures.first { it.homeTeamID == teamID || it.awayTeamID == teamID }!!
        val opponentID = if (fixture.homeTeamID == teamID) fixture.awayTeamID else fixture.homeTeamID
        // A won match against the foreign opponent, with 99_000 spectators, gives the season recap
        // a line to name that opponent.
        game.matches.append(MatchResult(teamID, opponentID, game.matchday, -2).also { it.homeGoals = 9; it.attendance = 99_000 })
        val repo = kicker.tribute.ui.GameRepository(game)
        var writes = 0
        // Every state write made inside enter raises writes. dispose then throws the snapshot
        // away, so the game stays untouched.
        val snapshot = Snapshot.takeMutableSnapshot(writeObserver = { writes += 1 })
        val message = snapshot.enter { EventEngine.uefaAnnouncementMessage(game, teamID) }
        val rating = snapshot.enter { repo.evaluationSide(opponentID, false) }
        val recap = snapshot.enter { repo.sponsorsOf(opponentID); SeasonRecapBuilder.build(game, teamID) }
        snapshot.dispose()
        assertEquals(0, writes)
        assertTrue(message, message!!.contains("Spiel in einer Woche"))
        assertTrue(message.contains(rating!!.teamName))
        // The recap writes the attendance with a dot as thousands separator, followed by "gegen"
        // and the opponent's name.
        assertTrue(recap!!.cards.any { card -> card.lines.any { it.value == "99.000 gegen " + rating.teamName } })
    }

    @Test
    fun saveIsLoadedBackEqual() {
        val game = newSoloGame()
        SeasonEngine.playMatchDay(game)
        SaveEngine.save(game, "Test Stand")
        val loaded = GameState()
        // The save "Test Stand" is loaded back as "TestStand.gam", the file name this load call
        // uses for it.
        SaveEngine.load("TestStand.gam", loaded)
        val encoder = JSONEncoder()
        // Teams, players and matches are compared through their JSON encodings. Schedule, lineups,
        // day counters and manager names are compared directly.
        assertEquals(encoder.encode(game.teams), encoder.encode(loaded.teams))
        assertEquals(encoder.encode(game.players), encoder.encode(loaded.players))
        assertEquals(encoder.encode(game.matches), encoder.encode(loaded.matches))
        assertEquals(game.schedule, loaded.schedule)
        assertEquals(game.lineups, loaded.lineups)
        assertEquals(game.matchday, loaded.matchday)
        assertEquals(game.dayIndex, loaded.dayIndex)
        assertEquals(game.managers.map { it.name }, loaded.managers.map { it.name })
    }

    @Test
    fun importedWorldIsReadBack() {
        // Eighteen team rows that start with 1, and one that starts with 0. The loader reads them
        // back as an 18-club league and one international club named "Gast".
        val teams = (1..18).joinToString("\n") { "1;$it;Club $it;${400 + it};1;0;0" } + "\n0;99;Gast;800;2;5;3"
        val players = "1;A. Eins;0;5;1;1;1;15\n2;B. Zwei;3;0;1;2;6;12"
        assertNull(KDTLoader.validateImportedKDT(teams, players))
        // The same two texts in swapped order are rejected with a message.
        assertNotNull(KDTLoader.validateImportedKDT(players, teams))
        val world = ImportedWorldStore.save("Meine Liga!", teams, players)
        // The world's id is "meine-liga" (lower case, space as hyphen, "!" dropped) followed by
        // the length of the teams text.
        assertEquals("meine-liga-${teams.length}", world.id)
        assertTrue(ImportedWorldStore.list().contains(where = { it.id == world.id }))
        val content = ImportedWorldStore.loadContent(world)!!
        val loaded = KDTLoader.loadWorldFromContent(content.teamsKDT, content.playersKDT)!!
        assertEquals(18, loaded.leagues[0].count)
        assertEquals("Gast", loaded.internationalTeams[0].name)
        assertEquals(2, loaded.players.count)
        val game = GameState()
        // The saved content also sets up a new game for one manager at league 0, team 3, with 18
        // clubs in that league.
        assertTrue(GameSetup.createNewGame(game, arrayOf(ManagerSetupData("Eva", 0, 3)), content.teamsKDT, content.playersKDT))
        assertEquals(18, game.leagues[0].teamIDs.count)
    }
}
