package hello.skip

import kicker.game.core.ChargedLineupWarning
import kicker.game.core.FinedLineupWarning
import kicker.game.core.LineupWarning
import kicker.tribute.ui.GameRepository

import skip.lib.MutableStruct
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.linvokeComposable

class SoloHubView: View, MutableStruct {
    private var isTablet: Boolean
    private val repo: GameRepository

    /// Vollbild-Hinweis zur Aufstellung: Zurück verwirft ihn, Weiter zieht ggf. die Strafe ab und beendet den Zug.
    private fun lineupWarningView(warning: LineupWarning): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("WICHTIGE MITTEILUNG").Compose(composectx)
                    Spacer().Compose(composectx)
                    Text(warningMessage(warning))
                        .font(RetroFont.bold(if (isTablet) 30.0 else 16.0))
                        .foregroundColor(Color.kickerYellow)
                        .multilineTextAlignment(TextAlignment.center)
                        .lineSpacing(if (isTablet) 8.0 else 2.0)
                        .frame(maxWidth = if (isTablet) 980.0 else Double.infinity)
                        .padding(Edge.Set.horizontal, if (isTablet) 40.0 else 28.0)
                        .Compose(composectx)
                    Spacer().Compose(composectx)
                    HStack(spacing = if (isTablet) 24.0 else 16.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Zur\u00fcck") {
                                // Zurück only dismisses the warning: no penalty, no warned mark,
                                // and the turn stays open.
                                pendingWarning = null
                            }
                            .frame(maxWidth = if (isTablet) 240.0 else 180.0)
                            .Compose(composectx)
                            KickerBigButton("Weiter") {
                                // Nur Hinweise mit Strafe belasten das Kapital und merken sich das Team
                                val penalty: Int? = when (warning) {
                                    is FinedLineupWarning -> warning.penalty
                                    is ChargedLineupWarning -> warning.penalty
                                    else -> null
                                }
                                // Only fined or charged warnings yield a penalty, so for any other
                                // warning Weiter just ends the turn without touching capital or
                                // recording the team.
                                if (penalty != null) {
                                    // A penalty of zero or below skips the deduction but still
                                    // records the team below. Without this guard a negative
                                    // penalty would raise capital.
                                    if (penalty > 0) {
                                        val teamID = repo.state().currentTeamID()
                                        if (teamID != null) {
                                            // If the current team ID matches no team, nothing is
                                            // deducted, yet the ID is still recorded as warned.
                                            val index = repo.state().teams().firstIndex { it.id == teamID }
                                            if (index != null) {
                                                val team = repo.state().teams()[index]
                                                // Capital has no floor here. For example, capital
                                                // 100 with penalty 250 leaves -150.
                                                team.capital = team.capital - penalty
                                            }
                                        }
                                    }
                                    // This runs for every fined or charged warning, including a
                                    // penalty of 0, so being warned is tracked separately from
                                    // being charged.
                                    val teamID = repo.state().currentTeamID()
                                    if (teamID != null) {
                                        repo.state().warnedTeamIDs().insert(teamID)
                                    }
                                }
                                // The warning is cleared before finishTurn runs, so the turn ends
                                // with no warning pending.
                                pendingWarning = null
                                finishTurn()
                            }
                            .frame(maxWidth = if (isTablet) 240.0 else 180.0)
                            .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.bottom, if (isTablet) 28.0 else 16.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .background(Color.kickerBlack.ignoresSafeArea())
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .Compose(composectx)
        }
    }

    /**
     * primary switches the title from green to yellow. showIcon adds a 26×26 tile icon before the
     * title.
     */
    private fun menuRow(item: HubScreen, primary: Boolean, showIcon: Boolean = false): View {
        return Button(action = { setScreen(item) }, label = {
            ComposeBuilder { composectx: ComposeContext ->
                HStack {
                    ComposeBuilder { composectx: ComposeContext ->
                        if (showIcon) {
                            tileIcon(item)
                                .frame(width = 26.0, height = 26.0)
                                .padding(Edge.Set.trailing, 4.0)
                                .Compose(composectx)
                        }
                        Text(editionUpper(item.title))
                            .font(RetroFont.bold(18.0))
                            .foregroundColor(if (primary) Color.kickerYellow else Color.kickerGreen)
                            .Compose(composectx)
                        Spacer().Compose(composectx)
                        Text("\u203a")
                            .font(RetroFont.bold(18.0))
                            .foregroundColor(Color.white.opacity(0.6))
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 18.0)
                .padding(Edge.Set.vertical, 13.0)
                .frame(maxWidth = Double.infinity)
                // Dünne Trennlinie am unteren Rand
                .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(height = 1.0), alignment = Alignment.bottom)
                .Compose(composectx)
                ComposeResult.ok
            }
        })
        .buttonStyle(ButtonStyle.plain)
    }

    /// Paarung des aktuellen Spieltags; ohne Gegner wird "Spielfrei" angezeigt.
    private fun openerBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                val manager = repo.currentManager
                if (manager != null) {
                    val pairing = repo.currentPairing(manager.teamID)
                    if (pairing != null) {
                        val home = repo.teamByID(pairing.home)
                        if (home != null) {
                            val away = repo.teamByID(pairing.away)
                            if (away != null) {
                                // The phone layout returns early, so resolveAwayTrikot and
                                // jerseySponsor are used only on the tablet path.
                                if (!isTablet) {
                                    return@l openerBodyPhone(home, away).Compose(composectx)
                                }
                                val homePrimary = home.trikotColor1.rawValue
                                val homeSecondary = home.trikotColor2.rawValue
                                // The away colours are resolved together with the home primary, so
                                // the away column can show a pair other than away's own trikot
                                // colours.
                                val (awayPrimary, awaySecondary) = resolveAwayTrikot(homePrimary, away.trikotColor1.rawValue, away.trikotColor2.rawValue)
                                return@l HStack(alignment = VerticalAlignment.center, spacing = 0.0) {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        openerTeamColumn(home, true, homePrimary, homeSecondary, jerseySponsor(home)).Compose(composectx)
                                        VStack(spacing = 8.0) {
                                            ComposeBuilder { composectx: ComposeContext ->
                                                Text("VS")
                                                    .font(RetroFont.bold(48.0))
                                                    .foregroundColor(Color.kickerYellow)
                                                    .Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }
                                        .frame(width = 200.0)
                                        .Compose(composectx)
                                        openerTeamColumn(away, false, awayPrimary, awaySecondary, jerseySponsor(away)).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }
                                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                                .padding(Edge.Set.horizontal, 40.0)
                                .Compose(composectx)
                            }
                        }
                    }
                }
                // Reached whenever any lookup above is null: no manager, no pairing, or an unknown
                // home or away team ID. Each of these shows the same bye message as a real bye.
                Spacer().Compose(composectx)
                Text("Spielfrei an diesem Spieltag")
                    .font(RetroFont.bold(if (isTablet) 40.0 else 24.0))
                    .foregroundColor(Color.kickerYellow)
                    .Compose(composectx)
                Spacer().Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    companion object {
        /**
         * Builds a HubTab from its raw string via HubTab.init.
         */
        internal fun HubTab(rawValue: String): HubTab = HubTab.init(rawValue)
    }
}
