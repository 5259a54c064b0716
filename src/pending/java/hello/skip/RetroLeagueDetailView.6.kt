package hello.skip

import kicker.game.core.KickerWorld
import kicker.online.core.LeagueDetailDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.tribute.ui.TributeActions
import kicker.tribute.ui.TributeLeagueView

import skip.foundation.Date
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Int
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.max
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ZStack

class RetroLeagueDetailView: View, MutableStruct {
    private var isTablet: Boolean

    private var detail: LeagueDetailDTO?
        get() = _detail.wrappedValue
        set(newValue) {
            _detail.wrappedValue = newValue
        }
    private var _detail: State<LeagueDetailDTO?> = State(null)

    internal var ownTeam: String?
        get() = _ownTeam.wrappedValue
        set(newValue) {
            _ownTeam.wrappedValue = newValue
        }
    private var _ownTeam: State<String?> = State(null)

    private var kickCandidateID: String?
        get() = _kickCandidateID.wrappedValue
        set(newValue) {
            _kickCandidateID.wrappedValue = newValue
        }
    private var _kickCandidateID: State<String?> = State(null)

    private var hubCover: HubRoute?
        get() = _hubCover.wrappedValue.sref({ this.hubCover = it })
        set(newValue) {
            _hubCover.wrappedValue = newValue.sref()
        }
    private var _hubCover: State<HubRoute?> = State(null)

    private val baseURL: String
    private val token: String
    private val league: OnlineLeagueDTO

    private var managerID: String
        get() = _managerID.wrappedValue
        set(newValue) {
            _managerID.wrappedValue = newValue
        }
    private var _managerID: AppStorage<String>

    private var submittedByName: Dictionary<String, Int>
        get() = _submittedByName.wrappedValue.sref({ this.submittedByName = it })
        set(newValue) {
            _submittedByName.wrappedValue = newValue.sref()
        }
    private var _submittedByName: State<Dictionary<String, Int>>

    private var submittedByID: Dictionary<String, Int>
        get() = _submittedByID.wrappedValue.sref({ this.submittedByID = it })
        set(newValue) {
            _submittedByID.wrappedValue = newValue.sref()
        }
    private var _submittedByID: State<Dictionary<String, Int>>

    private var clubNameByID: Dictionary<String, String>
        get() = _clubNameByID.wrappedValue.sref({ this.clubNameByID = it })
        set(newValue) {
            _clubNameByID.wrappedValue = newValue.sref()
        }
    private var _clubNameByID: State<Dictionary<String, String>>

    private var codeCopied: Boolean
        get() = _codeCopied.wrappedValue
        set(newValue) {
            _codeCopied.wrappedValue = newValue
        }
    private var _codeCopied: State<Boolean>

    private var ownSubmitted: Int
        get() = _ownSubmitted.wrappedValue
        set(newValue) {
            _ownSubmitted.wrappedValue = newValue
        }
    private var _ownSubmitted: State<Int>

