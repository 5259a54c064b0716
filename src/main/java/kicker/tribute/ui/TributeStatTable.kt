/*
 * Holds a stat table's labels, values and optional title, all fixed at construction; the companion
 * object is empty.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.sref

class TributeStatTable {
    val labels: Array<StatColumnSpec>
    val values: Array<TableRow>
    val title: String?
    constructor(labels: Array<StatColumnSpec>, values: Array<TableRow>, title: String?) {
        this.labels = labels.sref()
        this.values = values.sref()
        this.title = title
    }

    companion object {
    }
}
