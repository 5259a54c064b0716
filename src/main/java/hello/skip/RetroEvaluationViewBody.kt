/*
 * Calls load() inside MainActor.run so view state changes happen on the main actor.
 */
package hello.skip

import skip.lib.MainActor

suspend fun RetroEvaluationView.loadOnMainActor() {
  MainActor.run {
    load()
  }
}
