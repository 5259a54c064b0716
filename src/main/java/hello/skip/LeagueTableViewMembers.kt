package hello.skip

import kicker.online.core.*
import kicker.tribute.ui.OnlineExchangeDTO
import kicker.tribute.ui.OnlineLobbyState
import skip.foundation.JSONDecoder
import skip.lib.*
import skip.lib.Array
import skip.lib.Error
import skip.lib.Set
import skip.lib.String
import skip.lib.Task
import skip.lib.arrayOf
import skip.foundation.Date
import skip.foundation.DateFormatter
import kicker.tribute.ui.HubDestination
import kicker.tribute.ui.TributeSeasonRecapView
import skip.foundation.UserDefaults
import kicker.game.core.ReplayIdentity
import androidx.compose.runtime.Composable
import skip.ui.*

// Members of LeagueTableView that its steps call and the first commit holds nowhere, written from their calls.

/** Whether this manager runs the league (the commissioner). */
internal val LeagueTableView.isCommissioner: Boolean
    get() = league.commissionerID != null && league.commissionerID == ownManagerID

@JvmName("isCommissionerNow")
internal fun LeagueTableView.isCommissioner(): Boolean = isCommissioner

/** The league name of a tier from the league's names, else "N. Liga". */
internal fun LeagueTableView.ligaName(of: Int): String {
    val names = league.resolvedLeagueNames
    return if (of >= 1 && of <= names.count && !names[of - 1].isEmpty()) names[of - 1] else "${of}. Liga"
}

/** Why the lineup can't be sent as it is, or null: fewer than eleven fit players of the own squad. */
internal fun LeagueTableView.lineupWarningMessage(ids: Array<String>, players: Array<PlayerDTO>): String? {
    if (ids.isEmpty) return null
    val fit = ids.filter { id -> players.first { it.id == id }?.let { it.status != "injured" && it.suspensionWeeks == 0 } ?: false }
    if (fit.count >= 11 || fit.count == players.filter { it.status != "injured" && it.suspensionWeeks == 0 }.count) return null
    return "Deine Aufstellung hat nur ${fit.count} einsatzfähige Spieler."
}

/** What the shared lobby shows: title, the human clubs, the ready count and the start button's title. */
internal val LeagueTableView.sharedLobbyState: OnlineLobbyState
    get() = OnlineLobbyState(lobbyTitleA, lobbyRows.map { lobbyEntry(it) }, lobbyReady, lobbyTotal, lobbyStartTitle)

/** The lobby's start button: asks the server to play the waiting matchday now. */
internal fun LeagueTableView.beginMatches() {
    lobbySimTriggered = true
    val day = lobbyDay
    Task {
        try {
            api.postSceneControl(league.id, day, "simstart", 0)
        } catch (error: Throwable) {
            status = "Fehler: ${error.aserror()}"
        }
    }
}

/** The matchday of a spieleabend lobby has been played: reload and show its results. */
internal suspend fun LeagueTableView.finishMatchday() {
    lobbySimulating = false
    load()
    startLiveLeagueResults()
}

/** After a played matchday's results its table (allResultsStepA; the table marks the day seen and routes on),
 *  else the lobby of the next matchday: the lineup is sent as it stands. matchdayFinished is cleared once the table
 *  shows, as goReady clears it once the lobby shows. */
internal fun LeagueTableView.loadLobbyStep() {
    if (matchdayFinished) {
        Task(isMainActor = true) { allResultsStepA(); matchdayFinished = false }
        return
    }
    busy = true
    Task(isMainActor = true) { goReady() }
}

/** The newspaper's way on to the match report: reloads the season data, then continues after the newspaper. */
internal fun LeagueTableView.loadSeasonData() {
    Task(isMainActor = true) { load(); continueAfterNewspaper() }
}

/** "Saison 1990/91" form of the running season. */
internal val LeagueTableView.seasonLabel: String
    get() {
        val year = (league.startYear ?: 1990) + seasonNumber - 1
        return "${year}/${String.format("%02d", (year + 1) % 100)}"
    }

