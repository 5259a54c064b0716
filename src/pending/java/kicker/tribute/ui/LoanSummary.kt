/*
 * Lays out the loan form: two adjustable rows, a card of figures, a further content group and a
 * borrow button. Mode 0 places a new instance in mode 1 inside a VStack spaced 20.0 apart, and
 * mode 1 composes the rows from top to bottom. The figures passed in as amount, repayment and
 * weeklyRate are shown as given. The loan view supplies the current loan amount and term, the
 * money formatting through its bank, and the callbacks behind each button.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.max
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.VStack

// Mode 0 composes the stack, any other mode composes the loan rows inside it.
class LoanSummary : Function3<ComposeContext, Composer, Int, ComposeResult> {
    val mode: Int
    val loan: TributeFinanceView
    val amount: Int
    val repayment: Int
    val weeklyRate: Int
    constructor(loan: TributeFinanceView, amount: Int, repayment: Int, weeklyRate: Int, mode: Int) {
        this.mode = mode
        this.loan = loan
        this.amount = amount
        this.repayment = repayment
        this.weeklyRate = weeklyRate
    }
    @Composable override fun invoke(composectx: ComposeContext, composable: Composer, int: Int): ComposeResult {
        when (mode) {
            0 -> {
                VStack(alignment = HorizontalAlignment.leading, spacing = 20.0) {
                    ComposeBuilder(LoanSummary(loan, amount, repayment, weeklyRate, 1))
                }.Compose(composectx, composable, int and 0xe)
                return ComposeResult.ok
            }
            else -> {
                // The minus and plus actions change the loan view's amount and term, and the
                // values shown here are read back from that view on each composition.
                loan.actionRow("Kreditsumme", loan.bank.money(loan.loanAmount), { loan.decreaseAmount() }) { loan.increaseAmount() }.Compose(composectx, composable, int and 0xe)
                loan.actionRow("Laufzeit (Wochen)", loan.loanTerm.toString(), { loan.decreaseTerm() }) { loan.increaseTerm() }.Compose(composectx, composable, int and 0xe)
                // Int.max marks an amount without a credit limit
                val weeklyText = if (amount == Int.max) "—" else loan.bank.money(amount)
                // The interest rate is computed from the loan view's current loanAmount, not from
                // amount, and is shown per year.
                TributeFinanceView.statsCard(arrayOf<Tuple3<String, String, Color>>(Tuple3("Kreditwürdigkeit", weeklyText, Color.positiveColor), Tuple3("Zinssatz", "${loan.bank.creditRate(loan.loanAmount)} % p.a.", Color.accentColor), Tuple3("Rückzahlung", loan.bank.money(repayment), Color.negativeColor), Tuple3("Wöchentliche Rate", loan.bank.money(weeklyRate), Color.highlightColor))).Compose(composectx, composable, int and 0xe)
                loan.contentGroup().Compose(composectx, composable, int and 0xe)
                // The button passes this instance's amount, not the loan view's loanAmount, to
                // onBorrow, and it is at most 360.0 wide.
                TributeCardView("Kredit aufnehmen") { loan.onBorrow(amount) }.frame(maxWidth = 360.0).Compose(composectx, composable, int and 0xe)
                return ComposeResult.ok
            }
        }
    }
}
