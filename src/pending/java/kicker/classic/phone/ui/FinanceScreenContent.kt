/*
 * Renders one of three finance screens, chosen by caseIndex: 0 builds a loan request form, 1 a
 * finance overview with a scrolling body, and any other value the loan repayment screen. Each
 * screen reads live figures from model.session and the supplied CreditInfo, and formats every
 * amount through session.money. Steppers, buttons and sub-content come from LineupBuilderAction,
 * LineupCreditAction or LineupBuilderCallback objects built with a numeric code. Each of these is
 * kept in a slot read back through $composer.S() and rebuilt only when a $composer.i check on its
 * inputs is true or the slot still holds Composer.Empty. Every case ends with $composer.r(false),
 * and the method always returns ComposeResult.ok.
 */
package kicker.classic.phone.ui

import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.max
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import kicker.tribute.ui.CreditInfo
import kicker.tribute.ui.GameSession

/**
 * Acts as a composable content function whose three values are fixed at construction and read on
 * every invoke, so showing another screen needs a new instance with a different caseIndex.
 */
class FinanceScreenContent(val model: LineupBuilder, val loan: CreditInfo, val caseIndex: Int): Function3<ComposeContext, androidx.compose.runtime.Composer, Int, ComposeResult> {
    // Without an explicit case the content renders the repayment screen.
    constructor(loan: CreditInfo, model: LineupBuilder): this(model, loan, 2)

