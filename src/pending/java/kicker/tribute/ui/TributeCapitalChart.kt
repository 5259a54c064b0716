/*
 * Chart view that holds rows, a size flag and a selection callback. Its body is built through a
 * ComposeBuilder, and positionedLabel takes its text size from labelFontSize.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.Double
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.Text
import skip.ui.View

class TributeCapitalChart : View {
    val rows: Array<*>
    val large: Boolean
    val onSelect: (Int?) -> Unit

    constructor(rows: Array<*>, large: Boolean, onSelect: (Int?) -> Unit) {
        this.rows = rows.sref()
        this.large = large
        this.onSelect = onSelect
    }

    override fun body(): View {
        return ComposeBuilder(androidx.compose.foundation.text.input.internal.h(this, 22))
    }

    /** Einzeilige, linksbündige Beschriftung ab x, knapp oberhalb von y. */
    fun positionedLabel(text: String, x: Double, color: Color, y: Double): View {
        // position sets the frame's center, so adding half of the 240-point width puts the label's
        // left edge at x. With large set and y = 100, the center lands at 100 − 14 × 0.8 = 88.8.
        return Text(text)
            .font(RetroFont.body(labelFontSize()))
            .foregroundColor(color)
            .lineLimit(1)
            .frame(width = 240.0, alignment = Alignment.leading)
            .position(x = Double(x + 120.0), y = Double(y - Double(labelFontSize()) * 0.8))
    }

    fun labelFontSize(): Double {
        if (large) {
            return 14.0
        }
        return 10.0
    }

    companion object
}
