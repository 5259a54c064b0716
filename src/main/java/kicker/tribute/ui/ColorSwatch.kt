// ColorSwatch is missing from the first commit: TributeLabels' formation legend (swatchRow) draws four of them,
// a count of places (3, 4, 3, 1: eleven) in the colour of its line. Plainest form: the count on a square of the colour.
package kicker.tribute.ui

import skip.ui.Color
import skip.ui.Text
import skip.ui.View

internal class ColorSwatch(val count: Int, val color: Color) : View {
    override fun body(): View = Text("$count").font(RetroFont.bold(16.0)).foregroundColor(TributeColors.backgroundColor)
        .frame(width = 28.0, height = 28.0).background(color)
}
