/*
 * Holds the outcome of sending a player to a camp: the player and camp names, the cost and the
 * capital left afterwards, read from and written to a keyed container. All four properties are
 * read-only vals set once in a constructor. Unlike the recap types, it is therefore not a
 * MutableStruct and has no mutation hooks or scopy.
 */
package kicker.online.core

import skip.lib.*

class SendToCampResultDTO: Codable {
    val playerName: String
    val campName: String
    val cost: Int
    val capitalAfter: Int

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.playerName = container.decode(String::class, forKey = CodingKeys.playerName)
        this.campName = container.decode(String::class, forKey = CodingKeys.campName)
        // cost and capitalAfter are read as Int with plain decode, so both keys are expected and
        // must hold whole numbers.
        this.cost = container.decode(Int::class, forKey = CodingKeys.cost)
        this.capitalAfter = container.decode(Int::class, forKey = CodingKeys.capitalAfter)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(this.playerName, forKey = CodingKeys.playerName)
        container.encode(this.campName, forKey = CodingKeys.campName)
        container.encode(this.cost, forKey = CodingKeys.cost)
        container.encode(this.capitalAfter, forKey = CodingKeys.capitalAfter)
    }

    // Raw values equal the property names; init returns null for an unknown key.
    private enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        playerName("playerName"),
        campName("campName"),
        cost("cost"),
        capitalAfter("capitalAfter");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "playerName" -> CodingKeys.playerName
                    "campName" -> CodingKeys.campName
                    "cost" -> CodingKeys.cost
                    "capitalAfter" -> CodingKeys.capitalAfter
                    else -> null
                }
            }
        }
    }

    // The member constructor stores the four values as given and does not check how cost relates
    // to capitalAfter.
    constructor(playerName: String, campName: String, cost: Int, capitalAfter: Int) {
        this.playerName = playerName
        this.campName = campName
        this.cost = cost
        this.capitalAfter = capitalAfter
    }

    companion object: DecodableCompanion<SendToCampResultDTO> {
        override fun init(from: Decoder): SendToCampResultDTO = SendToCampResultDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