    override fun invoke(p1: ComposeContext, p2: androidx.compose.runtime.Composer, p3: Int): ComposeResult {
        var content = this

        val `$composer` = p2 as androidx.compose.runtime.Composer
        val `$context`: ComposeContext = p1
        // Masking with 14 (binary 1110) keeps bits 1 to 3 of p3 and clears bit 0. For example, p3
        // = 15 gives 14 and p3 = 7 gives 6. This masked value is forwarded unchanged to every
        // child Compose call.
        val `$dirty` = p3 and 14
        // Composer.Empty is the sentinel that each slot value below is compared against, to detect
        // a slot that has never been filled.
        val empty = androidx.compose.runtime.Composer.Empty
        val model = content.model
        val loan: CreditInfo
        loan = content.loan
        when (caseIndex) {
            0 -> {
                hello.skip.ComposeHelpers.headerGroup(`$composer`, -750364460, "KREDIT AUFNEHMEN").Compose(`$context`, `$composer`, `$dirty`)
                val session: GameSession = model.session
                Text("Aktuelles Kapital: " + session.money(session.ownCapital)).font(RetroFont.bold(18.0)).foregroundColor(Color.retroForeground).Compose(`$context`, `$composer`, `$dirty`)
                // The existing-loan line appears only for a positive amount. A zero or negative
                // amount takes the else branch, which still passes its own key to h0 and calls
                // r(false) but renders nothing.
                if (loan.amount > 0) {
                    `$composer`.h0(1197512103)
                    Text("Bestehender Kredit: " + session.money(loan.amount) + " (" + loan.remainingWeeks + " Wo. Restlaufzeit)").font(RetroFont.body(18.0)).foregroundColor(Color.retroAlert).Compose(`$context`, `$composer`, `$dirty`)
                    `$composer`.r(false)
                } else {
                    `$composer`.h0(1197764846)
                    `$composer`.r(false)
                }
                // Both stepper rows show the requested values from model.loanAmount() and
                // model.loanWeeks(), not the existing CreditInfo.
                val amountText = session.money(model.loanAmount())
                // The stored action is reused unless $composer.i(model) is true or the slot is
                // still Composer.Empty. In either of those cases, action code 18 is built and
                // handed to q0 so that later passes read it back from S(). The same pattern
                // repeats for every handler below.
                val `$changed$iv` = `$composer`.i(model)
                var it = `$composer`.S()
                if (`$changed$iv` || it === empty) {
                    it = LineupBuilderAction(model, 18)
                    `$composer`.q0(it)
                }
                val decreaseAmount = it as () -> Unit
                val `$changed$iv0` = `$composer`.i(model)
                var it0 = `$composer`.S()
                if (`$changed$iv0` || it0 === empty) {
                    it0 = LineupBuilderAction(model, 19)
                    `$composer`.q0(it0)
                }
                // Code 18 is passed as decreaseAmount, and code 19 follows it as the stepper's
                // other handler.
                LineupBuilder.stepperRow("Kreditsumme", amountText, decreaseAmount, it0 as () -> Unit).Compose(`$context`, `$composer`, `$dirty`)
                val weeksText = model.loanWeeks().toString()
                val `$changed$iv1` = `$composer`.i(model)
                var it1 = `$composer`.S()
                if (`$changed$iv1` || it1 === empty) {
                    it1 = LineupBuilderAction(model, 20)
                    `$composer`.q0(it1)
                }
                val decreaseWeeks = it1 as () -> Unit
                val `$changed$iv2` = `$composer`.i(model)
                var it2 = `$composer`.S()
                if (`$changed$iv2` || it2 === empty) {
                    it2 = LineupBuilderAction(model, 21)
                    `$composer`.q0(it2)
                }
                LineupBuilder.stepperRow("Laufzeit (Wo.)", weeksText, decreaseWeeks, it2 as () -> Unit).Compose(`$context`, `$composer`, `$dirty`)
                // The creditworthiness line is hidden when ownCreditLimit equals Int.max, so a
                // limit at that value shows no figure.
                if (session.ownCreditLimit != Int.max) {
                    `$composer`.h0(1198357256)
                    Text("Kreditwürdigkeit: " + session.money(session.ownCreditLimit)).font(RetroFont.body(17.0)).foregroundColor(Color.retroAccent).Compose(`$context`, `$composer`, `$dirty`)
                    `$composer`.r(false)
                } else {
                    `$composer`.h0(1198578286)
                    `$composer`.r(false)
                }
                // Rate and total debt are recomputed from the requested values on every pass. For
                // example, a loanAmount() of 10000 over loanWeeks() of 20 shows creditRate(10000)
                // and money(creditDebt(10000, 20)).
                androidx.media3.common.util.e.o(1, Text("Zins " + session.creditRate(model.loanAmount()) + " % p.a., Rückzahlung " + session.money(session.creditDebt(model.loanAmount(), model.loanWeeks()))).font(RetroFont.body(16.0)).foregroundColor(Color.retroSecondary), 0.6).Compose(`$context`, `$composer`, `$dirty`)
                Text("Wöchentliche Rate: " + session.money(session.creditWeeklyPayment(model.loanAmount(), model.loanWeeks()))).font(RetroFont.bold(17.0)).foregroundColor(Color.retroSecondary).Compose(`$context`, `$composer`, `$dirty`)
                // The message appears centred only when its string is non-empty. The cast fails if
                // the wrapped value is not a String.
                if (!(model.creditMessage.wrappedValue as String).isEmpty) {
                    `$composer`.h0(1199224388)
                    Text(model.creditMessage.wrappedValue as String).font(RetroFont.body(18.0)).foregroundColor(Color.retroForeground).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 16.0).Compose(`$context`, `$composer`, `$dirty`)
                    `$composer`.r(false)
                } else {
                    `$composer`.h0(1199480014)
                    `$composer`.r(false)
                }
                // With minLength 0, the spacer can shrink to nothing when the content above fills
                // the space.
                Spacer(minLength = 0.0).Compose(`$context`, `$composer`, `$dirty`)
                val `$changed$iv3` = `$composer`.i(model)
                var it3 = `$composer`.S()
                if (`$changed$iv3` || it3 === empty) {
                    it3 = LineupBuilderAction(model, 22)
                    `$composer`.q0(it3)
                }
                // The bottom button row is built by action code 22 rather than inline. It is
                // padded 16 horizontally and 14 at the bottom.
                HStack(spacing = 14.0, content = it3 as () -> Unit).padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.bottom, 14.0).Compose(`$context`, `$composer`, `$dirty`)
                `$composer`.r(false)
            }
            1 -> {
                hello.skip.ComposeHelpers.headerGroup(`$composer`, -1781015278, "FINANZEN").Compose(`$context`, `$composer`, `$dirty`)
                val session: GameSession = model.session
                // With no positive loan, loanText is empty and the line shows only the capital.
                // With an amount of 5000 and 10 remaining weeks, it appends "  |  Kredit: " plus
                // money(5000) and " (10 Wo.)".
                val loanText = if (loan.amount > 0) "  |  Kredit: " + session.money(loan.amount) + " (" + loan.remainingWeeks + " Wo.)" else ""
                Text("Kapital: " + session.money(session.ownCapital) + loanText).font(RetroFont.body(18.0)).foregroundColor(Color.retroSecondary).frame(maxWidth = Double.infinity, alignment = Alignment.leading).padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.top, 8.0).Compose(`$context`, `$composer`, `$dirty`)
                val `$changed$iv` = `$composer`.i(model)
                var it = `$composer`.S()
                if (`$changed$iv` || it === empty) {
                    it = LineupBuilderAction(model, 23)
                    `$composer`.q0(it)
                }
                // The scrollable body comes from action code 23 and the back button from code 24,
                // each rebuilt only under the same model check.
                ScrollView(content = it as () -> Unit).Compose(`$context`, `$composer`, `$dirty`)
                val `$changed$iv0` = `$composer`.i(model)
                var it0 = `$composer`.S()
                if (`$changed$iv0` || it0 === empty) {
                    it0 = LineupBuilderAction(model, 24)
                    `$composer`.q0(it0)
                }
                RetroButton("Zurück", it0 as () -> Unit).frame(maxWidth = 220.0).padding(Edge.Set.vertical, 12.0).Compose(`$context`, `$composer`, `$dirty`)
                `$composer`.r(false)
            }
            else -> {
                val session: GameSession = model.session
                hello.skip.ComposeHelpers.headerGroup(`$composer`, 191681896, "KREDIT ZURÜCKZAHLEN").Compose(`$context`, `$composer`, `$dirty`)
                Spacer().frame(height = 6.0).Compose(`$context`, `$composer`, `$dirty`)
                // Loan details and the full-repayment button exist only for a positive amount;
                // otherwise a single notice is shown.
                if (loan.amount > 0) {
                    `$composer`.h0(-1910866801)
                    Text("Offener Kredit: " + session.money(loan.amount)).font(RetroFont.bold(18.0)).foregroundColor(Color.retroForeground).Compose(`$context`, `$composer`, `$dirty`)
                    Text("Restlaufzeit: " + loan.remainingWeeks + " Wochen").font(RetroFont.body(17.0)).foregroundColor(Color.retroSecondary).Compose(`$context`, `$composer`, `$dirty`)
                    Text("Aktuelles Kapital: " + session.money(session.ownCapital)).font(RetroFont.body(17.0)).foregroundColor(Color.retroHighlight).Compose(`$context`, `$composer`, `$dirty`)
                    Spacer().frame(height = 12.0).Compose(`$context`, `$composer`, `$dirty`)
                    // This handler depends on both model and loan. The two i() calls are joined by
                    // a non-short-circuit Boolean or, so both always run, and a true result from
                    // either one rebuilds LineupCreditAction with code 0.
                    val `$changed$iv0` = `$composer`.i(model) or `$composer`.i(loan)
                    var it = `$composer`.S()
                    if (`$changed$iv0` || it === empty) {
                        it = LineupCreditAction(model, loan, 0)
                        `$composer`.q0(it)
                    }
                    RetroButton("Komplett tilgen", it as () -> Unit).frame(maxWidth = 220.0).Compose(`$context`, `$composer`, `$dirty`)
                    `$composer`.r(false)
                } else {
                    // This branch builds its notice through e.m with its own key instead of an h0
                    // call, then ends with r(false) like the other branch.
                    androidx.media3.common.util.e.m(`$composer`, -1909582998, "Kein offener Kredit vorhanden.").font(RetroFont.bold(18.0)).foregroundColor(Color.retroAccent).Compose(`$context`, `$composer`, `$dirty`)
                    `$composer`.r(false)
                }
                // repayMessage follows the same non-empty rule as creditMessage in case 0, but
                // without centring or padding.
                if (!(model.repayMessage.wrappedValue as String).isEmpty) {
                    `$composer`.h0(-1909333634)
                    Text(model.repayMessage.wrappedValue as String).font(RetroFont.body(18.0)).foregroundColor(Color.retroForeground).Compose(`$context`, `$composer`, `$dirty`)
                    `$composer`.r(false)
                } else {
                    `$composer`.h0(-1909183718)
                    `$composer`.r(false)
                }
                Spacer(minLength = 0.0).Compose(`$context`, `$composer`, `$dirty`)
                val `$changed$iv2` = `$composer`.i(model)
                var it2 = `$composer`.S()
                if (`$changed$iv2` || it2 === empty) {
                    // Unlike the back buttons in the other cases, this one uses
                    // LineupBuilderCallback with code 2.
                    it2 = LineupBuilderCallback(model, 2)
                    `$composer`.q0(it2)
                }
                RetroButton("Zurück", it2 as () -> Unit).frame(maxWidth = 220.0).padding(Edge.Set.bottom, 14.0).Compose(`$context`, `$composer`, `$dirty`)
                `$composer`.r(false)
            }
        }
        // Every case reaches this same result; there is no failure return.
        return ComposeResult.ok
    }
}
