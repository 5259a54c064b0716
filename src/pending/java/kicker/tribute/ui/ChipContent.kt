/*
 * Supplies the composable content for a selectable chip in one of several shapes, chosen by mode
 * each time the Compose runtime invokes it with a context, a composer and a changed-flags int. The
 * row shape wraps a remembered ChipRowContent in a padded, full-width HStack. That HStack gets a
 * tinted background and a leading accent bar when selected. The dot and glyph shapes emit a
 * marker, a label passed through a helper and a zero-width Spacer. Each shape opens a replace
 * group with its own key and closes it before returning ComposeResult.ok, so the group calls stay
 * balanced.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.GlyphContent
import skip.lib.Tuple2
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

/**
 * Invoked as a three-argument lambda whose arguments are cast to ComposeContext, Composer and Int,
 * so arguments of any other type throw ClassCastException.
 */
class ChipContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixes mode to 4, so invoke takes the else branch and draws the glyph with its label.
     */
    constructor(picker: ChipPickerView, labelPair: Tuple2<String, String>, selected: Boolean) {
        this.mode = 4
        this.labelPair = labelPair
        this.selected = selected
    }

    /**
     * Takes mode explicitly: 0 to 3 select the row or dot pieces as listed in invoke, and any
     * other value selects the glyph.
     */
    constructor(selected: Boolean, labelPair: Tuple2<String, String>, mode: Int) {
        this.mode = mode
        this.selected = selected
        this.labelPair = labelPair
    }

    @JvmField
    val mode: Int
    @JvmField
    val labelPair: Tuple2<String, String>
    @JvmField
    val selected: Boolean

    // mode picks the piece: 0 and 2 the whole chip row, 1 and 3 the dot with its label, anything else the glyph with its label
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composectx = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        return when (mode) {
            0 -> composeRow(composectx, composer, changed, 1761211728, 1)
            1 -> composeDot(composectx, composer, changed, 1600141274)
            2 -> composeRow(composectx, composer, changed, -1901856876, 3)
            3 -> composeDot(composectx, composer, changed, -1951275746)
            else -> composeGlyph(composectx, composer, changed)
        }
    }

    /**
     * groupKey keeps the two row modes apart in the slot table, and rowMode is handed on to
     * ChipRowContent: mode 0 passes 1, mode 2 passes 3.
     */
    private fun composeRow(composectx: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int, groupKey: Int, rowMode: Int): ComposeResult {
        composer.startReplaceGroup(groupKey)
        val spacing = 14.0
        // Uses or rather than ||, so both changed calls always run; each consumes a slot, and
        // skipping one would shift the slots read on the next recomposition.
        val invalid = composer.changed(selected) or composer.changed(labelPair)
        // the row content is remembered until the selection or the label changes
        var content = composer.rememberedValue()
        if (invalid || content === androidx.compose.runtime.Composer.Empty) {
            content = ChipRowContent(selected, labelPair, rowMode)
            composer.updateRememberedValue(content)
        }
        // The remembered value is cast back to a view-producing lambda. The row gets 16 points of
        // padding above and below and 20 at each side, stretches to full width with leading
        // alignment, and gets a 10% highlight wash only when selected.
        val view = HStack(spacing = spacing, content = content as () -> View)
            .padding(Edge.Set.vertical, 16.0)
            .padding(Edge.Set.horizontal, 20.0)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .background(if (selected) Color.highlight.opacity(0.1) else Color.clear)
        // The 4-point leading bar is composed in both states, accent when selected and clear
        // otherwise. Only the bits of changed kept by the 0xe mask are forwarded.
        view.overlay(Rectangle().fill(if (selected) Color.accent else Color.clear).frame(width = 4.0), Alignment.leading)
            .Compose(composectx, composer, changed and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    private fun composeDot(composectx: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int, groupKey: Int): ComposeResult {
        val size = 14.0
        composer.startReplaceGroup(groupKey)
        val dotColor = if (selected) Color.accent else Color.muted
        // The masked flags are computed once and shared by all three children below.
        val i = changed and 0xe
        Circle().fill(dotColor).frame(width = size, height = size).Compose(composectx, composer, i)
        // The label shows element1 of the pair, while element0 is read only by the glyph piece as
        // its symbol.
        val label = Text(labelPair.element1).font(RetroFont.bold(20.0))
        val labelColor = if (selected) Color.accent else Color.muted
        androidx.media3.common.util.e.o(1, label.foregroundColor(labelColor), 0.55).Compose(composectx, composer, i)
        // The Spacer's flags combine its stability value shifted left by 3 with the masked bits.
        Spacer(0.0).Compose(composectx, composer, (Spacer.`$stable` shl 3) or i)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    private fun composeGlyph(composectx: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val size = 32.0
        composer.startReplaceGroup(-239295759)
        val symbol = labelPair.element0
        val glyphColor = if (selected) Color.accent else Color.muted
        val i = changed and 0xe
        // GlyphContent draws element0 in the selection colour, with 3 as its last argument, inside
        // a 32-point square.
        ComposeBuilder(GlyphContent(symbol, glyphColor, 3)).frame(width = size, height = size).Compose(composectx, composer, i)
        // Unlike the dot label, this one is 22 point and gets no selection colour.
        androidx.media3.common.util.e.o(1, Text(labelPair.element1).font(RetroFont.bold(22.0)), 0.55)
            .Compose(composectx, composer, i)
        Spacer(0.0).Compose(composectx, composer, i or (Spacer.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }
}
