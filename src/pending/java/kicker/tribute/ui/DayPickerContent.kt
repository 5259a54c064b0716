/*
 * Composes one of four small pieces chosen by `variant`: the first three draw parts of a segmented
 * progress bar for a SegmentedProgressView, and the fourth draws a toggle button for one weekday
 * of a WeekdayPicker. The constructors pair a view type with a variant: the first always gives
 * variant 0, the third always variant 3, and the second takes the variant from its caller.
 * `invoke` casts `view` back to the type its branch expects, so each variant only works with the
 * view its constructor stores. Every branch composes into the given context and reports
 * ComposeResult.ok.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.classic.phone.ui.WeekdayLabel
import kicker.classic.phone.ui.WeekdayPicker
import kicker.classic.phone.ui.WeekdayToggleAction
import skip.lib.Double
import skip.lib.arrayOf
import skip.lib.max
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.Rectangle
import skip.ui.View
import skip.ui.ZStack

// MARK: - Segments and weekdays

// variants 0-2 draw parts of a segmented progress bar, variant 3 a weekday toggle button.
class DayPickerContent private constructor(
    val variant: Int,
    val width: Double,
    val view: View,
    val dayIndex: Int
) {
    constructor(dayIndex: Int, width: Double, chart: SegmentedProgressView) : this(0, width, chart, dayIndex)

    constructor(width: Double, chart: SegmentedProgressView, dayIndex: Int, variant: Int) : this(variant, width, chart, dayIndex)

    constructor(picker: WeekdayPicker, dayIndex: Int, width: Double) : this(3, width, picker, dayIndex)

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        val dayIndex = this.dayIndex
        val width = this.width
        val view = this.view
        return when (variant) {
            0 -> {
                val chart = view as SegmentedProgressView
                // Every item is drawn by ProgressSegmentContent with variant 0, so all segments in
                // this row share the same width and chart.
                ForEach(
                    androidx.compose.ui.text.font.h.i0(0, dayIndex),
                    TributeListFunctions(5),
                    ProgressSegmentContent(width, chart, 0)
                ).Compose(composectx)
                ComposeResult.ok
            }
            1 -> {
                val chart = view as SegmentedProgressView
                // Leading alignment lets layers that are narrower than the track start at its left
                // edge.
                ZStack(Alignment.leading, ProgressStackContent(width, chart, dayIndex))
                    .Compose(composectx)
                ComposeResult.ok
            }
            2 -> {
                val chart = view as SegmentedProgressView
                // The full-width track is drawn first at a quarter opacity and 4 points high, so
                // the accent bar composed after it covers part of it.
                Rectangle()
                    .fill(ClassicTheme.foreground.opacity(0.25))
                    .frame(width = width, height = 4.0)
                    .Compose(composectx)
                // Past segments are full, future ones empty, the current one shows its progress.
                val fraction = if (dayIndex < chart.currentSegment()) 1.0
                    else if (dayIndex > chart.currentSegment()) 0.0
                    else max(0.08, chart.segmentProgress(0.0, 1.2))
                // The accent bar's width scales with fraction: with width 40 and the current
                // segment at progress 0.5 it is 20 points, and at progress 0 the 0.08 floor still
                // gives 3.2 points.
                Rectangle()
                    .fill(ClassicTheme.accent)
                    .frame(width = Double(fraction) * width, height = 4.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
            else -> {
                val picker = view as WeekdayPicker
                // These seven short labels go to WeekdayLabel together with dayIndex and the
                // selection state.
                val labels = arrayOf("Mo", "Di", "Mi", "Do", "Fr", "Sa", "So")
                // Selection is read once, so the action and the label in this pass see the same
                // state.
                val isSelected = picker.selectedDays().contains(dayIndex)
                // The plain style leaves the button's look to WeekdayLabel alone.
                Button(
                    WeekdayToggleAction(picker, isSelected, dayIndex),
                    WeekdayLabel(labels, dayIndex, isSelected, width)
                )
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
