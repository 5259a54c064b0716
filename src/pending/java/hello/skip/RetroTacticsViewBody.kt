/*
 * Runs the view's load step on the main actor when its body starts.
 */
package hello.skip

import skip.lib.MainActor

internal suspend fun RetroTacticsView.body() {
    MainActor.run { load() } /* async start */
}
