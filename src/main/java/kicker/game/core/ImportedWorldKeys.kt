/*
 * Lists the JSON keys of ImportedWorld; the case name_ carries the raw key "name", and unknown
 * strings map to null.
 */
package kicker.game.core

import skip.lib.CodingKey
import skip.lib.RawRepresentable

/** Codierungs-Schlüssel von ImportedWorld. */
internal enum class ImportedWorldKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
    id("id"),
    name_("name"),
    teamsFile("teamsFile"),
    playersFile("playersFile");

    companion object {
        fun init(rawValue: String): ImportedWorldKeys? = values().firstOrNull { it.rawValue == rawValue }
    }
}
