/*
 * Maps the key strings of a live player record to enum cases, each carrying its wire string as
 * rawValue. init matches on those strings, so the key "name" resolves to name_. Renaming a case
 * must keep its rawValue and the init branch in step.
 */
package kicker.online.core

import skip.lib.CodingKey
import skip.lib.RawRepresentable

// The "name" key is spelled name_ to avoid clashing with Enum.name
internal enum class LivePlayerCodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
    managerID("managerID"),
    name_("name");

    internal companion object {

        @Suppress("NAME_SHADOWING")
        internal fun init(rawValue: String): LivePlayerCodingKeys? {
            when (rawValue) {
                "managerID" -> return LivePlayerCodingKeys.managerID
                "name" -> return LivePlayerCodingKeys.name_
            }
            return null
        }
    }
}
