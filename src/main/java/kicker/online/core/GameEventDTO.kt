/*
 * Holds one immutable game event read from a keyed container: a string id, a match day number, a
 * kdtKind code, message text and a type string. Every field is required, so decoding fails if any
 * of the five keys is missing, and encode(to:) writes all five back under the same names. The
 * companion's init(from:) is the decoding entry point and forwards to the decoding constructor,
 * while the private CodingKeys enum ties each property to its key string.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable

class GameEventDTO: Codable, Identifiable<String> {
    /**
     * Taken as-is from the payload's "id" key and used as the Identifiable identity, so two events
     * with the same id count as the same item.
     */
    override val id: String
    val matchDay: Int
    val kdtKind: Int
    val message: String
    val type: String
    constructor(id: String, matchDay: Int, kdtKind: Int, message: String, type: String) {
        this.id = id
        this.matchDay = matchDay
        this.kdtKind = kdtKind
        this.message = message
        this.type = type
    }
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(String::class, forKey = CodingKeys.id)
        this.matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
        this.kdtKind = container.decode(Int::class, forKey = CodingKeys.kdtKind)
        this.message = container.decode(String::class, forKey = CodingKeys.message)
        this.type = container.decode(String::class, forKey = CodingKeys.type)
    }
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
        container.encode(kdtKind, forKey = CodingKeys.kdtKind)
        container.encode(message, forKey = CodingKeys.message)
        container.encode(type, forKey = CodingKeys.type)
    }
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        id("id"),
        matchDay("matchDay"),
        kdtKind("kdtKind"),
        message("message"),
        type("type");
        companion object {
            /**
             * Reverse lookup from key text to case; unknown keys yield null rather than an error.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "id" -> CodingKeys.id
                    "matchDay" -> CodingKeys.matchDay
                    "kdtKind" -> CodingKeys.kdtKind
                    "message" -> CodingKeys.message
                    "type" -> CodingKeys.type
                    else -> null
                }
            }
        }
    }
    companion object: DecodableCompanion<GameEventDTO> {
        override fun init(from: Decoder): GameEventDTO {
            return GameEventDTO(from)
        }

        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }
    }
}
