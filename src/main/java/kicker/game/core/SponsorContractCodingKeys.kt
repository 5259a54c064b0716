/*
 * Maps each SponsorContract field to its serialized key name; init returns the exact match, or
 * null when none matches.
 */
package kicker.game.core

import skip.lib.CodingKey
import skip.lib.RawRepresentable

enum class SponsorContractCodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
    id("id"), sponsorName("sponsorName"), type("type"), gamesRemaining("gamesRemaining"), totalPayment("totalPayment");

    companion object {
        fun init(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue }
    }
}
