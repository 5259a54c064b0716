/*
 * Shows a squad's position screen: on phones it delegates to ClassicPositionsView, and on tablets
 * it shows either TributePositionsView or, for editions with the classic look, its own list and
 * editor. The classic path reads the current team's roster from the repository, sorted by name,
 * and lays out one fixed-width row per player under a header with matching column widths.
 * Selecting a row stores that player's id in a State, and the stored id swaps the list for a
 * per-player editor. The editor writes position changes back through the repository, and its back
 * button clears the id to return to the list. Evaluate must refresh the tablet flag before body
 * runs.
 */
package hello.skip

import androidx.compose.runtime.Composable
import kicker.classic.phone.ui.ClassicPositionsView
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributePositionsView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.Double
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.max
import skip.lib.min
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.Edge
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.GeometryProxy
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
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
    /**
     * The editor selection lives in a State, so assignments made through the editingPlayerID
     * accessor re-render the view; null means the player list is shown.
     */
    private var _editingPlayerID: State<UUID?> = State(null)

    // Read from the environment in Evaluate; phones show ClassicPositionsView.
    private var isTablet = false

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Each construction wraps the given id in a fresh State, so the caller's value is only the
     * starting selection; later changes stay in this instance's State.
     */
    constructor(repo: GameRepository, onBack: () -> Unit = { }, editingPlayerID: UUID? = null, unused: Nothing? = null) {
        this.repo = repo
        this.onBack = onBack
        this._editingPlayerID = State(editingPlayerID)
    }

    /**
     * A black fill extends under the safe areas behind whichever screen is chosen; the navigation
     * bar is hidden for every branch, so each branch supplies its own way back through onBack.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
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

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The flag is written before super.Evaluate because that call renders body, which branches
        // on isTablet; assigning it afterwards would render with the previous value, which starts
        // out false.
        isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }

    /**
     * Editions with the classic look get the list and editor built in this file; all others get
     * TributePositionsView with the same repository and back handler.
     */
    private fun tabletScreen(): View = if (repo.edition.usesClassicLook) classicPositions() else TributePositionsView(repo, onBack)

    /**
     * Maps each of the four positions to a fixed color. The dim flag only lowers opacity to 0.55,
     * the same factor classicSkillCell uses for off-position columns, so dimmed names and dimmed
     * skill numbers match.
     */
    private fun posColor(pos: PlayerPosition, dim: Boolean): Color {
        val color = when (pos) {
            PlayerPosition.goalkeeper -> Color.kickerMagenta
            PlayerPosition.defender -> Color.kickerGreen
            PlayerPosition.midfielder -> Color.kickerBlue
            PlayerPosition.forward -> Color.kickerRed
        }
        return if (dim) color.opacity(0.55) else color
    }

    /**
     * Training camp takes precedence over status: 3 weeks gives "verreist (3)" whatever the status
     * is. A null or 0 falls through; then an ok status gives "OK", and any other status gives its
     * raw value followed by the suspension weeks in parentheses.
     */
    private fun statusText(player: Player): String {
        val weeks = player.trainingCampWeeks
        if (weeks != null && weeks > 0) return "verreist (${weeks})"
        return if (player.status == PlayerStatus.ok) "OK" else "${player.status.rawValue} (${player.suspensionWeeks})"
    }

    /**
     * Skips the repository call when the position is unchanged, so tapping the already checked box
     * in the editor writes nothing.
     */
    private fun changePosition(of: Player, to: PlayerPosition) {
        if (of.position == to) {
            return
        }
        repo.changePlayerPosition(of.id, to)
    }

    private fun classicPositions(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                // Resolved from the current roster on every render. If the stored id matches no
                // roster player, this is null and the list shows instead of the editor.
                val editingPlayer = this.editingPlayer
                if (editingPlayer != null) {
                    return@l classicPositionsEditor(editingPlayer).Compose(composectx)
                } else {
                    return@l ClassicScreen("SPIELER POSITIONEN") { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            GeometryReader { proxy: GeometryProxy ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    // ── Sizing: figure out the row height that fits everyone in the available space.
                                    // Subtract some chrome for title + headers.
                                    val rowCount = max(1, allPlayers.count)
                                    val availableH = max(120.0, proxy.size.height - 170.0)
                                    // Worked example: with 12 players in a 650-point tall area,
                                    // availableH is 480 and rowH is 480/12 = 40. With 30 players,
                                    // 16 is clamped up to 30, so the rows can exceed the space. An
                                    // empty roster counts as one row, which gives 48.
                                    val rowH = max(30.0, min(48.0, availableH / Double(rowCount)))
                                    // Font tracks the row height minus 8, clamped to 20–28: a row
                                    // of 40 gives min(28, 32) = 28, and a row of 30 gives 22.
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
                                                                // Only available players can be selected. Tapping
                                                                // the row whose id is already stored clears it, and
                                                                // any other tap replaces it; an id that resolves
                                                                // makes classicPositions render the editor on the
                                                                // next pass.
                                                                editingPlayerID = if (editingPlayerID == player.id) null else player.id
                                                            }
                                                        }
                                                        .Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            // The way back to the hub, as under composeScrollWithHeader's list.
                                            KickerBigButton("Zurück") { onBack() }.frame(maxWidth = 300.0).padding(Edge.Set.top, 10.0).Compose(composectx)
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
        // Column widths are tied to classicPosHeader: the 48 checkbox, 70 label and 320 name
        // widths add up to the 438 reserved for "SPIELER". The four 62-wide skill cells sit under
        // the position titles, and the 220 status width sits under the trailing spacer. Both use
        // 40 horizontal padding, so changing one width misaligns the header.
        return HStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                ZStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        if (showCheckbox && player.isAvailable) {
                            // The box is filled white only for the stored editing id. Unavailable
                            // players, and the editor's single row with showCheckbox false, get a
                            // smaller clear placeholder; the outer 48-wide frame keeps the column
                            // width the same.
                            Rectangle()
                                .fill(if (editingPlayerID == player.id) Color.kickerWhite else Color.clear)
                                .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                                .frame(width = 22.0, height = 22.0)
                                .Compose(composectx)
                        } else {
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

                // The header lists PlayerPosition.allCases, so these four calls must follow that
                // case order for each number to sit under its title.
                classicSkillCell(player.skillGoalkeeping, PlayerPosition.goalkeeper, player.position, fontSize)
                    .Compose(composectx)
                classicSkillCell(player.skillDefense, PlayerPosition.defender, player.position, fontSize)
                    .Compose(composectx)
                classicSkillCell(player.skillMidfield, PlayerPosition.midfielder, player.position, fontSize)
                    .Compose(composectx)
                classicSkillCell(player.skillAttack, PlayerPosition.forward, player.position, fontSize)
                    .Compose(composectx)

                // Status is right-aligned within its 220-wide column, inset 24 from the trailing
                // edge.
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

    @Composable
    private fun composeScrollWithHeader(rowH: Double, fontSize: Double, composectx: ComposeContext): ComposeResult {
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
            // With no current team the roster is empty, and classicPositions then sizes for one
            // row and draws only the header and the back button.
            val tid = teamID ?: return arrayOf()
            // Recomputed from the repository on every read and sorted ascending by name; a single
            // render of classicPositions reads it several times.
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
            .onTapGesture { _: CGPoint -> editingPlayerID = player.id }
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
                        // The editor shows the one player at a fixed height of 44 and font of 26
                        // with no checkbox, above the list of position choices.
                        classicPosRow(player, rowHeight = 44.0, fontSize = 26.0, showCheckbox = false)
                            .padding(Edge.Set.vertical, 4.0).Compose(composectx)
                        Spacer()
                            .frame(height = 40.0).Compose(composectx)
                        VStack(alignment = HorizontalAlignment.leading, spacing = 18.0) {
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(PlayerPosition.allCases, id = { it }) { pos ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        val selected = pos == player.position
                                        // Each button passes the player value this render
                                        // received. selected is also computed from that value, so
                                        // the checked box reflects the roster as it was read for
                                        // this render.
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
                        Spacer(minLength = 0.0).Compose(composectx)
                        // Back here clears the selection instead of calling onBack, which returns
                        // to the player list within the same screen.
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
            // Takes the first roster player whose id matches, or null when none does.
            return allPlayers.first(where = { it.id == editingID })
        }

    private var editingPlayerID: UUID?
        get() = _editingPlayerID.wrappedValue
        set(newValue) {
            // Writes go through the State wrapper; the rest of the file reads and writes the
            // selection only through this property.
            _editingPlayerID.wrappedValue = newValue
        }

    private val teamID: UUID?
        get() = repo.currentTeamID

    // ── Header / gemeinsame Bausteine ────────────────────────────────────

    private val classicPosHeader: View
        get() = HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text("SPIELER")
                    .frame(width = 438.0, alignment = Alignment.leading).Compose(composectx)
                // One centered 62-wide title per position case, matching the width of
                // classicSkillCell so the numbers line up underneath.
                ForEach(PlayerPosition.allCases, id = { it }) { pos ->
                    Text(pos.fullName)
                        .frame(width = 62.0, alignment = Alignment.center)
                }.Compose(composectx)
                Spacer().frame(width = 220.0).Compose(composectx)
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

    private fun classicSkillCell(value: Int, column: PlayerPosition, playerPos: PlayerPosition, fontSize: Double): View {
        // The whole skill column is colored by its own position, and only the player's own
        // position column has full opacity; for example, a defender's goalkeeping value shows at
        // 0.55.
        val isPlayerColumn = column == playerPos
        return Text(value.toString()).font(RetroFont.body(fontSize))
            .frame(width = 62.0, alignment = Alignment.center)
            .foregroundColor(posColor(column, dim = false))
            .opacity(if (isPlayerColumn) 1.0 else 0.55)
    }

    override fun scopy(): MutableStruct {
        // The copy carries the repository, onBack and the current editing id into a new State.
        // isTablet starts as false again and is set anew in Evaluate.
        return SoloPositionsView(repo, onBack, editingPlayerID)
    }

    // View modifier overrides that forward each call to the default View implementation.
}
