/*
 * Maps a numeric index to one of the closures a CampPlannerView uses: an initial state holder, a
 * content builder, or a navigation step. Indices 0 and 3 wrap the view's route and selectedIds in
 * mutableStateOf. Content indices wrap a CampPlannerContent built with its own number, and the
 * navigation indices move the view or close it and return Unit. Every result is typed Any, so it
 * has to be cast to the kind its index yields before use.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.mutableStateOf
import skip.foundation.UUID
import skip.lib.setOf
import skip.lib.sref
import skip.ui.ComposeBuilder

/** Je nach Index liefert der Aufruf einen Anfangszustand, einen Inhalt oder führt eine Navigation aus. */
class CampPlannerAction(val view: CampPlannerView, val index: Int): () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> mutableStateOf(view.route)
            // The content numbers do not follow the action indices. For example, action 2 builds
            // content 4 and action 4 builds content 2.
            1 -> ComposeBuilder(CampPlannerContent(view, 1))
            2 -> ComposeBuilder(CampPlannerContent(view, 4))
            3 -> mutableStateOf(view.selectedIds)
            4 -> ComposeBuilder(CampPlannerContent(view, 2))
            5 -> ComposeBuilder(CampPlannerContent(view, 3))
            6 -> {
                // Action 6 empties the selection before moving to the selection route, while
                // action 8 moves there and keeps the current selection.
                view.selectedIds.wrappedValue = setOf<UUID>().sref()
                view.navigate(CampRoute.selection)
                Unit
            }
            7 -> ComposeBuilder(CampPlannerContent(view, 6))
            8 -> {
                view.navigate(CampRoute.selection)
                Unit
            }
            9 -> ComposeBuilder(CampPlannerContent(view, 7))
            10 -> ComposeBuilder(CampPlannerContent(view, 5))
            11 -> {
                view.onClose()
                Unit
            }
            12 -> ComposeBuilder(CampPlannerContent(view, 8))
            13 -> {
                view.navigate(CampRoute.campList)
                Unit
            }
            14 -> ComposeBuilder(CampPlannerContent(view, 9))
            15 -> {
                view.onClose()
                Unit
            }
            16 -> {
                view.onClose()
                Unit
            }
            17 -> {
                view.navigate(CampRoute.campList)
                Unit
            }
            else -> ComposeBuilder(CampPlannerContent(view, 10))
        }
    }
}
