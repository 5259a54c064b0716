/*
 * A View holding two trikot numbers and two Int callbacks, whose body hands itself to
 * TrikotPickerContent with index 0. The static trikotCell builds a labelled VStack cell for one
 * trikot index.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.TrikotCellContent
import skip.ui.ComposeBuilder
import skip.ui.VStack
import skip.ui.View

class TrikotPickerView(val firstTrikot: Int, val secondTrikot: Int, val onSelect: (Int) -> Unit, val onChange: (Int) -> Unit) : View {

    override fun body(): View {
        return ComposeBuilder(TrikotPickerContent(this, 0))
    }

    companion object {
        // A labelled trikot cell with a fixed width
        @JvmStatic
        fun trikotCell(index: Int, label: String): View {
            return VStack(spacing = 10.0, content = TrikotCellContent(label, index, 1))
                .frame(width = 140.0)
        }
    }
}
