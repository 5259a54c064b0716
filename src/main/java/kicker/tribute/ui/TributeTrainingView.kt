/*
 * Keeps a lineup selection (a set of UUIDs) plus an optional pending string and an optional
 * pending integer as view state. All drawing is handed to TributeTrainingContent, built with this
 * view. Evaluate swaps each State field for the instance remembered by rememberSaveable before
 * normal evaluation runs, so the values survive recomposition and saved-state restore. The
 * companion offers a two-line row layout and a text label for a rating.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import hello.skip.clamp
import skip.foundation.UUID
import skip.lib.Set
import skip.lib.infinity
import skip.lib.setOf
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// Lineup picker: selectable rows with rating labels, confirmed through `onConfirm`.
internal class TributeTrainingView: View {
    /**
     * Evaluate replaces this with the remembered instance; the empty set only seeds that instance
     * the first time.
     */
    internal var _selectedIds: State<Set<UUID>> = State(setOf())
    internal var _pendingSelection: State<String?> = State(null)
    internal var _pendingRating: State<Int?> = State(null)
    internal val model: LeagueState
    internal val onConfirm: () -> Unit

    constructor(model: LeagueState, onConfirm: () -> Unit) {
        this.model = model.sref()
        this.onConfirm = onConfirm
    }

    companion object {
        fun makeRow(title: String, detail: String, color: Color): View {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 5.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(title).font(RetroFont.bold(15.0)).foregroundColor(Color.retroHighlight).Compose(composectx)
                    Text(detail).font(RetroFont.body(12.0)).foregroundColor(color).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        }

        /**
         * Same layout as makeRow, with the detail drawn in the plain text colour.
         */
        fun makeDefaultRow(title: String, detail: String): View {
            return makeRow(title, detail, Color.retroText)
        }

        fun ratingLabel(rating: Int): String {
            // Ratings outside 1...5 are clamped before lookup.
            val clamped: Int = clamp(rating, 5, 1)
            // After clamping, values 1 to 4 get their own label and every other value falls to
            // "sehr gut".
            when (clamped) {
                1 -> return "sehr schwach"
                2 -> return "schwach"
                3 -> return "befriedigend"
                4 -> return "gut"
                else -> return "sehr gut"
            }
        }
    }

    /**
     * The getter hands sref a closure that assigns back into _selectedIds, so a changed set is
     * written into the state.
     */
    val currentSelection: Set<UUID>
        get() = _selectedIds.wrappedValue.sref({ _selectedIds.wrappedValue = it })

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each remembered State must be assigned before super.Evaluate, because body and the
        // delegated content read these fields during that call.
        val rememberedSelectedIds by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) { mutableStateOf(_selectedIds) }
        _selectedIds = rememberedSelectedIds

        val rememberedPendingSelection by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_pendingSelection) }
        _pendingSelection = rememberedPendingSelection

        val rememberedPendingRating by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int?>, Any>) { mutableStateOf(_pendingRating) }
        _pendingRating = rememberedPendingRating

        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(TributeTrainingContent(this, 0))
    }
}
