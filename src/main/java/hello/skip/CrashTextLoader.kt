/*
 * Reads the stored last crash text inside a task and assigns it to crashText.
 */
package hello.skip

import skip.foundation.UserDefaults
import skip.lib.Async
import skip.lib.Task

fun KickerWelcomeView.loadCrashText() {
    Task {
        Async.run {
            crashText = UserDefaults.standard.string(forKey = "lastCrash")
        }
    }
}
