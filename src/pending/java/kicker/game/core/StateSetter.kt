/*
 * Wraps a GameState and one fixed caseIndex as a single-argument function, so each instance does
 * one kind of update or query whenever it is invoked with a value. invoke casts its argument to
 * the type the chosen arm needs. It then does one of three things: forwards the value to
 * TransferEngine, SeasonEngine or TransferMarketEngine; writes wrappedValue on one of the state's
 * holders; or asks the state or its squad a question. Setter arms return Unit, and the others
 * return whatever the called method or lookup yields.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.sref

// Applies a value to the game state; caseIndex selects the target.
class StateSetter: (Any) -> Any? {
    /**
     * The argument's type must match the arm, or its cast throws ClassCastException before any
     * state is touched. For example, caseIndex 9 given an Array fails at the Dictionary cast.
     */
    override operator fun invoke(p1: Any): Any? {
        return when (caseIndex) {
            13 -> {
                TransferEngine.applyOffer(state, p1 as Int)
            }
            12 -> {
                SeasonEngine.recordResult(state, p1 as MatchResult)
            }
            11 -> {
                SeasonEngine.showPlayer(state, p1 as UUID)
            }
            10 -> {
                SeasonEngine.togglePlayer(state, p1 as UUID)
            }
            9 -> {
                state.contractsState.wrappedValue = (p1 as Dictionary<*, *>).sref()
                Unit
            }
            8 -> {
                state.isPlayerSelected(p1 as UUID)
            }
            7 -> {
                state.setLineup(p1 as Array<*>)
                Unit
            }
            6 -> {
                state.scoutingState.wrappedValue = (p1 as Dictionary<*, *>).sref()
                Unit
            }
            5 -> {
                state.tacticsState.wrappedValue = (p1 as Dictionary<*, *>).sref()
                Unit
            }
            4 -> {
                state.trainingState.wrappedValue = (p1 as Dictionary<*, *>).sref()
                Unit
            }
            3 -> {
                state.squadOrderState.wrappedValue = (p1 as Array<*>).sref()
                Unit
            }
            2 -> {
                val uuid = p1 as UUID
                val player = state.squad().first { it.id == uuid }
                player?.isAvailable ?: true
            }
            1 -> {
                state.fixturesState.wrappedValue = (p1 as Dictionary<*, *>).sref()
                Unit
            }
            0 -> {
                state.standingsState.wrappedValue = (p1 as Dictionary<*, *>).sref()
                Unit
            }
            else -> {
                // Every caseIndex outside 0 to 13 lands here, so 14 or -1 both hire a manager with
                // the argument.
                TransferMarketEngine.hireManager(state, p1 as Manager)
            }
        }
    }

    @JvmField
    val caseIndex: Int

    @JvmField
    val state: GameState

    constructor(state: GameState, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.state = state
    }
}
