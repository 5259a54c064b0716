package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.CreditText
import kicker.game.core.FinanceEngine
import skip.lib.infinity
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

// TributeFinanceView is missing from the first commit: written from its caller (SoloFinanceView's tablet
// content in the tribute edition): the finance page in the tribute look. Capital, credit and deposit figures;
// a credit of the chosen amount and weeks, its repayment and a deposit, through the LeagueState calls; the
// football exchange (TributeExchangeView) where the edition has it.
class TributeFinanceView: View {
    private val viewModel: LeagueState
    private val onFinish: () -> Unit
    private var amount: State<Int> = State(0)
    private var weeks: State<Int> = State(12)
    private var message: State<String> = State("")
    // The football exchange is open in place of the figures.
    private var exchangeOpen: State<Boolean> = State(false)

    constructor(viewModel: LeagueState, onFinish: () -> Unit) {
        this.viewModel = viewModel.sref()
        this.onFinish = onFinish
        this.amount = State(50_000 * viewModel.moneyScale)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        amount = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(amount) }.value
        weeks = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(weeks) }.value
        message = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(message) }.value
        exchangeOpen = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(exchangeOpen) }.value
        return super.Evaluate(context, options)
    }

    private fun money(value: Int): String = FinanceEngine.formatMoney(value, viewModel.currencyLabel)

    override fun body(): View {
        if (exchangeOpen.wrappedValue) {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("ANLEGEN").font(RetroFont.bold(28.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                    ScrollView { -> TributeExchangeView(viewModel, false) }.frame(maxHeight = Double.infinity).Compose(composectx)
                    TributeButton("Zurück") { exchangeOpen.wrappedValue = false }.Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(24.0).frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.topLeading)
        }
        val scale = viewModel.moneyScale
        val credit = viewModel.ownCredit
        val deposit = viewModel.ownDeposit
        return VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text("FINANZEN").font(RetroFont.bold(28.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                row("Kapital", money(viewModel.ownCapital)).Compose(composectx)
                row("Kredit", if (credit.minimum > 0) money(credit.minimum) else "-").Compose(composectx)
                row("Termingeld", if (deposit.amount > 0) "${money(deposit.amount)} (${deposit.weeks} Wo.)" else "-").Compose(composectx)
                row("Kreditwürdigkeit", money(viewModel.ownCreditLimit)).Compose(composectx)
                HStack(spacing = 12.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        TributeButton("-") { amount.wrappedValue = max(50_000 * scale, amount.wrappedValue - 50_000 * scale) }.Compose(composectx)
                        Text("${money(amount.wrappedValue)} / ${weeks.wrappedValue} Wo.").foregroundColor(TributeColors.plainColor).Compose(composectx)
                        TributeButton("+") { amount.wrappedValue = min(5_000_000 * scale, amount.wrappedValue + 50_000 * scale) }.Compose(composectx)
                        TributeButton("Wochen") { weeks.wrappedValue = if (weeks.wrappedValue >= 100) 10 else weeks.wrappedValue + 5 }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                HStack(spacing = 12.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        TributeButton("Kredit aufnehmen") { takeCredit() }.Compose(composectx)
                        TributeButton("Kredit tilgen") {
                            message.wrappedValue = if (viewModel.repayCredit()) "Kredit vollständig getilgt." else "Tilgung nicht möglich."
                        }.Compose(composectx)
                        TributeButton("Termingeld anlegen") {
                            message.wrappedValue = if (viewModel.makeDeposit(amount.wrappedValue, weeks.wrappedValue)) "Termingeld über ${money(amount.wrappedValue)} angelegt." else "Anlage nicht möglich."
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                if (viewModel.supportsExchange) {
                    TributeButton("Anlegen") { exchangeOpen.wrappedValue = true }.Compose(composectx)
                }
                if (!message.wrappedValue.isEmpty()) {
                    Text(message.wrappedValue).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                }
                Spacer().Compose(composectx)
                TributeButton("Zurück", onFinish).Compose(composectx)
                ComposeResult.ok
            }
        }.padding(24.0).frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.topLeading)
    }

    private fun takeCredit() {
        val limit = viewModel.ownCreditLimit
        message.wrappedValue = if (viewModel.ownCredit.minimum > 0) "Es läuft bereits ein Kredit. Erst tilgen!"
            else if (amount.wrappedValue > limit) CreditText.refusal(limit, money(limit))
            else if (viewModel.takeCredit(amount.wrappedValue, weeks.wrappedValue)) "Kredit über ${money(amount.wrappedValue)} aufgenommen."
            else "Kredit konnte nicht aufgenommen werden."
    }

    private fun row(label: String, value: String): View {
        return HStack(spacing = 8.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.bold(18.0)).foregroundColor(TributeColors.accentColor).frame(width = 260.0, alignment = Alignment.leading).Compose(composectx)
                Text(value).font(RetroFont.body(18.0)).foregroundColor(TributeColors.plainColor).Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
