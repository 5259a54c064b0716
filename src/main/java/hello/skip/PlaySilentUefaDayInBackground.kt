/*
 * Simulates the current match day in a detached task, then records that day and advances past the
 * table on the main actor.
 */
package hello.skip

import kicker.game.core.SeasonEngine
import kicker.tribute.ui.GameRepository
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.TaskPriority

// Wie [startMatchDayInBackground], aber ohne lastMatchResult (silent day has no user fixture).
internal suspend fun SoloMatchDayView.playSilentUefaDayInBackground(repo: GameRepository) {
    val task = Task.detached(priority = TaskPriority.userInitiated) {
        // Read before simulating, so it names the day played.
        val day = repo.game.currentMatchDay
        SeasonEngine.playMatchDay(repo.game)
        day
    }
    val played = task.value()
    MainActor.run {
        setPlayedDay(played)
        advanceAfterTable()
    }
}
