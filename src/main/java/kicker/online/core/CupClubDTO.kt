/*
 * Carries a cup club's id, name, country index and two trikot numbers, and reads from and writes
 * to a keyed container. Here the id is a stored field read from the payload, not derived from
 * other fields, so identity follows whatever the payload supplies. Both constructors must assign
 * all five vals.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.RawRepresentable

class CupClubDTO: Codable, Identifiable<String> {

    override val id: String

    /**
     * All five keys are required, and encode below writes them in the same order.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        id = container.decode(atype_ = String::class, forKey = CodingKeys.id)
        name = container.decode(atype_ = String::class, forKey = CodingKeys.name_)
        countryIndex = container.decode(atype_ = Int::class, forKey = CodingKeys.countryIndex)
        trikot1 = container.decode(atype_ = Int::class, forKey = CodingKeys.trikot1)
        trikot2 = container.decode(atype_ = Int::class, forKey = CodingKeys.trikot2)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(name, forKey = CodingKeys.name_)
        container.encode(countryIndex, forKey = CodingKeys.countryIndex)
        container.encode(trikot1, forKey = CodingKeys.trikot1)
        container.encode(trikot2, forKey = CodingKeys.trikot2)
    }
    val name: String
    val countryIndex: Int
    /**
     * trikot1 and trikot2 are plain Ints with no range check on decode or construction.
     */
    val trikot1: Int
    val trikot2: Int

    constructor(id: String, name: String, countryIndex: Int, trikot1: Int, trikot2: Int) {
        this.id = id
        this.name = name
        this.countryIndex = countryIndex
        this.trikot1 = trikot1
        this.trikot2 = trikot2
    }

    companion object: DecodableCompanion<CupClubDTO> {
        override fun init(from: Decoder): CupClubDTO = CupClubDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        id("id"),
        /**
         * The entry is called name_, but its serialized key is name.
         */
        name_("name"),
        countryIndex("countryIndex"),
        trikot1("trikot1"),
        trikot2("trikot2");

        companion object {
        }
    }
}
