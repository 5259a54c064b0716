/*
 * Wraps the list of relegation pairs and converts it to and from a keyed container whose single
 * key is pairs, decoding each RelegationPairDTO in order.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.sref

class RelegationDTO : Codable {
    constructor(pairs: Array<RelegationPairDTO>) {
        this.pairs = pairs.sref()
    }

    val pairs: Array<RelegationPairDTO>

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = RelegationCodingKeys::class)
        // Written as a single array under the pairs key, which the decoder's loop below reads back
        // element by element.
        container.encode(pairs, forKey = RelegationCodingKeys.pairs)
    }

    companion object : DecodableCompanion<RelegationDTO> {
        private fun CodingKeys(rawValue: String): RelegationCodingKeys? = RelegationCodingKeysCompanion.init(rawValue = rawValue)

        override fun init(from: Decoder): RelegationDTO = RelegationDTO(from = from)
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = RelegationCodingKeys::class)
        // Decoding throws if pairs is missing; an empty array yields an empty pairs list, and
        // elements are read until isAtEnd.
        var pairsContainer = container.nestedUnkeyedContainer(forKey = RelegationCodingKeys.pairs)
        val tmpPairs = mutableListOf<RelegationPairDTO>()
        while (!pairsContainer.isAtEnd) {
            tmpPairs.add(pairsContainer.decode(RelegationPairDTO::class))
        }
        pairs = Array(tmpPairs, nocopy = true)
    }
}
