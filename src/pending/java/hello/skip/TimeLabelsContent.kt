/*
 * Supplies time-label content as a three-argument lambda whose layout is chosen by caseIndex,
 * always from tageValue, stdValue, minValue and sekValue. Case 0 delegates to a
 * RetroLeagueDetailView. Case 1 draws a String label followed by two paired value texts. Cases 2
 * and above draw four unit cells with separators for a CountdownView or a CountdownPanelView.
 * invoke expects a ComposeContext, a Composer and an Int, and target must match the type the
 * chosen case casts it to, or the cast throws.
 */
package hello.skip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.media3.common.util.e
import kicker.classic.phone.ui.ClassicColors
import kicker.tribute.ui.CountdownPanelView
import kicker.tribute.ui.CountdownView
import kotlin.jvm.functions.Function3
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text

class TimeLabelsContent(val target: Any?, val tageValue: Int, val stdValue: Int, val minValue: Int, val sekValue: Int, val caseIndex: Int): Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val tmp_1 = tageValue
                val tmp_2 = stdValue
                val tmp_3 = minValue
                val tmp_4 = sekValue
                val tmp = (target as RetroLeagueDetailView).composeTimeLabels(tmp_1, tmp_2, tmp_3, tmp_4, p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
                tmp
            }
            // Here target is the row label, not a view. The key -842545104 goes to e.m with the
            // label, and the result is stretched to the full available width, aligned leading and
            // given labelColor.
            1 -> {
                val label = target as String
                var c = (p2 as androidx.compose.runtime.Composer) as androidx.compose.runtime.ComposerImpl
                val tmp_7 = e.m(c, -842545104, label)
                val tmp_8 = tmp_7.frame(maxWidth = Double.infinity, alignment = Alignment.leading).foregroundColor(ClassicColors.labelColor)
                // What e.n returns for that label is fixed at 50 wide and composed before the two
                // value columns.
                e.n(tmp_8, p1 as ComposeContext, c, (p3 as Int) and 0b1110, "").frame(width = 50.0).Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                // tageValue and stdValue share one centered column 56 wide, joined by ":", and
                // minValue and sekValue follow in a column 60 wide.
                val tmp_12 = Text(TextHelpers.joinNumbers(tageValue, stdValue, ":")).frame(width = 56.0, alignment = Alignment.center)
                tmp_12.foregroundColor(ClassicColors.valueColor).Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                val tmp_23 = Text(TextHelpers.joinNumbers(minValue, sekValue, ":")).frame(width = 60.0, alignment = Alignment.center).foregroundColor(ClassicColors.valueColor)
                tmp_23.Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                val ok = ComposeResult.ok
                // Cases 1, 2 and the default each call r(false) on the composer after their last
                // Compose call, then return ComposeResult.ok.
                c.r(false)
                ok
            }
            2 -> {
                val tmp_27 = tageValue
                val tmp_28 = stdValue
                val tmp_29 = minValue
                val tmp_30 = sekValue
                var c = (p2 as androidx.compose.runtime.Composer) as androidx.compose.runtime.ComposerImpl
                // Four cells are composed with the labels TAGE, STD, MIN and SEK, with a separator
                // between each pair, so there are three separators in all.
                c.h0(-1591137989)
                val tmp_32 = (target as CountdownView).timeUnitCell(tmp_27, "TAGE")
                tmp_32.Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                target.separator().Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                val tmp_35 = target.timeUnitCell(tmp_28, "STD")
                tmp_35.Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                target.separator().Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                val tmp_38 = target.timeUnitCell(tmp_29, "MIN")
                tmp_38.Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                target.separator().Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                val tmp_41 = target.timeUnitCell(tmp_30, "SEK")
                tmp_41.Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                val ok = ComposeResult.ok
                c.r(false)
                ok
            }
            else -> {
                val tmp_43 = tageValue
                val tmp_44 = stdValue
                val tmp_45 = minValue
                val tmp_46 = sekValue
                var c = (p2 as androidx.compose.runtime.Composer) as androidx.compose.runtime.ComposerImpl
                // Same sequence as case 2 but on a CountdownPanelView with its own key for h0;
                // every caseIndex above 2, and any negative one, lands here.
                c.h0(-443771863)
                val tmp_48 = (target as CountdownPanelView).timeUnitCell(tmp_43, "TAGE")
                tmp_48.Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                target.separator().Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                val tmp_51 = target.timeUnitCell(tmp_44, "STD")
                tmp_51.Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                target.separator().Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                val tmp_54 = target.timeUnitCell(tmp_45, "MIN")
                tmp_54.Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                target.separator().Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                val tmp_57 = target.timeUnitCell(tmp_46, "SEK")
                tmp_57.Compose(p1 as ComposeContext, c, (p3 as Int) and 0b1110)
                val ok = ComposeResult.ok
                c.r(false)
                ok
            }
        }
    }
}
