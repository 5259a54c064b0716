package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import kicker.game.core.TotoStakeHolder
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.CGRect
import skip.lib.CGSize
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.isEmpty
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
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

@Stable
internal class SoloFinanceView: View, MutableStruct {

    /**
     * These are the sub-screens of the finance view. Every back action returns to menu.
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

    private var isTablet = false

    private fun transferScreen(teamID: UUID): View = ComposeBuilder { composectx: ComposeContext ->
        val targets = repo.managersForTeam(teamID).compactMap { manager -> repo.teamById(manager.teamID) }
        VStack(spacing = 14.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                if (isTablet) {
                    Spacer().frame(height = 20.0).Compose(composectx)
                } else {
                    Text("GELD TRANSFERIEREN").Compose(composectx)
                }
                if (targets.isEmpty) {
                    Spacer().Compose(composectx)
                    Text("Keine anderen Manager im Hot-Seat.")
                        .font(RetroFont.bold(15.0))
                        .foregroundColor(Color.kickerYellow)
                        .Compose(composectx)
                    Spacer().Compose(composectx)
                    if (!isTablet) {
                        KickerBigButton("Zurück") {
                            // The message is cleared on the way out so it does not reappear on the
                            // next visit.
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
                    // This branch runs only when targets is non-empty, so count - 1 is at least 0
                    // and the clamped index is valid. A stored index of 5 with 3 targets reads
                    // entry 2.
                    val team = targets[index].sref()
                    // The tablet layout gets the clamped index rather than the stored one, so both
                    // layouts show the same target.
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
                                // Adding count before subtracting keeps the operand non-negative,
                                // since Kotlin's % keeps the sign of the dividend. With 3 targets,
                                // index 0 wraps back to (3 + -1) % 3 = 2.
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
                                // Wraps past the last target to the first: with 3 targets, index 2
                                // gives 3 % 3 = 0.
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
                        // The amount moves in steps of 10 and never drops below 0. From 5, minus
                        // gives max(0, -5) = 0.
                        stepperRow("Betrag", dm(transferAmount), { transferAmount = max(0, transferAmount - 10) }, { transferAmount += 10 }).Compose(composectx)
                    }
                    // A message stays visible until it is replaced or cleared by going back.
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
                                    transferMsg = "Kein gueltiger Empfaenger."
                                } else {
                                    val r = repo.transferCapital(from = teamID, to = team.id, amount = transferAmount)
                                    // Only a successful transfer leaves the screen. The repository
                                    // message is shown in both cases.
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
        // Each row keeps one tip value. Tapping a box overwrites the row's previous tip, so at
        // most one box per row is marked.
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
                    // The cross fills 90% of the box height, so a 20-point box gets an 18-point
                    // glyph.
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
     * These helpers have no instance of their own, so the view is passed in explicitly.
     */
    companion object {
        @Composable
        private fun totoTabletBody(view: SoloFinanceView, fixtures: Array<Tuple2<UUID, UUID>>, composectx: ComposeContext): ComposeResult {
            view.totoHeaderRow().Compose(composectx)
            // Rows 5 through 8 (four rows, since until excludes 9). The row number itself is the
            // ForEach identity, so every row keeps a stable key.
            ForEach(5 until 9, id = ::totoTabletIndexKey) { row -> totoTabletRowBuilder(view, fixtures, row) }.Compose(composectx)
            return ComposeResult.ok
        }

        private fun totoTabletIndexKey(row: Int): Int = row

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

        private fun totoTabletStakeBuilder(view: SoloFinanceView): View {
            return ComposeBuilder { composectx: ComposeContext ->
                totoTabletStake(view, composectx)
            }
        }

        @Composable
        private fun totoTabletStake(view: SoloFinanceView, composectx: ComposeContext): ComposeResult {
            Spacer().Compose(composectx)
            // The stake steps are computed by TotoStakeHolder from the current stake and the
            // view's scale, not by fixed increments.
            view.stepperRow("Einsatz", view.dm(view.totoStake), onMinus = { view.totoStake = TotoStakeHolder.down(view.totoStake, view.scale) }, onPlus = { view.totoStake = TotoStakeHolder.up(view.totoStake, view.scale) }).frame(maxWidth = 420.0).Compose(composectx)
            Spacer().Compose(composectx)
            return ComposeResult.ok
        }
    }
}
