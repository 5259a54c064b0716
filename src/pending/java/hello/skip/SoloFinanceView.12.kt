package hello.skip

import kicker.game.core.Team
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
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
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * Finance screen for a single team; the Sub cases name its sub-screens, and the layout changes
 * depending on whether isTablet is set.
 */
class SoloFinanceView: View, MutableStruct {
    private var isTablet: Boolean
    private val repo: GameRepository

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
     * Transfer screen for the phone layout. The sender is looked up by teamID on every tap, so its
     * capital is never taken from an older copy.
     */
    private fun transferScreen(teamID: UUID, target: Team): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 22.0) {
                // The amount moves in steps of scale * 10000 and stays between scale * 10000 and
                // scale * 2000000; with scale 1 that is 10000 to 2000000.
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
                                // Clearing the message first keeps an old transfer result from
                                // showing the next time this screen is opened.
                                KickerBigButton("Zurück") {
                                    transferMsg = ""
                                    sub = Sub.menu
                                }.frame(maxWidth = 160.0).Compose(composectx)
                            }
                            KickerBigButton("Überweisen") {
                                // The sending team must hold at least the chosen amount
                                if ((repo.teamById(teamID)?.capital ?: 0) < transferAmount) {
                                    // An unknown sending team counts as 0 capital, so every amount
                                    // from the stepper is refused here.
                                    transferMsg = "Nicht genug Kapital."
                                } else if (repo.transferMoneyBetween(teamID, target.id, transferAmount)) {
                                    transferMsg = dm(transferAmount) + " überwiesen."
                                } else {
                                    // The capital check passed but the repository still refused
                                    // the transfer, so a general failure message is shown.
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
     * Tablet transfer panel. targets must not be empty and index must be within it, because both
     * the subscript and the wrap-around steps use targets.count.
     */
    private fun transferTablet(teamID: UUID, targets: Array<Team>, index: Int): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val target = targets[index].sref()
            // Read once for each composition, so both tiles below use the same capital. A missing
            // team counts as 0.
            val capital = repo.teamById(teamID)?.capital ?: 0
            ScrollView {
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 20.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            HStack(spacing = 18.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    finCtxTile("Dein Kapital", dm(capital), Color.kickerYellow).Compose(composectx)
                                    // The preview may go below zero and turns red when it does;
                                    // for example, 50000 capital with 80000 chosen shows -30000.
                                    // The transfer itself is still refused.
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
                                                    // Wraps forward past the end: with 3 recipients,
                                                    // index 2 goes to 0. Stepping back from 0 gives (0 -
                                                    // 1 + 3) % 3 = 2.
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
                                            // Shows the recipient's capital before the transfer.
                                            Text("Empfängt: " + dm(target.capital)).font(RetroFont.body(15.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    // Uses the same step and limits as the phone stepper, so both
                                    // layouts accept the same amounts.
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

    companion object {
    }
}
