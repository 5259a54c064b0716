package kicker.match.replay.ui

import skip.lib.*
import skip.lib.Array
import skip.ui.*

/// Leading-aligned column of the rows in `groups[index]`, pinned to the top of the available width.
internal fun ItemListContent(groups: Array<RandomAccessCollection<ReplayGroupRow>>, index: Int, list: ReplayGroupList): View = ComposeBuilder { composectx: ComposeContext ->
    VStack(alignment = HorizontalAlignment.leading, spacing = ReplayListMetrics.groupSpacing) { ->
        ComposeBuilder { composectx: ComposeContext ->
            ForEach(groups[index], id = { it.id }, content = RowActionHandler(list)::rowContent).Compose(composectx)
            // ForEach keys rows by `id`, so ids should be unique within `groups[index]`; `index`
            // must be in range.
            ComposeResult.ok
        }
    }
    .frame(maxWidth = Double.infinity, alignment = Alignment.topLeading)
    .Compose(composectx)
    ComposeResult.ok
}
