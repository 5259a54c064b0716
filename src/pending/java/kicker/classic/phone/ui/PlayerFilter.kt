/*
 * Combines five behaviors around a SquadState in one function object, chosen by mode. Modes 0 and
 * 1 keep visible goalkeepers or visible outfield players, mode 2 stores a set as the selection,
 * mode 3 builds a player row, and any other mode keeps selected goalkeepers.
 */
package kicker.classic.phone.ui

import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import skip.lib.Set
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult

internal class PlayerFilter(
    val viewModel: SquadState,
    val mode: Int,
) : (Any?) -> Any? {
    /**
     * value must have the type each mode casts it to, or the cast throws.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val p = value as Player
                return p.id in viewModel.visiblePlayerIDs && p.position == PlayerPosition.goalkeeper
            }
            1 -> {
                val p = value as Player
                return p.id in viewModel.visiblePlayerIDs && p.position != PlayerPosition.goalkeeper
            }
            2 -> {
                // Writes an updated selection back into the view state.
                val ids = value as Set<*>
                viewModel._selectedPlayerIDs.wrappedValue = ids.sref()
                return Unit
            }
            3 -> {
                val p = value as Player
                return ComposeBuilder { composectx: ComposeContext ->
                    viewModel.playerRow(p).Compose(composectx)
                    ComposeResult.ok
                }
            }
            else -> {
                val p = value as Player
                // The callback given to sref is a mode-2 filter, the branch that writes a set back
                // into _selectedPlayerIDs.
                val selected = viewModel._selectedPlayerIDs.wrappedValue.sref({ PlayerFilter(viewModel, 2).invoke(it) }) as Set<*>
                return p.id in selected && p.position == PlayerPosition.goalkeeper
            }
        }
    }
}
