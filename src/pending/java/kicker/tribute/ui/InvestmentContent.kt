/*
 * Draws one of four parts of an investment (time-deposit) screen, chosen by a selector. Selector 0
 * is a balance header, 1 wraps InvestmentStackContent in a VStack, and 2 is the deposit form. Any
 * other selector gives a bordered amount card. The two-argument constructor always picks selector
 * 0. The TributeFinanceView panel supplies the money formatting and rates through its model, the
 * stepper and action rows, and the card styling. TributeActions objects carry each button's action
 * back to that panel.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.classic.phone.ui.AmountLabelContent
import skip.lib.Tuple3
import skip.lib.abs
import skip.lib.arrayOf
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack

/**
 * A composable content lambda, so it can be passed as the content of a VStack or of another
 * container.
 */
class InvestmentContent: @Composable (ComposeContext) -> ComposeResult {
    val amount: Int
    val panel: TributeFinanceView
    val selector: Int

    constructor(amount: Int, panel: TributeFinanceView) {
        this.selector = 0
        this.amount = amount
        this.panel = panel
    }

    constructor(panel: TributeFinanceView, amount: Int, selector: Int) {
        this.amount = amount
        this.panel = panel
        this.selector = selector
    }

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        when (selector) {
            0 -> {
                // Kopfzeile
                Text("Saldo")
                    .font(RetroFont.bold(18.0))
                    .foregroundColor(Color.tributeAccentColor)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(context)
                // The sign is written separately in front of the money value of abs(amount): 0
                // gives a blank, 1500 gives "+", and -2500 gives "-" followed by money(2500).
                Text("${if (amount == 0) " " else if (amount > 0) "+" else "-"} ${panel.model.money(abs(amount))}")
                    .font(RetroFont.bold(20.0))
                    .foregroundColor(if (amount >= 0) Color.positiveColor else Color.negativeColor)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(context)
            }

            1 -> {
                // Here InvestmentStackContent is built with selector 2 and the same panel and
                // amount, and laid out with 20-point leading spacing.
                VStack(alignment = HorizontalAlignment.leading, spacing = 20.0, content = InvestmentStackContent(panel, amount, 2))
                    .Compose(context)
            }

            2 -> {
                val model = panel.model

                // Each stepper row takes two TributeActions kinds, one for each of its
                // buttons (14/15 step the amount, 16/17 the weeks, 18 makes the deposit).
                panel.stepperRow("Anlagebetrag", model.money(panel.amount()), TributeActions(14, panel), TributeActions(15, panel))
                    .Compose(context)
                panel.stepperRow("Laufzeit (Wochen)", panel.durationWeeks().toString(), TributeActions(16, panel), TributeActions(17, panel))
                    .Compose(context)

                // The rate and payout use the amount from the panel's stepper, while this.amount
                // is the expected return. For example, panel.amount() 10000 and amount 500 show a
                // payout of 10500.
                val rows = arrayOf(
                    Tuple3("Zinssatz", "${model.depositRate(panel.amount())} % p.a.", Color.tributeAccentColor),
                    Tuple3("Erwarteter Ertrag", model.money(amount), Color.positiveColor),
                    Tuple3("Auszahlung", model.money(panel.amount() + amount), Color.highlightColor),
                )
                TributeFinanceView.statsCard(rows).Compose(context)
                // Aktionsbereich
                panel.actionRow().Compose(context)
                //Aktionsknopf
                RetroActionButton("Termingeld anlegen", TributeActions(18, panel))
                    .frame(maxWidth = 360.0)
                    .Compose(context)
            }
            else -> {
                // Unlike selector 0, this card shows the formatted amount without a written sign
                // and marks the sign only through the colour.
                val displayText = panel.model.money(amount)
                val finalDisplayTextColor = if (amount >= 0)
                    Color.positiveColor
                else
                    Color.negativeColor

                val view = VStack(alignment = HorizontalAlignment.leading, spacing = 8.0, content = AmountLabelContent(displayText, finalDisplayTextColor, 2))
                    .padding(20.0)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .background(TributeFinanceView.cardStyle())

                // The border is a 1-point stroke of the accent colour at 30% opacity, laid over
                // the padded, full-width card background.
                view.overlay(Rectangle().stroke(Color.tributeAccentColor.opacity(0.3), lineWidth = 1.0)).Compose(context)
            }
        }

        // Every branch composes straight into context, so the result is ok in all cases.
        return ComposeResult.ok
    }
}
