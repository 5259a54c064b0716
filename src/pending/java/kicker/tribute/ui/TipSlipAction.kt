/*
 * Runs one of two tip-slip actions on HubViewModel, chosen by kind. Kind 0 restores a pending slip
 * once. Any other kind checks in turn for nine chosen tips, remaining tip games, no slip already
 * in evaluation, and enough capital for a valid stake, then launches a main-actor submission task.
 */
package kicker.tribute.ui

import kicker.game.core.TotoStake
import skip.lib.Task
import skip.lib.sref

// Tippschein-Aktionen: kind 0 übernimmt einen laufenden Schein, sonst werden die Tipps geprüft und abgegeben
class TipSlipAction(private val viewModel: HubViewModel, private val slip: TipSlip, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The flag is set even when nothing is copied, so a slip with zero stake is never
                // restored by a later call.
                if (!viewModel.slipRestored) {
                    viewModel.slipRestored = true
                    if (slip.stake > 0) {
                        viewModel.tips = slip.tips.sref()
                        viewModel.stake = slip.stake
                    }
                }
            }
            else -> {
                val model = viewModel.model
                if (viewModel.selectedTips.contains(where = { it == null })) {
                    viewModel.showMessage("Bitte alle 9 Tipps abgeben.", false)
                } else if (slip.remainingGames <= 0) {
                    viewModel.showMessage("Du hast in dieser Saison keine Tippspiele mehr \u00fcbrig.", false)
                } else if (slip.stake > 0) {
                    viewModel.showMessage("Es ist bereits ein Tippschein in der Auswertung.", false)
                } else if (model.ownCapital >= viewModel.stakeAmount
                    && TotoStake.isValid(viewModel.stakeAmount, model.moneyScale)) {
                    // isSubmitting blocks a second submission, and the tips and stake are read
                    // into locals before the task starts.
                    if (!viewModel.isSubmitting) {
                        viewModel.isSubmitting = true
                        val tips = viewModel.selectedTips.sref()
                        val stake = viewModel.stakeAmount
                        Task(isMainActor = true) { -> viewModel.submitTips(tips, stake) }
                    }
                } else {
                    viewModel.showMessage("Nicht genug Kapital oder Einsatz ung\u00fcltig (${model.money(TotoStake.minimum(model.moneyScale))} bis ${model.money(TotoStake.maximum(model.moneyScale))}).", false)
                }
            }
        }
    }
}
