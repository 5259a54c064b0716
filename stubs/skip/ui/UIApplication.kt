// Stand-in for skip.ui's UIApplication: holds the running activity that the app launched with.
package skip.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

class UIApplication private constructor() {
    var androidActivity: Activity? = null
        private set

    companion object {
        val shared = UIApplication()

        fun launch(activity: Activity) {
            shared.androidActivity = activity
        }

        /**
         * System back pops the innermost NavigationStack's pushed screen or closes the innermost cover, else the activity's default follows. Installed
         * before each activity's onCreate (ProcessInfo.launch), it comes after the back callbacks the activity adds itself.
         */
        internal fun installSystemBack(application: Application) {
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                    val dispatcher = (activity as? ComponentActivity)?.onBackPressedDispatcher ?: return
                    dispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            val navigator = Navigator.onScreen.lastOrNull { it.context === activity && it.path.isNotEmpty() }
                            if (navigator != null) return navigator.navigateBack()
                            isEnabled = false
                            dispatcher.onBackPressed()
                            isEnabled = true
                        }
                    })
                }
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }
    }
}
