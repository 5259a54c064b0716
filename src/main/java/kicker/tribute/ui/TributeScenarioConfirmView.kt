/*
 * Holds a scenario's title and config plus optional confirm, cancel and dismiss callbacks, and
 * hands its whole body to a ScoreBanner builder that is given this view to read them from. A
 * static helper lays out a title/subtitle row on a shared text baseline, with a thin accent rule
 * along its bottom.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.OptionRowBuilder
import kicker.game.core.ScenarioConfig
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.VerticalAlignment
import skip.ui.View

class TributeScenarioConfirmView: View {
    val title: String
    val config: ScenarioConfig
    @JvmField val onConfirm: (() -> Unit)?
    @JvmField val onCancel: (() -> Unit)?
    @JvmField val onDismiss: (() -> Unit)?

    constructor(title: String, config: ScenarioConfig, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?, onDismiss: (() -> Unit)?) {
        this.title = title
        this.config = config.sref()
        this.onConfirm = onConfirm
        this.onCancel = onCancel
        this.onDismiss = onDismiss
    }

    override fun body(): View {
        return ComposeBuilder(ScoreBanner(1, this))
    }

    companion object {

        @JvmStatic
        fun LabeledBadge(title: String, subtitle: String, color: Color): View {
            // The rule is an overlay pinned to the bottom edge, so it draws over the 12-point
            // vertical padding without adding height.
            return HStack(alignment = VerticalAlignment.firstTextBaseline, spacing = 24.0, content = OptionRowBuilder(title, subtitle, color, 10)).padding(Edge.Set.vertical, 12.0).overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.14)).frame(height = 1.0), Alignment.bottom)
        }
    }
}
