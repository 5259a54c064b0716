/*
 * Adds a private layout helper to the league view that returns a scrollable tab body. It reads no
 * view state and starts no work, so calling it has no side effects.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.MutableStruct
import skip.lib.Task
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.VStack
import skip.ui.View

class LeagueTableView: View, MutableStruct {
    /**
     * Builds a leading-aligned, zero-spacing column inside a scroll view, padded 18 horizontally
     * and 4 on top; the column body emits nothing.
     */
    private fun tabContent(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ScrollView {
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) {
                        // Rows composed in this builder land in the column with its 18-point side
                        // inset. With none, the scroll view has no content to scroll.
                        ComposeBuilder { composectx: ComposeContext ->
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 18.0)
                    .padding(Edge.Set.top, 4.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
