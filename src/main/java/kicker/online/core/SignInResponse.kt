/*
 * Holds the answer to a sign-in, a session token string and the signed-in manager's data, and
 * reads it from and writes it to a keyed Codable form whose keys are named after the two
 * properties.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder

class SignInResponse: Codable {
    val sessionToken: String
    val manager: ManagerDTO

    internal enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        sessionToken("sessionToken"),
        manager("manager");

        @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
        companion object {
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "sessionToken" -> sessionToken
                "manager" -> manager
                else -> null
            }
        }
    }

    @Throws(Error::class)
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(sessionToken, forKey = CodingKeys.sessionToken)
        container.encode(manager, forKey = CodingKeys.manager)
    }

    constructor(sessionToken: String, manager: ManagerDTO) {
        this.sessionToken = sessionToken
        this.manager = manager
    }

    @Throws(Error::class)
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // Both keys are required, and decode throws if either is missing; manager is decoded as a
        // nested object through ManagerDTO's own decoding.
        sessionToken = container.decode(String::class, forKey = CodingKeys.sessionToken)
        manager = container.decode(ManagerDTO::class, forKey = CodingKeys.manager)
    }

    companion object: DecodableCompanion<SignInResponse> {
        /**
         * Lets code working through DecodableCompanion build a SignInResponse from a Decoder
         * without calling the constructor by name.
         */
        override fun init(from: Decoder): SignInResponse = SignInResponse(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
