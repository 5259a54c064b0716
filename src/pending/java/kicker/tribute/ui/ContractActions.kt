/*
 * Turns one numeric selector into a single action or view for a TipSlipView, which is a
 * contract-extension form. Some selectors return a CostRow view, with a row index that is not
 * always the selector (2 gives row 3, 3 gives row 2). Others move state.stake up or down in fixed
 * steps, hand out the form's State holders wrapped for Compose, load the player's contract data on
 * first use, or submit the extension. Every change goes straight into the shared TipSlipView, so
 * all ContractActions built on the same state see it.
 */
package kicker.tribute.ui

import androidx.compose.runtime.mutableStateOf
import hello.skip.CodecHelpers
import kicker.game.core.Player
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.ComposeBuilder

/**
 * Used as a no-argument callback or builder; the selector is fixed when the object is built and
 * picks the branch.
 */
class ContractActions: () -> Any {
    val selector: Int
    val state: TipSlipView

    constructor(state: TipSlipView, selector: Int) {
        this.selector = selector
        this.state = state
    }

    /**
     * Branches that return a view or state end early; branches that only change state fall through
     * to the final Unit.
     */
    override fun invoke(): Any {
        when (selector) {
            0 -> {
                return ComposeBuilder(CostRow(state, 0))
            }
            1 -> {
                return ComposeBuilder(CostRow(state, 1))
            }
            2 -> {
                return ComposeBuilder(CostRow(state, 3))
            }
            3 -> {
                return ComposeBuilder(CostRow(state, 2))
            }
            4 -> {
                return ComposeBuilder(CostRow(state, 5))
            }
            5 -> {
                // Decrements stop at zero: a stake of 50000 minus 100000 gives max(0, -50000) = 0.
                state.stake = max(0, state.stake - 100000)
            }
            6 -> {
                state.stake = max(0, state.stake - 10000)
            }
            7 -> {
                state.stake = max(0, state.stake - 1000)
            }
            8 -> {
                // Increments are capped by CodecHelpers.scaleMoney(state.store, 9999000), so a
                // stake already at that cap stays there.
                state.stake = min(CodecHelpers.scaleMoney(state.store, 9999000), state.stake + 1000)
            }
            9 -> {
                state.stake = min(CodecHelpers.scaleMoney(state.store, 9999000), state.stake + 10000)
            }
            10 -> {
                state.stake = min(CodecHelpers.scaleMoney(state.store, 9999000), state.stake + 100000)
            }
            11 -> {
                // Each of these branches wraps the form's State object itself in a Compose
                // mutableStateOf and returns it untyped.
                return mutableStateOf(state.amountState)
            }
            12 -> {
                return mutableStateOf(state.stakeState)
            }
            13 -> {
                state.onCancel()
            }
            14 -> {
                return mutableStateOf(state.countState)
            }
            15 -> {
                return mutableStateOf(state.limitState)
            }
            16 -> {
                return mutableStateOf(state.selectionState)
            }
            17 -> {
                return mutableStateOf(state.enabledState)
            }
            18 -> {
                return ComposeBuilder(CostRow(state, 8))
            }
            19 -> {
                val player = state.player
                val store = state.store

                // enabledState guards the load, so contract data is read only once and later calls
                // keep the user's edits; the flag is set before the reads.
                if (!state.enabledState.wrappedValue) {
                    state.enabledState.wrappedValue = true

                    state.selectionState.wrappedValue = store.contractSalaries(player.id).sref()
                    val premium = store.contractPremium(player.id)
                    state.limitState.wrappedValue = premium.limit
                    state.countState.wrappedValue = premium.count

                    state.stake = premium.stake
                }
            }
            20 -> {
                return ComposeBuilder(CostRow(state, 6))
            }
            21 -> {

                // The salary passed is the entry of selectionState at index state.amount, and the
                // sref setter writes any copy back into selectionState; extendContract's Boolean
                // result picks onSelect or onConfirm.
                if (state.store.extendContract(state.player.id, state.amount, state.selectionState.wrappedValue.sref({ state.selectionState.wrappedValue = it })[state.amount], state.stake, state.countState.wrappedValue.toInt())) {
                    // Berechnet neue Vertragsdauer
                    val newPlayer: Player? = state.store.contractsList.first { it.id == state.player.id }
                    // When no contract weeks are found, the length is derived from amount, for
                    // example amount 2 gives 2 * 15 + 15 = 45.
                    val weeks = newPlayer?.contractWeeks ?: (state.amount * 15 + 15)
                    state.onSelect(weeks)
                } else {
                    state.onConfirm()
                }
            }
            22 -> {
                return ComposeBuilder(CostRow(state, 4))
            }
            23 -> {
                return ComposeBuilder(CostRow(state, 9))
            }
            else -> {
                return ComposeBuilder(CostRow(state, 10))
            }
        }

        // Reached only by the branches that just change state or call a callback.
        return Unit
    }
}
