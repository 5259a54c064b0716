/*
 * Shows the contract hub as a form of three tappable cards, and each card only switches a saved UI
 * state to preseason, foreign or own-player mode. The state sits in a skip.ui.State box. Body
 * reads and writes it through listState, and Evaluate swaps that box for one remembered by
 * rememberSaveable before composing. The chosen mode therefore survives recomposition and
 * saved-state restore. Each card is actionCard wrapping coloredLabel inside a Button, and the
 * navigation title depends on the current mode.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.infinity
import skip.lib.sref
import hello.skip.SoloContractsView
import kicker.game.core.Player
import skip.ui.Spacer
import skip.ui.TextAlignment
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.Form
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.Section
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class TributeContractsView: View {
    private val model: LeagueState
    @JvmField internal val onSelect: () -> Unit

    /**
     * Always goes through whichever State box is current, so writes from the card closures land in
     * the instance Evaluate last installed.
     */
    private var listState: ContractUiState
        get() = _listState.wrappedValue
        set(newValue) {
            _listState.wrappedValue = newValue
        }
    /**
     * Starts in list mode, but Evaluate replaces this box with the remembered one, so this initial
     * value only counts on the first composition.
     */
    private var _listState: skip.ui.State<ContractUiState> = skip.ui.State(ContractUiState.list)

    /// The own players' contract list (ContractExtensionContent): list, negotiation or an outcome, as in SoloContractsView.
    @JvmField internal var phase: skip.ui.State<SoloContractsView.Phase> = skip.ui.State(SoloContractsView.Phase.list)
    internal val game: LeagueState
        get() = model

    fun setList(newPhase: SoloContractsView.Phase) {
        phase.wrappedValue = newPhase
    }

    /// A row's tap: a negotiable contract opens the negotiation, otherwise the player's refusal shows.
    fun handleSelect(player: Player) {
        setList(if (model.canNegotiateContract(player.id)) SoloContractsView.Phase.negotiate(player.id) else SoloContractsView.Phase.refusedRoundOne(player.name))
    }

    fun resultScreen(message: String, color: Color, buttonTitle: String, action: () -> Unit): View {
        return VStack(spacing = 24.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Spacer().Compose(composectx)
                Text(message).font(RetroFont.bold(24.0)).foregroundColor(color).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 60.0).Compose(composectx)
                RetroButton(buttonTitle, action).frame(maxWidth = 280.0).Compose(composectx)
                Spacer().Compose(composectx)
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
    }

    constructor(model: LeagueState, onSelect: () -> Unit) {
        this.model = model.sref()
        this.onSelect = onSelect
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (listState == ContractUiState.own) {
                // Eigene Spieler: the squad's contracts (ContractExtensionContent's phases).
                ComposeBuilder(ContractExtensionContent(this, 0)).Compose(composectx)
                return@ComposeBuilder ComposeResult.ok
            }
            Form { ->
                ComposeBuilder { composectx: ComposeContext ->
                    actionCard("Saisonheft", Palette.accent, "Aufstellungen zur Pre-/Endseason der vergangenen Saison.") { listState = ContractUiState.preseason }.Compose(composectx)
                    Section { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            actionCard("Fremdverpflichtung", Palette.accent, "Verhandele Salder mit Spielern anderer Clubs.") { listState = ContractUiState.foreign }.Compose(composectx)
                            actionCard("Eigene Spieler", Color.blue, "Verhandele bestehende Vertraege deiner eigenen Spieler.") { listState = ContractUiState.own }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    RetroButton("Zurück", onSelect).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .navigationTitle(if (listState == ContractUiState.list) "Vertraege" else "Erneuerung")
            .Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On the first run mutableStateOf wraps the current _listState, and later runs return the
        // remembered box through the context's saver.
        val rememberedlistState by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<ContractUiState>, Any>) { mutableStateOf(_listState) }
        // This assignment must happen before super.Evaluate, because body runs inside that call
        // and has to read and write the remembered state rather than a fresh one.
        _listState = rememberedlistState
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<SoloContractsView.Phase>, Any>) { mutableStateOf(phase) }
        phase = rememberedphase
        return super.Evaluate(context, options)
    }

    // Titel und Text in der Akzentfarbe, rechts durch eine feine Linie abgetrennt
    private fun coloredLabel(title: String, text: String, color: Color): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(title).font(Font.headline).foregroundStyle(color).Compose(composectx)
                Text(text).font(Font.subheadline).Compose(composectx)
                ComposeResult.ok
            }
        }
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .padding(Edge.Set.horizontal, 24.0)
            .padding(Edge.Set.vertical, 16.0)
            .overlay(Rectangle().fill(Palette.divider.opacity(0.2)).frame(width = 1.0), Alignment.trailing)
    }

    private fun actionCard(title: String, color: Color, text: String, action: () -> Unit): View {
        return VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Button(action = action) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        coloredLabel(title, text, color).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .background(Palette.surface)
    }

    companion object {
    }
}
