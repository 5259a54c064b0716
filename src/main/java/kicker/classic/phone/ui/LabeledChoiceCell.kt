/*
 * Draws one fixed-height label cell with a one-point outline. Colors swap between foreground and
 * background depending on selected.
 */
package kicker.classic.phone.ui

import kotlin.jvm.functions.Function3

import skip.lib.Array
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text

// A framed label cell whose colors are inverted when selected.
class LabeledChoiceCell(
    val labels: Array<Any?>,
    val index: Int,
    val selected: Boolean,
    val width: Double,
) : Function3<ComposeContext, androidx.compose.runtime.Composer, Int, ComposeResult> {
    override fun invoke(composectx: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        composer.startReplaceGroup(-615863974)
        // labels[index] must exist and must be a String, or the index access or the cast throws.
        val text = Text(labels[index] as String).font(ClassicFont.bold(ClassicFontSize.small))
        val foregroundColor = text.foregroundColor(if (selected) Color.classicBackground else Color.classicForeground)
        val frame = foregroundColor.frame(width = width, height = 28.0)
        // Text color and fill are swapped as a pair, so the label stays readable in both states.
        val value = if (selected) Color.classicForeground as ShapeStyle else Color.classicBackground as ShapeStyle
        val background = frame.background(value)
        val rect = Rectangle()
        // The outline always uses the foreground color, so the cell border shows whether or not it
        // is selected.
        val outlined = background.overlay(rect.stroke(Color.classicForeground, 1.0))
        outlined.Compose(composectx, composer, changed and 0xE)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }
}
