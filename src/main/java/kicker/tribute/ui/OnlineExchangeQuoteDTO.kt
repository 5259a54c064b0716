/*
 * Carries one exchange quote between the app and its serialized form: an id, a name, a league
 * index, a price, a change figure, a list of past values and a bond rate. A quote is built either
 * by the memberwise constructor or from a Decoder. encode writes the fields back under the same
 * CodingKeys, so a decoded quote re-encodes with identical key names. Every stored property is a
 * val, so a quote never changes after construction.
 */
package kicker.tribute.ui

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable
import skip.lib.UnkeyedDecodingContainer
import skip.lib.sref

class OnlineExchangeQuoteDTO : Codable {
    internal constructor(id: UUID, name: String, leagueIndex: Int, price: Int, changePermille: Int, history: Array<Int>, bondRate: Int) {
        this.id = id
        this.name = name
        this.leagueIndex = leagueIndex
        this.price = price
        this.changePermille = changePermille
        this.history = history.sref()
        this.bondRate = bondRate
    }

    /**
     * Reads each field from a keyed container, where lookup is by key rather than by position, so
     * the order of these lines does not have to match the order of keys in the input.
     */
    internal constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        id = container.decode(UUID::class, forKey = CodingKeys.id)
        // The enum case is called name_, but its raw value is "name", so the key on the wire stays
        // name.
        name = container.decode(String::class, forKey = CodingKeys.name_)
        leagueIndex = container.decode(Int::class, forKey = CodingKeys.leagueIndex)
        price = container.decode(Int::class, forKey = CodingKeys.price)
        changePermille = container.decode(Int::class, forKey = CodingKeys.changePermille)
        var historyContainer: UnkeyedDecodingContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.history)
        // History is read element by element until the nested container is exhausted.
        val historyList = ArrayList<Int>()
        while (!historyContainer.isAtEnd) {
            historyList.add(historyContainer.decode(Int::class))
        }
        // historyList is passed with nocopy = true and is not touched afterward; an empty nested
        // array gives an empty history.
        history = Array(historyList, nocopy = true)
        bondRate = container.decode(Int::class, forKey = CodingKeys.bondRate)
    }

    val id: UUID
    val name: String
    val leagueIndex: Int
    val price: Int
    val changePermille: Int
    val history: Array<Int>
    val bondRate: Int

    /**
     * init in the companion is the reverse lookup of these raw strings and returns null for any
     * other string, so a new key has to be added in both places.
     */
    private enum class CodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
        id("id"),
        name_("name"),
        price("price"),
        leagueIndex("leagueIndex"),
        changePermille("changePermille"),
        history("history"),
        bondRate("bondRate");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "id" -> CodingKeys.id
                    "name" -> CodingKeys.name_
                    "price" -> CodingKeys.price
                    "leagueIndex" -> CodingKeys.leagueIndex
                    "changePermille" -> CodingKeys.changePermille
                    "history" -> CodingKeys.history
                    "bondRate" -> CodingKeys.bondRate
                    else -> null
                }
            }
        }
    }

    @Suppress("DEPRECATION_ERROR")
    companion object: DecodableCompanion<OnlineExchangeQuoteDTO> {
        /**
         * Lets generic decoding code build a quote through the companion; it only forwards to the
         * decoding constructor.
         */
        override fun init(from: Decoder): OnlineExchangeQuoteDTO = OnlineExchangeQuoteDTO(from = from)

        /**
         * Private shorthand for CodingKeys.init, which gives null for an unknown key.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }

    /**
     * Writes the same seven keys the decoder reads; history goes out as one array, which the
     * decoder reads back through a nested unkeyed container.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(name, forKey = CodingKeys.name_)
        container.encode(leagueIndex, forKey = CodingKeys.leagueIndex)
        container.encode(price, forKey = CodingKeys.price)
        container.encode(changePermille, forKey = CodingKeys.changePermille)
        container.encode(history, forKey = CodingKeys.history)
        container.encode(bondRate, forKey = CodingKeys.bondRate)
    }
}
