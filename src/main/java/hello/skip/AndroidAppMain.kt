package hello.skip

import android.util.Log

open class AndroidAppMain(): android.app.Application() {
    companion object {
    }

    override fun onCreate() {
        super.onCreate()
        // Crash-Handler: schreibt den Stacktrace in den Logcat und in die Preferences
        // und reicht danach an den vorherigen Standard-Handler weiter.
        installCrashHandler()
        logger.info("starting app")
        skip.foundation.ProcessInfo.launch(applicationContext)

        HelloSkipAppDelegate.shared.onInit()
    }

    private fun installCrashHandler() {
        val prefs = applicationContext.getSharedPreferences("defaults", android.content.Context.MODE_PRIVATE)
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler({ thread, throwable ->
            try {
                val sw = java.io.StringWriter()
                throwable.printStackTrace(java.io.PrintWriter(sw))
                val report = "$throwable\n\n$sw"
                // Stacktrace in den Logcat und als letzten Absturz in die Preferences.
                Log.e("KICKER-CRASH", report, throwable)
                // commit() writes synchronously because the process may end right after this
                // handler; apply() could lose the report.
                prefs.edit().putString("lastCrash", report).commit()
            } catch (_: Throwable) {
            }
            // With no earlier handler, nothing runs after the report.
            previous?.uncaughtException(thread, throwable)
        })
    }
}
