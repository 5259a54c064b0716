/*
 * Runs loadInfoSheetContent for the view inside Async.run and waits for it.
 */
package hello.skip

import skip.lib.Async

internal suspend fun loadInfoSheet(view: KickerWelcomeView)  {
    Async.run {
        loadInfoSheetContent(view)
    }
}
