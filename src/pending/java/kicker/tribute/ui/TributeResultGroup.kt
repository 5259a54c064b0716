/*
 * Gathers TributeEntryView rows under a title, with an integer id for identifying each group.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.sref

internal class TributeResultGroup(override val id: Int, entries: Array<TributeEntryView>, val title: String) : Identifiable<Int> {
    val entries: Array<TributeEntryView> = entries.sref()

    companion object {
    }
}
