package kicker.game.core

/**
 * Coding keys for SavedTotoEntry; init returns null for anything but these two strings.
 */
internal enum class SavedTotoEntryKey(override val rawValue: String): RawRepresentable<String> {
    managerID("managerID"),
    ticket("ticket");

    companion object {

        fun init(rawValue: String): SavedTotoEntryKey? {
            return when (rawValue) {
                "managerID" -> SavedTotoEntryKey.managerID
                "ticket" -> SavedTotoEntryKey.ticket
                else -> null
            }
        }
    }
}
