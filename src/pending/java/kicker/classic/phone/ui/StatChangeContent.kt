/*
 * Composes one stat-change line: the label, the base value, a signed delta, "=", and the result.
 * The two public constructors take their arguments in different orders. The first (label, base,
 * delta, result, isGain) sets variant 0, which uses ClassicTheme for colours and number
 * formatting. The one that also takes a TributeStadiumView (label, stadiumView, base, isGain,
 * delta, result) sets variant 1, which uses TributeColors and TributeStadiumView.formatNumber.
 * Both branches emit the same five views in the same order and pass the same masked changed flags
 * to each child.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeStadiumView
import skip.lib.*
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text

class StatChangeContent private constructor(
    val variant: Int,
    val label: String,
    val base: Int,
    val isGain: Boolean,
    val delta: Int,
    val result: Int
): (ComposeContext, Composer, Int) -> ComposeResult {

    /**
     * Sets variant 0, so the line uses the classic theme.
     */
    constructor(label: String, base: Int, delta: Int, result: Int, isGain: Boolean) : this(0, label, base, isGain, delta, result)

    /**
     * Sets variant 1, so the line uses the tribute colours and formatter. The stadiumView argument
     * only picks this constructor.
     */
    constructor(label: String, stadiumView: TributeStadiumView, base: Int, isGain: Boolean, delta: Int, result: Int) : this(1, label, base, isGain, delta, result)

    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Renders "label base ±delta = result" using the classic or the tribute theme.
        return when (variant) {
            0 -> {
                val text = androidx.media3.common.util.e.m(composerImpl, 258383907, label)
                val textColor = ClassicTheme.foreground
                val view = text.foregroundColor(textColor)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                // Masked once and reused for all five child views, so each child sees the same
                // change bits.
                val flags = changed and 0xe
                view.Compose(context, composerImpl, flags)
                Text(ClassicTheme.formatNumber(base)).foregroundColor(textColor).Compose(context, composerImpl, flags)
                // The sign comes only from isGain, and the delta is formatted as it was passed.
                // With isGain false and delta 5, the text is "-" joined with the formatted 5.
                Text(if (isGain) androidx.compose.material.icons.filled.a.j("+", ClassicTheme.formatNumber(delta))
                    else androidx.compose.material.icons.filled.a.j("-", ClassicTheme.formatNumber(delta))).foregroundColor(textColor)
                    .Compose(context, composerImpl, flags)
                Text("=").foregroundColor(textColor).Compose(context, composerImpl, flags)
                // Only the result uses the highlight colour. The label, base, delta and "=" share
                // the foreground colour.
                Text(ClassicTheme.formatNumber(result)).foregroundColor(ClassicTheme.highlight).Compose(context, composerImpl, flags)
                val ok = ComposeResult.ok
                composerImpl.endReplaceGroup()
                ok
            }
            else -> {
                val text = androidx.media3.common.util.e.m(composerImpl, -111288838, label)
                val textColor = TributeColors.foreground
                val view = text.foregroundColor(textColor)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                val flags = changed and 0xe
                view.Compose(context, composerImpl, flags)
                // The base, delta and result go through TributeStadiumView's formatter instead of
                // ClassicTheme's.
                Text(TributeStadiumView.formatNumber(base)).foregroundColor(textColor).Compose(context, composerImpl, flags)
                Text(if (isGain) androidx.compose.material.icons.filled.a.j("+", TributeStadiumView.formatNumber(delta))
                    else androidx.compose.material.icons.filled.a.j("-", TributeStadiumView.formatNumber(delta))).foregroundColor(textColor)
                    .Compose(context, composerImpl, flags)
                Text("=").foregroundColor(textColor).Compose(context, composerImpl, flags)
                // As in variant 0, only the result is highlighted, here with
                // TributeColors.highlight.
                Text(TributeStadiumView.formatNumber(result)).foregroundColor(TributeColors.highlight).Compose(context, composerImpl, flags)
                val ok = ComposeResult.ok
                composerImpl.endReplaceGroup()
                ok
            }
        }
    }
}
