package kicker.game.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import hello.skip.SoloFootballWorld
import skip.lib.arrayOf
import skip.lib.sref

/** A new game as GameSetup builds it, a whole season through SeasonEngine, and the season's end. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SeasonTest {

    @Test
    fun seasonFollowsTheRules() {
        val game = GameState()
        val scenario = ScenarioConfig.defaultBundesliga.sref()
        scenario.fantasyNames = NameLicense.effectiveFantasy(false)
        GameSetup.createNewGame(game, arrayOf(ManagerSetupData("Hans", leagueIndex = 1, teamIndex = 0)), KickerWorld.bundesliga91, scenario)

        assertEquals(5, game.leagues.count)
        for (league in game.leagues) assertEquals(18, league.teamIDs.count)
        val manager = game.managers[0]
        assertTrue(game.getTeamPlayers(manager.teamID).count >= 11)

        while (!SeasonEngine.isSeasonOver(game)) SeasonEngine.playMatchDay(game)

        for (leagueIndex in 0 until 5) {
            val table = game.leagueTable(leagueIndex)
            for (team in table) assertEquals(34, team.played)
            // Wins and losses balance within a league, and every game has a winner or a draw on both sides.
            assertEquals(table.reduce(0) { s, t -> s + t.won }, table.reduce(0) { s, t -> s + t.lost })
            assertEquals(0, table.reduce(0) { s, t -> s + t.drawn } % 2)
            assertEquals(table.reduce(0) { s, t -> s + t.goalsFor }, table.reduce(0) { s, t -> s + t.goalsAgainst })
        }
        val relegated = game.leagueTable(0).suffix(3).map { it.id }
        val promoted = game.leagueTable(1).prefix(3).map { it.id }
        val cupFixtures = game.cup?.completedFixtures?.count ?: 0
        assertTrue(cupFixtures > 0)

        val recap = SeasonRecapBuilder.build(game, manager.teamID)!!
        assertEquals(SeasonRecapCardKind.intro, recap.cards[0].kind)
        assertTrue(recap.cards.count > 3)

        SeasonEngine.processSeasonEnd(game)

        assertEquals(1991, game.seasonYear)
        for (id in relegated) assertEquals(1, game.findTeam(id)!!.leagueIndex)
        for (id in promoted) assertEquals(0, game.findTeam(id)!!.leagueIndex)
        for (league in game.leagues) assertEquals(18, league.teamIDs.count)
        assertTrue(game.teams.allSatisfy { it.played == 0 })
    }

    @Test
    fun singleLeagueWorldPlaysASeason() {
        // The All Stars world names only its top tier: GameSetup builds one league, and its world file must hold one.
        val world = SoloFootballWorld.allStars
        val game = GameState()
        GameSetup.createNewGame(game, arrayOf(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0)), world.kdtWorld, world.scenarioConfig)
        assertEquals(1, game.leagues.count)
        assertEquals(0, game.findTeam(game.managers[0].teamID)!!.leagueIndex)
        while (!SeasonEngine.isSeasonOver(game)) SeasonEngine.playMatchDay(game)
        SeasonEngine.processSeasonEnd(game)
        assertEquals(1, game.managers.count)
        assertEquals(18, game.leagues[0].teamIDs.count)
    }

    @Test
    fun newSeasonLiftsMoral() {
        val game = newSoloGame()
        val index = game.findTeamIndex(game.managers[0].teamID)!!
        game.teams[index].moral = 80
        SeasonEngine.processSeasonEnd(game)
        assertEquals(90, game.findTeam(game.managers[0].teamID)!!.moral)
    }

    @Test
    fun moralDriftsTowardsTheMiddleEachWeek() {
        val game = GameState()
        GameSetup.createNewGame(game, arrayOf(ManagerSetupData("Hans", leagueIndex = 4, teamIndex = 0)), KickerWorld.bundesliga91, ScenarioConfig.defaultBundesliga.sref())
        // On a European evening the lowest league's club plays no match: only the week's drift moves its moral.
        while (game.currentEntry !is FirstLegEntry) SeasonEngine.playMatchDay(game)
        val index = game.findTeamIndex(game.managers[0].teamID)!!
        game.teams[index].moral = 90
        SeasonEngine.playMatchDay(game)
        assertEquals(80, game.teams[index].moral)
    }

    @Test
    fun cupEveningLeavesClubsWithoutCupMatchAlone() {
        val game = newSoloGame()
        // A European evening follows a league day: a club of the lowest league plays no match in it.
        while (game.currentEntry !is FirstLegEntry && !SeasonEngine.isSeasonOver(game)) SeasonEngine.playMatchDay(game)
        val idle = game.getLeagueTeams(4)[0]
        val before = game.getTeamPlayers(idle.id).map { it.appearances }.toList()
        SeasonEngine.playMatchDay(game)
        assertEquals(before, game.getTeamPlayers(idle.id).map { it.appearances }.toList())
    }
}
