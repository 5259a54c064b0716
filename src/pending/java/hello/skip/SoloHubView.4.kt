/*
 * Builds parts of a single-player hub screen: a status bar with the user's team name and a league
 * label, a tab bar that switches tabs, and a tablet layout that shows the hub beside an open
 * screen. The parts share the view's `tab` and `screen` state. Tapping a tab sets `tab` and clears
 * `screen`, so the tablet layout falls back to the hub alone until a screen is opened again.
 */
package hello.skip

import kicker.game.core.CupCompetition
import kicker.game.core.CupFixture
import kicker.game.core.CupPresentationHolder
import kicker.game.core.EventEngine
import kicker.game.core.InternationalCupDay
import kicker.game.core.InternationalCupFinalDay
import kicker.game.core.LineupCheck
import kicker.game.core.NationalCupDay
import kicker.game.core.SponsorContract
import kicker.game.core.Team
import kicker.tribute.ui.DismissalView
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.HubDestination
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.linvokeComposable

class SoloHubView : View, MutableStruct {
    companion object {
        /**
         * Passes the raw string to `HubTab.init`. The result is nullable, so callers must handle a
         * string that matches no tab.
         */
        internal fun HubTab(rawValue: String): SoloHubView.HubTab? {
            return SoloHubView.HubTab.init(rawValue)
        }
    }

    /**
     * The team is looked up in two steps, the current user's team ID and then `repo.team`. If
     * either step gives null, the row has no text but still keeps its padding and the cyan bottom
     * rule.
     */
    private val statusBar: View
        get() {
            return HStack(alignment = VerticalAlignment.firstTextBaseline, spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    val teamID = repo.currentUserTeamId()
                    val team = if (teamID != null) repo.team(teamID) else null
                    if (team != null) {
                        Text(team.name).foregroundStyle(Color.kickerCyan).Compose(composectx)
                        // The spacer pushes the league label to the trailing edge, so the team
                        // name and label sit at opposite ends of the row.
                        Spacer().Compose(composectx)
                        Text(soloLeagueLabel(team)).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
                .padding(Edge.Set.horizontal, 14.0)
                .padding(Edge.Set.vertical, 8.0)
                .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.4)).frame(height = 1.0), Alignment.bottom)
        }

    private val tabBar: View
        get() {
            return HStack(spacing = 0.0) {
                // Each tab value is its own identity in `ForEach`. Every button also clears
                // `screen`, so switching tabs closes whatever screen was open.
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(HubTab.allCases, id = { it }) { item ->
                        Button(action = {
                            tab = item
                            screen = null
                        }, label = { Text(item.rawValue) })
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
                .background(Color.kickerBlack.opacity(0.92))
                .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.5)).frame(height = 1.0), Alignment.top)
        }

    private val tabletLayout: View
        get() {
            return Group {
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 0.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            hub.Compose(composectx)
                            // `screen` is copied into a local so the null check applies to one
                            // value that can then be passed on as non-null. When it is null, only
                            // the hub is drawn in the row.
                            val matchtarget_0 = screen
                            if (matchtarget_0 != null) {
                                screenView(matchtarget_0).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

}
