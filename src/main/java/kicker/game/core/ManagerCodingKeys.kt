package kicker.game.core

import skip.lib.CodingKey
import skip.lib.RawRepresentable

/**
 * The raw strings are the encoded keys. Changing one stops older saved data from decoding that
 * field. The case is spelled name_, but the encoded key stays "name".
 */
enum class ManagerCodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
    id("id"),
    name_("name"),
    teamID("teamID"),
    score("score"),
    championships("championships"),
    dfbTitles("dfbTitles"),
    uefaTitles("uefaTitles");
}
