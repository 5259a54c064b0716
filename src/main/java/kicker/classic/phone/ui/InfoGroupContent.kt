// InfoGroupContent is missing from the first commit: written from its caller (TributeLeagueInfoView.infoGroup); taken by club.
package kicker.classic.phone.ui

import skip.ui.Text
import skip.ui.View

/// The content of an info group: the text at the given size, bold when emphasized.
class InfoGroupContent(val size: Double, val text: String, val emphasized: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> View {
    override fun invoke(): View = Text(text).font(if (emphasized) RetroFontHolder.bold(size) else RetroFontHolder.body(size))
}
