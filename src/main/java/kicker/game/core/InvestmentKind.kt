/*
 * Lists four kinds of investment and converts each to and from its raw string. That same string is
 * what encode writes and what the companion's init(from:) reads back. Decoding reads one string
 * and maps it through init(rawValue), so unknown strings turn into an error.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable

enum class InvestmentKind(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, RawRepresentable<String> {
	fixedDeposit("fixedDeposit"), 	/// Festgeld
	clubBond("clubBond"), 	/// Vereinsanleihe
	clubShares("clubShares"), 	/// Vereinsaktien
	turbo("turbo");			/// Turbospekulation

	override fun encode(to: Encoder) {
		val container = to.singleValueContainer()
		container.encode(rawValue)
	}

	companion object: DecodableCompanion<InvestmentKind> {
		override fun init(from: Decoder): InvestmentKind {
			val rawValue = from.singleValueContainer().decode(String::class)
			// An unrecognised string such as "bond" gets null from init(rawValue), which is raised
			// as an ErrorException wrapping a NullPointerException.
			return InvestmentKind.init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
		}

		fun init(rawValue: String): InvestmentKind? {
			return when (rawValue) {
				"fixedDeposit" -> InvestmentKind.fixedDeposit
				"clubBond" -> InvestmentKind.clubBond
				"clubShares" -> InvestmentKind.clubShares
				"turbo" -> InvestmentKind.turbo
				else -> null
			}
		}
	}
}
