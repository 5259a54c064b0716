package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.PlayerPosition
import kicker.tribute.ui.GameSession
import skip.foundation.UUID
import skip.lib.Set
import skip.lib.setOf
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.VerticalAlignment
import skip.ui.View

internal class ClassicTrainingView: View {
    val game: GameSession
    val onDismiss: () -> Unit
    var selectionState: State<ClassicTrainingPhases> = State<ClassicTrainingPhases>(ClassicTrainingPhases.selection)
    var selectedIdsState: State<Set<UUID>> = State<Set<UUID>>(setOf())
    internal val rowHeight = 44.0
    internal val labelWidth = 36.0
    internal val spacing = 32.0
    internal val cornerRadius = 100.0

    constructor(game: GameSession, onDismiss: () -> Unit) {
        this.game = game.sref()
        this.onDismiss = onDismiss
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The State already held in the field is only the seed for the first run. After that
        // rememberSaveable returns the kept State, so values persist across recomposition and
        // saved-state restore.
        selectionState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<ClassicTrainingPhases>, Any>) {
            mutableStateOf(selectionState)
        }.value
        selectedIdsState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) {
            mutableStateOf(selectedIdsState)
        }.value
        // Both states are reassigned before super.Evaluate, so body() reads the remembered
        // instances and not fresh defaults.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(ClassicTrainingContent(this, 0))
    }

    internal fun selectedIds(): Set<UUID> {
        return selectedIdsState.wrappedValue.sref({ selectedIdsState.wrappedValue = it })
    }

    internal fun setSelection(phase: ClassicTrainingPhases) {
        selectionState.wrappedValue = phase
    }

    companion object {
        internal fun labeledRow(label: String, value: String): HStack = HStack(VerticalAlignment.top, 8.0, ContentLambdaRow(label, value, AppColors.blue, 1))

        /**
         * The when has no else branch, so every PlayerPosition value must have a colour here for
         * this to compile.
         */
        internal fun positionColor(position: PlayerPosition): Color = when (position) {
            PlayerPosition.goalkeeper -> AppColors.pink
            PlayerPosition.defender -> AppColors.green
            PlayerPosition.midfielder -> AppColors.blue
            PlayerPosition.forward -> AppColors.red
        }
    }
}
