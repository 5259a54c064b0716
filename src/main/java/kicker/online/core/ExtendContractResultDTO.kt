/*
 * Carries the result of a contract-extension request as a Codable value that is read from and
 * written to keyed containers. The decoding constructor and encode share one set of CodingKeys, so
 * the encoded field names match the property names exactly. The three nullable fields may be
 * absent on either side, while the other four must be present or decoding fails.
 */
package kicker.online.core

import skip.lib.CaseIterable
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder

class ExtendContractResultDTO: Codable {
    val outcome: String
    val playerID: String
    val playerName: String
    val newContractWeeks: Int?
    val newSalary: Int?
    val defaultSalaryWasUsed: Boolean?
    val contractRefusedThisSeason: Boolean

    /**
     * Maps each property to its key string. The companion's init turns a raw string back into a
     * key and returns null for any string that is not one of the seven names.
     */
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String>, CaseIterable {
        outcome("outcome"),
        playerID("playerID"),
        playerName("playerName"),
        newContractWeeks("newContractWeeks"),
        newSalary("newSalary"),
        defaultSalaryWasUsed("defaultSalaryWasUsed"),
        contractRefusedThisSeason("contractRefusedThisSeason");

        companion object {
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "outcome" -> CodingKeys.outcome
                "contractRefusedThisSeason" -> CodingKeys.contractRefusedThisSeason
                "newSalary" -> CodingKeys.newSalary
                "defaultSalaryWasUsed" -> CodingKeys.defaultSalaryWasUsed
                "newContractWeeks" -> CodingKeys.newContractWeeks
                "playerID" -> CodingKeys.playerID
                "playerName" -> CodingKeys.playerName
                else -> null
            }
        }
    }

    /**
     * Required fields use decode, which fails when the key is missing. The nullable ones use
     * decodeIfPresent, so input that lacks newSalary gives newSalary == null rather than an error.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        outcome = container.decode(String::class, forKey = CodingKeys.outcome)
        playerID = container.decode(String::class, forKey = CodingKeys.playerID)
        playerName = container.decode(String::class, forKey = CodingKeys.playerName)
        newContractWeeks = container.decodeIfPresent(Int::class, forKey = CodingKeys.newContractWeeks)
        newSalary = container.decodeIfPresent(Int::class, forKey = CodingKeys.newSalary)
        defaultSalaryWasUsed = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.defaultSalaryWasUsed)
        contractRefusedThisSeason = container.decode(Boolean::class, forKey = CodingKeys.contractRefusedThisSeason)
    }
    /**
     * encodeIfPresent skips null values, so an object built with newContractWeeks = null encodes
     * without that key and decodes back to null, keeping round trips symmetric.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(outcome, forKey = CodingKeys.outcome)
        container.encode(playerID, forKey = CodingKeys.playerID)
        container.encode(playerName, forKey = CodingKeys.playerName)
        container.encodeIfPresent(newContractWeeks, forKey = CodingKeys.newContractWeeks)
        container.encodeIfPresent(newSalary, forKey = CodingKeys.newSalary)
        container.encodeIfPresent(defaultSalaryWasUsed, forKey = CodingKeys.defaultSalaryWasUsed)
        container.encode(contractRefusedThisSeason, forKey = CodingKeys.contractRefusedThisSeason)
    }

    /**
     * Every one of the seven values must be passed explicitly; null is accepted only for
     * newContractWeeks, newSalary and defaultSalaryWasUsed.
     */
    constructor(outcome: String, playerID: String, playerName: String, newContractWeeks: Int?, newSalary: Int?, defaultSalaryWasUsed: Boolean?, contractRefusedThisSeason: Boolean) {
        this.outcome = outcome
        this.playerID = playerID
        this.playerName = playerName
        this.newContractWeeks = newContractWeeks
        this.newSalary = newSalary
        this.defaultSalaryWasUsed = defaultSalaryWasUsed
        this.contractRefusedThisSeason = contractRefusedThisSeason
    }

    companion object: DecodableCompanion<ExtendContractResultDTO> {
        override fun init(from: Decoder): ExtendContractResultDTO = ExtendContractResultDTO(from = from)

        /**
         * Lets code in the companion write CodingKeys(rawValue = ...) like a constructor call,
         * forwarding to the enum's lookup, which yields null for unknown strings.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
