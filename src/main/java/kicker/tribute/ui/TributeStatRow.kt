/*
 * A plain row record of display strings and a selected flag, identified by rowId.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.sref

class TributeStatRow: Identifiable<Int> {
    val rowId: Int
    val values: Array<String>
    val selected: Boolean

    /**
     * Identity is just rowId, so two rows with the same rowId but different values count as the
     * same item.
     */
    override val id: Int
        get() = rowId

    constructor(rowId: Int, values: Array<String>, selected: Boolean) {
        this.rowId = rowId
        this.values = values.sref()
        this.selected = selected
    }

    companion object {
    }
}
