/*
 * Holds one match day's finance figures as a Codable value with struct-style copy semantics.
 * Twelve integer figures are fixed at construction, while cupPrizeIncome is the single mutable
 * field and is optional in both decoding and encoding. Because the class implements MutableStruct,
 * each write to cupPrizeIncome is bracketed by willmutate and didmutate, and scopy produces an
 * independent instance through the private copy constructor. The memberwise constructor leaves
 * cupPrizeIncome null, so callers that need that figure must assign it after construction.
 */
package kicker.online.core

import skip.lib.CaseIterable
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct

class FinanceReportDTO: Codable, MutableStruct {
    val matchDay: Int
    val ticketIncome: Int
    val advertising: Int
    val transferIncome: Int
    val otherIncome: Int
    val salaries: Int
    val travelCosts: Int
    val stadiumCosts: Int
    val transferExpense: Int
    val creditInterest: Int
    val otherExpense: Int
    val capitalAfter: Int
    /**
     * Null means no cup prize figure is recorded. The setter wraps every assignment in
     * willmutate/didmutate, including the assignments made inside the decoding and copy
     * constructors, so the MutableStruct bookkeeping observes each change.
     */
    var cupPrizeIncome: Int? = null
    set(newValue) {
        willmutate()
        field = newValue
        didmutate()
    }
    /**
     * Bookkeeping state required by MutableStruct. It belongs to the instance and is never
     * encoded, decoded or carried over by the copy constructor, so each copy starts with 0 and
     * null.
     */
    override var `smutatingcount`: Int = 0
    override var `supdate`: ((Any) -> Unit)? = null

    /**
     * Thirteen keys, one per stored figure. The companion's init resolves a raw string to its key
     * and returns null for any name outside this set.
     */
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String>, CaseIterable {
        matchDay("matchDay"),
        ticketIncome("ticketIncome"),
        advertising("advertising"),
        transferIncome("transferIncome"),
        otherIncome("otherIncome"),
        salaries("salaries"),
        travelCosts("travelCosts"),
        stadiumCosts("stadiumCosts"),
        transferExpense("transferExpense"),
        creditInterest("creditInterest"),
        otherExpense("otherExpense"),
        capitalAfter("capitalAfter"),
        cupPrizeIncome("cupPrizeIncome");

        companion object {
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "advertising" -> CodingKeys.advertising
                "otherIncome" -> CodingKeys.otherIncome
                "cupPrizeIncome" -> CodingKeys.cupPrizeIncome
                "otherExpense" -> CodingKeys.otherExpense
                "travelCosts" -> CodingKeys.travelCosts
                "stadiumCosts" -> CodingKeys.stadiumCosts
                "capitalAfter" -> CodingKeys.capitalAfter
                "transferExpense" -> CodingKeys.transferExpense
                "matchDay" -> CodingKeys.matchDay
                "creditInterest" -> CodingKeys.creditInterest
                "transferIncome" -> CodingKeys.transferIncome
                "salaries" -> CodingKeys.salaries
                "ticketIncome" -> CodingKeys.ticketIncome
                else -> null
            }
        }
    }

    /**
     * The twelve fixed figures use decode and fail when their key is missing. cupPrizeIncome uses
     * decodeIfPresent, so a report lacking that key still decodes, with the field set to null.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
        ticketIncome = container.decode(Int::class, forKey = CodingKeys.ticketIncome)
        advertising = container.decode(Int::class, forKey = CodingKeys.advertising)
        transferIncome = container.decode(Int::class, forKey = CodingKeys.transferIncome)
        otherIncome = container.decode(Int::class, forKey = CodingKeys.otherIncome)
        salaries = container.decode(Int::class, forKey = CodingKeys.salaries)
        travelCosts = container.decode(Int::class, forKey = CodingKeys.travelCosts)
        stadiumCosts = container.decode(Int::class, forKey = CodingKeys.stadiumCosts)
        transferExpense = container.decode(Int::class, forKey = CodingKeys.transferExpense)
        creditInterest = container.decode(Int::class, forKey = CodingKeys.creditInterest)
        otherExpense = container.decode(Int::class, forKey = CodingKeys.otherExpense)
        capitalAfter = container.decode(Int::class, forKey = CodingKeys.capitalAfter)
        cupPrizeIncome = container.decodeIfPresent(Int::class, forKey = CodingKeys.cupPrizeIncome)
    }
    /**
     * The fixed figures are always written. cupPrizeIncome is written only when non-null: a report
     * with cupPrizeIncome = 5000 emits that key, while one left at null omits it. This matches
     * what the decoding constructor accepts, so a round trip preserves both cases.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
        container.encode(ticketIncome, forKey = CodingKeys.ticketIncome)
        container.encode(advertising, forKey = CodingKeys.advertising)
        container.encode(transferIncome, forKey = CodingKeys.transferIncome)
        container.encode(otherIncome, forKey = CodingKeys.otherIncome)
        container.encode(salaries, forKey = CodingKeys.salaries)
        container.encode(travelCosts, forKey = CodingKeys.travelCosts)
        container.encode(stadiumCosts, forKey = CodingKeys.stadiumCosts)
        container.encode(transferExpense, forKey = CodingKeys.transferExpense)
        container.encode(creditInterest, forKey = CodingKeys.creditInterest)
        container.encode(otherExpense, forKey = CodingKeys.otherExpense)
        container.encode(capitalAfter, forKey = CodingKeys.capitalAfter)
        container.encodeIfPresent(cupPrizeIncome, forKey = CodingKeys.cupPrizeIncome)
    }

    /**
     * Takes only the twelve fixed figures. cupPrizeIncome keeps its null default until it is
     * assigned through its setter.
     */
    constructor(matchDay: Int, ticketIncome: Int, advertising: Int, transferIncome: Int, otherIncome: Int, salaries: Int, travelCosts: Int, stadiumCosts: Int, transferExpense: Int, creditInterest: Int, otherExpense: Int, capitalAfter: Int) {
        this.matchDay = matchDay
        this.ticketIncome = ticketIncome
        this.advertising = advertising
        this.transferIncome = transferIncome
        this.otherIncome = otherIncome
        this.salaries = salaries
        this.travelCosts = travelCosts
        this.stadiumCosts = stadiumCosts
        this.transferExpense = transferExpense
        this.creditInterest = creditInterest
        this.otherExpense = otherExpense
        this.capitalAfter = capitalAfter
    }

    /**
     * Returns a separate instance with the same figures. Since cupPrizeIncome is the only var,
     * changing it on the copy leaves the original untouched, and the reverse also holds.
     */
    override fun `scopy`(): MutableStruct = FinanceReportDTO(this)

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    private constructor(copy: MutableStruct) {
        val copy = copy as FinanceReportDTO
        this.matchDay = copy.matchDay
        this.ticketIncome = copy.ticketIncome
        this.advertising = copy.advertising
        this.transferIncome = copy.transferIncome
        this.otherIncome = copy.otherIncome
        this.salaries = copy.salaries
        this.travelCosts = copy.travelCosts
        this.stadiumCosts = copy.stadiumCosts
        this.transferExpense = copy.transferExpense
        this.creditInterest = copy.creditInterest
        this.otherExpense = copy.otherExpense
        this.capitalAfter = copy.capitalAfter
        this.cupPrizeIncome = copy.cupPrizeIncome
    }

    companion object: DecodableCompanion<FinanceReportDTO> {
        override fun init(from: Decoder): FinanceReportDTO = FinanceReportDTO(from = from)

        /**
         * Lets companion code call CodingKeys(rawValue = ...) as if it were a constructor,
         * delegating to the enum's string lookup.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
