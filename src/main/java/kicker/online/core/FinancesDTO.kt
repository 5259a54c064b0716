/*
 * Holds six required Int values, an optional nested FinanceReportDTO, three optional Int lists and
 * a run of optional Int counters, and moves them to and from a keyed Codable container. Encoding
 * and decoding share the string keys in CodingKeys. encode writes the required values always and
 * the optionals only when non-null. The Decoder constructor, reached through the companion's
 * init(from:), reads them back and treats a missing key and an explicit null alike. Only the
 * optional vars can change after construction: their setters bracket each write with willmutate
 * and didmutate, and the list properties also route values through sref(). scopy produces a
 * field-by-field copy through a private constructor.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.UnkeyedDecodingContainer
import skip.lib.sref

/**
 * The plain Int fields and the optional report are set only by a constructor. Every optional var
 * below goes through a custom setter, and that includes the assignments made inside the
 * constructors themselves.
 */
class FinancesDTO : Codable, MutableStruct {

    /**
     * String keys shared by encode and the Decoder constructor. Each raw value equals its case
     * name, so a member named "capital" maps to capital. Changing a case's string changes the key
     * for both writing and reading.
     */
    private enum class CodingKeys(override val rawValue: String) : CodingKey, skip.lib.RawRepresentable<String> {
        capital("capital"),
        creditAmount("creditAmount"),
        creditWeeksLeft("creditWeeksLeft"),
        weeklyCreditPayment("weeklyCreditPayment"),
        depositAmount("depositAmount"),
        depositWeeksLeft("depositWeeksLeft"),
        lastReport("lastReport"),
        capitalHistory("capitalHistory"),
        seasonIncome("seasonIncome"),
        seasonExpense("seasonExpense"),
        pendingSponsorIncome("pendingSponsorIncome"),
        pendingEventIncome("pendingEventIncome"),
        pendingEventExpense("pendingEventExpense"),
        pendingTransferIncome("pendingTransferIncome"),
        pendingTransferExpense("pendingTransferExpense"),
        pendingTicketIncome("pendingTicketIncome"),
        pendingCupPrizeIncome("pendingCupPrizeIncome"),
        trainingCampsRemaining("trainingCampsRemaining"),
        scoutPosition("scoutPosition"),
        scoutMaxPrice("scoutMaxPrice"),
        scoutMode("scoutMode"),
        scoutRemainingDays("scoutRemainingDays");

        companion object {
            // Maps a raw key string to its coding key, or null for an unknown key.
            fun init(rawValue: String): FinancesDTO.CodingKeys? {
                return when (rawValue) {
                    "capital" -> CodingKeys.capital
                    "creditAmount" -> CodingKeys.creditAmount
                    "creditWeeksLeft" -> CodingKeys.creditWeeksLeft
                    "weeklyCreditPayment" -> CodingKeys.weeklyCreditPayment
                    "depositAmount" -> CodingKeys.depositAmount
                    "depositWeeksLeft" -> CodingKeys.depositWeeksLeft
                    "lastReport" -> CodingKeys.lastReport
                    "capitalHistory" -> CodingKeys.capitalHistory
                    "seasonIncome" -> CodingKeys.seasonIncome
                    "seasonExpense" -> CodingKeys.seasonExpense
                    "pendingSponsorIncome" -> CodingKeys.pendingSponsorIncome
                    "pendingEventIncome" -> CodingKeys.pendingEventIncome
                    "pendingEventExpense" -> CodingKeys.pendingEventExpense
                    "pendingTransferIncome" -> CodingKeys.pendingTransferIncome
                    "pendingTransferExpense" -> CodingKeys.pendingTransferExpense
                    "pendingTicketIncome" -> CodingKeys.pendingTicketIncome
                    "pendingCupPrizeIncome" -> CodingKeys.pendingCupPrizeIncome
                    "trainingCampsRemaining" -> CodingKeys.trainingCampsRemaining
                    "scoutPosition" -> CodingKeys.scoutPosition
                    "scoutMaxPrice" -> CodingKeys.scoutMaxPrice
                    "scoutMode" -> CodingKeys.scoutMode
                    "scoutRemainingDays" -> CodingKeys.scoutRemainingDays
                    else -> null
                }
            }
        }
    }

