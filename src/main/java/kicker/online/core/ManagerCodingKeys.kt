/*
 * Maps the key strings id and displayName to enum cases for ManagerDTO, and any other string gives
 * null from init.
 */
package kicker.online.core

import skip.lib.CodingKey

internal enum class ManagerCodingKeys: CodingKey {
    id,
    displayName;

    internal companion object {

        @Suppress("NAME_SHADOWING")
        internal fun init(rawValue: String): ManagerCodingKeys? {
            when (rawValue) {
                "id" -> return ManagerCodingKeys.id
                "displayName" -> return ManagerCodingKeys.displayName
            }
            return null
        }
    }
}
