// LegalLinkRow (missing; taken by start, the legal links need it): one legal page as an underlined link row,
// composed as the lowered three-argument content that ComposeBuilder and ReplayScreenComposer's legal block hand on.
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import kicker.tribute.ui.RetroFont
import skip.foundation.URL
import skip.lib.NullReturnException
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Link
import skip.ui.Text
import skip.ui.View

/// The row for `url` labelled `label`; `index` is the lowered lambda's case, 1 being the link row (the only one called).
class LegalLinkRow(@JvmField val url: String, @JvmField val label: String, @JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(rawContext: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val context = rawContext as ComposeContext
        val composer = rawComposer as Composer
        val changed = rawChanged as Int
        composer.startReplaceGroup(index)
        // A URL that can't be built leaves the row out, as the rules link does.
        val destination: URL? = try { URL(url) } catch (_: NullReturnException) { null }
        if (destination != null) {
            Link(destination) { -> Text(label).font(RetroFont.body(14.0)).foregroundColor(Color.white.opacity(0.7)).underline() as View }
                .padding(Edge.Set.vertical, 4.0)
                .Compose(context, composer, changed)
        }
        composer.endReplaceGroup()
        return ComposeResult.ok
    }
}