    /**
     * Builds an instance from values in memory. pendingTicketIncome and pendingCupPrizeIncome have
     * no parameter here, so they keep their declared null until set afterwards. Every other
     * optional defaults to null when omitted: FinancesDTO(1000, 0, 0, 0, 0, 0, null) leaves the
     * report and all fifteen optional vars null.
     */
    constructor(capital: Int, creditAmount: Int, creditWeeksLeft: Int, weeklyCreditPayment: Int, depositAmount: Int, depositWeeksLeft: Int, lastReport: FinanceReportDTO?, capitalHistory: skip.lib.Array<Int>? = null, seasonIncome: skip.lib.Array<Int>? = null, seasonExpense: skip.lib.Array<Int>? = null, pendingSponsorIncome: Int? = null, pendingEventIncome: Int? = null, pendingEventExpense: Int? = null, pendingTransferIncome: Int? = null, pendingTransferExpense: Int? = null, trainingCampsRemaining: Int? = null, scoutPosition: Int? = null, scoutMaxPrice: Int? = null, scoutMode: Int? = null, scoutRemainingDays: Int? = null) {
        this.capital = capital
        this.creditAmount = creditAmount
        this.creditWeeksLeft = creditWeeksLeft
        this.weeklyCreditPayment = weeklyCreditPayment
        this.depositAmount = depositAmount
        this.depositWeeksLeft = depositWeeksLeft
        // lastReport goes through sref() here, while the copy constructor assigns it directly.
        this.lastReport = lastReport.sref()
        // From here on, each assignment runs the property's custom setter, so willmutate and
        // didmutate are already called during construction.
        this.capitalHistory = capitalHistory
        this.seasonIncome = seasonIncome
        this.seasonExpense = seasonExpense
        this.pendingSponsorIncome = pendingSponsorIncome
        this.pendingEventIncome = pendingEventIncome
        this.pendingEventExpense = pendingEventExpense
        this.pendingTransferIncome = pendingTransferIncome
        this.pendingTransferExpense = pendingTransferExpense
        this.trainingCampsRemaining = trainingCampsRemaining
        this.scoutPosition = scoutPosition
        this.scoutMaxPrice = scoutMaxPrice
        this.scoutMode = scoutMode
        this.scoutRemainingDays = scoutRemainingDays
    }

