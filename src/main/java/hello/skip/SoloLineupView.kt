/*
 * Shows and edits the own team's lineup in solo play: tablets get either a classic-look table
 * built here or TributeLineupView, and phones get LineupSelectionView. The lineup, roster and
 * manager are read from the GameRepository each time they are needed, and changes go through
 * repo.engine().toggleLineup. The repository is not observed, so a local revision counter is
 * bumped after each change and read in the lineup getter, which makes the view redraw. A second
 * state, detailPlayer, swaps the whole table for SoloPlayerDetailView until its close callback
 * clears it. Both states are re-bound to remembered State objects in Evaluate before the body is
 * built.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeLineupView
import kicker.classic.phone.ui.LineupSelectionView
import skip.foundation.*
import skip.lib.*
import skip.lib.Array
import skip.lib.Set
import skip.lib.setOf
import skip.ui.*

/// Aufstellungs-Auswahl im Solo-Spiel: auf dem Tablet im classic- oder
/// Tribute-Look, auf dem Telefon als LineupSelectionView. Tippen auf das
/// Kästchen links setzt einen Spieler in die Aufstellung, Tippen auf die
/// Zeile öffnet die Spieler-Details.
class SoloLineupView: View, MutableStruct {
    internal val repo: GameRepository
    // The setter wraps the assignment in willmutate/didmutate so that the MutableStruct change
    // hooks fire around it.
    internal var onBack: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    // Setting this to a player replaces the classic table with that player's detail view, and
    // setting it back to null returns to the table. The getter passes a write-back closure to sref
    // so that changes to the returned value are stored back into the state.
    private var detailPlayer: Player?
        get() = _detailPlayer.wrappedValue.sref({ this.detailPlayer = it })
        set(newValue) {
            _detailPlayer.wrappedValue = newValue.sref()
        }
    private var _detailPlayer: State<Player?> = State(null)
    // A counter with no meaning of its own: toggleLineup increments it and the lineup getter reads
    // it, so a lineup change inside the repository leads to a redraw.
    private var revision: Int
        get() = _revision.wrappedValue
        set(newValue) {
            _revision.wrappedValue = newValue
        }
    private var _revision: State<Int>
    // Refreshed from EnvironmentValues.shared.isTablet on every Evaluate, so the value set here
    // only matters until the first evaluation.
    private var isTablet: Boolean = false

    private val managerID: UUID?
        get() = repo.currentManagerID
    private val players: Array<Player>
        get() = repo.ownRoster

    // Only players who are both in the repository's lineup and currently available count. An
    // unavailable player who is still in repo.ownLineup is neither shown as ticked nor counted in
    // the footer.
    private val lineup: Set<UUID>
        get() {
            // revision lesen, damit eine geänderte Aufstellung neu gezeichnet wird
            revision
            // With no current manager there is no lineup to show, so the result is an empty set.
            if (managerID == null) {
                return setOf()
            }
            return repo.ownLineup.sref().intersection(Set(players.filter { it -> it.isAvailable }.map { it -> it.id }))
        }

    // The column widths (48 blank, then 70, 360, four times 70, and 110) match classicLineupRow
    // plus the 48-wide tick box, so the header lines up with the rows.
    private val classicLineupHeader: View
        get() {
            return HStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Color.clear.frame(width = 48.0, height = 1.0).Compose(composectx)
                    Text(verbatim = "Pos").frame(width = 70.0, alignment = Alignment.leading).Compose(composectx)
                    Text(verbatim = "Name").frame(width = 360.0, alignment = Alignment.leading).Compose(composectx)
                    Text(verbatim = "St").frame(width = 70.0, alignment = Alignment.center).Compose(composectx)
                    Text(verbatim = "En").frame(width = 70.0, alignment = Alignment.center).Compose(composectx)
                    Text(verbatim = "Fm").frame(width = 70.0, alignment = Alignment.center).Compose(composectx)
                    Text(verbatim = "GK").frame(width = 70.0, alignment = Alignment.center).Compose(composectx)
                    Text(verbatim = "Status").frame(width = 110.0, alignment = Alignment.center).Compose(composectx)
                    Spacer(minLength = 0.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .font(RetroFont.bold(22.0))
            .foregroundColor(Color.kickerBlack)
            .padding(Edge.Set.vertical, 6.0)
            .frame(maxWidth = Double.infinity)
            .background(Color.kickerGreen)
        }

    // The when covers every PlayerPosition case. The colour tints the whole row text.
    private fun posColor(pos: PlayerPosition): Color {
        return when (pos) {
            PlayerPosition.goalkeeper -> Color.kickerMagenta
            PlayerPosition.defender -> Color.kickerGreen
            PlayerPosition.midfielder -> Color.kickerBlue
            PlayerPosition.forward -> Color.kickerRed
        }
    }

    // Picks the single skill value that fits the player's position. It fills the first number
    // column of the row.
    private fun primarySkill(player: Player): Int {
        return when (player.position) {
            PlayerPosition.goalkeeper -> player.skillGoalkeeping
            PlayerPosition.defender -> player.skillDefense
            PlayerPosition.midfielder -> player.skillMidfield
            PlayerPosition.forward -> player.skillAttack
        }
    }

    // A training-camp count above zero takes precedence over status: a player with
    // trainingCampWeeks 3 shows "verreist (3)" even if injured. Null or 0 falls through to the
    // status switch, where every case except the transfer list appends suspensionWeeks.
    private fun statusLabel(player: Player): String {
        val w = player.trainingCampWeeks
        if (w != null && w > 0) {
            return "verreist (${w})"
        }
        return when (player.status) {
            PlayerStatus.ok -> "OK"
            PlayerStatus.injured -> "VERLETZT (${player.suspensionWeeks})"
            PlayerStatus.sick -> "KRANK (${player.suspensionWeeks})"
            PlayerStatus.suspended -> "GESPERRT (${player.suspensionWeeks})"
            PlayerStatus.training -> "T-LAGER (${player.suspensionWeeks})"
            PlayerStatus.onTransferList -> "TRANSFER"
        }
    }

    // Silently does nothing when there is no manager, when the id is not in the roster, or when
    // the player is unavailable.
    private fun toggleLineup(id: UUID) {
        val managerID = this.managerID ?: return
        val player = players.first(where = { it -> it.id == id }) ?: return
        if (!player.isAvailable) {
            return
        }
        // Höchstens ein Torwart: kommt ein neuer Torwart hinein, werden die
        // bisher aufgestellten Torhüter zuerst herausgenommen.
        if (player.position == PlayerPosition.goalkeeper && !lineup.contains(id)) {
            // The filter builds its list once from the lineup before the loop runs, so toggles
            // inside the loop don't change which goalkeepers are visited.
            for (gk in players.filter { it -> lineup.contains(it.id) && it.position == PlayerPosition.goalkeeper }.sref()) {
                repo.engine().toggleLineup(gk.id, managerID)
            }
        }
        repo.engine().toggleLineup(id, managerID)
        // Must follow the engine calls; without it the table and the footer count keep showing the
        // old lineup.
        revision += 1
    }

    // MARK: – Zellen

    private fun classicLineupRow(player: Player, isSel: Boolean, isAvail: Boolean, rowHeight: Double, fontSize: Double): View {
        // The text is shown at full colour only when the player is both ticked and available;
        // otherwise it is drawn at 0.55 opacity. Ticked rows also get a faint white background.
        val color = posColor(player.position)
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(verbatim = player.position.label)
                    .padding(Edge.Set.leading, 10.0)
                    .frame(width = 70.0, alignment = Alignment.leading)
                    .Compose(composectx)
                Text(verbatim = player.name)
                    .frame(width = 360.0, alignment = Alignment.leading)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .Compose(composectx)
                Text(verbatim = "${primarySkill(player)}").frame(width = 70.0, alignment = Alignment.center).Compose(composectx)
                Text(verbatim = "${player.energy}").frame(width = 70.0, alignment = Alignment.center).Compose(composectx)
                Text(verbatim = "${player.form}").frame(width = 70.0, alignment = Alignment.center).Compose(composectx)
                Text(verbatim = "${player.yellowCards}").frame(width = 70.0, alignment = Alignment.center).Compose(composectx)
                Text(verbatim = statusLabel(player))
                    .frame(width = 110.0, alignment = Alignment.center)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
        .font(RetroFont.body(fontSize))
        .foregroundColor(if (isSel && isAvail) color else color.opacity(0.55))
        .frame(height = rowHeight)
        .background(if (isSel) Color.kickerWhite.opacity(0.12) else Color.clear)
    }

    // MARK: – Body: Tablet mit eigener Ansicht, Telefon mit LineupSelectionView

    private fun tabletBody(): View {
        // Chooses the layout by edition: classic look builds the local table, and any other
        // edition hands repo and onBack to TributeLineupView.
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.edition.usesClassicLook) {
                classicLineup().Compose(composectx)
            } else {
                TributeLineupView(repo, onBack).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private fun classicLineup(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                // When a detail player is set, the detail view takes the whole screen and its
                // close callback clears the state to return to the table.
                val detail = detailPlayer
                if (detail != null) {
                    return@l SoloPlayerDetailView(repo.engine(), detail, { detailPlayer = null }).Compose(composectx)
                } else {
                    return@l ClassicScreen("AUFSTELLUNG") {
                        ComposeBuilder { composectx: ComposeContext ->
                            GeometryReader { proxy ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    // Zeilenhöhe und Schriftgröße passen sich der verfügbaren Höhe an
                                    val rows = max(1, players.count)
                                    // Using max(1, count) prevents a division by zero for an empty
                                    // roster. About 170 points are reserved for the header, footer
                                    // and button, and at least 120 are always left for rows.
                                    val available = max(120.0, proxy.size.height - 170.0)
                                    // Row height is clamped to 30..56 and font size to 20..32.
                                    // Example: height 800 with 20 players gives available 630, a
                                    // row height of 31.5 and a font of 23.5. With 5 players, 126
                                    // is clamped to 56 and the font to 32.
                                    val rowHeight = max(30.0, min(56.0, available / Double(rows)))
                                    val fontSize = max(20.0, min(32.0, rowHeight - 8.0))
                                    VStack(spacing = 0.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            classicLineupHeader.Compose(composectx)
                                            ScrollView {
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    VStack(alignment = HorizontalAlignment.leading, spacing = 1.0) {
                                                        ComposeBuilder { composectx: ComposeContext ->
                                                            ForEach(players) { player ->
                                                                ComposeBuilder { composectx: ComposeContext ->
                                                                    val isSel = lineup.contains(player.id)
                                                                    val isAvail = player.isAvailable
                                                                    HStack(spacing = 0.0) {
                                                                        ComposeBuilder { composectx: ComposeContext ->
                                                                            ZStack {
                                                                                ComposeBuilder { composectx: ComposeContext ->
                                                                                    Color.clear.Compose(composectx)
                                                                                    // Unavailable players get no tick box, only an empty
                                                                                    // 48-wide area, so they can't be selected from the
                                                                                    // table.
                                                                                    if (isAvail) {
                                                                                        Rectangle()
                                                                                            .fill(if (isSel) Color.kickerWhite else Color.clear)
                                                                                            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                                                                                            .frame(width = 24.0, height = 24.0)
                                                                                            .Compose(composectx)
                                                                                    }
                                                                                    ComposeResult.ok
                                                                                }
                                                                            }
                                                                            .frame(width = 48.0, height = rowHeight)
                                                                            .onTapGesture { _: CGPoint ->
                                                                                if (isAvail) {
                                                                                    toggleLineup(player.id)
                                                                                }
                                                                            }
                                                                            .Compose(composectx)
                                                                            // A tap on the row itself, as opposed to the box,
                                                                            // opens the detail view instead of changing the
                                                                            // lineup.
                                                                            classicLineupRow(player, isSel = isSel, isAvail = isAvail, rowHeight = rowHeight, fontSize = fontSize)
                                                                                .onTapGesture { _: CGPoint -> detailPlayer = player }
                                                                                .Compose(composectx)
                                                                            ComposeResult.ok
                                                                        }
                                                                    }
                                                                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                                                    .Compose(composectx)
                                                                    ComposeResult.ok
                                                                }
                                                            }.Compose(composectx)
                                                            ComposeResult.ok
                                                        }
                                                    }
                                                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                                    .padding(Edge.Set.top, 2.0)
                                                    .Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            // The count comes from the filtered lineup, so it
                                            // includes only available players and is 0 without a
                                            // manager.
                                            Text(verbatim = "Du hast ${lineup.count} Spieler in der Aufstellung.")
                                                .font(RetroFont.bold(24.0))
                                                .foregroundColor(Color.kickerBlack)
                                                .lineLimit(1)
                                                .minimumScaleFactor(0.6)
                                                .frame(maxWidth = Double.infinity)
                                                .padding(Edge.Set.vertical, 8.0)
                                                .background(Color.kickerGreen)
                                                .padding(Edge.Set.top, 4.0)
                                                .Compose(composectx)
                                            // Back works through the caller's onBack only; no
                                            // local state is reset here.
                                            KickerBigButton("Zurück") { onBack() }
                                                .frame(maxWidth = 300.0)
                                                .padding(Edge.Set.top, 10.0)
                                                .padding(Edge.Set.bottom, 6.0)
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
                }
            }
            ComposeResult.ok
        }
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                // On tablets the content fills the screen on a black background that ignores the
                // safe area, and the navigation bar is hidden.
                tabletBody()
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.kickerBlack.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(composectx)
            } else {
                // On phones the whole screen is delegated to LineupSelectionView, so revision,
                // detailPlayer and the classic table are unused there.
                LineupSelectionView(repo, onBack).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // rememberSaveable keeps the first State object across recompositions and saved state. The
        // constructor's fresh State is replaced by the remembered one, so the counter is not reset
        // when the struct is rebuilt.
        val rememberedrevision by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_revision) }
        _revision = rememberedrevision
        val remembereddetailPlayer by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Player?>, Any>) { mutableStateOf(_detailPlayer) }
        _detailPlayer = remembereddetailPlayer
        // This must run before super.Evaluate, which builds body() and reads isTablet.
        this.isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }

    // The privatep parameter only keeps this signature apart from the public constructor. This
    // form also lets scopy carry over revision and detailPlayer.
    private constructor(repo: GameRepository, onBack: () -> Unit = { }, revision: Int = 0, detailPlayer: Player? = null, privatep: Nothing? = null) {
        this.repo = repo
        this.onBack = onBack
        this._revision = State(revision)
        this._detailPlayer = State(detailPlayer.sref())
    }

    // Callers start with revision 0 and no detail player.
    constructor(repo: GameRepository, onBack: () -> Unit = { }): this(repo = repo, onBack = onBack, privatep = null) {
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    // The copy keeps repo, onBack and the current revision and detail player, but not isTablet,
    // which the next Evaluate sets again.
    override fun scopy(): MutableStruct = SoloLineupView(repo, onBack, revision, detailPlayer)
}
