/*
 * Runs one of two tip-slip actions on a TotoView, chosen by the index given at construction. Index
 * 0 copies a pending slip from the TotoStatus into the view's tips and stake. Any other index
 * checks the current slip and either shows a German error message or starts a submission task.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.TaskOperation
import kicker.game.core.TotoStake
import skip.lib.Task
import skip.lib.sref

// The index selects which action this instance performs.
class SwitchFunction0(private val view: TotoView, private val status: TotoStatus, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                // Takes over a pending slip only once.
                if (!view._restoredPending.wrappedValue) {
                    // The flag is set before the stake is checked, so the restore runs at most
                    // once even when there is no pending slip.
                    view._restoredPending.wrappedValue = true
                    if (status.pendingStake > 0) {
                        view._tips.wrappedValue = status.pendingTips.sref()
                        view._stake.wrappedValue = status.pendingStake
                    }
                }
            }
            else -> {
                val store = view.store
                // The checks run in order and only the first failing one shows its message; a tip
                // matching IndexedPredicate(22) blocks the rest.
                if (view.tips.contains(IndexedPredicate(22))) {
                    view.showMessage("Bitte alle 9 Tipps abgeben.", false)
                } else if (status.remainingGames <= 0) {
                    view.showMessage("Du hast in dieser Saison keine Tippspiele mehr \u00fcbrig.", false)
                } else if (status.pendingStake > 0) {
                    view.showMessage("Es ist bereits ein Tippschein in der Auswertung.", false)
                } else if (store.ownCapital >= view.stake && TotoStake.isValid(view.stake, store.moneyScale)) {
                    if (!view._isSubmitting.wrappedValue) {
                        // While _isSubmitting is true, further invocations start no second task.
                        view._isSubmitting.wrappedValue = true
                        // Tips and stake are captured into locals before the task starts.
                        val tips = view.tips.sref()
                        val stake = view.stake
                        Task(true, operation = TaskOperation(view, tips, stake, null, 2))
                    }
                } else {
                    // The message names the allowed range, from the minimum to the maximum stake
                    // for the money scale, formatted by store.money.
                    view.showMessage("Nicht genug Kapital oder Einsatz ung\u00fcltig (" + store.money(TotoStake.minimum(store.moneyScale)) + " bis " + store.money(TotoStake.maximum(store.moneyScale)) + ").", false)
                }
            }
        }
    }
}
