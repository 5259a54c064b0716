// Stand-in for skip.foundation.SkipLogger: a subsystem/category logger writing to android.util.Log.
package skip.foundation

import android.util.Log

class SkipLogger(val subsystem: String, val category: String) {
    fun debug(message: String) { Log.d(category, message) }
    fun info(message: String) { Log.i(category, message) }
    fun error(message: String) { Log.e(category, message) }
}
