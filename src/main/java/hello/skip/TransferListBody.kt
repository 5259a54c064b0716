/*
 * Wraps a single Boolean flag and converts it to and from a keyed coding container under the key
 * onTransferList. Encoding writes the flag, and the Decoder constructor reads it back, throwing if
 * the key is missing or not a Boolean. The companion's init gives generic decoding code a way to
 * build an instance from a Decoder.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class TransferListBody: Codable {
    internal val onTransferList: Boolean

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        onTransferList("onTransferList");

        companion object {

            /**
             * Returns the case only for the exact string onTransferList and null for any other
             * string.
             */
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                    "onTransferList" -> onTransferList
                    else -> null
                }
        }
    }

    @kotlin.jvm.Throws(Error::class)
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(onTransferList, forKey = CodingKeys.onTransferList)
    }

    constructor(onTransferList: Boolean) {
        this.onTransferList = onTransferList
    }

    @kotlin.jvm.Throws(Error::class)
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.onTransferList = container.decode(Boolean::class, forKey = CodingKeys.onTransferList)
    }

    companion object: DecodableCompanion<TransferListBody> {
        override fun init(from: Decoder): TransferListBody = TransferListBody(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
