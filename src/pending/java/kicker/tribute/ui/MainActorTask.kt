package kicker.tribute.ui

import skip.lib.Array
import skip.lib.MainActor
import skip.lib.arrayOf

/// Prepares the model without held bets on the main actor and asks it for a recommendation.
internal fun mainActorTask(viewModel: TipSlipModel): suspend () -> Unit = {
    MainActor.run {
        // An empty array means no bets are held, and recommend runs only after prepare within the
        // same main-actor block.
        val heldBets: Array<TributeBot.TotoMatchBet> = arrayOf()
        viewModel.prepare(heldBets, null)
        viewModel.recommend()
    }
}
