// Stand-in for skip.ui's UIApplication: holds the running activity that the app launched with.
package skip.ui

import android.app.Activity
import android.content.Context

class UIApplication private constructor() {
    var androidActivity: Activity? = null
        private set

    companion object {
        val shared = UIApplication()

        /** The application context, once an activity has launched. */
        internal val context: Context?
            get() = shared.androidActivity?.applicationContext

        fun launch(activity: Activity) {
            shared.androidActivity = activity
        }
    }
}
