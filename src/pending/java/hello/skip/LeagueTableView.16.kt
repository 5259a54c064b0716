package hello.skip

import kicker.online.core.FinancesDTO
import kicker.online.core.GameEventDTO
import kicker.online.core.LivePlayerDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.PersistedMatchDTO
import kicker.online.core.PlayerDTO
import kicker.online.core.PlayoffDTO
import kicker.online.core.SeasonDTO
import kicker.online.core.SeriesGameDTO
import kicker.online.core.SponsorContractDTO
import kicker.online.core.TransferOfferDTO
import skip.foundation.UUID
import skip.lib.*
import skip.lib.Array
import skip.lib.Async
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.GeometryReader
import skip.ui.Group
import skip.ui.State
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Keeps the per-league match-day state as a View: every mutable value sits in a private State or
 * AppStorage box behind a forwarding property, and the computed step views, titles and playoff
 * lookups below read those properties on each access. Writing a property through its setter
 * updates the box those views read. The flow, lobby and live-pause values decide which full-screen
 * cover hubContent presents.
 */
class LeagueTableView: View, MutableStruct {
    /**
     * Fixed for the life of the view; its id, name, mode, commissionerID, user1ClubID and start
     * flags feed the titles, keys and child views below.
     */
    private val league: OnlineLeagueDTO
    /**
     * Each property in this group forwards reads and writes to the State box declared beneath it;
     * other code uses the plain name, while the box holds the value between renders.
     */
    internal var ownClubID: String?
        get() = _ownClubID.wrappedValue
        set(newValue) {
            _ownClubID.wrappedValue = newValue
        }
    /**
     * Starts as null, like the other optional boxes in this group.
     */
    private var _ownClubID: State<String?> = State(null)
    internal var pendingOwnClubName: String?
        get() = _pendingOwnClubName.wrappedValue
        set(newValue) {
            _pendingOwnClubName.wrappedValue = newValue
        }
    private var _pendingOwnClubName: State<String?> = State(null)
    internal var pendingManagerName: String?
        get() = _pendingManagerName.wrappedValue
        set(newValue) {
            _pendingManagerName.wrappedValue = newValue
        }
    private var _pendingManagerName: State<String?> = State(null)
    /**
     * For DTOs and collections the getter hands sref a callback that assigns back through this
     * same setter, a pattern every such property below repeats.
     */
    private var financesDTO: FinancesDTO?
        get() = _financesDTO.wrappedValue.sref({ this.financesDTO = it })
        set(newValue) {
            _financesDTO.wrappedValue = newValue
        }
    private var _financesDTO: State<FinancesDTO?> = State(null)
    private var ownCupLineupIDs: Array<String>?
        get() = _ownCupLineupIDs.wrappedValue.sref({ this.ownCupLineupIDs = it })
        set(newValue) {
            _ownCupLineupIDs.wrappedValue = newValue
        }
    private var _ownCupLineupIDs: State<Array<String>?> = State(null)
    private var lineupWarn: LineupWarn?
        get() = _lineupWarn.wrappedValue
        set(newValue) {
            _lineupWarn.wrappedValue = newValue
        }
    private var _lineupWarn: State<LineupWarn?> = State(null)
    private var ownForfeitMessage: String?
        get() = _ownForfeitMessage.wrappedValue
        set(newValue) {
            _ownForfeitMessage.wrappedValue = newValue
        }
    private var _ownForfeitMessage: State<String?> = State(null)
    /**
     * When this is null, openerStep builds a placeholder in its place.
     */
    private var openerData: PreMatchData?
        get() = _openerData.wrappedValue.sref({ this.openerData = it })
        set(newValue) {
            _openerData.wrappedValue = newValue
        }
    private var _openerData: State<PreMatchData?> = State(null)
    private var nextMatchdayAtISO: String?
        get() = _nextMatchdayAtISO.wrappedValue
        set(newValue) {
            _nextMatchdayAtISO.wrappedValue = newValue
        }
    private var _nextMatchdayAtISO: State<String?> = State(null)
    internal var kickoffWarningSeason: SeasonDTO?
        get() = _kickoffWarningSeason.wrappedValue.sref({ this.kickoffWarningSeason = it })
        set(newValue) {
            _kickoffWarningSeason.wrappedValue = newValue
        }
    private var _kickoffWarningSeason: State<SeasonDTO?> = State(null)
    /**
     * Its series are searched by ownSeriesForWatch, playoffOwnGame and playoffRunden, with a null
     * value treated as no series.
     */
    private var playoffDTO: PlayoffDTO?
        get() = _playoffDTO.wrappedValue.sref({ this.playoffDTO = it })
        set(newValue) {
            _playoffDTO.wrappedValue = newValue
        }
    private var _playoffDTO: State<PlayoffDTO?> = State(null)
    /**
     * Sent with baseURL and league.id to the finance, events and newspaper views.
     */
    private val token: String

