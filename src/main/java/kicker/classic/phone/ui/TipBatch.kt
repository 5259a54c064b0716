package kicker.classic.phone.ui

import skip.lib.Array
import skip.lib.sref

/**
 * Pairs a name with a list of tips whose element type is unchecked.
 */
class TipBatch {
    val name: String
    val tips: Array<*>

    constructor(name: String, tips: Array<*>) {
        this.name = name
        this.tips = tips.sref()
    }

    companion object {
    }
}
