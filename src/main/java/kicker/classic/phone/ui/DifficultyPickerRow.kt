// The difficulty picker's row (missing, written from its caller RangeListBuilder, whose ForEach builds one per level
// index): the level's name and hint in the level's colour, the chosen one marked; a tap hands the index to onSelect.
package kicker.classic.phone.ui

import hello.skip.soloCheckRow
import skip.lib.Tuple2
import skip.ui.Color
import skip.ui.View

fun difficultyPickerRow(view: DifficultyPickerView): (Int) -> View = { index: Int ->
    val level = DifficultyPickerView.difficulties[index] as Tuple2<*, *>
    soloCheckRow("${level.element0} (${level.element1})", view.selectedIndex == index, offColor = DifficultyPickerView.colors[index] as Color) {
        view.onSelect.invoke(index)
    }
}
