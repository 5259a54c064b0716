// Stand-in for skip.foundation.UserDefaults: key-value settings in SharedPreferences("defaults").
package skip.foundation

import android.content.Context
import android.content.SharedPreferences

class UserDefaults(private val preferencesName: String) {
    private val preferences: SharedPreferences
        get() = ProcessInfo.processInfo.androidContext.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    /** Stores a String, Boolean, Int, Long or Float as itself, other values as their text; null removes the key. */
    fun set(value: Any?, forKey: String) {
        val editor = preferences.edit()
        // A Double, or any type not listed, falls to the text branch and reads back from object_
        // as a String, unlike Foundation's UserDefaults, which keeps a Double as a number.
        when (value) {
            null -> editor.remove(forKey)
            is String -> editor.putString(forKey, value)
            is Boolean -> editor.putBoolean(forKey, value)
            is Int -> editor.putInt(forKey, value)
            is Long -> editor.putLong(forKey, value)
            is Float -> editor.putFloat(forKey, value)
            else -> editor.putString(forKey, value.toString())
        }
        editor.apply()
    }

    fun object_(forKey: String): Any? = preferences.all[forKey]

    fun string(forKey: String): String? = when (val value = object_(forKey)) {
        null -> null
        is String -> value
        else -> value.toString()
    }

    fun integer(forKey: String): Int = when (val value = object_(forKey)) {
        is Number -> value.toInt()
        is Boolean -> if (value) 1 else 0
        is String -> value.toIntOrNull() ?: value.toDoubleOrNull()?.toInt() ?: 0
        else -> 0
    }

    fun bool(forKey: String): Boolean = when (val value = object_(forKey)) {
        is Boolean -> value
        is Number -> value.toDouble() != 0.0
        is String -> value.lowercase() in setOf("true", "yes", "1")
        else -> false
    }

    fun removeObject(forKey: String) {
        preferences.edit().remove(forKey).apply()
    }

    companion object {
        /** The app's settings; MainActivity and AndroidAppMain write the same file directly. */
        val standard: UserDefaults = UserDefaults("defaults")
    }
}
