package hello.skip

import kicker.game.core.CupFixture
import kicker.game.core.SquadWarning
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.min
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LinearGradient
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * The hub shows the menu or the selected screen. Its navigation state is tab, screen and
 * showPlayerInfo, and the turn can only end once the squad check passes.
 */
class SoloHubView: View, MutableStruct {
    private val repo: GameRepository

    // Menu canvas group: Stadion / Werbung / Spielebilanz
    private fun originalMenuClubItems(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            originalItemL("Stadion", HubScreen.stadium).Compose(composectx)
            originalItemL("Werbung", HubScreen.advertising).Compose(composectx)
            originalItemL("Spielebilanz", HubScreen.gameBalance).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Menu canvas group: Ligainfo / Managerinfo
    private fun originalMenuInfoItems(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            originalItemL("Ligainfo", HubScreen.leagueInfo).Compose(composectx)
            originalItemL("Managerinfo", HubScreen.managerInfo).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Menu canvas group: Spielerinfo (opens the player info) / Managerpunkte
    private fun originalMenuPlayerItems(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            originalItemAction("Spielerinfo") { showPlayerInfo = true }
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .Compose(composectx)
            originalItemL("Managerpunkte", HubScreen.managerPoints).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Menu canvas group: Statistiken / Sonstiges
    private fun originalMenuStatisticsItems(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            originalItemL("Statistiken", HubScreen.statistics).Compose(composectx)
            originalItemL("Sonstiges", HubScreen.misc).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Ends the turn only when the squad check reports no warning; otherwise shows the warning.
    private fun endTurnTapped() {
        val warning = repo.checkSquadWarning()
        if (warning == SquadWarning.ok) {
            finishTurn()
        } else {
            pendingWarning = warning
        }
    }

    private val originalPitchMenu: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    OriginalBackground().Compose(composectx)
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("HAUPTMENUE")
                                .font(RetroFont.bold(34.0))
                                .foregroundColor(Color.kickerBlack)
                                .lineLimit(1)
                                .minimumScaleFactor(0.5)
                                .padding(Edge.Set.horizontal, 30.0)
                                .padding(Edge.Set.vertical, 8.0)
                                .background(LinearGradient(colors = arrayOf(Color.kickerMagenta, Color.kickerPink), startPoint = UnitPoint.leading, endPoint = UnitPoint.trailing))
                                .padding(Edge.Set.top, 30.0)
                                .padding(Edge.Set.bottom, 18.0)
                                .Compose(composectx)
                            GeometryReader { proxy ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    // Scale the fixed 900x760 canvas to fit the available space
                                    val scale = min(proxy.size.width / 900.0, proxy.size.height / 760.0)
                                    // The canvas is laid out at its fixed 900x760 size first and
                                    // only then scaled. The outer frame claims the whole proxy
                                    // area, so the scaled canvas is centred in it. For a 450x760
                                    // area, scale = min(0.5, 1.0) = 0.5 and the canvas draws at
                                    // 450x380.
                                    originalMenuCanvas
                                        .frame(width = 900.0, height = 760.0)
                                        .scaleEffect(scale)
                                        .frame(width = proxy.size.width, height = proxy.size.height)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val preparingView: View
        get() {
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("EREIGNISSE").Compose(composectx)
                    Spacer().Compose(composectx)
                    Text("Einen Moment...")
                        .font(RetroFont.body(14.0))
                        .foregroundColor(Color.kickerCyan)
                        .Compose(composectx)
                    Spacer().Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private fun involvesTeam(teamID: UUID, fixture: CupFixture): Boolean {
        // True when the team plays either home or away in the fixture.
        return fixture.homeTeamID == teamID || fixture.awayTeamID == teamID
    }

    private val statusBar: View
        get() {
            return HStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    statusColumn("Spieltag", "${repo.matchDay}. / 34", Color.kickerYellow, HorizontalAlignment.leading).Compose(composectx)
                    statusColumn("Saison", repo.seasonLabel, Color.kickerGreen, HorizontalAlignment.center).Compose(composectx)
                    // A placeholder is shown when currentTeam is null.
                    statusColumn("Team", repo.currentTeam?.name ?: "\u2014", Color.kickerWhite, HorizontalAlignment.trailing).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val tabBar: View
        get() {
            return HStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(HubTab.allCases, id = { it }) { t ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(action = {
                                tab = t
                                screen = null
                            }, label = { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 3.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            val tint = if (t == tab && screen == null) Color.kickerYellow else Color.kickerCyan.opacity(0.55)
                                            tabIcon(t, tint)
                                                .frame(width = 26.0, height = 26.0)
                                                .Compose(composectx)
                                            Text(tabLabel(t))
                                                .font(RetroFont.body(11.0))
                                                .foregroundColor(tint)
                                                .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                        .frame(maxWidth = Double.infinity)
                                        .padding(Edge.Set.top, 6.0)
                                        .padding(Edge.Set.bottom, 4.0)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            })
                                .buttonStyle(ButtonStyle.plain)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val tabletLayout: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (showPlayerInfo) {
                        SoloPlayerInfoView(game = repo.game) { showPlayerInfo = false }.Compose(composectx)
                    } else {
                        // Read once into a local so the null check below holds for the call that
                        // uses it.
                        val screen = this.screen
                        if (screen != null) {
                            // With the classic look the screen is shown without the back chip
                            // overlay.
                            if (repo.edition.usesClassicLook) {
                                screenView(screen).Compose(composectx)
                            } else {
                                screenView(screen).overlay(alignment = Alignment.topLeading) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        hubBackChip.Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            }
                        } else {
                            tabletMenu().Compose(composectx)
                        }
                    }
                    ComposeResult.ok
                }
            }
        }

    companion object {
        /**
         * Returns a nullable HubTab, so callers must handle a raw value that matches no tab.
         */
        internal fun HubTab(rawValue: String): HubTab? = HubTab.init(rawValue = rawValue)
    }
}
