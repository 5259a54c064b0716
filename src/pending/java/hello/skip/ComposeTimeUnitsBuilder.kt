package hello.skip

import androidx.compose.runtime.h0
import androidx.compose.runtime.m
import androidx.media3.common.util.d
import kicker.classic.phone.ui.ColorPalette
import kicker.tribute.ui.CountdownView
import kicker.tribute.ui.HubViewModel
import kotlin.jvm.functions.Function3
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text

// Three-argument compose callback that renders the time values [days], [hours], [min] and [s]
// through the receiver selected by [kind].
class ComposeTimeUnitsBuilder(
    val countdown: Any, val days: Int, val hours: Int, val min: Int, val s: Int, val kind: kotlin.Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1, p2 and p3 are cast to ComposeContext, composer and Int; a call that passes any other
     * type fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Hands everything to the league detail view's own row builder, so branch 0 does no layout
        // or composer calls of its own here.
        0 -> RetroLeagueDetailView.timeRow(countdown as RetroLeagueDetailView, days, hours, min, s, p1 as ComposeContext, p2 as m, p3 as Int)
        1 -> {
            val label = countdown as String
            val context = p1 as ComposeContext
            val composer = p2 as h0
            // Only bits 1–3 of the incoming flags pass through. For example 0x1F becomes 0xE, and
            // this masked value goes to every child Compose call.
            val flags = (p3 as Int) and 0xe
            val text = d.l(composer, -842545104, label)
            // The label stretches to the full width and is aligned leading, before the fixed
            // 50-wide frame below narrows it.
            val name = text.frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .foregroundColor(ColorPalette.labelColor)
            ViewHelpers.composed(name, context, composer, flags, "").frame(width = 50.0)
                .Compose(context, composer, flags)
            // days and hours are joined by formatPair with a colon and centered in a 56-wide
            // column; minutes and seconds follow in a 60-wide column.
            Text(ViewHelpers.formatPair(days, hours, ":")).frame(width = 56.0, alignment = Alignment.center)
                .foregroundColor(ColorPalette.valueColor).Compose(context, composer, flags)
            Text(ViewHelpers.formatPair(min, s, ":")).frame(width = 60.0, alignment = Alignment.center)
                .foregroundColor(ColorPalette.valueColor).Compose(context, composer, flags)
            // The result is stored before composer.r(false), so the closing call runs last and ok
            // is still returned.
            val result = ComposeResult.ok
            composer.r(false)
            result
        }
        2 -> {
            val countdownView = countdown as CountdownView
            val context = p1 as ComposeContext
            val composer = p2 as h0
            val flags = (p3 as Int) and 0xe
            // Each branch passes its own integer key to composer.h0 before any child is composed.
            composer.h0(-1591137989)
            // Four units and three separators alternate: days, hours, minutes, seconds, each
            // labelled TAGE, STD, MIN or SEK.
            countdownView.unitView(days, "TAGE").Compose(context, composer, flags)
            countdownView.separatorView().Compose(context, composer, flags)
            countdownView.unitView(hours, "STD").Compose(context, composer, flags)
            countdownView.separatorView().Compose(context, composer, flags)
            countdownView.unitView(min, "MIN").Compose(context, composer, flags)
            countdownView.separatorView().Compose(context, composer, flags)
            countdownView.unitView(s, "SEK").Compose(context, composer, flags)
            val result = ComposeResult.ok
            composer.r(false)
            result
        }
        else -> {
            // Any kind other than 0–2 ends up here and draws the same unit and separator sequence
            // as branch 2, with HubViewModel as the receiver.
            val hubViewModel = countdown as HubViewModel
            val context = p1 as ComposeContext
            val composer = p2 as h0
            val flags = (p3 as Int) and 0xe
            composer.h0(-443771863)
            hubViewModel.unitView(days, "TAGE").Compose(context, composer, flags)
            hubViewModel.separatorView().Compose(context, composer, flags)
            hubViewModel.unitView(hours, "STD").Compose(context, composer, flags)
            hubViewModel.separatorView().Compose(context, composer, flags)
            hubViewModel.unitView(min, "MIN").Compose(context, composer, flags)
            hubViewModel.separatorView().Compose(context, composer, flags)
            hubViewModel.unitView(s, "SEK").Compose(context, composer, flags)
            val result = ComposeResult.ok
            composer.r(false)
            result
        }
    }
}
