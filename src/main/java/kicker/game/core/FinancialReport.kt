/*
 * Holds one season's money figures for a club as twelve integer fields, six on the income side and
 * six on the expense side plus the capital left afterwards. It works as a mutable value that
 * reports every change through the MutableStruct hooks and can duplicate itself through scopy.
 * Saving and loading go through the keyed Decoder constructor and encode, both tied to the same
 * CodingKeys names. The computed balance is income minus expenses without cup prizes, while
 * capitalAfter is stored as given and never derived from balance here.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

// Geldbuch des Vereins: Einnahmen, Ausgaben und Kapital nach Abschluss.
class FinancialReport: Codable, MutableStruct {
    /**
     * Every setter has the same shape: willmutate before the write and didmutate after it, so a
     * change to any one field passes through the MutableStruct bookkeeping.
     */
    var ticketIncome: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var advertising: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var transferIncome: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var otherIncome: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * This is the only field with an initializer and no constructor parameter, so a report built
     * by the public constructor always starts with zero cup prize income. It is still copied,
     * encoded and decoded like the others.
     */
    var cupPrizeIncome: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var salaries: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var travelCosts: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var stadiumCosts: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var transferExpense: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var creditInterest: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var otherExpense: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The capital is stored as handed in, not recomputed. With capital 1000 before and a balance
     * of 50, the report does not itself yield 1050; whoever fills the report must supply that
     * figure.
     */
    var capitalAfter: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * These two properties are MutableStruct state: a change callback that starts unset and a
     * counter that starts at zero.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Every parameter defaults to zero, so FinancialReport() is an all-zero report. The order is
     * income then expenses then capital, and a positional call must follow it exactly.
     */
    constructor(
        ticketIncome: Int = 0,
        advertising: Int = 0,
        transferIncome: Int = 0,
        otherIncome: Int = 0,
        salaries: Int = 0,
        travelCosts: Int = 0,
        stadiumCosts: Int = 0,
        transferExpense: Int = 0,
        creditInterest: Int = 0,
        otherExpense: Int = 0,
        capitalAfter: Int = 0
    ) {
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
     * Used only by scopy; it reads the source as a FinancialReport and copies all twelve fields,
     * cupPrizeIncome included, field by field into the new instance.
     */
    private constructor(copy: MutableStruct) {
        val report = copy as FinancialReport
        this.ticketIncome = report.ticketIncome
        this.advertising = report.advertising
        this.transferIncome = report.transferIncome
        this.otherIncome = report.otherIncome
        this.cupPrizeIncome = report.cupPrizeIncome
        this.salaries = report.salaries
        this.travelCosts = report.travelCosts
        this.stadiumCosts = report.stadiumCosts
        this.transferExpense = report.transferExpense
        this.creditInterest = report.creditInterest
        this.otherExpense = report.otherExpense
        this.capitalAfter = report.capitalAfter
    }

    override fun scopy(): MutableStruct = FinancialReport(this)

    /**
     * Each of the twelve keys is decoded as an Int; none is optional, so the encoded form must
     * contain every key, cupPrizeIncome too.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.ticketIncome = container.decode(Int::class, forKey = CodingKeys.ticketIncome)
        this.advertising = container.decode(Int::class, forKey = CodingKeys.advertising)
        this.transferIncome = container.decode(Int::class, forKey = CodingKeys.transferIncome)
        this.otherIncome = container.decode(Int::class, forKey = CodingKeys.otherIncome)
        this.cupPrizeIncome = container.decode(Int::class, forKey = CodingKeys.cupPrizeIncome)
        this.salaries = container.decode(Int::class, forKey = CodingKeys.salaries)
        this.travelCosts = container.decode(Int::class, forKey = CodingKeys.travelCosts)
        this.stadiumCosts = container.decode(Int::class, forKey = CodingKeys.stadiumCosts)
        this.transferExpense = container.decode(Int::class, forKey = CodingKeys.transferExpense)
        this.creditInterest = container.decode(Int::class, forKey = CodingKeys.creditInterest)
        this.otherExpense = container.decode(Int::class, forKey = CodingKeys.otherExpense)
        this.capitalAfter = container.decode(Int::class, forKey = CodingKeys.capitalAfter)
    }

    /**
     * Writes the same twelve keys that the Decoder constructor reads. Any field added to the class
     * has to appear in both places and in CodingKeys, or it is lost on the next load.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(ticketIncome, forKey = CodingKeys.ticketIncome)
        container.encode(advertising, forKey = CodingKeys.advertising)
        container.encode(transferIncome, forKey = CodingKeys.transferIncome)
        container.encode(otherIncome, forKey = CodingKeys.otherIncome)
        container.encode(cupPrizeIncome, forKey = CodingKeys.cupPrizeIncome)
        container.encode(salaries, forKey = CodingKeys.salaries)
        container.encode(travelCosts, forKey = CodingKeys.travelCosts)
        container.encode(stadiumCosts, forKey = CodingKeys.stadiumCosts)
        container.encode(transferExpense, forKey = CodingKeys.transferExpense)
        container.encode(creditInterest, forKey = CodingKeys.creditInterest)
        container.encode(otherExpense, forKey = CodingKeys.otherExpense)
        container.encode(capitalAfter, forKey = CodingKeys.capitalAfter)
    }

    /// Bilanz aus Einnahmen und Ausgaben; Pokalprämien gehen nicht ein.
    val balance: Int
        get() = ticketIncome + advertising + transferIncome + otherIncome -
                (salaries + travelCosts + stadiumCosts + transferExpense + creditInterest + otherExpense)

    /**
     * The raw strings are the key names in the stored data and match the case names one to one.
     * Renaming one changes what encode writes and what decoding expects.
     */
    private enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        ticketIncome("ticketIncome"),
        advertising("advertising"),
        transferIncome("transferIncome"),
        otherIncome("otherIncome"),
        cupPrizeIncome("cupPrizeIncome"),
        salaries("salaries"),
        travelCosts("travelCosts"),
        stadiumCosts("stadiumCosts"),
        transferExpense("transferExpense"),
        creditInterest("creditInterest"),
        otherExpense("otherExpense"),
        capitalAfter("capitalAfter");

        companion object {
            /**
             * Maps a stored key name back to its case and returns null for any string not listed.
             */
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "ticketIncome" -> CodingKeys.ticketIncome
                "advertising" -> CodingKeys.advertising
                "transferIncome" -> CodingKeys.transferIncome
                "otherIncome" -> CodingKeys.otherIncome
                "cupPrizeIncome" -> CodingKeys.cupPrizeIncome
                "salaries" -> CodingKeys.salaries
                "travelCosts" -> CodingKeys.travelCosts
                "stadiumCosts" -> CodingKeys.stadiumCosts
                "transferExpense" -> CodingKeys.transferExpense
                "creditInterest" -> CodingKeys.creditInterest
                "otherExpense" -> CodingKeys.otherExpense
                "capitalAfter" -> CodingKeys.capitalAfter
                else -> null
            }
        }
    }

    companion object: DecodableCompanion<FinancialReport> {
        /**
         * Forwards straight to the Decoder constructor, which lets decoding code create a
         * FinancialReport through the companion.
         */
        override fun init(from: Decoder): FinancialReport = FinancialReport(from = from)

        /**
         * Lets code write CodingKeys(rawValue = ...) like a constructor call; it forwards to init
         * and so also returns null for unknown names.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
