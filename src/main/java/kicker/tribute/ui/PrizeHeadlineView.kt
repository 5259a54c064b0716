package kicker.tribute.ui

import kicker.game.core.FinanceEngine
import skip.ui.ComposeBuilder
import skip.ui.View

/// The cup prize money of a round (modern economy): the cup's title, the round, the amount and a Weiter button (ResultPage).
class PrizeHeadlineView: View {
    internal val title: String
    internal val headline: String
    internal val subtitle: String
    internal val highlighted: Boolean
    @JvmField internal val onClick: () -> Unit

    constructor(cupName: String, round: Int, amount: String, isTablet: Boolean, onContinue: () -> Unit) {
        this.title = cupName
        this.headline = "Prämie für die ${round}. Runde"
        this.subtitle = amount
        this.highlighted = isTablet
        this.onClick = onContinue
    }

    override fun body(): View {
        return ComposeBuilder(ResultPage(this, 0))
    }

    companion object {
        /// The prize of a national cup round as text ("250.000 DM"); null for the international cup,
        /// whose rounds pay no prize.
        fun amountText(national: Boolean, round: Int, wonFinal: Boolean, currency: String): String? {
            if (!national) return null
            val amount = FinanceEngine.dfbCupPrize(round, wonFinal)
            val digits = "${amount}".reversed().chunked(3).joinToString(".").reversed()
            return "${digits} ${currency}"
        }
    }
}
