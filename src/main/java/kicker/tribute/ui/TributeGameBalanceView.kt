/*
 * Builds a titled balance view whose body shows only a styled title header, plus helpers that
 * render a name next to a signed, colored amount. Both row helpers pass their number through
 * formatThousands and add the sign and color themselves; the header comes from the companion
 * titleHeader, so it can be built without an instance.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.count
import skip.lib.joined
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Text
import skip.ui.View

class TributeGameBalanceView(
    inModel: LeagueState,
    val title: String,
    val highlighted: Boolean,
    val onTap: () -> Unit,
) : View {
    val model: LeagueState

    init {
        // The model is kept through sref(), the library's call for values with struct semantics,
        // rather than by plain assignment.
        this.model = inModel.sref()
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            titleHeader(title).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Formats the absolute value with "." between groups of three digits.
    fun formatThousands(n: Int): String {
        // The sign is dropped here, so the caller's row supplies "+" or "-" whatever sign the
        // input had.
        var v = n
        if (v < 0) v = -v
        // Zero needs its own return because the loop below would not run and would join an empty
        // array.
        if (v == 0) return "0"
        val parts: Array<String> = arrayOf()
        // Chunks are taken from the low end and put at the front, e.g. 1234567 yields 567, then
        // 234, then 1, giving "1.234.567".
        while (v > 0) {
            val chunk = v % 1000
            v /= 1000
            // Inner chunks are zero-padded to three digits so 1005 gives "1.005" rather than
            // "1.5"; only the leading chunk stays unpadded.
            if (v > 0) {
                var s = chunk.toString()
                while (s.count < 3) s = "0" + s
                parts.insert(s, at = 0)
            } else {
                parts.insert(chunk.toString(), at = 0)
            }
        }
        return parts.joined(".")
    }

    fun minusRow(index: Int, name: String): View {
        val color = TributeColors.negativeColor
        return HStack {
            ComposeBuilder { composectx: ComposeContext ->
                Text(name).Compose(composectx)
                // Passing -5 still shows "-5", since formatThousands formats the absolute value.
                Text("-" + formatThousands(index)).foregroundColor(color).Compose(composectx)
                ComposeResult.ok
            }
        }.padding(Edge.Set.vertical, 7.0)
    }

    fun plusRow(index: Int, name: String): View {
        val color = TributeColors.positiveColor
        return HStack {
            ComposeBuilder { composectx: ComposeContext ->
                Text(name).Compose(composectx)
                Text("+" + formatThousands(index)).foregroundColor(color).Compose(composectx)
                ComposeResult.ok
            }
        }.padding(Edge.Set.vertical, 7.0)
    }

    companion object {
        fun titleHeader(s: String): View {
            // Bold 26-point accent title, with 16 points above and 2 below.
            return Text(s).font(RetroFont.bold(26.0)).foregroundColor(TributeColors.accentColor).padding(Edge.Set.top, 16.0).padding(Edge.Set.bottom, 2.0)
        }
    }
}
