/*
 * Shows the finance screen for the club's own team. It displays capital, credit and term deposit,
 * then switches between a menu and forms for taking or repaying a credit, making a term deposit,
 * transferring money to other managers' clubs, the football exchange and a toto tip slip. Each
 * form edits local State values through clamped steppers. Its action button asks the
 * GameRepository to book the operation and writes the outcome into that form's message string.
 * Forms should be entered through open(), which clears every message and sets the form's defaults
 * before switching _screen. Evaluate rebinds each State field to a rememberSaveable copy, so
 * values survive recomposition.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.CreditText
import kicker.game.core.FinanceEngine
import kicker.game.core.TotoStake
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.TributeExchangeView
import kicker.tribute.ui.retroHighlight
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
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/**
 * Every State field below starts with a placeholder. The constructor replaces the money values
 * with scaled ones, and Evaluate then replaces each field with its remembered State on every
 * composition.
 */
class ClassicFinanceView : View {
    /**
     * Holds the strings that body() switches on; any value it does not list falls through to the
     * menu.
     */
    var _screen: State<String> = State("menu")
    var _loanAmount: State<Int> = State(100000)
    var _loanTerm: State<Int> = State(30)
    var _loanMessage: State<String> = State("")
    var _interestMessage: State<String> = State("")
    var _depositAmount: State<Int> = State(100000)
    var _depositTerm: State<Int> = State(20)
    var _depositMessage: State<String> = State("")
    var _sharesOwned: State<Int> = State(0)
    var _stockBudget: State<Int> = State(50000)
    var _stockMessage: State<String> = State("")
    // One entry per row; -1 means nothing has been picked in that row yet.
    var _choices: State<Array<Int>> = State(arrayOf(-1, -1, -1, -1, -1, -1, -1, -1, -1))
    var _stake: State<Int> = State(5000)
    var _stakeMessage: State<String> = State("")
    var _confirmShown: State<Boolean> = State(false)
    var _infoShown: State<Boolean> = State(false)
    /**
     * Besides the getter below, open("transfer") resets this to 0 so the recipient list starts at
     * its first entry.
     */
    var _roundIndex: State<Int> = State(0)
    val club: GameRepository
    val onClose: () -> Unit

    constructor(club: GameRepository, onClose: () -> Unit) {
        this.club = club.sref()
        this.onClose = onClose
        // All amounts follow the club's money scale.
        val moneyScale = club.moneyScale
        // With moneyScale 2, loan and deposit start at 200000 and the stock budget at 100000;
        // open() overwrites these again when the matching form is entered.
        val startAmount = 100000 * moneyScale
        _loanAmount = State(startAmount)
        _depositAmount = State(startAmount)
        _stockBudget = State(50000 * moneyScale)
        _stake = State(TotoStake.start(moneyScale))
    }

    val roundIndex: Int
        get() = _roundIndex.wrappedValue

    val stake: Int
        get() = _stake.wrappedValue

    /**
     * The closure given to sref assigns the array back to _choices, which is how the in-place
     * write in choiceCell reaches the State.
     */
    val choices: Array<Int>
        get() = _choices.wrappedValue.sref({ _choices.wrappedValue = it })

    val stockBudget: Int
        get() = _stockBudget.wrappedValue

