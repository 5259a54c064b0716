/*
 * Composes a seat-count block for a stadium view, chosen by kind. Kind 0 hands everything to
 * SoloStadiumView.composeSeatRow, and any other kind builds three buttonRow lines inline for a
 * TributeStadiumView. The view and data fields are untyped and cast per branch, so kind must match
 * the objects passed in.
 */
package hello.skip

import kicker.tribute.ui.StadiumPair
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeStadiumView
import skip.lib.Tuple2
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

class SeatSectionClosure(val view: View, val data: Any?, val inset: Int, val flag: Boolean, val padding: Int, val kind: Int): ((ComposeContext, androidx.compose.runtime.m, Int) -> ComposeResult) {

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "NAME_SHADOWING")
    override fun invoke(context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
        val view = this.view
        val data = this.data
        val inset = this.inset
        val flag = this.flag
        val padding = this.padding
        when (kind) {
            // data is read as a pair of Ints.
            0 -> return SoloStadiumView.composeSeatRow(view as SoloStadiumView, data as Tuple2<Int, Int>, inset, flag, padding, context, composer, changed)
            else -> {
                view as TributeStadiumView
                data as StadiumPair
                composer as androidx.compose.runtime.h0
                composer.h0(644836084)
                // Three rows follow in order: first with score and inset, then second with step
                // and padding, then their sums. For first 120, second 80, inset 2 and padding 3,
                // the last row gets 200, score + step and 5.
                val key = data.first
                val closure1 = view.buttonRow("Stehplätze", key, view.score, inset, flag)
                closure1.Compose(context, composer, changed and 14)
                val content = data.second
                val closure2 = view.buttonRow("Sitzplätze", content, view.step, padding, flag)
                // The second row is passed through androidx.media3.common.util.d.k. The result is
                // filled with teal at 0.25 opacity, given frame(null, 1.0) and composed between
                // the first and third rows.
                val rectangle = androidx.media3.common.util.d.k(closure2, context, composer, changed and 14)
                val fill = rectangle.fill(TributeColors.teal.opacity(0.25))
                val modifiedContent = fill.frame(null, 1.0)
                modifiedContent.Compose(context, composer, changed and 14)
                // This local shadows the copied view, so after this line view names the totals row
                // rather than the stadium view.
                val view = view.buttonRow("Plätze insg.", data.first + data.second, view.score + view.step, padding + inset, flag)
                view.Compose(context, composer, changed and 14)
                val result = ComposeResult.ok
                composer.r(false)
                return result
            }
        }
    }
}
