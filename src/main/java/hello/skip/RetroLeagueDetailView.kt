/*
 * Renders the lobby screen of one online league: its header with countdowns and invite code, the
 * member rows with readiness badges, and the commissioner and member actions. Every mutable screen
 * value lives in a State or AppStorage wrapper. Evaluate swaps each wrapper for a remembered
 * instance before body composes, and the property accessors further down read and write those
 * wrappers. body layers the lobby under a league-ended overlay and two full-screen covers, and it
 * starts a polling task and a one-second clock that drives the countdowns. Button actions either
 * flip confirmation flags that change what the next composition shows, or launch main-actor tasks
 * that set busy, call KickerAPI, write status and statusError, and reload the league detail.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.KickerWorld
import kicker.online.core.LeagueDetailDTO
import kicker.online.core.LeagueMemberDTO
import kicker.online.core.OnlineLeagueDTO
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.foundation.TimeZone
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Int
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.NullReturnException
import skip.lib.Set
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.aserror
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.joined
import skip.lib.max
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DismissAction
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.NavigationLink
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.UIDevice
import skip.ui.UIUserInterfaceIdiom
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.UIPasteboard
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Implements View and MutableStruct. scopy rebuilds an equal instance from the current values, and
 * the onExitToMain setter wraps its write in willmutate and didmutate. Each State field below must
 * appear in the private constructor, in scopy and in Evaluate, or a copy or a recomposition would
 * lose it.
 */
class RetroLeagueDetailView : View, MutableStruct {

    /**
     * Assigned from the environment on every Evaluate. Because it is lateinit, any call before the
     * first Evaluate would throw UninitializedPropertyAccessException.
     */
    private lateinit var dismiss: DismissAction
    internal val baseURL: String
    internal val token: String
    /**
     * The league as it was passed in. lg prefers the league inside the fetched detail over this
     * one, while awaitingForwardDecision reads this value directly.
     */
    internal val league: OnlineLeagueDTO
    /**
     * hubScreen calls this after clearing hubCover, so leaving the hub also leaves this lobby
     * through the caller's callback.
     */
    internal var onExitToMain: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Persisted under the key "managerID". Compared with each member's managerID to find the own
     * row, to decide commissioner status and to hide the kick button on one's own row.
     */
    private var _managerID: AppStorage<String>
    private var _detail: State<LeagueDetailDTO?> = State(null)
    private var _ownTeam: State<String?> = State(null)
    // League-code clipboard confirmation.
    private var _codeCopied: State<Boolean>
    /**
     * Submission counts keyed by display name. They are consulted only when submittedByID has no
     * entry for the member's ID.
     */
    private var _submittedByName: State<Dictionary<String, Int>>
    /**
     * Per manager ID, a number compared with currentMatchday + 1 to decide readiness. It is looked
     * up before submittedByName.
     */
    private var _submittedByID: State<Dictionary<String, Int>>
    /**
     * Chosen club name per manager ID. A missing entry means the member has no club yet, which
     * yields the "WÄHLT NOCH" badge, the "— noch nicht gewählt —" row title and "—" in the header
     * list.
     */
    private var _clubNameByID: State<Dictionary<String, String>>
    private var _showTeamSelect: State<Boolean>
    private var _status: State<String>
    private var _statusError: State<Boolean>
    /**
     * A plain field, not State: Evaluate recomputes it from the device idiom each time. It scales
     * the fonts in tb and tr and the countdown sizes.
     */
    private var isTablet: Boolean = false
    /**
     * Set while a network action runs. It turns button labels into "..." and disables the
     * close-registration, kick-off and start-confirmation buttons.
     */
    private var _busy: State<Boolean>
    /**
     * Compared with currentMatchday + 1 in headerSection to choose between the AUFSTELLEN link and
     * the ready note.
     */
    private var _ownSubmitted: State<Int>
    /**
     * Manager ID of the member whose removal awaits confirmation. A null value hides every
     * confirmation row.
     */
    private var _kickCandidateID: State<String?> = State(null)
    /**
     * While true, leaveConfirmSection replaces the LIGA VERLASSEN button.
     */
    private var _confirmLeave: State<Boolean>
    /**
     * While true, confirmBodyContent is composed inside the scroll list below the member rows.
     */
    private var _confirmStart: State<Boolean>
    /**
     * While true, body lays leagueEndedOverlay over the whole screen until its OK button clears
     * the flag.
     */
    private var _leagueEnded: State<Boolean>
    /**
     * Reference time for every countdown. runClock replaces it once a second, which forces the
     * banners to recompose.
     */
    private var _now: State<Date>
    private var _cdBlink: State<Boolean>
    /**
     * A non-null value presents hubScreen as a full-screen cover. It also keeps
     * awaitingForwardDecision false.
     */
    private var _hubCover: State<HubRoute?> = State(null)
    private var _forwardResolved: State<Boolean>

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    // Memberwise constructor restoring every stored value; `privatep` only keeps its signature distinct.
    private constructor(
        baseURL: String,
        token: String,
        league: OnlineLeagueDTO,
        onExitToMain: () -> Unit,
        managerID: String,
        detail: LeagueDetailDTO?,
        ownTeam: String?,
        submittedByName: Dictionary<String, Int>,
        submittedByID: Dictionary<String, Int>,
        clubNameByID: Dictionary<String, String>,
        codeCopied: Boolean,
        ownSubmitted: Int,
        showTeamSelect: Boolean,
        status: String,
        statusError: Boolean,
        busy: Boolean,
        kickCandidateID: String?,
        confirmLeave: Boolean,
        confirmStart: Boolean,
        leagueEnded: Boolean,
        now: Date,
        cdBlink: Boolean,
        hubCover: HubRoute?,
        forwardResolved: Boolean,
        privatep: Nothing? = null
    ) {
        this.baseURL = baseURL
        this.token = token
        this.league = league.sref()
        this.onExitToMain = onExitToMain
        // The first AppStorage argument is only the fallback. A value already stored under
        // "managerID" takes precedence over it.
        this._managerID = AppStorage(managerID, "managerID")
        this._detail = State(detail)
        this._ownTeam = State(ownTeam)
        this._submittedByName = State(submittedByName.sref())
        this._submittedByID = State(submittedByID.sref())
        this._clubNameByID = State(clubNameByID.sref())
        this._codeCopied = State(codeCopied)
        this._ownSubmitted = State(ownSubmitted)
        this._showTeamSelect = State(showTeamSelect)
        this._status = State(status)
        this._statusError = State(statusError)
        this._busy = State(busy)
        this._kickCandidateID = State(kickCandidateID)
        this._confirmLeave = State(confirmLeave)
        this._confirmStart = State(confirmStart)
        this._leagueEnded = State(leagueEnded)
        this._now = State(now.sref())
        this._cdBlink = State(cdBlink)
        this._hubCover = State(hubCover.sref())
        this._forwardResolved = State(forwardResolved)
    }

    /** The lobby of `league` (OnlineView's list, a league just created, the club choice done). */
    constructor(baseURL: String, token: String, league: OnlineLeagueDTO, onExitToMain: () -> Unit): this(baseURL, token, league, onExitToMain, "", null, null, dictionaryOf(), dictionaryOf(), dictionaryOf(), false, 0, false, "", false, false, null, false, false, false, Date(), false, null, false)

