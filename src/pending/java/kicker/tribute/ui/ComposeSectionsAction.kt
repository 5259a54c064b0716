/*
 * A composable callback that renders the stats view's sections in one of two modes chosen by mode.
 * Mode 0 wraps SectionsContent in a padded, width-capped VStack. Any other mode composes the view
 * built from views, followed by the primary, secondary and tertiary sections in that order. Every
 * child receives the same masked change flags, and the call always returns ComposeResult.ok.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.infinity
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.VStack
import skip.ui.View
import androidx.compose.runtime.Composer

internal class ComposeSectionsAction(private val model: TributeStatsView, private val views: skip.lib.Array<View>, private val sections: ResultSections, private val mode: Int) : (ComposeContext, Composer, Int) -> ComposeResult {

    override fun invoke(ctx: ComposeContext, composer: Composer, invalid: Int): ComposeResult {
        // Only bits 1 to 3 of invalid (mask 14, binary 1110) are passed on as change flags; for
        // example, invalid 31 becomes 14.
        val changed = invalid and 14
        when (mode) {
            0 -> {
                // Padded stack, capped at 900 points and centred in the available width
                VStack(spacing = 18.0, content = SectionsContent(model, views, sections, 1))
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 28.0)
                    .frame(maxWidth = 900.0)
                    .frame(maxWidth = Double.infinity)
                    .Compose(ctx, composer, changed)
            }
            else -> {
                val view = model.sectionView(views)
                view.Compose(ctx, composer, changed)
                model.sectionView(sections.primary).Compose(ctx, composer, changed)
                model.sectionView(sections.secondary).Compose(ctx, composer, changed)
                model.sectionView(sections.tertiary).Compose(ctx, composer, changed)
            }
        }
        return ComposeResult.ok
    }
}
