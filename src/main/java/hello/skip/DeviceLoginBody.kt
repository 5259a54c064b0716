/*
 * Carries a device ID and a display name as an encodable and decodable body, both required and
 * both fixed once built. The decoding constructor and encode use the same two CodingKeys, so the
 * raw keys "deviceID" and "displayName" are what must appear in the data, and the companion lets
 * callers decode it without naming the constructor.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class DeviceLoginBody: Codable {
    internal val deviceID: String
    internal val displayName: String

    constructor(deviceID: String, displayName: String) {
        this.deviceID = deviceID
        this.displayName = displayName
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // The key is "deviceID" with an uppercase ID, and lookup by raw string is exact, so
        // "deviceId" would not match.
        deviceID = container.decode(String::class, forKey = CodingKeys.deviceID)
        displayName = container.decode(String::class, forKey = CodingKeys.displayName)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        // Both values are always written, including empty strings, since neither field is
        // optional.
        container.encode(deviceID, forKey = CodingKeys.deviceID)
        container.encode(displayName, forKey = CodingKeys.displayName)
    }

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        deviceID("deviceID"),
        displayName("displayName");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                // Any raw string other than these two gives null.
                return when (rawValue) {
                    "deviceID" -> CodingKeys.deviceID
                    "displayName" -> CodingKeys.displayName
                    else -> null
                }
            }
        }
    }

    companion object: DecodableCompanion<DeviceLoginBody> {
        override fun init(from: Decoder): DeviceLoginBody = DeviceLoginBody(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
