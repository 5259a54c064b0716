package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.tribute.ui.GameRepository
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class ClassicContractsView: View {
    private var contracts: ClassicContractsPhases
        get() = _contracts.wrappedValue
        set(newValue) {
            _contracts.wrappedValue = newValue
        }
    /**
     * Starts at the list phase. Evaluate replaces this State with the remembered one, so a fresh
     * view does not reset the phase.
     */
    private var _contracts: State<ClassicContractsPhases> = State(ClassicContractsPhases.list)
    private val store: GameRepository
    private val onSelect: () -> Unit

    constructor(
        store: GameRepository,
        onSelect: () -> Unit,
    ) {
        this.store = store.sref()
        this.onSelect = onSelect
    }

    /**
     * Puts the label above the value with no gap. Only the value text reacts to taps; the coloured
     * label does not.
     */
    private fun buildRow(label: String, color: Color, value: String, tap: () -> Unit): VStack {
        return VStack(spacing = 0.0) { ComposeBuilder { composectx: ComposeContext ->
            Text(label)
                .foregroundColor(color)
                .Compose(composectx)
            Text(value)
                .onTapGesture(perform = tap)
                .Compose(composectx)
            ComposeResult.ok
        } }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Keeps the phase across recompositions and saved instance state.
        val rememberedContracts by rememberSaveable(stateSaver = context.stateSaver as Saver<State<ClassicContractsPhases>, Any>) { mutableStateOf(_contracts) }
        // Must come before super.Evaluate, because body reads contracts through _contracts and
        // would otherwise see the initial list phase.
        _contracts = rememberedContracts
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            buildRow("Abkauf-Preis", AppColors.accent, "", onSelect).Compose(composectx)
            ComposeResult.ok
        }
    }

    companion object {
    }
}
