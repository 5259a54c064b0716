/*
 * Wraps the list's rowBody, entryBody and geometryBody results in ComposeBuilder views and reads
 * or writes its selection, so that member references such as rowContent can serve as ForEach
 * content.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.ui.*

/// Content builders and selection callbacks for a [ReplayGroupList].
class RowActionHandler(private val list: ReplayGroupList) {

    fun rowContent(row: ReplayGroupRow): View {
        return ComposeBuilder(list.rowBody(row))
    }

    fun entryContent(entry: ReplayGroupEntry): View {
        return ComposeBuilder(list.entryBody(entry))
    }

    fun geometryContent(proxy: GeometryProxy): View {
        return ComposeBuilder(list.geometryBody(proxy))
    }

    fun select(selection: ReplaySelection) {
        list.selection = selection.sref()
    }

    fun isSelected(entry: ReplayGroupEntry): Boolean {
        // An entry counts as selected when its id equals the current selection's id.
        return entry.id == list.selection.id
    }
}
