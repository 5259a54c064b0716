/*
 * Describes one relegation pairing of an upper and a lower club, with aggregate scores, an
 * optional upperStaysUp outcome and its games, and converts it to and from a keyed container via
 * RelegationPairCodingKeys. All fields are read-only and fixed by either constructor. Decoding
 * requires every key except upperStaysUp and reads games one SeriesGameDTO at a time. Encoding
 * mirrors this and drops upperStaysUp when it is null. The games use the same SeriesGameDTO type
 * as PlayoffSeriesDTO.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.sref

class RelegationPairDTO : Codable, Identifiable<String> {
    override val id: String
    val pairIndex: Int
    val upperClubID: String
    val lowerClubID: String
    /**
     * Aggregates are stored as given; nothing here derives them from games or ties them to
     * upperStaysUp.
     */
    val aggregateUpper: Int
    val aggregateLower: Int
    /**
     * Three states: true, false, or null, which is also what a missing key decodes to.
     */
    val upperStaysUp: Boolean?
    val games: Array<SeriesGameDTO>

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = RelegationPairCodingKeys::class)
        container.encode(id, forKey = RelegationPairCodingKeys.id)
        container.encode(pairIndex, forKey = RelegationPairCodingKeys.pairIndex)
        container.encode(upperClubID, forKey = RelegationPairCodingKeys.upperClubID)
        container.encode(lowerClubID, forKey = RelegationPairCodingKeys.lowerClubID)
        container.encode(aggregateUpper, forKey = RelegationPairCodingKeys.aggregateUpper)
        container.encode(aggregateLower, forKey = RelegationPairCodingKeys.aggregateLower)
        // A null value leaves the key out: an undecided pair encodes seven keys and decodes back
        // to null.
        container.encodeIfPresent(upperStaysUp, forKey = RelegationPairCodingKeys.upperStaysUp)
        container.encode(games, forKey = RelegationPairCodingKeys.games)
    }

    constructor(id: String, pairIndex: Int, upperClubID: String, lowerClubID: String, aggregateUpper: Int, aggregateLower: Int, upperStaysUp: Boolean?, games: Array<SeriesGameDTO>) {
        this.id = id
        this.pairIndex = pairIndex
        this.upperClubID = upperClubID
        this.lowerClubID = lowerClubID
        this.aggregateUpper = aggregateUpper
        this.aggregateLower = aggregateLower
        this.upperStaysUp = upperStaysUp
        this.games = games.sref()
    }

    companion object : DecodableCompanion<RelegationPairDTO> {
        private fun CodingKeys(rawValue: String): RelegationPairCodingKeys? = RelegationPairCodingKeysCompanion.init(rawValue = rawValue)

        override fun init(from: Decoder): RelegationPairDTO = RelegationPairDTO(from = from)
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = RelegationPairCodingKeys::class)
        id = container.decode(String::class, forKey = RelegationPairCodingKeys.id)
        pairIndex = container.decode(Int::class, forKey = RelegationPairCodingKeys.pairIndex)
        upperClubID = container.decode(String::class, forKey = RelegationPairCodingKeys.upperClubID)
        lowerClubID = container.decode(String::class, forKey = RelegationPairCodingKeys.lowerClubID)
        aggregateUpper = container.decode(Int::class, forKey = RelegationPairCodingKeys.aggregateUpper)
        aggregateLower = container.decode(Int::class, forKey = RelegationPairCodingKeys.aggregateLower)
        upperStaysUp = container.decodeIfPresent(Boolean::class, forKey = RelegationPairCodingKeys.upperStaysUp)
        // games must be present, even as an empty array; elements are appended in order until
        // isAtEnd, then the list is handed to Array with nocopy.
        var gamesContainer = container.nestedUnkeyedContainer(forKey = RelegationPairCodingKeys.games)
        val tmpGames = mutableListOf<SeriesGameDTO>()
        while (!gamesContainer.isAtEnd) {
            tmpGames.add(gamesContainer.decode(SeriesGameDTO::class))
        }
        games = Array(tmpGames, nocopy = true)
    }
}
