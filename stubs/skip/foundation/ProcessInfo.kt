// Stand-in for skip.foundation.ProcessInfo: the running process and the Android application context.
package skip.foundation

import android.content.Context

class ProcessInfo {
    /** The application context handed over by [launch]; before that, the process's current Application. */
    val androidContext: Context
        get() = launchContext ?: currentApplication()

    companion object {
        private var launchContext: Context? = null

        val processInfo: ProcessInfo = ProcessInfo()

        /** Called once from Application.onCreate with the application context. */
        fun launch(context: Context) {
            launchContext = context.applicationContext ?: context
            (launchContext as? android.app.Application)?.let { skip.ui.UIApplication.installSystemBack(it) }
        }

        private fun currentApplication(): Context {
            val activityThread = Class.forName("android.app.ActivityThread")
            val app = activityThread.getMethod("currentApplication").invoke(null) as? Context
            return app ?: throw IllegalStateException("ProcessInfo.launch(context) has not been called")
        }
    }
}
