package kicker.game.core

import skip.lib.Array
import skip.lib.sref

/// Hilfstyp: Name, optionale Details und eine Liste von Einträgen.
class TextArrayPair {
    val name: String
    val detail: String?
    val items: Array<Any>

    /**
     * The arguments come items first, unlike the field order, so named arguments avoid mix-ups.
     */
    constructor(items: Array<Any>, name: String, detail: String?) {
        this.name = name
        this.detail = detail
        this.items = items.sref()
    }
}
