/*
 * Maps the key strings paused, missing and excluded to enum cases for LivePresenceDTO. Any other
 * string, including a different capitalization, gives null from init.
 */
package kicker.online.core

import skip.lib.CodingKey

internal enum class LivePresenceCodingKeys: CodingKey {
    paused,
    missing,
    excluded;

    internal companion object {

        @Suppress("NAME_SHADOWING")
        internal fun init(rawValue: String): LivePresenceCodingKeys? {
            when (rawValue) {
                "paused" -> return LivePresenceCodingKeys.paused
                "missing" -> return LivePresenceCodingKeys.missing
                "excluded" -> return LivePresenceCodingKeys.excluded
            }
            return null
        }
    }
}
