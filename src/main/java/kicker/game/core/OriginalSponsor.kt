/*
 * Holds a sponsor's name and weight, and declares the coding keys name, amount, year, index and
 * longTerm. init maps each raw string back to its key and anything else to null.
 */
package kicker.game.core

import skip.lib.RawRepresentable

import skip.lib.CodingKey

class OriginalSponsor(val name: String, val weight: Int) {

    enum class OriginalSponsorKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {

        /**
         * name_ avoids a clash with the name property that every Kotlin enum entry has.
         */
        name_("name"),
        amount("amount"),
        year("year"),
        index("index"),
        longTerm("longTerm");
        companion object {

            fun init(rawValue: String): OriginalSponsorKeys? {
                return when (rawValue) {
                    "name" -> OriginalSponsorKeys.name_
                    "amount" -> OriginalSponsorKeys.amount
                    "year" -> OriginalSponsorKeys.year
                    "index" -> OriginalSponsorKeys.index
                    "longTerm" -> OriginalSponsorKeys.longTerm
                    else -> null
                }
            }
        }
    }

    companion object {
    }
}
