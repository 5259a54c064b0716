/*
 * Builds a solo training screen with Skip's SwiftUI-style views rendered through Compose. Evaluate
 * restores the phase and the set of selected IDs from saveable state, reads the tablet flag from
 * the shared environment, and then lets the superclass render. The table getter puts a styled
 * header above one row per roster player. Both getters build new views each time they are read.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.OriginalTrainingCamp
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeTrainingView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.infinity
import skip.lib.joined
import skip.lib.setOf
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class SoloTrainingView : View, MutableStruct {
    private var onBack: () -> Unit

    private val classicTrainHeader: View
        get() {
            // The Spacer pushes the title to the leading edge, and applying the frame before the
            // background lets the green bar fill the full width.
            return HStack(spacing = 10.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("TRAINING").Compose(composectx)
                    Spacer().Compose(composectx)
                    ComposeResult.ok
                }
            }
                .font(RetroFont.bold(22.0))
                .foregroundColor(Color.kickerBlack)
                .padding(Edge.Set.horizontal, 16.0)
                .padding(Edge.Set.vertical, 9.0)
                .frame(maxWidth = Double.infinity)
                .background(Color.kickerGreen)
        }

    private val classicTrainingTable: View
        get() {
            return VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    classicTrainHeader.Compose(composectx)
                    // Keying rows by player id lets each row keep its identity across
                    // recompositions.
                    ForEach(rosterPlayers, id = { it.id }) { player ->
                        classicTrainRow(player)
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(width = 880.0)
        }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The remembered value is written back into the backing field on every evaluation, so it
        // survives recomposition and saved-state restore. On first composition it starts from the
        // field's current value.
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Phase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase
        val rememberedselectedIDs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) { mutableStateOf(_selectedIDs) }
        _selectedIDs = rememberedselectedIDs
        // This is set before super.Evaluate, so the body reads the current device class.
        this.isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }
}
