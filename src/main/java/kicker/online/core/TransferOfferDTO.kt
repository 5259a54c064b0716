/*
 * Holds a transfer offer, with the player, the buyer club, amount, contractWeeks and salary, and
 * converts it to and from a keyed container. Every field is required. The Decoder constructor
 * calls decode for each key, so any missing key makes decoding fail, and encode always writes all
 * eight keys. The private CodingKeys enum fixes the key strings used in both directions, so
 * renaming a property changes nothing on the wire unless its raw value is changed too.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable

class TransferOfferDTO: Codable, Identifiable<String> {
    /**
     * The Identifiable key is id, not playerID, so list identity follows the offer rather than the
     * player.
     */
    override val id: String
    val playerID: String
    val playerName: String
    val buyerClubID: String
    val buyerClubName: String
    /**
     * amount, contractWeeks and salary are plain Int values with no range check here; zero or
     * negative values pass through decoding unchanged.
     */
    val amount: Int
    val contractWeeks: Int
    val salary: Int

    constructor(id: String, playerID: String, playerName: String, buyerClubID: String, buyerClubName: String, amount: Int, contractWeeks: Int, salary: Int) {
        this.id = id
        this.playerID = playerID
        this.playerName = playerName
        this.buyerClubID = buyerClubID
        this.buyerClubName = buyerClubName
        this.amount = amount
        this.contractWeeks = contractWeeks
        this.salary = salary
    }

    private enum class CodingKeys(override val rawValue: String): CodingKey, skip.lib.RawRepresentable<String> {
        id("id"),
        playerID("playerID"),
        playerName("playerName"),
        buyerClubID("buyerClubID"),
        buyerClubName("buyerClubName"),
        amount("amount"),
        contractWeeks("contractWeeks"),
        salary("salary");

        companion object {
            /**
             * Unknown key strings return null. The branch order differs from the case order, but
             * that has no effect because each string matches only one branch.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "amount" -> CodingKeys.amount
                    "buyerClubID" -> CodingKeys.buyerClubID
                    "salary" -> CodingKeys.salary
                    "contractWeeks" -> CodingKeys.contractWeeks
                    "buyerClubName" -> CodingKeys.buyerClubName
                    "id" -> CodingKeys.id
                    "playerID" -> CodingKeys.playerID
                    "playerName" -> CodingKeys.playerName
                    else -> null
                }
            }
        }
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(String::class, forKey = CodingKeys.id)
        this.playerID = container.decode(String::class, forKey = CodingKeys.playerID)
        this.playerName = container.decode(String::class, forKey = CodingKeys.playerName)
        this.buyerClubID = container.decode(String::class, forKey = CodingKeys.buyerClubID)
        this.buyerClubName = container.decode(String::class, forKey = CodingKeys.buyerClubName)
        this.amount = container.decode(Int::class, forKey = CodingKeys.amount)
        this.contractWeeks = container.decode(Int::class, forKey = CodingKeys.contractWeeks)
        this.salary = container.decode(Int::class, forKey = CodingKeys.salary)
    }
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(playerID, forKey = CodingKeys.playerID)
        container.encode(playerName, forKey = CodingKeys.playerName)
        container.encode(buyerClubID, forKey = CodingKeys.buyerClubID)
        container.encode(buyerClubName, forKey = CodingKeys.buyerClubName)
        container.encode(amount, forKey = CodingKeys.amount)
        container.encode(contractWeeks, forKey = CodingKeys.contractWeeks)
        container.encode(salary, forKey = CodingKeys.salary)
    }

    companion object: DecodableCompanion<TransferOfferDTO> {
        /**
         * Generic decoding entry point that forwards to the Decoder constructor.
         */
        override fun init(from: Decoder): TransferOfferDTO = TransferOfferDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }
    }
}
