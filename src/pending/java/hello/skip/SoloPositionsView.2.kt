package hello.skip

import androidx.compose.runtime.Composable

import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.tribute.ui.GameRepository

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class SoloPositionsView : View, MutableStruct {
    private var onBack: () -> Unit
    private var _editingPlayerID: State<UUID?> = State(null)
    private val repo: GameRepository

    // ── Scroll-Ansicht der Spielerliste ──────────────────────────────────

    @Composable
    private fun composeScrollWithHeader(rowH: Double, fontSize: Double, composectx: ComposeContext): ComposeResult {
        // The header and the back button sit outside the ScrollView, so they stay fixed while only
        // the player rows scroll.
        classicPosHeader.Compose(composectx)
        ScrollView {
            ComposeBuilder { composectx: ComposeContext ->
                VStack(alignment = HorizontalAlignment.leading, spacing = 1.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        composePlayerForEach(rowH, fontSize, composectx)
                    }
                }
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .padding(Edge.Set.top, 2.0).Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        KickerBigButton("Zurück") { onBack() }
            .frame(maxWidth = 300.0)
            .padding(Edge.Set.top, 10.0)
            .padding(Edge.Set.bottom, 6.0).Compose(composectx)
        return ComposeResult.ok
    }

    private val allPlayers: Array<Player>
        get() {
            // Without a current team the list is empty, so both the list and the editor show no
            // players.
            val tid = teamID ?: return arrayOf()
            // Rebuilt and re-sorted on every access, ascending by name. Row order therefore
            // follows the names, not roster order.
            return repo.rosterOf(tid).sorted { lhs, rhs -> lhs.name < rhs.name }
        }

    @Composable
    private fun composePlayerForEach(rowH: Double, fontSize: Double, composectx: ComposeContext): ComposeResult {
        ForEach(allPlayers) { player ->
            ComposeBuilder { composectx: ComposeContext ->
                composePlayerRowFrame(player, rowH, fontSize, composectx)
            }
        }.Compose(composectx)
        return ComposeResult.ok
    }

    @Composable
    private fun composePlayerRowFrame(player: Player, rowH: Double, fontSize: Double, composectx: ComposeContext): ComposeResult {
        // Tippen auf eine Zeile öffnet den Positions-Editor für diesen Spieler
        classicPosRow(player, rowHeight = rowH, fontSize = fontSize, showCheckbox = true)
            .onTapGesture { _ -> editingPlayerID = player.id }
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
        return ComposeResult.ok
    }

    // ── Positions-Editor ─────────────────────────────────────────────────

    private fun classicPositionsEditor(player: Player): View {
        return ClassicScreen(title = "SPIELER POSITIONEN") {
            ComposeBuilder { composectx: ComposeContext ->
                VStack(spacing = 0.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        classicPosHeader.Compose(composectx)
                        // With showCheckbox false, the editor shows the single row without the
                        // checkbox that the list rows carry.
                        classicPosRow(player, rowHeight = 44.0, fontSize = 26.0, showCheckbox = false)
                            .padding(Edge.Set.vertical, 4.0).Compose(composectx)
                        Spacer()
                            .frame(height = 40.0).Compose(composectx)
                        VStack(alignment = HorizontalAlignment.leading, spacing = 18.0) {
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(PlayerPosition.allCases, id = { it }) { pos ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        val selected = pos == player.position
                                        // `selected` is compared against the player value captured
                                        // for this composition, so the filled box follows only
                                        // after the view is recomposed.
                                        Button(action = { changePosition(of = player, to = pos) }) {
                                            ComposeBuilder { composectx: ComposeContext ->
                                                HStack(spacing = 0.0) {
                                                    ComposeBuilder { composectx: ComposeContext ->
                                                        composePositionLabel(selected, pos, composectx)
                                                    }
                                                }.Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.buttonStyle(ButtonStyle.plain).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                            .padding(Edge.Set.horizontal, 40.0).Compose(composectx)
                        // A zero-minimum spacer pushes the back button to the bottom without
                        // forcing any gap when space is short.
                        Spacer(minLength = 0.0).Compose(composectx)
                        // Clearing the ID closes the editor. This is the only place shown that
                        // leaves the editor; onBack leaves the whole view.
                        KickerBigButton("Zurück") { editingPlayerID = null }
                            .frame(maxWidth = 300.0)
                            .padding(Edge.Set.bottom, 16.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    @Composable
    private fun composePositionLabel(selected: Boolean, pos: PlayerPosition, composectx: ComposeContext): ComposeResult {
        // Ankreuzfeld: gefüllt, wenn der Spieler auf dieser Position steht
        Rectangle()
            .fill(if (selected) Color.kickerWhite else Color.clear)
            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
            .frame(width = 30.0, height = 30.0)
            .padding(Edge.Set.leading, 20.0)
            .frame(width = 70.0, alignment = Alignment.leading).Compose(composectx)
        Text(pos.fullName)
            .padding(Edge.Set.leading, 10.0)
            .font(RetroFont.bold(28.0))
            .foregroundColor(posColor(pos, dim = !selected)).Compose(composectx)
        return ComposeResult.ok
    }

    private val editingPlayer: Player?
        get() {
            val editingID = editingPlayerID ?: return null
            // Looks the player up in the current sorted roster by ID, so the result is null when
            // no editor is open or when the ID matches no player of the current team.
            return allPlayers.first(where = { it.id == editingID })
        }

    /**
     * Backed by State so that setting it recomposes the view. A non-null value opens the editor
     * for that player; null returns to the list.
     */
    private var editingPlayerID: UUID?
        get() = _editingPlayerID.wrappedValue
        set(newValue) {
            _editingPlayerID.wrappedValue = newValue
        }

    private val teamID: UUID?
        get() = repo.currentTeamID

    // ── Header / gemeinsame Bausteine ────────────────────────────────────

    private val classicPosHeader: View
        get() = HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text("SPIELER")
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                // Position values serve as their own identity, so each case appears exactly once,
                // in allCases order, matching the editor's option list.
                ForEach(PlayerPosition.allCases, id = { it }) { pos ->
                    Text(pos.fullName)
                        .frame(width = 62.0, alignment = Alignment.center)
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
            .font(RetroFont.bold(22.0))
            .foregroundColor(Color.kickerBlack)
            .padding(Edge.Set.leading, 40.0)
            .padding(Edge.Set.trailing, 40.0)
            .padding(Edge.Set.vertical, 6.0)
            .frame(maxWidth = Double.infinity)
            .background(Color.kickerGreen)

    /**
     * Width 62 matches the header's position columns, so values line up under their labels. Only
     * the column of the player's own position is fully opaque; the others are dimmed to 0.55.
     */
    private fun classicSkillCell(value: Int, column: PlayerPosition, playerPos: PlayerPosition, fontSize: Double): View {
        val isPlayerColumn = column == playerPos
        return Text(value.toString()).font(RetroFont.body(fontSize))
            .frame(width = 62.0, alignment = Alignment.center)
            .foregroundColor(posColor(column, dim = false))
            .opacity(if (isPlayerColumn) 1.0 else 0.55)
    }
}
