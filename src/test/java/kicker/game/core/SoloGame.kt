package kicker.game.core

import skip.lib.arrayOf
import skip.lib.sref

/** A new game as the solo setup makes it: the manager Hans at the first club of the 1991 world's top league, in the world's default scenario. */
fun newSoloGame(): GameState = GameState().also {
    GameSetup.createNewGame(it, arrayOf(ManagerSetupData("Hans", leagueIndex = 0, teamIndex = 0)), KickerWorld.bundesliga91, ScenarioConfig.defaultBundesliga.sref())
}
