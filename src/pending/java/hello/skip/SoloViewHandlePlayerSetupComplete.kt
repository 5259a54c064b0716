/*
 * Creates the new game in a detached user-initiated task and waits for it to finish. Then, on the
 * main actor, it ends creating and enters the playing phase.
 */
package hello.skip

import kicker.game.core.GameSetup
import kicker.game.core.ScenarioConfig
import kicker.tribute.ui.GameRepository
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.TaskPriority
import skip.lib.arrayOf

suspend fun SoloView.handlePlayerSetupComplete(repo: GameRepository) {
    Task.detached(priority = TaskPriority.userInitiated) {
        val key = repo.selectedMatch
        // A match with a manager builds the game from both keys and falls back to the saison2026
        // scenario; without either key, the selected world and the game's own scenario are used.
        if (key != null) {
            val managerKey = repo.selectedPlayer
            if (managerKey != null) {
                GameSetup.createNewGame(repo.game, repo.schedule, key, managerKey, repo.selectedTeam ?: ScenarioConfig.saison2026)
            } else {
                GameSetup.createNewGame(repo.game, repo.schedule, repo.selectedWorld, repo.selectedTeam ?: repo.game.scenario)
            }
        } else {
            GameSetup.createNewGame(repo.game, repo.schedule, repo.selectedWorld, repo.selectedTeam ?: repo.game.scenario)
        }
        // Auswahl nach dem Anlegen des Spiels zurücksetzen
        repo.schedule = arrayOf()
        repo.selectedMatch = null
        repo.selectedPlayer = null
    }.value()
    MainActor.run {
        creating = false
        phase = SoloView.SoloPhase.playing
    }
}
