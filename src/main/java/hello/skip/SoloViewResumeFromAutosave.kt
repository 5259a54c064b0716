/*
 * Loads the resume save off the main actor at user-initiated priority. Then, on the main actor, it
 * clears resuming and picks playing on success or editionSelect on failure.
 */
package hello.skip

import kicker.tribute.ui.GameRepository
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.TaskPriority

suspend fun SoloView.resumeFromAutosave(repo: GameRepository) {
    val ok = Task.detached(priority = TaskPriority.userInitiated) { repo.loadGame(SoloSession.resumeFilename) }.value()
    MainActor.run { resuming = false; phase = if (ok) SoloView.SoloPhase.playing else SoloView.SoloPhase.editionSelect }
}
