/*
 * Renders one league tab of a results screen, with caseId choosing which part. Case 0 builds a
 * plain Button whose action and label both come from ResultsSelectionActions for the same store
 * and index. Any other case draws that label itself, based on the store's current selection.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.infinity
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.View

class LeagueTabButton(val store: ClassicResultsView, val index: Int, val caseId: Int) {

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (caseId) {
            0 -> {
                // remember, keyed on store and index, keeps the same action objects across
                // recompositions and rebuilds them only when either key changes.
                val action = remember(store, index) { ResultsSelectionActions(store, index, 0) }
                val label = remember(store, index) { ResultsSelectionActions(store, index, 1) }
                Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain).Compose(context)
                return ComposeResult.ok
            }
            else -> {
                val text = Text(store.results.statsLeagueName(index)).font(RetroFont.bold(13.0))
                // The selected tab inverts its colours: navy text on a yellow fill, while other
                // tabs show yellow text on a clear fill. Both keep the 2-point yellow border.
                val foreground = if (store.selectedIndex.wrappedValue == index) AppColors.navy else AppColors.yellow
                val view = androidx.media3.common.util.e.o(1, text.foregroundColor(foreground), 0.6)
                    .frame(maxWidth = Double.infinity)
                    .padding(Edge.Set.vertical, 7.0)
                val background = if (store.selectedIndex.wrappedValue == index) AppColors.yellow else Color.clear
                view.background(background)
                    .overlay(Rectangle().stroke(AppColors.yellow, 2.0))
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
