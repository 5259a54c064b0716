/*
 * Lists the club's player contracts and turns a tap on one into a new contract phase. The phase
 * sits in a State wrapper that Evaluate replaces with a rememberSaveable copy before the body is
 * built, so the body and every tap closure read and write that remembered State. The body passes
 * the view itself to ContractRenewalContent, which reads it through phase and game and calls
 * contractRow for each player. messageView is a shared helper for any screen in the flow that
 * shows a note with one button.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.tribute.ui.GameRepository
import skip.lib.sref
import kicker.game.core.Player
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.Edge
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
     * Starting phase is the list, but it only lasts until the first Evaluate swaps in the
     * remembered State.
     */
    private var _contracts: State<ClassicContractsPhases> = State(ClassicContractsPhases.list)
    private val store: GameRepository
    internal val onSelect: () -> Unit
    /** The phase and the repository under the names ContractRenewalContent reads. */
    internal val phase: State<ClassicContractsPhases>
        get() = _contracts
    internal val game: GameRepository
        get() = store

    constructor(
        store: GameRepository,
        onSelect: () -> Unit,
    ) {
        this.store = store.sref()
        this.onSelect = onSelect
    }

    private fun buildRow(label: String, color: Color, value: String, tap: () -> Unit): VStack {
        // Zero spacing puts the value right under the label. Only the value text gets the tap
        // gesture, so tapping the name does nothing.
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
        // This must come before super.Evaluate. The body and the tap closures read _contracts, so
        // reversing the order would render from the fresh list State and drop a restored phase.
        _contracts = rememberedContracts
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(ContractRenewalContent(this, 0))
    }

    /// One contract: the player's name above his weeks left and salary; a tap opens the offer, or the
    /// refusal when he won't negotiate now. Expired contracts show in red.
    internal fun contractRow(player: Player): View {
        // The closure reads phase when the tap happens, so it writes into the State that Evaluate
        // last assigned. canNegotiateContract alone decides between an offer and a refusal.
        val tap = { phase.wrappedValue = if (store.canNegotiateContract(player.id)) NegotiationState(player.id) else RenewalDeclinedState(player.name) }
        // Zero or negative weeks count as expired. For example, 0 weeks gives the value "0 Wochen,
        // " followed by the formatted salary, with the name in classicWarning.
        return buildRow(player.name, if (player.contractWeeks <= 0) Color.classicWarning else AppColors.accent, "${player.contractWeeks} Wochen, ${store.formatMoney(player.salary)}", tap)
            .padding(Edge.Set.horizontal, 12.0).padding(Edge.Set.vertical, 4.0)
    }

    companion object {
        /// A message in its colour with one button under it.
        fun messageView(message: String, color: Color, buttonTitle: String, action: () -> Unit): View {
            return VStack(spacing = 20.0) { ComposeBuilder { composectx: ComposeContext ->
                Text(message).foregroundColor(color).padding(24.0).Compose(composectx)
                // The button is plain-styled and at most 220 points wide, so it stays narrow under
                // a long message.
                Button(action = action, label = { ButtonConfig(buttonTitle, false) }).buttonStyle(ButtonStyle.plain).frame(maxWidth = 220.0).Compose(composectx)
                ComposeResult.ok
            } }
        }
    }
}
