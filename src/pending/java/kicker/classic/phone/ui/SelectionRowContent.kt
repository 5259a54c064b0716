/*
 * Draws one of three parts of a selectable list row for a PlayoffEntryModel, chosen by mode. Mode
 * 0 draws a plain-styled Button, mode 1 a 32-high row frame whose fill marks the selected entry,
 * and any other value the entry's name text followed by a Spacer. Handlers and row content are
 * PlayoffRowAction objects built from model, index and a numeric code, stored through $composer
 * and rebuilt only when the model or index check is true. Modes 1 and other both compare index
 * with model.selectedIndex, so a selected row swaps foreground and background colours between the
 * fill and the text.
 */
package kicker.classic.phone.ui

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text

/**
 * index picks both the entry name and the row compared against selectedIndex.
 */
class SelectionRowContent(
    val model: PlayoffEntryModel,
    val index: Int,
    val mode: Int
): Function3<ComposeContext, androidx.compose.runtime.Composer, Int, ComposeResult> {
    override fun invoke(p1: ComposeContext, p2: androidx.compose.runtime.Composer, p3: Int): ComposeResult {
        var content = this

        val `$changed`: Int
        val model = content.model
        val index = content.index
        val `$context`: ComposeContext
        val `$composer`: androidx.compose.runtime.Composer
        val empty = androidx.compose.runtime.Composer.Empty
        // Every branch binds the same three values and differs only in assignment order, so what
        // gets drawn never depends on this first when.
        when (mode) {
            0 -> {
                `$composer` = p2 as androidx.compose.runtime.Composer
                `$context` = p1
                `$changed` = p3
            }
            1 -> {
                `$composer` = p2 as androidx.compose.runtime.Composer
                `$context` = p1
                `$changed` = p3
            }
            else -> {
                `$changed` = p3
                `$composer` = p2 as androidx.compose.runtime.Composer
                `$context` = p1
            }
        }
        when (mode) {
            0 -> {
                `$composer`.h0(-918204164)
                val `$changed$iv`: Boolean
                var it: Any?
                `$changed$iv` = `$composer`.i(model) or `$composer`.e(index)
                it = `$composer`.S()
                if (`$changed$iv` || it === empty) {
                    it = PlayoffRowAction(model, index, 2)
                    `$composer`.q0(it)
                }
                val name = it as () -> Unit
                val `$changed$iv0`: Boolean
                var it0: Any?
                `$changed$iv0` = `$composer`.i(model) or `$composer`.e(index)
                it0 = `$composer`.S()
                if (`$changed$iv0` || it0 === empty) {
                    it0 = PlayoffRowAction(model, index, 3)
                    `$composer`.q0(it0)
                }
                // Code 2 goes in the first Button argument and code 3 in the second. The flags
                // passed on are $changed masked with 14, which keeps bits 1 to 3.
                Button(name, it0 as () -> Unit).buttonStyle(ButtonStyle.plain).Compose(`$context`, `$composer`, `$changed` and 14)
                `$composer`.r(false)
            }
            1 -> {
                `$composer`.h0(-1829854751)
                val `$changed$iv1`: Boolean
                var it1: Any?
                `$changed$iv1` = `$composer`.i(model) or `$composer`.e(index)
                it1 = `$composer`.S()
                if (`$changed$iv1` || it1 === empty) {
                    it1 = PlayoffRowAction(model, index, 6)
                    `$composer`.q0(it1)
                }
                // Equal min and max values pin the height at 32. When index equals selectedIndex
                // (read as a Number and converted to Int), the fill is retroForeground; otherwise
                // it is retroBackground. For example, with selectedIndex 3, row 3 is filled and
                // row 1 is not.
                HStack(content = it1 as () -> Unit).padding(Edge.Set.horizontal, 8.0).padding(Edge.Set.vertical, 6.0).frame(maxWidth = Double.infinity, minHeight = 32.0, maxHeight = 32.0, alignment = Alignment.leading).background(if (index == (model.selectedIndex.wrappedValue as Number).toInt()) Color.retroForeground else Color.retroBackground).overlay(Rectangle().stroke(Color.retroSecondary, 1.0)).Compose(`$context`, `$composer`, `$changed` and 14)
                `$composer`.r(false)
            }
            else -> {
                `$composer`.h0(904871191)
                // The whole names list is mapped through NameMapper(4) on each pass before
                // indexing, so index must lie within EntryOption.names or the lookup throws.
                val text = Text(EntryOption.names.map(NameMapper(4))[index] as String).font(RetroFont.bold(RetroFontSize.body))
                // The text colour is the inverse of mode 1's fill, so the selected row gets
                // retroBackground text over a retroForeground fill.
                androidx.media3.common.util.e.o(1, text.foregroundColor(if (index == (model.selectedIndex.wrappedValue as Number).toInt()) Color.retroBackground else Color.retroForeground), 0.7).Compose(`$context`, `$composer`, `$changed` and 14)
                Spacer().Compose(`$context`, `$composer`, `$changed` and 14)
                `$composer`.r(false)
            }
        }
        return ComposeResult.ok
    }
}