    /**
     * Each rememberSaveable call stores the current State object on first composition and returns
     * the stored one afterwards, and the field is rebound to it. Compose matches remembered slots
     * by call position, so these calls must keep their order and must not be made conditional.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        val rememberedScreen by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_screen) }
        _screen = rememberedScreen
        val rememberedLoanAmount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_loanAmount) }
        _loanAmount = rememberedLoanAmount
        val rememberedLoanTerm by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_loanTerm) }
        _loanTerm = rememberedLoanTerm
        val rememberedLoanMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_loanMessage) }
        _loanMessage = rememberedLoanMessage
        val rememberedInterestMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_interestMessage) }
        _interestMessage = rememberedInterestMessage
        val rememberedDepositAmount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_depositAmount) }
        _depositAmount = rememberedDepositAmount
        val rememberedDepositTerm by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_depositTerm) }
        _depositTerm = rememberedDepositTerm
        val rememberedDepositMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_depositMessage) }
        _depositMessage = rememberedDepositMessage
        val rememberedSharesOwned by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_sharesOwned) }
        _sharesOwned = rememberedSharesOwned
        val rememberedStockBudget by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_stockBudget) }
        _stockBudget = rememberedStockBudget
        val rememberedStockMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_stockMessage) }
        _stockMessage = rememberedStockMessage
        val rememberedChoices by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Int>>, Any>) { mutableStateOf(_choices) }
        _choices = rememberedChoices
        val rememberedStake by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_stake) }
        _stake = rememberedStake
        val rememberedStakeMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_stakeMessage) }
        _stakeMessage = rememberedStakeMessage
        val rememberedConfirmShown by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_confirmShown) }
        _confirmShown = rememberedConfirmShown
        val rememberedInfoShown by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_infoShown) }
        _infoShown = rememberedInfoShown
        val rememberedRoundIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_roundIndex) }
        _roundIndex = rememberedRoundIndex
        // Renders body() only after every field points at its remembered State.
        return super.Evaluate(context, options)
    }

    fun setLoanMessage(message: String) {
        _loanMessage.wrappedValue = message
    }

    fun setDepositMessage(message: String) {
        _depositMessage.wrappedValue = message
    }

    fun setScreen(screen: String) {
        _screen.wrappedValue = screen
    }

    fun setStakeMessage(message: String) {
        _stakeMessage.wrappedValue = message
    }

    fun setStockMessage(message: String) {
        _stockMessage.wrappedValue = message
    }

    /**
     * Shows "X" when the row's stored tip equals value. Tapping writes value into that row and
     * replaces any earlier tip, so each row holds at most one tip. Example: tapping the middle
     * cell of row 3 sets choices[3] to 0. Tapping the selected cell again leaves it selected, so a
     * tip cannot be cleared back to -1 here.
     */
    fun choiceCell(row: Int, value: Int): View {
        val isSelected = choices[row] == value
        return Button(action = { choices[row] = value }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(if (isSelected) "X" else "").Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain).frame(width = 40.0, alignment = Alignment.center)
    }

    /**
     * The club's figures, then the form _screen names ("menu", "take", "repay", "deposit",
     * "transfer", "toto", "exchange"). The back button leaves the screen from the menu and returns to the menu
     * from a form.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(if (_screen.wrappedValue == "toto") "FUSSBALLTOTO" else if (_screen.wrappedValue == "exchange") "ANLEGEN" else "FINANZEN").retroLabel().Compose(composectx)
                    val tid = club.ownTeamID()
                    // Without an own team, only the title, the spacer and the back button are
                    // drawn.
                    if (tid != null) {
                        // The figures are hidden on the toto and exchange screens to leave room
                        // for their lists.
                        if (_screen.wrappedValue != "toto" && _screen.wrappedValue != "exchange") {
                            figures(tid).Compose(composectx)
                        }
                        when (_screen.wrappedValue) {
                            "take" -> creditForm(tid).Compose(composectx)
                            "repay" -> repayForm(tid).Compose(composectx)
                            "deposit" -> depositForm(tid).Compose(composectx)
                            "transfer" -> transferForm(tid).Compose(composectx)
                            "toto" -> totoForm().Compose(composectx)
                            "exchange" -> ScrollView { -> TributeExchangeView(club, true) }.Compose(composectx)
                            else -> menu().Compose(composectx)
                        }
                    }
                    // The exchange's and the toto slip's lists take the free height themselves.
                    if (_screen.wrappedValue != "exchange" && _screen.wrappedValue != "toto") {
                        Spacer(0.0).Compose(composectx)
                    }
                    // The toto form draws its own back button next to its submit button, so the
                    // shared one is left out there.
                    if (_screen.wrappedValue != "toto") {
                        backButton().frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.screenBackground).Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * From the menu this leaves the whole screen through onClose. From any form it only returns to
     * the menu; the form's message stays set until open() clears it on the next entry.
     */
    private fun backButton(): View = TextButton("Zur\u00fcck") { if (_screen.wrappedValue == "menu") onClose() else setScreen("menu") }

