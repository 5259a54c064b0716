/*
 * Holds one notice for the online manager, made up of an ID, a kind, a league name and a message
 * text. It maps the notice to and from four keyed values of the same names.
 */
package kicker.tribute.ui

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

/// Codable-Hinweis an den Online-Manager.
class OnlineManagerNoticeDTO: Codable {
    val id: UUID
    /**
     * A free string; neither the constructor nor the decoder restricts its values.
     */
    val kind: String
    val leagueName: String
    val message: String

    constructor(id: UUID, kind: String, leagueName: String, message: String) {
        this.id = id
        this.kind = kind
        this.leagueName = leagueName
        this.message = message
    }

    private enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        id("id"),
        kind("kind"),
        leagueName("leagueName"),
        message("message");

        companion object {
            /**
             * Returns null for any string other than the four key names.
             */
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "id" -> CodingKeys.id
                "kind" -> CodingKeys.kind
                "leagueName" -> CodingKeys.leagueName
                "message" -> CodingKeys.message
                else -> null
            }
        }
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        // All four keys are always written; none is optional.
        container.encode(id, forKey = CodingKeys.id)
        container.encode(kind, forKey = CodingKeys.kind)
        container.encode(leagueName, forKey = CodingKeys.leagueName)
        container.encode(message, forKey = CodingKeys.message)
    }

    constructor(from: Decoder) {
        // Every key is required, so a notice missing any of them fails to decode.
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(UUID::class, forKey = CodingKeys.id)
        this.kind = container.decode(String::class, forKey = CodingKeys.kind)
        this.leagueName = container.decode(String::class, forKey = CodingKeys.leagueName)
        this.message = container.decode(String::class, forKey = CodingKeys.message)
    }

    companion object: DecodableCompanion<OnlineManagerNoticeDTO> {
        /**
         * Companion entry point that generic decoding uses to build a notice.
         */
        override fun init(from: Decoder): OnlineManagerNoticeDTO = OnlineManagerNoticeDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
