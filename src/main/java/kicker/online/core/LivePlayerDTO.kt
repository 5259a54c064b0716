/*
 * Holds one live player as a manager ID and a name, and writes and reads both through
 * LivePlayerCodingKeys. The name field goes under the case name_, whose raw string is "name", so
 * the encoded form uses "name". The companion forwards generic decoding to the Decoder
 * constructor.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable

class LivePlayerDTO: Codable, Identifiable<String> {
    val managerID: String
    val name: String
    /**
     * id is the manager ID itself, so players are told apart only by managerID.
     */
    override val id: String
        get() {
            return managerID
        }

    internal constructor(managerID: String, name: String) {
        this.managerID = managerID
        this.name = name
    }

    @Suppress("NAME_SHADOWING")
    override fun encode(to: Encoder) {
        val to = to.container(keyedBy = LivePlayerCodingKeys::class)
        to.encode(managerID, forKey = LivePlayerCodingKeys.managerID)
        to.encode(name, forKey = LivePlayerCodingKeys.name_)
    }

    internal companion object: DecodableCompanion<LivePlayerDTO> {
        override fun init(from: Decoder): LivePlayerDTO = LivePlayerDTO(from)

        private fun CodingKeys(rawValue: String): LivePlayerCodingKeys? {
            return LivePlayerCodingKeys.init(rawValue = rawValue)
        }
    }

    /**
     * Both keys are required, and a missing or mistyped one makes decode fail out of the
     * constructor.
     */
    @Suppress("NAME_SHADOWING")
    constructor(from: Decoder) {
        val from = from.container(keyedBy = LivePlayerCodingKeys::class)
        this.managerID = from.decode(String::class, forKey = LivePlayerCodingKeys.managerID)
        this.name = from.decode(String::class, forKey = LivePlayerCodingKeys.name_)
    }
}
