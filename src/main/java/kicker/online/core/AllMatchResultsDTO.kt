/*
 * Holds one season's match results for storage or transfer: a season number, the played matches
 * and an optional list of upcoming ones. Decoding reads the two lists element by element from
 * nested unkeyed containers, while encoding writes each list in one call. The CodingKeys enum
 * fixes the field names on both sides. A missing or null upcoming entry decodes to null, and a
 * null upcoming is left out when encoding, so the two paths agree.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.sref

class AllMatchResultsDTO: Codable {
    val seasonNumber: Int
    val matches: Array<PersistedMatchDTO>
    val upcoming: Array<PersistedMatchDTO>?

    internal constructor(seasonNumber: Int, matches: Array<PersistedMatchDTO>, upcoming: Array<PersistedMatchDTO>?) {
        this.seasonNumber = seasonNumber
        this.matches = matches.sref()
        this.upcoming = upcoming?.sref()
    }

    /**
     * Raw values equal the case names, and init maps an unknown name to null.
     */
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        seasonNumber("seasonNumber"),
        matches("matches"),
        upcoming("upcoming");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "seasonNumber" -> CodingKeys.seasonNumber
                    "matches" -> CodingKeys.matches
                    "upcoming" -> CodingKeys.upcoming
                    else -> null
                }
            }
        }
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.seasonNumber = container.decode(Int::class, forKey = CodingKeys.seasonNumber)
        // matches is required; elements are decoded in order until the container is at its end, so
        // an empty list gives an empty array.
        val matchesContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.matches)
        val matchesTmp = ArrayList<PersistedMatchDTO>()
        while (!matchesContainer.isAtEnd) {
            matchesTmp.add(matchesContainer.decode(PersistedMatchDTO::class))
        }
        this.matches = Array(matchesTmp, nocopy = true)
        val upcomingKey = CodingKeys.upcoming
        val upcomingTmp: Array<PersistedMatchDTO>?
        if (container.contains(upcomingKey) && !container.decodeNil(forKey = upcomingKey)) {
            val upcomingContainer = container.nestedUnkeyedContainer(forKey = upcomingKey)
            val upcomingList = ArrayList<PersistedMatchDTO>()
            while (!upcomingContainer.isAtEnd) {
                upcomingList.add(upcomingContainer.decode(PersistedMatchDTO::class))
            }
            upcomingTmp = Array(upcomingList, nocopy = true)
        } else {
            upcomingTmp = null
        }
        this.upcoming = upcomingTmp
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(seasonNumber, forKey = CodingKeys.seasonNumber)
        container.encode(matches, forKey = CodingKeys.matches)
        container.encodeIfPresent(upcoming, forKey = CodingKeys.upcoming)
    }

    companion object: DecodableCompanion<AllMatchResultsDTO> {
        override fun init(from: Decoder): AllMatchResultsDTO = AllMatchResultsDTO(from = from)

        /**
         * Lets CodingKeys(rawValue = ...) be written like a constructor call inside the companion.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
