package kicker.tribute.ui

import kicker.game.core.DfbPrizes

class TributeCupPrizeView {
    companion object {
        // Prize text for the given cup round, delegated to the game core.
        fun amountText(modernEconomy: Boolean, round: Int, wonFinal: Boolean, currencyLabel: String): String {
            // Arguments go through in the same order; nothing is formatted here.
            return DfbPrizes.dfbPrizeAmountText(modernEconomy, round, wonFinal, currencyLabel)
        }
    }
}
