/*
 * Describes live presence as a paused flag plus two ordered lists of players, missing and
 * excluded, whose elements are LivePlayerDTO. encode writes the flag and both lists under
 * LivePresenceCodingKeys, so each player goes through LivePlayerDTO's own encode. The Decoder
 * constructor reads the flag first, then fills each list from its own nested unkeyed container,
 * decoding every element through LivePlayerDTO. The companion forwards generic decoding to that
 * constructor.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.UnkeyedDecodingContainer
import skip.lib.sref

class LivePresenceDTO: Codable {
    val paused: Boolean
    val missing: Array<LivePlayerDTO>
    val excluded: Array<LivePlayerDTO>

    internal constructor(paused: Boolean, missing: Array<LivePlayerDTO>, excluded: Array<LivePlayerDTO>) {
        this.paused = paused
        this.missing = missing.sref()
        this.excluded = excluded.sref()
    }

    @Suppress("NAME_SHADOWING")
    override fun encode(to: Encoder) {
        val to = to.container(keyedBy = LivePresenceCodingKeys::class)
        to.encode(paused, forKey = LivePresenceCodingKeys.paused)
        to.encode(missing, forKey = LivePresenceCodingKeys.missing)
        to.encode(excluded, forKey = LivePresenceCodingKeys.excluded)
    }

    internal companion object: DecodableCompanion<LivePresenceDTO> {
        override fun init(from: Decoder): LivePresenceDTO = LivePresenceDTO(from)

        private fun CodingKeys(rawValue: String): LivePresenceCodingKeys? {
            return LivePresenceCodingKeys.init(rawValue = rawValue)
        }
    }

    @Suppress("NAME_SHADOWING")
    constructor(from: Decoder) {
        val from = from.container(keyedBy = LivePresenceCodingKeys::class)
        this.paused = from.decode(Boolean::class, forKey = LivePresenceCodingKeys.paused)
        // Players are read until the nested container is at its end, so [] yields an empty list.
        // One player that fails to decode stops the whole presence decode, since nothing here
        // catches it.
        this.missing = run {
            val from = from.nestedUnkeyedContainer(forKey = LivePresenceCodingKeys.missing)
            val decodeElement = { cont: UnkeyedDecodingContainer ->
                cont.decode(LivePlayerDTO::class)
            }
            val out = mutableListOf<LivePlayerDTO>()
            while (!from.isAtEnd) {
                out.add(decodeElement(from))
            }
            Array(out, nocopy = true)
        }
        // This is the same loop as for missing, run on the excluded key's own container, so both
        // keys must be present even when a list is empty.
        this.excluded = run {
            val from = from.nestedUnkeyedContainer(forKey = LivePresenceCodingKeys.excluded)
            val decodeElement = { cont: UnkeyedDecodingContainer ->
                cont.decode(LivePlayerDTO::class)
            }
            val out = mutableListOf<LivePlayerDTO>()
            while (!from.isAtEnd) {
                out.add(decodeElement(from))
            }
            Array(out, nocopy = true)
        }
    }
}
