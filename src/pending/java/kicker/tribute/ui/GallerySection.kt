/*
 * Picks one gallery layout by `kind` and composes it straight into `composectx`, with `index`
 * meaning something different per case. In cases 0 and 4 it is a row count, in cases 1, 2 and the
 * default it is passed to the stack content, and in case 3 it is a pair number. Every path returns
 * `ComposeResult.ok`.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.*
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment

@Composable
internal fun GallerySection(kind: Int, gallery: TributeFeaturesView, index: Int, composectx: ComposeContext): ComposeResult {
    when (kind) {
        0 -> {
            // Emits one row per value in 0 until index, so index 3 gives rows 0, 1 and 2, and
            // index 0 gives none.
            ForEach(0 until index, IndexId(24), GalleryRowContent(gallery, 1)).Compose(composectx)
        }
        1 -> {
            HStack(alignment = VerticalAlignment.top, spacing = 24.0, content = GalleryStackContent(gallery, index, 2)).Compose(composectx)
        }
        2 -> {
            HStack(alignment = VerticalAlignment.top, spacing = 14.0, content = GalleryStackContent(gallery, index, 3)).Compose(composectx)
        }
        3 -> {
            val items = gallery.items
            // Pair number to item position: index 2 shows items 4 and 5; `first` must be below
            // `items.count`, as nothing here checks it.
            val first = index * 2
            TributeFeaturesView.listSection(items[first]).Compose(composectx)
            val second = first + 1
            // With an odd item count the last pair lacks a second item, so an invisible flexible
            // frame fills the second slot instead.
            if (second < items.count) {
                TributeFeaturesView.listSection(items[second]).Compose(composectx)
            } else {
                Color.clear.frame(maxWidth = Double.infinity).Compose(composectx)
            }
        }
        4 -> {
            ForEach(0 until index, IndexId(23), GalleryRowContent(gallery, 0)).Compose(composectx)
        }
        else -> {
            Text("SCREENSHOTS \u00b7 ORIGINAL ATARI ST")
                .font(TributeFonts.body(12.0))
                .foregroundColor(Color.negativeColor.opacity(0.5))
                .padding(Edge.Set.bottom, 12.0)
                .Compose(composectx)
            VStack(spacing = 14.0, content = GalleryStackContent(gallery, index, 0)).Compose(composectx)
        }
    }
    return ComposeResult.ok
}
