package hello.skip

import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// Finanzfenster des Managers.
class SoloFinanceView: View, MutableStruct {
    /**
     * Called by the back button on the menu screen.
     */
    var onBack: () -> Unit

    /**
     * menu shows the list screen. Every other case is drawn inside the tablet frame under a title
     * pill.
     */
    enum class Sub { menu, overview, takeCredit, repayCredit, deposit, transfer, lottery; }

    private var sub: Sub
        get() = _sub.wrappedValue
        set(newValue) {
            _sub.wrappedValue = newValue
        }
    private var _sub: State<Sub>

    // Kredit aufnehmen
    private var creditAmount: Int
        get() = _creditAmount.wrappedValue
        set(newValue) {
            _creditAmount.wrappedValue = newValue
        }
    private var _creditAmount: State<Int>
    private var creditWeeks: Int
        get() = _creditWeeks.wrappedValue
        set(newValue) {
            _creditWeeks.wrappedValue = newValue
        }
    private var _creditWeeks: State<Int>
    private var creditMsg: String
        get() = _creditMsg.wrappedValue
        set(newValue) {
            _creditMsg.wrappedValue = newValue
        }
    private var _creditMsg: State<String>

    // Kredit zurückzahlen
    private var repayMsg: String
        get() = _repayMsg.wrappedValue
        set(newValue) {
            _repayMsg.wrappedValue = newValue
        }
    private var _repayMsg: State<String>

    // Termingeld
    private var depositAmount: Int
        get() = _depositAmount.wrappedValue
        set(newValue) {
            _depositAmount.wrappedValue = newValue
        }
    private var _depositAmount: State<Int>
    private var depositWeeks: Int
        get() = _depositWeeks.wrappedValue
        set(newValue) {
            _depositWeeks.wrappedValue = newValue
        }
    private var _depositWeeks: State<Int>
    private var depositMsg: String
        get() = _depositMsg.wrappedValue
        set(newValue) {
            _depositMsg.wrappedValue = newValue
        }
    private var _depositMsg: State<String>

    // Transfer
    private var transferTargetIndex: Int
        get() = _transferTargetIndex.wrappedValue
        set(newValue) {
            _transferTargetIndex.wrappedValue = newValue
        }
    private var _transferTargetIndex: State<Int>
    private var transferAmount: Int
        get() = _transferAmount.wrappedValue
        set(newValue) {
            _transferAmount.wrappedValue = newValue
        }
    private var _transferAmount: State<Int>
    private var transferMsg: String
        get() = _transferMsg.wrappedValue
        set(newValue) {
            _transferMsg.wrappedValue = newValue
        }
    private var _transferMsg: State<String>

    // Toto
    private var totoTips: Array<Int>
        get() = _totoTips.wrappedValue.sref({ this.totoTips = it })
        set(newValue) {
            _totoTips.wrappedValue = newValue.sref()
        }
    private var _totoTips: State<Array<Int>>
    private var totoStake: Int
        get() = _totoStake.wrappedValue
        set(newValue) {
            _totoStake.wrappedValue = newValue
        }
    private var _totoStake: State<Int>
    private var totoMsg: String
        get() = _totoMsg.wrappedValue
        set(newValue) {
            _totoMsg.wrappedValue = newValue
        }
    private var _totoMsg: State<String>
    private var totoLoaded: Boolean
        get() = _totoLoaded.wrappedValue
        set(newValue) {
            _totoLoaded.wrappedValue = newValue
        }
    private var _totoLoaded: State<Boolean>

    private val repo: GameRepository
    /**
     * Read from the repository on every access, so it always reflects the current setting.
     */
    private val scale: Int
        get() = repo.moneyScale

    /// Team des aktuellen Spielers, sonst das Team des ersten Managers.
    private val teamID: UUID?
        get() = repo.currentUserTeamId() ?: repo.game().game().first?.teamID

    /**
     * Components are 0–1 fractions. 0.059, 0.086 and 0.078 are roughly 15, 22 and 20 out of 255, a
     * near-black tone.
     */
    private val finPanel: Color
        get() = Color(red = 0.059, green = 0.086, blue = 0.078)

    private val financeTabletTitle: String
        get() {
            return when (sub) {
                // Menu shares the overview title. The title pill is only drawn outside the menu,
                // so this case matters only for exhaustiveness.
                Sub.overview, Sub.menu -> "Finanz-Übersicht"
                Sub.takeCredit -> "Kredit aufnehmen"
                Sub.repayCredit -> "Kredit zurückzahlen"
                Sub.deposit -> "Termingeld anlegen"
                Sub.transfer -> "Geld transferieren"
                Sub.lottery -> "Fussballtoto"
            }
        }

    /// Menüeinträge: (Ziel-Screen, Titel, Icon). Transfer nur, wenn es Empfänger gibt.
    private val tabletItems: Array<Tuple3<Sub, String, Array<Array<Int>>>>
        get() {
            // Fixed entries come first. Transfer, when present, always sits just before lottery,
            // which is always last.
            val items = arrayOf(
                Tuple3(Sub.overview, "Finanz-Übersicht", PixelIcon.chart.sref()),
                Tuple3(Sub.takeCredit, "Kredit aufnehmen", PixelIcon.coinDown.sref()),
                Tuple3(Sub.repayCredit, "Kredit zurückzahlen", PixelIcon.coinUp.sref()),
                Tuple3(Sub.deposit, "Termingeld anlegen", PixelIcon.safe.sref())
            )
            // Read teamID once, because each read asks the repository again. The local copy also
            // lets the null check narrow the type.
            val currentTeamID = teamID
            // The transfer entry appears only when there is a team and it has at least one
            // manager. Without a team, or with no managers, the menu has five entries instead of
            // six.
            if (currentTeamID != null && !repo.managersForTeam(currentTeamID).isEmpty) {
                items.append(Tuple3(Sub.transfer, "Geld transferieren", PixelIcon.arrows.sref()))
            }
            items.append(Tuple3(Sub.lottery, "Fussballtoto spielen", PixelIcon.dice.sref()))
            return items
        }

    // MARK: - Sub-Screens

    private fun finPanelBox(title: String, content: () -> View): View {
        // Draws the title in cyan above the content, stretched to full width and pinned top-left
        // on the dark panel colour with a faint cyan border.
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
        // tid is handed unchanged to whichever sub-screen sub selects.
        return ComposeBuilder { composectx: ComposeContext ->
            if (sub == Sub.menu) {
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
                                // A zero-minimum spacer pushes the back button to the bottom of
                                // the column without forcing a gap.
                                Spacer(minLength = 0.0).Compose(composectx)
                                // Only the menu screen offers this exit. Sub-screens need their
                                // own way back to the menu.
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
                                            // Never reached, because the menu case is handled by
                                            // the outer branch. It is listed so the when stays
                                            // exhaustive.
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

    companion object {
    }
}
