/*
 * Two coding keys whose raw values equal their names.
 */
package kicker.game.core

import skip.lib.CodingKey
import skip.lib.RawRepresentable

internal enum class SavedTotoEntryKey(override val rawValue: String): CodingKey, RawRepresentable<String> {
    managerID("managerID"),
    ticket("ticket");

    companion object {

        /**
         * Case-sensitive lookup; any other string returns null.
         */
        fun init(rawValue: String): SavedTotoEntryKey? {
            return when (rawValue) {
                "managerID" -> SavedTotoEntryKey.managerID
                "ticket" -> SavedTotoEntryKey.ticket
                else -> null
            }
        }
    }
}
