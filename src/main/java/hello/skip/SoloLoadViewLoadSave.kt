package hello.skip

import kicker.tribute.ui.GameRepository
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.TaskPriority

/** Lädt den Spielstand in einem abgekoppelten Task und meldet das Ergebnis auf dem MainActor. */
internal suspend fun SoloLoadView.loadSaveAsync(repo: GameRepository, filename: String) {
    // loadGame runs in a detached task at userInitiated priority. value() waits for its Boolean
    // result.
    val ok = Task.detached(priority = TaskPriority.userInitiated) {
        repo.loadGame(filename)
    }.value()
    // View state is written on the MainActor. loading is cleared on both success and failure.
    MainActor.run {
        loading = false
        if (ok) {
            onLoaded()
        } else {
            errorText = "Spielstand konnte nicht geladen werden."
        }
    }
}
