/*
 * Shows the player's own squad as a stat table, in either a compact phone layout or a wider tablet
 * layout. Evaluate reads the tablet flag from the shared environment and then hands off to the
 * base evaluation, which reaches body; body picks tabletBody or phoneBody from that flag. Both
 * layouts draw a green column header above a scrolling list whose rows come from the roster
 * getter, which re-reads the repository on every access. row and tabletRow compute the same goal
 * total and status colour but size their columns differently and place the status text
 * differently. The MutableStruct members let the value be copied and record changes to onBack.
 */
package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.JerseyShape
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/**
 * Conforms to both View and MutableStruct, so besides building UI it carries the mutation counter,
 * an update callback and a copy method; repo is held by reference and handed unchanged to copies
 * made by scopy.
 */
internal class MyTeamStatsScreen : View, MutableStruct {
    internal val repo: GameRepository
    /**
     * Called by the "Weiter" button in the phone layout, and the tablet layout never calls it; the
     * setter wraps each assignment in willmutate and didmutate so MutableStruct change tracking
     * sees it.
     */
    internal var onBack: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Starts false and is overwritten at the start of every Evaluate, so body sees the current
     * environment value; any read before the first Evaluate gets the phone layout.
     */
    private var isTablet: Boolean = false

    constructor(repo: GameRepository, onBack: () -> Unit = { -> }) {
        this.repo = repo
        this.onBack = onBack
    }

    // Own squad, ordered by position (goalkeeper first), then by most appearances
    private val roster: Array<Player>
        get() {
            // With no own team id the roster is empty, so ForEach produces no rows and only the
            // header is shown.
            val teamId = repo.ownTeamID() ?: return arrayOf()
            // A position's index in this array is its sort rank: goalkeeper 0, defender 1,
            // midfielder 2, forward 3.
            val posOrder: Array<PlayerPosition> = arrayOf(PlayerPosition.goalkeeper, PlayerPosition.defender, PlayerPosition.midfielder, PlayerPosition.forward)
            return repo.state.teamPlayers(teamId).sorted { p: Player, q: Player ->
                val pi = posOrder.firstIndex(of = p.position) ?: 99
                val qi = posOrder.firstIndex(of = q.position) ?: 99
                // The comparator returns true when p should come first; within the same position
                // more appearances come first, so defenders with 12 and 7 appearances sort 12
                // before 7.
                if (pi != qi) pi < qi else p.appearances > q.appearances
            }
        }

    /**
     * The title bar and the "Weiter" button appear only when isTablet is false; in between are the
     * compact header and the scrolling rows built by row.
     */
    private val phoneBody: View
        get() {
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (!isTablet) {
                        KickerPinkTitleBar("DIE MANNSCHAFT").Compose(composectx)
                    }
                    // Column header
                    HStack(spacing = 4.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("P").frame(width = 18.0, alignment = Alignment.leading).Compose(composectx)
                            // The name column takes all leftover width, while the fixed widths 18,
                            // 30, 36, 26 and 26 match those in row, so header labels line up with
                            // the data columns.
                            Text("Name").frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                            Text("Sp").frame(width = 30.0, alignment = Alignment.trailing).Compose(composectx)
                            Text("Tore").frame(width = 36.0, alignment = Alignment.trailing).Compose(composectx)
                            Text("Ge").frame(width = 26.0, alignment = Alignment.trailing).Compose(composectx)
                            Text("Ro").frame(width = 26.0, alignment = Alignment.trailing).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.font(RetroFont.bold(12.0)).foregroundColor(Color.kickerBlack).padding(Edge.Set.horizontal, 12.0).padding(Edge.Set.vertical, 5.0).background(Color.kickerGreen as ShapeStyle).Compose(composectx)
                    // roster is read here during composition, so the list reflects the repository
                    // state at the moment the body is evaluated.
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 0.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(roster) { p ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            row(p).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    if (!isTablet) {
                        // The button is capped at 220 points wide and calls whatever onBack holds
                        // when it is tapped.
                        KickerBigButton("Weiter", { -> onBack() }).frame(maxWidth = 220.0).padding(Edge.Set.vertical, 12.0).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
        }

    /**
     * A larger title row with a faint cyan rule along its bottom, a header that adds a Status
     * column, and rows from tabletRow; there is no back button, and the whole column stretches to
     * fill the available space.
     */
    private val tabletBody: View
        get() {
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("DIE MANNSCHAFT").font(RetroFont.bold(26.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                            Spacer().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 18.0).frame(maxWidth = Double.infinity).overlay(Rectangle().fill(Color.kickerCyan.opacity(0.25)).frame(height = 1.0), Alignment.bottom).Compose(composectx)
                    // Column header
                    HStack(spacing = 12.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("P").frame(width = 36.0, alignment = Alignment.leading).Compose(composectx)
                            // The header widths 36, 120, 90, 80, 70 and 160 match the columns in
                            // tabletRow so labels sit over their values.
                            Text("Name").frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                            Text("Einsätze").frame(width = 120.0, alignment = Alignment.trailing).Compose(composectx)
                            Text("Tore").frame(width = 90.0, alignment = Alignment.trailing).Compose(composectx)
                            Text("Gelb").frame(width = 80.0, alignment = Alignment.trailing).Compose(composectx)
                            Text("Rot").frame(width = 70.0, alignment = Alignment.trailing).Compose(composectx)
                            Text("Status").frame(width = 160.0, alignment = Alignment.leading).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.font(RetroFont.bold(16.0)).foregroundColor(Color.kickerBlack).padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 10.0).background(Color.kickerGreen as ShapeStyle).Compose(composectx)
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 0.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(roster) { p ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            tabletRow(p).Compose(composectx)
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
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        }

    /**
     * Builds one phone row: the goal total sums league, cup and UEFA goals, so 5, 1 and 2 give 8,
     * and the status text is empty for ok players and otherwise the status raw value.
     */
    private fun row(p: Player): View {
        val goals = p.goalsLeague + p.goalsCup + p.goalsUEFA
        val st = p.status
        val statusStr = if (st == PlayerStatus.ok) "" else p.status.rawValue
        // Injured maps to red, sick to magenta and any other non-ok status to yellow; the cyan for
        // ok is never seen here, because the status line is hidden for ok players.
        val statusColor = when (st) {
            PlayerStatus.ok -> Color.kickerCyan
            PlayerStatus.injured -> Color.kickerRed
            PlayerStatus.sick -> Color.kickerMagenta
            else -> Color.kickerYellow
        }
        return VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 4.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(p.position.label).foregroundColor(posColor(p.position)).frame(width = 18.0, alignment = Alignment.leading).Compose(composectx)
                        // The name stays on one line and may shrink to 70 percent of its font size
                        // before it is cut off.
                        Text(p.name).foregroundColor(posColor(p.position)).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.7).Compose(composectx)
                        Text("${p.appearances}").foregroundColor(posColor(p.position)).frame(width = 30.0, alignment = Alignment.trailing).Compose(composectx)
                        Text("$goals").foregroundColor(posColor(p.position)).frame(width = 36.0, alignment = Alignment.trailing).Compose(composectx)
                        // The card counts always use fixed yellow and red, while the other columns
                        // take the position colour from posColor.
                        Text("${p.yellowCards}").foregroundColor(Color.kickerYellow).frame(width = 26.0, alignment = Alignment.trailing).Compose(composectx)
                        Text("${p.redCards}").foregroundColor(Color.kickerRed).frame(width = 26.0, alignment = Alignment.trailing).Compose(composectx)
                        ComposeResult.ok
                    }
                }.font(RetroFont.body(13.0)).Compose(composectx)
                // The extra status line appears only for non-ok players; its 22-point indent
                // equals the 18-point position column plus the 4-point spacing, so the text starts
                // under the name.
                if (!statusStr.isEmpty) {
                    HStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Spacer().frame(width = 22.0).Compose(composectx)
                            Text(statusStr).font(RetroFont.body(11.0)).foregroundColor(statusColor).Compose(composectx)
                            Spacer().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                ComposeResult.ok
            }
        }.padding(Edge.Set.horizontal, 12.0).padding(Edge.Set.vertical, 5.0).overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(height = 1.0), Alignment.bottom)
    }

