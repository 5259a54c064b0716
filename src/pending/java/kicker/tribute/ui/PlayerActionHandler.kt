/*
 * Serves several SquadViewModel callbacks from one callable, chosen by caseIndex: case 0 writes an
 * optional Player into state, cases 1 to 4 wrap a SquadEntry or Player in a composable builder,
 * and any other index calls selectPlayer.
 */
package kicker.tribute.ui

import kicker.game.core.Player
import skip.lib.sref
import skip.ui.ComposeBuilder

class PlayerActionHandler(
  val squadModel: SquadViewModel,
  val caseIndex: Int,
) : (Any?) -> Any {
    /**
     * The casts trust the caller: a value of the wrong type throws ClassCastException, and only
     * case 0 accepts null.
     */
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                squadModel.state.wrappedValue = (value as Player?).sref()
                return Unit
            }

            1 -> {
                return ComposeBuilder(SquadEntryContent(squadModel, value as SquadEntry, 0))
            }

            2 -> {
                return ComposeBuilder(SquadPlayerContent(value as Player, squadModel, 0))
            }

            3 -> {
                return ComposeBuilder(SquadPlayerContent(squadModel, value as Player, 1))
            }

            4 -> {
                return ComposeBuilder(SquadPlayerContent(squadModel, value as Player, 3))
            }

            else -> {
                squadModel.selectPlayer(value as Player)
                return Unit
            }
        }
    }
}
