/*
 * Draws parts of a trikot color picker as one Function3 that branches on kind, with colorIndex
 * naming the color in question. Kinds 0 and 1 compose the same plain Button from TrikotPickerBlock
 * kinds 0 and 1. Kind 2 lays out TrikotPickerBlock kind 2 in an HStack. The remaining kind draws a
 * framed square, a color swatch and a text label, all highlighted when state.selectedColor equals
 * colorIndex.
 */
package kicker.classic.phone.ui

import kicker.game.core.TrikotColor

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.View

// Composable blocks of the trikot color picker; kind selects the block.
class TrikotSwatchContent(
    val state: TitledView,
    val colorIndex: Int,
    val kind: Int,
) : Function3<ComposeContext, androidx.compose.runtime.Composer, Int, ComposeResult> {
    override fun invoke(p1: ComposeContext, p2: androidx.compose.runtime.Composer, p3: Int): ComposeResult {
        val composectx = p1
        val __composer = p2 as androidx.compose.runtime.Composer
        val `$changed` = p3
        when (kind) {
            0 -> {
                __composer.startReplaceGroup(1890211799)
                Button(TrikotPickerBlock(state, colorIndex, 0), TrikotPickerBlock(state, colorIndex, 1))
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx, __composer, `$changed` and 0xE)
                val complexres = ComposeResult.ok
                __composer.endReplaceGroup()
                return complexres
            }
            1 -> {
                __composer.startReplaceGroup(-381826770)
                Button(TrikotPickerBlock(state, colorIndex, 0), TrikotPickerBlock(state, colorIndex, 1))
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx, __composer, `$changed` and 0xE)
                val complexres = ComposeResult.ok
                __composer.endReplaceGroup()
                return complexres
            }
            2 -> {
                __composer.startReplaceGroup(-1463812001)
                val spacing = 8.0
                // Both changed calls always run (non-short-circuit or), and the block is rebuilt
                // when either the state or the color index changes.
                val invalid = __composer.changed(state) or __composer.changed(colorIndex)
                var content = __composer.rememberedValue()
                if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                    content = TrikotPickerBlock(state, colorIndex, 2)
                    __composer.updateRememberedValue(content)
                }
                HStack(spacing = spacing, content = content as Function0<View>)
                    .padding(Edge.Set.vertical, 2.0)
                    .Compose(composectx, __composer, `$changed` and 0xE)
                val complexres = ComposeResult.ok
                __composer.endReplaceGroup()
                return complexres
            }
            else -> {
                val rectangle = androidx.media3.common.util.e.k(__composer, -921572075)
                val selectedColor = state.selectedColor
                // Only the selected index gets a highlight fill behind the swatch; every other
                // index stays clear.
                val color = if (selectedColor == colorIndex) Color.classicHighlight else Color.clear
                val shape = rectangle.fill(color)
                val highlight = Color.classicHighlight
                // The outer square is 17 by 17 with a 2-point highlight stroke. The inner swatch
                // is drawn at 16 by 16.
                val rect2 = shape.overlay(Rectangle().stroke(highlight, 2.0))
                    .frame(width = 17.0, height = 17.0)
                val dirty = `$changed` and 0xE
                androidx.media3.common.util.e.l(rect2, composectx, __composer, dirty)
                    .fill(trikotColor(colorIndex))
                    .frame(width = 16.0, height = 16.0)
                    .Compose(composectx, __composer, dirty)
                // When TrikotColor.init has no color for colorIndex, the label falls back to the
                // white color's label.
                val trikotColor = TrikotColor.init(colorIndex) ?: TrikotColor.white
                androidx.media3.common.util.e.o(1, Text(trikotColor.label)
                    .font(ClassicFont.body(18.0))
                    .foregroundColor(if (selectedColor == colorIndex) highlight else Color.classicMuted), 0.7)
                    .Compose(composectx, __composer, dirty)
                val complexres = ComposeResult.ok
                __composer.endReplaceGroup()
                return complexres
            }
        }
    }
}
