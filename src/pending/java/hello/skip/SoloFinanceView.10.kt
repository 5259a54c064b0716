package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.TotoTicket
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.CGSize
import skip.lib.Double
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.infinity
import skip.lib.optionalmap
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

class SoloFinanceView: View, MutableStruct {

    // content of the table header row: match column plus the 1 / X / 2 tip headers
    @Composable
    private fun headerRowContent(self: SoloFinanceView, composectx: ComposeContext): ComposeResult {
        Text("Begegnung").font(RetroFont.body(11.0)).foregroundColor(Color.kickerCyan.opacity(0.7)).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
        // This order must match the tipCell order in totoRow, or the headers will sit over the
        // wrong columns.
        self.tipHeader("1").Compose(composectx)
        self.tipHeader("X").Compose(composectx)
        self.tipHeader("2").Compose(composectx)
        return ComposeResult.ok
    }
    private val repo: GameRepository

    constructor(repo: GameRepository) {
        this.repo = repo
    }

    // MARK: - Shared helpers

    // aspect-fits the toto image into the container and returns the image's rect
    private fun totoImageFrame(container: CGSize): CGRect {
        // Aspect-fit: if the container is relatively wider than the image, height is the limit and
        // the rect is centred horizontally, otherwise it is centred vertically. For example, an
        // image aspect of 1.5 in a 900x300 container gives a 450x300 rect at x = 225.
        val imgAspect = totoImgW / totoImgH
        val bounds = container
        // A zero height makes the ratio infinite or NaN. That yields a zero-sized rect instead of
        // a crash.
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

    private fun totoSize(wPx: Double, hPx: Double, imageFrame: CGRect): CGSize = CGSize(width = (wPx / totoImgW) * imageFrame.width, height = (hPx / totoImgH) * imageFrame.height)

    // team names and tip boxes of one pairing, placed on the toto image
    private fun totoPairingRow(row: Int, fixtures: Array<Tuple2<UUID, UUID>>, frame: CGRect): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (row < fixtures.count) {
                val home = repo.teamByID(fixtures[row].home)
                if (home != null) {
                    val away = repo.teamByID(fixtures[row].away)
                    if (away != null) {
                        // Positions are in image pixels and are converted by totoPoint. Row n sits
                        // n row-steps below the first row.
                        val y = Double(row) * totoRowStepY + totoFirstRowY
                        // the names of the first two rows are drawn 10 px higher
                        val nameY = y + (if (row < 2) -10.0 else 0.0)
                        val homeSize = totoSize(totoHomeWidth, totoBoxSize, frame)
                        val awaySize = totoSize(totoAwayWidth, totoBoxSize, frame)
                        // position() places the frame's centre, so half the field width is added
                        // to the start x.
                        Text(home.name.uppercased()).font(Font.system(size = homeSize.height * 0.55, weight = Font.Weight.bold)).foregroundColor(Color.kickerBlack).lineLimit(1).minimumScaleFactor(0.5).frame(width = homeSize.width, height = homeSize.height, alignment = Alignment.leading).position(totoPoint(totoHomeWidth / 2.0 + totoHomeStartX, nameY, frame)).Compose(composectx)
                        Text(away.name.uppercased()).font(Font.system(size = awaySize.height * 0.55, weight = Font.Weight.bold)).foregroundColor(Color.kickerBlack).lineLimit(1).minimumScaleFactor(0.5).frame(width = awaySize.width, height = awaySize.height, alignment = Alignment.leading).position(totoPoint(totoAwayWidth / 2.0 + totoAwayStartX, nameY, frame)).Compose(composectx)
                        // Tip code 1 is drawn in the "1" column, 0 in "X" and 2 in "2", matching
                        // the header order.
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
        return ComposeBuilder { composectx: ComposeContext ->
            val homeName = repo.teamByID(fixtures[row].home)?.name ?: "?"
            val awayName = repo.teamByID(fixtures[row].away)?.name ?: "?"
            HStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("$homeName - $awayName").font(RetroFont.body(12.0)).foregroundColor(Color.kickerWhite).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                    // The codes run 1, 0, 2 so the cells line up with the 1 / X / 2 headers.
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
        return ComposeBuilder { composectx: ComposeContext ->
            val fixtures = repo.bestPairings().sref()
            // With no current manager, or no ticket for it, an empty TotoTicket is shown.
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
                                            // The table always has five rows, matching the five
                                            // pairings drawn on the image.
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

}
