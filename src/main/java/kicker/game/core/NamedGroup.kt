/*
 * Immutable record pairing a display name and short name with an untyped list of members.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.sref

class NamedGroup {
    val name: String
    val shortName: String
    val members: Array<Any>

    constructor(members: Array<Any>, name: String, shortName: String) {
        this.name = name
        this.shortName = shortName
        this.members = members.sref()
    }
}
