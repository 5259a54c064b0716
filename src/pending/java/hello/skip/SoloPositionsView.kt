package hello.skip

import kicker.classic.phone.ui.ClassicPositionsView
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.CGPoint
import skip.lib.Double
import skip.lib.MutableStruct
import skip.lib.max
import skip.lib.min
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryProxy
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.State
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack
import skip.ui.linvokeComposable

class SoloPositionsView: View, MutableStruct {
    private val repo: GameRepository
    private var onBack: () -> Unit
    private var _editingPlayerID: State<UUID?> = State(null)

    // No size class available on the Skip path — pick phone layout.
    private var isTablet = false

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    constructor(repo: GameRepository, onBack: () -> Unit = { }, editingPlayerID: UUID? = null, unused: Nothing? = null) {
        this.repo = repo
        this.onBack = onBack
        // The initial selection is wrapped in fresh State, so the view can start with a player
        // already being edited.
        this._editingPlayerID = State(editingPlayerID)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    // With isTablet false, ClassicPositionsView is rendered and tabletScreen is
                    // not.
                    if (isTablet) {
                        tabletScreen().Compose(composectx)
                    } else {
                        ClassicPositionsView(repo, onBack).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .Compose(composectx)
        }
    }

    private fun changePosition(of: Player, to: PlayerPosition) {
        // Same-position changes return early so the repository is only called for real moves.
        if (of.position == to) {
            return
        }
        repo.changePlayerPosition(of.id, to)
    }

    private fun classicPositions(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                val editingPlayer = this.editingPlayer
                if (editingPlayer != null) {
                    // While a player is selected, the editor replaces the whole list rather than
                    // sitting beside it.
                    return@l classicPositionsEditor(editingPlayer).Compose(composectx)
                } else {
                    return@l ClassicScreen("SPIELER POSITIONEN") { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            GeometryReader { proxy: GeometryProxy ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    // ── Sizing: figure out the row height that fits everyone in the available space.
                                    // Subtract some chrome for title + headers.
                                    val rowCount = max(1, allPlayers.count)
                                    // rowCount is at least 1, so the division below never divides
                                    // by zero. 170 points go to the title and headers, and at
                                    // least 120 points are left for rows even on very short
                                    // screens.
                                    val availableH = max(120.0, proxy.size.height - 170.0)
                                    // Row height is clamped to 30…48. Example: 600 pt tall with 10
                                    // players gives availableH 430, so 43 per row. With 20 players
                                    // it gives 21.5, which is raised to 30 and may then overflow.
                                    val rowH = max(30.0, min(48.0, availableH / Double(rowCount)))
                                    // Font tracks the row height minus 8, clamped to 20…28. A 43
                                    // row would give 35, capped at 28. A 30 row gives 22.
                                    val fontSize = max(20.0, min(28.0, rowH - 8.0))

                                    VStack(spacing = 0.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            classicPosHeader.Compose(composectx)

                                            // ── One row per player; tapping a row selects it for editing. ──
                                            ForEach(allPlayers) { player ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    classicPosRow(player, rowH, fontSize, true)
                                                        .onTapGesture { _: CGPoint ->
                                                            if (player.isAvailable) {
                                                                // Tapping the selected row clears the selection, and
                                                                // tapping another row moves it there. Unavailable
                                                                // players can never be selected.
                                                                editingPlayerID = if (editingPlayerID == player.id) null else player.id
                                                            }
                                                        }
                                                        .Compose(composectx)
                                                    ComposeResult.ok
                                                }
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
                }
            }
            ComposeResult.ok
        }
    }

    // MARK: - reusable pieces

    private fun classicPosRow(player: Player, rowHeight: Double, fontSize: Double, showCheckbox: Boolean): View {
        // Fixed column widths (48, 70, 320, four skill cells, 220) plus 40 padding per side decide
        // whether a row fits the screen width.
        return HStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                ZStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        if (showCheckbox && player.isAvailable) {
                            // The box is filled only for the selected player. The 2 pt stroke
                            // keeps unselected boxes visible.
                            Rectangle()
                                .fill(if (editingPlayerID == player.id) Color.kickerWhite else Color.clear)
                                .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                                .frame(width = 22.0, height = 22.0)
                                .Compose(composectx)
                        } else {
                            // Rows without a checkbox get a clear spacer. The outer 48-wide frame
                            // keeps the position column aligned either way.
                            Color.clear.frame(width = 18.0, height = 18.0).Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.leading, 20.0)
                .frame(width = 48.0, height = rowHeight, alignment = Alignment.leading)
                .Compose(composectx)

                Text(player.position.label)
                    .padding(Edge.Set.leading, 10.0)
                    .frame(width = 70.0, alignment = Alignment.leading)
                    .foregroundColor(posColor(player.position, false))
                    .Compose(composectx)
                ViewStyling.tinted(Text(player.name)
                    .frame(width = 320.0, alignment = Alignment.leading),
                    posColor(player.position, false), 1, 0.7)
                    .Compose(composectx)

                // Each skill cell receives both its own position and the player's, in goalkeeper,
                // defense, midfield, attack order.
                classicSkillCell(player.skillGoalkeeping, PlayerPosition.goalkeeper, player.position, fontSize)
                    .Compose(composectx)
                classicSkillCell(player.skillDefense, PlayerPosition.defender, player.position, fontSize)
                    .Compose(composectx)
                classicSkillCell(player.skillMidfield, PlayerPosition.midfielder, player.position, fontSize)
                    .Compose(composectx)
                classicSkillCell(player.skillAttack, PlayerPosition.forward, player.position, fontSize)
                    .Compose(composectx)

                ViewStyling.tinted(Text(statusText(player))
                    .padding(Edge.Set.trailing, 24.0)
                    .frame(width = 220.0, alignment = Alignment.trailing),
                    posColor(player.position, false), 1, 0.7)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
        .font(RetroFont.body(fontSize))
        .frame(height = rowHeight)
        .padding(Edge.Set.horizontal, 40.0)
    }
}
