/*
 * Accepts only the exact raw name "pairs"; every other string maps to null.
 */
package kicker.online.core

object RelegationCodingKeysCompanion {
    fun init(rawValue: String): RelegationCodingKeys? {
        when (rawValue) {
            "pairs" -> return RelegationCodingKeys.pairs
            else -> return null
        }
    }
}
