/*
 * Calls load only while didLoad is false, setting the flag first, all inside the main actor.
 */
package hello.skip

import skip.lib.MainActor

private suspend fun RetroManagerInfoView.loadIfNeeded() {
    MainActor.run {
        if (!didLoad) {
            didLoad = true
            load()
        }
    }
}