    internal var ownPlayersDTO: Array<PlayerDTO>
        get() = _ownPlayersDTO.wrappedValue.sref({ this.ownPlayersDTO = it })
        set(newValue) {
            _ownPlayersDTO.wrappedValue = newValue
        }
    private var _ownPlayersDTO: State<Array<PlayerDTO>>
    private var ownLineupIDs: Array<String>
        get() = _ownLineupIDs.wrappedValue.sref({ this.ownLineupIDs = it })
        set(newValue) {
            _ownLineupIDs.wrappedValue = newValue
        }
    private var _ownLineupIDs: State<Array<String>>
    private var onlineLineupSet: Set<UUID>
        get() = _onlineLineupSet.wrappedValue.sref({ this.onlineLineupSet = it })
        set(newValue) {
            _onlineLineupSet.wrappedValue = newValue
        }
    private var _onlineLineupSet: State<Set<UUID>>
    private var ownTacticLoaded: Int
        get() = _ownTacticLoaded.wrappedValue
        set(newValue) {
            _ownTacticLoaded.wrappedValue = newValue
        }
    private var _ownTacticLoaded: State<Int>
    private var onlineTactic: Int
        get() = _onlineTactic.wrappedValue
        set(newValue) {
            _onlineTactic.wrappedValue = newValue
        }
    private var _onlineTactic: State<Int>

    /**
     * Current matchday number; eventsStep passes it and matchday + 1, the newspaper reads the day
     * before it, and previousPositions computes standings for matchday - 1.
     */
    internal var matchday: Int
        get() = _matchday.wrappedValue
        set(newValue) {
            _matchday.wrappedValue = newValue
        }
    private var _matchday: State<Int>

    internal var ownEventsDTO: Array<GameEventDTO>
        get() = _ownEventsDTO.wrappedValue.sref({ this.ownEventsDTO = it })
        set(newValue) {
            _ownEventsDTO.wrappedValue = newValue
        }
    private var _ownEventsDTO: State<Array<GameEventDTO>>

    private var ownCapital: Int
        get() = _ownCapital.wrappedValue
        set(newValue) {
            _ownCapital.wrappedValue = newValue
        }
    private var _ownCapital: State<Int>
    private var ownSponsorsDTO: Array<SponsorContractDTO>
        get() = _ownSponsorsDTO.wrappedValue.sref({ this.ownSponsorsDTO = it })
        set(newValue) {
            _ownSponsorsDTO.wrappedValue = newValue
        }
    private var _ownSponsorsDTO: State<Array<SponsorContractDTO>>
    private var marketPlayersDTO: Array<MarketPlayerDTO>
        get() = _marketPlayersDTO.wrappedValue.sref({ this.marketPlayersDTO = it })
        set(newValue) {
            _marketPlayersDTO.wrappedValue = newValue
        }
    private var _marketPlayersDTO: State<Array<MarketPlayerDTO>>

    private var ownTierVal: Int
        get() = _ownTierVal.wrappedValue
        set(newValue) {
            _ownTierVal.wrappedValue = newValue
        }
    private var _ownTierVal: State<Int>
    private var ownName: String
        get() = _ownName.wrappedValue
        set(newValue) {
            _ownName.wrappedValue = newValue
        }
    private var _ownName: State<String>

