// Hub screens missing from the first commit (only their lowered lambdas remain), written from SoloHubView's
// calls: SoloTacticsView (Spieltaktik), SoloEvaluationView (Bewertung), SoloSpielebilanzView and
// SoloGameBalanceView (the week's finance report, also the pre-hub finance step). One plain list layout each.
package hello.skip

import kicker.game.core.FinancialReport
import kicker.classic.phone.ui.ClassicEvaluationView
import kicker.classic.phone.ui.ClassicSpielebilanzView
import kicker.tribute.ui.EvaluationSide
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.LeagueState
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/** Title bar, a scrolling list and one closing button: the frame every screen below shares. */
internal fun hubListScreen(title: String, closeTitle: String = "Zurück", onClose: () -> Unit, rows: @androidx.compose.runtime.Composable (ComposeContext) -> Unit): View {
    // Only the middle part scrolls: the title bar stays on top and the close button at the bottom.
    // The rows lambda composes straight into the padded inner VStack, so a caller emits each row
    // itself with .Compose(composectx).
    return VStack(spacing = 0.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            KickerPinkTitleBar(title.uppercased()).Compose(composectx)
            // The ScrollView takes the height between bar and button, so a long list scrolls while
            // the button stays in view.
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            rows(composectx)
                            ComposeResult.ok
                        }
                    }.padding(Edge.Set.vertical, 10.0).padding(Edge.Set.horizontal, 18.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            // The button is at most 320 wide. A tap only calls onClose, so leaving the screen is
            // up to the caller.
            KickerBigButton(closeTitle) { onClose() }.frame(maxWidth = 320.0).padding(Edge.Set.bottom, 14.0).Compose(composectx)
            ComposeResult.ok
        }
    }.background(Color.kickerBlack)
}

