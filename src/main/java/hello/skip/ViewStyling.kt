// ViewStyling is missing from the first commit: written from its caller (SoloPositionsView): tints a view
// and keeps it to a number of lines, letting it shrink down to a scale factor first.
package hello.skip

import skip.ui.Color
import skip.ui.View

object ViewStyling {
    fun tinted(view: View, color: Color, lines: Int, minimumScale: Double): View {
        return view.foregroundColor(color).lineLimit(lines).minimumScaleFactor(minimumScale)
    }
}