    /**
     * previousPositions returns an empty map while this is empty.
     */
    private var playedMatches: Array<PersistedMatchDTO>
        get() = _playedMatches.wrappedValue.sref({ this.playedMatches = it })
        set(newValue) {
            _playedMatches.wrappedValue = newValue
        }
    private var _playedMatches: State<Array<PersistedMatchDTO>>

    private var ownOffersDTO: Array<TransferOfferDTO>
        get() = _ownOffersDTO.wrappedValue.sref({ this.ownOffersDTO = it })
        set(newValue) {
            _ownOffersDTO.wrappedValue = newValue
        }
    private var _ownOffersDTO: State<Array<TransferOfferDTO>>

    /**
     * Keyed by club id; managerResultRows looks up each of humanClubIDs here.
     */
    private var managerByClubID: Dictionary<String, String>
        get() = _managerByClubID.wrappedValue.sref({ this.managerByClubID = it })
        set(newValue) {
            _managerByClubID.wrappedValue = newValue
        }
    private var _managerByClubID: State<Dictionary<String, String>>
    internal var humanClubIDs: Set<String>
        get() = _humanClubIDs.wrappedValue.sref({ this.humanClubIDs = it })
        set(newValue) {
            _humanClubIDs.wrappedValue = newValue
        }
    private var _humanClubIDs: State<Set<String>>
    private var matchdayFinished: Boolean
        get() = _matchdayFinished.wrappedValue
        set(newValue) {
            _matchdayFinished.wrappedValue = newValue
        }
    private var _matchdayFinished: State<Boolean>

    /**
     * Step of the match-day sequence; the opener's continue sets it to lineup, the events view's
     * callback sets it to finances, and ownSeriesForWatch treats seasonOverWait specially.
     */
    internal var flow: MatchFlow
        get() = _flow.wrappedValue
        set(newValue) {
            _flow.wrappedValue = newValue
        }
    private var _flow: State<MatchFlow>
    private var flowOpacity: Double
        get() = _flowOpacity.wrappedValue
        set(newValue) {
            _flowOpacity.wrappedValue = newValue
        }
    private var _flowOpacity: State<Double>
    internal var flowReplays: Array<ReplayData>
        get() = _flowReplays.wrappedValue.sref({ this.flowReplays = it })
        set(newValue) {
            _flowReplays.wrappedValue = newValue
        }
    private var _flowReplays: State<Array<ReplayData>>
    private var ownForfeitHomeGoals: Int
        get() = _ownForfeitHomeGoals.wrappedValue
        set(newValue) {
            _ownForfeitHomeGoals.wrappedValue = newValue
        }
    private var _ownForfeitHomeGoals: State<Int>
    private var ownForfeitAwayGoals: Int
        get() = _ownForfeitAwayGoals.wrappedValue
        set(newValue) {
            _ownForfeitAwayGoals.wrappedValue = newValue
        }
    private var _ownForfeitAwayGoals: State<Int>
    private var forfeitNoticeDone: Boolean
        get() = _forfeitNoticeDone.wrappedValue
        set(newValue) {
            _forfeitNoticeDone.wrappedValue = newValue
        }
    private var _forfeitNoticeDone: State<Boolean>
    private var flowReplayIndex: Int
        get() = _flowReplayIndex.wrappedValue
        set(newValue) {
            _flowReplayIndex.wrappedValue = newValue
        }
    private var _flowReplayIndex: State<Int>
    /**
     * Bound to the full-screen cover that presents eventsStep in hubContent.
     */
    private var flowShowScenes: Boolean
        get() = _flowShowScenes.wrappedValue
        set(newValue) {
            _flowShowScenes.wrappedValue = newValue
        }
    private var _flowShowScenes: State<Boolean>
    internal var nextEntryKind: String
        get() = _nextEntryKind.wrappedValue
        set(newValue) {
            _nextEntryKind.wrappedValue = newValue
        }
    private var _nextEntryKind: State<String>
    private var kickoffWarningShownForDay: Int
        get() = _kickoffWarningShownForDay.wrappedValue
        set(newValue) {
            _kickoffWarningShownForDay.wrappedValue = newValue
        }
    private var _kickoffWarningShownForDay: State<Int>
    /**
     * Shown in the live-pause overlay, and there only when canResume holds.
     */
    private var kickoffWarningText: String
        get() = _kickoffWarningText.wrappedValue
        set(newValue) {
            _kickoffWarningText.wrappedValue = newValue
        }
    private var _kickoffWarningText: State<String>
    /**
     * Wall-clock milliseconds, written when lobbyStep's task runs.
     */
    private var lobbyNowMs: Long
        get() = _lobbyNowMs.wrappedValue
        set(newValue) {
            _lobbyNowMs.wrappedValue = newValue
        }
    private var _lobbyNowMs: State<Long>
    /**
     * Chooses relegation pairs over playoff series in ownSeriesForWatch and playoffOwnGame.
     */
    private var playoffIsRelegation: Boolean
        get() = _playoffIsRelegation.wrappedValue
        set(newValue) {
            _playoffIsRelegation.wrappedValue = newValue
        }
    private var _playoffIsRelegation: State<Boolean>
    private var leagueFollowsCup: Boolean
        get() = _leagueFollowsCup.wrappedValue
        set(newValue) {
            _leagueFollowsCup.wrappedValue = newValue
        }
    private var _leagueFollowsCup: State<Boolean>
    /**
     * Compared with league.commissionerID to decide whether the live pause text is shown.
     */
    private var ownManagerID: String
        get() = _ownManagerID.wrappedValue
        set(newValue) {
            _ownManagerID.wrappedValue = newValue
        }
    /**
     * Backed by AppStorage instead of State, so the value is kept in app storage rather than in
     * this view's state.
     */
    private var _ownManagerID: AppStorage<String>

