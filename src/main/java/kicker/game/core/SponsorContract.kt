/*
 * Holds a sponsor deal for one slot as a value-style record, plus the plain offer shown before a
 * deal is signed. SponsorContract keeps five fields, and each setter calls willmutate before the
 * write and didmutate after it, so the MutableStruct hooks see every change. scopy duplicates all
 * fields through the private copy constructor. Encoding and decoding walk the same five
 * SponsorContractCodingKeys, and the slot is stored as its raw string, so the key names and raw
 * strings must stay stable for saved data to load.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.arrayOf

/**
 * Kotlin calls custom setters from constructors too, so even the first assignment of each field
 * runs the mutation hooks.
 */
class SponsorContract : Codable, Identifiable<UUID>, MutableStruct {
    override var id = UUID()
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var sponsorName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var type: SponsorSlot
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var gamesRemaining: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var totalPayment: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(
        id: UUID = UUID(),
        sponsorName: String,
        type: SponsorSlot,
        gamesRemaining: Int,
        totalPayment: Int
    ) {
        this.id = id
        this.sponsorName = sponsorName
        this.type = type
        this.gamesRemaining = gamesRemaining
        this.totalPayment = totalPayment
    }

    /**
     * supdate and smutatingcount are the state MutableStruct works with around willmutate and
     * didmutate. A new property must also be copied in the private constructor, or scopy loses it.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = SponsorContract(this as MutableStruct)

    /**
     * The cast fails for any other MutableStruct type; within the class, scopy is the only caller,
     * and it passes this.
     */
    private constructor(copy: MutableStruct) {
        val contract = copy as SponsorContract
        this.id = contract.id
        this.sponsorName = contract.sponsorName
        this.type = contract.type
        this.gamesRemaining = contract.gamesRemaining
        this.totalPayment = contract.totalPayment
    }

    /**
     * Reads the same keys that encode writes, so adding a field means changing both methods and
     * SponsorContractCodingKeys together.
     */
    constructor(from: Decoder) {
        val container = from.container(SponsorContractCodingKeys::class)
        this.id = container.decode(UUID::class, SponsorContractCodingKeys.id)
        this.sponsorName = container.decode(String::class, SponsorContractCodingKeys.sponsorName)
        this.type = container.decode(SponsorSlot::class, SponsorContractCodingKeys.type)
        this.gamesRemaining = container.decode(Int::class, SponsorContractCodingKeys.gamesRemaining)
        this.totalPayment = container.decode(Int::class, SponsorContractCodingKeys.totalPayment)
    }

    override fun encode(to: Encoder) {
        val container = to.container(SponsorContractCodingKeys::class)
        container.encode(id, SponsorContractCodingKeys.id)
        container.encode(sponsorName, SponsorContractCodingKeys.sponsorName)
        container.encode(type, SponsorContractCodingKeys.type)
        container.encode(gamesRemaining, SponsorContractCodingKeys.gamesRemaining)
        container.encode(totalPayment, SponsorContractCodingKeys.totalPayment)
    }

    /**
     * The raw values are what gets encoded, so changing one makes earlier saved contracts fail to
     * decode that slot.
     */
    enum class SponsorSlot(
        override val rawValue: String,
        @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null
    ) : Codable, CaseIterable, RawRepresentable<String> {
        jersey("Trikot"),
        bannerNorth("Nord"),
        bannerEast("Ost"),
        bannerSouth("Süd"),
        bannerWest("West");

        override fun encode(to: Encoder) {
            to.singleValueContainer().encode(rawValue)
        }

        companion object : CaseIterableCompanion<SponsorSlot>, DecodableCompanion<SponsorSlot> {
            @Throws(ErrorException::class)
            override fun init(from: Decoder): SponsorSlot = SponsorContract.Companion.SponsorSlot(from)

            /**
             * Must list exactly the same strings as the case declarations; any other spelling or
             * casing gives null.
             */
            fun init(rawValue: String): SponsorSlot? {
                return when (rawValue) {
                    "Trikot" -> jersey
                    "Nord" -> bannerNorth
                    "Ost" -> bannerEast
                    "Süd" -> bannerSouth
                    "West" -> bannerWest
                    else -> null
                }
            }

            /**
             * Order is jersey first, then the banners north, east, south and west; callers that
             * iterate the slots see them in that order.
             */
            override val allCases: Array<SponsorSlot>
                get() = arrayOf(jersey, bannerNorth, bannerEast, bannerSouth, bannerWest)
        }
    }

    companion object : DecodableCompanion<SponsorContract> {
        override fun init(from: Decoder): SponsorContract = SponsorContract(from)

        private fun CodingKeys(rawValue: String): SponsorContractCodingKeys? = SponsorContractCodingKeys.init(rawValue)

        /**
         * Reads one string and maps it through init(rawValue). A null result becomes an
         * ErrorException wrapping NullPointerException, so an unknown label fails decoding instead
         * of falling back to a default slot.
         */
        @Throws(ErrorException::class)
        fun SponsorSlot(from: Decoder): SponsorContract.SponsorSlot {
            return SponsorSlot(from.singleValueContainer().decode(String::class))
                ?: throw ErrorException(NullPointerException())
        }

        fun SponsorSlot(rawValue: String): SponsorContract.SponsorSlot? = SponsorContract.SponsorSlot.init(rawValue)
    }
}

/**
 * Built by SponsorEngine.generateOffers, where paymentPerGame is already rounded, floored at 50
 * and scaled by the money factor.
 */
data class SponsorOffer(
    val sponsorName: String,
    val duration: Int,
    val paymentPerGame: Int
) {
    companion object
}
