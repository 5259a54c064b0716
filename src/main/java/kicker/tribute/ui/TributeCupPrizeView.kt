package kicker.tribute.ui

import kicker.game.core.CupPresentation
import skip.ui.ComposeBuilder
import skip.ui.View

/**
 * Shows one cup prize. Only the formatted headline is kept; the raw prize amount is not stored.
 */
class TributeCupPrizeView: View {
    val title: String
    val headline: String
    val subtitle: String?
    val highlighted: Boolean
    @JvmField val onClick: () -> Unit

    constructor(title: String, prize: Int, subtitle: String?, highlighted: Boolean, onClick: () -> Unit) {
        // title and onClick must not be null, since the parameter checks throw before any field
        // is set. subtitle may be null.
        this.title = title
        this.headline = CupPresentation.dfbPrizeHeadline(prize, false)
        this.subtitle = subtitle
        this.highlighted = highlighted
        this.onClick = onClick
    }

    override fun body(): View {
        return ComposeBuilder(ResultPage(this, 0))
    }

    companion object {
        // Prize text for the given cup round, delegated to the game core.
        fun amountText(modernEconomy: Boolean, round: Int, wonFinal: Boolean, currencyLabel: String): String? {
            // Arguments go through in the same order; nothing is formatted here.
            return CupPresentation.dfbPrizeAmountText(modernEconomy, round, wonFinal, currencyLabel)
        }
    }
}
