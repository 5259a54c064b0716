/*
 * Holds one manager as an id and a display name, and converts it to and from a keyed container
 * using ManagerCodingKeys. Unlike the member and live player types, the id here is a stored field
 * read from the id key rather than derived from managerID. The companion forwards generic decoding
 * to the Decoder constructor.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable

class ManagerDTO: Codable, Identifiable<String> {
    override val id: String
    val displayName: String

    internal constructor(id: String, displayName: String) {
        this.id = id
        this.displayName = displayName
    }

    @Suppress("NAME_SHADOWING")
    override fun encode(to: Encoder) {
        val to = to.container(keyedBy = ManagerCodingKeys::class)
        to.encode(id, forKey = ManagerCodingKeys.id)
        to.encode(displayName, forKey = ManagerCodingKeys.displayName)
    }

    internal companion object: DecodableCompanion<ManagerDTO> {
        override fun init(from: Decoder): ManagerDTO = ManagerDTO(from)

        private fun CodingKeys(rawValue: String): ManagerCodingKeys? {
            return ManagerCodingKeys.init(rawValue = rawValue)
        }
    }

    /**
     * Both keys are required, so a record without id or displayName fails to decode.
     */
    @Suppress("NAME_SHADOWING")
    constructor(from: Decoder) {
        val from = from.container(keyedBy = ManagerCodingKeys::class)
        this.id = from.decode(String::class, forKey = ManagerCodingKeys.id)
        this.displayName = from.decode(String::class, forKey = ManagerCodingKeys.displayName)
    }
}
