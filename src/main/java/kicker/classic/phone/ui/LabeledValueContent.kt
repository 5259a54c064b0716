// LabeledValueContent (OptionRowBuilder) is missing from the first commit: written from its callers (TributePositionsView.infoColumn, TributeTeamView.tintedLabel).
package kicker.classic.phone.ui

import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.View

/// A column's content: a small title above its value, both in the given colour.
class LabeledValueContent(val title: String, val value: String, val color: Color, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> View {
    override fun invoke(): View = ComposeBuilder { composectx: ComposeContext ->
        Text(title).font(RetroFontHolder.body(12.0)).foregroundColor(color.opacity(0.7)).Compose(composectx)
        Text(value).font(RetroFontHolder.body(20.0)).foregroundColor(color).lineLimit(1).Compose(composectx)
        ComposeResult.ok
    }
}

/// The same title-over-value content under the name TributeTeamView, TipSlipView and TributeScenarioConfirmView call.
typealias OptionRowBuilder = LabeledValueContent