/** The season-over wait's text: relegation games still to come, or the season's end. */
internal val LeagueTableView.seasonOverWaitText: String
    get() = kickoffWarningSeason?.let { RelegationParticipation.waitingNotice(it) } ?: "Die Relegation läuft noch. Bitte warten."

/** Whether the season is being closed (its status finished or finalizing). */
internal val LeagueTableView.seasonIsFinalizing: Boolean
    get() = seasonStatus == "finished" || seasonStatus == "finalizing"

/** The hub bar's section: the tier's league name. */
internal val LeagueTableView.sectionTitle: String
    get() = tierName

/** The relegation pairs as rows: upper club against lower club (ids, as playoffRow names them), aggregate goals, who stays up. */
internal val LeagueTableView.relegationZeilen: Array<LeagueTableView.PlayoffZeile>
    get() = (relegationDTO?.pairs ?: arrayOf()).map { p ->
        val upper = p.upperStaysUp
        LeagueTableView.PlayoffZeile(p.upperClubID, p.lowerClubID, p.aggregateUpper, p.aggregateLower, upper == true, upper == false, upper != null)
    }

internal suspend fun LeagueTableView.loadRelegation(leagueID: String) {
    relegationDTO = try { api.relegation(leagueID) } catch (_: Throwable) { null }
}

/** The commissioner tools' status line. */
internal var LeagueTableView.cheatStatus: String
    get() = _cheatStatus.wrappedValue
    set(newValue) { _cheatStatus.wrappedValue = newValue }

internal fun LeagueTableView.cheatErrorText(error: Error): String = "Fehler: ${error}"

/** The league's standings for the table step: the own tier's clubs, computed from the played matches. */
internal val LeagueTableView.displayStandings: Array<SeasonClubDTO>
    get() = computeStandings().filter { it.leagueTier == ownTierVal }

internal fun LeagueTableView.tierIndex(tier: Int, base: Int, fallback: Int): Int = if (tier >= base) tier - base else fallback


/**
 * LeagueTableView's body: the match flow's current step (its dispatch, which the first commit calls and holds
 * nowhere), with the hub's sub screens, sheets and covers over it and the view's tasks (initial load, voice,
 * scene poll, the lobby's season poll).
 */
internal fun viewBody(view: LeagueTableView, options: Int): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    ZStack { ->
        ComposeBuilder { composectx: ComposeContext ->
            // Each step its own identity, as each case of the flow's switch has: a step's task starts when it is shown
            // (the events step's and the finance step's sit at the same place).
            view.flowStep().id(view.flow).opacity(view.flowOpacity).Compose(composectx)
            ComposeResult.ok
        }
    }
    .task(id = view.flow) { -> view.flowTask() }
    .task { -> view.runInitialLoad() }
    .task { -> view.runConnectVoice() }
    .task { -> view.runPollScene() }
    // System back inside the online game asks before leaving (BackGate's online context), as a solo game does.
    .onAppear { -> BackGate.shared.enterOnlineGame() }
    .onDisappear { -> BackGate.shared.leaveGame(); val voice = view.voice; Task { view.disconnectVoice(voice) } }
    // The season's recap at its finale (seen when closed) or the season before's when it was missed (checkMissedRecap),
    // and the recap archive (Mehr).
    .fullScreenCover(isPresented = Binding({ view.showCatchUpRecap }, { it -> view.showCatchUpRecap = it })) { ->
        ComposeBuilder { composectx: ComposeContext ->
            view.catchUpRecap?.let { recap ->
                TributeSeasonRecapView(recap, { _ -> }, { name -> MatchSound.shared.recap(name) }, { playing -> MatchSound.shared.recapMusic(playing) }, null, { -> view.showCatchUpRecap = false; if (view.flow == MatchFlow.seasonFinale) view.onSeasonFinaleRecapSeen() }).Compose(composectx)
            }
            ComposeResult.ok
        }
    }
    .fullScreenCover(isPresented = Binding({ view.showRecapArchive }, { it -> view.showRecapArchive = it })) { ->
        ComposeBuilder { composectx: ComposeContext ->
            OnlineRecapArchiveA(view, { -> view.closeRecapArchive() }).Compose(composectx)
            ComposeResult.ok
        }
    }
    .Compose(composectx)
    ComposeResult.ok
}

