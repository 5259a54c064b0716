package kicker.classic.phone.ui

import skip.lib.Array
import skip.lib.sref

/**
 * A tab of the team selection: a tier's name and its rows, whose element type is unchecked.
 */
class TipBatch {
    val name: String
    val rows: Array<*>

    constructor(name: String, rows: Array<*>) {
        this.name = name
        this.rows = rows.sref()
    }

    companion object {
    }
}
