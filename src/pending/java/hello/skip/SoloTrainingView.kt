package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.infinity
import skip.lib.setOf
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class SoloTrainingView : View, MutableStruct {
    private var isTablet = false
    private var onBack: () -> Unit = { }
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null
    private val repo: GameRepository
    /**
     * These are var because Evaluate swaps in the remembered State instances.
     */
    private var _phase: State<SoloTrainingView.Phase>
    private var _selectedIDs: State<Set<UUID>>

    /**
     * The getter hands the write-back closure to sref, so changing the returned set in place is
     * stored back through the setter.
     */
    private var selectedIDs: Set<UUID>
        get() = _selectedIDs.wrappedValue.sref({ this.selectedIDs = it })
        set(newValue) {
            _selectedIDs.wrappedValue = newValue.sref()
        }

    /**
     * By default the view opens in the selection phase with nothing selected.
     */
    constructor(repo: GameRepository, onBack: () -> Unit = { }, phase: SoloTrainingView.Phase = SoloTrainingView.Phase.selection, selectedIDs: Set<UUID> = setOf(), @Suppress("UNUSED_PARAMETER") unusedp_0: Nothing? = null) {
        this.repo = repo
        this.onBack = onBack
        this._phase = State(phase)
        this._selectedIDs = State(selectedIDs.sref())
    }

    // Keeps the state boxes alive across recompositions.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The saveable State box replaces the one built in the constructor, so the constructor's
        // phase only seeds the first composition. Later writes land in the remembered box and
        // survive recomposition and saved-state restore.
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SoloTrainingView.Phase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase
        // Same swap for the selection. Without it every recomposition would start again from the
        // set passed to the constructor.
        val rememberedselectedIDs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) { mutableStateOf(_selectedIDs) }
        _selectedIDs = rememberedselectedIDs
        return super.Evaluate(context, options)
    }

    /**
     * The fixed column widths add up to 740 points (64 + 56 + 300 + 3 × 60 + 140). Numeric and
     * status columns are right-aligned and text columns left-aligned.
     */
    private val classicTrainHeader: View
        get() {
            return HStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("M").frame(width = 64.0, alignment = Alignment.leading).Compose(composectx)
                    Text("Pos").frame(width = 56.0, alignment = Alignment.leading).Compose(composectx)
                    Text("Name").frame(width = 300.0, alignment = Alignment.leading).Compose(composectx)
                    Text("St").frame(width = 60.0, alignment = Alignment.trailing).Compose(composectx)
                    Text("En").frame(width = 60.0, alignment = Alignment.trailing).Compose(composectx)
                    Text("Fm").frame(width = 60.0, alignment = Alignment.trailing).Compose(composectx)
                    Text("Status").frame(width = 140.0, alignment = Alignment.trailing).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val classicTrainingTable: View
        get() {
            return VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    classicTrainHeader.Compose(composectx)
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 1.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(rosterPlayers) { player ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            classicTrainRow(player).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The budget line is recomputed on every composition, so it follows
                    // remainingBudget without separate state.
                    Text("Du darfst noch ${remainingBudget} Trainingslager besuchen.")
                        .font(RetroFont.bold(22.0))
                        .foregroundColor(Color.kickerBlack)
                        .frame(maxWidth = Double.infinity)
                        .padding(Edge.Set.vertical, 10.0)
                        .background(Color.kickerGreen)
                        .padding(Edge.Set.top, 4.0).Compose(composectx)
                    HStack(spacing = 28.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Zurück", { -> onBack() })
                                .frame(maxWidth = 220.0).Compose(composectx)
                            // "Weiter" appears only once at least one player is selected, so this
                            // view never switches to campList with an empty selection.
                            if (!selectedIDs.isEmpty) {
                                KickerBigButton("Weiter", { -> phase = SoloTrainingView.Phase.campList })
                                    .frame(maxWidth = 220.0).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.vertical, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }
}
