/*
 * Shows the training screen for a league model, keeping a set of selected UUIDs and two untyped
 * optional items as state. Evaluate runs on each composition before body and replaces each State
 * field with the instance held by rememberSaveable, so the values survive recomposition and
 * saved-state restore. Body then hands rendering to TributeTrainingContent with this view.
 * Companion helpers build labeled sections and turn a numeric rating into a German label.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

import hello.skip.clamp

import kicker.classic.phone.ui.ColoredLabelBuilder

import skip.foundation.UUID
import skip.lib.Set
import skip.lib.infinity
import skip.lib.setOf
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

/// Training view; keeps the selected player ids and two optional items in saveable state.
class TributeTrainingView : View {
    /**
     * Starts as an empty set and is overwritten in Evaluate, so reads before the first Evaluate
     * see only the constructor value.
     */
    var _selectedIds: State<Set<UUID>>
    var _selectedItem: State<Any?>
    var _pendingItem: State<Any?>
    val model: LeagueState
    val onDismiss: () -> Unit

    constructor(model: LeagueState, onDismiss: () -> Unit) {
        this._selectedIds = State(setOf<UUID>())
        this._selectedItem = State<Any?>(null)
        this._pendingItem = State<Any?>(null)
        this.model = model.sref()
        this.onDismiss = onDismiss
    }

    companion object {

        /**
         * The full-width frame with leading alignment keeps short sections flush left rather than
         * centered in their parent.
         */
        fun sectionView(html: String, title: String, accent: Color): View {
            return VStack(HorizontalAlignment.leading, 5.0, ColoredLabelBuilder(html, title, accent, 12))
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        }

        fun accentSectionView(html: String, title: String): View {
            return sectionView(html, title, TributeColors.plainColor)
        }

        /// Maps a rating (clamped to 1...5) to its German label.
        fun ratingLabel(rating: Int): String {
            // Any clamped value other than 1 to 4 falls to the else branch; a rating of 3 gives
            // "befriedigend". The cast to Number lets the clamp result be read as Int.
            return when ((clamp(rating, 5, 1) as Number).toInt()) {
                1 -> "sehr schwach"
                2 -> "schwach"
                3 -> "befriedigend"
                4 -> "gut"
                else -> "sehr gut"
            }
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The first composition stores the constructor-built State and later ones get the stored
        // instance back. The three calls must keep this order, because rememberSaveable matches
        // saved values by call position.
        val rememberedSelectedIds by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) { mutableStateOf(_selectedIds) }
        _selectedIds = rememberedSelectedIds
        val rememberedSelectedItem by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Any?>, Any>) { mutableStateOf(_selectedItem) }
        _selectedItem = rememberedSelectedItem
        val rememberedPendingItem by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Any?>, Any>) { mutableStateOf(_pendingItem) }
        _pendingItem = rememberedPendingItem
        // Called only after all three fields are swapped, so body reads the remembered state.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(TributeTrainingContent(this, 0))
    }

    /**
     * Reads the current set through sref, passing a TributeTrainingSelectionUpdate built on this
     * view.
     */
    val selectedIds: Set<UUID>
        get() = _selectedIds.wrappedValue.sref(TributeTrainingSelectionUpdate(this, 0))
}
