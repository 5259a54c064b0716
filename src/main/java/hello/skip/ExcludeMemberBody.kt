/*
 * Serializes one required manager identifier under the "managerID" key; it can only be encoded,
 * since there is no decoding constructor or DecodableCompanion.
 */
package hello.skip

import skip.lib.Encodable
import skip.lib.Encoder
import skip.lib.RawRepresentable

// Encodable body naming the manager to exclude.
class ExcludeMemberBody : Encodable {
    internal val managerID: String

    constructor(managerID: String) {
        this.managerID = managerID
    }


    /**
     * Only the raw value "managerID" resolves; init returns null for any other string.
     */
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): skip.lib.CodingKey, kotlin.Comparable<CodingKeys>, RawRepresentable<kotlin.String> {
        managerID("managerID");

        companion object {

            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "managerID" -> CodingKeys.managerID
                else -> null
            }
        }
    }

    override fun encode(to: Encoder) {
        // The key is always written, because managerID cannot be null.
        to.container(keyedBy = CodingKeys::class).encode(managerID, CodingKeys.managerID)
    }

    companion object {
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
