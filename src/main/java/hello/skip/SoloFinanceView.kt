/*
 * Builds the finance screen of solo mode and sends it to one of three places: the phone's
 * ClassicFinanceView, the TributeFinanceView, or a classic-look tablet menu that opens sub-screens
 * for the overview, credit, repayment, fixed deposit, transfer and football pools (Toto). The enum
 * in sub picks the sub-screen. Every form value and result message sits in a Compose State holder.
 * Button closures write these holders and then recomposition redraws the screen. Amounts are read
 * from GameRepository, and every action is carried out through it. Evaluate must re-bind all the
 * state holders and read the device kind before body composes, because every builder reads those
 * fields.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.ClassicFinanceView
import kicker.game.core.CreditTextHolder
import kicker.game.core.CreditText
import kicker.game.core.FinancialReport
import kicker.game.core.Team
import kicker.game.core.TotoStake
import kicker.game.core.TotoStakeHolder
import kicker.game.core.TotoTicket
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeFinanceView
import skip.foundation.Bundle
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.CGSize
import skip.lib.Double
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.abs
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.max
import skip.lib.min
import skip.lib.optionalmap
import skip.lib.setOf
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.position
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.GeometryProxy
import skip.ui.GeometryReader
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack
import skip.ui.linvokeComposable

@Stable
class SoloFinanceView : View, MutableStruct {

    /**
     * Holds the Toto slip geometry in image pixels and a few composable helpers. These helpers
     * take the view as an explicit parameter, so they can call its private builders from outside
     * an instance.
     */
    companion object {

        /**
         * Pixel position on the slip where classicTotoView centres the stake digit wheel, passed
         * through totoPoint. With both values at 0.0, the wheel's centre lands on the fitted
         * image's top-left corner.
         */
        private val totoStakeX = 0.0
        private val totoStakeY = 0.0

        // The Toto slip's layout in image pixels (the slip image is 1000 x 1300): nine rows of
        // home name, away name and the "1", "X", "2" boxes.
        private val totoImgW = 1000.0
        /**
         * Together with the width this gives the aspect ratio 1000 / 1300 ≈ 0.769 that
         * totoImageFrame fits into the available space. All other pixel constants are divided by
         * these two values to scale them.
         */
        private val totoImgH = 1300.0
        /**
         * Row r is centred at 260 + 110 * r, so row 0 is at y 260 and row 8 at y 1140. All nine
         * rows fit inside the 1300 px height.
         */
        private val totoFirstRowY = 260.0
        private val totoRowStepY = 110.0
        /**
         * The home name box spans x 40 to 370, and totoPairingRow centres it at 40 + 330 / 2 =
         * 205. The away box below spans 390 to 720 and is centred at 555.
         */
        private val totoHomeStartX = 40.0
        private val totoHomeWidth = 330.0
        private val totoAwayStartX = 390.0
        private val totoAwayWidth = 330.0
        /**
         * A tip box is 70 by 70 px and is scaled to points by totoSize. The name boxes use the
         * same 70 px as their height.
         */
        private val totoBoxSize = 70.0
        /**
         * These are the centres of the three tip columns. The "1" column holds tip value 1, the
         * "X" column value 0 and the "2" column value 2. They are 80 px apart, so 70 px boxes
         * leave a 10 px gap, and the last box ends at x 975.
         */
        private val totoCol1X = 780.0
        private val totoColXX = 860.0
        private val totoCol2X = 940.0

        /**
         * Composes the 1 / X / 2 header followed by slip rows 5 to 8 (four rows). Each row is
         * drawn by totoRow, so fixtures must hold at least nine pairings.
         */
        @Composable
        private fun totoTabletBody(view: SoloFinanceView, fixtures: Array<Tuple2<UUID, UUID>>, composectx: ComposeContext): ComposeResult {
            view.totoHeaderRow().Compose(composectx)
            // The row number itself is the ForEach key, which keeps each row's identity stable
            // when the builder recomposes.
            ForEach(5 until 9, id = ::totoTabletIndexKey) { row -> totoTabletRowBuilder(view, fixtures, row) }.Compose(composectx)
            return ComposeResult.ok
        }
        private fun totoTabletIndexKey(row: Int): Int = row
        /**
         * Wraps one row into a ComposeBuilder, because ForEach expects a View for each element.
         */
        private fun totoTabletRowBuilder(view: SoloFinanceView, fixtures: Array<Tuple2<UUID, UUID>>, row: Int): View {
            return ComposeBuilder { composectx: ComposeContext ->
                totoTabletRow(view, row, fixtures, composectx)
            }
        }
        @Composable
        private fun totoTabletRow(view: SoloFinanceView, row: Int, fixtures: Array<Tuple2<UUID, UUID>>, composectx: ComposeContext): ComposeResult {
            view.totoRow(row, fixtures).Compose(composectx)
            return ComposeResult.ok
        }
        /**
         * Wraps the stake stepper in a View builder, in the same way the row builder above wraps a
         * row.
         */
        private fun totoTabletStakeBuilder(view: SoloFinanceView): View {
            return ComposeBuilder { composectx: ComposeContext ->
                totoTabletStake(view, composectx)
            }
        }
        /**
         * Centres the stake stepper between two spacers and caps it at 420 points wide. The minus
         * and plus closures write the stepped stake back through view.totoStake, and that write
         * goes into the State holder and triggers recomposition. TotoStake.down and TotoStake.up
         * receive the money scale, so the step size follows the edition.
         */
        @Composable
        private fun totoTabletStake(view: SoloFinanceView, composectx: ComposeContext): ComposeResult {
            Spacer().Compose(composectx)
            view.stepperRow("Einsatz", view.dm(view.totoStake), onMinus = { view.totoStake = TotoStake.down(view.totoStake, view.scale) }, onPlus = { view.totoStake = TotoStake.up(view.totoStake, view.scale) }).frame(maxWidth = 420.0).Compose(composectx)
            Spacer().Compose(composectx)
            return ComposeResult.ok
        }
    }

    /**
     * Every amount shown and every finance action goes through this repository. It is set once in
     * the constructor and passed on unchanged by scopy.
     */
    private val repo: GameRepository

    /**
     * Chooses what financeAuthentic shows. The menu case lists the entries. Each other case is
     * drawn inside the titled frame, and financeTabletTitle maps the case to that frame's heading
     * (overview and menu share one title).
     */
    enum class Sub {
        menu,
        overview,
        takeCredit,
        repayCredit,
        deposit,
        transfer,
        lottery;
    }

    /**
     * Classic-look credit form, 900 points wide. On each composition it reads the team's capital
     * and any running credit from the repository. It then shows the amount and term steppers and
     * four values derived from them: credit limit, interest rate, total repayment and weekly
     * payment. The derived values are recomputed every time either stepper changes creditAmount or
     * creditWeeks.
     */
    private fun classicCreditForm(tid: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 18.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Spacer().frame(height = 12.0).Compose(composectx)
                    // When no team is found, the capital and existing-credit lines are left out.
                    // The steppers, derived values and buttons still appear.
                    val team = repo.team(tid)
                    if (team != null) {
                        classicFinInfo("Aktuelles Kapital", dm(team.capital), Color.kickerYellow).Compose(composectx)
                        val act = repo.activeCredit(tid)
                        // The existing credit appears only for a positive amount, with its
                        // remaining weeks in brackets, for example "(8 Wo.)".
                        if (act.amount > 0) {
                            classicFinInfo("Bestehender Kredit", "${dm(act.amount)} (${act.weeksLeft} Wo.)", Color.kickerRed).Compose(composectx)
                        }
                    }
                    // Amount moves in steps of scale * 50000, from scale * 50000 up to scale * 5000000
                    classicStepperRow("Kreditsumme", dm(creditAmount), { creditAmount = maxOf(scale * 50000, creditAmount - scale * 50000) }, onPlus = {
                        val maxAmount = scale * 5000000
                        creditAmount = minOf(maxAmount, creditAmount + scale * 50000)
                    }).Compose(composectx)
                    // Term moves in steps of 5 weeks, from 10 up to 100 weeks
                    classicStepperRow("Laufzeit (Wochen)", "${creditWeeks}", { creditWeeks = maxOf(10, creditWeeks - 5) }, { creditWeeks = minOf(100, creditWeeks + 5) }).Compose(composectx)
                    // The limit depends only on the team. The rate is computed from the chosen
                    // amount alone. The total repayment and the weekly payment take both amount
                    // and term.
                    classicFinInfo("Kreditw\u00fcrdigkeit", dm(repo.creditLimit(tid)), Color.kickerGreen).Compose(composectx)
                    classicFinInfo("Zinssatz", "${repo.creditRate(creditAmount)} % p.a.", Color.kickerCyan).Compose(composectx)
                    classicFinInfo("R\u00fcckzahlung", dm(repo.creditDebt(creditAmount, creditWeeks)), Color.kickerRed).Compose(composectx)
                    classicFinInfo("W\u00f6chentliche Rate", dm(repo.creditWeeklyPayment(creditAmount, creditWeeks)), Color.kickerCyan).Compose(composectx)
                    // The result line is hidden while creditMsg is empty. Zurück empties it, so
                    // the next visit starts without an old message.
                    if (!creditMsg.isEmpty) {
                        Text(creditMsg)
                            .font(RetroFont.bold(24.0))
                            .foregroundColor(Color.kickerYellow)
                            .multilineTextAlignment(TextAlignment.center)
                            .padding(Edge.Set.horizontal, 16.0)
                            .Compose(composectx)
                    }
                    Spacer().Compose(composectx)
                    HStack(spacing = 18.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Zur\u00fcck") { creditMsg = ""; sub = Sub.menu }.frame(maxWidth = 280.0).Compose(composectx)
                            KickerBigButton("Aufnehmen") {
                                // The checks run in a fixed order. A running credit is refused
                                // before the limit is consulted, and only then is the repository
                                // asked to book the credit. With scale 1, an amount of 1,050,000
                                // against a limit of 1,000,000 gets the text that
                                // CreditText.refusal builds from the limit and its formatted form.
                                // The stepper values are kept after success, so a second tap runs
                                // the same checks again.
                                if (repo.activeCredit(tid).amount > 0) { creditMsg = "Es l\u00e4uft bereits ein Kredit. Erst tilgen!" }
                                else if (creditAmount > repo.creditLimit(tid)) { creditMsg = CreditText.refusal(repo.creditLimit(tid), dm(repo.creditLimit(tid))) }
                                else if (repo.takeCredit(creditAmount, creditWeeks, tid)) { creditMsg = "Kredit \u00fcber ${dm(creditAmount)} aufgenommen." }
                                else { creditMsg = "Kredit konnte nicht aufgenommen werden." }
                            }.frame(maxWidth = 280.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.padding(Edge.Set.bottom, 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(width = 900.0).Compose(composectx)
        }
    }

    /**
     * Classic-look fixed-deposit form, built like the credit form. The expected return and the
     * rate shown next to it are recomputed from depositAmount and depositWeeks on every
     * composition.
     */
    private fun classicDepositForm(tid: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 18.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Spacer().frame(height = 12.0).Compose(composectx)
                    val team = repo.team(tid)
                    if (team != null) {
                        classicFinInfo("Aktuelles Kapital", dm(team.capital), Color.kickerYellow).Compose(composectx)
                        // The running deposit appears only for a positive amount, with its
                        // remaining weeks.
                        val act = repo.activeDeposit(tid)
                        if (act.amount > 0) {
                            classicFinInfo("Aktuelle Anlage", "${dm(act.amount)} (${act.weeksLeft} Wo.)", Color.kickerCyan).Compose(composectx)
                        }
                    }
                    // Amount moves in steps of scale * 10000, from scale * 10000 up to scale * 2000000
                    classicStepperRow("Anlagebetrag", dm(depositAmount), { depositAmount = maxOf(scale * 10000, depositAmount - scale * 10000) }, onPlus = {
                        val maxAmount = scale * 2000000
                        depositAmount = minOf(maxAmount, depositAmount + scale * 10000)
                    }).Compose(composectx)
                    // Term moves in steps of 5 weeks, from 5 up to 60 weeks
                    classicStepperRow("Laufzeit (Wochen)", "${depositWeeks}", { depositWeeks = maxOf(5, depositWeeks - 5) }, { depositWeeks = minOf(60, depositWeeks + 5) }).Compose(composectx)
                    // The interest takes both amount and term, while the rate in brackets is
                    // looked up from the amount alone.
                    classicFinInfo("Erwarteter Ertrag", "${dm(repo.depositInterest(depositAmount, depositWeeks))} (${repo.depositRate(depositAmount)} % p.a.)", Color.kickerGreen).Compose(composectx)
                    if (!depositMsg.isEmpty) {
                        Text(depositMsg)
                            .font(RetroFont.bold(24.0))
                            .foregroundColor(Color.kickerYellow)
                            .multilineTextAlignment(TextAlignment.center)
                            .padding(Edge.Set.horizontal, 16.0)
                            .Compose(composectx)
                    }
                    Spacer().Compose(composectx)
                    HStack(spacing = 18.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Zur\u00fcck") { depositMsg = ""; sub = Sub.menu }.frame(width = 280.0).Compose(composectx)
                            KickerBigButton("Anlegen") {
                                // A running deposit is refused first. No capital check is made
                                // here: a false from repo.deposit produces the generic failure
                                // text.
                                if (repo.activeDeposit(tid).amount > 0) { depositMsg = "Es l\u00e4uft bereits eine Anlage. Erst abholen!" }
                                else if (repo.deposit(depositAmount, depositWeeks, tid)) { depositMsg = "Betrag ${dm(depositAmount)} angelegt." }
                                else { depositMsg = "Geld anlegen nicht m\u00f6glich (Kapital?)." }
                            }.frame(width = 280.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.padding(Edge.Set.bottom, 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(width = 900.0).Compose(composectx)
        }
    }

    /// Finanz-Bildschirm: Menue mit Uebersicht, Kredit, Termingeld, Transfer und Lotterie.

    /// Knoepfe des Termingeld-Formulars: zurueck zum Menue oder Anlage eroeffnen.
    private fun classicDepositFormButtons(tid: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            KickerBigButton("Zurück") {
                depositMsg = ""
                sub = Sub.menu
            }.frame(maxWidth = 280.0).Compose(composectx)
            KickerBigButton("Anlegen") {
                val deposit = repo.depositOf(tid)
                val team: Team? = repo.game.team(tid)
                // A team that cannot be found counts as capital 0. Any positive depositAmount is
                // then refused with "Nicht genug Kapital." before the repository is asked.
                val capital = team?.capital ?: 0
                if (deposit.amount > 0) {
                    depositMsg = "Es läuft bereits eine Anlage."
                } else if (capital < depositAmount) {
                    depositMsg = "Nicht genug Kapital."
                } else if (repo.openDeposit(depositAmount, depositWeeks, tid)) {
                    depositMsg = "Termingeld über " + dm(depositAmount) + " angelegt."
                } else {
                    depositMsg = "Anlage nicht möglich."
                }
            }.frame(maxWidth = 280.0).Compose(composectx)
            ComposeResult.ok
        }
    }

    /// Grosse Variante fuer wichtige Finanzwerte (Kontostand, Saldo).
    private fun classicFinBig(label: String, amount: Int, positive: Boolean): View {
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).frame(width = 280.0, alignment = Alignment.leading)
                    .foregroundColor(Color.kickerYellow).font(RetroFont.bold(28.0)).Compose(composectx)
                Text(if (positive) "+" else "-").frame(width = 30.0, alignment = Alignment.center)
                    .foregroundColor(if (positive) Color.kickerGreen else Color.kickerRed)
                    .font(RetroFont.bold(28.0)).Compose(composectx)
                // The amount is shown without its sign because the column before it already
                // carries one. A balance of -12,000 with positive false therefore reads "-"
                // followed by dm(12000), both in red.
                Text(dm(abs(amount))).frame(width = 260.0, alignment = Alignment.trailing)
                    .foregroundColor(if (positive) Color.kickerGreen else Color.kickerRed)
                    .font(RetroFont.bold(28.0)).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /// Einzelwert-Zeile fuer Status/Info (z. B. "Kapital: X").
    private fun classicFinInfo(label: String, value: String, color: Color): View {
        // With an empty label only the value is shown, uppercased. Otherwise the result is "LABEL:
        // value", and the value keeps its own case, so formatted amounts are not changed.
        val text = Text(if (label.isEmpty) value.uppercased() else label.uppercased() + ": " + value)
        // Every info line is drawn at 60 % opacity in the given colour, which sets it apart from
        // the full-strength stepper values.
        return text.font(RetroFont.bold(28.0)).foregroundColor(color).opacity(0.6)
    }

    /// Zeile mit Beschriftung, Vorzeichen und Betrag; Gruen/Plus fuer Einnahmen, Rot/Minus fuer Ausgaben.
    private fun classicFinRow(label: String, amount: Int, positive: Boolean): View {
        // Uses the same 280 / 30 / 260 columns as classicFinBig, so row amounts line up under the
        // headline figures. The sign and colour come from the caller's flag, not from the amount.
        // Callers pass true for income categories and false for expenses, and the amount is always
        // drawn through abs.
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).frame(width = 280.0, alignment = Alignment.leading)
                    .foregroundColor(Color.kickerCyan).Compose(composectx)
                Text(if (positive) "+" else "-").frame(width = 30.0, alignment = Alignment.center)
                    .foregroundColor(if (positive) Color.kickerGreen else Color.kickerRed).Compose(composectx)
                Text(dm(abs(amount))).frame(width = 260.0, alignment = Alignment.trailing)
                    .foregroundColor(if (positive) Color.kickerGreen else Color.kickerRed).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.body(28.0))
    }

    /// Finanzuebersicht: letzter Spieltag und, falls vorhanden, die aktuelle Woche.
    private fun classicFinanceOverview(tid: UUID): View {
        // Shows a notice when there is neither a last report nor a current week. Otherwise it
        // shows the last match day's balance sheet, followed by the current week when one exists.
        // The Zurück button sits outside the ScrollView, so it stays visible below the scrolled
        // list.
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.game.lastReports()[tid] == null && !repo.game.hasCurrentWeek(tid)) {
                Spacer().Compose(composectx)
                Text("Noch keine Finanzdaten vorhanden.\nSpiele einen Spieltag, um die Übersicht zu sehen.")
                    .font(RetroFont.bold(26.0)).foregroundColor(Color.kickerCyan)
                    .multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 20.0)
                    .Compose(composectx)
                Spacer().Compose(composectx)
            } else {
                val report: FinancialReport = repo.game.lastReport(tid)
                // Read once per composition, so the current-week section and its lookup below both
                // use the same answer.
                val hasCurrentWeek = repo.game.hasCurrentWeek(tid)
                VStack(spacing = 0.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        ScrollView {
                            ComposeBuilder { composectx: ComposeContext ->
                                VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        classicFinBig("Kontostand", report.capitalAfter, report.capitalAfter >= 0)
                                            .Compose(composectx)
                                        // The 570-point divider matches the total column width of
                                        // classicFinRow and classicFinBig.
                                        Rectangle().fill(Color.kickerYellow).frame(width = 570.0, height = 2.0)
                                            .padding(Edge.Set.vertical, 12.0).Compose(composectx)
                                        // Letzter Spieltag.
                                        Text("Letzter Spieltag").font(RetroFont.bold(28.0))
                                            .foregroundColor(Color.kickerCyan).Compose(composectx)
                                        Text("Einnahmen").font(RetroFont.bold(28.0)).foregroundColor(Color.kickerYellow)
                                            .padding(Edge.Set.top, 8.0).Compose(composectx)
                                        classicFinRow("Eintrittsgelder", report.ticketIncome, true).Compose(composectx)
                                        classicFinRow("Werbung", report.advertising, true).Compose(composectx)
                                        classicFinRow("Transfer", report.transferIncome, true).Compose(composectx)
                                        classicFinRow("Sonstiges", report.otherIncome, true).Compose(composectx)
                                        Text("Ausgaben").font(RetroFont.bold(28.0)).foregroundColor(Color.kickerYellow)
                                            .padding(Edge.Set.top, 12.0).Compose(composectx)
                                        classicFinRow("Gehälter", report.salaries, false).Compose(composectx)
                                        classicFinRow("Reisekosten", report.travelCosts, false).Compose(composectx)
                                        classicFinRow("Stadionkosten", report.stadiumCosts, false).Compose(composectx)
                                        classicFinRow("Transfer", report.transferExpense, false).Compose(composectx)
                                        classicFinRow("Kredit/Zinsen", report.creditInterest, false).Compose(composectx)
                                        classicFinRow("Sonstiges", report.otherExpense, false).Compose(composectx)
                                        Rectangle().fill(Color.kickerYellow).frame(width = 570.0, height = 2.0)
                                            .padding(Edge.Set.vertical, 12.0).Compose(composectx)
                                        classicFinBig("Saldo", report.balance, report.balance >= 0).Compose(composectx)
                                        // The current week lists only advertising, transfers and
                                        // other items. Ticket income, salaries, travel, stadium
                                        // and credit costs are not part of this section.
                                        if (hasCurrentWeek) {
                                            val current: FinancialReport = repo.game.currentWeekReport(tid)
                                            Text("Aktuelle Woche").font(RetroFont.bold(28.0))
                                                .foregroundColor(Color.kickerCyan).padding(Edge.Set.top, 20.0)
                                                .Compose(composectx)
                                            // Zero lines are skipped, so a week with only
                                            // advertising shows just that row above the divider
                                            // and its balance.
                                            if (current.advertising != 0) {
                                                classicFinRow("Werbung", current.advertising, true).Compose(composectx)
                                            }
                                            if (current.transferIncome != 0) {
                                                classicFinRow("Transfer", current.transferIncome, true).Compose(composectx)
                                            }
                                            if (current.otherIncome != 0) {
                                                classicFinRow("Sonstiges", current.otherIncome, true).Compose(composectx)
                                            }
                                            if (current.transferExpense != 0) {
                                                classicFinRow("Transfer", current.transferExpense, false).Compose(composectx)
                                            }
                                            if (current.otherExpense != 0) {
                                                classicFinRow("Sonstiges", current.otherExpense, false).Compose(composectx)
                                            }
                                            Rectangle().fill(Color.kickerYellow).frame(width = 570.0, height = 2.0)
                                                .padding(Edge.Set.vertical, 12.0).Compose(composectx)
                                            classicFinBig("Saldo", current.balance, current.balance >= 0)
                                                .Compose(composectx)
                                        }
                                        ComposeResult.ok
                                    }
                                }.frame(maxWidth = Double.infinity, alignment = Alignment.center)
                                    .padding(Edge.Set.top, 8.0).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        // Returning to the menu changes only sub. The overview keeps no form state
                        // of its own.
                        KickerBigButton("Zurück") { sub = Sub.menu }.frame(maxWidth = 300.0)
                            .padding(Edge.Set.bottom, 16.0).padding(Edge.Set.top, 8.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private var repayAmount: Int = 0

    /**
     * Clears the repayment message and the repayAmount field, then switches back to the menu.
     */
    private fun resetRepayForm() { repayAmount = 0; repayMsg = ""; sub = Sub.menu }

    /**
     * Classic-look repayment form. Only full repayment is offered. The capital and credit used by
     * the button are the values read when the form was composed, which are the same values the
     * user sees.
     */
    private fun classicRepayForm(uuid: UUID): View {
        return VStack {
            ComposeBuilder { composectx: ComposeContext ->
                Spacer().frame(height = 12.0).Compose(composectx)
                // Without a team, neither the credit details nor the "no credit" line are shown.
                // The message and Zurück still appear below.
                repo.team(uuid)?.let { team ->
                    val h = repo.creditInfo(uuid)
                    if (h.amount > 0) {
                        val amountStr = dm(h.amount)
                        classicFinInfo("Offener Kredit", amountStr, Color.kickerYellow).Compose(composectx)
                        classicFinInfo("Restlaufzeit", "${h.weeksLeft} Wochen", Color.kickerCyan).Compose(composectx)
                        classicFinInfo("Aktuelles Kapital", dm(team.capital), Color.kickerWhite).Compose(composectx)
                        Spacer().frame(height = 8.0).Compose(composectx)
                        KickerBigButton("Komplett tilgen") {
                            // Compares the capital shown on screen with the open credit. For
                            // example, a capital of 80,000 against a credit of 100,000 sets "Nicht
                            // genug Kapital zum Tilgen!" without calling the repository.
                            if (team.capital < h.amount) {
                                repayMsg = "Nicht genug Kapital zum Tilgen!"
                            } else if (repo.repayCredit(uuid)) {
                                repayMsg = "Kredit vollständig getilgt."
                            } else {
                                repayMsg = "Tilgung nicht möglich."
                            }
                        }.frame(maxWidth = 360.0).Compose(composectx)
                    } else {
                        // The empty label makes classicFinInfo show only the uppercased sentence.
                        classicFinInfo("", "Kein offener Kredit vorhanden.", Color.kickerGreen).Compose(composectx)
                    }
                }
                if (!repayMsg.isEmpty) {
                    Text(repayMsg).font(RetroFont.bold(24.0)).foregroundColor(Color.kickerYellow).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 16.0).Compose(composectx)
                }
                Spacer().Compose(composectx)
                KickerBigButton("Zurück") {
                    repayMsg = ""
                    sub = Sub.menu
                }.frame(maxWidth = 300.0).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    // A negative entry marks a match without a tip.
    private var _totoStake: State<Int> = State<Int>(0)

    /**
     * The plain button style removes the platform's button chrome, so only the drawn 56 by 52 cyan
     * square is visible and tappable.
     */
    private fun classicStepButton(glyph: String, action: () -> Unit): View {
        return Button(action) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(glyph).font(RetroFont.bold(30.0)).foregroundColor(Color.kickerCyan).frame(width = 56.0, height = 52.0).background(Color.kickerCyan.opacity(0.18)).overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0)).Compose(composectx)
                ComposeResult.ok
            }
        }.buttonStyle(ButtonStyle.plain)
    }

    /**
     * Fixed widths keep the stepper rows aligned: label 300, minus 56, value 240, plus 56 and
     * three 18-point gaps come to 706 points, which fits inside the 900-point classic forms. The
     * label and the value shrink to 60 % at most before being cut off.
     */
    private fun classicStepperRow(label: String, value: String, onMinus: () -> Unit, onPlus: () -> Unit): View {
        return HStack(spacing = 18.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label.uppercased()).frame(width = 300.0, alignment = Alignment.leading).foregroundColor(Color.kickerCyan).font(RetroFont.bold(28.0)).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                // The glyph is the typographic minus sign, not a hyphen.
                classicStepButton("−", onMinus).Compose(composectx)
                Text(value).frame(width = 240.0, alignment = Alignment.center).foregroundColor(Color.kickerYellow).font(RetroFont.bold(28.0)).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                classicStepButton("+", onPlus).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * Lays the Toto slip image over a black background and places the pairings, the stake wheel
     * and the buttons at scaled pixel positions. A GeometryReader supplies the available size, and
     * totoImageFrame turns it into the image rect that every position is computed against.
     */
    private fun classicTotoView(uuid: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val pairings = repo.totoFixtures().sref()
            GeometryReader { proxy ->
                ComposeBuilder { composectx: ComposeContext ->
                    val rect = totoImageFrame(proxy.size)
                    ZStack {
                        ComposeBuilder { composectx: ComposeContext ->
                            Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                            Image("TotoBackground", bundle = Bundle.module).resizable().frame(width = rect.width, height = rect.height).position(x = rect.midX, y = rect.midY).Compose(composectx)
                            // At most nine rows are drawn, even when the repository returns more
                            // pairings. With fewer pairings, only those rows appear.
                            ForEach(0 until min(pairings.count, 9), id = { it }) { i ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    totoPairingRow(i, pairings, rect).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // The binding reads and writes the same State holder as the totoStake
                            // property, so the wheel and submitToto see the same value.
                            val stakeBinding = Binding(
                                get = { _totoStake.wrappedValue }, set = { it -> _totoStake.wrappedValue = it }
                            )
                            // The wheel's upper bound is the smaller of TotoStake.maximum(scale)
                            // and the team's capital, and it falls to 0 when no team is found. For
                            // example, a capital below the stake maximum caps the wheel at the
                            // capital. The digit count grows from 6 to 7 when scale is above 1,
                            // and the special values set changes with scale as well.
                            ClassicDigitWheel(stakeBinding, digitCount = if (scale > 1) 7 else 6, maxValue = min(TotoStake.maximum(scale), repo.team(uuid)?.capital ?: 0), minValue = TotoStake.minimum(scale), specialValues = if (scale > 1) setOf(3, 6) else setOf(3), showZeroAsDot = true).position(totoPoint(totoStakeX, totoStakeY, rect)).Compose(composectx)
                            VStack {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Spacer().Compose(composectx)
                                    HStack(spacing = 12.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Spacer().Compose(composectx)
                                            if (!totoMsg.isEmpty) {
                                                Text(totoMsg).font(RetroFont.body(14.0)).foregroundColor(Color.kickerYellow).padding(Edge.Set.horizontal, 10.0).Compose(composectx)
                                            }
                                            KickerBigButton("Zurück") {
                                                totoMsg = ""
                                                sub = Sub.menu
                                            }.frame(maxWidth = 220.0).Compose(composectx)
                                            // The submit button appears only when at least nine
                                            // pairings exist. Otherwise only Zurück is offered.
                                            if (pairings.count >= 9) {
                                                KickerBigButton("Schein abgeben") {
                                                    submitToto(uuid)
                                                }.frame(maxWidth = 280.0).Compose(composectx)
                                            }
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.padding(20.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.ignoresSafeArea().onAppear {
                totoMsg = ""
                loadTotoTicket()
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    /** `Solo • Finanzen`: Menü mit Kredit aufnehmen / Kredit tilgen / Reinvestition-Lotterie. */

    private var onBack: () -> Unit
    /**
     * Holds false only until the first evaluation. After that, Evaluate sets it from the
     * environment on every pass, before body builds anything.
     */
    private var isTablet: Boolean = false

    /**
     * Every amount on these screens is formatted by the repository, so the currency text follows
     * its money format and scale.
     */
    private fun dm(value: Int): String = repo.formatMoney(value)

    /**
     * Copies the current manager's stored ticket into the form once. The loaded flag is set before
     * the manager lookup, so a missing manager also marks the ticket as loaded.
     */
    private fun loadTotoTicket() {
        if (!totoLoaded) {
            totoLoaded = true
            val tid = repo.currentManagerID
            if (tid != null) {
                val t = repo.totoTicket(tid)
                // Only a ticket with a positive stake replaces the form. With a zero stake, the
                // tips and stake already in the form stay as they are.
                if (t.stake > 0) {
                    totoTips = t.tips
                    totoStake = t.stake
                }
            }
        }
    }

    /**
     * Without a team ID the no-club screen is shown. With a team, tablets get tabletContent and
     * phones get ClassicFinanceView.
     */
    private fun content(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                // The team is resolved once for this composition and then passed down as a
                // non-null ID to every builder.
                val tid = teamID
                if (tid != null) {
                    if (isTablet) {
                        tabletContent(tid).Compose(composectx)
                    } else {
                        ClassicFinanceView(repo, onBack).Compose(composectx)
                    }
                } else {
                    contentNoClubView().Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    /**
     * Classic-look tablets get classicCreditForm. Any other combination gets the generic VStack
     * layout from creditFormBodyContent.
     */
    private fun creditFormBody(teamID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet && repo.edition.usesClassicLook) {
                classicCreditForm(teamID).Compose(composectx)
            } else {
                VStack(spacing = 14.0) { ->
                    creditFormBodyContent(teamID)
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * The phone layout adds a title bar, shows capital and any running credit, and uses compact
     * steppers. The tablet layout hands the whole form to creditTablet. The result line and the
     * submit row are shared by both layouts.
     */
    private fun creditFormBodyContent(teamID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (!isTablet) {
                KickerPinkTitleBar("KREDIT AUFNEHMEN").Compose(composectx)
            }
            if (isTablet) {
                creditTablet(teamID).Compose(composectx)
            } else {
                val team = repo.team(teamID)
                if (team != null) {
                    Text("Aktuelles Kapital: " + dm(team.capital))
                        .font(RetroFont.bold(15.0))
                        .foregroundColor(Color.kickerYellow)
                        .Compose(composectx)
                    val pre = repo.creditInfo(teamID)
                    if (pre.amount > 0) {
                        Text("Bestehender Kredit: " + dm(pre.amount) + " (" + pre.weeksLeft.toString() + " Wo. Restlaufzeit)")
                            .font(RetroFont.body(12.0))
                            .foregroundColor(Color.kickerRed)
                            .Compose(composectx)
                    }
                }
                // The amount moves in steps of 50,000 times scale, between 50,000 and 5,000,000
                // times scale. With scale 1, a minus at 50,000 stays at 50,000, and a plus at
                // 4,950,000 reaches the 5,000,000 cap.
                stepperRow("Kreditsumme", dm(creditAmount),
                    { creditAmount = max(50_000 * scale, creditAmount - 50_000 * scale) },
                    { creditAmount = min(5_000_000 * scale, creditAmount + 50_000 * scale) })
                    .Compose(composectx)
                // The term moves in 5-week steps between 10 and 100 weeks. From the initial 12
                // weeks, minus gives max(10, 7) = 10 and plus gives 17.
                stepperRow("Laufzeit (Wo.)", creditWeeks.toString(),
                    { creditWeeks = max(10, creditWeeks - 5) },
                    { creditWeeks = min(100, creditWeeks + 5) })
                    .Compose(composectx)
                // The rate is appended straight into the string, so it appears in whatever text
                // form the repository's rate value produces.
                Text("Kreditwürdigkeit: " + dm(repo.creditLimit(teamID)) + " · Zins " + repo.creditRate(creditAmount) + " % p.a.")
                    .font(RetroFont.body(14.0))
                    .foregroundColor(Color.kickerGreen)
                    .Compose(composectx)
                Text("Wöchentliche Rate: " + dm(repo.creditWeeklyPayment(creditAmount, creditWeeks)))
                    .font(RetroFont.bold(14.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
            }
            if (!creditMsg.isEmpty) {
                Text(creditMsg)
                    .font(RetroFont.body(12.0))
                    .foregroundColor(Color.kickerYellow)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 16.0)
                    .Compose(composectx)
            }
            Spacer().Compose(composectx)
            HStack(spacing = 14.0) { ->
                creditSubmitRow(teamID)
            }
                .padding(Edge.Set.horizontal, 16.0)
                .padding(Edge.Set.bottom, 14.0)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * The tablet layout centres a 280-point Aufnehmen button between two spacers and shows no
     * Zurück here. The phone layout puts two 160-point buttons side by side.
     */
    private fun creditSubmitRow(teamID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                Spacer().Compose(composectx)
            }
            if (!isTablet) {
                KickerBigButton("Zurück") { creditResetAction() }
                    .frame(maxWidth = 160.0)
                    .Compose(composectx)
            }
            KickerBigButton("Aufnehmen") { creditTakeAction(teamID) }
                .frame(maxWidth = if (isTablet) 280.0 else 160.0)
                .Compose(composectx)
            if (isTablet) {
                Spacer().Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * These four helpers apply the same bounds as the stepper closures in creditFormBodyContent:
     * amount between 50,000 and 5,000,000 times scale, term between 10 and 100 weeks.
     */
    private fun creditAmountDecrease() {
        creditAmount = max(50_000 * scale, creditAmount - 50_000 * scale)
    }

    private fun creditAmountIncrease() {
        creditAmount = min(5_000_000 * scale, creditAmount + 50_000 * scale)
    }

    private fun creditWeeksDecrease() {
        creditWeeks = max(10, creditWeeks - 5)
    }

    private fun creditWeeksIncrease() {
        creditWeeks = min(100, creditWeeks + 5)
    }

    /**
     * Clears only the message. The chosen amount and term are kept for the next visit.
     */
    private fun creditResetAction() {
        creditMsg = ""
        sub = Sub.menu
    }

    /**
     * Uses the same three checks, in the same order, as classicCreditForm, but reads the running
     * credit through creditInfo. The limit is looked up twice for the refusal: once as a number
     * and once as formatted text.
     */
    private fun creditTakeAction(teamID: UUID) {
        if (repo.creditInfo(teamID).amount > 0) {
            creditMsg = "Es läuft bereits ein Kredit. Erst tilgen!"
        } else if (creditAmount > repo.creditLimit(teamID)) {
            creditMsg = CreditText.refusal(repo.creditLimit(teamID), dm(repo.creditLimit(teamID)))
        } else if (repo.takeCredit(creditAmount, creditWeeks, teamID)) {
            creditMsg = "Kredit über " + dm(creditAmount) + " aufgenommen."
        } else {
            creditMsg = "Kredit konnte nicht aufgenommen werden."
        }
    }

    /**
     * Computes the capital, credit info, weekly payment and total debt once per composition and
     * passes them into the content. The figures therefore match the amount and term shown in the
     * same pass.
     */
    private fun creditTablet(teamID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val capital = repo.team(teamID)?.capital ?: 0
            val info = repo.creditOf(teamID)
            val weekly = repo.creditWeeklyPayment(creditAmount, creditWeeks)
            val debt = repo.creditDebt(creditAmount, creditWeeks)
            ScrollView { ->
                VStack(alignment = HorizontalAlignment.leading, spacing = 20.0) { ->
                    creditTabletContent(teamID, capital, info, debt, weekly)
                }
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 24.0)
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * The label column is fixed at 140 points and the value takes the rest of the width, so the
     * values of all rows start at the same x.
     */
    private fun creditTabletRow(label: String, value: String): View {
        return Group { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(RetroFont.bold(13.0))
                    .foregroundColor(Color.kickerYellow)
                    .frame(width = 140.0, alignment = Alignment.leading)
                    .Compose(composectx)
                Text(value)
                    .font(RetroFont.bold(16.0))
                    .foregroundColor(Color.kickerCyan)
                    .frame(maxWidth = Double.POSITIVE_INFINITY, alignment = Alignment.leading)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * The amount uses large minus and plus buttons around a boxed value of at least 160 points.
     * The term appears as a read-only row followed by its own minus and plus buttons. Rate, weekly
     * payment, total repayment and credit limit follow as label and value rows.
     */
    private fun creditTabletContent(teamID: UUID, capital: Int, info: Tuple3<*, *, *>, debt: Int, weekly: Int): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Spacer().Compose(composectx)
            Text("Kreditsumme")
                .font(RetroFont.bold(14.0))
                .foregroundColor(Color.white)
                .Compose(composectx)
            HStack(spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerBigButton("−") { creditAmountDecrease() }
                        .frame(width = 80.0, height = 60.0)
                        .Compose(composectx)
                    Text(dm(creditAmount))
                        .font(RetroFont.bold(24.0))
                        .foregroundColor(Color.kickerCyan)
                        .padding(Edge.Set.horizontal, 12.0)
                        .padding(Edge.Set.vertical, 16.0)
                        .background(Color.kickerInputBackground)
                        .frame(minWidth = 160.0)
                        .Compose(composectx)
                    KickerBigButton("+") { creditAmountIncrease() }
                        .frame(width = 80.0, height = 60.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            Spacer().Compose(composectx)
            creditTabletRow("Laufzeit", creditWeeks.toString() + " Wochen").Compose(composectx)
            HStack(spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerBigButton("−") { creditWeeksDecrease() }
                        .frame(width = 80.0, height = 60.0)
                        .Compose(composectx)
                    KickerBigButton("+") { creditWeeksIncrease() }
                        .frame(width = 80.0, height = 60.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            // The rate is computed here from creditAmount. The weekly payment and debt come from
            // creditTablet's values, computed from the same creditAmount in the same pass.
            creditTabletRow("Zinssatz", repo.creditRate(creditAmount).toString() + " % p.a.").Compose(composectx)
            creditTabletRow("Wochenrate", dm(weekly)).Compose(composectx)
            creditTabletRow("Tilgung gesamt", dm(debt)).Compose(composectx)
            creditTabletRow("Kreditwürdigkeit", dm(repo.creditLimit(teamID))).Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Same reset as the lottery screen's phone Zurück: the status is cleared, then the menu is
     * shown.
     */
    private fun resetTotoAndMenu() {
        totoMsg = ""
        sub = Sub.menu
    }

    /**
     * Forwards to submitToto with the given team.
     */
    private fun submitTotoFor(teamID: UUID) {
        submitToto(teamID)
    }

    /**
     * Shown when no team can be resolved. There is no sub-menu to return to, so Zurück calls
     * onBack directly.
     */
    private fun contentNoClubView(): View {
        return VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("FINANZEN").Compose(composectx)
                Spacer().Compose(composectx)
                Text("Kein Verein vorhanden.")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                Spacer().Compose(composectx)
                KickerBigButton("Zurück") { onBack() }
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.bottom, 20.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /// Finanzfenster des Managers.

    private var sub: Sub
        get() = _sub.wrappedValue
        set(newValue) {
            // Each write replaces the wrapped value of the remembered State, which recomposes the
            // screen onto the new sub-screen.
            _sub.wrappedValue = newValue
        }
    /**
     * Starts on the menu. Evaluate then swaps this holder for the remembered one, so the chosen
     * sub-screen survives recomposition.
     */
    private var _sub: State<Sub> = State(initialValue = Sub.menu)

    // Kredit aufnehmen
    private var creditAmount: Int
        get() = _creditAmount.wrappedValue
        set(newValue) {
            _creditAmount.wrappedValue = newValue
        }
    /**
     * The 0 here is replaced in the constructor by 50,000 times the money scale, which is the
     * stepper's lowest value.
     */
    private var _creditAmount: State<Int> = State<Int>(0)
    private var creditWeeks: Int
        get() = _creditWeeks.wrappedValue
        set(newValue) {
            _creditWeeks.wrappedValue = newValue
        }
    /**
     * Starts at 12 weeks, which is off the 5-week grid. The first minus gives 10, and plus steps
     * 17, 22 and so on up to 97, after which min(100, 102) caps it at 100.
     */
    private var _creditWeeks: State<Int> = State<Int>(12)
    private var creditMsg: String
        get() = _creditMsg.wrappedValue
        set(newValue) {
            _creditMsg.wrappedValue = newValue
        }
    /**
     * An empty message hides the credit result line on every credit layout.
     */
    private var _creditMsg: State<String> = State<String>("")

    // Kredit zurückzahlen
    private var repayMsg: String
        get() = _repayMsg.wrappedValue
        set(newValue) {
            _repayMsg.wrappedValue = newValue
        }
    /**
     * Shared by the classic, tablet and phone repayment screens. Each Zurück empties it.
     */
    private var _repayMsg: State<String> = State<String>("")

    // Termingeld
    private var depositAmount: Int
        get() = _depositAmount.wrappedValue
        set(newValue) {
            _depositAmount.wrappedValue = newValue
        }
    /**
     * The constructor replaces the 0 with 10,000 times scale, the deposit stepper's lowest value.
     */
    private var _depositAmount: State<Int> = State<Int>(0)
    private var depositWeeks: Int
        get() = _depositWeeks.wrappedValue
        set(newValue) {
            _depositWeeks.wrappedValue = newValue
        }
    /**
     * Starts at 13 weeks. Minus gives max(5, 8) = 8 and then 5. Plus steps 18, 23 and so on, and
     * 58 caps at min(60, 63) = 60.
     */
    private var _depositWeeks: State<Int> = State<Int>(13)
    private var depositMsg: String
        get() = _depositMsg.wrappedValue
        set(newValue) {
            _depositMsg.wrappedValue = newValue
        }
    private var _depositMsg: State<String> = State<String>("")

    // Transfer
    private var transferTargetIndex: Int
        get() = _transferTargetIndex.wrappedValue
        set(newValue) {
            _transferTargetIndex.wrappedValue = newValue
        }
    /**
     * May point past the end of the current target list. transferScreen clamps it into range
     * before use, and the arrow buttons wrap it with a modulo.
     */
    private var _transferTargetIndex: State<Int> = State<Int>(0)
    private var transferAmount: Int
        get() = _transferAmount.wrappedValue
        set(newValue) {
            _transferAmount.wrappedValue = newValue
        }
    /**
     * Set by the constructor to 10,000 times scale, the floor of the tablet transfer stepper.
     */
    private var _transferAmount: State<Int> = State<Int>(0)
    private var transferMsg: String
        get() = _transferMsg.wrappedValue
        set(newValue) {
            _transferMsg.wrappedValue = newValue
        }
    private var _transferMsg: State<String> = State<String>("")

    // Toto
    private var totoTips: Array<Int>
        get() = _totoTips.wrappedValue.sref({ this.totoTips = it })
        set(newValue) {
            // The setter stores the array through sref. The getter hands sref a closure that
            // stores a changed array back through this setter. This is how in-place writes such as
            // totoTips[row] = value in tipCell and totoTipBox reach the State holder.
            _totoTips.wrappedValue = newValue.sref()
        }
    /**
     * Nine entries, one per slip row, each starting at -1. The tip buttons write 1, 0 or 2 into
     * the entry for their row.
     */
    private var _totoTips: State<Array<Int>> = State<Array<Int>>(arrayOf(-1, -1, -1, -1, -1, -1, -1, -1, -1))
    private var totoStake: Int
        get() = _totoStake.wrappedValue
        set(newValue) {
            // Read by the stake wheel binding, the steppers and submitToto. The constructor seeds
            // it with TotoStake.start(scale).
            _totoStake.wrappedValue = newValue
        }

    private var totoMsg: String
        get() = _totoMsg.wrappedValue
        set(newValue) {
            _totoMsg.wrappedValue = newValue
        }
    /**
     * The status line of the Toto screens. It is cleared on appearance and by Zurück, and set by
     * submitToto.
     */
    private var _totoMsg: State<String> = State<String>("")
    private var totoLoaded: Boolean
        get() = _totoLoaded.wrappedValue
        set(newValue) {
            _totoLoaded.wrappedValue = newValue
        }
    /**
     * Remembered like the other holders, so loadTotoTicket copies the stored ticket only once for
     * the life of the remembered state.
     */
    private var _totoLoaded: State<Boolean> = State<Boolean>(false)

    /**
     * Multiplies every money step and bound. With scale 2, credit steps become 100,000 and the
     * credit ceiling becomes 10,000,000.
     */
    private val scale: Int
        get() = repo.moneyScale

    /// Team des aktuellen Spielers, sonst das Team des ersten Managers.
    private val teamID: UUID?
        get() = repo.currentUserTeamId() ?: repo.game.managers.first?.teamID

    /**
     * Background colour of finPanelBox.
     */
    private val finPanel: Color
        get() = Color(red = 0.059, green = 0.086, blue = 0.078)

    private val financeTabletTitle: String
        get() {
            // The when covers every Sub case. Overview and menu share the heading
            // "Finanz-Übersicht".
            return when (sub) {
                Sub.overview, Sub.menu -> "Finanz-Übersicht"
                Sub.takeCredit -> "Kredit aufnehmen"
                Sub.repayCredit -> "Kredit zurückzahlen"
                Sub.deposit -> "Termingeld anlegen"
                Sub.transfer -> "Geld transferieren"
                Sub.lottery -> "Fussballtoto"
            }
        }

    /// Menüeinträge: (Ziel-Screen, Titel, Icon). Transfer nur, wenn es Empfänger gibt.
    private val tabletItems: Array<Tuple3<Sub, String, PixelIcon>>
        get() {
            // The list is rebuilt on every read. The four fixed entries come first, transfer is
            // inserted only when there are other managers, and lottery always comes last, giving
            // five or six entries.
            val items = arrayOf(
                Tuple3(Sub.overview, "Finanz-Übersicht", PixelIcon.chart.sref()),
                Tuple3(Sub.takeCredit, "Kredit aufnehmen", PixelIcon.coinDown.sref()),
                Tuple3(Sub.repayCredit, "Kredit zurückzahlen", PixelIcon.coinUp.sref()),
                Tuple3(Sub.deposit, "Termingeld anlegen", PixelIcon.safe.sref())
            )
            val currentTeamID = teamID
            // A missing team also leaves transfer out, so the menu then has five entries.
            if (currentTeamID != null && !repo.managersForTeam(currentTeamID).isEmpty) {
                items.append(Tuple3(Sub.transfer, "Geld transferieren", PixelIcon.arrows.sref()))
            }
            items.append(Tuple3(Sub.lottery, "Fussballtoto spielen", PixelIcon.dice.sref()))
            return items
        }

    // MARK: - Sub-Screens

    private fun finPanelBox(title: String, content: () -> View): View {
        // The content closure is called while the panel composes, so it reads the current form
        // state. The panel fills the available width and aligns its content to the top leading
        // corner with 22 points of padding, the finPanel background and a faint cyan border.
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(title)
                        .font(RetroFont.bold(20.0))
                        .foregroundColor(Color.kickerCyan).Compose(composectx)
                    content().Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, alignment = Alignment.topLeading)
            .padding(22.0)
            .background(finPanel)
            .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.3), lineWidth = 1.0)).Compose(composectx)
        }
    }

    /// Finanzmenü im Original-Stil; die Untermenüs erscheinen im Tablet-Rahmen.
    private fun financeAuthentic(tid: UUID): View {
        // The menu state draws a ClassicScreen with one row per tabletItems entry. Every other
        // state draws the background, a title pill and the chosen sub-screen filling the remaining
        // space.
        return ComposeBuilder { composectx: ComposeContext ->
            if (sub == Sub.menu) {
                // Menu rows are keyed by their position in tabletItems. Tapping a row sets sub to
                // the target stored in that entry. The whole list is 760 points wide.
                ClassicScreen("Finanzen") { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(alignment = HorizontalAlignment.leading, spacing = 16.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(Array(tabletItems.enumerated()), id = { it.offset }) { (_, item) ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        OriginalListRow(item.element1) { -> sub = item.element0 }.Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                Spacer(minLength = 0.0).Compose(composectx)
                                KickerBigButton("Zurück") { -> onBack() }
                                    .frame(maxWidth = 320.0)
                                    .padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .frame(width = 760.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            } else {
                // A sub-screen is drawn over OriginalBackground, below a title pill whose text
                // comes from financeTabletTitle.
                ZStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        OriginalBackground().Compose(composectx)
                        VStack(spacing = 0.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                OriginalTitlePill(financeTabletTitle)
                                    .padding(Edge.Set.top, 10.0)
                                    .padding(Edge.Set.bottom, 10.0).Compose(composectx)
                                ZStack { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        when (sub) {
                                            Sub.overview -> classicFinanceOverview(tid).Compose(composectx)
                                            // The menu case is handled by the branch above. It
                                            // still needs an arm here because the when over Sub
                                            // must cover every case.
                                            Sub.menu -> EmptyView().Compose(composectx)
                                            Sub.takeCredit -> takeCreditScreen(tid).Compose(composectx)
                                            Sub.repayCredit -> repayCreditScreen(tid).Compose(composectx)
                                            Sub.deposit -> depositScreen(tid).Compose(composectx)
                                            Sub.transfer -> transferScreen(tid).Compose(composectx)
                                            Sub.lottery -> lotteryScreen(tid).Compose(composectx)
                                        }
                                        ComposeResult.ok
                                    }
                                }
                                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
            }
            ComposeResult.ok
        }
    }


    private fun hasFinanceData(tid: UUID): Boolean {
        // True when the repository state holds financial reports for the team.
        return repo.state.financialReports[tid] != null
    }

    private fun lotteryScreen(teamID: UUID): View {
        // Classic-look tablets get the slip image from classicTotoView. Other layouts need at
        // least nine match labels and show either the tablet table or the phone list, with a
        // shared status line and action row.
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet && repo.edition.usesClassicLook) {
                classicTotoView(teamID).Compose(composectx)
            } else {
                val matchLabels = repo.totoMatchLabels.sref()
                VStack(spacing = 0.0) {
                    // TOTO
                    ComposeBuilder { composectx: ComposeContext ->
                        if (!isTablet) {
                            RetroAppTitle(text = "FUSSBALLTOTO").Compose(composectx)
                        }
                        // With fewer than nine match labels, only the notice appears in place of
                        // the slip. The same count test at the action row hides the submit button.
                        if (matchLabels.count < 9) {
                            Spacer().Compose(composectx)
                            Text("Kein Liga-Spieltag für den Tippschein verfügbar.")
                                .font(RetroFont.body(13.0))
                                .foregroundColor(Color.kickerCyan)
                                .multilineTextAlignment(TextAlignment.center)
                                .padding(Edge.Set.horizontal, 20.0)
                                .Compose(composectx)
                            Spacer().Compose(composectx)
                        } else if (isTablet) {
                            totoTablet().Compose(composectx)
                        } else {
                            // Without a current manager an empty ticket is shown.
                            val ticket = (repo.currentManagerID?.let { repo.totoTicket(it) } ?: TotoTicket()).sref()
                            // Shows the ticket's remaining plays and adds "Schein aktiv" when the
                            // stored stake is above zero.
                            Text("Verbleibende Tippspiele: ${ticket.remaining}" + (if (ticket.stake > 0) "  |  Schein aktiv" else ""))
                                .font(RetroFont.body(12.0))
                                .foregroundColor(Color.kickerCyan)
                                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                .padding(Edge.Set.horizontal, 16.0)
                                .padding(Edge.Set.top, 6.0)
                                .Compose(composectx)
                            // Tippreihen
                            ScrollView {
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 0.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            // Kopfzeile der Tipp-Matrix.
                                            HStack(spacing = 0.0) {
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text("Begegnung")
                                                        .font(RetroFont.body(11.0))
                                                        .foregroundColor(Color.kickerCyan)
                                                        .opacity(0.7)
                                                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                                        .Compose(composectx)
                                                    tipHeader("1").Compose(composectx)
                                                    tipHeader("X").Compose(composectx)
                                                    tipHeader("2").Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }
                                            .padding(Edge.Set.horizontal, 14.0)
                                            .padding(Edge.Set.vertical, 4.0)
                                            .Compose(composectx)
                                            // Nine fixed rows, 0 to 8. Each one asks the
                                            // repository for the fixtures again and indexes that
                                            // list by row.
                                            ForEach(0 until 9, { it }) { index ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    totoRow(index, repo.totoFixtures()).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .padding(Edge.Set.top, 4.0)
                                    .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // Einsatz-Stepper
                            stepperRow("Einsatz", dm(totoStake), { totoStake = TotoStake.down(totoStake, scale) }, { totoStake = TotoStake.up(totoStake, scale) })
                                .Compose(composectx)
                        }
                        // Statuszeile
                        if (!totoMsg.isEmpty) {
                            Text(totoMsg)
                                .font(RetroFont.body(12.0))
                                .foregroundColor(Color.kickerYellow)
                                .multilineTextAlignment(TextAlignment.center)
                                .padding(Edge.Set.horizontal, 16.0)
                                .padding(Edge.Set.top, 4.0)
                                .Compose(composectx)
                        }
                        // Aktionszeile
                        HStack(spacing = 14.0) {
                            ComposeBuilder { composectx: ComposeContext ->
                                if (isTablet) {
                                    Spacer().Compose(composectx)
                                }
                                if (!isTablet) {
                                    // Clears the status line before returning, so the next visit
                                    // starts without it.
                                    KickerBigButton("Zurück") { totoMsg = ""; sub = Sub.menu }
                                        .frame(maxWidth = 160.0)
                                        .Compose(composectx)
                                }
                                if (matchLabels.count >= 9) {
                                    // The phone layout gets a 160-point button next to Zurück. On
                                    // tablets the button is 280 points and centred between
                                    // spacers.
                                    KickerBigButton("Schein abgeben") { submitToto(teamID) }
                                        .frame(maxWidth = if (isTablet) 280.0 else 160.0)
                                        .Compose(composectx)
                                }
                                if (isTablet) {
                                    Spacer().Compose(composectx)
                                }
                                ComposeResult.ok
                            }
                        }
                        .padding(Edge.Set.horizontal, 16.0)
                        .padding(Edge.Set.vertical, 12.0)
                        .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .onAppear { repo.reportScreenView("Lotto") }
                .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private fun repayCreditScreen(teamID: UUID): View {
        // Classic-look tablets get classicRepayForm. Other layouts read the team through teamByID
        // and the loan through loanFor. Only full repayment is offered, and it is checked against
        // the capital read during composition.
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet && repo.edition.usesClassicLook) {
                classicRepayForm(teamID).Compose(composectx)
            } else {
                VStack(spacing = 14.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        if (!isTablet) {
                            Text("KREDIT ZURÜCKZAHLEN")
                                .font(RetroFont.display(13.0))
                                .foregroundColor(Color.kickerGreen).Compose(composectx)
                        }
                        if (isTablet) {
                            repayTablet(teamID).Compose(composectx)
                        } else {
                            Spacer().frame(height = 6.0).Compose(composectx)
                            // Without a team, neither the loan details nor the no-credit line
                            // appear. The message and Zurück still follow.
                            val team = repo.teamByID(teamID)
                            if (team != null) {
                                val loan = repo.loanFor(teamID)
                                if (loan.amount > 0) {
                                    Text("Offener Kredit: ${dm(loan.amount)}")
                                        .font(RetroFont.bold(15.0))
                                        .foregroundColor(Color.kickerYellow).Compose(composectx)
                                    Text("Restlaufzeit: ${loan.weeksLeft} Wochen")
                                        .font(RetroFont.body(14.0))
                                        .foregroundColor(Color.kickerCyan).Compose(composectx)
                                    Text("Aktuelles Kapital: ${dm(team.capital)}")
                                        .font(RetroFont.body(14.0))
                                        .foregroundColor(Color.kickerWhite).Compose(composectx)
                                    Spacer().frame(height = 12.0).Compose(composectx)
                                    // The only quick-repay option is the full amount.
                                    KickerBigButton("Komplett tilgen") { ->
                                        if (team.capital < loan.amount) {
                                            repayMsg = "Nicht genug Kapital zum Tilgen!"
                                        } else if (repo.repayCredit(teamID)) {
                                            repayMsg = "Kredit vollständig getilgt."
                                        } else {
                                            repayMsg = "Tilgung nicht möglich."
                                        }
                                    }
                                        .frame(maxWidth = 220.0).Compose(composectx)
                                } else {
                                    Text("Kein offener Kredit vorhanden.")
                                        .font(RetroFont.bold(15.0))
                                        .foregroundColor(Color.kickerGreen).Compose(composectx)
                                }
                            }
                        }
                        if (!repayMsg.isEmpty) {
                            // Unlike the classic form, this message line is not centred or padded.
                            Text(repayMsg).font(RetroFont.body(12.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                        }
                        Spacer().Compose(composectx)
                        if (!isTablet) {
                            KickerBigButton("Zurück") { -> repayMsg = ""; sub = Sub.menu }
                                .frame(maxWidth = 220.0)
                                .padding(Edge.Set.bottom, 14.0).Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /// Tablet repayment panel.
    private fun repayTablet(teamID: UUID): View {
        // Reads the capital (0 without a team) and the loan once, then shows either the loan with
        // a full-width repay button or the no-credit notice. The button compares these composed
        // values. For example, a capital of 80,000 against a loan of 100,000 gives the "Nicht
        // genug Kapital" text and makes no repository call.
        return ComposeBuilder { composectx: ComposeContext ->
            val team = repo.teamByID(teamID)
            val capital = team?.capital ?: 0
            val loan = repo.loanFor(teamID)
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 22.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            if (loan.amount > 0) {
                                // Loan and capital sit side by side, so the user can compare them
                                // before tapping.
                                HStack(spacing = 18.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text("Offener Kredit: ${dm(loan.amount)}")
                                            .font(RetroFont.bold(24.0))
                                            .foregroundColor(Color.kickerYellow).Compose(composectx)
                                        Text("Aktuelles Kapital: ${dm(capital)}")
                                            .font(RetroFont.body(24.0))
                                            .foregroundColor(Color.kickerWhite).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                HStack(spacing = 0.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        KickerBigButton("Komplett tilgen") { ->
                                            if (capital < loan.amount) {
                                                repayMsg = "Nicht genug Kapital zum Tilgen!"
                                            } else if (repo.repayCredit(teamID)) {
                                                repayMsg = "Kredit vollständig getilgt."
                                            } else {
                                                repayMsg = "Tilgung nicht möglich."
                                            }
                                        }
                                            .frame(maxWidth = Double.infinity).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            } else {
                                // The 40-point spacer moves the notice down from the top of the
                                // scroll area.
                                Spacer().frame(height = 40.0).Compose(composectx)
                                Text("Kein offener Kredit vorhanden.")
                                    .font(RetroFont.bold(24.0))
                                    .foregroundColor(Color.kickerGreen)
                                    .frame(maxWidth = Double.infinity, alignment = Alignment.center).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }
                        .padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 24.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * The State holders declared with placeholder values are replaced here, before any Evaluate.
     * These values seed the holders only on the first composition; after that, Evaluate swaps in
     * the remembered holders.
     */
    constructor(repo: GameRepository, onBack: () -> Unit) {
        this.repo = repo
        this.onBack = onBack
        // The tablet forms start at the steppers' lowest amounts in the money scale (the toto
        // stake at its start), as the phone's forms do.
        _creditAmount = State(50_000 * repo.moneyScale)
        _depositAmount = State(10_000 * repo.moneyScale)
        _transferAmount = State(10_000 * repo.moneyScale)
        _totoStake = State(TotoStake.start(repo.moneyScale))
    }

    /**
     * The label takes all spare width and the value sits at the trailing edge, shrinking to 60 %
     * before it is cut off.
     */
    private fun statusLine(label: String, value: String, color: Color): View {
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .foregroundColor(Color.kickerCyan)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(composectx)
                Text(value)
                    .foregroundColor(color)
                    .frame(alignment = Alignment.trailing)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
            .font(RetroFont.body(17.0))
            .padding(Edge.Set.vertical, 6.0)
    }

    /**
     * Compact stepper with a fixed 130-point label, two 40 by 40 buttons and a value that fills
     * the remaining width. Plain style keeps the buttons to their drawn squares. The caller's
     * closures decide the step and the bounds.
     */
    private fun stepperRow(label: String, value: String, onMinus: () -> Unit, onPlus: () -> Unit): View {
        return HStack(spacing = 10.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(RetroFont.body(14.0))
                    .foregroundColor(Color.kickerCyan)
                    .frame(width = 130.0, alignment = Alignment.leading)
                    .Compose(composectx)
                Button(action = onMinus, label = {
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("-")
                            .font(RetroFont.bold(22.0))
                            .foregroundColor(Color.kickerWhite)
                            .frame(width = 40.0, height = 40.0)
                            .background(Color.kickerCyan.opacity(0.3))
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                })
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
                Text(value)
                    .font(RetroFont.bold(14.0))
                    .foregroundColor(Color.kickerYellow)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.center)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(composectx)
                Button(action = onPlus, label = {
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("+")
                            .font(RetroFont.bold(22.0))
                            .foregroundColor(Color.kickerWhite)
                            .frame(width = 40.0, height = 40.0)
                            .background(Color.kickerCyan.opacity(0.3))
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                })
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
            .padding(Edge.Set.horizontal, 16.0)
    }

    // Tiles of the repayment tablet: open credit, weeks left and capital.
    private fun repayTabletTiles(credit: Tuple3<Int, Int, Int>, capital: Int): View {
        // Three finCtxTile tiles in a row: the open credit in red, the weeks left in white and the
        // capital in yellow.
        return ComposeBuilder { composectx: ComposeContext ->
            finCtxTile("Offener Kredit", dm(credit.amount), Color.kickerRed).Compose(composectx)
            finCtxTile("Restlaufzeit", "${credit.weeksLeft} Wochen", Color.kickerWhite).Compose(composectx)
            finCtxTile("Kapital", dm(capital), Color.kickerYellow).Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun repayTabletActions(capital: Int, credit: Tuple3<Int, Int, Int>, teamID: UUID): View {
        // Centres one 300-point repay button between spacers. The capital and credit passed in are
        // the values the caller composed.
        return ComposeBuilder { composectx: ComposeContext ->
            Spacer().Compose(composectx)
            KickerBigButton("Komplett tilgen", { repayFullCreditAction(capital, credit, teamID) })
                .frame(maxWidth = 300.0)
                .Compose(composectx)
            Spacer().Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Refuses with an early return when the given capital is below the credit amount. Otherwise
     * the message depends only on whether repo.repayCreditFor reports success.
     */
    private fun repayFullCreditAction(capital: Int, credit: Tuple3<Int, Int, Int>, teamID: UUID) {
        if (capital < credit.amount) {
            repayMsg = "Nicht genug Kapital zum Tilgen!"
            return
        }
        repayMsg = if (repo.repayCreditFor(teamID)) {
            "Kredit vollst\u00e4ndig getilgt."
        } else {
            "Tilgung nicht m\u00f6glich."
        }
    }

    private fun submitToto(tid: UUID) {
        // Without a current manager, the method returns silently and leaves the status line as it
        // was.
        val mgr = repo.currentManagerID ?: return
        // A non-null refusal text from the repository is shown as-is and stops the submission
        // before placeTotoBet is called.
        val refusal = repo.totoRefusal(mgr, tid, totoTips, totoStake)
        if (refusal != null) {
            totoMsg = refusal
            return
        }
        // The tips and stake stay in the form after a successful bet, so a second tap submits the
        // same slip again through the same refusal check.
        if (repo.placeTotoBet(mgr, tid, totoTips, totoStake)) {
            totoMsg = "Tippschein abgegeben. Auswertung am n\u00e4chsten Liga-Spieltag."
        } else {
            totoMsg = "Tippschein konnte nicht abgegeben werden."
        }
    }

    private fun tabletContent(teamID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.edition.usesClassicLook) {
                financeAuthentic(teamID).Compose(composectx)
            } else {
                TributeFinanceView(repo, onBack).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    // Termingeld: the classic tablet menu's deposit form.
    private fun depositScreen(teamID: UUID): View = classicDepositForm(teamID)

    private fun takeCreditScreen(teamID: UUID): View {
        // Only wraps creditFormBody, which decides between the classic and the generic credit
        // form.
        return ComposeBuilder { composectx: ComposeContext ->
            creditFormBody(teamID).Compose(composectx)
        }
    }

    private fun tipCell(row: Int, value: Int): View {
        // The selected state is computed when the cell composes. Tapping writes this cell's value
        // into the row's tip. Tapping the selected cell writes the same value again, so a tip can
        // be switched to another column but not set back to -1 here.
        val selected = totoTips[row] == value
        return Button(action = {
            totoTips[row] = value
        }, label = {
            ComposeBuilder { composectx: ComposeContext ->
                Text(if (selected) "\u2715" else "")
                    .font(RetroFont.bold(15.0))
                    .foregroundColor(Color.kickerBlack)
                    .frame(width = 30.0, height = 26.0)
                    .background(if (selected) Color.kickerYellow else Color.kickerCyan.opacity(0.2))
                    .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.6), lineWidth = 1.0))
                    .Compose(composectx)
                ComposeResult.ok
            }
        })
            .buttonStyle(ButtonStyle.plain)
            .frame(width = 40.0, alignment = Alignment.center)
    }

    private fun tipHeader(label: String): View {
        // The 40-point frame matches the frame around each tipCell, so the 1 / X / 2 headings sit
        // over their columns.
        return Text(label)
            .font(RetroFont.bold(13.0))
            .foregroundColor(Color.kickerYellow)
            .frame(width = 40.0, alignment = Alignment.center)
    }

    private fun totoHeaderRow(): View {
        // The three headings come first and a spacer pushes them to the leading edge. The padding
        // matches totoRow's 14 horizontal points.
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                tipHeader("1").Compose(composectx)
                tipHeader("X").Compose(composectx)
                tipHeader("2").Compose(composectx)
                Spacer().Compose(composectx)
                ComposeResult.ok
            }
        }
            .padding(Edge.Set.horizontal, 14.0)
            .padding(Edge.Set.vertical, 4.0)
    }

    // content of the table header row: match column plus the 1 / X / 2 tip headers
    @Composable
    private fun headerRowContent(self: SoloFinanceView, composectx: ComposeContext): ComposeResult {
        // Lays out the header the same way as the table head inside lotteryScreen: an opaque-free
        // "Begegnung" column filling the width, then the three 40-point tip headings.
        Text("Begegnung").font(RetroFont.body(11.0)).foregroundColor(Color.kickerCyan.opacity(0.7)).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
        self.tipHeader("1").Compose(composectx)
        self.tipHeader("X").Compose(composectx)
        self.tipHeader("2").Compose(composectx)
        return ComposeResult.ok
    }

    // aspect-fits the toto image into the container and returns the image's rect
    private fun totoImageFrame(container: CGSize): CGRect {
        // Fits the slip into the container while keeping its aspect. A container wider than 0.769
        // uses the full height and centres horizontally: 800 by 600 gives h 600, w 461.5 and x
        // 169.2. A narrower one uses the full width and centres vertically: 600 by 1000 gives w
        // 600, h 780 and y 110. A zero-size container yields a zero-size rect.
        val imgAspect = totoImgW / totoImgH
        val bounds = container
        return if (bounds.width / bounds.height > imgAspect) {
            val h = bounds.height
            val w = h * imgAspect
            CGRect(x = (bounds.width - w) / 2.0, y = 0.0, width = w, height = h)
        } else {
            val w = bounds.width
            val h = w / imgAspect
            CGRect(x = 0.0, y = (bounds.height - h) / 2.0, width = w, height = h)
        }
    }

    // image pixel -> point inside the fitted image rect
    private fun totoPoint(xPx: Double, yPx: Double, imageFrame: CGRect): CGPoint = CGPoint(x = imageFrame.origin.x + (xPx / totoImgW) * imageFrame.width, y = imageFrame.origin.y + (yPx / totoImgH) * imageFrame.height)

    /**
     * Scales a pixel size by the fitted rect. In the 461.5 by 600 frame, a 70 px box becomes about
     * 32.3 by 32.3 points, because the fit keeps the aspect. Positions from totoPoint follow the
     * same rule: the "1" box of row 0 lands at about (529.2, 120).
     */
    private fun totoSize(wPx: Double, hPx: Double, imageFrame: CGRect): CGSize = CGSize(width = (wPx / totoImgW) * imageFrame.width, height = (hPx / totoImgH) * imageFrame.height)

    // team names and tip boxes of one pairing, placed on the toto image
    private fun totoPairingRow(row: Int, fixtures: Array<Tuple2<UUID, UUID>>, frame: CGRect): View {
        // Draws nothing for a row beyond the fixtures or when either team cannot be found.
        // Otherwise it draws both names and the three tip boxes at the row's scaled slip position.
        // Name fonts are 55 % of the scaled box height and may shrink to half size to fit on one
        // line.
        return ComposeBuilder { composectx: ComposeContext ->
            if (row < fixtures.count) {
                val home = repo.teamByID(fixtures[row].home)
                if (home != null) {
                    val away = repo.teamByID(fixtures[row].away)
                    if (away != null) {
                        // Row 3 is centred at 3 * 110 + 260 = 590 px on the slip.
                        val y = Double(row) * totoRowStepY + totoFirstRowY
                        // the names of the first two rows are drawn 10 px higher
                        val nameY = y + (if (row < 2) -10.0 else 0.0)
                        // Each name box is 330 by 70 px scaled to the frame. The names are
                        // left-aligned within it.
                        val homeSize = totoSize(totoHomeWidth, totoBoxSize, frame)
                        val awaySize = totoSize(totoAwayWidth, totoBoxSize, frame)
                        // The box is centred at 330 / 2 + 40 = 205 px, so its left edge lands on
                        // the slip's 40 px name start.
                        Text(home.name.uppercased()).font(Font.system(size = homeSize.height * 0.55, weight = Font.Weight.bold)).foregroundColor(Color.kickerBlack).lineLimit(1).minimumScaleFactor(0.5).frame(width = homeSize.width, height = homeSize.height, alignment = Alignment.leading).position(totoPoint(totoHomeWidth / 2.0 + totoHomeStartX, nameY, frame)).Compose(composectx)
                        Text(away.name.uppercased()).font(Font.system(size = awaySize.height * 0.55, weight = Font.Weight.bold)).foregroundColor(Color.kickerBlack).lineLimit(1).minimumScaleFactor(0.5).frame(width = awaySize.width, height = awaySize.height, alignment = Alignment.leading).position(totoPoint(totoAwayWidth / 2.0 + totoAwayStartX, nameY, frame)).Compose(composectx)
                        // The tip values 1, 0 and 2 go to the columns at 780, 860 and 940 px on
                        // the same row height as the names.
                        totoTipBox(row, 1, totoCol1X, y, frame).Compose(composectx)
                        totoTipBox(row, 0, totoColXX, y, frame).Compose(composectx)
                        totoTipBox(row, 2, totoCol2X, y, frame).Compose(composectx)
                    }
                }
            }
            ComposeResult.ok
        }
    }

    // one table row: "home - away" followed by the 1 / X / 2 tip cells
    private fun totoRow(row: Int, fixtures: Array<Tuple2<UUID, UUID>>): View {
        // The row must be below fixtures.count. A team that cannot be found shows "?" in place of
        // its name. The match text fills the width ahead of three 40-point tip cells, and a
        // 1-point cyan line is drawn along the bottom.
        return ComposeBuilder { composectx: ComposeContext ->
            val homeName = repo.teamByID(fixtures[row].home)?.name ?: "?"
            val awayName = repo.teamByID(fixtures[row].away)?.name ?: "?"
            HStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("$homeName - $awayName").font(RetroFont.body(12.0)).foregroundColor(Color.kickerWhite).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                    tipCell(row, 1).Compose(composectx)
                    tipCell(row, 0).Compose(composectx)
                    tipCell(row, 2).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 6.0).overlay(Rectangle().fill(Color.kickerCyan.opacity(0.15)).frame(height = 1.0), Alignment.bottom).Compose(composectx)
            ComposeResult.ok
        }
    }

    // MARK: - Tablet toto table

    private fun totoTablet(): View {
        // Uses bestPairings for the fixtures and totoTicketOf for the ticket. Rows 0 to 4 are
        // drawn twice side by side: as a text table on the left and placed on a fitted slip image
        // on the right.
        return ComposeBuilder { composectx: ComposeContext ->
            val fixtures = repo.bestPairings().sref()
            // Without a current manager, a fresh TotoTicket supplies the remaining count and stake
            // for the header line.
            val ticket = (repo.currentManagerID.optionalmap { id -> repo.totoTicketOf(id) } ?: TotoTicket()).sref()
            ScrollView {
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 18.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("Verbleibende Tippspiele: ${ticket.remaining}${if (ticket.stake > 0) "  |  Schein aktiv" else ""}").font(RetroFont.body(15.0)).foregroundColor(Color.kickerCyan).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                            HStack(alignment = VerticalAlignment.top, spacing = 36.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 0.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            totoHeaderRow().Compose(composectx)
                                            ForEach(0 until 5, id = { it }) { row ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    totoRow(row, fixtures).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    VStack(spacing = 0.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            GeometryReader { proxy ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    val imageFrame = totoImageFrame(proxy.size)
                                                    // These slip rows are laid out against the frame
                                                    // fitted into this column's own GeometryReader size,
                                                    // not the whole screen.
                                                    ForEach(0 until 5, id = { it }) { row ->
                                                        totoPairingRow(row, fixtures, imageFrame)
                                                    }.Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            HStack(spacing = 0.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Spacer().Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 20.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * The recipients are the teams of the managers that managersForTeam returns for this team;
     * managers whose team cannot be found are dropped. Tablets get transferTablet. Phones get a
     * recipient picker, an amount stepper and buttons that call transferCapital.
     */
    private fun transferScreen(teamID: UUID): View = ComposeBuilder { composectx: ComposeContext ->
        val targets = repo.managersForTeam(teamID).compactMap { manager -> repo.teamById(manager.teamID) }
        VStack(spacing = 14.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                if (isTablet) {
                    Spacer().frame(height = 20.0).Compose(composectx)
                } else {
                    Text("GELD TRANSFERIEREN").Compose(composectx)
                }
                // With no recipients, only a notice is shown, plus Zurück on phones.
                if (targets.isEmpty) {
                    Spacer().Compose(composectx)
                    Text("Keine anderen Manager im Hot-Seat.")
                        .font(RetroFont.bold(15.0))
                        .foregroundColor(Color.kickerYellow)
                        .Compose(composectx)
                    Spacer().Compose(composectx)
                    if (!isTablet) {
                        KickerBigButton("Zurück") {
                            transferMsg = ""
                            sub = Sub.menu
                        }
                            .frame(maxWidth = 220.0)
                            .padding(Edge.Set.bottom, 14.0)
                            .Compose(composectx)
                    }
                } else {
                    // Keep the stored selection inside the current list of targets
                    val index = max(0, min(transferTargetIndex, targets.count - 1))
                    // The clamp keeps a stored index from an earlier, longer list usable. For
                    // example, a stored 5 with two targets becomes min(5, 1) = 1.
                    val team = targets[index].sref()
                    if (isTablet) {
                        transferTablet(teamID, targets, index).Compose(composectx)
                    } else {
                        val fromTeam = repo.teamById(teamID)
                        if (fromTeam != null) {
                            Text("Von: " + fromTeam.name + " (Kapital: " + dm(fromTeam.capital) + ")")
                                .font(RetroFont.body(14.0))
                                .foregroundColor(Color.kickerCyan)
                                .multilineTextAlignment(TextAlignment.center)
                                .padding(Edge.Set.horizontal, 16.0)
                                .Compose(composectx)
                        }
                        HStack(spacing = 14.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text("An:")
                                    .font(RetroFont.body(14.0))
                                    .foregroundColor(Color.kickerCyan)
                                    .Compose(composectx)
                                // Adding the count before the modulo keeps the result
                                // non-negative. Index 0 with three targets steps back to (3 - 1) %
                                // 3 = 2.
                                Button(action = { transferTargetIndex = (targets.count + (index - 1)) % targets.count }) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text("◀")
                                            .font(RetroFont.bold(20.0))
                                            .foregroundColor(Color.kickerWhite)
                                            .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }
                                    .buttonStyle(ButtonStyle.plain)
                                    .Compose(composectx)
                                Text(team.name)
                                    .font(RetroFont.bold(15.0))
                                    .foregroundColor(Color.kickerYellow)
                                    .frame(width = 180.0, alignment = Alignment.center)
                                    .lineLimit(1)
                                    .minimumScaleFactor(0.6)
                                    .Compose(composectx)
                                // Wraps forward, so index 2 of three targets goes to 0.
                                Button(action = { transferTargetIndex = (index + 1) % targets.count }) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text("▶")
                                            .font(RetroFont.bold(20.0))
                                            .foregroundColor(Color.kickerWhite)
                                            .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }
                                    .buttonStyle(ButtonStyle.plain)
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        stepperRow("Betrag", dm(transferAmount), { transferAmount = max(0, transferAmount - 10) }, { transferAmount += 10 }).Compose(composectx)
                    }
                    if (!transferMsg.isEmpty) {
                        Text(transferMsg)
                            .font(RetroFont.body(12.0))
                            .foregroundColor(Color.kickerYellow)
                            .Compose(composectx)
                    }
                    Spacer().Compose(composectx)
                    HStack(spacing = 14.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(action = {
                                sub = Sub.menu
                                transferMsg = ""
                            }) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("Zurück").Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                                .buttonStyle(ButtonStyle.plain)
                                .Compose(composectx)
                            Button(action = {
                                if (teamID == team.id) {
                                    // Sending to the same team is refused before the repository is
                                    // called.
                                    transferMsg = "Kein gueltiger Empfaenger."
                                } else {
                                    // On success the screen switches to the menu first and the
                                    // repository's message is written afterwards. The text is
                                    // therefore still set when the transfer screen is opened
                                    // again.
                                    val r = repo.transferCapital(from = teamID, to = team.id, amount = transferAmount)
                                    if (r.success) {
                                        sub = Sub.menu
                                    }
                                    transferMsg = r.msg
                                }
                            }) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("Ueberweisen").Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                                .buttonStyle(ButtonStyle.borderedProminent)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                        .padding(Edge.Set.horizontal, 16.0)
                        .padding(Edge.Set.bottom, 14.0)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
        }.Compose(composectx)
        ComposeResult.ok
    }

    private fun totoTipBox(row: Int, value: Int, x: Double, y: Double, frame: CGRect): View {
        val isSelected = (totoTips[row] == value)
        val boxSize = totoSize(totoBoxSize, totoBoxSize, frame)
        return Button(action = { totoTips[row] = value }) { ->
                tipBoxBuilder(isSelected, boxSize)
            }
            .buttonStyle(ButtonStyle.plain)
            .position(totoPoint(x, y, frame))
    }

    private fun tipBoxBuilder(isSelected: Boolean, size: CGSize): View = ComposeBuilder { composectx: ComposeContext ->
        ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Color.clear.Compose(composectx)
                if (isSelected) {
                    Text("\u2715")
                        .font(Font.system(size = size.height * 0.9, weight = Font.Weight.heavy))
                        .foregroundColor(Color.kickerBlack)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
        }
            .frame(width = size.width, height = size.height)
            .Compose(composectx)
        ComposeResult.ok
    }


    /**
     * Amount stepper and submit row for a given target. Steps are 10,000 times scale, between
     * 10,000 and 2,000,000 times scale. The submit checks the sender's capital here (0 without a
     * team) before calling transferMoneyBetween.
     */
    private fun transferScreen(teamID: UUID, target: Team): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 22.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    stepperRow("Betrag", dm(transferAmount), onMinus = {
                        transferAmount = max(scale * 10000, transferAmount - scale * 10000)
                    }, onPlus = {
                        transferAmount = min(scale * 2000000, transferAmount + scale * 10000)
                    }).Compose(composectx)
                    HStack(spacing = 20.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            if (isTablet) {
                                Spacer().Compose(composectx)
                            }
                            if (!isTablet) {
                                KickerBigButton("Zurück") {
                                    transferMsg = ""
                                    sub = Sub.menu
                                }.frame(maxWidth = 160.0).Compose(composectx)
                            }
                            KickerBigButton("Überweisen") {
                                // The sending team must hold at least the chosen amount
                                if ((repo.teamById(teamID)?.capital ?: 0) < transferAmount) {
                                    transferMsg = "Nicht genug Kapital."
                                } else if (repo.transferMoneyBetween(teamID, target.id, transferAmount)) {
                                    transferMsg = dm(transferAmount) + " überwiesen."
                                } else {
                                    transferMsg = "Überweisung nicht möglich."
                                }
                            }.frame(maxWidth = if (isTablet) 280.0 else 160.0).Compose(composectx)
                            if (isTablet) {
                                Spacer().Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * The target is taken at the already clamped index. The capital tiles show the effect of the
     * chosen amount before anything is sent, and the recipient panel steps through the targets
     * with wrap-around.
     */
    private fun transferTablet(teamID: UUID, targets: Array<Team>, index: Int): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val target = targets[index].sref()
            val capital = repo.teamById(teamID)?.capital ?: 0
            ScrollView {
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 20.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            HStack(spacing = 18.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    finCtxTile("Dein Kapital", dm(capital), Color.kickerYellow).Compose(composectx)
                                    // The resulting capital is coloured by its sign. With a
                                    // capital of 30,000 and an amount of 50,000, it shows -20,000
                                    // in red.
                                    finCtxTile("Kapital danach", dm(capital - transferAmount), if (capital - transferAmount >= 0) Color.kickerGreen else Color.kickerRed).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            HStack(alignment = VerticalAlignment.top, spacing = 18.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    finPanelBox("Empfänger") {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            HStack(spacing = 14.0) {
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Button(action = {
                                                        // Step back, wrapping around to the last recipient
                                                        transferTargetIndex = (index - 1 + targets.count) % targets.count
                                                    }, label = {
                                                        ComposeBuilder { composectx: ComposeContext ->
                                                            Text("◀").font(RetroFont.bold(24.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
                                                            ComposeResult.ok
                                                        }
                                                    }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                                                    Text(target.name).font(RetroFont.bold(22.0)).foregroundColor(Color.kickerYellow).frame(maxWidth = Double.infinity, alignment = Alignment.center).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                                                    Button(action = {
                                                        transferTargetIndex = (index + 1) % targets.count
                                                    }, label = {
                                                        ComposeBuilder { composectx: ComposeContext ->
                                                            Text("▶").font(RetroFont.bold(24.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
                                                            ComposeResult.ok
                                                        }
                                                    }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            // Shows the recipient's current capital so it can be
                                            // compared before sending.
                                            Text("Empfängt: " + dm(target.capital)).font(RetroFont.body(15.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    finPanelBox("Betrag") {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            stepperRow("Betrag", dm(transferAmount), onMinus = {
                                                transferAmount = max(scale * 10000, transferAmount - scale * 10000)
                                            }, onPlus = {
                                                transferAmount = min(scale * 2000000, transferAmount + scale * 10000)
                                            }).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.frame(width = 360.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 24.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    // Keeps every state holder alive across recompositions, then evaluates the view body.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On the first composition, each rememberSaveable is seeded with the holder built by the
        // constructor. On later compositions and after a saved-state restore, it returns the
        // stored holder, and that holder replaces this instance's field. Every holder must be
        // re-bound before super.Evaluate runs body, because the builders read the fields through
        // these holders.
        val rememberedsub by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Sub>, Any>) { mutableStateOf(_sub) }
        _sub = rememberedsub
        val rememberedcreditAmount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_creditAmount) }
        _creditAmount = rememberedcreditAmount
        val rememberedcreditWeeks by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_creditWeeks) }
        _creditWeeks = rememberedcreditWeeks
        val rememberedcreditMsg by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_creditMsg) }
        _creditMsg = rememberedcreditMsg
        val rememberedrepayMsg by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_repayMsg) }
        _repayMsg = rememberedrepayMsg
        val remembereddepositAmount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_depositAmount) }
        _depositAmount = remembereddepositAmount
        val remembereddepositWeeks by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_depositWeeks) }
        _depositWeeks = remembereddepositWeeks
        val remembereddepositMsg by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_depositMsg) }
        _depositMsg = remembereddepositMsg
        val rememberedtransferTargetIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_transferTargetIndex) }
        _transferTargetIndex = rememberedtransferTargetIndex
        val rememberedtransferAmount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_transferAmount) }
        _transferAmount = rememberedtransferAmount
        val rememberedtransferMsg by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_transferMsg) }
        _transferMsg = rememberedtransferMsg
        val rememberedtotoTips by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Int>>, Any>) { mutableStateOf(_totoTips) }
        _totoTips = rememberedtotoTips
        val rememberedtotoStake by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_totoStake) }
        _totoStake = rememberedtotoStake
        val rememberedtotoMsg by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_totoMsg) }
        _totoMsg = rememberedtotoMsg
        val rememberedtotoLoaded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_totoLoaded) }
        _totoLoaded = rememberedtotoLoaded

        // Set before body composes, so content and every layout switch read the current device
        // kind on this pass.
        isTablet = EnvironmentValues.shared.isTablet

        return super.Evaluate(context, options)
    }


    override fun body(): View {
        // The VStack with spacing 0 wraps content, which decides between the no-club screen, the
        // phone view and the tablet content.
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    content().Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    override var smutatingcount: Int = 0
    override var supdate: ((Any) -> Unit)? = null

    /**
     * The copy receives only the repository and the back callback. Its State holders start from
     * the constructor's values until an Evaluate re-binds them to the remembered ones.
     */
    override fun scopy(): MutableStruct = SoloFinanceView(repo, onBack)

}
