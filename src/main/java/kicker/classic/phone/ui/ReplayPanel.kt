/*
 * Shows one of three league-info screens, chosen by the current value of viewModel.infoState.
 * Phases none and leagueInfo share a menu with buttons that call switchToTable and
 * switchToResults, and its Zurück button calls dismissInfo. The table view gets switchToResults as
 * a callback and the results view gets switchToTable, so users can move between them without going
 * back to the menu. Both views receive viewModel.info and the current league index. The toolbar
 * modifier sits on the enclosing Group, so the navigation bar stays hidden whichever branch is
 * shown.
 */
package kicker.classic.phone.ui

import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Group
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

internal class ReplayPanel(private val viewModel: ClassicLeagueInfoView) : View {

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Group {
                ComposeBuilder { composectx: ComposeContext ->
                    when (viewModel.infoState.wrappedValue) {
                        // Phase none is not given a screen of its own and shows the same menu as
                        // leagueInfo.
                        LeaguePhase.none, LeaguePhase.leagueInfo -> {
                            ZStack {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Color.screenBackground.ignoresSafeArea().Compose(composectx)
                                    VStack(spacing = 0.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text("LIGAINFO").retroLabel().Compose(composectx)
                                            VStack(spacing = 10.0) {
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Button(action = { viewModel.switchToTable() }, label = { ButtonConfig("Tabelle", true) })
                                                        .buttonStyle(ButtonStyle.plain)
                                                        .Compose(composectx)
                                                    Button(action = { viewModel.switchToResults() }, label = { ButtonConfig("Spieltagsergebnisse", false) })
                                                        .buttonStyle(ButtonStyle.plain)
                                                        .Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }
                                                .padding(Edge.Set.horizontal, 14.0)
                                                .padding(Edge.Set.top, 12.0)
                                                .Compose(composectx)
                                            // With minLength 0 this spacer pushes Zurück to the
                                            // bottom but can shrink to nothing when height is
                                            // short.
                                            Spacer(minLength = 0.0).Compose(composectx)
                                            // The back button's width is capped at 220 points,
                                            // even on wide screens.
                                            TextButton("Zurück") { viewModel.dismissInfo() }
                                                .frame(maxWidth = 220.0)
                                                .padding(Edge.Set.vertical, 14.0)
                                                .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                        }
                        LeaguePhase.table -> {
                            // When currentLeagueIndex() returns null, index 0 is passed instead,
                            // so the table view always receives an index.
                            ClassicLeagueTableView(viewModel.info, viewModel.info.currentLeagueIndex() ?: 0, { viewModel.switchToResults() }).Compose(composectx)
                        }
                        LeaguePhase.results -> {
                            // This mirrors the table branch: index fallback 0, and a callback that
                            // switches back to the table.
                            ClassicResultsView(viewModel.info, viewModel.info.currentLeagueIndex() ?: 0, { viewModel.switchToTable() }).Compose(composectx)
                        }
                    }
                    ComposeResult.ok
                }
            }
                .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                .Compose(composectx)
        }
    }
}