    private val scale: Int
        get() = club.moneyScale

    private fun money(value: Int): String = club.formatMoney(value)

    // The forms start at the classic defaults: credit 50.000 over 12 weeks, deposit 10.000 over
    // 13 weeks, transfer 10.000; a pending toto slip is shown with its tips and stake.
    fun open(value: String) {
        // Clears the results of earlier visits, so a form never opens showing an old outcome.
        setLoanMessage(""); setDepositMessage(""); setStakeMessage(""); setStockMessage(""); _interestMessage.wrappedValue = ""
        when (value) {
            "take" -> { _loanAmount.wrappedValue = 50_000 * scale; _loanTerm.wrappedValue = 12 }
            "deposit" -> { _depositAmount.wrappedValue = 10_000 * scale; _depositTerm.wrappedValue = 13 }
            "transfer" -> { _stockBudget.wrappedValue = 10_000 * scale; _roundIndex.wrappedValue = 0 }
            "toto" -> {
                val ticket = club.ownTotoTicket
                // Only a ticket with a positive stake is loaded into the slip; otherwise the slip
                // keeps whatever tips and stake the State already holds.
                if (ticket.stake > 0) {
                    _choices.wrappedValue = ticket.tips.sref()
                    _stake.wrappedValue = ticket.stake
                }
            }
        }
        setScreen(value)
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
        plainButton("Kredit aufnehmen") { open("take") }.Compose(composectx)
        plainButton("Kredit zur\u00fcckzahlen") { open("repay") }.Compose(composectx)
        // Clubs with the football exchange invest there; the others get the term deposit.
        if (club.supportsExchange) {
            plainButton("Anlegen") { open("exchange") }.Compose(composectx)
        } else {
            plainButton("Termingeld anlegen") { open("deposit") }.Compose(composectx)
        }
        // The transfer entry appears only when other managers' clubs exist; transferForm relies on
        // at least one target for its modulo arithmetic.
        if (!targets().isEmpty) {
            plainButton("Geld transferieren") { open("transfer") }.Compose(composectx)
        }
        plainButton("Fussballtoto spielen") { open("toto") }.Compose(composectx)
        ComposeResult.ok
    }

