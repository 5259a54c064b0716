package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.CreditText
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

// TeamSetupView is missing from the first commit: written from its callers (SoloFinanceView's phone content,
// the lowered pieces PhoneNavThunk / CreditRepayAction / TransferAction / TeamSetupThunk): the classic phone
// "Finanzen" screen. Overview of capital, credit and deposit; take a credit (amount, weeks), repay it, put money
// on deposit, transfer money to another manager's club. Every action goes through the repository's per-team calls
// and shows the result or the refusal.
class TeamSetupView: View {
    val club: GameRepository
    val onBack: () -> Unit
    var screen: State<String> = State("menu")
    var amount: State<Int> = State(0)
    var weeks: State<Int> = State(0)
    var targetIndex: State<Int> = State(0)
    var message: State<String> = State("")

    constructor(club: GameRepository, onBack: () -> Unit) {
        this.club = club.sref()
        this.onBack = onBack
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        screen = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(screen) }.value
        amount = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(amount) }.value
        weeks = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(weeks) }.value
        targetIndex = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(targetIndex) }.value
        message = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(message) }.value
        return super.Evaluate(context, options)
    }

    private val teamID: UUID?
        get() = club.ownTeamID()

    private val scale: Int
        get() = club.moneyScale

    private fun money(value: Int): String = club.formatMoney(value)

    // The forms start at the classic defaults: credit 50.000 over 12 weeks, deposit 10.000 over 13 weeks.
    fun open(value: String) {
        message.wrappedValue = ""
        targetIndex.wrappedValue = 0
        when (value) {
            "credit" -> { amount.wrappedValue = 50_000 * scale; weeks.wrappedValue = 12 }
            "deposit" -> { amount.wrappedValue = 10_000 * scale; weeks.wrappedValue = 13 }
            "transfer" -> { amount.wrappedValue = 10_000 * scale; weeks.wrappedValue = 0 }
            else -> { amount.wrappedValue = 0; weeks.wrappedValue = 0 }
        }
        screen.wrappedValue = value
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("FINANZEN").retroLabel().Compose(composectx)
                    val tid = teamID
                    if (tid != null) {
                        figures(tid).Compose(composectx)
                        when (screen.wrappedValue) {
                            "credit" -> creditForm(tid).Compose(composectx)
                            "repay" -> repayForm(tid).Compose(composectx)
                            "deposit" -> depositForm(tid).Compose(composectx)
                            "transfer" -> transferForm(tid).Compose(composectx)
                            else -> menu().Compose(composectx)
                        }
                    }
                    if (!message.wrappedValue.isEmpty()) {
                        Text(message.wrappedValue).foregroundColor(AppColors.AMBER).multilineTextAlignment(TextAlignment.center)
                            .padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 8.0).Compose(composectx)
                    }
                    Spacer(0.0).Compose(composectx)
                    TextButton("Zurück") { if (screen.wrappedValue == "menu") onBack() else open("menu") }
                        .frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(skip.ui.Color.screenBackground).Compose(composectx)
        }
    }

    private fun figures(tid: UUID): View = ComposeBuilder { composectx: ComposeContext ->
        val credit = club.creditOf(tid)
        val deposit = club.depositOf(tid)
        VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) {
            ComposeBuilder { composectx: ComposeContext ->
                row("Kapital", money(club.capitalOf(tid))).Compose(composectx)
                row("Kredit", if (credit.element0 > 0) "${money(credit.element0)} (${credit.element1} Wo.)" else "-").Compose(composectx)
                row("Termingeld", if (deposit.element0 > 0) "${money(deposit.element0)} (${deposit.element1} Wo.)" else "-").Compose(composectx)
                ComposeResult.ok
            }
        }.padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 10.0).Compose(composectx)
        ComposeResult.ok
    }

    private fun menu(): View = ComposeBuilder { composectx: ComposeContext ->
        CampSelectionView.plainButton("Kredit aufnehmen") { open("credit") }.Compose(composectx)
        CampSelectionView.plainButton("Kredit zurückzahlen") { open("repay") }.Compose(composectx)
        CampSelectionView.plainButton("Termingeld anlegen") { open("deposit") }.Compose(composectx)
        if (!targets().isEmpty) {
            CampSelectionView.plainButton("Geld transferieren") { open("transfer") }.Compose(composectx)
        }
        ComposeResult.ok
    }

    private fun creditForm(tid: UUID): View = ComposeBuilder { composectx: ComposeContext ->
        val limit = club.creditworthinessOf(tid)
        row("Kreditwürdigkeit", money(limit)).padding(Edge.Set.horizontal, 20.0).Compose(composectx)
        stepper("Betrag", money(amount.wrappedValue), { amount.wrappedValue = max(50_000 * scale, amount.wrappedValue - 50_000 * scale) }, { amount.wrappedValue = min(5_000_000 * scale, amount.wrappedValue + 50_000 * scale) }).Compose(composectx)
        stepper("Laufzeit (Wochen)", "${weeks.wrappedValue}", { weeks.wrappedValue = max(10, weeks.wrappedValue - 5) }, { weeks.wrappedValue = min(100, weeks.wrappedValue + 5) }).Compose(composectx)
        row("Wöchentliche Rate", money(club.creditWeeklyPayment(amount.wrappedValue, weeks.wrappedValue))).padding(Edge.Set.horizontal, 20.0).Compose(composectx)
        TextButton("Aufnehmen") { takeCredit(tid) }.frame(maxWidth = 220.0).padding(Edge.Set.top, 10.0).Compose(composectx)
        ComposeResult.ok
    }

    fun takeCredit(tid: UUID) {
        val limit = club.creditworthinessOf(tid)
        message.wrappedValue = if (club.creditOf(tid).element0 > 0) "Es läuft bereits ein Kredit. Erst tilgen!"
            else if (amount.wrappedValue > limit) CreditText.refusal(limit, money(limit))
            else if (club.takeCreditFor(amount.wrappedValue, weeks.wrappedValue, tid)) "Kredit über ${money(amount.wrappedValue)} aufgenommen."
            else "Kredit konnte nicht aufgenommen werden."
    }

    private fun repayForm(tid: UUID): View = ComposeBuilder { composectx: ComposeContext ->
        val credit = club.creditOf(tid)
        if (credit.element0 > 0) {
            row("Offener Kredit", money(credit.element0)).padding(Edge.Set.horizontal, 20.0).Compose(composectx)
            TextButton("Komplett tilgen") { repay(tid) }.frame(maxWidth = 220.0).padding(Edge.Set.top, 10.0).Compose(composectx)
        } else {
            Text("Es läuft kein Kredit.").foregroundColor(AppColors.GREEN).padding(20.0).Compose(composectx)
        }
        ComposeResult.ok
    }

    fun repay(tid: UUID) {
        message.wrappedValue = if (club.capitalOf(tid) < club.creditOf(tid).element0) "Nicht genug Kapital zum Tilgen!"
            else if (club.repayCreditFor(tid)) "Kredit vollständig getilgt."
            else "Tilgung nicht möglich."
    }

    private fun depositForm(tid: UUID): View = ComposeBuilder { composectx: ComposeContext ->
        stepper("Anlagebetrag", money(amount.wrappedValue), { amount.wrappedValue = max(10_000 * scale, amount.wrappedValue - 10_000 * scale) }, { amount.wrappedValue = amount.wrappedValue + 10_000 * scale }).Compose(composectx)
        stepper("Laufzeit (Wochen)", "${weeks.wrappedValue}", { weeks.wrappedValue = max(5, weeks.wrappedValue - 5) }, { weeks.wrappedValue = min(60, weeks.wrappedValue + 5) }).Compose(composectx)
        row("Erwarteter Ertrag", money(kicker.game.core.FinanceEngine.depositInterest(amount.wrappedValue, weeks.wrappedValue, scale))).padding(Edge.Set.horizontal, 20.0).Compose(composectx)
        TextButton("Anlegen") { deposit(tid) }.frame(maxWidth = 220.0).padding(Edge.Set.top, 10.0).Compose(composectx)
        ComposeResult.ok
    }

    fun deposit(tid: UUID) {
        message.wrappedValue = if (club.depositOf(tid).element0 > 0) "Es läuft bereits eine Anlage."
            else if (club.capitalOf(tid) < amount.wrappedValue) "Nicht genug Kapital."
            else if (club.makeDepositFor(amount.wrappedValue, weeks.wrappedValue, tid)) "Termingeld über ${money(amount.wrappedValue)} angelegt."
            else "Anlage nicht möglich."
    }

    // The other managers' clubs (hot seat).
    private fun targets(): Array<UUID> {
        val tid = teamID ?: return arrayOf()
        return club.otherManagers(tid).map { it.teamID }
    }

    private fun transferForm(tid: UUID): View = ComposeBuilder { composectx: ComposeContext ->
        val list = targets()
        val target = list[targetIndex.wrappedValue % list.count]
        stepper("Empfänger", club.teamNameOf(target), { targetIndex.wrappedValue = (targetIndex.wrappedValue + list.count - 1) % list.count }, { targetIndex.wrappedValue = (targetIndex.wrappedValue + 1) % list.count }).Compose(composectx)
        stepper("Betrag", money(amount.wrappedValue), { amount.wrappedValue = max(10_000 * scale, amount.wrappedValue - 10_000 * scale) }, { amount.wrappedValue = amount.wrappedValue + 10_000 * scale }).Compose(composectx)
        TextButton("Überweisen") {
            message.wrappedValue = if (club.transferMoneyBetween(tid, target, amount.wrappedValue)) "${money(amount.wrappedValue)} an ${club.teamNameOf(target)} überwiesen." else "Nicht genug Kapital."
        }.frame(maxWidth = 220.0).padding(Edge.Set.top, 10.0).Compose(composectx)
        ComposeResult.ok
    }

    private fun row(label: String, value: String): View {
        return HStack(spacing = 6.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).foregroundColor(AppColors.TEAL).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                Text(value).foregroundColor(AppColors.WHITE).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFontHolder.bold(14.0))
    }

    private fun stepper(label: String, value: String, onMinus: () -> Unit, onPlus: () -> Unit): View {
        return HStack(spacing = 8.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).foregroundColor(AppColors.TEAL).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.7).Compose(composectx)
                Button(action = onMinus, label = { CampSelectionView.stepperLabel("-") }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                Text(value).foregroundColor(AppColors.WHITE).frame(width = 120.0, alignment = Alignment.center).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                Button(action = onPlus, label = { CampSelectionView.stepperLabel("+") }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFontHolder.bold(14.0)).padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 6.0)
    }
}