    /**
     * Copies every current value through the private constructor, so the copy starts with the same
     * state as this instance.
     */
    override fun scopy(): MutableStruct = RetroLeagueDetailView(baseURL, token, league, onExitToMain, managerID, detail, ownTeam, submittedByName, submittedByID, clubNameByID, codeCopied, ownSubmitted, showTeamSelect, status, statusError, busy, kickCandidateID, confirmLeave, confirmStart, leagueEnded, now, cdBlink, hubCover, forwardResolved)


    /** Ligadetails: Modus, Countdowns, Einladung, Mitglieder, eigener Verein und Austritt. */
    private fun headerSection(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(alignment = VerticalAlignment.firstTextBaseline) { -> titleSection() }.Compose(composectx)
            // modeLabel("saisonliga") gives "Saisonliga", shown as "SAISONLIGA". A null
            // memberCount shows as 1, and the 6 is fixed text, for example "MITGLIEDER 1/6".
            Text("${modeLabel(lg.mode).uppercased()}  •  ASYNCHRON  •  MITGLIEDER ${lg.memberCount ?: 1}/6")
                .font(tb(13.0))
                .foregroundColor(Color.kickerCyan)
                .tracking(1.0)
                .Compose(composectx)
            if (lg.mode == "saisonliga") {
                // In der Aufstellungsphase läuft der Countdown bis zum Anpfiff, sonst bis zum Anmeldeschluss.
                val anpfiff = if (isLineupPhase) lineupDeadlineDate ?: startsAtDate else null
                // A past deadline gives a non-positive interval, so the banner disappears at zero.
                // In the lineup phase with both dates passed, nothing is shown, because the
                // pending branch below is then not reached.
                if (anpfiff != null && anpfiff.timeIntervalSince(now) > 0.0) {
                    countdownBanner(anpfiff, "BIS ANPFIFF — SPIELTAG 1").Compose(composectx)
                    Text("Liga ist gestartet — stelle deine Mannschaft für Spieltag 1 auf, bevor der Anpfiff-Countdown abläuft.")
                        .font(tr(13.0))
                        .foregroundColor(Color.kickerGreen)
                        .multilineTextAlignment(TextAlignment.leading)
                        .Compose(composectx)
                } else if (isPendingPhase) {
                    // Registration closes at startsAt. The lineup-deadline hint appears only while
                    // both dates still lie in the future.
                    val anmeldeschluss = startsAtDate.sref()
                    if (anmeldeschluss != null && anmeldeschluss.timeIntervalSince(now) > 0.0) {
                        countdownBanner(anmeldeschluss, "BIS ANMELDESCHLUSS").Compose(composectx)
                        val aufstellfrist = lineupDeadlineDate.sref()
                        if (aufstellfrist != null && aufstellfrist.timeIntervalSince(now) > 0.0) {
                            Text("Danach Aufstellungsfrist, dann Anpfiff Spieltag 1.")
                                .font(tr(12.0))
                                .foregroundColor(Color.kickerYellow.opacity(0.8))
                                .Compose(composectx)
                        }
                    }
                }
            }
            // The invite block appears only when the league carries an invite token.
            val invite = lg.inviteToken
            if (invite != null) {
                // codeLabelView holds its own copy button, so copying works from this row alone.
                HStack(spacing = 10.0) { -> codeLabelView(invite) }.Compose(composectx)
                HStack(spacing = 14.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("🔗 Link zum Freund kopieren").Compose(composectx)
                        Spacer(minLength = 6.0).Compose(composectx)
                        Text("🔑 Invite-Code kopieren").Compose(composectx)
                        ComposeResult.ok
                    }
                }
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.vertical, 10.0)
                    .overlay(Rectangle().stroke(Color.kickerYellow, lineWidth = 2.0))
                    .Compose(composectx)
            }
            line().Compose(composectx)
            // A null currentMatchday shows as "Spieltag 0/34".
            kv("Aktuelle Saison", "Spieltag ${lg.currentMatchday ?: 0}/34").Compose(composectx)
            val p = lg.commissionerName
            if (p != null) {
                kv("Liga-Pate", p).Compose(composectx)
            }
            // A null difficulty is treated as level 2 inside difficultyLabel.
            kv("Schwierigkeit", difficultyLabel(lg.difficulty)).Compose(composectx)
            line().Compose(composectx)
            // Members come only from the fetched detail. Before the first load, neither this list
            // nor the member rows in composeRootContent appear.
            val members = detail?.members.sref()
            if (members != null) {
                Text("MITGLIEDER (${members.count})").font(tb(14.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                // Each line pairs the display name with the club from clubNameByID, or "—" when
                // the member has none.
                ForEach(members) { m -> kv(m.displayName, clubNameByID[m.managerID] ?: "—") }.Compose(composectx)
            }
            // An empty status hides the line. statusError chooses red over green.
            if (!status.isEmpty) {
                Text(status).font(tr(12.0)).foregroundColor(if (statusError) Color.kickerRed else Color.kickerGreen).padding(Edge.Set.top, 4.0).Compose(composectx)
            }
            line().Compose(composectx)
            // ownTeam decides between the own-club block and the WAHL STARTEN prompt.
            val team = ownTeam
            if (team != null) {
                kv("Dein Verein", team).Compose(composectx)
                Text("Du hast deinen Verein gewählt - viel Erfolg!")
                    .font(tr(12.0))
                    .foregroundColor(Color.kickerCyan)
                    .padding(Edge.Set.top, 2.0)
                    .Compose(composectx)
                // Three branches cover season leagues. Pending shows the hint that lineups open
                // after registration. Lineup with ownSubmitted below the next matchday shows the
                // AUFSTELLEN link. Lineup otherwise shows the ready note. With currentMatchday 0,
                // ownSubmitted 0 < 1 shows the link and 1 shows the note. Other modes or statuses
                // add nothing here.
                if (isPendingPhase && lg.mode == "saisonliga") {
                    Text("Aufstellen kannst du erst nach dem Anmeldeschluss — dann steht der Spielplan.")
                        .font(tr(12.0))
                        .foregroundColor(Color.kickerYellow.opacity(0.7))
                        .padding(Edge.Set.top, 6.0)
                        .Compose(composectx)
                } else if (isLineupPhase && lg.mode == "saisonliga" && ownSubmitted < (lg.currentMatchday ?: 0) + 1) {
                    // Pushes a HubRoute value, which navigationDestination in body resolves into
                    // hubScreen.
                    NavigationLink(HubRoute(lg, true)) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("AUFSTELLEN")
                                .font(tb(14.0))
                                .foregroundColor(Color.kickerGreen)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                        .buttonStyle(ButtonStyle.plain)
                        .padding(Edge.Set.top, 10.0)
                        .Compose(composectx)
                    Text("Aufstellung, Taktik, Transfers — danach bist du „bereit“.")
                        .font(tr(12.0))
                        .foregroundColor(Color.kickerYellow.opacity(0.7))
                        .padding(Edge.Set.top, 2.0)
                        .Compose(composectx)
                } else if (isLineupPhase && lg.mode == "saisonliga") {
                    Text("✔ Du bist bereit. Anstoß, sobald alle aufgestellt haben.")
                        .font(tr(12.0))
                        .foregroundColor(Color.kickerGreen)
                        .padding(Edge.Set.top, 6.0)
                        .Compose(composectx)
                }
            } else {
                Text("Du hast noch keinen Verein gewählt.")
                    .font(tr(13.0))
                    .foregroundColor(Color.kickerYellow)
                    .Compose(composectx)
                // The tap is ignored once the league status is "ended". Otherwise it raises the
                // flag that presents teamSelect as a full-screen cover.
                Button(
                    action = { if (lg.status != "ended") showTeamSelect = true },
                    label = {
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("WAHL STARTEN")
                                .font(tb(14.0))
                                .foregroundColor(Color.kickerBlack)
                                .padding(Edge.Set.horizontal, 18.0)
                                .padding(Edge.Set.vertical, 8.0)
                                .background(Color.kickerGreen)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                )
                    .buttonStyle(ButtonStyle.plain)
                    .padding(Edge.Set.top, 8.0)
                    .Compose(composectx)
            }
            // Leaving is offered only after the detail has loaded, and only to non-commissioners.
            // isCommissioner is false while the detail is missing, which is why the detail check
            // comes first.
            if (detail != null && !isCommissioner) {
                line().Compose(composectx)
                // The first tap only sets confirmLeave. The actual leave happens from
                // leaveConfirmSection.
                if (confirmLeave) {
                    HStack(spacing = 10.0) { -> leaveConfirmSection() }
                        .padding(Edge.Set.top, 4.0)
                        .Compose(composectx)
                } else {
                    Button(
                        action = { confirmLeave = true },
                        label = {
                            ComposeBuilder { composectx: ComposeContext ->
                                Text("LIGA VERLASSEN")
                                    .font(tb(13.0))
                                    .foregroundColor(Color.kickerRed)
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                    )
                        .buttonStyle(ButtonStyle.plain)
                        .padding(Edge.Set.top, 8.0)
                        .Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    /** Titelzeile: Liganame und Status-Badge. */
    private fun titleSection(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(lg.name).font(tb(22.0)).foregroundColor(Color.kickerYellow).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
            Spacer().Compose(composectx)
            // A null league status shows the badge as "?".
            badge(lg.status ?: "?").Compose(composectx)
            ComposeResult.ok
        }
    }

    /** Bestätigungszeile zum Verlassen der Liga. */
    private fun leaveConfirmSection(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text("Liga wirklich verlassen?").font(tb(14.0)).foregroundColor(Color.kickerRed).Compose(composectx)
            Spacer().Compose(composectx)
            // JA leaves at once through leaveLeagueNow. Its label turns to "..." while busy.
            Button(action = { leaveLeagueConfirmed() }, label = { leaveButtonLabel() })
                .buttonStyle(ButtonStyle.plain)
                .Compose(composectx)
            Button(
                action = { confirmLeave = false },
                label = {
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("NEIN").font(tb(14.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                        ComposeResult.ok
                    }
                }
            )
                .buttonStyle(ButtonStyle.plain)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun leaveLeagueConfirmed() {
        leaveLeagueNow()
    }

    private fun leaveButtonLabel(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(if (busy) "..." else "JA")
                .font(tb(14.0))
                .foregroundColor(Color.kickerBlack)
                .padding(Edge.Set.horizontal, 18.0)
                .padding(Edge.Set.vertical, 8.0)
                .background(Color.kickerRed)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun hideLeaveConfirmation() {
        confirmLeave = false
    }

    private fun leaveCancelButtonView(): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = Text("NEIN").font(tb(14.0)).foregroundColor(Color.kickerBlack).padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.vertical, 8.0).background(Color.kickerCyan)
        view.Compose(composectx)
        ComposeResult.ok
    }

    private fun showLeaveConfirmation() {
        confirmLeave = true
    }

    private fun leaveConfirmButtonView(): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = Text("Liga verlassen").font(tb(15.0)).foregroundColor(Color.kickerBlack).frame(maxWidth = Double.infinity).frame(minHeight = 40.0).background(Color.kickerRed)
        view.Compose(composectx)
        ComposeResult.ok
    }

    /**
     * Shows the code upper-cased but copies it exactly as it was received.
     */
    private fun codeLabelView(code: String): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        var view = Text("BEITRITTS-CODE").font(tb(12.0)).foregroundColor(Color.kickerCyan).tracking(2.0)
        view.Compose(composectx)
        view = Text(code.uppercased()).font(tb(24.0)).foregroundColor(Color.kickerYellow).tracking(3.0)
        view.lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
        Spacer(minLength = 8.0).Compose(composectx)
        Button(action = {
            copyCode(code)
        }, label = {
            copyButtonView()
        }).buttonStyle(ButtonStyle.plain).Compose(composectx)
        ComposeResult.ok
    }

    // Copies the join code and briefly shows the "copied" state
    private fun copyCode(code: String) {
        UIPasteboard.general.string = code
        codeCopied = true
        // Each tap starts its own 1.5 s timer (1_500_000_000 ns), and a later tap does not cancel
        // an earlier one. After several quick taps, the flag returns to false when the first timer
        // ends.
        Task(isMainActor = true) { ->
            Task.sleep(nanoseconds = 1_500_000_000L)
            codeCopied = false
        }
    }

    /**
     * Inverts its colours while codeCopied is true: green text on black instead of black text on
     * white.
     */
    private fun copyButtonView(): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = Text(if (codeCopied) "✔ KOPIERT" else "KOPIEREN").font(tb(12.0)).tracking(1.0).foregroundColor(if (codeCopied) Color.kickerGreen else Color.kickerBlack).padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 8.0).background(if (codeCopied) Color.kickerBlack else Color.kickerWhite).overlay(Rectangle().stroke(Color.kickerWhite, 1.0))
        view.Compose(composectx)
        ComposeResult.ok
    }

    private fun memberView(dto: LeagueMemberDTO): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = VStack(spacing = 0.0) {
            memberStackView(dto)
        }
        view.Compose(composectx)
        ComposeResult.ok
    }

    private fun memberStackView(dto: LeagueMemberDTO): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = HStack(spacing = 12.0) {
            memberDetailView(dto)
        }.padding(Edge.Set.vertical, 5.0).padding(Edge.Set.horizontal, 8.0).background(Color.black.opacity(if (dto.managerID == managerID) 0.5 else 0.3)).overlay(Rectangle().stroke(if (dto.managerID == managerID) Color.kickerCyan else Color.kickerWhite.opacity(0.4), lineWidth = if (dto.managerID == managerID) 2.0 else 1.0))
        view.Compose(composectx)
        // The confirmation row is composed directly under every row whose managerID equals
        // kickCandidateID.
        if (kickCandidateID == dto.managerID) {
            val kickConfirmRow = HStack(spacing = 10.0) {
                ComposeBuilder { ctx -> kickConfirmContent(dto, this, ctx) }
            }.padding(Edge.Set.vertical, 4.0)
            kickConfirmRow.Compose(composectx)
        }
        ComposeResult.ok
    }

    /**
     * Builds the row content left to right: a PATE badge for the commissioner, club and manager
     * names, the readiness badge for season leagues, and, for the commissioner viewer, a kick
     * button.
     */
    private fun memberDetailView(dto: LeagueMemberDTO): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        if (dto.isCommissioner) {
            val commissionerBadge = Text("★ PATE").font(tb(11.0)).tracking(1.0).foregroundColor(Color.kickerMagenta).padding(Edge.Set.horizontal, 6.0).padding(Edge.Set.vertical, 2.0).overlay(Rectangle().stroke(Color.kickerMagenta, lineWidth = 1.0))
            commissionerBadge.Compose(composectx)
        }
        // The club lookup serves both the name view and the isClub test of the badge below.
        val clubName = clubNameByID[dto.managerID]
        val view = VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) {
            memberNameView(clubName, dto)
        }
        view.Compose(composectx)
        Spacer(minLength = 0.0).Compose(composectx)
        // Lineup status badge, shown only for season leagues
        if (isPendingPhase || isLineupPhase) {
            if (lg.mode == "saisonliga") {
                // Example: currentMatchday 2 makes nextMD 3. A member with 3 submitted reads
                // BEREIT, one with 2 reads STELLT AUF, and one without a club reads WÄHLT NOCH
                // regardless of what was submitted.
                val nextMD = (lg.currentMatchday ?: 0) + 1
                // Looks up the ID first, then the display name, then falls back to 0, in the same
                // order notReadyMemberNames uses.
                val submitted = submittedByID[dto.managerID] ?: submittedByName[dto.displayName] ?: 0
                val isClub = clubName != null
                val ready = submitted >= nextMD
                val colorObj: Color
                // In the pending phase only the club choice matters: green DABEI or yellow WÄHLT
                // NOCH. Submissions are ignored there.
                if (isPendingPhase) {
                    colorObj = if (isClub) Color.kickerGreen else Color.kickerYellow
                } else {
                    colorObj = if (isClub) (if (ready) Color.kickerGreen else Color.kickerCyan) else Color.kickerYellow
                }
                val text: String
                if (isPendingPhase) {
                    text = if (isClub) "✔ DABEI" else "WÄHLT NOCH"
                } else {
                    text = if (isClub) (if (ready) "✔ BEREIT" else "⋯ STELLT AUF") else "WÄHLT NOCH"
                }
                val statusBadge = Text(text).font(tb(12.0)).tracking(1.0).foregroundColor(colorObj).padding(Edge.Set.horizontal, 8.0).padding(Edge.Set.vertical, 4.0).overlay(Rectangle().stroke(colorObj, lineWidth = 1.0))
                statusBadge.Compose(composectx)
            }
        }
        // The kick button appears only when the viewer is commissioner, the target is not a
        // commissioner, and the target is not the viewer.
        if (isCommissioner) {
            if (!dto.isCommissioner) {
                if (dto.managerID != managerID) {
                    // Tapping only marks the candidate. memberStackView then shows the
                    // confirmation row that performs the removal.
                    val action: () -> Unit = {
                        kickCandidateID = dto.managerID
                    }
                    val button: View = Button(action = action, label = {
                        closeButtonView()
                    }).buttonStyle(ButtonStyle.plain)
                    button.Compose(composectx)
                }
            }
        }
        ComposeResult.ok
    }

    /**
     * The club name sits on top, dimmed to a placeholder when no club is chosen. The manager name
     * sits below and gets a "DU — " prefix on the own row.
     */
    private fun memberNameView(clubName: String?, dto: LeagueMemberDTO): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = Text(if (clubName != null) clubName else "— noch nicht gewählt —").font(tb(17.0)).foregroundColor(if (clubName != null) Color.kickerYellow else Color.kickerWhite.opacity(0.45)).lineLimit(1).minimumScaleFactor(0.6)
        view.Compose(composectx)
        val managerLine = Text(if (dto.managerID == managerID) "DU — ${dto.displayName}" else dto.displayName).font(tr(13.0)).foregroundColor(if (dto.managerID == managerID) Color.kickerCyan else Color.kickerWhite).lineLimit(1).minimumScaleFactor(0.6)
        managerLine.Compose(composectx)
        ComposeResult.ok
    }

    private fun closeButtonView(): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = Text("✕").font(tb(14.0)).foregroundColor(Color.kickerWhite).frame(width = 30.0, height = 30.0).background(Color.kickerRed)
        view.Compose(composectx)
        ComposeResult.ok
    }

    /**
     * Receives the view explicitly and reads and writes through it. JA calls kickMember, which
     * clears kickCandidateID only on success. NEIN clears it at once.
     */
    @Composable
    private fun kickConfirmContent(dto: LeagueMemberDTO, view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text("${dto.displayName} entfernen?").font(view.tb(13.0))
            .foregroundColor(Color.kickerRed)
            .Compose(context)
        Spacer().Compose(context)
        Button(action = {
            view.kickMember(mid = dto.managerID)
        }) {
            ComposeBuilder { ctx ->
                view.yesButtonContent(view, ctx)
            }
        }.buttonStyle(ButtonStyle.plain).Compose(context)
        Button(action = {
            view.kickCandidateID = null
        }) {
            ComposeBuilder { ctx ->
                view.noButtonContent(view, ctx)
            }
        }.buttonStyle(ButtonStyle.plain).Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun yesButtonContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        // Shows "..." while busy. The button stays tappable, so busy only changes the label here.
        Text(if (view.busy) "..." else "JA").font(view.tb(14.0))
            .foregroundColor(Color.kickerBlack)
            .padding(Edge.Set.Companion.horizontal, 16.0)
            .padding(Edge.Set.Companion.vertical, 7.0)
            .background(Color.kickerRed)
            .Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun noButtonContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text("NEIN").font(view.tb(14.0))
            .foregroundColor(Color.kickerBlack)
            .padding(Edge.Set.Companion.horizontal, 16.0)
            .padding(Edge.Set.Companion.vertical, 7.0)
            .background(Color.kickerCyan)
            .Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun startLabelContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text("▶  SPIELTAG 1 VORBEREITEN").font(view.tb(16.0))
            .foregroundColor(Color.kickerBlack)
            .tracking(1.0)
            .frame(maxWidth = Double.infinity).frame(minHeight = 48.0)
            .background(Color.kickerYellow)
            .overlay(Rectangle().stroke(Color.kickerBlack.opacity(0.4), lineWidth = 2.0))
            // Outer frame drawn slightly outside the label
            .overlay(Rectangle().stroke(
                Color.kickerYellow,
                lineWidth = 1.0
            ).padding(-3.0))
            .Compose(context)
        return ComposeResult.Companion.ok
    }

    private fun openTeamSelect(view: RetroLeagueDetailView) {
        view.showTeamSelect = true
    }

    @Composable
    private fun teamSelectContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text("Verein wählen").font(view.tb(16.0))
            .foregroundColor(Color.kickerBlack)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 40.0)
            .background(Color.kickerWhite)
            .Compose(context)
        return ComposeResult.Companion.ok
    }

    /**
     * Composed while confirmStart is true. The text warns that closing registration limits later
     * joiners to the free clubs of this league.
     */
    @Composable
    private fun confirmBodyContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text("Achtung: Wenn du die Liga jetzt startest, endet die Anmeldephase. Neue Spieler können danach nur noch einen freien Verein aus deiner laufenden Liga übernehmen — nicht mehr frei aus allen 4 Ligen wählen.").font(view.tr(13.0))
            .foregroundColor(Color.kickerYellow)
            .multilineTextAlignment(TextAlignment.center)
            .frame(maxWidth = Double.infinity)
            .Compose(context)
        HStack(spacing = 10.0) {
            ComposeBuilder { ctx ->
                view.confirmButtonsContent(view, ctx)
            }
        }.Compose(context)
        return ComposeResult.Companion.ok
    }

    /**
     * Abbrechen only hides the panel. The start button hides it and clears statusError before
     * calling startLeagueNow, because that method sets the flag only on failure. The start button
     * is disabled while busy.
     */
    @Composable
    private fun confirmButtonsContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Button(action = {
            view.confirmStart = false
        }) {
            ComposeBuilder { ctx ->
                view.cancelContent(view, ctx)
            }
        }.buttonStyle(ButtonStyle.plain).Compose(context)
        Button(action = {
            view.confirmStart = false
            view.statusError = false
            view.startLeagueNow()
        }) {
            ComposeBuilder { ctx ->
                view.startButtonContent(view, ctx)
            }
        }.buttonStyle(ButtonStyle.plain).disabled(view.busy).Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun cancelContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text("Abbrechen").font(view.tb(15.0))
            .foregroundColor(Color.kickerBlack)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 40.0)
            .background(Color.kickerCyan)
            .Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun startButtonContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text(if (view.busy) "..." else "Anmeldung schließen").font(view.tb(15.0))
            .foregroundColor(Color.kickerBlack)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 40.0)
            .background(Color.kickerYellow)
            .Compose(context)
        return ComposeResult.Companion.ok
    }

    /**
     * Zurück always dismisses. The second control depends on the phase. Pending gives the
     * commissioner a close-registration button that opens the confirmation panel, and others a
     * waiting note. Lineup gives the commissioner a kick-off button, and others a waiting note.
     * Any other status gives a link to the hub.
     */
    @Composable
    private fun bottomBarContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        KickerBigButton("Zurück") {
            view.dismiss.invoke()
        }.frame(maxWidth = 160.0)
            .Compose(context)
        if (view.isPendingPhase) {
            // Only the commissioner may close the registration
            if (view.isCommissioner) {
                // This tap only opens the warning panel. The registration closes from
                // confirmButtonsContent.
                Button(action = {
                    view.confirmStart = true
                }) {
                    ComposeBuilder { ctx ->
                        view.closeRegistrationLabel(ctx)
                    }
                }.buttonStyle(ButtonStyle.plain).disabled(view.busy).Compose(context)
            } else {
                Text("Warte auf Anmeldeschluss durch den Paten").font(view.tr(13.0))
                    .foregroundColor(Color.kickerYellow)
                    .frame(maxWidth = Double.infinity)
                    .Compose(context)
            }
        } else if (view.isLineupPhase) {
            // Only the commissioner may start the match day
            if (view.isCommissioner) {
                // The button stays tappable even when members are not ready. startMatchdayOne then
                // reports the missing names instead of starting.
                Button(action = {
                    view.startMatchdayOne()
                }) {
                    ComposeBuilder { ctx ->
                        view.startMatchdayLabel().Compose(ctx)
                    }
                }.buttonStyle(ButtonStyle.plain).disabled(view.busy).Compose(context)
            } else {
                Text("Warte auf den Anstoß durch den Paten").font(view.tr(13.0))
                    .foregroundColor(Color.kickerYellow)
                    .frame(maxWidth = Double.infinity)
                    .Compose(context)
            }
        } else {
            // HubRoute(lg) goes through navigationDestination in body into hubScreen.
            NavigationLink(value = HubRoute(view.lg)) {
                ComposeBuilder { ctx ->
                    view.openLeagueLabel().Compose(ctx)
                }
            }.buttonStyle(ButtonStyle.plain).Compose(context)
        }
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun closeRegistrationLabel(composectx: ComposeContext): ComposeResult {
        Text(if (busy) "..." else "ANMELDUNG SCHLIESSEN")
            .font(tb(15.0))
            .foregroundColor(Color.kickerBlack)
            .tracking(1.0)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 38.0)
            .background(Color.kickerYellow)
            .Compose(composectx)
        return ComposeResult.ok
    }

    // Matchday 1 may only kick off once every member has submitted a lineup.
    private fun startMatchdayOne() {
        if (allMembersReady) {
            statusError = false
            startLeagueNow()
        } else {
            // Example: with two members X and Y not ready, the status reads "Noch nicht bereit: X,
            // Y. Spieltag 1 kann erst anstoßen, …" in red, and nothing is sent.
            status = "Noch nicht bereit: " + notReadyMemberNames.joined(separator = ", ") + ". Spieltag 1 kann erst ansto\u00dfen, wenn alle aufgestellt haben."
            statusError = true
        }
    }

    /**
     * While any member is not ready, the label is dimmed: the text at 45 % and the background at
     * 40 %.
     */
    private fun startMatchdayLabel(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(if (busy) "..." else "SPIELTAG 1 ANSTOSSEN")
                .font(tb(15.0))
                .foregroundColor(if (allMembersReady) Color.kickerBlack else Color.kickerBlack.opacity(0.45))
                .tracking(1.0)
                .frame(maxWidth = Double.infinity)
                .frame(minHeight = 38.0)
                .background(if (allMembersReady) Color.kickerYellow else Color.kickerYellow.opacity(0.4))
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun openLeagueLabel(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text("LIGA \u00d6FFNEN")
                .font(tb(15.0))
                .foregroundColor(Color.kickerBlack)
                .tracking(1.0)
                .frame(maxWidth = Double.infinity)
                .frame(minHeight = 38.0)
                .background(Color.kickerWhite)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun testPushAction() {
        runTestPush()
    }

    private fun testPushLabel(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(if (busy) "..." else "PUSH-TEST AN DIESES GER\u00c4T")
                .font(tb(13.0))
                .foregroundColor(Color.kickerCyan)
                .tracking(1.0)
                .frame(maxWidth = Double.infinity)
                .frame(minHeight = 34.0)
                .overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 1.0))
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    // Write-back for mutated struct copies.
    private fun updateClubNameByID(dictionary: Dictionary<String, String>) {
        clubNameByID = dictionary
    }

    private fun loadingPlaceholder(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Color.kickerBlack.ignoresSafeArea().Compose(composectx)
            Text("Lade Liga \u2026")
                .font(tr(15.0))
                .foregroundColor(Color.kickerWhite)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun updateHubCover(route: HubRoute?) {
        hubCover = route
    }

    private fun isOwnMember(dto: LeagueMemberDTO): Boolean {
        return dto.managerID == managerID
    }

    private fun leagueEndedBackdrop(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Color.kickerBlack.ignoresSafeArea().Compose(composectx)
            VStack(spacing = 22.0) { leagueEndedMessage() }.Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun leagueEndedMessage(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text("Liga beendet")
                .font(tb(28.0))
                .foregroundColor(Color.kickerRed)
                .Compose(composectx)
            Text("Der Liga-Pate hat diese Liga beendet. Sie ist nicht mehr verf\u00fcgbar.")
                .font(tr(16.0))
                .foregroundColor(Color.kickerYellow)
                .multilineTextAlignment(TextAlignment.center)
                .padding(Edge.Set.horizontal, 40.0)
                .Compose(composectx)
            KickerBigButton("Zur Liga-Liste", { dismiss() })
                .frame(maxWidth = 320.0)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    // Submissions are looked up by manager ID first, then by display name.
    private fun notReadyMemberName(required: Int, dto: LeagueMemberDTO): String? {
        val submitted = submittedByID[dto.managerID] ?: submittedByName[dto.displayName] ?: 0
        if (submitted >= required) {
            return null
        }
        return dto.displayName
    }

    private fun updateNow(date: Date) {
        now = date
    }

    private fun updateSubmittedByID(dictionary: Dictionary<String, Int>) {
        submittedByID = dictionary
    }

    private fun updateSubmittedByName(dictionary: Dictionary<String, Int>) {
        submittedByName = dictionary
    }

    private fun teamSelectChosen() {
        teamChosen()
    }

    private fun teamSelectCancelled() {
        showTeamSelect = false
    }

    private fun tributeDismiss() {
        dismiss()
    }

    private fun tributeCopy(text: String) {
        UIPasteboard.general.string = text
    }

    private fun tributeKick(managerID: String) {
        kickMember(managerID)
    }

    private fun tributeLeave() {
        leaveLeagueNow()
    }

    private fun tributeShowTeamSelect() {
        showTeamSelect = true
    }

    private fun tributeOpenHubEnabled() {
        hubCover = HubRoute(lg, true)
    }

    private fun tributeOpenHub() {
        hubCover = HubRoute(lg)
    }

    private fun tributeStart() {
        startLeagueNow()
    }

    private fun tributeTestPush() {
        runTestPush()
    }

    override fun body(): View {
        // The team-select cover is bound to showTeamSelect and the hub cover to hubCover, so
        // closing either cover writes false or null back into the State. The ended overlay sits
        // above the root content but under both covers.
        return ComposeBuilder { composectx: ComposeContext ->
            Group { rootContent() }
                .overlay { if (leagueEnded) leagueEndedOverlay else EmptyView() }
                .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                .fullScreenCover(isPresented = Binding({ showTeamSelect }, { it -> showTeamSelect = it })) { teamSelect }
                .fullScreenCover(item = Binding({ hubCover }, { it -> hubCover = it })) { route -> hubScreen(route) }
                // The AUFSTELLEN and hub links push a HubRoute: it opens the same hub screen.
                .navigationDestination(HubRoute::class) { route -> hubScreen(route) }
                // The polling loop ends on Task.isCancelled once the lobby goes.
                .task { _startLeagueStatusPolling(this) }
                .task { runClock() }
                .Compose(composectx)
        }
    }

    private fun rootContent(): View {
        return ComposeBuilder { composectx: ComposeContext -> composeRootContent(composectx) }
    }

    /** The lobby: a placeholder while an active league awaits forwarding, else header, members and the bottom bar. */
    @Composable
    private fun composeRootContent(composectx: ComposeContext): ComposeResult {
        // awaitingForwardDecision short-circuits the whole lobby. Nothing else composes until
        // forwardResolved turns true or hubCover is set.
        if (awaitingForwardDecision) {
            return forwardingPlaceholder.Compose(composectx)
        }
        ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                VStack(alignment = HorizontalAlignment.leading, spacing = 10.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        ScrollView { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        headerSection().Compose(composectx)
                                        // Member rows follow the header. With no detail, the empty
                                        // array composes no rows.
                                        for (m in detail?.members ?: arrayOf()) {
                                            memberView(m).Compose(composectx)
                                        }
                                        // The start warning is placed after the member rows,
                                        // inside the same scroll list.
                                        if (confirmStart) {
                                            confirmBodyContent(this, composectx)
                                        }
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        // The bottom bar sits outside the ScrollView, so it stays in place while
                        // the list scrolls.
                        HStack(spacing = 10.0) { -> ComposeBuilder { ctx -> bottomBarContent(this, ctx) } }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(16.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        return ComposeResult.ok
    }

    /** Ticks `now` and the countdown blink once a second while the lobby shows. */
    private suspend fun runClock() {
        // The loop never returns on its own. kotlinx.coroutines.delay is a cancellation point, so
        // the loop ends when the task running it is cancelled.
        while (true) {
            now = Date()
            cdBlink = !cdBlink
            kotlinx.coroutines.delay(1000)
        }
    }

    internal var detail: LeagueDetailDTO?
        get() = _detail.wrappedValue
        set(newValue) {
            _detail.wrappedValue = newValue
        }

    internal var ownTeam: String?
        get() = _ownTeam.wrappedValue
        set(newValue) {
            _ownTeam.wrappedValue = newValue
        }

    private var kickCandidateID: String?
        get() = _kickCandidateID.wrappedValue
        set(newValue) {
            _kickCandidateID.wrappedValue = newValue
        }

    internal var hubCover: HubRoute?
        get() = _hubCover.wrappedValue.sref({ this.hubCover = it })
        set(newValue) {
            _hubCover.wrappedValue = newValue.sref()
        }

    private var managerID: String
        get() = _managerID.wrappedValue
        set(newValue) {
            _managerID.wrappedValue = newValue
        }

    internal var submittedByName: Dictionary<String, Int>
        get() = _submittedByName.wrappedValue.sref({ this.submittedByName = it })
        set(newValue) {
            _submittedByName.wrappedValue = newValue.sref()
        }

    internal var submittedByID: Dictionary<String, Int>
        get() = _submittedByID.wrappedValue.sref({ this.submittedByID = it })
        set(newValue) {
            _submittedByID.wrappedValue = newValue.sref()
        }

    internal var clubNameByID: Dictionary<String, String>
        get() = _clubNameByID.wrappedValue.sref({ this.clubNameByID = it })
        set(newValue) {
            _clubNameByID.wrappedValue = newValue.sref()
        }

    internal var codeCopied: Boolean
        get() = _codeCopied.wrappedValue
        set(newValue) {
            _codeCopied.wrappedValue = newValue
        }

    internal var ownSubmitted: Int
        get() = _ownSubmitted.wrappedValue
        set(newValue) {
            _ownSubmitted.wrappedValue = newValue
        }

    private var showTeamSelect: Boolean
        get() = _showTeamSelect.wrappedValue
        set(newValue) {
            _showTeamSelect.wrappedValue = newValue
        }

    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }

    private var statusError: Boolean
        get() = _statusError.wrappedValue
        set(newValue) {
            _statusError.wrappedValue = newValue
        }

    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }

    private var confirmLeave: Boolean
        get() = _confirmLeave.wrappedValue
        set(newValue) {
            _confirmLeave.wrappedValue = newValue
        }

    private var confirmStart: Boolean
        get() = _confirmStart.wrappedValue
        set(newValue) {
            _confirmStart.wrappedValue = newValue
        }

    internal var leagueEnded: Boolean
        get() = _leagueEnded.wrappedValue
        set(newValue) {
            _leagueEnded.wrappedValue = newValue
        }

    internal var now: Date
        get() = _now.wrappedValue.sref({ this.now = it })
        set(newValue) {
            _now.wrappedValue = newValue.sref()
        }

    internal var cdBlink: Boolean
        get() = _cdBlink.wrappedValue
        set(newValue) {
            _cdBlink.wrappedValue = newValue
        }

    internal var forwardResolved: Boolean
        get() = _forwardResolved.wrappedValue
        set(newValue) {
            _forwardResolved.wrappedValue = newValue
        }

    /**
     * Builds a new KickerAPI from baseURL and token on every access. All action calls below go
     * through it.
     */
    internal val api: KickerAPI
        get() = KickerAPI(baseURL, token)

    // Aktive Liga ohne Weiterreichungs-Entscheidung und ohne offenen Hub → Platzhalter.
    private val awaitingForwardDecision: Boolean
        get() = (league.status ?: "") == "active" && !forwardResolved && hubCover == null

    /**
     * Uses the fetched detail's league once loaded, otherwise the one passed in. Phase checks,
     * labels and API calls all read it, so they follow the latest loaded state.
     */
    internal val lg: OnlineLeagueDTO
        get() = detail?.league ?: league

    /**
     * Parsed again on every access. The result is null when the field is missing, empty, or
     * matches neither accepted format.
     */
    private val lineupDeadlineDate: Date?
        get() = parseISO(lg.lineupDeadline)

    private val startsAtDate: Date?
        get() = parseISO(lg.startsAt)

    // Namen aller Mitglieder, die für den nächsten Spieltag noch nichts abgegeben haben.
    private val notReadyMemberNames: Array<String>
        get() {
            // Without loaded members the list is empty, which makes allMembersReady true.
            val members = detail?.members?.sref()
            if (members == null) {
                return arrayOf()
            }
            // A null currentMatchday makes the target 1, so with no current matchday every member
            // needs at least 1 submitted.
            val nextMatchday = (lg.currentMatchday ?: 0) + 1
            return members.compactMap l@{ member ->
                if ((submittedByID[member.managerID] ?: submittedByName[member.displayName] ?: 0) >= nextMatchday) {
                    return@l null
                }
                return@l member.displayName
            }
        }

    /**
     * True exactly when no member falls below the next matchday number.
     */
    private val allMembersReady: Boolean
        get() = notReadyMemberNames.isEmpty

    /**
     * Pads to two digits: 7 becomes "07" and 12 stays "12". Larger values, such as 120 days, keep
     * all their digits.
     */
    private fun cdPad2(v: Int): String {
        if (v < 10) {
            return "0${v}"
        }
        return v.toString()
    }

    /**
     * One countdown column with the number above its label. It is wider on tablets (64 instead of
     * 46 points) so the columns line up.
     */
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

    /**
     * Alternates between full and 25 % opacity as runClock flips cdBlink each second.
     */
    private val cdColon: View
        get() = Text(":")
            .font(tb(24.0))
            .foregroundColor(if (cdBlink) Color.kickerCyan else Color.kickerCyan.opacity(0.25))

    private fun countdownBanner(target: Date, label: String): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val remaining = max(0, Int(target.timeIntervalSince(now)))
            // Example: 93784 s gives 1 day (86400), 7384 / 3600 = 2 hours, 184 / 60 = 3 minutes
            // and 4 seconds, shown as 01:02:03:04.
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
        // A null level counts as 2, "Fortgeschrittener". Levels 1–3 have names, and any other
        // level, for example 5, reads "Stufe 5".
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
                            if ((lg.status ?: "pending") == "pending") {
                                startsAtDate?.let { countdownBanner(it, "LIGASTART").Compose(composectx) }
                            } else {
                                lineupDeadlineDate?.let { countdownBanner(it, "AUFSTELLUNG").Compose(composectx) }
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

    /**
     * A layer of 85 % black dims the lobby. OK only clears leagueEnded and does not leave the
     * screen.
     */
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
                            // Resetting the flag removes this overlay on the next composition.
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
            // Missing league fields fall back to status "pending", edition "classicPlus", world
            // "TEAMS_91" and fantasyNames false. Choosing a club calls teamChosen, and cancelling
            // only closes the cover.
            return RetroTeamSelectView(
                baseURL,
                token,
                lg.id,
                lg.name,
                lg.status ?: "pending",
                lg.edition ?: "classicPlus",
                KickerWorld.init(lg.world ?: "TEAMS_91") ?: KickerWorld.bundesliga91,
                lg.fantasyNames ?: false,
                { teamSelectChosen() },
                { teamSelectCancelled() }
            )
        }

    /**
     * Both the hub cover and navigationDestination use this. r.prepare is passed on as
     * prepareMode.
     */
    private fun hubScreen(r: HubRoute): View {
        // Clears hubCover before calling this view's own onExitToMain, so a cover-presented hub
        // closes as well.
        return LeagueTableView(baseURL = baseURL, token = token, league = r.league, onExitToMain = { hubCover = null
            onExitToMain() }, prepareMode = r.prepare)
    }

    /**
     * Finds the viewer's member entry by managerID. The result is false before the detail loads,
     * or when the viewer is not listed.
     */
    private val isCommissioner: Boolean
        get() = detail?.members.sref()?.first(where = { it.managerID == managerID })?.isCommissioner ?: false

    /**
     * A null status counts as pending.
     */
    internal val isPendingPhase: Boolean
        get() = (lg.status ?: "pending") == "pending"

    /**
     * Only the exact status "lineup" counts. A null status does not.
     */
    internal val isLineupPhase: Boolean
        get() = (lg.status ?: "") == "lineup"

    private fun isTributeLeague(): Boolean {
        return (lg.edition ?: "classicPlus") == "tribute"
    }

    private fun kickMember(mid: String) {
        // busy switches the JA label to "..." while the request runs.
        busy = true
        Task(isMainActor = true) {
            try {
                // Requests removal of member mid from league lg.id. A thrown error skips the three
                // steps below.
                api.kickMember(lg.id, mid)
                kickCandidateID = null
                status = "Mitspieler entfernt."
                // Reloads the detail so the removed member's row disappears.
                load()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
            }
            // Runs after both success and failure, so busy never stays set.
            busy = false
        }
    }

    private fun leaveLeagueNow() {
        // busy shows "..." on the JA button while the request runs.
        busy = true
        Task(isMainActor = true) {
            try {
                // On a thrown error, nothing below runs and the screen stays open.
                api.leaveLeague(lg.id)
                val defaults = UserDefaults.standard
                // Forget the remembered league if it is the one being left
                if (defaults.string("kicker.lastOnlineLeague.id") == lg.id) {
                    // Removes the four keys kicker.lastOnlineLeague.json, .name, .id and .mode.
                    for (key in arrayOf("json", "name", "id", "mode")) {
                        defaults.removeObject("kicker.lastOnlineLeague." + key)
                    }
                }
                // On success, busy is not reset here. The screen is dismissed instead.
                dismiss()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
                // Only the failure path clears busy, so the JA button becomes usable again.
                busy = false
            }
        }
    }

    private fun runTestPush() {
        busy = true
        Task(isMainActor = true) {
            try {
                val result = api.testPush(lg.id)
                status = result.message
                statusError = !result.sent
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Push-Test fehlgeschlagen: ${error}"
                statusError = true
            }
            busy = false
        }
    }

    /**
     * Known modes get display names. Any other string is shown unchanged, and null shows as
     * "Liga".
     */
    private fun modeLabel(s: String?): String {
        return when (s) {
            "saisonliga" -> "Saisonliga"
            "spieleabend" -> "Spieleabend"
            else -> s ?: "Liga"
        }
    }

    // ---- generic label/value row ----
    private fun kv(label: String, value: String): View {
        // A label and value row with the label on the left and the value pushed to the right.
        return HStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(tr(14.0)).foregroundColor(Color.kickerBlue).Compose(composectx)
                Spacer().Compose(composectx)
                Text(value).font(tr(14.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * A 1-point divider at 30 % cyan with 4 points above and below.
     */
    private fun line(): View {
        return Rectangle().fill(Color.kickerCyan.opacity(0.3)).frame(height = 1.0).padding(Edge.Set.vertical, 4.0)
    }

    /**
     * Fetches inside MainActor.run and replaces detail, which also updates lg. On success
     * statusError is cleared, but status keeps its last text, for example "Mitspieler entfernt.".
     */
    private suspend fun load() {
        MainActor.run {
            try {
                detail = api.leagueDetail(lg.id)
                statusError = false
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Tabelle/Detail nicht ladbar: ${error}"
                statusError = true
            }
        }
    }

    // Accepts ISO-8601 UTC timestamps with or without milliseconds
    private fun parseISO(s: String?): Date? {
        if (s == null || s.isEmpty) {
            return null
        }
        val formatter = DateFormatter()
        // If building the UTC zone throws NullReturnException, null is assigned instead.
        formatter.timeZone = (try { TimeZone("UTC") } catch (_: NullReturnException) { null })
        formatter.dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        // The first attempt expects whole seconds, as in …T12:00:00Z.
        val date = formatter.date(s)
        if (date != null) {
            return date.sref()
        }
        // The second attempt adds three fraction digits. A string matching neither pattern returns
        // null.
        formatter.dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        return formatter.date(s)
    }


    /**
     * JvmName gives these functions JVM names that differ from the generated setters of the
     * properties with the same names.
     */
    @JvmName("setKickCandidateIDValue")
    private fun setKickCandidateID(newValue: String?) {
        _kickCandidateID.wrappedValue = newValue
    }

    @JvmName("setLeagueEndedValue")
    private fun setLeagueEnded(newValue: Boolean) {
        _leagueEnded.wrappedValue = newValue
    }

    @JvmName("setManagerIDValue")
    private fun setManagerID(newValue: String) {
        _managerID.wrappedValue = newValue
    }

    @JvmName("setNowValue")
    private fun setNow(newValue: Date) {
        _now.wrappedValue = newValue.sref()
    }

    private fun setOwnSubmitted(newValue: Int) {
        _ownSubmitted.wrappedValue = newValue
    }

    private fun setOwnTeam(newValue: String?) {
        _ownTeam.wrappedValue = newValue
    }

    @JvmName("setShowTeamSelectValue")
    private fun setShowTeamSelect(newValue: Boolean) {
        _showTeamSelect.wrappedValue = newValue
    }

    @JvmName("setStatusValue")
    private fun setStatus(newValue: String) {
        _status.wrappedValue = newValue
    }

    @JvmName("setStatusErrorValue")
    private fun setStatusError(newValue: Boolean) {
        _statusError.wrappedValue = newValue
    }

    private fun setSubmittedByID(newValue: Dictionary<String, Int>) {
        _submittedByID.wrappedValue = newValue.sref()
    }

    private fun setSubmittedByName(newValue: Dictionary<String, Int>) {
        _submittedByName.wrappedValue = newValue.sref()
    }

    /**
     * Used both to close registration and to kick off matchday 1. Callers clear statusError
     * beforehand, because this method sets the flag only on failure.
     */
    private fun startLeagueNow() {
        busy = true
        Task(isMainActor = true) {
            try {
                api.startLeague(lg.id)
                // On success the status reads "Liga gestartet!", and load then refreshes lg so the
                // phase-dependent controls switch.
                setStatus("Liga gestartet!")
                load()
            } catch (e: Throwable) {
                setStatus("Fehler: " + e.aserror())
                setStatusError(true)
            }

            // Reached after both outcomes, so the start buttons are enabled again.
            busy = false
        }
    }

    // Bold retro font, scaled up on tablets.
    private fun tb(s: Double): Font {
        // Example: tb(13.0) asks for 20.8 on a tablet and 13 elsewhere. isTablet is set in
        // Evaluate, so sizes follow the current device.
        return RetroFont.bold(if (isTablet) s * 1.6 else s)
    }

    /**
     * Closes the cover and sets the status before the reload starts.
     */
    private fun teamChosen() {
        setShowTeamSelect(false)
        setStatus("Verein gewählt.")
        // Starts the full load (detail and season, so the chosen club shows) without waiting,
        // so teamChosen returns straight away.
        Task { RetroLeagueDetailViewLoad.load(this) }
    }

    // Regular retro font, scaled up on tablets.
    private fun tr(s: Double): Font {
        // Uses the same 1.6 factor as tb. For example, tr(12.0) asks for 19.2 on a tablet.
        return RetroFont.body(if (isTablet) s * 1.6 else s)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Each State is remembered across recompositions through rememberSaveable with the
        // context's saver. The remembered instance then replaces the field, so accessors read the
        // surviving value. This must happen before super.Evaluate composes body.
        val remembereddetail by rememberSaveable(stateSaver = context.stateSaver as Saver<State<LeagueDetailDTO?>, Any>) { mutableStateOf(_detail) }
        _detail = remembereddetail
        val rememberedownTeam by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_ownTeam) }
        _ownTeam = rememberedownTeam
        val rememberedsubmittedByName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Dictionary<String, Int>>, Any>) { mutableStateOf(_submittedByName) }
        _submittedByName = rememberedsubmittedByName
        val rememberedsubmittedByID by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Dictionary<String, Int>>, Any>) { mutableStateOf(_submittedByID) }
        _submittedByID = rememberedsubmittedByID
        val rememberedclubNameByID by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Dictionary<String, String>>, Any>) { mutableStateOf(_clubNameByID) }
        _clubNameByID = rememberedclubNameByID
        val rememberedcodeCopied by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_codeCopied) }
        _codeCopied = rememberedcodeCopied
        val rememberedownSubmitted by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_ownSubmitted) }
        _ownSubmitted = rememberedownSubmitted
        val rememberedshowTeamSelect by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showTeamSelect) }
        _showTeamSelect = rememberedshowTeamSelect
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val rememberedstatusError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_statusError) }
        _statusError = rememberedstatusError
        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy
        val rememberedkickCandidateID by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_kickCandidateID) }
        _kickCandidateID = rememberedkickCandidateID
        val rememberedconfirmLeave by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_confirmLeave) }
        _confirmLeave = rememberedconfirmLeave
        val rememberedconfirmStart by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_confirmStart) }
        _confirmStart = rememberedconfirmStart
        val rememberedleagueEnded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_leagueEnded) }
        _leagueEnded = rememberedleagueEnded
        val rememberednow by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date>, Any>) { mutableStateOf(_now) }
        _now = rememberednow
        val rememberedcdBlink by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_cdBlink) }
        _cdBlink = rememberedcdBlink
        val rememberedhubCover by rememberSaveable(stateSaver = context.stateSaver as Saver<State<HubRoute?>, Any>) { mutableStateOf(_hubCover) }
        _hubCover = rememberedhubCover
        val rememberedforwardResolved by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_forwardResolved) }
        _forwardResolved = rememberedforwardResolved
        // dismiss and isTablet are read again on every evaluation, not stored in State.
        dismiss = EnvironmentValues.shared.dismiss
        isTablet = UIDevice.current.userInterfaceIdiom == UIUserInterfaceIdiom.pad
        // The AppStorage wrapper is remembered the same way, so managerID survives recomposition
        // like the State fields.
        val rememberedmanagerID by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_managerID) }
        _managerID = rememberedmanagerID
        // Composition of body starts only after every field above has been restored.
        return super.Evaluate(context, options)
    }


    // Status badge: "active" shows as a green "AKTIV", any other status in upper case and cyan.
    private fun badge(status: String): View {
        val isActive = status == "active"
        return Text(if (isActive) "AKTIV" else status.uppercased())
            .font(tb(12.0))
            .foregroundColor(if (isActive) Color.kickerGreen else Color.kickerCyan)
            .padding(Edge.Set.horizontal, 8.0)
            .padding(Edge.Set.vertical, 3.0)
            .overlay(Rectangle().stroke(if (isActive) Color.kickerGreen else Color.kickerCyan, 2.0))
    }


    @Suppress("NAME_SHADOWING")
    @JvmName("setOnExitToMainValue")
    internal fun setOnExitToMain(onExitToMain: () -> Unit) {
        // Writes through the property setter, which itself also runs willmutate and didmutate
        // around the assignment.
        willmutate()
        this.onExitToMain = onExitToMain
        didmutate()
    }

    // View modifier overrides that forward each call to the default View implementation.
}
