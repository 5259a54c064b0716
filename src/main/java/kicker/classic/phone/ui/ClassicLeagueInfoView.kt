/*
 * Shows league information for a game repository and tracks which phase is on screen in a saveable
 * State, which starts at none. Evaluate restores that State before the superclass evaluates, and
 * body passes the whole view to ReplayPanel. switchToTable and switchToResults only write the
 * phase, and dismissInfo forwards to the callback given as onBack.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.tribute.ui.GameRepository
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class ClassicLeagueInfoView: View {
    val info: GameRepository
    var infoState: State<LeaguePhase> = State(LeaguePhase.none)
    val onDismiss: () -> Unit

    constructor(repo: GameRepository, onBack: () -> Unit) {
        this.info = repo.sref()
        this.onDismiss = onBack
    }

    @Composable override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Keep the state across recompositions and configuration changes.
        val rememberedinfoState by rememberSaveable(stateSaver = context.stateSaver as Saver<State<LeaguePhase>, Any>) { mutableStateOf(infoState) }
        // This must run before super.Evaluate, so body() and the switch methods read and write the
        // remembered State and not the fresh one this instance was built with.
        infoState = rememberedinfoState
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ReplayPanel(this)
    }

    fun switchToTable() {
        infoState.wrappedValue = LeaguePhase.table
    }

    fun switchToResults() {
        infoState.wrappedValue = LeaguePhase.results
    }

    fun dismissInfo() {
        onDismiss()
    }

    companion object {
    }
}