    private var showTeamSelect: Boolean
        get() = _showTeamSelect.wrappedValue
        set(newValue) {
            _showTeamSelect.wrappedValue = newValue
        }
    private var _showTeamSelect: State<Boolean>

    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }
    private var _status: State<String>

    private var statusError: Boolean
        get() = _statusError.wrappedValue
        set(newValue) {
            _statusError.wrappedValue = newValue
        }
    private var _statusError: State<Boolean>

    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }
    private var _busy: State<Boolean>

    private var confirmLeave: Boolean
        get() = _confirmLeave.wrappedValue
        set(newValue) {
            _confirmLeave.wrappedValue = newValue
        }
    private var _confirmLeave: State<Boolean>

    private var confirmStart: Boolean
        get() = _confirmStart.wrappedValue
        set(newValue) {
            _confirmStart.wrappedValue = newValue
        }
    private var _confirmStart: State<Boolean>

    private var leagueEnded: Boolean
        get() = _leagueEnded.wrappedValue
        set(newValue) {
            _leagueEnded.wrappedValue = newValue
        }
    private var _leagueEnded: State<Boolean>

    private var now: Date
        get() = _now.wrappedValue.sref({ this.now = it })
        set(newValue) {
            _now.wrappedValue = newValue.sref()
        }
    private var _now: State<Date>

    internal var cdBlink: Boolean
        get() = _cdBlink.wrappedValue
        set(newValue) {
            _cdBlink.wrappedValue = newValue
        }
    private var _cdBlink: State<Boolean>

    private var forwardResolved: Boolean
        get() = _forwardResolved.wrappedValue
        set(newValue) {
            _forwardResolved.wrappedValue = newValue
        }
    private var _forwardResolved: State<Boolean>

    /**
     * A new KickerAPI is built on every access from the current baseURL and token.
     */
    internal val api: KickerAPI
        get() = KickerAPI(baseURL, token)

    // Aktive Liga ohne Weiterreichungs-Entscheidung und ohne offenen Hub → Platzhalter.
    private val awaitingForwardDecision: Boolean
        get() = (league.status ?: "") == "active" && !forwardResolved && hubCover == null

    /**
     * Loaded detail takes precedence over the league passed in. Before loading, the initial league
     * is shown.
     */
    internal val lg: OnlineLeagueDTO
        get() = detail?.league ?: league

    private val lineupDeadlineDate: Date
        get() = parseISO(lg.lineupDeadline)

    private val startsAtDate: Date
        get() = parseISO(lg.startsAt)

    // Namen aller Mitglieder, die für den nächsten Spieltag noch nichts abgegeben haben.
    private val notReadyMemberNames: Array<String>
        get() {
            val members = detail?.members?.sref()
            // While detail is not loaded the list is empty, so allMembersReady is true at that
            // point.
            if (members == null) {
                return arrayOf()
            }
            // A member counts as ready once their stored matchday reaches the one after the
            // current one. A missing currentMatchday is treated as 0, so the first matchday needed
            // is 1.
            val nextMatchday = (lg.currentMatchday ?: 0) + 1
            return members.compactMap l@{ member ->
                if ((submittedByName[member.name] ?: 0) >= nextMatchday) {
                    return@l null
                }
                return@l member.name
            }
        }

    /**
     * This is also true when detail is not loaded yet, because the member list is then empty.
     */
    private val allMembersReady: Boolean
        get() = notReadyMemberNames.isEmpty

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    // Weiterreichung offen → Platzhalter; Tribute-Ligen → Tribute-Ansicht;
                    // sonst der klassische Body.
                    if (awaitingForwardDecision) {
                        // This check comes before the tribute check. An active league without a
                        // forwarding decision shows the placeholder even if it is a tribute
                        // league. The check reads the initial league's status, not lg.
                        forwardingPlaceholder.Compose(composectx)
                    } else if (isTributeLeague()) {
                        TributeLeagueView(tributeModel, tributeActions,
                            isTablet, busy).Compose(composectx)
                    } else {
                        classicBody.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .overlay { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (leagueEnded) {
                        // Drawn over whichever body branch is active, including the placeholder
                        // and the tribute view.
                        leagueEndedOverlay.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .fullScreenCover(isPresented = Binding({ _showTeamSelect.wrappedValue }, { it -> _showTeamSelect.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    teamSelect.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .fullScreenCover(item = Binding({ _hubCover.wrappedValue }, { it -> _hubCover.wrappedValue = it })) { route ->
                ComposeBuilder { composectx: ComposeContext ->
                    hubScreen(route).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .Compose(composectx)
        }
    }

    private fun cdPad2(v: Int): String {
        // Pads to two digits. Values of 10 or more are returned unchanged, with no truncation.
        if (v < 10) {
            return "0${v}"
        }
        return v.toString()
    }

    private fun cdSeg(v: Int, label: String): View {
        return VStack(spacing = 2.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(cdPad2(v))
                    .font(tb(26.0))
                    .foregroundColor(Color.kickerYellow)
                    .Compose(composectx)
                Text(label)
                    .font(tr(9.0))
                    .foregroundColor(Color.kickerCyan)
                    .tracking(2.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(minWidth = if (isTablet) 64.0 else 46.0)
    }

    private val cdColon: View
        get() = Text(":")
            .font(tb(24.0))
            .foregroundColor(if (cdBlink) Color.kickerCyan else Color.kickerCyan.opacity(0.25))

    private fun countdownBanner(target: Date, label: String): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val remaining = max(0, Int(target.timeIntervalSince(now)))
            // Split into segments. For example, 90061 s gives 1 day, 1 h, 1 min and 1 s. Days are
            // not capped, so 100 or more days prints three digits.
            val days = remaining / 86400
            val hours = remaining % 86400 / 3600
            val minutes = remaining % 3600 / 60
            val seconds = remaining % 60
            VStack(spacing = 6.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(label)
                        .font(tb(12.0))
                        .foregroundColor(Color.kickerCyan)
                        .tracking(3.0)
                        .multilineTextAlignment(TextAlignment.center)
                        .lineLimit(1)
                        .minimumScaleFactor(0.6)
                        .Compose(composectx)
                    HStack(alignment = VerticalAlignment.center, spacing = if (isTablet) 10.0 else 6.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            cdSeg(days, "TAGE").Compose(composectx)
                            cdColon.Compose(composectx)
                            cdSeg(hours, "STD").Compose(composectx)
                            cdColon.Compose(composectx)
                            cdSeg(minutes, "MIN").Compose(composectx)
                            cdColon.Compose(composectx)
                            cdSeg(seconds, "SEK").Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity)
            .padding(Edge.Set.vertical, if (isTablet) 16.0 else 10.0)
            .background(Color.kickerBlack)
            .overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0))
            .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun difficultyLabel(level: Int?): String {
        // A null level is treated as 2. The else branch therefore only sees a non-null level
        // outside 1 to 3.
        when (level ?: 2) {
            1 -> return "Anfänger"
            2 -> return "Fortgeschrittener"
            3 -> return "Profi"
            else -> return "Stufe ${level ?: 0}"
        }
    }

    /** Der klassische Ligen-Body. */
    private val classicBody: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.Compose(composectx)
                    VStack(spacing = 12.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(lg.name)
                                .font(tb(18.0))
                                .foregroundColor(Color.kickerYellow)
                                .Compose(composectx)
                            // A missing status counts as pending and shows the start countdown.
                            // Every other status shows the lineup deadline countdown.
                            if ((lg.status ?: "pending") == "pending") {
                                countdownBanner(startsAtDate, "LIGASTART").Compose(composectx)
                            } else {
                                countdownBanner(lineupDeadlineDate, "AUFSTELLUNG").Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }
                    .padding(16.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /** Geschlossener Platzhalter, solange die Weiterreichung offen ist. */
    private val forwardingPlaceholder: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.Compose(composectx)
                    Text("❓  LIGA  ❓")
                        .font(tb(11.0))
                        .foregroundColor(Color.kickerCyan)
                        .tracking(3.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val leagueEndedOverlay: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.opacity(0.85).Compose(composectx)
                    VStack(spacing = 12.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("LIGA BEENDET")
                                .font(tb(15.0))
                                .foregroundColor(Color.kickerYellow)
                                .multilineTextAlignment(TextAlignment.center)
                                .Compose(composectx)
                            // OK only clears the flag. The overlay disappears on the next render
                            // and nothing else is reset.
                            Button("OK", action = { leagueEnded = false }).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val teamSelect: View
        get() {
            // Missing league fields fall back to fixed defaults. If KickerWorld.init returns null
            // for the world string, bundesliga91 is used.
            return RetroTeamSelectView(
                baseURL,
                token,
                lg.id,
                lg.name,
                lg.status ?: "pending",
                lg.edition ?: "classicPlus",
                KickerWorld.init(lg.world ?: "TEAMS_91") ?: KickerWorld.bundesliga91,
                lg.fantasyNames ?: false,
                { showTeamSelect = false },
                { showTeamSelect = false }
            )
        }

    private val tributeActions: TributeActions
        get() {
            // A fresh TributeActions is built on every read. Each closure only sets a state flag,
            // and the presentation it triggers happens in body.
            val actions = TributeActions()
            // Setting this opens the team-select full-screen cover declared in body.
            actions.onOpenTeamSelect = { showTeamSelect = true }
            actions.onRevealDone = { }
            // Only the chosen ID is stored here. onCancelKick clears it again.
            actions.onKickCandidate = { it -> kickCandidateID = it }
            actions.onCancelKick = { kickCandidateID = null }
            actions.onStart = { confirmStart = true }
            actions.onLeave = { confirmLeave = true }
            actions.onCopyCode = { codeCopied = true }
            actions.onForwardResolved = { forwardResolved = true }
            actions.onEndLeague = { leagueEnded = true }
            return actions
        }
}
