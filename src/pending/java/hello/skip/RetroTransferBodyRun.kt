/*
 * Runs bodyLoad, and through it load, inside MainActor.run.
 */
package hello.skip

import skip.lib.MainActor

suspend fun RetroTransferView.bodyRun() {
    MainActor.run {
        this.bodyLoad()
    }
}
