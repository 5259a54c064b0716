/*
 * Carries an optional matchday and an optional schedule index, either, both or neither of which
 * may be set. They encode to and decode from a keyed container under the names in CodingKeys, and
 * decoding through the companion's init calls the Decoder constructor.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class MarkSeenBody : Codable {
    internal val matchday: Int?
    internal val scheduleIndex: Int?

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        // encodeIfPresent omits a null field's key entirely, so a body built with no arguments
        // encodes as a container with no keys.
        container.encodeIfPresent(matchday, forKey = CodingKeys.matchday)
        container.encodeIfPresent(scheduleIndex, forKey = CodingKeys.scheduleIndex)
    }

    constructor(matchday: Int? = null, scheduleIndex: Int? = null) {
        this.matchday = matchday
        this.scheduleIndex = scheduleIndex
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // A missing key decodes as null instead of throwing.
        this.matchday = container.decodeIfPresent(Int::class, forKey = CodingKeys.matchday)
        this.scheduleIndex = container.decodeIfPresent(Int::class, forKey = CodingKeys.scheduleIndex)
    }

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        matchday("matchday"),
        scheduleIndex("scheduleIndex");

        companion object {
            /**
             * Returns null for any string other than the two key names.
             */
            fun init(rawValue: String): MarkSeenBody.CodingKeys? {
                return when (rawValue) {
                    "matchday" -> CodingKeys.matchday
                    "scheduleIndex" -> CodingKeys.scheduleIndex
                    else -> null
                }
            }
        }
    }

    companion object: DecodableCompanion<MarkSeenBody> {
        private fun CodingKeys(rawValue: String): MarkSeenBody.CodingKeys? = CodingKeys.init(rawValue)

        override fun init(from: Decoder): MarkSeenBody = MarkSeenBody(from = from)
    }
}
