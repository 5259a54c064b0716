/*
 * Describes a transfer offer from a buying team as an identifiable Codable struct emulation:
 * amount, contract length in weeks, salary, a rejected flag and an optional placedAtKey. Each
 * setter brackets its write with willmutate and didmutate. scopy duplicates every field including
 * id, so a copy counts as the same offer by identity. Decoding and encoding use keys named like
 * the properties, and only placedAtKey may be absent.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

/// Transfer-Angebot eines kaufenden Teams; `rejected` markiert abgelehnte Angebote.
class TransferOffer: Identifiable<UUID>, MutableStruct, Codable {
    /**
     * A fresh UUID is drawn for each new offer unless one is passed in or decoded; it serves as
     * the Identifiable id.
     */
    override var id: UUID = UUID()
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var buyerTeamID: UUID
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var amount: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var contractWeeks: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var salary: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Defaults to false in the constructor, but the Decoder constructor requires the key, so
     * stored data must always carry it.
     */
    var rejected: Boolean
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Optional; wird nur kodiert, wenn gesetzt.
    var placedAtKey: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(id: UUID = UUID(), buyerTeamID: UUID, amount: Int, contractWeeks: Int, salary: Int, rejected: Boolean = false, placedAtKey: Int? = null) {
        this.id = id
        this.buyerTeamID = buyerTeamID
        this.amount = amount
        this.contractWeeks = contractWeeks
        this.salary = salary
        this.rejected = rejected
        this.placedAtKey = placedAtKey
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun willmutate() = super.willmutate()
    override fun didmutate() = super.didmutate()

    /**
     * Copy constructor used by scopy. It carries the id over, so the original and the copy share
     * one identity, while supdate and smutatingcount restart from their initial values.
     */
    private constructor(copy: MutableStruct) {
        val copy = copy as TransferOffer
        this.id = copy.id
        this.buyerTeamID = copy.buyerTeamID
        this.amount = copy.amount
        this.contractWeeks = copy.contractWeeks
        this.salary = copy.salary
        this.rejected = copy.rejected
        this.placedAtKey = copy.placedAtKey
    }

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        id("id"),
        buyerTeamID("buyerTeamID"),
        amount("amount"),
        contractWeeks("contractWeeks"),
        salary("salary"),
        rejected("rejected"),
        placedAtKey("placedAtKey");

        companion object {
            /**
             * The case order here differs from the declaration. That does not matter, since each
             * string maps to exactly one case; unknown strings give null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "amount" -> CodingKeys.amount
                    "salary" -> CodingKeys.salary
                    "buyerTeamID" -> CodingKeys.buyerTeamID
                    "rejected" -> CodingKeys.rejected
                    "contractWeeks" -> CodingKeys.contractWeeks
                    "id" -> CodingKeys.id
                    "placedAtKey" -> CodingKeys.placedAtKey
                    else -> null
                }
            }
        }
    }

    /**
     * Every key except placedAtKey is read with decode, so a missing id, buyerTeamID, amount,
     * contractWeeks, salary or rejected fails the whole offer. placedAtKey uses decodeIfPresent
     * and becomes null when absent.
     */
    constructor(from: Decoder) {
        var container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(UUID::class, forKey = CodingKeys.id)
        this.buyerTeamID = container.decode(UUID::class, forKey = CodingKeys.buyerTeamID)
        this.amount = container.decode(Int::class, forKey = CodingKeys.amount)
        this.contractWeeks = container.decode(Int::class, forKey = CodingKeys.contractWeeks)
        this.salary = container.decode(Int::class, forKey = CodingKeys.salary)
        this.rejected = container.decode(Boolean::class, forKey = CodingKeys.rejected)
        this.placedAtKey = container.decodeIfPresent(Int::class, forKey = CodingKeys.placedAtKey)
    }

    override fun encode(to: Encoder) {
        var container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(buyerTeamID, forKey = CodingKeys.buyerTeamID)
        container.encode(amount, forKey = CodingKeys.amount)
        container.encode(contractWeeks, forKey = CodingKeys.contractWeeks)
        container.encode(salary, forKey = CodingKeys.salary)
        container.encode(rejected, forKey = CodingKeys.rejected)
        // Writes placedAtKey only when it is non-null, so an offer without it reads back as null
        // through decodeIfPresent.
        container.encodeIfPresent(placedAtKey, forKey = CodingKeys.placedAtKey)
    }

    override fun scopy(): MutableStruct = TransferOffer(this)

    companion object: DecodableCompanion<TransferOffer> {
        override fun init(from: Decoder): TransferOffer = TransferOffer(from = from)

        // Lets CodingKeys(rawValue = ...) be called like a constructor by forwarding to
        // CodingKeys.init.
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
