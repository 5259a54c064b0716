/*
 * Loads the view on the main actor only once, guarded by didLoad.
 */
package hello.skip

import skip.lib.MainActor

internal suspend fun loadNewspaperOnce(view: RetroNewspaperView) {
    MainActor.run(action = {
            if (!view.didLoad) {
                view.didLoad = true
                view.load()
            }
    })
}