/** The step of the flow; the hub's routes and the cup lineup come before it while they are open. */
internal fun LeagueTableView.flowStep(): View {
    classicRouteA?.let { return classicSubScreenA(it.dest) }
    if (showCupLineupA) return cupLineupScreenA()
    seriesWatch?.let { return seriesReplayView(it) }
    sheet?.let { return sheetView(it) }
    return when (flow) {
        MatchFlow.seasonBanner -> seasonBannerContent()
        MatchFlow.opener -> openerStepContent(openerData ?: return openerStep, if (league.name.isEmpty) "" else " · " + league.name)
        MatchFlow.events -> eventsStep
        MatchFlow.finance, MatchFlow.finances -> financeStep
        MatchFlow.lobby -> lobbyStepContent()
        MatchFlow.newspaper -> newspaperStep
        MatchFlow.question -> questionStep()
        MatchFlow.announcement -> announcementStep()
        MatchFlow.scenes -> scenesStep()
        MatchFlow.result -> resultStep()
        MatchFlow.managerResults -> managerResultsStep
        MatchFlow.allResults -> allResultsStep()
        MatchFlow.table -> tableStep()
        MatchFlow.dfbAnnouncement -> dfbAnnouncementStep(dfbAnnouncementRound)
        MatchFlow.dfbOpener -> dfbOpenerStep
        MatchFlow.dfbResult -> dfbResultStep
        MatchFlow.cupReplay -> cupReplayStep()
        MatchFlow.cupPenalties -> cupPenaltiesStep()
        MatchFlow.dfbOutcome -> dfbOutcomeStep()
        MatchFlow.cupPrize -> cupPrizeStep()
        MatchFlow.cheats -> cheatsStep()
        MatchFlow.asyncResultNotice -> asyncResultNoticeStep
        MatchFlow.playoffResult -> playoffResultStep()
        MatchFlow.relegationAnnounce -> relegationAnnounceContent()
        MatchFlow.seasonOverWait -> seasonOverWaitContent().onAppear { onSeasonOverWaitAppear() }
        MatchFlow.waitForPate -> PlainStepView(lobbyTitleA, arrayOf("Warte auf den Paten \u2026"), arrayOf())
        MatchFlow.seasonFinale -> PlainStepView("SAISON BEENDET", if (status.isEmpty) arrayOf(tierName) else arrayOf(tierName, status), arrayOf(Pair("Weiter", { onSeasonFinaleFinish() }))).onAppear { onSeasonFinaleAppear() }.task { -> showSeasonFinaleRecap() }
        MatchFlow.lineup, MatchFlow.hub, MatchFlow.transferDecisions, MatchFlow.sellOffers -> hubStep()
    }
}

/** A Tribute season's recap at its finale, until this manager has seen it: the next season waits for every manager's. */
internal suspend fun LeagueTableView.showSeasonFinaleRecap() {
    if (league.edition != "tribute" || OnlineSeasonRecap.isSeen(league.id, seasonNumber)) return
    catchUpRecap = loadOnlineRecap(seasonFinaleMirror()).first ?: return
    showCatchUpRecap = true
}