    /**
     * Writes the six required Ints unconditionally and every optional only when non-null, so a
     * null value produces no key at all rather than an explicit null.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(capital, forKey = CodingKeys.capital)
        container.encode(creditAmount, forKey = CodingKeys.creditAmount)
        container.encode(creditWeeksLeft, forKey = CodingKeys.creditWeeksLeft)
        container.encode(weeklyCreditPayment, forKey = CodingKeys.weeklyCreditPayment)
        container.encode(depositAmount, forKey = CodingKeys.depositAmount)
        container.encode(depositWeeksLeft, forKey = CodingKeys.depositWeeksLeft)
        // encodeIfPresent omits the key for null. For example, pendingSponsorIncome = null writes
        // nothing, and decoding that output gives null back through decodeIfPresent.
        container.encodeIfPresent(lastReport, forKey = CodingKeys.lastReport)
        container.encodeIfPresent(capitalHistory, forKey = CodingKeys.capitalHistory)
        container.encodeIfPresent(seasonIncome, forKey = CodingKeys.seasonIncome)
        container.encodeIfPresent(seasonExpense, forKey = CodingKeys.seasonExpense)
        container.encodeIfPresent(pendingSponsorIncome, forKey = CodingKeys.pendingSponsorIncome)
        container.encodeIfPresent(pendingEventIncome, forKey = CodingKeys.pendingEventIncome)
        container.encodeIfPresent(pendingEventExpense, forKey = CodingKeys.pendingEventExpense)
        container.encodeIfPresent(pendingTransferIncome, forKey = CodingKeys.pendingTransferIncome)
        container.encodeIfPresent(pendingTransferExpense, forKey = CodingKeys.pendingTransferExpense)
        container.encodeIfPresent(pendingTicketIncome, forKey = CodingKeys.pendingTicketIncome)
        container.encodeIfPresent(pendingCupPrizeIncome, forKey = CodingKeys.pendingCupPrizeIncome)
        container.encodeIfPresent(trainingCampsRemaining, forKey = CodingKeys.trainingCampsRemaining)
        container.encodeIfPresent(scoutPosition, forKey = CodingKeys.scoutPosition)
        container.encodeIfPresent(scoutMaxPrice, forKey = CodingKeys.scoutMaxPrice)
        container.encodeIfPresent(scoutMode, forKey = CodingKeys.scoutMode)
        container.encodeIfPresent(scoutRemainingDays, forKey = CodingKeys.scoutRemainingDays)
    }

    /**
     * Decoding counterpart of encode. The six plain Ints use decode, so a missing or non-integer
     * value for any of them makes decoding fail and no instance is produced. Every other key is
     * optional.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.capital = container.decode(Int::class, forKey = CodingKeys.capital)
        this.creditAmount = container.decode(Int::class, forKey = CodingKeys.creditAmount)
        this.creditWeeksLeft = container.decode(Int::class, forKey = CodingKeys.creditWeeksLeft)
        this.weeklyCreditPayment = container.decode(Int::class, forKey = CodingKeys.weeklyCreditPayment)
        this.depositAmount = container.decode(Int::class, forKey = CodingKeys.depositAmount)
        this.depositWeeksLeft = container.decode(Int::class, forKey = CodingKeys.depositWeeksLeft)
        // decodeIfPresent yields null both when the key is absent and when it holds null.
        this.lastReport = container.decodeIfPresent(FinanceReportDTO::class, forKey = CodingKeys.lastReport)
        // Each list is decoded by hand, and the key must be present and not null, otherwise the
        // property is null. For capitalHistory [900, 950, 1000], the loop reads three Ints in
        // order into elements and wraps them in a skip.lib Array. An empty list gives an empty
        // Array, not null, and any non-integer element makes the whole decode fail.
        this.capitalHistory = { -> if (container.contains(CodingKeys.capitalHistory) && !container.decodeNil(forKey = CodingKeys.capitalHistory)) { run {
            var nestedContainer: UnkeyedDecodingContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.capitalHistory)
            val elements: kotlin.collections.MutableList<Int> = ArrayList<Int>()
            // isAtEnd turns true once the last element has been read, so the loop runs exactly
            // once per element.
            while (!nestedContainer.isAtEnd) {
                elements.add(nestedContainer.decode(Int::class))
            }
            Array(elements, true)
        }} else {
            null
        } }()
        // Same present-and-non-null check and element loop as capitalHistory, applied to the
        // seasonIncome key.
        this.seasonIncome = { -> if (container.contains(CodingKeys.seasonIncome) && !container.decodeNil(forKey = CodingKeys.seasonIncome)) { run {
            var nestedContainer: UnkeyedDecodingContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.seasonIncome)
            val elements: kotlin.collections.MutableList<Int> = ArrayList<Int>()
            while (!nestedContainer.isAtEnd) {
                elements.add(nestedContainer.decode(Int::class))
            }
            Array(elements, true)
        }} else {
            null
        } }()
        // Same present-and-non-null check and element loop as capitalHistory, applied to the
        // seasonExpense key.
        this.seasonExpense = { -> if (container.contains(CodingKeys.seasonExpense) && !container.decodeNil(forKey = CodingKeys.seasonExpense)) { run {
            var nestedContainer: UnkeyedDecodingContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.seasonExpense)
            val elements: kotlin.collections.MutableList<Int> = ArrayList<Int>()
            while (!nestedContainer.isAtEnd) {
                elements.add(nestedContainer.decode(Int::class))
            }
            Array(elements, true)
        }} else {
            null
        } }()
        // The remaining optional Ints use decodeIfPresent, including pendingTicketIncome and
        // pendingCupPrizeIncome. Values written by encode for those two therefore survive a round
        // trip even though the value constructor cannot set them.
        this.pendingSponsorIncome = container.decodeIfPresent(Int::class, forKey = CodingKeys.pendingSponsorIncome)
        this.pendingEventIncome = container.decodeIfPresent(Int::class, forKey = CodingKeys.pendingEventIncome)
        this.pendingEventExpense = container.decodeIfPresent(Int::class, forKey = CodingKeys.pendingEventExpense)
        this.pendingTransferIncome = container.decodeIfPresent(Int::class, forKey = CodingKeys.pendingTransferIncome)
        this.pendingTransferExpense = container.decodeIfPresent(Int::class, forKey = CodingKeys.pendingTransferExpense)
        this.pendingTicketIncome = container.decodeIfPresent(Int::class, forKey = CodingKeys.pendingTicketIncome)
        this.pendingCupPrizeIncome = container.decodeIfPresent(Int::class, forKey = CodingKeys.pendingCupPrizeIncome)
        this.trainingCampsRemaining = container.decodeIfPresent(Int::class, forKey = CodingKeys.trainingCampsRemaining)
        this.scoutPosition = container.decodeIfPresent(Int::class, forKey = CodingKeys.scoutPosition)
        this.scoutMaxPrice = container.decodeIfPresent(Int::class, forKey = CodingKeys.scoutMaxPrice)
        this.scoutMode = container.decodeIfPresent(Int::class, forKey = CodingKeys.scoutMode)
        this.scoutRemainingDays = container.decodeIfPresent(Int::class, forKey = CodingKeys.scoutRemainingDays)
    }

    /**
     * Returns a new FinancesDTO with every stored property taken from this one, through the
     * private copy constructor. supdate and smutatingcount are not copied from this instance.
     */
    override fun scopy(): MutableStruct = FinancesDTO(this as MutableStruct)

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    private constructor(copy: MutableStruct) {
        // The cast expects a FinancesDTO. The constructor is private, and scopy always passes
        // this.
        val copy = copy as FinancesDTO
        this.capital = copy.capital
        this.creditAmount = copy.creditAmount
        this.creditWeeksLeft = copy.creditWeeksLeft
        this.weeklyCreditPayment = copy.weeklyCreditPayment
        this.depositAmount = copy.depositAmount
        this.depositWeeksLeft = copy.depositWeeksLeft
        // lastReport is assigned as-is here, whereas the arrays below pass through the source's
        // getter and this object's setter, both of which call sref().
        this.lastReport = copy.lastReport
        this.capitalHistory = copy.capitalHistory
        this.seasonIncome = copy.seasonIncome
        this.seasonExpense = copy.seasonExpense
        this.pendingSponsorIncome = copy.pendingSponsorIncome
        this.pendingEventIncome = copy.pendingEventIncome
        this.pendingEventExpense = copy.pendingEventExpense
        this.pendingTransferIncome = copy.pendingTransferIncome
        this.pendingTransferExpense = copy.pendingTransferExpense
        this.pendingTicketIncome = copy.pendingTicketIncome
        this.pendingCupPrizeIncome = copy.pendingCupPrizeIncome
        this.trainingCampsRemaining = copy.trainingCampsRemaining
        this.scoutPosition = copy.scoutPosition
        this.scoutMaxPrice = copy.scoutMaxPrice
        this.scoutMode = copy.scoutMode
        this.scoutRemainingDays = copy.scoutRemainingDays
    }

