/*
 * Simulates the current match day in a detached task, then on the main actor stores the played day
 * and the user's result for it, and routes onward with the highlights flag.
 */
package hello.skip

import kicker.game.core.SeasonEngine
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.TaskPriority

internal suspend fun SoloMatchDayView.startMatchDayInBackground(repo: GameRepository, kind: PlayedKind, highlights: Boolean) {
    // Spieltag-Simulation im detached Task ausführen, danach Ergebnis auf dem MainActor übernehmen.
    val task = Task.detached(priority = TaskPriority.userInitiated) {
        // Read before simulating so played names this day.
        val day = repo.game.currentMatchDay
        SeasonEngine.playMatchDay(repo.game)
        day
    }
    val played = task.value()
    MainActor.run {
        setPlayedDay(played)
        setOwnResult(repo.lastMatchResult(played, kind))
        routeAfterSimulation(highlights)
    }
}
