/*
 * Converts match dates between Date values and strings. Dates are written as a UTC timestamp with
 * a literal Z suffix. Dates are read from a day.month.year string plus a separate time.
 * parseMatchDateTime first passes the time through normalizeTime, so a malformed time gives null
 * before any parsing is tried. Each call builds a new DateFormatter.
 */
package kicker.classic.phone.ui

import skip.foundation.CharacterSet
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.foundation.TimeZone
import skip.foundation.trimmingCharacters
import skip.lib.Int
import skip.lib.NullReturnException
import skip.lib.split

object MatchDateFormats {

    @JvmStatic
    internal fun formatIsoTimestamp(date: Date): String {
        // The Z is quoted text, not a zone pattern, so it only matches the output when the time
        // zone really is UTC. If TimeZone("UTC") throws NullReturnException, timeZone is set to
        // null instead.
        return DateFormatter().apply { this.dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"; this.timeZone = try { TimeZone("UTC") } catch (e: NullReturnException) { null } }.string(from = date)
    }

    @JvmStatic
    internal fun parseMatchDateTime(date: String, time: String): Date? {
        val normalized = normalizeTime(time) ?: return null
        // The date part is only trimmed and joined to the padded time with one space. The result
        // is null when the formatter cannot read that string.
        return DateFormatter().apply { this.dateFormat = "dd.MM.yyyy HH:mm" }.date(from = (date.trimmingCharacters(CharacterSet.Companion.whitespaces) + " ") + normalized)
    }

    @JvmStatic
    internal fun normalizeTime(time: String): String? {
        // Example: " 7:5 " is trimmed and split into "7" and "5", which become "07:05". Input
        // "12:30:00" has three parts and is rejected.
        val parts = time.trimmingCharacters(CharacterSet.Companion.whitespaces).split(separator = ":")
        if (parts.count != 2) {
            return null
        }
        // Int(...) yields null for non-numeric text such as "ab", which is rejected together with
        // out-of-range hours.
        val hours = Int(parts[0])
        if (hours == null || hours < 0 || hours > 23) {
            return null
        }
        val minutes = Int(parts[1])
        if (minutes == null || minutes < 0 || minutes > 59) {
            return null
        }
        // Each value is padded to two digits by hand, so 9 and 3 give "09:03".
        return (if (hours < 10) "0${hours}" else "$hours") + ":" + (if (minutes < 10) "0${minutes}" else "$minutes")
    }
}
