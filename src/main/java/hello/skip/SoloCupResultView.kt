/*
 * Lays out the result of one cup match on a black screen: upper-cased title bar, score line, an
 * optional suffix for extra time or a shootout, a scrolling goal list, the attendance and a Weiter
 * button. Every value comes in through the constructor, and the view keeps no state. suffix and
 * penaltyScore are recomputed from those values on each read. onContinue is the view's only
 * action.
 */
package hello.skip

import kicker.game.core.PenaltyShot
import kicker.online.core.GoalDTO
import kicker.tribute.ui.RetroFont
import skip.lib.Array
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// The own cup match of a cup evening: title bar, score (with "n.V." / "i.E."), scorers, attendance.
internal class SoloCupResultView: View {
    /**
     * Upper-cased before it goes into the title bar.
     */
    internal val title: String
    internal val homeName: String
    internal val awayName: String
    internal val homeGoals: Int
    /**
     * Both goal counts are shown as given; the shootout score is counted separately from
     * penaltyShots.
     */
    internal val awayGoals: Int
    internal val extraTime: Boolean
    /**
     * When both flags are set, penalties takes precedence over extraTime in the suffix.
     */
    internal val penalties: Boolean
    /**
     * Each shot counts for home or away by isHome, and only when scored is true.
     */
    internal val penaltyShots: Array<PenaltyShot>
    /**
     * Shown in the order given, keyed by each goal's id, so the ids must be distinct for ForEach.
     */
    internal val goals: Array<GoalDTO>
    internal val attendance: Int
    internal val onContinue: () -> Unit

    constructor(title: String, homeName: String, awayName: String, homeGoals: Int, awayGoals: Int, extraTime: Boolean, penalties: Boolean, penaltyShots: Array<PenaltyShot>, goals: Array<GoalDTO>, attendance: Int, onContinue: () -> Unit) {
        this.title = title
        this.homeName = homeName
        this.awayName = awayName
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        this.extraTime = extraTime
        this.penalties = penalties
        this.penaltyShots = penaltyShots
        this.goals = goals
        this.attendance = attendance
        this.onContinue = onContinue
    }

    // Shootout score, counted from the recorded shots.
    private val penaltyScore: String
        get() = "${penaltyShots.filter { it.isHome && it.scored }.count} : ${penaltyShots.filter { !it.isHome && it.scored }.count}"

    /**
     * For example, with penalties set and shots home scored, home scored, home missed, away
     * scored, away missed, this gives "i.E. 2 : 1". Extra time alone gives "n.V.", and neither
     * flag gives "".
     */
    private val suffix: String
        get() = if (penalties) "i.E. ${penaltyScore}" else if (extraTime) "n.V." else ""

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 12.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar(title.uppercased()).Compose(composectx)
                            // Two spaces on each side set the score apart from the names, as in
                            // "Home  2 : 1  Away".
                            Text("${homeName}  ${homeGoals} : ${awayGoals}  ${awayName}")
                                .font(RetroFont.bold(22.0))
                                .foregroundColor(Color.kickerYellow)
                                .multilineTextAlignment(TextAlignment.center)
                                .padding(Edge.Set.horizontal, 16.0)
                                .Compose(composectx)
                            // An empty suffix means regular time, so no extra line is added.
                            if (suffix != "") {
                                Text(suffix).font(RetroFont.body(16.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                            }
                            // The goal list scrolls, so a long list does not push the attendance
                            // and button off screen.
                            ScrollView { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 4.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            ForEach(goals, id = { it.id }) { goal ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    HStack { ->
                                                        ComposeBuilder { composectx: ComposeContext ->
                                                            Text("${goal.minute}'  ${goal.scoreAtTime}  ${goal.scorerName}")
                                                                .font(RetroFont.body(14.0))
                                                                .foregroundColor(if (goal.isHome) Color.kickerWhite else Color.kickerCyan)
                                                                .Compose(composectx)
                                                            Spacer().Compose(composectx)
                                                            ComposeResult.ok
                                                        }
                                                    }.Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // The attendance is shown as a plain integer after the label.
                            Text("Zuschauer: ${attendance}").font(RetroFont.body(14.0)).foregroundColor(Color.kickerSecondary).Compose(composectx)
                            // Width is capped at 260 points, and the bottom padding keeps the
                            // button off the screen's lower edge.
                            KickerBigButton("Weiter", action = onContinue).frame(maxWidth = 260.0).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.frame(maxWidth = Double.infinity).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