    /**
     * Number shown in the spieleabend lobby title.
     */
    internal var lobbyDay: Int
        get() = _lobbyDay.wrappedValue
        set(newValue) {
            _lobbyDay.wrappedValue = newValue
        }
    private var _lobbyDay: State<Int>
    internal var lobbyRows: Array<LobbyRow>
        get() = _lobbyRows.wrappedValue.sref({ this.lobbyRows = it })
        set(newValue) {
            _lobbyRows.wrappedValue = newValue
        }
    private var _lobbyRows: State<Array<LobbyRow>>
    /**
     * Counts of ready and total lobby participants; lobbyStartTitle treats the lobby as all ready
     * only when they are equal and the total is above zero, so 0 of 0 is not ready.
     */
    private var lobbyReady: Int
        get() = _lobbyReady.wrappedValue
        set(newValue) {
            _lobbyReady.wrappedValue = newValue
        }
    private var _lobbyReady: State<Int>
    private var lobbyTotal: Int
        get() = _lobbyTotal.wrappedValue
        set(newValue) {
            _lobbyTotal.wrappedValue = newValue
        }
    private var _lobbyTotal: State<Int>
    private var lobbySimTriggered: Boolean
        get() = _lobbySimTriggered.wrappedValue
        set(newValue) {
            _lobbySimTriggered.wrappedValue = newValue
        }
    private var _lobbySimTriggered: State<Boolean>
    /**
     * Bound to the full-screen cover that shows lobbyStep.
     */
    internal var lobbySimulating: Boolean
        get() = _lobbySimulating.wrappedValue
        set(newValue) {
            _lobbySimulating.wrappedValue = newValue
        }
    private var _lobbySimulating: State<Boolean>
    internal var lobbyBlink: Boolean
        get() = _lobbyBlink.wrappedValue
        set(newValue) {
            _lobbyBlink.wrappedValue = newValue
        }
    private var _lobbyBlink: State<Boolean>