/** One side of a Bewertung: the club, its line ratings and the total (solo and online). */
@androidx.compose.runtime.Composable
internal fun evaluationSideRows(title: String, side: EvaluationSide?, composectx: ComposeContext) {
    // The top padding separates two sides when a screen lists them one after the other.
    Text(title).font(RetroFont.bold(18.0)).foregroundColor(Color.kickerYellow).padding(Edge.Set.top, 8.0).Compose(composectx)
    // With no side there is one message line, and the early return skips the rating rows.
    if (side == null) {
        Text("Kein Gegner an diesem Spieltag.").font(RetroFont.body(15.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
        return
    }
    // The club's own row puts its league label and position label together, separated by one
    // space.
    hubValueRow(side.teamName, "${side.leagueLabel} ${side.positionLabel}").Compose(composectx)
    hubValueRow("Torwart", "${side.goalkeeping}").Compose(composectx)
    hubValueRow("Abwehr", "${side.defense}").Compose(composectx)
    hubValueRow("Mittelfeld", "${side.midfield}").Compose(composectx)
    hubValueRow("Angriff", "${side.attack}").Compose(composectx)
    hubValueRow("Moral", "${side.moral}").Compose(composectx)
    hubValueRow("Zusammenspiel", "${side.teamwork}").Compose(composectx)
    hubValueRow("Kondition", "${side.condition}").Compose(composectx)
    // Only the total is yellow; the rows above use hubValueRow's white default.
    hubValueRow("Gesamt", "${side.total}", Color.kickerYellow).Compose(composectx)
}

/** The classic layout on a phone, the screen's own on a tablet. */
internal fun phoneOrTablet(phone: () -> View, tablet: () -> View): View = ComposeBuilder { composectx: ComposeContext ->
    (if (EnvironmentValues.shared.isTablet) tablet() else phone()).Compose(composectx)
    ComposeResult.ok
}

/** One label/value line of a hub list. */
internal fun hubValueRow(label: String, value: String, color: Color = Color.kickerWhite): View {
    // The Spacer pushes the value to the right edge, and the full-width frame makes every row span
    // the list, so values line up on the right.
    return HStack { ->
        ComposeBuilder { composectx: ComposeContext ->
            Text(label).font(RetroFont.body(15.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
            Spacer().Compose(composectx)
            Text(value).font(RetroFont.bold(15.0)).foregroundColor(color).Compose(composectx)
            ComposeResult.ok
        }
    }.frame(maxWidth = Double.infinity)
}

/**
 * Lets the manager pick one of five tactics. The chosen value lives in repo.ownTactic, and the
 * local state only mirrors it for drawing.
 */
internal class SoloTacticsView: View {
    private val repo: LeagueState
    private val onClose: () -> Unit
    private var tactic: Int
        get() = _tactic.wrappedValue
        set(newValue) {
            _tactic.wrappedValue = newValue
        }
    private var _tactic: State<Int>

    constructor(repo: LeagueState, onClose: () -> Unit) {
        this.repo = repo
        this.onClose = onClose
        // The state starts from the repository's value, so the screen opens with the stored tactic
        // marked.
        this._tactic = State(repo.ownTactic)
    }

    /** Stores the tactic for the current manager's next matches (0 = sehr defensiv ... 4 = sehr offensiv). */
    internal fun choose(value: Int) {
        // The repository is written first and then read back into the state, so the marked row
        // shows what the repository holds after the write.
        repo.ownTactic = value
        tactic = repo.ownTactic
    }

    override fun body(): View {
        return hubListScreen("Spieltaktik", onClose = onClose) { composectx ->
            for (value in 0..4) {
                // The selected row gets a marker prefix and yellow. The others get three spaces,
                // so all names stay aligned, and are green.
                val selected = value == tactic
                // The plain button style makes each choice look like a line of text; a tap calls
                // choose with this row's value.
                Button(action = { -> choose(value) }, label = { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text((if (selected) "\u25B6 " else "   ") + tacticNames[value])
                            .font(RetroFont.bold(20.0))
                            .foregroundColor(if (selected) Color.kickerYellow else Color.kickerGreen)
                            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                            .padding(Edge.Set.vertical, 8.0)
                            .Compose(composectx)
                    }
                }).buttonStyle(ButtonStyle.plain).Compose(composectx)
            }
            Text("Defensiv = Stürmer ziehen sich zurück. Offensiv = Verteidiger schalten mit nach vorne.")
                .font(RetroFont.body(13.0)).foregroundColor(Color.kickerCyan).padding(Edge.Set.top, 12.0).Compose(composectx)
        }
    }

    companion object {
        /**
         * Order matters: a name's index is the tactic value it stands for, e.g. 2 is Normal.
         */
        internal val tacticNames: Array<String> = arrayOf("Sehr defensiv", "Defensiv", "Normal", "Offensiv", "Sehr offensiv")
    }
}

/**
 * Compares the own team's ratings with the opponent's; on a tablet they appear as two lists of
 * evaluationSideRows.
 */
internal class SoloEvaluationView: View {
    private val repo: GameRepository
    private val onClose: () -> Unit

    constructor(repo: GameRepository, onClose: () -> Unit) {
        this.repo = repo
        this.onClose = onClose
    }

    /** Phones show the classic layout. */
    override fun body(): View = phoneOrTablet({ ClassicEvaluationView(repo, onTap = onClose) }) { tabletBody() }

    private fun tabletBody(): View {
        // The model is read once per body build. When it is null, both calls below get a null side
        // and each shows only the no-opponent line.
        val model = repo.evaluationVM()
        return hubListScreen("Bewertung", onClose = onClose) { composectx ->
            evaluationSideRows("EIGENE MANNSCHAFT", model?.ownSide, composectx)
            evaluationSideRows("GEGNER", model?.otherSide, composectx)
        }
    }
}

/**
 * Lists the results per opponent, home and away, then goal and point totals.
 */
internal class SoloSpielebilanzView: View {
    private val repo: GameRepository
    private val onClose: () -> Unit

    constructor(repo: GameRepository, onClose: () -> Unit) {
        this.repo = repo
        this.onClose = onClose
    }

    /** Phones show the classic layout. */
    override fun body(): View = phoneOrTablet({ ClassicSpielebilanzView(repo, onClick = onClose) }) { tabletBody() }

    private fun tabletBody(): View {
        // Rows and totals are read once when the body is built, before the list is composed.
        val rows = repo.spielebilanzRows()
        val totals = repo.spielebilanzTotals()
        return hubListScreen("Spielebilanz", onClose = onClose) { composectx ->
            hubValueRow("GEGNER", "HEIM  AUSWÄRTS", Color.kickerYellow).Compose(composectx)
            ForEach(rows, id = { it.index }) { row ->
                ComposeBuilder { composectx: ComposeContext ->
                    hubValueRow("${row.opponentRank}. ${row.opponentName}", "${row.homeResult}  ${row.awayResult}").Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            // Each total reads for:against, e.g. 30 goals scored and 12 conceded at home show as
            // 30:12.
            hubValueRow("Tore heim", "${totals.homeGoalsFor}:${totals.homeGoalsAgainst}", Color.kickerYellow).Compose(composectx)
            hubValueRow("Tore auswärts", "${totals.awayGoalsFor}:${totals.awayGoalsAgainst}", Color.kickerYellow).Compose(composectx)
            hubValueRow("Punkte heim", "${totals.homePointsFor}:${totals.homePointsAgainst}", Color.kickerYellow).Compose(composectx)
            hubValueRow("Punkte auswärts", "${totals.awayPointsFor}:${totals.awayPointsAgainst}", Color.kickerYellow).Compose(composectx)
        }
    }
}

/**
 * Shows a finance report as two blocks, income then expenses, closed by balance and capital.
 */
internal class SoloGameBalanceView: View {
    private val repo: GameRepository
    private val closeTitle: String
    private val currentWeek: Boolean
    private val onClose: () -> Unit

    /** currentWeek shows the running week's figures; otherwise the last match day's report. */
    constructor(repo: GameRepository, closeTitle: String, currentWeek: Boolean, onClose: () -> Unit) {
        this.repo = repo
        this.closeTitle = closeTitle
        this.currentWeek = currentWeek
        this.onClose = onClose
    }

    override fun body(): View {
        // currentWeek alone decides which report is read. A null result from either call shows the
        // no-report line instead of the blocks.
        val report: FinancialReport? = if (currentWeek) repo.currentWeekFinanceReport() else repo.lastMatchdayFinanceReport()
        return hubListScreen("Finanzbericht", closeTitle = closeTitle, onClose = onClose) { composectx ->
            if (report == null) {
                Text("Noch kein Finanzbericht.").font(RetroFont.body(15.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
            } else {
                Text("EINNAHMEN").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
                // Every amount goes through repo.formatMoney, so the screen uses the repository's
                // money format.
                hubValueRow("Zuschauer", repo.formatMoney(report.ticketIncome)).Compose(composectx)
                hubValueRow("Werbung", repo.formatMoney(report.advertising)).Compose(composectx)
                hubValueRow("Transfers", repo.formatMoney(report.transferIncome)).Compose(composectx)
                hubValueRow("Pokalprämien", repo.formatMoney(report.cupPrizeIncome)).Compose(composectx)
                hubValueRow("Sonstiges", repo.formatMoney(report.otherIncome)).Compose(composectx)
                Text("AUSGABEN").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerRed).padding(Edge.Set.top, 8.0).Compose(composectx)
                hubValueRow("Gehälter", repo.formatMoney(report.salaries)).Compose(composectx)
                hubValueRow("Reisekosten", repo.formatMoney(report.travelCosts)).Compose(composectx)
                hubValueRow("Stadion", repo.formatMoney(report.stadiumCosts)).Compose(composectx)
                // Transfers appear twice, because income above and expense here are separate
                // report fields.
                hubValueRow("Transfers", repo.formatMoney(report.transferExpense)).Compose(composectx)
                hubValueRow("Kreditzinsen", repo.formatMoney(report.creditInterest)).Compose(composectx)
                hubValueRow("Sonstiges", repo.formatMoney(report.otherExpense)).Compose(composectx)
                // Only a negative balance turns red, e.g. -500 is red while 0 stays yellow.
                hubValueRow("Bilanz", repo.formatMoney(report.balance), if (report.balance < 0) Color.kickerRed else Color.kickerYellow).Compose(composectx)
                hubValueRow("Kapital", repo.formatMoney(report.capitalAfter), Color.kickerYellow).Compose(composectx)
            }
        }
    }
}
