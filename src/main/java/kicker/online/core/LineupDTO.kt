/*
 * Carries one lineup: the match day, an integer tactic and the ordered IDs of the chosen players.
 * encode writes all three under LineupCodingKeys. The Decoder constructor reads them back, taking
 * the ID list element by element from a nested unkeyed container, and the companion forwards
 * generic decoding to that constructor.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.UnkeyedDecodingContainer
import skip.lib.sref

class LineupDTO: Codable {
    val matchDay: Int
    val tactic: Int
    val lineupPlayerIDs: Array<String>

    internal constructor(matchDay: Int, tactic: Int, lineupPlayerIDs: Array<String>) {
        this.matchDay = matchDay
        this.tactic = tactic
        this.lineupPlayerIDs = lineupPlayerIDs.sref()
    }

    @Suppress("NAME_SHADOWING")
    override fun encode(to: Encoder) {
        val to = to.container(keyedBy = LineupCodingKeys::class)
        to.encode(matchDay, forKey = LineupCodingKeys.matchDay)
        to.encode(tactic, forKey = LineupCodingKeys.tactic)
        to.encode(lineupPlayerIDs, forKey = LineupCodingKeys.lineupPlayerIDs)
    }

    internal companion object: DecodableCompanion<LineupDTO> {
        override fun init(from: Decoder): LineupDTO = LineupDTO(from)

        private fun CodingKeys(rawValue: String): LineupCodingKeys? {
            return LineupCodingKeys.init(rawValue = rawValue)
        }
    }

    @Suppress("NAME_SHADOWING")
    constructor(from: Decoder) {
        val from = from.container(keyedBy = LineupCodingKeys::class)
        this.matchDay = from.decode(Int::class, forKey = LineupCodingKeys.matchDay)
        this.tactic = from.decode(Int::class, forKey = LineupCodingKeys.tactic)
        // IDs are read in order until the container reports its end, so [] gives an empty
        // lineupPlayerIDs. A non-string element makes decode fail, and since nothing here catches
        // it, decoding of the whole lineup stops.
        this.lineupPlayerIDs = run {
            val from = from.nestedUnkeyedContainer(forKey = LineupCodingKeys.lineupPlayerIDs)
            val decodeElement = { cont: UnkeyedDecodingContainer ->
                cont.decode(String::class)
            }
            val out = mutableListOf<String>()
            while (!from.isAtEnd) {
                out.add(decodeElement(from))
            }
            // out is not used after this point, so the Array built from it is the only holder of
            // the list.
            Array(out, nocopy = true)
        }
    }
}
