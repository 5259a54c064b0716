package hello.skip

import kicker.game.core.TotoStake
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeFinanceView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.infinity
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
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.View

/**
 * Solo-mode finance screen. Form inputs and result messages live in State, so the view keeps them
 * across redraws.
 */
class SoloFinanceView: View, MutableStruct {
    constructor(repo: GameRepository, onBack: () -> Unit) {
        this.repo = repo
        this.onBack = onBack
    }

    private var onBack: () -> Unit = {
    }

    private val repo: GameRepository

    /**
     * Sub-screens of the finance view, switched through the sub state.
     */
    enum class Sub {
        menu, overview, takeCredit, repayCredit, deposit, transfer, lottery;
    }

    /**
     * Every screen opens on the menu, and the sub-screen resets whenever this state is recreated.
     */
    private var _sub: State<Sub> = State(initialValue = Sub.menu)
    private var sub: Sub
        get() = _sub.wrappedValue
        set(newValue) {
            _sub.wrappedValue = newValue
        }

    private var _creditAmount: State<Int> = State<Int>(0)
    private var creditAmount: Int
        get() = _creditAmount.wrappedValue
        set(newValue) {
            _creditAmount.wrappedValue = newValue
        }
    private var _creditWeeks: State<Int> = State<Int>(12)
    private var creditWeeks: Int
        get() = _creditWeeks.wrappedValue
        set(newValue) {
            _creditWeeks.wrappedValue = newValue
        }
    private var _creditMsg: State<String> = State<String>("")
    private var creditMsg: String
        get() = _creditMsg.wrappedValue
        set(newValue) {
            _creditMsg.wrappedValue = newValue
        }

    private var _repayMsg: State<String> = State<String>("")
    private var repayMsg: String
        get() = _repayMsg.wrappedValue
        set(newValue) {
            _repayMsg.wrappedValue = newValue
        }

    private var _depositAmount: State<Int> = State<Int>(0)
    private var depositAmount: Int
        get() = _depositAmount.wrappedValue
        set(newValue) {
            _depositAmount.wrappedValue = newValue
        }
    private var _depositWeeks: State<Int> = State<Int>(13)
    private var depositWeeks: Int
        get() = _depositWeeks.wrappedValue
        set(newValue) {
            _depositWeeks.wrappedValue = newValue
        }
    private var _depositMsg: State<String> = State<String>("")
    private var depositMsg: String
        get() = _depositMsg.wrappedValue
        set(newValue) {
            _depositMsg.wrappedValue = newValue
        }

    private var _transferTargetIndex: State<Int> = State<Int>(0)
    private var transferTargetIndex: Int
        get() = _transferTargetIndex.wrappedValue
        set(newValue) {
            _transferTargetIndex.wrappedValue = newValue
        }
    private var _transferAmount: State<Int> = State<Int>(0)
    private var transferAmount: Int
        get() = _transferAmount.wrappedValue
        set(newValue) {
            _transferAmount.wrappedValue = newValue
        }
    private var _transferMsg: State<String> = State<String>("")
    private var transferMsg: String
        get() = _transferMsg.wrappedValue
        set(newValue) {
            _transferMsg.wrappedValue = newValue
        }

    // A negative entry marks a match without a tip.
    private var _totoTips: State<Array<Int>> = State<Array<Int>>(arrayOf(-1, -1, -1, -1, -1, -1, -1, -1, -1))
    private var totoTips: Array<Int>
        get() = _totoTips.wrappedValue.sref({ this.totoTips = it })
        set(newValue) {
            _totoTips.wrappedValue = newValue.sref()
        }
    private var _totoStake: State<Int> = State<Int>(0)
    private var totoStake: Int
        get() = _totoStake.wrappedValue
        set(newValue) {
            _totoStake.wrappedValue = newValue
        }
    private var _totoMsg: State<String> = State<String>("")
    private var totoMsg: String
        get() = _totoMsg.wrappedValue
        set(newValue) {
            _totoMsg.wrappedValue = newValue
        }
    private var _totoLoaded: State<Boolean> = State<Boolean>(false)
    private var totoLoaded: Boolean
        get() = _totoLoaded.wrappedValue
        set(newValue) {
            _totoLoaded.wrappedValue = newValue
        }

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
        return ComposeBuilder { composectx: ComposeContext ->
            finCtxTile("Offener Kredit", dm(credit.amount), Color.kickerRed).Compose(composectx)
            finCtxTile("Restlaufzeit", "${credit.weeksLeft} Wochen", Color.kickerWhite).Compose(composectx)
            finCtxTile("Kapital", dm(capital), Color.kickerYellow).Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun repayTabletActions(capital: Int, credit: Tuple3<Int, Int, Int>, teamID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Spacer().Compose(composectx)
            KickerBigButton("Komplett tilgen", { repayFullCreditAction(capital, credit, teamID) })
                .frame(maxWidth = 300.0)
                .Compose(composectx)
            Spacer().Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun repayFullCreditAction(capital: Int, credit: Tuple3<Int, Int, Int>, teamID: UUID) {
        // Capital equal to the open amount is enough. The repo is only called when the local check
        // passes, and its boolean result decides the message.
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
        // Without a current manager the tap does nothing and no message is set.
        val mgr = repo.currentManagerID ?: return
        // Nine tips are expected and every one must be set, since a negative entry still counts as
        // unset. The checks run cheapest first and stop at the first failure, so only one message
        // is shown at a time.
        if (totoTips.contains(where = { it < 0 })) {
            totoMsg = "Bitte alle 9 Tipps abgeben."
            return
        }
        val ticket = repo.totoTicketOf(mgr)
        // A ticket with zero or fewer remaining games blocks the bet before the stake is looked
        // at.
        if (ticket.remaining <= 0) {
            totoMsg = "Du hast in dieser Saison keine Tippspiele mehr \u00fcbrig."
            return
        }
        // A positive stake on the existing ticket means one is still waiting for its result, so a
        // second bet is refused.
        if (ticket.stake > 0) {
            totoMsg = "Es ist bereits ein Tippschein in der Auswertung."
            return
        }
        val team = repo.teamById(tid)
        // An unknown team counts as capital 0, so any positive stake fails here. The stake must
        // both fit the team's capital and lie in the TotoStake range for this scale, and the
        // message quotes that range's minimum and maximum.
        if ((team?.capital ?: 0) < totoStake || !(TotoStake.isValid(totoStake, scale))) {
            totoMsg = "Nicht genug Kapital oder Einsatz ung\u00fcltig (" + dm(TotoStake.minimum(scale)) + " bis " + dm(TotoStake.maximum(scale)) + ")."
            return
        }
        // The repo has the final say: if it still refuses after these checks, only the generic
        // failure text is shown.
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

    private fun takeCreditScreen(teamID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            creditFormBody(teamID).Compose(composectx)
        }
    }

    private fun tipCell(row: Int, value: Int): View {
        // The selection is worked out when the cell is built. Tapping a chosen cell sets the same
        // value again and never clears it.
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
        return Text(label)
            .font(RetroFont.bold(13.0))
            .foregroundColor(Color.kickerYellow)
            .frame(width = 40.0, alignment = Alignment.center)
    }

    private fun totoHeaderRow(): View {
        // The header labels use the same 40-point width as each tip cell so that they line up over
        // the columns.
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

    companion object {
    }
}
