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
    private var isTablet: Boolean
    private var onExit: () -> Unit
    private val repo: GameRepository
    private var _tab: State<HubTab>

    private var tab: HubTab
        get() = _tab.wrappedValue
        set(newValue) {
            _tab.wrappedValue = newValue
        }

    companion object {
        /**
         * Returns null for a raw value that matches no tab.
         */
        internal fun HubTab(rawValue: String): SoloHubView.HubTab? {
            return SoloHubView.HubTab.init(rawValue)
        }
    }

    enum class PrehubStep {
        seasonBanner,
        handover,
        cupOpener,
        opener,
        cupAnnouncement,
        preparing,
        sellOffers,
        event,
        finance;
    }

    private val soloCupMessage: String
        get() {
            val teamID = repo.currentUserTeamId()
            if (teamID != null) {
                // A national cup message takes precedence. The international message is only tried
                // when the user's team is in uefaTeamIDs. With no team or no message the result is
                // an empty string.
                val message = EventEngine.dfbAnnouncementMessage(repo.game, teamID)
                if (message != null) {
                    return message
                }
                if (repo.game.uefaTeamIDs.contains(where = { it == repo.currentUserTeamId() })) {
                    val uefaMessage = EventEngine.uefaAnnouncementMessage(repo.game, teamID)
                    if (uefaMessage != null) {
                        return uefaMessage
                    }
                }
            }
            return ""
        }

    private val soloCupOpenerInfo: DFBOpenerInfo?
        get() {
            // The competition is chosen only by the type of the current entry. Settings and
            // membership are checked in isCupOpenerDay.
            val cupOpenerUEFA = isCupOpenerUEFA()
            val game = repo.game
            val competition: CupCompetition? = (if (cupOpenerUEFA) game.uefaCup else game.dfbCup).sref()
            if (competition != null) {
                val teamID = repo.currentUserTeamId()
                if (teamID != null) {
                    // Takes the first fixture that involves the user's team. With no such fixture,
                    // or an unknown team ID, the result is null.
                    val fixture: CupFixture? = competition.fixtures.first(where = { it.homeTeamID == teamID || it.awayTeamID == teamID })
                    if (fixture != null) {
                        val home = repo.team(fixture.homeTeamID)
                        if (home != null) {
                            val away = repo.team(fixture.awayTeamID)
                            if (away != null) {
                                return DFBOpenerInfo(home.name, away.name, soloLeagueLabel(home),
                                    soloLeagueLabel(away), soloCupBestText(home, cupOpenerUEFA),
                                    soloCupBestText(away, cupOpenerUEFA))
                            }
                        }
                    }
                }
            }
            return null
        }

    private val soloCupRoundLabel: String
        get() = CupPresentationHolder.openerTitle(repo.game.currentEntry, repo.game.settings.nationalCupName,
            repo.game.settings.internationalCupName, repo.game.cupRound)

    private val statusBar: View
        get() {
            return HStack(alignment = VerticalAlignment.firstTextBaseline, spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    val teamID = repo.currentUserTeamId()
                    // Without a user team the status bar still gets its padding and divider, but
                    // shows no text.
                    val team = if (teamID != null) repo.team(teamID) else null
                    if (team != null) {
                        Text(team.name).foregroundStyle(Color.kickerCyan).Compose(composectx)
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

    // Unique per season, matchday and active manager.
    private val turnKey: String
        get() {
            val season = repo.game.season
            val matchday = repo.game.matchday
            // Example: season 3, matchday 17 and a manager give "3-17-<uuid>". With no current
            // manager the last part is "-".
            return "${season}-${matchday}-${repo.currentManager?.id?.uuidString ?: "-"}"
        }

    // Lineup warnings, the match day, dismissals and pending prehub steps take precedence over the hub.
    private fun hubBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                val matchtarget_0 = pendingWarning
                if (matchtarget_0 != null) {
                    val check = matchtarget_0
                    return@l lineupWarningView(check).Compose(composectx)
                }
                if (inMatchDay) {
                    return@l SoloMatchDayView(repo) {
                        // Leaving the match day resets the phase to 0 and returns to the team tab.
                        // Both the local HubTab and the repository's HubTab are set, because they
                        // are separate types.
                        repo.game.matchDayPhase = 0
                        screen = null
                        tab = HubTab.mannschaft
                        lastHubTab = kicker.tribute.ui.HubTab.mannschaft
                        inMatchDay = false
                    }.Compose(composectx)
                }
                // A negative dismissalAcks keeps this screen hidden. It is only shown when no
                // screen is open and some team has a notice, or the game is over.
                if (screen == null && dismissalAcks >= 0
                    && (!repo.game.teams.compactMap({ it.dismissalNotice }).isEmpty || repo.game.isGameOver)) {
                    return@l DismissalView(repo.game.teams.compactMap({ it.dismissalNotice }), repo.game.isGameOver) {
                        // On game over the notices are left in place and the view exits. Otherwise
                        // they are cleared, so the condition above stops matching.
                        if (repo.game.isGameOver) {
                            onExit()
                        } else {
                            val game = repo.game
                            // Teams without a notice are skipped, so only teams that had a notice
                            // are written.
                            for (i in game.teams.indices.sref()) {
                                if (game.teams[i].dismissalNotice == null) {
                                    continue
                                }
                                game.teams[i].dismissalNotice = null
                            }
                            // The count goes back to 0 through the prehub task keyed on turnKey.
                            dismissalAcks += 1
                        }
                    }.Compose(composectx)
                }
                if (screen == null) {
                    val matchtarget_1 = currentPrehubStep
                    if (matchtarget_1 != null) {
                        return@l prehubView(matchtarget_1)
                            .background(Color.kickerBlack.ignoresSafeArea())
                            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                            .task(id = turnKey) { dismissalAcks = 0 }
                            .Compose(composectx)
                    }
                    if (isTablet) {
                        return@l tabletLayout
                            .background(Color.kickerBlack.ignoresSafeArea())
                            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                            .Compose(composectx)
                    }
                    return@l VStack(spacing = 0.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            val matchtarget_2 = screen
                            // On phones an open screen replaces the hub. The tab bar stays below
                            // in both cases.
                            if (matchtarget_2 != null) {
                                screenView(matchtarget_2).Compose(composectx)
                            } else {
                                hub.Compose(composectx)
                            }
                            tabBar.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                        .background(Color.kickerBlack.ignoresSafeArea())
                        .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                        .Compose(composectx)
                }
                if (isTablet) {
                    return@l tabletLayout
                        .background(Color.kickerBlack.ignoresSafeArea())
                        .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                        .Compose(composectx)
                }
                return@l VStack(spacing = 0.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        val matchtarget_3 = screen
                        if (matchtarget_3 != null) {
                            screenView(matchtarget_3).Compose(composectx)
                        } else {
                            hub.Compose(composectx)
                        }
                        tabBar.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                    .background(Color.kickerBlack.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * The mapping is one to one. Because the when is exhaustive, a new HubDestination case will
     * not compile until it is mapped here.
     */
    private fun hubScreen(for_: HubDestination): HubScreen {
        return when (for_) {
            HubDestination.lineup -> HubScreen.lineup
            HubDestination.positions -> HubScreen.positions
            HubDestination.evaluation -> HubScreen.evaluation
            HubDestination.training -> HubScreen.training
            HubDestination.tactics -> HubScreen.tactics
            HubDestination.transfer -> HubScreen.transfer
            HubDestination.contracts -> HubScreen.contracts
            HubDestination.finance -> HubScreen.finance
            HubDestination.stadium -> HubScreen.stadium
            HubDestination.advertising -> HubScreen.advertising
            HubDestination.gameBalance -> HubScreen.gameBalance
            HubDestination.leagueInfo -> HubScreen.leagueInfo
            HubDestination.statistics -> HubScreen.statistics
            HubDestination.managerPoints -> HubScreen.managerPoints
            HubDestination.managerInfo -> HubScreen.managerInfo
            HubDestination.miscAbout -> HubScreen.miscAbout
            HubDestination.miscTop8 -> HubScreen.miscTop8
            HubDestination.miscRename -> HubScreen.miscRename
            HubDestination.miscDifficulty -> HubScreen.miscDifficulty
            HubDestination.miscSave -> HubScreen.miscSave
            HubDestination.miscCloud -> HubScreen.miscCloud
            HubDestination.miscEndGame -> HubScreen.miscEndGame
        }
    }

    private fun isCupOpenerDay(): Boolean {
        val entry = repo.game.currentEntry
        if (entry != null) {
            // A national cup day depends only on the setting. An international day also needs the
            // user's team in uefaTeamIDs. Without a current entry the answer is false.
            if (entry is NationalCupDay) {
                return repo.game.settings.nationalCupEnabled
            }
            if ((entry is InternationalCupDay || entry is InternationalCupFinalDay)
                && repo.game.settings.internationalCupEnabled) {
                if (repo.game.uefaTeamIDs.contains(where = { it == repo.currentUserTeamId() })) {
                    return true
                }
            }
        }
        return false
    }

    private fun isCupOpenerUEFA(): Boolean {
        val entry = repo.game.currentEntry
        if (entry == null) {
            return false
        }
        return entry is InternationalCupDay || entry is InternationalCupFinalDay
    }

    /**
     * The order of each array is the order of that tab's entries.
     */
    private fun items(for_: HubTab): Array<HubScreen> {
        return when (for_) {
            HubTab.mannschaft -> arrayOf(HubScreen.lineup, HubScreen.positions, HubScreen.evaluation,
                HubScreen.training, HubScreen.tactics)
            HubTab.transfer -> arrayOf(HubScreen.transfer, HubScreen.contracts)
            HubTab.finanzen -> arrayOf(HubScreen.finance, HubScreen.stadium, HubScreen.advertising,
                HubScreen.gameBalance)
            HubTab.liga -> arrayOf(HubScreen.leagueInfo, HubScreen.statistics, HubScreen.managerPoints)
            HubTab.sonstiges -> arrayOf(HubScreen.miscAbout, HubScreen.managerInfo, HubScreen.miscTop8,
                HubScreen.miscRename, HubScreen.miscDifficulty, HubScreen.miscSave, HubScreen.miscCloud,
                HubScreen.miscEndGame)
        }
    }

    private fun jerseySponsor(team: Team): String {
        val contract = repo.sponsorContracts(team.id).first(where = { it.type == SponsorContract.SponsorSlot.jersey })
        // Only the first jersey contract counts. Its name is shown in upper case, and an empty
        // string is used when there is no such contract.
        return contract?.sponsorName?.uppercased() ?: ""
    }

    private fun lineupWarningView(check: LineupCheck): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 16.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(check.message).foregroundStyle(Color.kickerCyan).Compose(composectx)
                    // The warning is acknowledged only through the repository. This view keeps no
                    // state of its own for it.
                    Button(action = { repo.acknowledge(check) }, label = { Text("OK") }).Compose(composectx)
                    ComposeResult.ok
                }
            }.background(Color.kickerBlack.ignoresSafeArea()).Compose(composectx)
        }
    }
}
