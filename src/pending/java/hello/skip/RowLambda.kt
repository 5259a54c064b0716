/*
 * Composes one of four row bodies chosen by kind, using only colorIndex and selectedIndex as
 * state. Kind 0 forwards to OnlineView.rowDraw. Kind 1 draws a single effect line. Kind 2 builds a
 * fixed-width HStack whose content is created by DimensionBuilder. Any other kind draws a colour
 * swatch with its label, emphasised when the two indices are equal.
 */
package hello.skip

import androidx.compose.material.icons.filled.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import kicker.classic.phone.ui.ClassicPhoneColors
import kicker.classic.phone.ui.EffectCatalog
import kicker.classic.phone.ui.RetroFontHolder
import kicker.game.core.TrikotColor
import kicker.tribute.ui.DimensionBuilder
import kicker.tribute.ui.RetroFonts
import kicker.tribute.ui.TributeColors

import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.View

/**
 * The meaning of the two indices depends on kind: in kind 1 they pick a list and an entry in it;
 * in the default branch their equality marks the swatch as selected.
 */
class RowLambda(
    @JvmField val colorIndex: Int,
    @JvmField val selectedIndex: Int,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> OnlineView.rowDraw(colorIndex, selectedIndex, p1 as ComposeContext, p2 as Composer, p3 as Int)
        1 -> {
            val ctx = p1 as ComposeContext
            val token = p3 as Int
            val composer = p2 as ComposerImpl
            composer.h0(1121228311)
            // selectedIndex must be a valid position in the lines that effectLines(colorIndex)
            // returns, or the indexing fails.
            val lineView = Text(a.i(EffectCatalog.standard.effectLines(colorIndex)[selectedIndex], "\u00b7 "))
                .font(RetroFontHolder.classic.body(12.0))
            androidx.media3.common.util.e.o(1, lineView.foregroundColor(ClassicPhoneColors.effectText), 0.7)
                .Compose(ctx, composer, token and 0xe)
            val ok = ComposeResult.ok
            composer.r(false)
            ok
        }
        2 -> {
            val ctx = p1 as ComposeContext
            val token = p3 as Int
            val composer = p2 as ComposerImpl
            composer.h0(2086800852)
            val spacing = 8.0
            // Both e calls always run, since or is not short-circuiting, so each index is checked
            // on every pass.
            val changed = composer.e(colorIndex) or composer.e(selectedIndex)
            var callback = composer.S()
            // A new DimensionBuilder is made when either index changed or S() yields the marker
            // androidx.compose.runtime.l.a; otherwise the stored one is reused with the indices it
            // was built with.
            if (changed || callback === androidx.compose.runtime.l.a) {
                callback = DimensionBuilder(colorIndex, selectedIndex, 1)
                composer.q0(callback)
            }
            val content = callback as () -> View
            // Items are 8 apart inside a 108-wide, leading-aligned frame with 2 of vertical
            // padding.
            HStack(spacing = spacing, content = content)
                .frame(width = 108.0, alignment = Alignment.leading)
                .padding(Edge.Set.vertical, 2.0)
                .Compose(ctx, composer, token and 0xe)
            val ok = ComposeResult.ok
            composer.r(false)
            ok
        }
        else -> {
            val ctx = p1 as ComposeContext
            val token = p3 as Int
            val composer = p2 as ComposerImpl
            val size = 24.0
            val fill = androidx.media3.common.util.e.k(composer, -2087564448)
                .fill(TributeColors.trikotColor(colorIndex))
                .frame(width = size, height = size)
            val rectangle = Rectangle()
            // When selected the border uses the full accent at width 3; otherwise the accent at 25
            // percent opacity at width 1. colorIndex 2 with selectedIndex 2 gives width 3.
            val borderColor = if (selectedIndex == colorIndex) TributeColors.accentColor else TributeColors.accentColor.opacity(0.25)
            val bg = fill.overlay(rectangle.stroke(borderColor, if (selectedIndex == colorIndex) 3.0 else 1.0))
            val flags = token and 0xe
            bg.Compose(ctx, composer, flags)
            // TrikotColor.init can return null for an index with no colour, and then the label
            // falls back to white's label.
            val color = TrikotColor.init(colorIndex)
                ?: TrikotColor.white
            val label = Text(color.label)
                .font(RetroFonts.tribute.body(17.0))
                .foregroundColor(if (selectedIndex == colorIndex) TributeColors.highlightText else TributeColors.dimText)
                .lineLimit(1)
            label.Compose(ctx, composer, flags)
            val ok = ComposeResult.ok
            composer.r(false)
            ok
        }
    }
}
