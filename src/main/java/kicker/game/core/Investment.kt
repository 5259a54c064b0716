/*
 * Holds one investment record as a class with value semantics: each stored property's setter wraps
 * the write in willmutate and didmutate, and scopy returns a field-by-field duplicate built by the
 * private copy constructor. Instances come from the public constructor, where only kind and amount
 * lack defaults, or from a Decoder through the companion's init, and they are written back out by
 * encode. Both directions use InvestmentCodingKeys, with one key per property. The four nullable
 * properties use decodeIfPresent and encodeIfPresent, so a missing key reads as null and a null
 * value writes no key.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct

/** Eine Geldanlage; ein Zielteam wird per UUID referenziert. */
class Investment : MutableStruct, Identifiable<UUID>, Codable {
    /**
     * A new UUID is generated whenever no id is given, and Identifiable uses this value as the
     * record's identity.
     */
    override var id: UUID = UUID()
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var kind: InvestmentKind
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var amount: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Null means the investment refers to no team. When it is set, it holds only the team's UUID,
     * not the team itself.
     */
    var targetTeamID: UUID? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var ratePercent: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var weeksTotal: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var weeksHeld: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var shares: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Null and 0 are different states here. Null means no entry price was recorded, and encode
     * then writes no key for it.
     */
    var entryPrice: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Nullable Boolean with three states: null means unset, which differs from false. Data without
     * an isShort key decodes to null.
     */
    var isShort: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Same three states as isShort: null when the key was absent or never set.
     */
    var knockedOut: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Every assignment here goes through its property setter, so willmutate and didmutate already
     * run while the object is being built. Example: Investment(kind = k, amount = 500) gives a
     * fresh id, 0 for every Int field and null for every optional field.
     */
    constructor(id: UUID = UUID(), kind: InvestmentKind, amount: Int, targetTeamID: UUID? = null, ratePercent: Int = 0, weeksTotal: Int = 0, weeksHeld: Int = 0, shares: Int = 0, entryPrice: Int? = null, isShort: Boolean? = null, knockedOut: Boolean? = null) {
        this.id = id
        this.kind = kind
        this.amount = amount
        this.targetTeamID = targetTeamID
        this.ratePercent = ratePercent
        this.weeksTotal = weeksTotal
        this.weeksHeld = weeksHeld
        this.shares = shares
        this.entryPrice = entryPrice
        this.isShort = isShort
        this.knockedOut = knockedOut
    }

    /**
     * The cast requires an Investment and fails on any other MutableStruct. The copy keeps the
     * same id, so both objects share one identity while their fields can change independently.
     */
    private constructor(copy: MutableStruct) {
        val copy = copy as Investment
        this.id = copy.id
        this.kind = copy.kind
        this.amount = copy.amount
        this.targetTeamID = copy.targetTeamID
        this.ratePercent = copy.ratePercent
        this.weeksTotal = copy.weeksTotal
        this.weeksHeld = copy.weeksHeld
        this.shares = copy.shares
        this.entryPrice = copy.entryPrice
        this.isShort = copy.isShort
        this.knockedOut = copy.knockedOut
    }

    /**
     * The seven non-optional keys are read with decode, so the data must contain them. The four
     * optional keys fall back to null when absent.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = InvestmentCodingKeys::class)
        this.id = container.decode(UUID::class, forKey = InvestmentCodingKeys.id)
        this.kind = container.decode(InvestmentKind::class, forKey = InvestmentCodingKeys.kind)
        this.amount = container.decode(Int::class, forKey = InvestmentCodingKeys.amount)
        this.targetTeamID = container.decodeIfPresent(UUID::class, forKey = InvestmentCodingKeys.targetTeamID)
        this.ratePercent = container.decode(Int::class, forKey = InvestmentCodingKeys.ratePercent)
        this.weeksTotal = container.decode(Int::class, forKey = InvestmentCodingKeys.weeksTotal)
        this.weeksHeld = container.decode(Int::class, forKey = InvestmentCodingKeys.weeksHeld)
        this.shares = container.decode(Int::class, forKey = InvestmentCodingKeys.shares)
        this.entryPrice = container.decodeIfPresent(Int::class, forKey = InvestmentCodingKeys.entryPrice)
        this.isShort = container.decodeIfPresent(Boolean::class, forKey = InvestmentCodingKeys.isShort)
        this.knockedOut = container.decodeIfPresent(Boolean::class, forKey = InvestmentCodingKeys.knockedOut)
    }

    /**
     * Mirrors the decoder key for key, so whatever encode writes can be read back by init(from).
     * Null optionals are omitted rather than written as null.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = InvestmentCodingKeys::class)
        container.encode(id, forKey = InvestmentCodingKeys.id)
        container.encode(kind, forKey = InvestmentCodingKeys.kind)
        container.encode(amount, forKey = InvestmentCodingKeys.amount)
        container.encodeIfPresent(targetTeamID, forKey = InvestmentCodingKeys.targetTeamID)
        container.encode(ratePercent, forKey = InvestmentCodingKeys.ratePercent)
        container.encode(weeksTotal, forKey = InvestmentCodingKeys.weeksTotal)
        container.encode(weeksHeld, forKey = InvestmentCodingKeys.weeksHeld)
        container.encode(shares, forKey = InvestmentCodingKeys.shares)
        container.encodeIfPresent(entryPrice, forKey = InvestmentCodingKeys.entryPrice)
        container.encodeIfPresent(isShort, forKey = InvestmentCodingKeys.isShort)
        container.encodeIfPresent(knockedOut, forKey = InvestmentCodingKeys.knockedOut)
    }

    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null
    /**
     * scopy is the only path to the private copy constructor.
     */
    override fun scopy(): MutableStruct = Investment(this as MutableStruct)
    companion object : DecodableCompanion<Investment> {
        override fun init(from: Decoder): Investment = Investment(from = from)

        // Maps a key name to its case through InvestmentCodingKeys.init and returns null for any
        // name it does not know.
        private fun CodingKeys(rawValue: String): InvestmentCodingKeys? = InvestmentCodingKeys.init(rawValue = rawValue)
    }
}
