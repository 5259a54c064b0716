/*
 * Carries the five strings a client receives for joining a voice room and converts them to and
 * from keyed Codable form. Encoding and decoding both go through the private CodingKeys enum,
 * whose raw values equal the property names. The companion supplies the decoding entry point
 * through DecodableCompanion.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

class VoiceRoomTokenDTO : Codable {
    val token: String
    val wsURL: String
    val room: String
    val identity: String
    val displayName: String

    /**
     * All five fields are non-null strings set once, since every property is a val.
     */
    constructor(token: String, wsURL: String, room: String, identity: String, displayName: String) {
        this.token = token
        this.wsURL = wsURL
        this.room = room
        this.identity = identity
        this.displayName = displayName
    }

    /**
     * Each raw value matches its case name, so the keys written and read are exactly the property
     * names.
     */
    private enum class CodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
        token("token"),
        wsURL("wsURL"),
        room("room"),
        identity("identity"),
        displayName("displayName");

        companion object {
            /**
             * An unknown key string yields null rather than an exception.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "token" -> CodingKeys.token
                    "wsURL" -> CodingKeys.wsURL
                    "room" -> CodingKeys.room
                    "identity" -> CodingKeys.identity
                    "displayName" -> CodingKeys.displayName
                    else -> null
                }
            }
        }
    }

    /**
     * Writes all five fields in declaration order under their keys. None is optional, so every key
     * is always present in the output.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(token, forKey = CodingKeys.token)
        container.encode(wsURL, forKey = CodingKeys.wsURL)
        container.encode(room, forKey = CodingKeys.room)
        container.encode(identity, forKey = CodingKeys.identity)
        container.encode(displayName, forKey = CodingKeys.displayName)
    }

    /**
     * Every key is required and no field has a default. A missing or non-string value makes the
     * matching decode call fail instead of producing a partial object.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.token = container.decode(String::class, forKey = CodingKeys.token)
        this.wsURL = container.decode(String::class, forKey = CodingKeys.wsURL)
        this.room = container.decode(String::class, forKey = CodingKeys.room)
        this.identity = container.decode(String::class, forKey = CodingKeys.identity)
        this.displayName = container.decode(String::class, forKey = CodingKeys.displayName)
    }

    companion object : DecodableCompanion<VoiceRoomTokenDTO> {
        override fun init(from: Decoder): VoiceRoomTokenDTO = VoiceRoomTokenDTO(from = from)

        /**
         * Lets companion code write CodingKeys(rawValue = ...) in initializer style, delegating to
         * CodingKeys.init and returning null for unknown strings.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
