package hello.skip

import kicker.classic.phone.ui.TeamSetupView
import kicker.game.core.CreditTextHolder
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.lib.Tuple3
import skip.lib.isEmpty
import skip.lib.max
import skip.lib.min
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.linvokeComposable

/** `Solo • Finanzen`: Menü mit Kredit aufnehmen / Kredit tilgen / Reinvestition-Lotterie. */
class SoloFinanceView: View, MutableStruct {
    private val repo: GameRepository
    private var onBack: () -> Unit
    private var isTablet: Boolean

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
     * Runs only once per view. The flag is set before the lookup, so a missing manager or an empty
     * ticket is not retried on later calls. Tips and stake are copied only when the stored stake
     * is above 0; otherwise the current form values stay.
     */
    private fun loadTotoTicket() {
        if (!totoLoaded) {
            totoLoaded = true
            val tid = repo.currentManagerID
            if (tid != null) {
                val t = repo.totoTicket(tid)
                if (t.stake > 0) {
                    totoTips = t.tips
                    totoStake = t.stake
                }
            }
        }
    }

    /**
     * Without a team ID the no-club screen is shown. With a team, tablets get tabletContent and
     * phones get TeamSetupView.
     */
    private fun content(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                val tid = teamID
                if (tid != null) {
                    if (isTablet) {
                        tabletContent(tid).Compose(composectx)
                    } else {
                        TeamSetupView(repo, onBack).Compose(composectx)
                    }
                } else {
                    contentNoClubView().Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    /**
     * A tablet in an edition that uses the classic look gets the separate classic form. Every
     * other case goes through creditFormBodyContent.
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

    private fun creditFormBodyContent(teamID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (!isTablet) {
                KickerPinkTitleBar("KREDIT AUFNEHMEN").Compose(composectx)
            }
            // On a tablet the whole body comes from creditTablet, so the capital line, the
            // existing-credit line and the steppers below appear only on phones.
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
                    // A credit that is already running is listed only when its amount is above 0.
                    if (pre.amount > 0) {
                        Text("Bestehender Kredit: " + dm(pre.amount) + " (" + pre.weeksLeft.toString() + " Wo. Restlaufzeit)")
                            .font(RetroFont.body(12.0))
                            .foregroundColor(Color.kickerRed)
                            .Compose(composectx)
                    }
                }
                // These inline closures repeat the bounds and steps of
                // creditAmountDecrease/Increase and creditWeeksDecrease/Increase. A change to the
                // limits has to be made in both places.
                stepperRow("Kreditsumme", dm(creditAmount),
                    { creditAmount = max(50_000 * scale, creditAmount - 50_000 * scale) },
                    { creditAmount = min(5_000_000 * scale, creditAmount + 50_000 * scale) })
                    .Compose(composectx)
                stepperRow("Laufzeit (Wo.)", creditWeeks.toString(),
                    { creditWeeks = max(10, creditWeeks - 5) },
                    { creditWeeks = min(100, creditWeeks + 5) })
                    .Compose(composectx)
                // The rate depends only on creditAmount, not on creditWeeks. The weekly payment
                // below uses both.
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
     * On a tablet, spacers on both sides centre the single wide button. On a phone, a back button
     * sits next to it and both are capped at 160.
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
     * Keeps creditAmount between 50_000 * scale and 5_000_000 * scale, in steps of 50_000 * scale.
     * With scale 1, 50_000 stays 50_000 here, and 4_980_000 + 50_000 is clamped to 5_000_000 in
     * creditAmountIncrease.
     */
    private fun creditAmountDecrease() {
        creditAmount = max(50_000 * scale, creditAmount - 50_000 * scale)
    }

    private fun creditAmountIncrease() {
        creditAmount = min(5_000_000 * scale, creditAmount + 50_000 * scale)
    }

    /**
     * Keeps creditWeeks between 10 and 100, in steps of 5. For example, 12 − 5 gives 7, which is
     * raised to 10; 98 + 5 gives 103, which creditWeeksIncrease caps at 100.
     */
    private fun creditWeeksDecrease() {
        creditWeeks = max(10, creditWeeks - 5)
    }

    private fun creditWeeksIncrease() {
        creditWeeks = min(100, creditWeeks + 5)
    }

    /**
     * Clears the message so it is not shown the next time the form opens.
     */
    private fun creditResetAction() {
        creditMsg = ""
        sub = Sub.menu
    }

    /**
     * The checks run in a fixed order: an existing credit blocks everything, then the amount is
     * checked against the limit, and only then is takeCredit called. Every branch sets creditMsg,
     * so the previous message is always replaced.
     */
    private fun creditTakeAction(teamID: UUID) {
        if (repo.creditInfo(teamID).amount > 0) {
            creditMsg = "Es läuft bereits ein Kredit. Erst tilgen!"
        } else if (creditAmount > repo.creditLimit(teamID)) {
            creditMsg = CreditTextHolder.refusal(repo.creditLimit(teamID), dm(repo.creditLimit(teamID)))
        } else if (repo.takeCredit(creditAmount, creditWeeks, teamID)) {
            creditMsg = "Kredit über " + dm(creditAmount) + " aufgenommen."
        } else {
            creditMsg = "Kredit konnte nicht aufgenommen werden."
        }
    }

    /**
     * A team that is not found counts as capital 0. Weekly payment and total debt are computed
     * once per composition from the current amount and weeks.
     */
    private fun creditTablet(teamID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val capital = repo.team(teamID)?.capital ?: 0
            val info = repo.creditInfo(teamID)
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
            creditTabletRow("Zinssatz", repo.creditRate(creditAmount).toString() + " % p.a.").Compose(composectx)
            creditTabletRow("Wochenrate", dm(weekly)).Compose(composectx)
            creditTabletRow("Tilgung gesamt", dm(debt)).Compose(composectx)
            creditTabletRow("Kreditwürdigkeit", dm(repo.creditLimit(teamID))).Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Clears the toto message before returning, so it does not reappear when the lottery is opened
     * again.
     */
    private fun resetTotoAndMenu() {
        totoMsg = ""
        sub = Sub.menu
    }

    private fun submitTotoFor(teamID: UUID) {
        submitToto(teamID)
    }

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

    companion object {
    }
}
