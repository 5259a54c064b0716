/*
 * Holds one stadium expansion: standing and seating places added, total cost and week counters,
 * plus an optional total week count and weekly load. Every setter wraps the write in willmutate()
 * and didmutate(), and scopy() builds a field-by-field duplicate through the private copy
 * constructor for the MutableStruct contract. encode and the Decoder constructor use the same
 * StadiumExpansionKeys, and the companion's init(from:) lets decoding code build instances without
 * naming the constructor.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct

/**
 * The non-null Int properties have no initializer, so every constructor must assign each of them
 * before the object is used.
 */
@Suppress("MUST_BE_INITIALIZED")
class StadiumExpansion : Codable, Identifiable<UUID>, MutableStruct {
    override var id: UUID = UUID()
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var standingAdded: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var seatingAdded: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var weeksRemaining: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var totalCost: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var totalWeeks: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var weeklyLoad: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * id defaults to a newly generated UUID, so expansions built without one get distinct ids;
     * totalWeeks and weeklyLoad default to null.
     */
    constructor(id: UUID = UUID(), standingAdded: Int, seatingAdded: Int, weeksRemaining: Int, totalCost: Int, totalWeeks: Int? = null, weeklyLoad: Int? = null) {
        this.id = id
        this.standingAdded = standingAdded
        this.seatingAdded = seatingAdded
        this.weeksRemaining = weeksRemaining
        this.totalCost = totalCost
        this.totalWeeks = totalWeeks
        this.weeklyLoad = weeklyLoad
    }

    private constructor(copy: MutableStruct) {
        // The cast is unchecked: scopy() passes this instance, and any other MutableStruct type
        // would throw ClassCastException.
        @Suppress("NAME_SHADOWING") val copy = copy as StadiumExpansion
        this.id = copy.id
        this.standingAdded = copy.standingAdded
        this.seatingAdded = copy.seatingAdded
        this.weeksRemaining = copy.weeksRemaining
        this.totalCost = copy.totalCost
        this.totalWeeks = copy.totalWeeks
        this.weeklyLoad = copy.weeklyLoad
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = StadiumExpansion(this as MutableStruct)

    // MARK: Codable

    @Suppress("UNCHECKED_CAST")
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = StadiumExpansionKeys::class)
        container.encode(id, forKey = StadiumExpansionKeys.id)
        container.encode(standingAdded, forKey = StadiumExpansionKeys.standingAdded)
        container.encode(seatingAdded, forKey = StadiumExpansionKeys.seatingAdded)
        container.encode(weeksRemaining, forKey = StadiumExpansionKeys.weeksRemaining)
        container.encode(totalCost, forKey = StadiumExpansionKeys.totalCost)
        // encodeIfPresent writes no key for a null value, which is why the decoder reads these two
        // fields with decodeIfPresent.
        container.encodeIfPresent(totalWeeks, forKey = StadiumExpansionKeys.totalWeeks)
        container.encodeIfPresent(weeklyLoad, forKey = StadiumExpansionKeys.weeklyLoad)
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = StadiumExpansionKeys::class)
        // The five required keys must be present; if one is absent, decoding fails instead of
        // falling back to a default.
        id = container.decode(UUID::class, forKey = StadiumExpansionKeys.id)
        standingAdded = container.decode(Int::class, forKey = StadiumExpansionKeys.standingAdded)
        seatingAdded = container.decode(Int::class, forKey = StadiumExpansionKeys.seatingAdded)
        weeksRemaining = container.decode(Int::class, forKey = StadiumExpansionKeys.weeksRemaining)
        totalCost = container.decode(Int::class, forKey = StadiumExpansionKeys.totalCost)
        // An absent key yields null, so data written while either field was null reads back
        // unchanged.
        totalWeeks = container.decodeIfPresent(Int::class, forKey = StadiumExpansionKeys.totalWeeks)
        weeklyLoad = container.decodeIfPresent(Int::class, forKey = StadiumExpansionKeys.weeklyLoad)
    }

    companion object : DecodableCompanion<StadiumExpansion> {
        override fun init(from: Decoder): StadiumExpansion = StadiumExpansion(from = from)

        private fun CodingKeys(rawValue: String): StadiumExpansionKeys? = StadiumExpansionKeys.init(rawValue = rawValue)
    }
}
