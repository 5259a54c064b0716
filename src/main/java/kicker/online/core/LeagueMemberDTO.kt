/*
 * Holds one league member as a manager ID, a display name and a commissioner flag, and converts it
 * to and from a keyed container through LeagueMemberCodingKeys. Encoding and decoding use the same
 * three keys, so a value written by encode reads back through the Decoder constructor with equal
 * fields. The companion lets generic decoding code build an instance by forwarding to that
 * constructor.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable

class LeagueMemberDTO: Codable, Identifiable<String> {
    val managerID: String
    val displayName: String
    val isCommissioner: Boolean
    /**
     * Identity is the manager ID itself, so two members with the same managerID count as the same
     * item wherever Identifiable is used.
     */
    override val id: String
        get() {
            return managerID
        }

    internal constructor(managerID: String, displayName: String, isCommissioner: Boolean) {
        this.managerID = managerID
        this.displayName = displayName
        this.isCommissioner = isCommissioner
    }

    @Suppress("NAME_SHADOWING")
    override fun encode(to: Encoder) {
        val to = to.container(keyedBy = LeagueMemberCodingKeys::class)
        to.encode(managerID, forKey = LeagueMemberCodingKeys.managerID)
        to.encode(displayName, forKey = LeagueMemberCodingKeys.displayName)
        to.encode(isCommissioner, forKey = LeagueMemberCodingKeys.isCommissioner)
    }

    internal companion object: DecodableCompanion<LeagueMemberDTO> {
        override fun init(from: Decoder): LeagueMemberDTO = LeagueMemberDTO(from)

        private fun CodingKeys(rawValue: String): LeagueMemberCodingKeys? {
            return LeagueMemberCodingKeys.init(rawValue = rawValue)
        }
    }

    /**
     * All three keys are required: decode, unlike decodeIfPresent, fails on a missing or mistyped
     * key, and nothing here catches that failure.
     */
    @Suppress("NAME_SHADOWING")
    constructor(from: Decoder) {
        val from = from.container(keyedBy = LeagueMemberCodingKeys::class)
        this.managerID = from.decode(String::class, forKey = LeagueMemberCodingKeys.managerID)
        this.displayName = from.decode(String::class, forKey = LeagueMemberCodingKeys.displayName)
        this.isCommissioner = from.decode(Boolean::class, forKey = LeagueMemberCodingKeys.isCommissioner)
    }
}
