package hello.skip

import kicker.game.core.TotoStake
import kicker.tribute.ui.GameRepository

import skip.foundation.Bundle
import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.lib.isEmpty
import skip.lib.min
import skip.lib.setOf
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

class SoloFinanceView : View, MutableStruct {
    private lateinit var _totoStake: State<Int>
    private val repo: GameRepository

    constructor(repo: GameRepository) {
        this.repo = repo
    }

    /**
     * Setting sub to menu is how every sub-screen returns to the menu.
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

    private fun classicRepayForm(uuid: UUID): View {
        return VStack {
            ComposeBuilder { composectx: ComposeContext ->
                Spacer().frame(height = 12.0).Compose(composectx)
                repo.team(uuid)?.let { team ->
                    val h = repo.creditInfo(uuid)
                    // A zero or negative amount counts as no open credit. With no team, only the
                    // message and the back button appear.
                    if (h.amount > 0) {
                        val amountStr = dm(h.amount)
                        classicFinInfo("Offener Kredit", amountStr, Color.kickerYellow).Compose(composectx)
                        classicFinInfo("Restlaufzeit", "${h.weeksLeft} Wochen", Color.kickerCyan).Compose(composectx)
                        classicFinInfo("Aktuelles Kapital", dm(team.capital), Color.kickerWhite).Compose(composectx)
                        Spacer().frame(height = 8.0).Compose(composectx)
                        KickerBigButton("Komplett tilgen") {
                            // The capital check runs first so a shortfall gets its own message;
                            // only then is repayCredit tried, and a false result falls back to the
                            // generic failure text.
                            if (team.capital < h.amount) {
                                repayMsg = "Nicht genug Kapital zum Tilgen!"
                            } else if (repo.repayCredit(uuid)) {
                                repayMsg = "Kredit vollständig getilgt."
                            } else {
                                repayMsg = "Tilgung nicht möglich."
                            }
                        }.frame(maxWidth = 360.0).Compose(composectx)
                    } else {
                        classicFinInfo("", "Kein offener Kredit vorhanden.", Color.kickerGreen).Compose(composectx)
                    }
                }
                // The message stays until "Zurück" clears it, so it is still visible after a
                // repayment removes the credit block.
                if (!repayMsg.isEmpty) {
                    Text(repayMsg).font(RetroFont.bold(24.0)).foregroundColor(Color.kickerYellow).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 16.0).Compose(composectx)
                }
                Spacer().Compose(composectx)
                // Resets the message so it does not reappear on the next visit.
                KickerBigButton("Zurück") {
                    repayMsg = ""
                    sub = Sub.menu
                }.frame(maxWidth = 300.0).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * The plain style leaves only the drawn box as the button's look.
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
     * Fixed label and value widths keep the columns aligned from row to row. Single lines shrink
     * to 60% rather than wrap.
     */
    private fun classicStepperRow(label: String, value: String, onMinus: () -> Unit, onPlus: () -> Unit): View {
        return HStack(spacing = 18.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label.uppercased()).frame(width = 300.0, alignment = Alignment.leading).foregroundColor(Color.kickerCyan).font(RetroFont.bold(28.0)).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                classicStepButton("−", onMinus).Compose(composectx)
                Text(value).frame(width = 240.0, alignment = Alignment.center).foregroundColor(Color.kickerYellow).font(RetroFont.bold(28.0)).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                classicStepButton("+", onPlus).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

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
                            // At most nine rows are drawn; with fewer fixtures, only those are
                            // shown.
                            ForEach(0 until min(pairings.count, 9), id = { it }) { i ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    totoPairingRow(i, pairings, rect).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // The wheel writes straight into the toto stake state, and submitting
                            // reads that same state.
                            val stakeBinding = Binding(
                                get = { _totoStake.wrappedValue }, set = { it -> _totoStake.wrappedValue = it }
                            )
                            // The upper limit is the smaller of the stake maximum for this scale
                            // and the team's capital, so a missing team caps the stake at 0. The
                            // wheel gets one more digit when scale is above 1.
                            ClassicDigitWheel(stakeBinding, digitCount = if (scale > 1) 7 else 6, maxValue = min(TotoStake.maximum(limit = scale), repo.team(uuid)?.capital ?: 0), minValue = TotoStake.minimum(limit = scale), specialValues = if (scale > 1) setOf(3, 6) else setOf(3), showZeroAsDot = true).position(totoPoint(totoStakeX, totoStakeY, in_ = rect)).Compose(composectx)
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
                                            // The submit button appears only once at least nine
                                            // pairings exist, so an incomplete slip can never be
                                            // handed in.
                                            if (pairings.count >= 9) {
                                                KickerBigButton("Schein abgeben") {
                                                    // submitToto returns the text to show, whether the
                                                    // slip was accepted or not.
                                                    totoMsg = repo.submitToto(uuid, _totoStake.wrappedValue)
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
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    companion object {
        private val totoStakeX = 0.0
        private val totoStakeY = 0.0
    }
}