    /**
     * Same goal and status logic as row, but the status sits in its own 160-wide column on the
     * same line; for ok players that column holds an empty Text, and the frame still reserves its
     * width.
     */
    private fun tabletRow(p: Player): View {
        val goals = p.goalsLeague + p.goalsCup + p.goalsUEFA
        val st = p.status
        val statusStr = if (st == PlayerStatus.ok) "" else p.status.rawValue
        val statusColor = when (st) {
            PlayerStatus.ok -> Color.kickerCyan
            PlayerStatus.injured -> Color.kickerRed
            PlayerStatus.sick -> Color.kickerMagenta
            else -> Color.kickerYellow
        }
        return HStack(spacing = 12.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 8.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        JerseyShape().fill(posColor(p.position)).frame(width = 20.0, height = 20.0).Compose(composectx)
                        Text(p.position.label).foregroundColor(posColor(p.position)).Compose(composectx)
                        ComposeResult.ok
                    }
                }.frame(width = 36.0, alignment = Alignment.leading).Compose(composectx)
                // The wider tablet name may shrink further than on the phone, down to 60 percent,
                // before it is cut off.
                Text(p.name).foregroundColor(posColor(p.position)).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                Text("${p.appearances}").foregroundColor(posColor(p.position)).frame(width = 120.0, alignment = Alignment.trailing).Compose(composectx)
                Text("$goals").foregroundColor(posColor(p.position)).frame(width = 90.0, alignment = Alignment.trailing).Compose(composectx)
                Text("${p.yellowCards}").foregroundColor(Color.kickerYellow).frame(width = 80.0, alignment = Alignment.trailing).Compose(composectx)
                Text("${p.redCards}").foregroundColor(Color.kickerRed).frame(width = 70.0, alignment = Alignment.trailing).Compose(composectx)
                // The status column is also limited to one line and can shrink to 60 percent to
                // fit its 160 points.
                Text(statusStr).foregroundColor(statusColor).frame(width = 160.0, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.body(20.0)).padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 13.0).overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(height = 1.0), Alignment.bottom)
    }

    /**
     * The layout choice depends on isTablet having been set by Evaluate just before this runs.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                tabletBody.Compose(composectx)
            } else {
                phoneBody.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // This must come before super.Evaluate, which produces the body; reversing the order would
        // pick the layout from the previous pass's flag.
        this.isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }

    /**
     * Implements the MutableStruct counter, starting at zero.
     */
    override var smutatingcount = 0

    /**
     * Implements the MutableStruct update hook, unset until assigned.
     */
    override var supdate: ((Any) -> Unit)? = null

    /**
     * The copy is built through the constructor with the same repo and onBack; isTablet starts
     * false in the copy and is refreshed at its next Evaluate.
     */
    override fun scopy(): MutableStruct = MyTeamStatsScreen(repo, onBack)
}
