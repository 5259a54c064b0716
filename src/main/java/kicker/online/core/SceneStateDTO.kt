/*
 * Carries the state of a match scene and converts it to and from a keyed container. matchDay,
 * action, matchIndex and updatedAtMs are required on decode. startAtMs and serverNowMs are
 * optional, read with decodeIfPresent and written with encodeIfPresent, so an absent key and null
 * map onto each other. CodingKeys uses the property names as wire keys, and the companion exposes
 * decoding to generic code.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder

/**
 * State of a match scene: the match day, the current action and its timestamps.
 */
class SceneStateDTO: Codable {
    val matchDay: Int
    val action: String
    val matchIndex: Int
    /**
     * The timestamps are Long, so values beyond the Int range are kept.
     */
    val updatedAtMs: Long
    val startAtMs: Long?
    val serverNowMs: Long?

    constructor(matchDay: Int, action: String, matchIndex: Int, updatedAtMs: Long, startAtMs: Long? = null, serverNowMs: Long? = null) {
        this.matchDay = matchDay
        this.action = action
        this.matchIndex = matchIndex
        this.updatedAtMs = updatedAtMs
        this.startAtMs = startAtMs
        this.serverNowMs = serverNowMs
    }

    /**
     * The raw values equal the property names and are the keys on the wire, so changing one breaks
     * reading data that uses the old key.
     */
    private enum class CodingKeys(override val rawValue: String): CodingKey, skip.lib.RawRepresentable<String> {
        matchDay("matchDay"),
        action("action"),
        matchIndex("matchIndex"),
        updatedAtMs("updatedAtMs"),
        startAtMs("startAtMs"),
        serverNowMs("serverNowMs");

        companion object {
            /**
             * Maps a key string to its case, and unknown strings give null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "matchDay" -> matchDay
                    "action" -> action
                    "matchIndex" -> matchIndex
                    "updatedAtMs" -> updatedAtMs
                    "startAtMs" -> startAtMs
                    "serverNowMs" -> serverNowMs
                    else -> null
                }
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // Required keys must be present with matching types, otherwise decoding fails.
        this.matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
        this.action = container.decode(String::class, forKey = CodingKeys.action)
        this.matchIndex = container.decode(Int::class, forKey = CodingKeys.matchIndex)
        this.updatedAtMs = container.decode(Long::class, forKey = CodingKeys.updatedAtMs)
        this.startAtMs = container.decodeIfPresent(Long::class, forKey = CodingKeys.startAtMs)
        this.serverNowMs = container.decodeIfPresent(Long::class, forKey = CodingKeys.serverNowMs)
    }

    override fun encode(to: Encoder) {
        var container = to.container(keyedBy = CodingKeys::class)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
        container.encode(action, forKey = CodingKeys.action)
        container.encode(matchIndex, forKey = CodingKeys.matchIndex)
        container.encode(updatedAtMs, forKey = CodingKeys.updatedAtMs)
        // Null timestamps are left out of the output instead of being written as null.
        container.encodeIfPresent(startAtMs, forKey = CodingKeys.startAtMs)
        container.encodeIfPresent(serverNowMs, forKey = CodingKeys.serverNowMs)
    }

    companion object: DecodableCompanion<SceneStateDTO> {
        override fun init(from: Decoder): SceneStateDTO = SceneStateDTO(from)

        /**
         * Lets the companion write CodingKeys(rawValue = ...) like a failable constructor.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
