/*
 * Renders single club screens of a solo game in a bare ComponentActivity and drives them through
 * their semantics nodes, checking after each tap that the GameRepository changed, not only the
 * screen. Each test builds a fresh repository with newGame, composes one view through show with an
 * EnvironmentValues whose tablet flag is set or not, then taps by text with the file's own tap and
 * settles. Rows are found by player name, so namedOnce keeps tests to names that appear once in
 * the squad. The last two tests render TributeLeagueInfoView over an online repository built from
 * a game state or from a mirror of server data.
 */
package hello.skip

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import hello.skip.Screens.nodes
import hello.skip.Screens.settle
import hello.skip.Screens.textOf
import hello.skip.Screens.texts
import kicker.game.core.Edition
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.SeasonEngine
import kicker.game.core.newSoloGame
import kicker.online.core.OnlineMirrorBuilder
import kicker.online.core.OnlineMirrorInput
import kicker.online.core.PersistedMatchDTO
import kicker.online.core.SeasonClubDTO
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeLeagueInfoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.lib.arrayOf
import skip.lib.sref
import skip.foundation.UUID
import skip.ui.Binding
import skip.ui.ComposeContext
import skip.ui.EnvironmentValues
import skip.ui.LocalEnvironment

/** The hub's club screens (Solo* views) on a tablet: each action changes the game and the screen shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SoloClubViewsTest {

    /**
     * The edition is set on the repository after it is built, so one freshly created solo game
     * serves both the classic and the tribute screens.
     */
    private fun newGame(edition: Edition = Edition.classic): GameRepository {
        val game = newSoloGame()
        return GameRepository(game).also { it.edition = edition }
    }

    private fun show(view: skip.ui.View, tablet: Boolean = false): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The parameter's Boolean is read here before the local EnvironmentValues of the same name
        // shadows it for the rest of the method.
        val tablet = EnvironmentValues().also { it.setisTablet(tablet) }
        // Every composed view sees this environment through LocalEnvironment, which is how the
        // tablet layout is chosen without a tablet-sized device.
        activity.setContent { CompositionLocalProvider(LocalEnvironment provides tablet) { view.Compose(ComposeContext()) } }
        settle(300)
        return activity
    }

    private fun showOnTablet(view: skip.ui.View) = show(view, tablet = true)

    @Test
    fun positionsMoveTappedPlayerToChosenPosition() {
        val repo = newGame()
        // Mostly a keeper; not always (a squad may hold two keepers of one name).
        val player = repo.rosterOf(repo.ownTeamID()!!).first { it.position != PlayerPosition.defender && namedOnce(repo, it) }!!
        // The first tap selects the player's row, the second picks the target position; a defender
        // is excluded above so that the move is a real change.
        val activity = showOnTablet(SoloPositionsView(repo, { }))
        tap(activity, player.name)
        tap(activity, "Verteidigung")
        assertEquals(PlayerPosition.defender, repo.player(player.id)!!.position)
    }

    @Test
    fun managerPointsListTheManagersWithTheirScore() {
        val repo = newGame()
        repo.state.matchDay = 3
        // A score of 12.34 is expected to show with one decimal as "12.3 %".
        repo.state.managers[0].score = 12.34
        val activity = showOnTablet(SoloManagerPointsView(repo, { }))
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.contains("HANS") && shown.contains("12.3 %"))
    }

    @Test
    fun trainingBooksCampForTickedPlayer() {
        val repo = newGame()
        val teamID = repo.ownTeamID()!!
        val player = repo.rosterOf(teamID).first { namedOnce(repo, it) }!!
        val activity = showOnTablet(SoloTrainingView(repo, { }))
        tap(activity, player.name)
        tap(activity, "Weiter")
        // The camp list shows names in capitals, so the tap looks for the upper-cased name of the
        // first camp.
        tap(activity, repo.trainingCamps[0].name.uppercase())
        tap(activity, "Weiter")
        // The booking must take one camp from the club's allowance (6 left afterwards) and give
        // the player that camp's weeks.
        assertEquals(6, repo.campsRemainingOf(teamID))
        assertEquals(repo.trainingCamps[0].weeks, repo.player(player.id)!!.trainingCampWeeks)
        assertTrue(texts(activity).any { it.startsWith("${player.name} ist ins Trainingslager") })
    }

    @Test
    fun lineupTapPutsPlayerInOrOut() {
        val repo = newGame()
        val player = repo.ownRoster.first { it.isAvailable && namedOnce(repo, it) }!!
        // Tapping toggles the player, so the expected state after the tap is the opposite of what
        // it was before.
        val wasIn = repo.ownLineup.contains(player.id)
        // This runs on the phone layout, since show is called without the tablet flag.
        val activity = show(SoloLineupView(repo, { }))
        tap(activity, player.name)
        assertEquals(!wasIn, repo.ownLineup.contains(player.id))
        assertTrue(texts(activity).contains("Du hast ${repo.ownLineup.count} Spieler in der Aufstellung."))
    }

    @Test
    @Config(qualifiers = "sw800dp")
    fun contractExtendedWhenOfferAcceptedAndRefusedOnceRefused() {
        val repo = newGame()
        val player = repo.contractsList.first { repo.canNegotiateContract(it.id) && namedOnce(repo, it) }!!
        val weeks = player.contractWeeks
        val activity = showOnTablet(SoloContractsView(repo, { }))
        tap(activity, player.name)
        tap(activity, "Weiter")
        // Weiter on the offer page is what makes the extension: the contract is expected to be
        // longer than before.
        assertTrue(repo.player(player.id)!!.contractWeeks > weeks)
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Dein Angebot wurde angenommen.") })

        val refuser = repo.contractsList.first { it.id != player.id && repo.canNegotiateContract(it.id) && namedOnce(repo, it) }!!
        // The refusal is marked in the repository directly; the second Weiter returns to the list,
        // and opening that player must show the refusal text instead of an offer.
        repo.markContractRefused(refuser.id)
        tap(activity, "Weiter")
        tap(activity, refuser.name)
        assertTrue(texts(activity).toString(), texts(activity).contains("${refuser.name} lehnt eine Verlängerung des Vertrags zu diesem Zeitpunkt ab."))
    }

    /** Werbung on a tablet with the classic look: the page after signing a jersey contract goes on with Weiter to the overview. */
    @Test
    @Config(qualifiers = "sw800dp")
    fun sponsorSignedOnTabletGoesOnToTheOverview() {
        val repo = newGame()
        // The first jersey offer's element0 is both the text tapped in the offer list and,
        // upper-cased, the partner name expected on the overview.
        val offer = repo.sponsorOffersFor(repo.ownTeamID()!!, kicker.game.core.SponsorContract.SponsorSlot.jersey).first!!
        val activity = showOnTablet(SoloSponsorView(repo, { }))
        tap(activity, "KEINER")
        tap(activity, offer.element0)
        tap(activity, "Ja")
        tap(activity, "Weiter")
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("Werbepartner : ${offer.element0.uppercase()}") })
    }

    @Test
    fun contractsOnPhoneListTheSquadAndExtend() {
        val repo = newGame()
        // No namedOnce filter is needed here, because the row is tapped by its weeks-and-salary
        // text rather than by the name.
        val player = repo.contractsList.first { repo.canNegotiateContract(it.id) }!!
        val weeks = player.contractWeeks
        val activity = show(SoloContractsView(repo, { }))
        assertTrue(texts(activity).containsAll(repo.contractsList.map { it.name }.toList()))
        // A contract row reads "<weeks> Wochen, <salary>", with the salary formatted by the
        // repository.
        tap(activity, "${weeks} Wochen, ${repo.formatMoney(player.salary)}")
        // The offered salaries in the world's money (DM in 1991), not in millions of euros.
        assertTrue(texts(activity).toString(), texts(activity).any { it.endsWith(" ${repo.formatMoney(repo.contractSalaries(player.id)[0])}") })
        tap(activity, "Weiter")
        assertTrue(repo.player(player.id)!!.contractWeeks > weeks)
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Dein Angebot wurde angenommen.") })
    }

    @Test
    @Config(qualifiers = "sw800dp")
    fun ligaInfoOnTabletShowsTableAndLastResults() {
        val repo = newGame()
        // After one played matchday, max(1, matchDay - 1) picks the day just played and never asks
        // for matchday 0.
        SeasonEngine.playMatchDay(repo.state)
        val own = repo.team(repo.ownTeamID()!!)!!
        val result = repo.results(kotlin.math.max(1, repo.state.matchDay - 1)).first { it.leagueIndex == own.leagueIndex }!!
        val activity = showOnTablet(SoloLigaInfoView(repo, { }))
        // The menu buttons show their titles in capitals, hence the uppercase on the expected
        // text.
        tap(activity, "Tabelle der ${repo.leagueName(own.leagueIndex)}".uppercase())
        assertTrue(texts(activity).toString(), texts(activity).contains(own.name) && texts(activity).contains("${repo.leaguePositionOf(own.id)}."))
        tap(activity, "Zurück")
        tap(activity, "Ergebnisse der ${repo.leagueName(own.leagueIndex)}".uppercase())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(repo.team(result.homeTeamID)!!.name, "${result.homeGoals}:${result.awayGoals}")))

        // The tribute edition takes another layout of the same view; it must show the LIGAINFO
        // heading and the first matchday's results.
        val tribute = showOnTablet(SoloLigaInfoView(newGame(Edition.tribute).also { SeasonEngine.playMatchDay(it.state) }, { }))
        assertTrue(texts(tribute).toString(), texts(tribute).contains("LIGAINFO") && texts(tribute).contains("1. Spieltag"))
    }

    @Test
    fun onlineLigaInfoShowsThePointsItRanksBy() {
        // An online league counts three points a win: 3 wins (9) rank above 1 win and 5 draws (8), and the rows show 9 and 8.
        val game = newGame(Edition.tribute).state
        // sref() gives a copy that is changed and assigned back, so the game's own config ends up
        // with 3 points a win.
        game.scenarioConfig = game.scenarioConfig.sref().also { it.pointsPerWin = 3 }
        val ids = game.getLeagueTeams(0).prefix(2).map { it.id }
        // Each record is won, drawn, goalsFor: the first team gets 3·3 = 9 points, the second 1·3
        // + 5·1 = 8, and with goalsAgainst 3 their goal texts read "17:3" and "16:3".
        for ((id, record) in ids.zip(listOf(intArrayOf(3, 0, 17), intArrayOf(1, 5, 16)))) {
            val i = game.findTeamIndex(id)!!
            game.teams[i] = game.teams[i].sref().also { it.played = 6; it.won = record[0]; it.drawn = record[1]; it.goalsFor = record[2]; it.goalsAgainst = 3 }
        }
        // The repository takes the prepared game directly, with league "L1" at matchday 1 and
        // bindings that stay constant for the whole test.
        val repo = OnlineTributeRepoA(game, KickerAPI("http://127.0.0.1:9"), "L1", 1, Binding.constant(skip.lib.setOf<UUID>()), pendingOwnClubName = Binding.constant<String?>(null))
        val shown = texts(show(TributeLeagueInfoView(repo, 0, "Weiter", false) { }))
        // In each table row the points follow the goal text, so the text after "17:3" must be 9
        // and the text after "16:3" must be 8, in that order.
        assertEquals(shown.toString(), listOf("9", "8"), listOf("17:3", "16:3").map { shown[shown.indexOf(it) + 1] })
    }

    @Test
    fun onlineLigaInfoListsTheLastPlayedMatchday() {
        // The mirror of an online league after matchday 2 (the server's results): the results part is that day's.
        val (a, b) = listOf("0000000a-0000-0000-0000-000000000000", "0000000b-0000-0000-0000-000000000000")
        val clubs = arrayOf(SeasonClubDTO(a, "Nordhafen", 1, 1, 3, 2, 1, 0, 1, 3, 1, true, null, null), SeasonClubDTO(b, "Sudstadt", 1, 2, 3, 2, 1, 0, 1, 1, 3, false, null, null))
        val played = arrayOf(PersistedMatchDTO(1, a, b, 0, 1, 0), PersistedMatchDTO(2, b, a, 0, 3, 0))
        // The mirror is built with matchday 2 and both persisted matches, so the results part
        // should list day 2's match and not day 1's.
        val mirror = OnlineMirrorBuilder.build(OnlineMirrorInput(clubs, a, 2, 1, 0, 3, 1990, arrayOf(), null, null, null, played, null))
        val repo = OnlineTributeRepoA(mirror, KickerAPI("http://127.0.0.1:9"), "L1", 2, Binding.constant(skip.lib.setOf<UUID>()), pendingOwnClubName = Binding.constant<String?>(null))
        val shown = texts(show(TributeLeagueInfoView(repo, 0, "Weiter", false) { }))
        val day = shown.indexOf("2. Spieltag")
        // The three texts after the day heading are expected as home club, score, away club:
        // Sudstadt 0:3 Nordhafen.
        assertEquals(shown.toString(), listOf("Sudstadt", "0:3", "Nordhafen"), shown.subList(day + 1, day + 4))
    }

    /** Whether no other player of the squad has [player]'s name: a random squad may hold two of one name, and a tap by name takes the first row. */
    private fun namedOnce(repo: GameRepository, player: Player) = repo.ownRoster.filter { it.name == player.name }.count == 1

    /** Taps the clickable node that shows [text] (itself, or as a word of its merged text, or in a child). */
    private fun tap(activity: ComponentActivity, text: String) {
        val clickable = nodes(activity).filter { it.config.contains(SemanticsActions.OnClick) }
        // An exact match is tried first, so a node whose own text equals [text] wins over one that
        // only contains it.
        val node = clickable.firstOrNull { textOf(it) == text }
            ?: clickable.firstOrNull { n -> n.children.any { textOf(it) == text } || textOf(n).split(" ").windowed(text.split(" ").size).any { it.joinToString(" ") == text } }
            ?: error("no '$text' to tap in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Settles after the tap, so the next lookup sees the recomposed screen.
        settle(100)
    }
}
