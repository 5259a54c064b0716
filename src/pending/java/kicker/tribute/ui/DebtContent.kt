/*
 * Renders a loan overview from a TributeFinanceView and a CreditInfo, with variant selecting the
 * piece. Variant 0 is a leading-aligned VStack that nests this same view with variant 1. Any other
 * variant emits a stats card of open amount, remaining weeks and own capital, then the view
 * model's content group, then either a repayment card or a no-loan message.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack

internal class DebtContent constructor(private val viewModel: TributeFinanceView, private val loan: CreditInfo, private val variant: Int) {
    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {

                VStack(
                    alignment = HorizontalAlignment.leading,
                    spacing = 20.0
                ) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        DebtContent(viewModel, loan, 1)(composectx)
                    }
                }
                    .Compose(composectx)
            }
            else -> {

                // Each tuple holds a label, a display string and a color; both money values are
                // formatted through viewModel.model.money, while the term is shown as a plain week
                // count.
                val debtInfo = arrayOf(
                    Tuple3("Offener Kredit", viewModel.model.money(loan.amount), Color.highlightColor),
                    Tuple3("Restlaufzeit", "${loan.limit} Wochen", Color.accentColor),
                    Tuple3("Aktuelles Kapital", viewModel.model.money(viewModel.model.ownCapital), Color.plainColor)
                )
                TributeFinanceView.statsCard(content = debtInfo).Compose(composectx)

                viewModel.contentGroup().Compose(composectx)

                // Only a positive amount shows the repayment card; zero or a negative amount shows
                // the no-loan message instead.
                if (loan.amount > 0) {
                    TributeCardView(headline = "Komplett tilgen", action = {

                    })
                        .frame(maxWidth = 360.0)
                        .Compose(composectx)
                }
                else {

                    Text("Kein offener Kredit.")
                        .font(RetroFont.bold(22.0))
                        .foregroundColor(Color.positiveColor)
                        .Compose(composectx)
                }

            }
        }
        return ComposeResult.ok
    }
}
