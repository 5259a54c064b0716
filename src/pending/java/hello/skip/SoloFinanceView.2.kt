package hello.skip

import kicker.game.core.CreditTextHolder
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.lib.isEmpty
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

class SoloFinanceView: MutableStruct, View {
    private val repo: GameRepository

    companion object {
    }

    /**
     * Chooses which finance sub-screen is shown. Both Back buttons return to menu.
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
     * Credit form for team tid. Every figure below is recomputed from creditAmount and creditWeeks
     * on each composition, so the stepper changes show up at once.
     */
    private fun classicCreditForm(tid: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 18.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Spacer().frame(height = 12.0).Compose(composectx)
                    // With no team found, the capital and existing-credit rows are left out, but
                    // the rest of the form still shows.
                    val fv = repo.team(tid)
                    if (fv != null) {
                        classicFinInfo("Aktuelles Kapital", dm(fv.capital), Color.kickerYellow).Compose(composectx)
                        val act = repo.activeCredit(tid)
                        // An existing credit is listed only when its amount is above zero, the
                        // same test the take button uses.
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
                    // The credit limit depends only on the team, not on the chosen amount or term.
                    classicFinInfo("Kreditw\u00fcrdigkeit", dm(repo.creditLimit(tid)), Color.kickerGreen).Compose(composectx)
                    classicFinInfo("Zinssatz", "${repo.creditRate(creditAmount)} % p.a.", Color.kickerCyan).Compose(composectx)
                    classicFinInfo("R\u00fcckzahlung", dm(repo.creditDebt(creditAmount, creditWeeks)), Color.kickerRed).Compose(composectx)
                    classicFinInfo("W\u00f6chentliche Rate", dm(repo.creditWeeklyPayment(creditAmount, creditWeeks)), Color.kickerCyan).Compose(composectx)
                    // The message area takes no space until a button has set some text.
                    if (!creditMsg.isEmpty) {
                        Text(creditMsg)
                            .font(RetroFont.bold(24.0))
                            .foregroundColor(Color.kickerYellow)
                            .multilineTextAlignment(TextAlignment.center)
                            .padding(Edge.Set.horizontal, 16.0)
                            .Compose(composectx)
                    }
                    // This spacer takes the free height, which pushes the button row to the
                    // bottom.
                    Spacer().Compose(composectx)
                    HStack(spacing = 18.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Zur\u00fcck") { creditMsg = ""; sub = Sub.menu }.frame(maxWidth = 280.0).Compose(composectx)
                            // Checks run in this order: an active credit blocks a new one, then
                            // the amount is tested against the limit, and only then is takeCredit
                            // tried. A false result from takeCredit shows the generic failure
                            // text.
                            KickerBigButton("Aufnehmen") {
                                if (repo.activeCredit(tid).amount > 0) { creditMsg = "Es l\u00e4uft bereits ein Kredit. Erst tilgen!" }
                                else if (creditAmount > repo.creditLimit(tid)) { creditMsg = CreditTextHolder.refusal(repo.creditLimit(tid), dm(repo.creditLimit(tid))) }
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
     * Deposit form for team tid. It is built like the credit form, but has no limit row.
     */
    private fun classicDepositForm(tid: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 18.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Spacer().frame(height = 12.0).Compose(composectx)
                    val fv = repo.team(tid)
                    if (fv != null) {
                        classicFinInfo("Aktuelles Kapital", dm(fv.capital), Color.kickerYellow).Compose(composectx)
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
                    // The expected return and rate follow the current stepper values. The rate
                    // depends only on the amount.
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
                                // Only one deposit may run at a time. There is no limit check
                                // here, so any refusal comes from repo.deposit returning false.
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
}
