/*
 * Composes a two-part text row. The label text is tinted and stretched to full width with leading
 * alignment, and the detail text after it is colored by whether the row is highlighted. Mode 0
 * draws with the fixed AppColors palette: a teal label and a blue or red detail. Any other mode
 * uses TributeColors: an accent label and a highlight or negative detail. The caller supplies a
 * ComposeContext, a Composer and an Int changed mask, which invoke casts before use.
 */
package kicker.classic.phone.ui

import kicker.tribute.ui.TributeColors
import kotlin.jvm.functions.Function3
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import androidx.compose.runtime.Composer

class LabeledTextContent(
    @JvmField val label: String,
    @JvmField val detail: String,
    @JvmField val highlighted: Boolean,
    @JvmField val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(rawContext: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        when (mode) {
            0 -> {
                val context = rawContext as ComposeContext
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                val text = androidx.media3.common.util.e.m(composer, 1096477786, label)
                val view = text.foregroundColor(AppColors.TEAL)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                // Only bits 1 to 3 of the caller's mask are kept. The final Compose call adds
                // Text's stability flag shifted up three bits, so both pieces of information share
                // one Int.
                val changedBits = changed and 0xe
                androidx.media3.common.util.e.n(view, context, composer, changedBits, detail)
                    .foregroundColor(if (highlighted) AppColors.BLUE else AppColors.RED)
                    .Compose(context, composer, changedBits or (Text.`$stable` shl 3))
                val ok = ComposeResult.ok
                // The group ends after the detail view has composed, right before ComposeResult.ok
                // is returned.
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                val context = rawContext as ComposeContext
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                val text = androidx.media3.common.util.e.m(composer, 447831921, label)
                val view = text.foregroundColor(TributeColors.accentColor)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                val changedBits = changed and 0xe
                androidx.media3.common.util.e.n(view, context, composer, changedBits, detail)
                    .foregroundColor(if (highlighted) TributeColors.highlightColor else TributeColors.negativeColor)
                    .Compose(context, composer, changedBits or (Text.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
