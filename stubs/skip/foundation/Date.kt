// Stand-in for skip.foundation.Date and TimeInterval: a point in time as seconds since 1970 (UTC).
package skip.foundation

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder

typealias TimeInterval = Double

/** Codable as seconds since the reference date 2001-01-01 (Swift's default). */
class Date : Comparable<Date>, Codable {
    val timeIntervalSince1970: TimeInterval

    /** Now. */
    constructor() {
        timeIntervalSince1970 = System.currentTimeMillis() / 1000.0
    }

    constructor(timeIntervalSince1970: TimeInterval) {
        this.timeIntervalSince1970 = timeIntervalSince1970
    }

    /** `since` moved by `timeInterval` seconds. */
    constructor(timeInterval: TimeInterval, since: Date) {
        timeIntervalSince1970 = since.timeIntervalSince1970 + timeInterval
    }

    val timeIntervalSinceReferenceDate: TimeInterval
        get() = timeIntervalSince1970 - timeIntervalBetween1970AndReferenceDate

    val timeIntervalSinceNow: TimeInterval
        get() = timeIntervalSince1970 - Date().timeIntervalSince1970

    fun timeIntervalSince(date: Date): TimeInterval = timeIntervalSince1970 - date.timeIntervalSince1970

    fun addingTimeInterval(timeInterval: TimeInterval): Date = Date(timeIntervalSince1970 + timeInterval)

    internal val epochMillis: Long
        get() = Math.round(timeIntervalSince1970 * 1000.0)

    override fun encode(to: Encoder) {
        to.singleValueContainer().encode(timeIntervalSinceReferenceDate)
    }

    override fun compareTo(other: Date): Int = timeIntervalSince1970.compareTo(other.timeIntervalSince1970)

    override fun equals(other: Any?): Boolean = other is Date && other.timeIntervalSince1970 == timeIntervalSince1970

    override fun hashCode(): Int = timeIntervalSince1970.hashCode()

    /** "2024-01-02 03:04:05 +0000" (UTC), as Swift describes a date. */
    override fun toString(): String =
        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.ofEpochMilli(epochMillis))

    /**
     * Foundation's Date also has the static members now, distantPast and distantFuture. This
     * companion has only decoding, the offset from 1970 and fromMillis.
     */
    companion object : DecodableCompanion<Date> {
        override fun init(from: Decoder): Date =
            Date(from.singleValueContainer().decode(Double::class) + timeIntervalBetween1970AndReferenceDate)

        /** Seconds from 1970-01-01 to the reference date 2001-01-01 (UTC). */
        const val timeIntervalBetween1970AndReferenceDate: TimeInterval = 978307200.0

        internal fun fromMillis(millis: Long): Date = Date(millis / 1000.0)
    }
}
