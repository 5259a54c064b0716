// PaddedTextLayout is missing from the first commit: written from its one caller (SoloHubView's season
// banner): limits a text to a number of lines and lets it shrink down to a scale factor first.
package hello.skip

import skip.ui.View

object PaddedTextLayout {
    fun limitLinesAndScale(minimumScale: Double, lines: Int, text: View): View {
        return text.lineLimit(lines).minimumScaleFactor(minimumScale)
    }
}
