/*
 * Builds the composable pieces of the replay and tribute screens: segment picker entries, grid
 * cells, stake bars and a stake summary. Each function captures its inputs and returns a lambda
 * that composes views into the given ComposeContext and reports ComposeResult.ok, so the caller
 * decides when rendering happens. Picker entries compare the entry index with the selected index
 * and wrap a highlighted or plain label in a plain-styled Button. Grid cells read
 * cells[row][column] and paint a square of the view's cellSize, coloured only when the value is 1
 * and clear otherwise. Stake bars scale each value linearly: with range 10, a value 5 above the
 * minimum gets 5 * 15 / 10 + 3 = 10.5 points.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable

import kicker.match.replay.ui.ReplayGridView
import kicker.match.replay.ui.replayCellFilled
import kicker.tribute.ui.ScreenState
import kicker.tribute.ui.TributeGridView
import kicker.tribute.ui.TributeStakeView
import kicker.tribute.ui.tributeCellFilled
import kicker.tribute.ui.tributeNegative
import kicker.tribute.ui.tributePositive
import kicker.tribute.ui.tributeText

import skip.lib.Array
import skip.lib.Double
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text

// Picker entry; its label is highlighted when the entry is the current selection.
internal fun segmentPickerItem(
    picker: SegmentPicker,
    onSelect: (Int) -> Unit,
    index: Int,
    selectedIndex: Int,
): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val isSelected = selectedIndex == index
    Button(androidx.compose.material3.y2(onSelect, index, 1), SegmentLabel(index, picker, isSelected, 1))
        .buttonStyle(ButtonStyle.plain).Compose(composectx)
    ComposeResult.ok
}

// Grid cell, filled where the cell value is 1.
internal fun replayGridCell(
    cells: Array<Array<Int>>,
    gridView: ReplayGridView,
    row: Int,
    column: Int,
): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val fill = if (cells[row][column] == 1) Color.replayCellFilled else Color.clear
    Rectangle().fill(fill)
        .frame(width = gridView.cellSize, height = gridView.cellSize)
        .Compose(composectx)
    ComposeResult.ok
}

// Grid cell, filled where the cell value is 1.
internal fun tributeGridCell(
    cells: Array<Array<Int>>,
    gridView: TributeGridView,
    row: Int,
    column: Int,
): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val fill = if (cells[row][column] == 1) Color.tributeCellFilled else Color.clear
    Rectangle().fill(fill)
        .frame(width = gridView.cellSize, height = gridView.cellSize)
        .Compose(composectx)
    ComposeResult.ok
}

// Bar whose height maps the value above the minimum onto 3 to 18 points.
internal fun TributeStakeView.stakeBar(
    values: Array<Int>,
    index: Int,
    minimum: kotlin.jvm.internal.c0,
    range: Int,
): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    Rectangle().fill(barColor(values, index))
        .frame(width = 3.0, height = Double(values[index] - minimum.a) * 15.0 / Double(range) + 3.0)
        .Compose(composectx)
    ComposeResult.ok
}

/**
 * Composes two summary lines: the staked amount formatted by the game's money formatter, a 4-point
 * gap, then the formatted change and position. A change of zero counts as positive and gets the
 * positive colour. Both lines are held to one line and may shrink to 60% to fit.
 */
internal fun TributeStakeView.stakeSummary(
    staked: kotlin.jvm.internal.c0,
    change: Int,
    position: Int,
): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    Text("Eingesetzt ${game.money(staked.a)}").font(kicker.tribute.ui.RetroFont.body(bodyFontSize())).foregroundColor(Color.tributeText).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
    Spacer(4.0).Compose(composectx)
    Text("${formatChange(change)}  ${formatPosition(position)}").font(kicker.tribute.ui.RetroFont.bold(boldFontSize()))
        .foregroundColor(if (change >= 0) Color.tributePositive else Color.tributeNegative)
        .lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
    ComposeResult.ok
}

// Picker entry; its label is highlighted when the entry is the current selection.
internal fun screenStateItem(
    state: ScreenState,
    onSelect: (Int) -> Unit,
    index: Int,
    selectedIndex: Int,
): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val isSelected = selectedIndex == index
    Button(androidx.compose.material3.y2(onSelect, index, 3), SegmentLabel(index, state, isSelected, 4))
        .buttonStyle(ButtonStyle.plain).Compose(composectx)
    ComposeResult.ok
}