    companion object: DecodableCompanion<FinancesDTO> {
        /**
         * Entry point for generic decoding code that has only the type's companion. It forwards
         * straight to the Decoder constructor.
         */
        override fun init(from: Decoder): FinancesDTO = FinancesDTO(from = from)

        /**
         * Lets code in the companion write CodingKeys(rawValue = ...) and get the same nullable
         * result as CodingKeys.init, which is null for an unrecognised string.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }

    /**
     * Callback slot required by MutableStruct. It starts null, and nothing in this class assigns
     * it.
     */
    override var supdate: ((Any) -> Unit)? = null

    /**
     * Counter required by MutableStruct, starting at zero. This class never writes it directly.
     */
    override var smutatingcount = 0

    /**
     * The six required values are read-only after construction and have no willmutate/didmutate
     * hooks. Changing one means building a new instance, for example through the value
     * constructor.
     */
    val capital: Int
    val creditAmount: Int
    val creditWeeksLeft: Int
    val weeklyCreditPayment: Int
    val depositAmount: Int
    val depositWeeksLeft: Int
    /**
     * Optional nested report, read-only, and encoded only when non-null.
     */
    val lastReport: FinanceReportDTO?
    var capitalHistory: skip.lib.Array<Int>? = null
        get() = field.sref({ this.capitalHistory = it })
        set(newValue) {
            // The incoming array goes through sref() before willmutate runs, so the value stored
            // is the one sref returns. The getter passes a closure that writes a result back
            // through this same setter.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            // The write sits between willmutate and didmutate. Keep any new assignment inside that
            // pair and in that order, as every setter in this class does.
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Same sref getter and bracketed setter as capitalHistory, for seasonIncome.
     */
    var seasonIncome: skip.lib.Array<Int>? = null
        get() = field.sref({ this.seasonIncome = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Same sref getter and bracketed setter as capitalHistory, for seasonExpense.
     */
    var seasonExpense: skip.lib.Array<Int>? = null
        get() = field.sref({ this.seasonExpense = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Int? setters need no sref because Int is immutable. They only bracket the write with
     * willmutate and didmutate.
     */
    var pendingSponsorIncome: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var pendingEventIncome: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var pendingEventExpense: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var pendingTransferIncome: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var pendingTransferExpense: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Settable only by decoding or by this setter after construction, since the value constructor
     * has no parameter for it.
     */
    var pendingTicketIncome: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Like pendingTicketIncome, this value is reachable only through decoding or this setter, not
     * the value constructor.
     */
    var pendingCupPrizeIncome: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var trainingCampsRemaining: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var scoutPosition: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var scoutMaxPrice: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var scoutMode: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Last of the optional Ints. Like the others, it is omitted from encoding when null and read
     * back with decodeIfPresent.
     */
    var scoutRemainingDays: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
}