    private fun message(text: String): View = ComposeBuilder { composectx: ComposeContext ->
        if (!text.isEmpty()) {
            Text(text).foregroundColor(AppColors.AMBER).multilineTextAlignment(TextAlignment.center)
                .padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 8.0).Compose(composectx)
        }
        ComposeResult.ok
    }

    private fun creditForm(tid: UUID): View = ComposeBuilder { composectx: ComposeContext ->
        val limit = club.creditworthinessOf(tid)
        row("Kreditw\u00fcrdigkeit", money(limit)).padding(Edge.Set.horizontal, 20.0).Compose(composectx)
        // The amount moves in steps of 50000 × scale between 50000 × scale and 5000000 × scale.
        // With scale 1, 100000 minus gives 50000, and a second minus stays at 50000.
        stepper("Betrag", money(loanAmount), { _loanAmount.wrappedValue = max(50_000 * scale, loanAmount - 50_000 * scale) }, { _loanAmount.wrappedValue = min(5_000_000 * scale, loanAmount + 50_000 * scale) }).Compose(composectx)
        // The term moves in steps of 5 between 10 and 100. From 12 the plus steps reach 97 and
        // then clamp to 100.
        stepper("Laufzeit (Wochen)", "${loanTerm}", { _loanTerm.wrappedValue = max(10, loanTerm - 5) }, { _loanTerm.wrappedValue = min(100, loanTerm + 5) }).Compose(composectx)
        // The weekly rate is recomputed on every render from the current amount and term.
        row("W\u00f6chentliche Rate", money(club.creditWeeklyPayment(loanAmount, loanTerm))).padding(Edge.Set.horizontal, 20.0).Compose(composectx)
        TextButton("Aufnehmen") { takeCredit(tid) }.frame(maxWidth = 220.0).padding(Edge.Set.top, 10.0).Compose(composectx)
        message(_loanMessage.wrappedValue).Compose(composectx)
        ComposeResult.ok
    }

    /**
     * Checks run in order and the first match sets the message: a running credit, then an amount
     * above the limit, and only then the booking in the repository. Example: limit 80000 and
     * amount 100000 gives the refusal text from CreditText without calling takeCreditFor.
     */
    fun takeCredit(tid: UUID) {
        val limit = club.creditworthinessOf(tid)
        setLoanMessage(if (club.creditOf(tid).element0 > 0) "Es l\u00e4uft bereits ein Kredit. Erst tilgen!"
            else if (loanAmount > limit) CreditText.refusal(limit, money(limit))
            else if (club.takeCreditFor(loanAmount, loanTerm, tid)) "Kredit \u00fcber ${money(loanAmount)} aufgenommen."
            else "Kredit konnte nicht aufgenommen werden.")
    }

    /**
     * The repayment result goes into _interestMessage, not _loanMessage, so it stays separate from
     * the credit form's message.
     */
    private fun repayForm(tid: UUID): View = ComposeBuilder { composectx: ComposeContext ->
        val credit = club.creditOf(tid)
        if (credit.element0 > 0) {
            row("Offener Kredit", money(credit.element0)).padding(Edge.Set.horizontal, 20.0).Compose(composectx)
            TextButton("Komplett tilgen") { repay(tid) }.frame(maxWidth = 220.0).padding(Edge.Set.top, 10.0).Compose(composectx)
        } else {
            Text("Es l\u00e4uft kein Kredit.").foregroundColor(AppColors.GREEN).padding(20.0).Compose(composectx)
        }
        message(_interestMessage.wrappedValue).Compose(composectx)
        ComposeResult.ok
    }

    fun repay(tid: UUID) {
        // Refuses when capital is below the open credit, for example capital 30000 against credit
        // 50000. Otherwise the repository is asked to repay the whole credit at once.
        _interestMessage.wrappedValue = if (club.capitalOf(tid) < club.creditOf(tid).element0) "Nicht genug Kapital zum Tilgen!"
            else if (club.repayCreditFor(tid)) "Kredit vollst\u00e4ndig getilgt."
            else "Tilgung nicht m\u00f6glich."
    }

    private fun depositForm(tid: UUID): View = ComposeBuilder { composectx: ComposeContext ->
        stepper("Anlagebetrag", money(depositAmount), { _depositAmount.wrappedValue = max(10_000 * scale, depositAmount - 10_000 * scale) }, { _depositAmount.wrappedValue = depositAmount + 10_000 * scale }).Compose(composectx)
        // The term moves in steps of 5 between 5 and 60. From the default 13, minus gives 8 and
        // then 5, and plus gives 18.
        stepper("Laufzeit (Wochen)", "${depositTerm}", { _depositTerm.wrappedValue = max(5, depositTerm - 5) }, { _depositTerm.wrappedValue = min(60, depositTerm + 5) }).Compose(composectx)
        // The expected yield comes from FinanceEngine for the current amount, term and scale, and
        // is refreshed on each render.
        row("Erwarteter Ertrag", money(FinanceEngine.depositInterest(depositAmount, depositTerm, scale))).padding(Edge.Set.horizontal, 20.0).Compose(composectx)
        TextButton("Anlegen") { deposit(tid) }.frame(maxWidth = 220.0).padding(Edge.Set.top, 10.0).Compose(composectx)
        message(_depositMessage.wrappedValue).Compose(composectx)
        ComposeResult.ok
    }

    /**
     * The first matching condition wins: a running deposit, then too little capital, and only then
     * the booking with makeDepositFor.
     */
    fun deposit(tid: UUID) {
        setDepositMessage(if (club.depositOf(tid).element0 > 0) "Es l\u00e4uft bereits eine Anlage."
            else if (club.capitalOf(tid) < depositAmount) "Nicht genug Kapital."
            else if (club.makeDepositFor(depositAmount, depositTerm, tid)) "Termingeld \u00fcber ${money(depositAmount)} angelegt."
            else "Anlage nicht m\u00f6glich.")
    }

    // The other managers' clubs (hot seat).
    private fun targets(): Array<UUID> {
        // Without an own team there are no targets, which also hides the transfer entry in the
        // menu.
        val tid = club.ownTeamID() ?: return arrayOf()
        return club.otherManagers(tid).map { it.teamID }
    }

    // The transfer form keeps its recipient in _roundIndex and its amount in _stockBudget.
    private fun transferForm(tid: UUID): View = ComposeBuilder { composectx: ComposeContext ->
        val list = targets()
        // The modulo keeps a stored index valid if the target list has become shorter since it was
        // set.
        val target = list[roundIndex % list.count]
        // The minus step adds list.count before subtracting so the result never goes negative.
        // Example: with 3 targets, index 0 wraps to (0 + 3 − 1) % 3 = 2, the last target.
        stepper("Empf\u00e4nger", club.teamNameOf(target), { _roundIndex.wrappedValue = (roundIndex + list.count - 1) % list.count }, { _roundIndex.wrappedValue = (roundIndex + 1) % list.count }).Compose(composectx)
        // The amount has a floor of 10000 × scale but no ceiling; the repository decides whether
        // the capital covers it.
        stepper("Betrag", money(stockBudget), { _stockBudget.wrappedValue = max(10_000 * scale, stockBudget - 10_000 * scale) }, { _stockBudget.wrappedValue = stockBudget + 10_000 * scale }).Compose(composectx)
        TextButton("\u00dcberweisen") {
            // Any false result from transferMoneyBetween is reported as too little capital.
            setStockMessage(if (club.transferMoneyBetween(tid, target, stockBudget)) "${money(stockBudget)} an ${club.teamNameOf(target)} \u00fcberwiesen." else "Nicht genug Kapital.")
        }.frame(maxWidth = 220.0).padding(Edge.Set.top, 10.0).Compose(composectx)
        message(_stockMessage.wrappedValue).Compose(composectx)
        ComposeResult.ok
    }

    // The tip slip: nine pairings of the next league matchday, a 1 / X / 2 cell each, and the stake.
    private fun totoForm(): View = ComposeBuilder { composectx: ComposeContext ->
        val matches = club.totoMatches()
        // With fewer than nine pairings only a notice is shown; the grid, the stake stepper and
        // the submit button are all left out.
        if (matches.count < 9) {
            Text("Kein Liga-Spieltag f\u00fcr den Tippschein verf\u00fcgbar.").foregroundColor(AppColors.TEAL).multilineTextAlignment(TextAlignment.center).padding(20.0).Compose(composectx)
        } else {
            val ticket = club.ownTotoTicket
            // Shows the remaining tip games and, when the ticket has a positive stake, a marker
            // that a slip is active.
            Text("Verbleibende Tippspiele: ${ticket.remaining}${if (ticket.stake > 0) "  |  Schein aktiv" else ""}").foregroundColor(AppColors.TEAL)
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading).padding(Edge.Set.horizontal, 16.0).Compose(composectx)
            ScrollView {
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 0.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            HStack(spacing = 0.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("Begegnung").foregroundColor(AppColors.TEAL).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                                    gridLabel("1").Compose(composectx)
                                    gridLabel("X").Compose(composectx)
                                    gridLabel("2").Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 4.0).Compose(composectx)
                            // Rows 0 to 8 map one to one onto the nine entries of _choices;
                            // pairings beyond the ninth are not shown.
                            for (row in 0 until 9) {
                                HStack(spacing = 0.0) {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text("${matches[row].homeName} - ${matches[row].awayName}").foregroundColor(AppColors.WHITE).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                                        // Tip 1 is a home win, 0 a draw and 2 an away win, under the 1 / X / 2 labels.
                                        for (tip in arrayOf(1, 0, 2)) {
                                            choiceCell(row, tip).frame(height = 26.0).overlay(Rectangle().stroke(AppColors.TEAL.opacity(0.6), lineWidth = 1.0)).padding(Edge.Set.horizontal, 2.0).Compose(composectx)
                                        }
                                        ComposeResult.ok
                                    }
                                }.padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 3.0).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            // TotoStake decides the step size and the bounds of the stake for the current scale.
            stepper("Einsatz", money(stake), { _stake.wrappedValue = TotoStake.down(stake, scale) }, { _stake.wrappedValue = TotoStake.up(stake, scale) }).Compose(composectx)
        }
        message(_stakeMessage.wrappedValue).Compose(composectx)
        HStack(spacing = 14.0) {
            ComposeBuilder { composectx: ComposeContext ->
                backButton().frame(maxWidth = 160.0).Compose(composectx)
                // Uses the same nine-pairing check as above, so a slip can only be submitted when
                // its grid was shown.
                if (matches.count >= 9) {
                    TextButton("Schein abgeben") { submitToto() }.frame(maxWidth = 160.0).Compose(composectx)
                }
                ComposeResult.ok
            }
        }.padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, 12.0).Compose(composectx)
        ComposeResult.ok
    }

    // The repository's totoRefusal gives the first refusal; the stake is booked by the repository.
    fun submitToto() {
        // Without a current manager or an own team this returns silently and sets no message.
        val mgr = club.currentManagerID ?: return
        val tid = club.ownTeamID() ?: return
        // A non-null refusal is shown as it is and submitOwnToto is skipped; only a null refusal
        // lets the repository book the tips and stake.
        setStakeMessage(club.totoRefusal(mgr, tid, choices, stake)
            ?: if (club.submitOwnToto(choices, stake)) "Tippschein abgegeben. Auswertung am n\u00e4chsten Liga-Spieltag."
            else "Tippschein konnte nicht abgegeben werden.")
    }

    /**
     * The label takes the free width, which pushes the value to the trailing edge.
     */
    private fun row(label: String, value: String): View {
        return HStack(spacing = 6.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).foregroundColor(AppColors.TEAL).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                Text(value).foregroundColor(AppColors.WHITE).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFontHolder.bold(14.0))
    }

    /**
     * The stepper does no clamping itself; each caller's onMinus and onPlus closures keep their
     * own bounds. The value column is fixed at 120 points and shrinks its text to 60% before
     * truncating.
     */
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

    val loanAmount: Int
        get() = _loanAmount.wrappedValue

    val loanTerm: Int
        get() = _loanTerm.wrappedValue

    val depositAmount: Int
        get() = _depositAmount.wrappedValue

    val depositTerm: Int
        get() = _depositTerm.wrappedValue

    companion object {
        fun plainButton(title: String, action: () -> Unit): View {
            return Button(action = action, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(title).Compose(composectx)
                    ComposeResult.ok
                }
            }).buttonStyle(ButtonStyle.plain)
        }

        fun buttonRow(leftTitle: String, rightTitle: String, leftAction: () -> Unit, rightAction: () -> Unit): View {
            return HStack(spacing = 10.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    plainButton(leftTitle, leftAction).Compose(composectx)
                    plainButton(rightTitle, rightAction).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.horizontal, 16.0)
        }

        /**
         * The 40-point width matches choiceCell, so the 1 / X / 2 headers sit above their columns.
         */
        fun gridLabel(text: String): View {
            return Text(text).font(RetroFont.bold(16.0))
                .foregroundColor(Color.retroHighlight)
                .frame(width = 40.0, alignment = Alignment.center)
        }
    }
}