/** The hub: its title bar and covers, the chosen tab's rows and the button that readies the next matchday. */
internal fun LeagueTableView.hubStep(): View = ComposeBuilder { composectx: ComposeContext ->
    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
    VStack(spacing = 8.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            hubContent.Compose(composectx)
            HStack(spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    for (i in 0..4) {
                        KickerBigButton(arrayOf("Team", "Markt", "Geld", "Liga", "Mehr")[i]) { tab = i }.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ScrollView { -> tabContent() }.Compose(composectx)
            KickerBigButton(if (prepareMode) "Aufstellung abgeben" else "Bereit für den ${matchday + 1}. Spieltag") {
                if (prepareMode) markReadyAndExit() else { busy = true; Task(isMainActor = true) { goReady() } }
            }.Compose(composectx)
            if (!status.isEmpty) Text(status).foregroundColor(Color.kickerRed).Compose(composectx)
            ComposeResult.ok
        }
    }.Compose(composectx)
    ComposeResult.ok
}

/** What runs while a step is shown: the lobby's own loop (LobbyStepLoop.kt: poll about once a second, the splash while simulating). */
internal suspend fun LeagueTableView.flowTask() {
    if (flow == MatchFlow.lobby) lobbyStepLoop()
}

/** One played match as a replay: names, jerseys and sponsors from the loaded clubs, goals, cards and scenes from the server. */
internal fun LeagueTableView.replayData(m: MatchDTO): ReplayData {
    val home = m.homeTeamID
    val away = m.awayTeamID
    return ReplayData(homeName = clubNames[home] ?: home, awayName = clubNames[away] ?: away, ownIsHome = home == ownClubID,
        goals = m.goalScorers, yellowCards = m.yellowCards ?: arrayOf(), redCards = m.redCards ?: arrayOf(),
        homeT1 = clubT1[home] ?: 0, homeT2 = clubT2[home] ?: 5, awayT1 = clubT1[away] ?: 0, awayT2 = clubT2[away] ?: 5,
        homeGoals = m.homeGoals, awayGoals = m.awayGoals, attendance = (m.attendanceStanding ?: 0) + (m.attendanceSeating ?: 0),
        stadiumCapacity = m.homeStadiumCapacity ?: 0, homeSponsor = clubSponsor[home] ?: "", awaySponsor = clubSponsor[away] ?: "",
        seed = ReplayIdentity.seed(arrayOf(league.id.lowercased(), String(matchday), home.lowercased(), away.lowercased())), scenes = m.scenes)
}

/** The last played matchday's matches with a human club, the own match first. */
internal suspend fun LeagueTableView.buildHumanReplays(): Array<ReplayData> {
    val dto = api.lastMatchday(league.id)
    val out = arrayOf<ReplayData>()
    for (m in dto.matches) {
        if (!humanClubIDs.contains(m.homeTeamID) && !humanClubIDs.contains(m.awayTeamID)) continue
        if (m.homeTeamID == ownClubID || m.awayTeamID == ownClubID) out.insert(replayData(m), at = 0) else out.append(replayData(m))
    }
    return out
}

/** The own match of the last played matchday as a replay, or null when the own club had none. */
internal suspend fun LeagueTableView.buildOwnReplay(chained: Boolean): ReplayData? {
    val m = api.lastMatchday(league.id).matches.first { it.homeTeamID == ownClubID || it.awayTeamID == ownClubID } ?: return null
    val data = replayData(m)
    data.chained = chained
    return data
}

/** The result rows of the last played matchday, the own tier's matches. */
internal suspend fun LeagueTableView.buildResultRows() {
    val dto = try { api.lastMatchday(league.id) } catch (_: Throwable) { return }
    resultRows = dto.matches.map { m ->
        ResultRow(clubNames[m.homeTeamID] ?: m.homeTeamID, clubNames[m.awayTeamID] ?: m.awayTeamID, m.homeGoals, m.awayGoals,
            m.homeTeamID == ownClubID || m.awayTeamID == ownClubID, tier = ownTierVal,
            homeHuman = humanClubIDs.contains(m.homeTeamID), homeTrikot1 = clubT1[m.homeTeamID] ?: -1,
            awayHuman = humanClubIDs.contains(m.awayTeamID), awayTrikot1 = clubT1[m.awayTeamID] ?: -1)
    }
}

/** The opener of a match between two clubs of the loaded table. */
internal fun LeagueTableView.preMatchData(day: Int, home: String, away: String): PreMatchData {
    val h = allClubs.first { it.id == home }
    val a = allClubs.first { it.id == away }
    fun record(c: SeasonClubDTO?): String = if (c == null) "" else "${c.won ?: 0}-${c.drawn ?: 0}-${c.lost ?: 0}"
    return PreMatchData(day, tierName, clubNames[home] ?: home, clubNames[away] ?: away, h?.position ?: 0, a?.position ?: 0,
        clubT1[home] ?: 1, clubT1[away] ?: 2, clubT2[home] ?: 0, clubT2[away] ?: 0, clubSponsor[home] ?: "", clubSponsor[away] ?: "",
        record(h), record(a), false)
}

/** The opener of the next matchday: the own upcoming fixture, or a spielfrei day. */
internal suspend fun LeagueTableView.buildOpenerData() {
    val s = try { api.season(league.id) } catch (_: Throwable) { return }
    val fx = (s.upcomingFixtures ?: arrayOf()).first { it.homeClubID == ownClubID || it.awayClubID == ownClubID }
    openerData = if (fx != null) preMatchData(matchday + 1, fx.homeClubID, fx.awayClubID)
        else PreMatchData(matchday + 1, tierName, "", "", 0, 0, homeRecord = "", awayRecord = "", spielfrei = true)
}

/** The opener of the matchday just played (the newspaper and result steps show its teams). */
internal suspend fun LeagueTableView.buildOpenerDataForPlayedDay() {
    val dto = try { api.lastMatchday(league.id) } catch (_: Throwable) { return }
    val m = dto.matches.first { it.homeTeamID == ownClubID || it.awayTeamID == ownClubID } ?: return
    openerData = preMatchData(dto.matchDay, m.homeTeamID, m.awayTeamID)
}

/** Whether the last matchday's replay hasn't been shown on this device yet (noteLastDayReplayShown marks it). */
internal fun LeagueTableView.lastDayReplayOwed(): Boolean =
    UserDefaults.standard.string(forKey = "kicker.replayShown." + league.id) != "${seasonNumber}:${matchday}"

internal fun LeagueTableView.setFlow(next: MatchFlow) {
    flow = next
}

/** The live pause's "go on without": the commissioner excludes the missing manager. */
internal suspend fun LeagueTableView.selectLivePlayer(dto: LivePlayerDTO, onlyUser: Boolean) {
    excludeLivePlayer(dto)
}

internal fun LeagueTableView.playOutcomeSound(kind: String) = playDfbOutcomeSound(kind)

/** Hub destinations whose screen works on the own players. */
internal fun LeagueTableView.isPlayerScreenA(destination: HubDestination): Boolean =
    destination == HubDestination.lineup || destination == HubDestination.positions || destination == HubDestination.training ||
        destination == HubDestination.tactics || destination == HubDestination.contracts || destination == HubDestination.transfer

/** The tribute edition draws the league's screens in its own style. */
internal val LeagueTableView.useTributeA: Boolean
    get() = league.edition == "tribute"

/** The cup round whose results the DFB result step shows, and the own fixture of it. */
internal val LeagueTableView.dfbResultRound: Int
    get() = dfbPlayedRound

internal val LeagueTableView.latestCupFixture: CupFixtureDTO?
    get() = dfbOwnFixture(dfbPlayedRound)

/** Loads the played cup day's replay again. */
internal fun LeagueTableView.dfbReplayRound() {
    val day = cupReplayDay ?: return
    Task(isMainActor = true) { prepareCupReplay(day) }
}

/** One commissioner tool: its title as a button, what it does under it. */
internal fun LeagueTableView.cheatBlock(title: String, text: String, action: () -> Unit): View = ComposeBuilder { composectx: ComposeContext ->
    VStack(spacing = 4.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            KickerBigButton(title, action).Compose(composectx)
            Text(text).font(RetroFont.body(12.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
            ComposeResult.ok
        }
    }.padding(Edge.Set.horizontal, 24.0).Compose(composectx)
    ComposeResult.ok
}

internal suspend fun LeagueTableView.toggleCheatCupAdvance() {
    try {
        api.setForceCupAdvanceCall(!cheatCupAdvance, league.id)
        cheatCupAdvance = !cheatCupAdvance
        setCheatStatus(if (cheatCupAdvance) "DFB-Cheat ist an." else "DFB-Cheat ist aus.", false)
    } catch (error: Throwable) {
        setCheatStatus(cheatErrorText(error.aserror()), true)
    }
}

internal suspend fun LeagueTableView.jumpToCheatDFBRound() {
    try {
        api.jumpToCupRound(league.id, cheatDFBRound)
        load()
        setCheatStatus("Vor DFB-Runde ${cheatDFBRound} gesprungen.", false)
    } catch (error: Throwable) {
        setCheatStatus(cheatErrorText(error.aserror()), true)
    }
}

internal suspend fun LeagueTableView.forceHumanVsHuman() {
    try {
        api.forceDerby(league.id)
        setCheatStatus("Der nächste Spieltag bringt zwei Manager-Vereine zusammen.", false)
    } catch (error: Throwable) {
        setCheatStatus(cheatErrorText(error.aserror()), true)
    }
}

internal suspend fun LeagueTableView.sendTestPush() {
    try {
        setCheatStatus(api.testPush(league.id).message, false)
    } catch (error: Throwable) {
        setCheatStatus(cheatErrorText(error.aserror()), true)
    }
}

/** Reads the commissioner tools' state: the season's numbers (the cup cheat's setting is kept on this device). */
internal suspend fun LeagueTableView.loadCheatState() {
    load()
}

/** POST debug/jump-cup-round: the commissioner's jump to just before a cup round. */
internal suspend fun KickerAPI.jumpToCupRound(leagueID: String, round: Int) {
    val (data, response) = send(request("/api/leagues/${leagueID}/debug/jump-cup-round?round=${round}", method = "POST", requiresAuth = true))
    if (!(200 until 300).contains(status(response))) throw APIError.badStatus(status(response))
}

/** A German date "dd.MM.yyyy HH:mm" (or without the time), else null. */
internal fun parseGermanDate(text: String): Date? {
    for (format in arrayOf("dd.MM.yyyy HH:mm", "dd.MM.yyyy")) {
        val formatter = DateFormatter()
        formatter.dateFormat = format
        formatter.date(from = text)?.let { return it }
    }
    return null
}

/** The league's clock for the season-over wait. */
internal object OnlineSimClock {
    val now: Date
        get() = Date()
}

internal val LeagueTableView.sim: OnlineSimClock
    get() = OnlineSimClock

/** Voice chat's switches as the voice bar reads them. */
internal val AndroidVoiceChatService.isActive: Boolean
    get() = state != AndroidVoiceChatService.State.disconnected

internal val AndroidVoiceChatService.micMuted: Boolean
    get() = isMuted

internal val AndroidVoiceChatService.errorMessage: String?
    get() = (state as? AndroidVoiceChatService.State.FailedCase)?.associated0

internal fun AndroidVoiceChatService.toggleActive() {
    Task { if (isActive) disconnect() else connect() }
}

internal fun AndroidVoiceChatService.toggleMute() {
    Task { setMuted(!isMuted) }
}

/** The kickoff warning of the next matchday: due within a day, else null. */
internal fun SeasonDTO.kickoffWarningMessage(next: Date?, now: Date): String? {
    val due = next ?: return null
    val hours = due.timeIntervalSince(now) / 3600.0
    if (hours <= 0.0 || hours > 24.0) return null
    return "Der ${currentMatchday + 1}. Spieltag wird in ${kotlin.math.ceil(hours).toInt()} Std. angepfiffen. Aufstellung prüfen!"
}

/** Online a manager has one club: no event belongs to a second team. */
internal val GameEventDTO.team2Event: Boolean
    get() = false

/** The results of the matchday in the tribute style (the plain list until that screen is in). */
internal fun LeagueTableView.tributeAllResultsView(onEnd: () -> Unit): View = RetroResultsView(resultRows, ownTierVal, onEnd)

/** The results of a matchday as RetroResultsView's calls here build it: rows, the own tier, back (the first
 * commit's RetroResultsView, another form, waits in src/pending). */
internal fun RetroResultsView(rows: Array<ResultRow>, ownTier: Int, onBack: () -> Unit): View =
    PlainStepView("ERGEBNISSE", rows.map { r -> "${r.home} ${r.homeGoals}:${r.awayGoals} ${r.away}" }, arrayOf(Pair("Weiter", onBack)))
