/*
 * Defines the four field positions with fixed Int raw values 0 to 3. encode writes that number,
 * and decoding maps it back through init(rawValue), throwing for any other value. allCases returns
 * the positions in raw-value order.
 */
package match.engine

import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable
import skip.lib.arrayOf

/**
 * Adding a case here means updating the exhaustive when blocks in EnginePlayer's primarySkill and
 * overallSkill, as well as init and allCases below.
 */
enum class EnginePosition(override val rawValue: Int, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, CaseIterable, RawRepresentable<Int> {
    goalkeeper(0),
    defender(1),
    midfielder(2),
    forward(3);

    override fun encode(to: Encoder) {
        val container = to.singleValueContainer()
        container.encode(this.rawValue)
    }

    companion object: CaseIterableCompanion<EnginePosition>, DecodableCompanion<EnginePosition> {

        /**
         * A new array is built on every access.
         */
        override val allCases: skip.lib.Array<EnginePosition>
            get() = arrayOf(goalkeeper, defender, midfielder, forward)

        @Throws(ErrorException::class)
        override fun init(from: Decoder): EnginePosition {
            val rawValue: Int = from.singleValueContainer().decode(Int::class)
            // A stored value such as 4 or -1 makes init return null, so decoding fails with an
            // ErrorException instead of falling back to a default position.
            return EnginePosition.init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
        }

        fun init(rawValue: Int): EnginePosition? {
            return when (rawValue) {
                0 -> EnginePosition.goalkeeper
                1 -> EnginePosition.defender
                2 -> EnginePosition.midfielder
                3 -> EnginePosition.forward
                else -> null
            }
        }
    }
}
