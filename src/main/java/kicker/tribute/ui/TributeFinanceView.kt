/*
 * Shows a club's finance page and acts on it through the LeagueState: it reads capital, credit,
 * deposit and credit limit, and calls takeCredit, repayCredit, makeDeposit, transferMoney and
 * submitTotoAsync, reporting each outcome in one shared message line. Seven State fields are
 * swapped for their rememberSaveable instances in Evaluate before the body is built, so body and
 * every button action read the restored values. body shows one of three pages: the exchange when
 * exchangeOpen is set, the toto slip when totoOpen is set, and otherwise the figures with the
 * credit and transfer buttons. isTablet, read in each Evaluate, chooses between side-by-side rows
 * and stacked buttons with narrower columns.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import hello.skip.isTablet
import kicker.game.core.CreditText
import kicker.game.core.FinanceEngine
import kicker.game.core.TotoStake
import skip.lib.Array
import skip.lib.Task
import skip.lib.infinity
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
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
// football exchange (TributeExchangeView) where the edition has it; the toto slip and, in the hot seat, a transfer to
// another manager's club (as the phone's Finanzen has them).
class TributeFinanceView: View {
    private val viewModel: LeagueState
    private val onFinish: () -> Unit
    /**
     * The one chosen sum shared by the credit, deposit and transfer buttons; the constructor
     * replaces this 0 with 50,000 times moneyScale.
     */
    private var amount: State<Int> = State(0)
    /**
     * Term in weeks for credit and deposit; the Wochen button steps it by 5 and wraps to 10 from
     * 100 or more, e.g. 12, 17, …, 97, 102, then 10.
     */
    private var weeks: State<Int> = State(12)
    private var message: State<String> = State("")
    // The football exchange is open in place of the figures.
    private var exchangeOpen: State<Boolean> = State(false)
    // The toto slip is open in place of the figures: a 1 / X / 2 tip per pairing (-1 unset) and the stake.
    private var totoOpen: State<Boolean> = State(false)
    /**
     * Nine slots, the most pairings the toto form shows; a slot stays -1 until its 1, X or 2 is
     * tapped.
     */
    private var tips: State<Array<Int>> = State(Array(repeating = -1, count = 9))
    /**
     * Replaced in the constructor by TotoStake.start for the league's moneyScale.
     */
    private var stake: State<Int> = State(0)
    // Read from the environment on every evaluation. A phone's width breaks words in side-by-side buttons and beside
    // the tablet's label and pairing columns: there the buttons are stacked and the columns narrower.
    private var isTablet: Boolean = false

    /**
     * Only sets the first values: once rememberSaveable holds a saved State, Evaluate uses that
     * instead of the ones made here.
     */
    constructor(viewModel: LeagueState, onFinish: () -> Unit) {
        this.viewModel = viewModel.sref()
        this.onFinish = onFinish
        this.amount = State(50_000 * viewModel.moneyScale)
        this.stake = State(TotoStake.start(viewModel.moneyScale))
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The initializer runs only when nothing is saved yet. Assigning the remembered State back
        // to the field is what lets body and the closures it creates read and write the saved
        // instance.
        amount = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(amount) }.value
        weeks = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(weeks) }.value
        message = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(message) }.value
        exchangeOpen = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(exchangeOpen) }.value
        totoOpen = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(totoOpen) }.value
        tips = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Int>>, Any>) { mutableStateOf(tips) }.value
        stake = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(stake) }.value
        // Not saved, read again on every evaluation, so a change of environment re-lays the page.
        isTablet = EnvironmentValues.shared.isTablet
        // Must come after the seven assignments above, because this renders body with them.
        return super.Evaluate(context, options)
    }

    /**
     * Every sum on the page, including those in messages, is formatted with the league's currency
     * label.
     */
    private fun money(value: Int): String = FinanceEngine.formatMoney(value, viewModel.currencyLabel)

    override fun body(): View {
        // Checked before totoOpen, so if both flags were set the exchange page would win; its
        // Zurück clears only exchangeOpen.
        if (exchangeOpen.wrappedValue) {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("ANLEGEN").font(RetroFont.bold(28.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                    // The unbounded height lets the exchange list take the space between the title
                    // and Zurück and scroll within it.
                    ScrollView { -> TributeExchangeView(viewModel, false) }.frame(maxHeight = Double.infinity).Compose(composectx)
                    TributeButton("Zurück") { exchangeOpen.wrappedValue = false }.Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(24.0).frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.topLeading).background(TributeColors.backgroundColor)
        }
        if (totoOpen.wrappedValue) {
            return totoForm()
        }
        // Captured once for the +/- closures, so both steps use the same scale as the bounds.
        val scale = viewModel.moneyScale
        val credit = viewModel.ownCredit
        val deposit = viewModel.ownDeposit
        return VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text("FINANZEN").font(RetroFont.bold(28.0)).foregroundColor(TributeColors.highlightColor).frame(maxWidth = Double.infinity).Compose(composectx)
                row("Kapital", money(viewModel.ownCapital)).Compose(composectx)
                // A credit counts as running when its minimum is above 0; takeCredit applies the
                // same test before allowing a new one.
                row("Kredit", if (credit.minimum > 0) money(credit.minimum) else "-").Compose(composectx)
                row("Termingeld", if (deposit.amount > 0) "${money(deposit.amount)} (${deposit.weeks} Wo.)" else "-").Compose(composectx)
                row("Kreditwürdigkeit", money(viewModel.ownCreditLimit)).Compose(composectx)
                // Built once and composed in exactly one place: beside the amount on a tablet, at
                // the head of the stacked buttons on a phone.
                val weeksButton = TributeButton("Wochen") { weeks.wrappedValue = if (weeks.wrappedValue >= 100) 10 else weeks.wrappedValue + 5 }
                HStack(spacing = 12.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        TributeButton("-") { amount.wrappedValue = max(50_000 * scale, amount.wrappedValue - 50_000 * scale) }.Compose(composectx)
                        Text("${money(amount.wrappedValue)} / ${weeks.wrappedValue} Wo.").foregroundColor(TributeColors.plainColor).Compose(composectx)
                        // Capped at 5,000,000 times scale: with scale 1, 4,950,000 goes to
                        // 5,000,000 and stays there.
                        TributeButton("+") { amount.wrappedValue = min(5_000_000 * scale, amount.wrappedValue + 50_000 * scale) }.Compose(composectx)
                        if (isTablet) {
                            weeksButton.Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // One builder for the button group, wrapped below in an HStack on a tablet and a
                // VStack on a phone.
                val creditButtons = ComposeBuilder { composectx: ComposeContext ->
                    if (!isTablet) {
                        weeksButton.Compose(composectx)
                    }
                    TributeButton("Kredit aufnehmen") { takeCredit() }.Compose(composectx)
                    TributeButton("Kredit tilgen") {
                        // The message reads from repayCredit's Boolean alone; no reason for a
                        // refusal is available here.
                        message.wrappedValue = if (viewModel.repayCredit()) "Kredit vollständig getilgt." else "Tilgung nicht möglich."
                    }.Compose(composectx)
                    TributeButton("Termingeld anlegen") {
                        // A deposit uses the same amount and weeks as a credit, so setting one
                        // also sets the other.
                        message.wrappedValue = if (viewModel.makeDeposit(amount.wrappedValue, weeks.wrappedValue)) "Termingeld über ${money(amount.wrappedValue)} angelegt." else "Anlage nicht möglich."
                    }.Compose(composectx)
                    ComposeResult.ok
                }
                (if (isTablet) HStack(spacing = 12.0) { creditButtons } else VStack(spacing = 14.0) { creditButtons }).Compose(composectx)
                // Only leagues whose state reports supportsExchange get the button that opens the
                // exchange page.
                if (viewModel.supportsExchange) {
                    TributeButton("Anlegen") { exchangeOpen.wrappedValue = true }.Compose(composectx)
                }
                // Hot seat: the chosen amount goes to another manager's club.
                for (target in viewModel.transferTargets()) {
                    // One button per target. Any false result from transferMoney is reported as
                    // too little capital, whatever the cause.
                    TributeButton("An ${target.teamName} überweisen") {
                        message.wrappedValue = if (viewModel.transferMoney(target.teamID, amount.wrappedValue)) "${money(amount.wrappedValue)} an ${target.teamName} überwiesen." else "Nicht genug Kapital."
                    }.Compose(composectx)
                }
                // Opens the slip through openToto, which loads a pending ticket first.
                TributeButton("Fussballtoto spielen") { openToto() }.Compose(composectx)
                // The message stays shown until another action replaces it; openToto and the toto
                // Zurück clear it.
                if (!message.wrappedValue.isEmpty()) {
                    Text(message.wrappedValue).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                }
                // Pushes Zurück to the bottom of the full-height page.
                Spacer().Compose(composectx)
                // Leaves the page through the caller's callback; no state here is reset.
                TributeButton("Zurück", onFinish).Compose(composectx)
                ComposeResult.ok
            }
        }.padding(24.0).frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.topLeading).background(TributeColors.backgroundColor)
    }

    /**
     * Checks in order: a running credit, then the credit limit, then viewModel.takeCredit. With a
     * limit of 200,000 and an amount of 250,000 the refusal text is shown and takeCredit is never
     * called.
     */
    private fun takeCredit() {
        val limit = viewModel.ownCreditLimit
        message.wrappedValue = if (viewModel.ownCredit.minimum > 0) "Es läuft bereits ein Kredit. Erst tilgen!"
            else if (amount.wrappedValue > limit) CreditText.refusal(limit, money(limit))
            else if (viewModel.takeCredit(amount.wrappedValue, weeks.wrappedValue)) "Kredit über ${money(amount.wrappedValue)} aufgenommen."
            else "Kredit konnte nicht aufgenommen werden."
    }

    // A pending slip is shown with its tips and stake.
    private fun openToto() {
        // A ticket with a stake above 0 counts as pending, and its tips and stake are loaded;
        // otherwise the slip keeps whatever tips and stake the saved State holds.
        val ticket = viewModel.ownTotoTicket
        if (ticket.stake > 0) {
            tips.wrappedValue = ticket.tips.sref()
            stake.wrappedValue = ticket.stake
        }
        // Cleared so a finance message does not carry over onto the slip.
        message.wrappedValue = ""
        totoOpen.wrappedValue = true
    }

    private fun totoForm(): View = VStack(alignment = HorizontalAlignment.leading, spacing = 10.0) {
        ComposeBuilder { composectx: ComposeContext ->
            Text("FUSSBALLTOTO").font(RetroFont.bold(28.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
            val matches = viewModel.totoMatches()
            // Shows at most nine pairings; with fewer matches the unused tips stay -1 and the
            // submit button is hidden.
            for (row in 0 until min(9, matches.count)) {
                val match = matches[row]
                HStack(spacing = 8.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("${match.homeName} - ${match.awayName}").foregroundColor(TributeColors.plainColor).frame(width = if (isTablet) 420.0 else 180.0, alignment = Alignment.leading).Compose(composectx)
                        // Tip 1 is a home win, 0 a draw and 2 an away win; the chosen one is bracketed.
                        for ((tip, label) in listOf(1 to "1", 0 to "X", 2 to "2")) {
                            // The array is copied, changed at this row and assigned back whole, so
                            // the State's setter runs with a new value; tapping the bracketed tip
                            // again keeps it.
                            TributeButton(if (tips.wrappedValue[row] == tip) "[$label]" else label) { tips.wrappedValue = tips.wrappedValue.sref().also { it[row] = tip } }.frame(width = if (isTablet) 80.0 else 50.0).Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            // Built once: shown in the stake row on a tablet and below it on a phone, and only
            // when nine matches exist.
            val submitButton = TributeButton("Schein abgeben") { submitToto() }
            HStack(spacing = 12.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    TributeButton("-") { stake.wrappedValue = TotoStake.down(stake.wrappedValue, viewModel.moneyScale) }.Compose(composectx)
                    Text("Einsatz ${money(stake.wrappedValue)}").foregroundColor(TributeColors.plainColor).Compose(composectx)
                    TributeButton("+") { stake.wrappedValue = TotoStake.up(stake.wrappedValue, viewModel.moneyScale) }.Compose(composectx)
                    if (isTablet && matches.count >= 9) {
                        submitButton.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
            if (!isTablet && matches.count >= 9) {
                submitButton.Compose(composectx)
            }
            if (!message.wrappedValue.isEmpty()) {
                Text(message.wrappedValue).foregroundColor(TributeColors.highlightColor).Compose(composectx)
            }
            // Closes the slip and clears the message; the tips and stake stay in State for the
            // next opening.
            TributeButton("Zurück") { message.wrappedValue = ""; totoOpen.wrappedValue = false }.Compose(composectx)
            ComposeResult.ok
        }
    }.padding(24.0).frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.topLeading).background(TributeColors.backgroundColor)

    // The solo repository's totoRefusal gives the first refusal; the stake is booked by submitTotoAsync.
    private fun submitToto() {
        // Tips and stake are captured before the async task, so taps made while it runs do not
        // change what is submitted.
        val slip = tips.wrappedValue.sref()
        val amount = stake.wrappedValue
        // The refusal check runs only when the state is a GameRepository with a current manager
        // and an own team; in any other case refusal is null and the slip is submitted directly.
        val repo = viewModel as? GameRepository
        val refusal = repo?.currentManagerID?.let { m -> repo.ownTeamID()?.let { t -> repo.totoRefusal(m, t, slip, amount) } }
        // A refusal is shown and stops the submission before any task starts.
        if (refusal != null) {
            message.wrappedValue = refusal
            return
        }
        // Runs on the main actor, so the message is written there once submitTotoAsync returns;
        // the slip stays open to show the outcome.
        Task(isMainActor = true) { ->
            message.wrappedValue = if (viewModel.submitTotoAsync(slip, amount)) "Tippschein abgegeben. Auswertung am nächsten Liga-Spieltag." else "Tippschein konnte nicht abgegeben werden."
        }
    }

    /**
     * The label column has a fixed width of 260 on a tablet and 150 on a phone, so all values
     * start at the same offset.
     */
    private fun row(label: String, value: String): View {
        return HStack(spacing = 8.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.bold(18.0)).foregroundColor(TributeColors.accentColor).frame(width = if (isTablet) 260.0 else 150.0, alignment = Alignment.leading).Compose(composectx)
                Text(value).font(RetroFont.body(18.0)).foregroundColor(TributeColors.plainColor).Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
