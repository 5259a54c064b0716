/*
 * Builds the screens of an online league match flow: a lobby step that shows either an animated
 * simulation splash or the shared online lobby, a button for the live pause overlay, and an opener
 * step. The methods read and write shared state such as flow, lobbyRows, managerByClubID,
 * clubNames, clubT1 and the splash values, and that state decides what gets drawn; the update
 * helpers replace whole values rather than merging them. Manager result rows link club names to
 * managers and shirt colours by scanning clubNames for a name match. continueAfterNewspaper
 * chooses the next flow step from the league mode and the commissioner role.
 */
package hello.skip

import kicker.online.core.LivePlayerDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.tribute.ui.OnlineLobbyView
import skip.foundation.Bundle
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Double
import skip.lib.Int
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Animation
import skip.ui.AnyView
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.GeometryProxy
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * league supplies the mode that continueAfterNewspaper branches on, and onExitToMain runs only
 * after the lobby's exit action has set flow back to the hub.
 */
class LeagueTableView(private val league: OnlineLeagueDTO, private var onExitToMain: () -> Unit) : View, MutableStruct {

    /**
     * Chooses the height of the splash pitch image: 300 points when true, 160 otherwise.
     */
    private var isTablet: Boolean = false

    // Button in the live pause overlay: go on without the given player.
    private fun livePauseSkipButton(dto: LivePlayerDTO): View {
        // The tap starts a Task, so selectLivePlayer, called with onlyUser = false, runs
        // asynchronously rather than inside the tap handler; the button is at most 320 points
        // wide.
        return ComposeBuilder { composectx: ComposeContext ->
            KickerBigButton("Ohne ${dto.name} weiter") { Task { selectLivePlayer(dto, onlyUser = false) } }
                .frame(maxWidth = 320.0)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Replaces the whole row list rather than merging into the existing one.
     */
    private fun updateLobbyRows(rows: Array<String>) {
        lobbyRows = rows
    }

    /**
     * A black background that ignores the safe area sits under a VStack; the pink title bar is
     * always shown, and lobbySimulating decides which body comes after it.
     */
    private fun lobbyStepContent(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Color.kickerBlack.ignoresSafeArea().Compose(composectx)
            VStack(spacing = 14.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar(lobbyTitleA).Compose(composectx)
                    // While simulating, the splash is shown; otherwise the shared OnlineLobbyView
                    // is shown.
                    if (lobbySimulating) {
                        // Splash shown while the preliminary round is simulated
                        Spacer().Compose(composectx)
                        Text("ES GEHT").font(RetroFont.bold(20.0)).foregroundColor(Color.kickerCyan).tracking(8.0)
                            .Compose(composectx)
                        Text("GLEICH LOS!").font(RetroFont.bold(40.0)).foregroundColor(Color.kickerYellow).tracking(4.0)
                            .padding(Edge.Set.bottom, 18.0)
                            .Compose(composectx)
                        // Scoreboard reading red square, splashHome digit, colon, splashAway
                        // digit, blue square, the same home-red and away-blue sides used on the
                        // mini pitch.
                        HStack(spacing = 12.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Rectangle().fill(Color.kickerRed).frame(width = 18.0, height = 18.0).Compose(composectx)
                                PixelDigit(splashHome, 8.0).Compose(composectx)
                                Text(":").font(RetroFont.bold(26.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                                PixelDigit(splashAway, 8.0).Compose(composectx)
                                Rectangle().fill(Color.kickerBlue).frame(width = 18.0, height = 18.0).Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                            .padding(Edge.Set.horizontal, 18.0)
                            .padding(Edge.Set.vertical, 8.0)
                            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                            .padding(Edge.Set.bottom, 14.0)
                            .Compose(composectx)
                        // clipped keeps the scaledToFill image inside its capped frame, the
                        // miniPitchPlayers overlay is drawn over it, and the outer infinite
                        // maxWidth centres the pitch in the stack.
                        Image("fullpitch", bundle = Bundle.module).resizable().scaledToFill()
                            .frame(maxWidth = 560.0)
                            .frame(height = if (isTablet) 300.0 else 160.0)
                            .clipped()
                            .overlay(miniPitchPlayers)
                            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 1.0))
                            .frame(maxWidth = Double.infinity)
                            .Compose(composectx)
                        // lobbyBlink switches this line between full opacity and 0.4, which makes
                        // it blink.
                        Text("BITTE WARTEN \u2026").font(RetroFont.bold(22.0)).foregroundColor(Color.kickerGreen).tracking(4.0)
                            .opacity(if (lobbyBlink) 1.0 else 0.4)
                            .padding(Edge.Set.top, 18.0)
                            .Compose(composectx)
                        Spacer().Compose(composectx)
                    } else {
                        // The lobby gets the shared state, an empty accessory view, beginMatches
                        // as its start action, and an exit action that sets flow to the hub before
                        // onExitToMain runs.
                        OnlineLobbyView(sharedLobbyState, AnyView(EmptyView()), { beginMatches() }, {
                            flow = MatchFlow.hub
                            onExitToMain()
                        }).Compose(composectx)
                    }
                    // A non-empty status appears in red under whichever branch was drawn.
                    if (!status.isEmpty) {
                        Text(status).font(RetroFont.body(12.0)).foregroundColor(Color.kickerRed).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun updateManagerByClubID(dictionary: Dictionary<String, String>) {
        managerByClubID = dictionary
    }

    // Club name with its manager in brackets, if it has one.
    private fun managerResultLabel(name: String): String {
        // managerFor returns null when no club with this name has a manager, and then the bare
        // name is returned.
        val manager = managerFor(name)
        if (manager != null) {
            return name + " (" + manager + ")"
        }
        return name
    }

    /**
     * Returns null for a club ID that has no entry in clubNames.
     */
    private fun managerResultClubName(clubID: String): String? {
        return clubNames[clubID]
    }

    /**
     * A team is drawn in cyan unless its name is in managedNames, in which case its shirt text
     * colour is used; for example, with managedNames {"Adler"}, home "Adler" and away "Bären",
     * home gets trikotTextColor(origT1("Adler")) and away gets cyan.
     */
    private fun managerResultRow(managedNames: Set<String>, data: ReplayData): ManagerResultRow {
        val homeManaged = managedNames.contains(data.homeName)
        val awayManaged = managedNames.contains(data.awayName)
        // Both colours are computed even when the cyan fallback ends up being used.
        val homeColor = trikotTextColor(origT1(data.homeName))
        val awayColor = trikotTextColor(origT1(data.awayName))
        return ManagerResultRow(ownTierVal, managerResultLabel(data.homeName), managerResultLabel(data.awayName),
            data.homeGoals, data.awayGoals, if (!homeManaged) Color.kickerCyan else homeColor,
            if (!awayManaged) Color.kickerCyan else awayColor)
    }

    /**
     * Clubs whose name matches but that have no manager are skipped, so a later club with the same
     * name and a manager can still supply one.
     */
    private fun managerFor(name: String): String? {
        for ((clubID, clubName) in clubNames.sref()) {
            if (clubName != name) {
                continue
            }
            val manager = managerByClubID[clubID]
            if (manager != null) {
                return manager
            }
        }
        return null
    }

    // Shirt colour of the first club carrying this name; 0 when none is stored.
    private fun origT1(name: String): Int {
        for ((clubID, clubName) in clubNames.sref()) {
            if (clubName != name) {
                continue
            }
            // Unlike managerFor, this returns on the first name match even when clubT1 has no
            // entry, which gives 0 instead of checking other clubs with the same name.
            return clubT1[clubID] ?: 0
        }
        return 0
    }

    private fun showAllResults() {
        flow = MatchFlow.allResults
    }

    private fun updateMarketPlayersDTO(players: Array<PlayerDTO>) {
        marketPlayersDTO = players
    }

    // Animated players and ball on the small pitch shown while the lobby simulates.
    private fun miniPitchContent(proxy: GeometryProxy): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val width = proxy.size.width
            val height = proxy.size.height
            // Reduces splashPhase modulo 2, for example 5.3 → Int(2.65) = 2 → 5.3 − 4 = 1.3; Int
            // truncates toward zero, so a negative phase stays negative.
            val phase = splashPhase - Double(Int(splashPhase / 2.0)) * 2.0
            val attackHome = splashAttackHome
            val attackColor = if (splashAttackHome) Color.kickerRed else Color.kickerBlue
            val defendColor = if (splashAttackHome) Color.kickerBlue else Color.kickerRed
            // Flips every sixth of a phase unit, for example splashPhase 0.2 → Int(1.2) = 1 → odd
            // → false, and 0.4 → 2 → true.
            val runStep = Int(splashPhase * 6.0) % 2 == 0
            // The fraction across the pitch, fixed at 0.9 during a goal flash, is shifted by −0.5
            // to become an offset from the centre; with width 400 and fraction 0.9 that gives 0.4
            // × 400 = 160.
            val ballX = (splashMirror(if (splashGoalFlash) 0.9 else splashBallXRaw(phase), attackHome) - 0.5) * width
            // During the flash the ball sits on the centre line vertically.
            val ballY = if (splashGoalFlash) 0.0 else (splashBallY(phase) - 0.5) * height
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    PlayerSpriteView(Color.kickerRed, Color.black, true).scaleEffect(0.72)
                        .offset(-0.35 * width, 0.0).Compose(composectx)
                    PlayerSpriteView(Color.kickerBlue, Color.black, false).scaleEffect(0.72)
                        .offset(0.35 * width, 0.0).Compose(composectx)
                    // Three attackers and two defenders use mirrored x fractions and fixed y
                    // fractions of the height; neighbouring sprites get opposite runStep values,
                    // so they step out of sync.
                    PlayerSpriteView(attackColor, Color.kickerWhite, true, true, runStep).scaleEffect(0.8)
                        .offset((splashMirror(0.22, attackHome) - 0.5) * width, 0.12 * height).Compose(composectx)
                    PlayerSpriteView(attackColor, Color.kickerWhite, true, true, !runStep).scaleEffect(0.8)
                        .offset((splashMirror(0.6, attackHome) - 0.5) * width, -0.15999999999999998 * height)
                        .Compose(composectx)
                    PlayerSpriteView(attackColor, Color.kickerWhite, true, true, runStep).scaleEffect(0.8)
                        .offset((splashMirror(0.4, attackHome) - 0.5) * width, 0.020000000000000018 * height)
                        .Compose(composectx)
                    PlayerSpriteView(defendColor, Color.kickerWhite, false, true, !runStep).scaleEffect(0.8)
                        .offset((splashMirror(0.78, attackHome) - 0.5) * width, -0.09999999999999998 * height)
                        .Compose(composectx)
                    PlayerSpriteView(defendColor, Color.kickerWhite, false, true, runStep).scaleEffect(0.8)
                        .offset((splashMirror(0.83, attackHome) - 0.5) * width, 0.14 * height).Compose(composectx)
                    // Composed after the players, so the ball is drawn on top of them in the
                    // ZStack.
                    SoccerBallView(14.0).offset(ballX, ballY).Compose(composectx)
                    if (splashGoalFlash) {
                        Text("TOR!").font(RetroFont.bold(34.0)).foregroundColor(attackColor)
                            .shadow(color = Color.black, radius = 3.0)
                            .Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
                .frame(width = width, height = height)
                .animation(Animation.linear(0.08), splashPhase)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun continueAfterNewspaper() {
        // The saisonliga mode is checked before the commissioner role, so even a commissioner goes
        // to the async result notice in that mode.
        if (league.mode == "saisonliga") {
            flow = MatchFlow.asyncResultNotice
            animateFlowIn()
        } else if (isCommissioner) {
            flow = MatchFlow.question
        } else {
            // The replay index is reset to 0 before waiting and before the scene poll starts.
            flowReplayIndex = 0
            flow = MatchFlow.waitForPate
            startScenePoll()
        }
    }

    private fun updateOnlineLineupSet(lineup: Set<String>) {
        onlineLineupSet = lineup
    }

    /**
     * Passing null clears the opener data.
     */
    private fun updateOpenerData(data: PreMatchData?) {
        openerData = data
    }

    /**
     * Hands the compose context straight to openerStepBody, which draws the content for this step.
     */
    private fun openerStepContent(data: PreMatchData, title: String): View {
        return ComposeBuilder { composectx: ComposeContext ->
            openerStepBody(data, title, composectx)
        }
    }
}
