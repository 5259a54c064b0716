/*
 * Carries a request to enlarge a stadium: how many standing and seating places to add, plus an
 * optional mode string. Decoding reads through the CodingKeys container, requiring both counts and
 * tolerating an absent mode. Encoding mirrors that, always writing the counts and writing mode
 * only when it is set. The companion init lets generic decoders build the type from a Decoder.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class ExpandStadiumBody : Codable {
    internal val addStanding: Int
    internal val addSeating: Int
    internal val mode: String?

    constructor(addStanding: Int, addSeating: Int, mode: String? = null) {
        this.addStanding = addStanding
        this.addSeating = addSeating
        this.mode = mode
    }

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, Comparable<CodingKeys>, RawRepresentable<String> {
        addStanding("addStanding"),
        addSeating("addSeating"),
        mode("mode");

        companion object {

            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "addStanding" -> CodingKeys.addStanding
                "addSeating" -> CodingKeys.addSeating
                "mode" -> CodingKeys.mode
                else -> null
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // decode fails if the key is missing or is not an integer, so input must contain both
        // counts for decoding to succeed.
        this.addStanding = container.decode(Int::class, CodingKeys.addStanding)
        this.addSeating = container.decode(Int::class, CodingKeys.addSeating)
        this.mode = container.decodeIfPresent(String::class, CodingKeys.mode)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(addStanding, CodingKeys.addStanding)
        container.encode(addSeating, CodingKeys.addSeating)
        // When mode is null the output holds only addStanding and addSeating, e.g.
        // ExpandStadiumBody(500, 200) encodes just those two keys.
        container.encodeIfPresent(mode, CodingKeys.mode)
    }

    companion object : DecodableCompanion<ExpandStadiumBody> {
        override fun init(from: Decoder): ExpandStadiumBody =
            ExpandStadiumBody(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
