/*
 * Holds the world options, edition, optional callbacks and expanded ids for a world picker, plus a
 * saveable searchText State that the constructor seeds with a world id. Evaluate swaps in the
 * remembered State before the superclass evaluates. body hands this view to ScreenContentLambda
 * with mode 1, so that content reads these fields and callbacks directly.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Edition
import kicker.tribute.ui.TributeWorldOption
import skip.lib.Array
import skip.lib.Set
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class ClassicWorldSelectView: View {
    val worlds: Array<TributeWorldOption>
    @JvmField val onWorldPicked: ((String) -> Unit)?
    @JvmField val onDismiss: (() -> Unit)?
    val onConfirm: (() -> Unit)?
    @JvmField var searchText: State<String> = State("")
    val expandedIds: Set<Any>
    val onQueryChanged: ((String) -> Unit)?
    val edition: Edition

    constructor(worlds: Array<TributeWorldOption>, initialWorldId: String?, edition: Edition, onWorldPicked: ((String) -> Unit)?, onDismiss: (() -> Unit)?, onConfirm: (() -> Unit)?, expandedIds: Set<Any>, onQueryChanged: ((String) -> Unit)?) {
        this.worlds = worlds.sref()
        this.onWorldPicked = onWorldPicked
        this.onDismiss = onDismiss
        this.onConfirm = onConfirm
        this.expandedIds = expandedIds.sref()
        this.onQueryChanged = onQueryChanged
        this.edition = edition
        // Without an explicit world, start on the first one in the list.
        val initialWorldId: String = initialWorldId ?: worlds.first?.id ?: ""
        this.searchText = State(initialWorldId)
    }

    @Composable override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Keep the state across recompositions and configuration changes.
        val rememberedsearchText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(searchText) }
        // The initializer above runs only on first composition, so a different initialWorldId on a
        // later instance does not reset the saved text once a value is remembered.
        searchText = rememberedsearchText
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(ScreenContentLambda(this, 1))
    }

    companion object {
    }
}
