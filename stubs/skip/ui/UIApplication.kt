// Stand-in for skip.ui's UIApplication: holds the running activity that the app launched with.
package skip.ui

import android.app.Activity

class UIApplication private constructor() {
    var androidActivity: Activity? = null
        private set

    companion object {
        val shared = UIApplication()

        fun launch(activity: Activity) {
            shared.androidActivity = activity
        }
    }
}
