// TextStyling is missing from the first commit: written from its callers in the hub screens (styled: retro
// font at a size in a colour; faded: the text's colour at an opacity).
package hello.skip

import skip.ui.Color
import skip.ui.View

object TextStyling {
    fun styled(font: RetroFont.Companion, size: Double, text: View, color: Color): View {
        return text.font(font.body(size)).foregroundColor(color)
    }

    fun faded(color: Color.Companion, opacity: Double, text: View): View {
        return text.foregroundColor(color.white.opacity(opacity))
    }
}
