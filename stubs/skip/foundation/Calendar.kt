// Stand-in for skip.foundation's Calendar, DateComponents, TimeZone, DateFormatter and NumberFormatter: java.util and java.text.
package skip.foundation

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import skip.lib.NullReturnException

/** A time zone by identifier, e.g. "UTC" or "Europe/Berlin". */
class TimeZone {
    internal val platformValue: java.util.TimeZone

    /** An unknown identifier throws NullReturnException (Swift's nil). */
    constructor(identifier: String) {
        val zone = java.util.TimeZone.getTimeZone(identifier)
        if (zone.id == "GMT" && identifier != "GMT") throw NullReturnException()
        platformValue = zone
    }

    internal constructor(platformValue: java.util.TimeZone) {
        this.platformValue = platformValue
    }

    companion object {
        val current: TimeZone
            get() = TimeZone(java.util.TimeZone.getDefault())
    }
}

/** Year, month, day, hour and minute of a date; unset parts are null. */
class DateComponents(
    var year: Int? = null,
    var month: Int? = null,
    var day: Int? = null,
    var hour: Int? = null,
    var minute: Int? = null,
)

/** The Gregorian calendar in a time zone (the device's by default). */
class Calendar(var timeZone: TimeZone = TimeZone.current) {
    enum class Component(internal val field: Int) {
        year(java.util.Calendar.YEAR),
        month(java.util.Calendar.MONTH),
        day(java.util.Calendar.DAY_OF_MONTH),
        hour(java.util.Calendar.HOUR_OF_DAY),
        minute(java.util.Calendar.MINUTE);
    }

    private fun platformCalendar(date: Date): java.util.Calendar {
        val calendar = java.util.GregorianCalendar(timeZone.platformValue)
        calendar.timeInMillis = date.epochMillis
        return calendar
    }

    /** The asked-for components of `from`; months count from 1. */
    fun dateComponents(components: skip.lib.Set<Component>, from: Date): DateComponents {
        val calendar = platformCalendar(from)
        fun part(component: Component): Int? =
            if (components.contains(component)) calendar.get(component.field) + (if (component == Component.month) 1 else 0) else null
        return DateComponents(part(Component.year), part(Component.month), part(Component.day), part(Component.hour), part(Component.minute))
    }

    fun date(byAdding: Component, value: Int, to: Date): Date? {
        val calendar = platformCalendar(to)
        calendar.add(byAdding.field, value)
        return Date.fromMillis(calendar.timeInMillis)
    }

    /** The same day as `of` at the given time. */
    fun date(bySettingHour: Int, minute: Int, second: Int, of: Date): Date? {
        if (bySettingHour !in 0..23 || minute !in 0..59 || second !in 0..59) return null
        val calendar = platformCalendar(of)
        calendar.set(java.util.Calendar.HOUR_OF_DAY, bySettingHour)
        calendar.set(java.util.Calendar.MINUTE, minute)
        calendar.set(java.util.Calendar.SECOND, second)
        calendar.set(java.util.Calendar.MILLISECOND, 0)
        return Date.fromMillis(calendar.timeInMillis)
    }

    companion object {
        val current: Calendar
            get() = Calendar()
    }
}

/** Formats and parses dates with a fixed pattern (e.g. "yyyy-MM-dd'T'HH:mm:ss'Z'"). */
class DateFormatter {
    var dateFormat: String = ""
    var timeZone: TimeZone? = null

    private fun platformFormat(): SimpleDateFormat {
        val format = SimpleDateFormat(dateFormat, Locale.US)
        format.timeZone = (timeZone ?: TimeZone.current).platformValue
        format.isLenient = false
        return format
    }

    fun string(from: Date): String = platformFormat().format(java.util.Date(from.epochMillis))

    /** The date the whole string names, or null when it does not match the pattern. */
    fun date(from: String): Date? {
        val position = java.text.ParsePosition(0)
        val parsed = platformFormat().parse(from, position) ?: return null
        if (position.index != from.length) return null
        return Date.fromMillis(parsed.time)
    }
}

/** A boxed number for NumberFormatter. */
class NSNumber(internal val value: Number)

/** Formats numbers; the decimal style groups thousands with `groupingSeparator`. */
class NumberFormatter {
    enum class Style {
        none,
        decimal;
    }

    var numberStyle: Style = Style.none
    var groupingSeparator: String = ","

    fun string(from: NSNumber): String? {
        val symbols = DecimalFormatSymbols(Locale.US)
        if (groupingSeparator.isNotEmpty()) symbols.groupingSeparator = groupingSeparator[0]
        val format = DecimalFormat(if (numberStyle == Style.decimal) "#,##0.###" else "0.###", symbols)
        return format.format(from.value)
    }
}
