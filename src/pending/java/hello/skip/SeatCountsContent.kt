/*
 * Supplies the seat-count content of a stadium view as a three-argument lambda whose drawing is
 * chosen by caseIndex. Case 0 hands the counts to a SoloStadiumView, and any other index draws
 * standing, seated and total button rows for a StadiumCapacityView. invoke expects a
 * ComposeContext, a Composer and an Int in that order, and each cast throws if view, target or an
 * argument has another type.
 */
package hello.skip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.media3.common.util.e
import kicker.tribute.ui.StadiumCapacityView
import kicker.tribute.ui.StadiumSeats
import kicker.tribute.ui.TributeColors
import kotlin.jvm.functions.Function3
import skip.lib.Tuple2
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

class SeatCountsContent(val view: View, val target: Any?, val standingSeats: Int, val highlighted: Boolean, val seatedSeats: Int, val caseIndex: Int): Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val tmp_1 = standingSeats
                val tmp_2 = highlighted
                val tmp_3 = seatedSeats
                val tmp = (view as SoloStadiumView).composeSeatCounts((target as Tuple2<*, *>), tmp_1, tmp_2, tmp_3, p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
                tmp
            }
            else -> {
                var c = (p2 as androidx.compose.runtime.Composer) as androidx.compose.runtime.ComposerImpl
                c.h0(644836084)
                val tmp_5 = (view as StadiumCapacityView).buttonRow("Stehplätze", (target as StadiumSeats).standing, view.amount, standingSeats, highlighted)
                // Only bits 1 to 3 of the changed flags are passed on; 23 (0b10111) becomes 6
                // (0b0110).
                tmp_5.Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                // The seated row goes to e.l with the same context, composer and mask. What e.l
                // returns gets a 25% accent fill and a height of 1.0 before it is composed.
                val tmp_6 = e.l(view.buttonRow("Sitzplätze", target.seated, view.count, seatedSeats, highlighted), p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                val tmp_9 = tmp_6.fill(TributeColors.accentColor.opacity(0.25)).frame(height = 1.0)
                tmp_9.Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                // The total row adds both seat kinds, both amounts and both selections, e.g. 200
                // standing and 300 seated give 500.
                val tmp_13 = view.buttonRow("Plätze insg.", target.standing + target.seated, view.amount + view.count, seatedSeats + standingSeats, highlighted)
                tmp_13.Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                val ok = ComposeResult.ok
                c.r(false)
                ok
            }
        }
    }
}
