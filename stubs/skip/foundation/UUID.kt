// Stand-in for skip.foundation.UUID: a universally unique identifier on java.util.UUID.
package skip.foundation

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.DecodingError
import skip.lib.Encoder
import skip.lib.NullReturnException

/** Codable as its uuidString. */
class UUID : Comparable<UUID>, Codable {
    internal val platformValue: java.util.UUID

    /** A fresh random (version 4) identifier. */
    constructor() {
        platformValue = java.util.UUID.randomUUID()
    }

    /** Parses "E621E1F8-C36C-495A-93FC-0C247A3E6E5F" in either case; anything else throws NullReturnException. */
    constructor(uuidString: String) {
        if (uuidString.length != 36 || !uuidPattern.matches(uuidString)) {
            throw NullReturnException()
        }
        platformValue = java.util.UUID.fromString(uuidString)
    }

    /** Upper-case 8-4-4-4-12 hex form. */
    val uuidString: String
        get() = platformValue.toString().uppercase()

    override fun encode(to: Encoder) {
        to.singleValueContainer().encode(uuidString)
    }

    override fun compareTo(other: UUID): Int = uuidString.compareTo(other.uuidString)

    override fun equals(other: Any?): Boolean = other is UUID && other.platformValue == platformValue

    override fun hashCode(): Int = platformValue.hashCode()

    override fun toString(): String = uuidString

    companion object : DecodableCompanion<UUID> {
        override fun init(from: Decoder): UUID {
            val container = from.singleValueContainer()
            val string = container.decode(String::class)
            try {
                return UUID(string)
            } catch (_: NullReturnException) {
                throw DecodingError.dataCorrupted(DecodingError.Context(container.codingPath, "Attempted to decode UUID from invalid UUID string."))
            }
        }

        private val uuidPattern = Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")
    }
}