    /**
     * When true it lets a manager for whom isCommissioner is false still get a start title in
     * lobbyStartTitle.
     */
    private var pateAbsent: Boolean
        get() = _pateAbsent.wrappedValue
        set(newValue) {
            _pateAbsent.wrappedValue = newValue
        }
    private var _pateAbsent: State<Boolean>

    private var halftimeResumed: Boolean
        get() = _halftimeResumed.wrappedValue
        set(newValue) {
            _halftimeResumed.wrappedValue = newValue
        }
    private var _halftimeResumed: State<Boolean>

    private var lastSceneTs: Long
        get() = _lastSceneTs.wrappedValue
        set(newValue) {
            _lastSceneTs.wrappedValue = newValue
        }
    private var _lastSceneTs: State<Long>
    /**
     * Bound to the full-screen cover that shows livePauseOverlay.
     */
    private var livePaused: Boolean
        get() = _livePaused.wrappedValue
        set(newValue) {
            _livePaused.wrappedValue = newValue
        }
    private var _livePaused: State<Boolean>
    private var liveMissing: Array<LivePlayerDTO>
        get() = _liveMissing.wrappedValue.sref({ this.liveMissing = it })
        set(newValue) {
            _liveMissing.wrappedValue = newValue
        }
    private var _liveMissing: State<Array<LivePlayerDTO>>
    private var livePollRunning: Boolean
        get() = _livePollRunning.wrappedValue
        set(newValue) {
            _livePollRunning.wrappedValue = newValue
        }
    private var _livePollRunning: State<Boolean>

    /**
     * Rebuilt on every read, like the other step properties; its back action returns to the lobby
     * by calling loadLobbyStep.
     */
    private val financeStep: View
        get() = RetroFinanceView(baseURL = baseURL, token = token, leagueID = league.id, onBack = { ->
            this.loadLobbyStep()
        })
    private val openerStep: View
        get() {
            // With no openerData, a placeholder for matchday + 1 with empty team names and a 0 - 0
            // score is shown, so the step can still render.
            val data = (openerData ?: PreMatchData(
                matchday + 1, tierName,
                "", "", 0, 0, 1, 2, scoreboardText = "0 - 0", scoreText = "0 - 0", show = true
            )).sref()
            // An empty league name adds nothing; a name such as "Nord" gives " · Nord" after the
            // tier name.
            val leagueSuffix = if (league.name.isEmpty) "" else " · " + league.name
            // Continuing from the pre-match screen moves the flow on to lineup.
            return Group { -> PreMatchCore(data, { ->
                this.flow = MatchFlow.lineup
            }, headerNote = tierName + leagueSuffix) }
        }
    /**
     * Passes only events whose team2Event is false, plus the two jersey values of the club in
     * allClubs matching league.user1ClubID, each 0 if no club matches; its continue callback moves
     * the flow to finances.
     */
    private val eventsStep: View
        get() = RetroEventsView(baseURL, token, league.id, { -> this.flow = MatchFlow.finances }, matchday, matchday + 1, true, ownEventsDTO.filter { e -> !e.team2Event }, allClubs.first { c -> c.id == league.user1ClubID }?.trikot1 ?: 0, allClubs.first { c -> c.id == league.user1ClubID }?.trikot2 ?: 0)
    /**
     * Continuing from the result rows returns to the lobby through loadLobbyStep.
     */
    private val managerResultsStep: View
        get() = RetroManagerResultsView(managerResultRows, matchday, league.resolvedLeagueNames, onContinue = { ->
            this.loadLobbyStep()
        })
    /**
     * Opens the newspaper for the previous matchday clamped to at least 1: matchday 1 gives 1,
     * matchday 5 gives 4; the Boolean is true from matchday 2 on, and a match-report request
     * reloads season data.
     */
    private val newspaperStep: View
        get() = RetroNewspaperView(baseURL, token, league.id, max(1, matchday - 1), matchday >= 2, showsMatchReport = { -> this.loadSeasonData() })

