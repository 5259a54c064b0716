/*
 * Loads a saved career from a file away from the calling context, then reports the result on the
 * view.
 */
package hello.skip

import kicker.tribute.ui.KickerGameRepository
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.TaskPriority

internal object SoloLoadViewLoadSave1 {

    suspend fun run(repo: KickerGameRepository, filename: String, view: SoloLoadView) {
        // Detached at userInitiated priority; awaiting value suspends until loadGame returns its
        // success flag.
        val ok = Task.detached(priority = TaskPriority.userInitiated) { repo.loadGame(filename = filename) }.value
        // The view fields are written on the main actor after loading ends.
        MainActor.run {
            var v = view
            if (ok) {
                v.status = T("Gespeicherte Karriere geladen.")
                v.statusIsError = false
            } else {
                v.status = T("Ladevorgang fehlgeschlagen.")
                v.statusIsError = true
            }
            // busy is cleared on both success and failure.
            v.busy = false
        }
    }
}
