/*
 * Displays groups of matchday results as a View whose body hands itself to MatchDayResultsContent
 * in mode 0. resultCard builds the card for one TributeResultGroup by stacking its
 * ResultCardContent with no spacing, at full width, on a fixed dark background with a thin accent
 * border.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.Rectangle
import skip.ui.VStack
import skip.ui.View

// MARK: - Match Day Results View

class TributeMatchDayResultsView(val title: String?, results: skip.lib.Array<TributeResultGroup>, val onTap: () -> Unit) : View {
    val results: skip.lib.Array<TributeResultGroup> = results.sref()

    override fun body(): View {
        return ComposeBuilder(MatchDayResultsContent(this, 0))
    }

    fun resultCard(group: TributeResultGroup): View {
        return VStack(spacing = 0.0, content = ResultCardContent(group, this))
            .frame(maxWidth = Double.infinity, alignment = Alignment.top)
            .background(Color(0.055, 0.082, 0.078))
            .overlay(Rectangle().stroke(TributeColors.accentColor.opacity(0.3), 1.0))
    }

    companion object
}
