/*
 * Carries the terms of a sponsor signing, two strings (sponsorName, slot) and two integers
 * (gamesRemaining, totalPayment), to and from a keyed Codable form. The Decoder constructor reads
 * all four under their CodingKeys names, encode writes the same four names back, and the
 * memberwise constructor builds a value in code.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class SignSponsorBody: Codable {
    internal val sponsorName: String
    internal val slot: String
    internal val gamesRemaining: Int
    internal val totalPayment: Int

    internal enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        sponsorName("sponsorName"),
        slot("slot"),
        gamesRemaining("gamesRemaining"),
        totalPayment("totalPayment");

        companion object {
            /**
             * Each of the four raw names maps to its own case by exact, case-sensitive match, and
             * any other string gives null.
             */
            fun init(rawValue: String): SignSponsorBody.CodingKeys? {
                return when (rawValue) {
                    "sponsorName" -> CodingKeys.sponsorName
                    "slot" -> CodingKeys.slot
                    "gamesRemaining" -> CodingKeys.gamesRemaining
                    "totalPayment" -> CodingKeys.totalPayment
                    else -> null
                }
            }
        }
    }

    /**
     * Types are fixed per key: slot must decode as a String and gamesRemaining as an Int, so a
     * numeric slot or a textual count fails the decode. Every key is required.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.sponsorName = container.decode(String::class, forKey = CodingKeys.sponsorName)
        this.slot = container.decode(String::class, forKey = CodingKeys.slot)
        this.gamesRemaining = container.decode(Int::class, forKey = CodingKeys.gamesRemaining)
        this.totalPayment = container.decode(Int::class, forKey = CodingKeys.totalPayment)
    }

    /**
     * Writes the same keys the decoder reads, so a decoded copy of the output matches the
     * original.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(sponsorName, forKey = CodingKeys.sponsorName)
        container.encode(slot, forKey = CodingKeys.slot)
        container.encode(gamesRemaining, forKey = CodingKeys.gamesRemaining)
        container.encode(totalPayment, forKey = CodingKeys.totalPayment)
    }

    /**
     * Stores the arguments without checks, so empty names, zero games or a negative payment are
     * kept exactly as passed.
     */
    constructor(sponsorName: String, slot: String, gamesRemaining: Int, totalPayment: Int) {
        this.sponsorName = sponsorName
        this.slot = slot
        this.gamesRemaining = gamesRemaining
        this.totalPayment = totalPayment
    }

    /**
     * Forwards to the Decoder constructor so that generic decoding code can create a
     * SignSponsorBody.
     */
    companion object: DecodableCompanion<SignSponsorBody> {
        override fun init(from: Decoder): SignSponsorBody = SignSponsorBody(from = from)

        private fun CodingKeys(rawValue: String): SignSponsorBody.CodingKeys? = SignSponsorBody.CodingKeys.init(rawValue = rawValue)
    }
}