    /**
     * Looks the manager up in clubs by league.user1ClubID; with no matching club or an empty name
     * the title is sectionTitle alone, otherwise sectionTitle, " · " and the manager name.
     */
    private val hubBarTitle: String
        get() {
            val managerName = clubs.first { c -> c.id == league.user1ClubID }?.managerName ?: ""
            val empty = managerName.isEmpty
            val sectionTitle = sectionTitle
            if (empty) {
                return sectionTitle
            }
            return sectionTitle + " · " + managerName
        }

    /**
     * Hides the navigation bar and stacks three full-screen covers, each bound to a Boolean
     * property: setting flowShowScenes, livePaused or lobbySimulating to true presents the events
     * step, the pause overlay or the lobby, and dismissing a cover writes false back through the
     * Binding setter.
     */
    private val hubContent: View
        get() = ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(hubBarTitle).Compose(composectx)
                ComposeResult.ok
            }
        }
        .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
        .fullScreenCover(isPresented = Binding({ this.flowShowScenes }, { newValue -> this.flowShowScenes = newValue }), content = { -> eventsStep })
        .fullScreenCover(isPresented = Binding({ this.livePaused }, { newValue -> this.livePaused = newValue }), content = { -> livePauseOverlay })
        .fullScreenCover(isPresented = Binding({ this.lobbySimulating }, { newValue -> this.lobbySimulating = newValue }), content = { -> lobbyStep })

    // Only the commissioner may resume a paused live match.
    private val livePauseOverlay: View
        get() {
            // A league whose commissionerID is null yields false, as does any ID other than the
            // stored ownManagerID.
            val canResume = league.commissionerID.optionalmap { commissionerID -> commissionerID == ownManagerID } ?: false
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    miniPitchPlayers.Compose(composectx)
                    if (canResume) {
                        Text(kickoffWarningText).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
        }

    /**
     * Returns the label for starting play, or null when this manager gets none; the checks run in
     * order, so spieleabend mode ignores readiness. Example: normal mode, 3 of 3 ready and
     * startWhenAllReady true gives "Spieltag starten"; 2 of 3 ready, early start allowed and
     * isCommissioner true gives "Spielpaarungen beginnen".
     */
    private val lobbyStartTitle: String?
        get() {
            val allReady = lobbyReady == lobbyTotal && lobbyTotal > 0
            if (league.mode == "spieleabend") {
                // In spieleabend mode a title comes back only when isCommissioner or pateAbsent is
                // true.
                if (!isCommissioner && !pateAbsent) {
                    return null
                }
                return "Spielpaarungen beginnen"
            }
            // Comparing with true makes a null flag count as off, here and in the early-start
            // check.
            if (allReady && league.startWhenAllReady == true) {
                return "Spieltag starten"
            }
            if (league.allowCommissionerEarlyStart == true && (isCommissioner || pateAbsent)) {
                return "Spielpaarungen beginnen"
            }
            return null
        }

    /**
     * Its task stamps lobbyNowMs with the current time when the lobby view's task starts.
     */
    private val lobbyStep: View
        get() = ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(lobbyTitleA).Compose(composectx)
                ComposeResult.ok
            }
        }
        .task { ->
            Async.run { -> this.lobbyNowMs = System.currentTimeMillis() }
        }

    /**
     * With lobbyDay 3 in spieleabend mode this reads "SPIELEABEND — 3. SPIELTAG" plus the league
     * suffix; other modes get the generic lobby heading plus the suffix.
     */
    private val lobbyTitleA: String
        get() {
            val leagueSuffix = if (league.name.isEmpty) "" else " · " + league.name
            if (league.mode == "spieleabend") {
                return "SPIELEABEND — " + lobbyDay + ". SPIELTAG" + leagueSuffix
            }
            return "SPIELTAG-LOBBY" + leagueSuffix
        }

    /**
     * Builds one row per replay in allHumanReplays, each handed the same set of human managers.
     */
    private val managerResultRows: Array<ManagerResultRow>
        get() {
            // Clubs in humanClubIDs with no entry in managerByClubID are dropped by compactMap,
            // and the Set collapses repeated values into one.
            val humanManagers = Set(humanClubIDs.compactMap { clubID -> managerByClubID[clubID] })
            return allHumanReplays.map { replay -> ManagerResultRow(replay, humanManagers) }
        }

    /**
     * Emits one Text per ID in ownLineupIDs, in lineup order.
     */
    private val miniPitchPlayers: View
        get() = GeometryReader { _ ->
            ComposeBuilder { composectx: ComposeContext ->
                for (playerID in ownLineupIDs) {
                    Text(playerID).Compose(composectx)
                }
                ComposeResult.ok
            }
        }

    /**
     * Returns the first playoff series or relegation pair in which playoffIsOwn matches either
     * club, wrapped with its id, kind, games and 0; null if none matches.
     */
    private val ownSeriesForWatch: SeriesWatchA?
        get() {
            // Used only in the playoff branch; the relegation loop passes "relegation" directly.
            val kind = if (playoffIsRelegation) "relegation" else "playoff"
            // Playoff series are searched only outside relegation and outside seasonOverWait; in
            // seasonOverWait the relegation pairs are searched even when playoffIsRelegation is
            // false.
            if (!playoffIsRelegation && flow != MatchFlow.seasonOverWait) {
                for (series in (playoffDTO?.series ?: arrayOf()).sref()) {
                    if (!playoffIsOwn(series.team0ClubID) && !playoffIsOwn(series.team1ClubID)) {
                        continue
                    }
                    return SeriesWatchA(series.id, kind, series.games, 0)
                }
                return null
            }
            for (pair in (relegationDTO?.pairs ?: arrayOf()).sref()) {
                if (!playoffIsOwn(pair.upperClubID) && !playoffIsOwn(pair.lowerClubID)) {
                    continue
                }
                return SeriesWatchA(pair.id, "relegation", pair.games, 0)
            }
            return null
        }

    /**
     * Scoped by league id and season number, so league "abc" in season 2 uses
     * "kicker.pendingCup.abc.2" and each season gets its own key.
     */
    internal val pendingCupKey: String
        get() = "kicker.pendingCup." + league.id + "." + seasonNumber

    /**
     * Returns the last game of the first series or pair, chosen by playoffIsRelegation, in which
     * playoffIsOwn matches either club; null when none matches.
     */
    private val playoffOwnGame: SeriesGameDTO?
        get() {
            if (playoffIsRelegation) {
                for (pair in (relegationDTO?.pairs ?: arrayOf()).sref()) {
                    if (!playoffIsOwn(pair.upperClubID) && !playoffIsOwn(pair.lowerClubID)) {
                        continue
                    }
                    return pair.games.last
                }
                return null
            }
            for (series in (playoffDTO?.series ?: arrayOf()).sref()) {
                if (!playoffIsOwn(series.team0ClubID) && !playoffIsOwn(series.team1ClubID)) {
                    continue
                }
                return series.games.last
            }
            return null
        }

    /**
     * Distinct round numbers across all playoff series in ascending order: rounds 2, 1, 2, 3 give
     * [1, 2, 3]; no playoff data gives an empty array.
     */
    private val playoffRunden: Array<Int>
        get() {
            val runden = arrayOf<Int>()
            for (series in (playoffDTO?.series ?: arrayOf()).sref()) {
                if (runden.contains(series.round)) {
                    continue
                }
                runden.append(series.round)
            }
            return runden.sorted()
        }

    // Table positions as of the previous matchday.
    private val previousPositions: Dictionary<String, Int>
        get() {
            // Matchday 1 or no played matches yields an empty map, as there is no earlier table;
            // otherwise each club id maps to its position in computeStandings(matchday - 1).
            if (matchday > 1 && !playedMatches.isEmpty) {
                val positions = dictionaryOf<String, Int>()
                for (club in computeStandings(matchday - 1)) {
                    positions[club.id] = club.position
                }
                return positions
            }
            return dictionaryOf()
        }

    /**
     * Server base address passed with token to the finance, events and newspaper views.
     */
    private val baseURL: String
}
