/*
 * Builds one horizontal row from a tuple whose three elements are, in order, the label text, the
 * value text and the value's color.
 */
package kicker.tribute.ui

import skip.lib.Tuple3
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Text

// Row with a label on the left and a colored value on the right.
internal fun tributeRowContent(row: Tuple3<String, String, Color>): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        HStack(spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(row.element0)
                    .font(RetroFont.body(17.0))
                    .foregroundColor(TributeColors.plainColor)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(composectx)
                // The value stays on one line and may shrink to 60% of its 20-point size before
                // truncating. Because of its infinite maxWidth, the label takes all the remaining
                // width.
                Text(row.element1)
                    .font(RetroFont.bold(20.0))
                    .foregroundColor(row.element2)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        ComposeResult.ok
    }
}
