/*
 * Bundles a league with its member list for coding as one object with the keys "league" and
 * "members". The league decodes through OnlineLeagueDTO's own decoding. The members are read
 * element by element from a nested unkeyed container and are encoded back as one array under the
 * same key.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.sref

class LeagueDetailDTO: Codable {
    val league: OnlineLeagueDTO
    val members: skip.lib.Array<LeagueMemberDTO>
    constructor(league: OnlineLeagueDTO, members: skip.lib.Array<LeagueMemberDTO>) {
        this.league = league.sref()
        this.members = members.sref()
    }
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.league = container.decode(OnlineLeagueDTO::class, forKey = CodingKeys.league)
        val nestedContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.members)
        val list = ArrayList<LeagueMemberDTO>()
        // Reads until the nested array is exhausted. An empty array yields empty members, and any
        // element that fails LeagueMemberDTO decoding aborts the whole decode.
        while (!nestedContainer.isAtEnd) {
            list.add(nestedContainer.decode(LeagueMemberDTO::class))
        }
        // Wraps the freshly built list without copying it
        this.members = skip.lib.Array(list, true)
    }
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(league, forKey = CodingKeys.league)
        container.encode(members, forKey = CodingKeys.members)
    }
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        league("league"),
        members("members");
        companion object {
            /**
             * Unknown key strings map to null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "league" -> CodingKeys.league
                    "members" -> CodingKeys.members
                    else -> null
                }
            }
        }
    }
    companion object: DecodableCompanion<LeagueDetailDTO> {
        override fun init(from: Decoder): LeagueDetailDTO {
            return LeagueDetailDTO(from)
        }

        /**
         * This private helper lets the companion call CodingKeys(rawValue) like a constructor; it
         * forwards to CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }
    }
}
