package kicker.tribute.ui

import skip.lib.Array
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack

// Shows the entry at index and the following one side by side; an empty slot fills the gap at the end.
internal fun tributeListContent(owner: TributeListView, items: Array<TributeListEntry>, index: Int): ComposeBuilder {
    // index must be a valid position in items. Only the second slot is bounds-checked.
    return ComposeBuilder { composectx: ComposeContext ->
        HStack(spacing = 12.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                owner.entryView(items[index]).Compose(composectx)
                if (index + 1 < items.count) {
                    owner.entryView(items[index + 1]).Compose(composectx)
                } else {
                    // With 5 items and index 4, this clear slot takes the same flexible width as
                    // an entry, so the lone last entry keeps half the row instead of stretching.
                    Color.clear
                        .frame(maxWidth = Double.infinity)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
        }.Compose(composectx)
        ComposeResult.ok
    }
}
