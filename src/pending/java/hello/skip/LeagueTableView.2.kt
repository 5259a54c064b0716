/*
 * Keeps the whole state of an online league screen as a Skip View that is also a MutableStruct. It
 * holds about a hundred and thirty State cells and one AppStorage cell, each given its starting
 * value once by a constructor parameter of the same name. Three immutable values, baseURL, token
 * and league, are fixed when the view is built and never replaced afterwards. Some of the cells
 * get a private computed property that only forwards to wrappedValue, so code in this class can
 * read and write them like plain fields while the framework still observes each assignment. The
 * remaining cells are reached only through their underscore-prefixed wrapper, and because all of
 * them are private, only code in this class can touch them.
 */
package hello.skip

import kicker.game.core.SeasonRecap
import kicker.online.core.CupDTO
import kicker.online.core.CupReplayDTO
import kicker.online.core.CupReplayDayDTO
import kicker.online.core.FinancesDTO
import kicker.online.core.GameEventDTO
import kicker.online.core.LivePlayerDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.PersistedMatchDTO
import kicker.online.core.PlayerDTO
import kicker.online.core.PlayoffDTO
import kicker.online.core.RelegationDTO
import kicker.online.core.SeasonClubDTO
import kicker.online.core.SeasonDTO
import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO
import kicker.online.core.TotoTicketDTO
import kicker.online.core.TransferOfferDTO
import skip.foundation.Date
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.setOf
import skip.ui.AppStorage
import skip.ui.DismissAction
import skip.ui.State
import skip.ui.View

/**
 * Almost every field that changes at runtime is wrapped in State or AppStorage. The exceptions are
 * dismiss, isTablet, onExitToMain, prepareMode and the two MutableStruct members, which are plain
 * fields rather than observed state.
 */
internal class LeagueTableView: View, MutableStruct {
    /**
     * Declared here with State(null), then replaced in the constructor by State(sponsorOffersDTO).
     * Kotlin runs property initializers before the constructor body, so the argument is the
     * starting value, not this null. The same holds for every cell declared with an initializer
     * down to _sceneStart.
     */
    private var _sponsorOffersDTO: State<Array<SponsorOfferDTO>?> = State(null)
    private var _pendingOwnClubName: State<String?> = State(null)
    private var _pendingManagerName: State<String?> = State(null)
    private var _financesDTO: State<FinancesDTO?> = State(null)
    /**
     * Same type as _classicRouteA but a separate cell, so setting one route never changes the
     * other; both start null unless the caller passes a value.
     */
    private var _tributeRouteA: State<TributeRouteA?> = State(null)
    private var _classicRouteA: State<TributeRouteA?> = State(null)
    /**
     * Nullable, unlike _ownLineupIDs, which defaults to an empty array, so here "no cup lineup"
     * (null) can be told apart from an empty one.
     */
    private var _ownCupLineupIDs: State<Array<String>?> = State(null)
    // own club's server id
    private var _ownClubID: State<String?> = State(null)
    // Sheet opened by tapping a club name.
    private var _sheet: State<LeagueSheet?> = State(null)
    private var _lineupWarn: State<LineupWarn?> = State(null)
    private var _ownForfeitMessage: State<String?> = State(null)
    private var _openerData: State<PreMatchData?> = State(null)
    /**
     * Kept as the raw String it arrives as, not converted to a Date; it starts null unless the
     * constructor is given one.
     */
    private var _nextMatchdayAtISO: State<String?> = State(null)
    private var _kickoffWarningSeason: State<SeasonDTO?> = State(null)
    private var _cupDTO: State<CupDTO?> = State(null)
    private var _uefaCupDTO: State<CupDTO?> = State(null)
    private var _playoffDTO: State<PlayoffDTO?> = State(null)
    private var _relegationDTO: State<RelegationDTO?> = State(null)
    /**
     * Two separate nullable cells, one per replay DTO type; each is seeded from its own
     * constructor parameter and both start null by default.
     */
    private var _cupReplayDay: State<CupReplayDayDTO?> = State(null)
    private var _cupReplay: State<CupReplayDTO?> = State(null)
    private var _catchUpRecap: State<SeasonRecap?> = State(null)
    private var _seriesWatch: State<SeriesWatchA?> = State(null)
    /**
     * Holding the service in a State cell means that swapping it for another instance, or for
     * null, is observed like any other state change; it starts null.
     */
    private var _voice: State<AndroidVoiceChatService?> = State(null)
    /**
     * One of the cells with no forwarding property, so it is read and written only through
     * _sceneStart.wrappedValue.
     */
    private var _sceneStart: State<Date?> = State(null)
    /**
     * baseURL, token and league are vals assigned once in the constructor. Unlike everything
     * around them they are not wrapped in State and cannot be replaced while this instance lives.
     */
    private val baseURL: String
    private val token: String
    private val league: OnlineLeagueDTO
    /**
     * Two independent arrays of the same element type, both empty by default; the constructor
     * seeds them from separate parameters, so one may hold entries the other lacks.
     */
    private var _clubs: State<Array<SeasonClubDTO>>
    private var _allClubs: State<Array<SeasonClubDTO>>
    private var _ownPlayersDTO: State<Array<PlayerDTO>>
    private var _ownOffersDTO: State<Array<TransferOfferDTO>>
    private var _totoTicketsDTO: State<Array<TotoTicketDTO>>
    private var _ownLineupIDs: State<Array<String>>
    /**
     * A Set of UUID kept alongside _ownLineupIDs, which is an Array of String. The two come from
     * separate constructor parameters and are separate cells.
     */
    private var _onlineLineupSet: State<Set<UUID>>
    /**
     * Both tactic cells default to 2, so with no arguments the loaded tactic and the online tactic
     * start out equal.
     */
    private var _ownTacticLoaded: State<Int>
    private var _onlineTactic: State<Int>
    /**
     * Defaults to 4 when the caller passes no tier.
     */
    private var _ownTierVal: State<Int>
    /**
     * Starts at 0 by default, while _lobbyDay starts at 1, so the two counters begin one apart
     * unless the caller sets them.
     */
    private var _matchday: State<Int>
    private var _ownEventsDTO: State<Array<GameEventDTO>>
    private var _ownCapital: State<Int>
    private var _ownSponsorsDTO: State<Array<SponsorContractDTO>>
    private var _marketPlayersDTO: State<Array<MarketPlayerDTO>>
    /**
     * Cup counterpart of _onlineLineupSet. It is a separate Set of UUID, empty by default,
     * alongside the nullable _ownCupLineupIDs.
     */
    private var _cupLineupSet: State<Set<UUID>>
    private var _showCupLineupA: State<Boolean>
    private var _tierName: State<String>
    private var _seasonNumber: State<Int>
    private var _seasonStatus: State<String>
    private var _ownName: State<String>
    /**
     * An Int index that starts at 0.
     */
    private var _tab: State<Int>
    private var _status: State<String>
    private var _busy: State<Boolean>
    /**
     * Four String-keyed maps held in separate cells and seeded independently, so a key present in
     * one map need not appear in the others; all four start empty.
     */
    private var _clubNames: State<Dictionary<String, String>>
    private var _clubT1: State<Dictionary<String, Int>>
    private var _clubT2: State<Dictionary<String, Int>>
    private var _clubSponsor: State<Dictionary<String, String>>
    private var _resultRows: State<Array<ResultRow>>
    private var _playedMatches: State<Array<PersistedMatchDTO>>
    private var _managerByClubID: State<Dictionary<String, String>>
    private var _humanClubIDs: State<Set<String>>
    /**
     * Starts false by default and has a forwarding property, so code in this class can flip it by
     * plain assignment.
     */
    private var _matchdayFinished: State<Boolean>
    /**
     * Starts at MatchFlow.hub by default, while _afterSellOffersFlow starts at MatchFlow.finance;
     * each is its own cell.
     */
    private var _flow: State<MatchFlow>
    private var _didInitialLoad: State<Boolean>
    /**
     * Defaults to -1, below the matchday default of 0, so at start it never equals the current
     * matchday.
     */
    private var _asyncNoticeDay: State<Int>
    /**
     * Starts fully transparent (0.0) unless a caller passes another opacity.
     */
    private var _flowOpacity: State<Double>
    private var _flowReplays: State<Array<ReplayData>>
    /**
     * Home and away goal counts for the forfeit message, both 0 by default and separate from the
     * nullable _ownForfeitMessage text.
     */
    private var _ownForfeitHomeGoals: State<Int>
    private var _ownForfeitAwayGoals: State<Int>
    private var _forfeitNoticeDone: State<Boolean>
    private var _allHumanReplays: State<Array<ReplayData>>
    private var _flowReplayIndex: State<Int>
    private var _flowShowScenes: State<Boolean>
    private var _scheduleIndex: State<Int>
    private var _nextEntryKind: State<String>
    /**
     * Like _asyncNoticeDay, _dfbOpenerShownForDay and _dfbAnnouncementShownForDay, this "shown for
     * day" marker defaults to -1, one below the matchday default of 0.
     */
    private var _kickoffWarningShownForDay: State<Int>
    private var _showKickoffWarning: State<Boolean>
    private var _kickoffWarningText: State<String>
    /**
     * Milliseconds as a Long, starting at 0L; it is seeded only from the constructor.
     */
    private var _lobbyNowMs: State<Long>
    private var _cupIsUEFA: State<Boolean>
    private var _showsUEFA: State<Boolean>
    /**
     * Defaults to -1, one below 0, the first index of any array.
     */
    private var _sellOffersShownIndex: State<Int>
    private var _statsRotationFree: State<Boolean>
    private var _afterSellOffersFlow: State<MatchFlow>
    private var _playoffIsRelegation: State<Boolean>
    private var _dfbOpenerShownForDay: State<Int>
    private var _dfbAnnouncementShownForDay: State<Int>
    /**
     * With the defaults the announcement round starts at 1 and the played round at 0, so the
     * announced round is one ahead of the played one.
     */
    private var _dfbAnnouncementRound: State<Int>
    private var _dfbPlayedRound: State<Int>
    private var _cupReplayNotice: State<String>
    private var _cupReplayLoaded: State<Boolean>
    private var _dfbOutcomeSoundPlayed: State<Boolean>
    private var _leagueFollowsCup: State<Boolean>
    private var _showScenePreview: State<Boolean>
    private var _showRecapDemo: State<Boolean>
    private var _showCatchUpRecap: State<Boolean>
    private var _showRecapArchive: State<Boolean>
    private var _autoWatchedSeriesGame: State<String>
    /**
     * Both default to 0, one below the seasonNumber default of 1. At start they therefore differ
     * from the current season number.
     */
    private var _relegationAnnouncedGame: State<Int>
    private var _catchUpCheckedSeason: State<Int>
    /**
     * Status text and error flag are separate cells; the flag starts false and the text starts
     * empty by default.
     */
    private var _cheatStatus: State<String>
    private var _cheatStatusIsError: State<Boolean>
    private var _cheatCupAdvance: State<Boolean>
    /**
     * Starts at 1, matching the _dfbAnnouncementRound default rather than the _dfbPlayedRound
     * default of 0.
     */
    private var _cheatDFBRound: State<Int>
    private var _cheatDidLoad: State<Boolean>
    /**
     * The only AppStorage cell; see the constructor for how its starting value is chosen.
     */
    private var _ownManagerID: AppStorage<String>
    /**
     * Starts at 1 by default, one above the _matchday default of 0.
     */
    private var _lobbyDay: State<Int>
    private var _lobbyRows: State<Array<LobbyRow>>
    /**
     * Ready and total counts both start at 0, so by default the ready count equals the total.
     */
    private var _lobbyReady: State<Int>
    private var _lobbyTotal: State<Int>
    /**
     * Triggered and simulating are two separate flags, both false by default, so either one can
     * change without the other.
     */
    private var _lobbySimTriggered: State<Boolean>
    private var _lobbySimulating: State<Boolean>
    private var _lobbyBlink: State<Boolean>
    private var _pateAbsent: State<Boolean>
    /**
     * Splash scoreboard state: goal counts and tick start at 0, phase at 0.0, and the home side is
     * marked as attacking (true) by default.
     */
    private var _splashHome: State<Int>
    private var _splashAway: State<Int>
    private var _splashTick: State<Int>
    private var _splashPhase: State<Double>
    private var _splashAttackHome: State<Boolean>
    private var _splashGoalFlash: State<Boolean>
    private var _sceneWaitBlink: State<Boolean>
    private var _halftimeResumed: State<Boolean>
    /**
     * A timestamp Long starting at 0L, held next to the _scenePollRunning flag.
     */
    private var _lastSceneTs: State<Long>
    private var _scenePollRunning: State<Boolean>
    private var _livePaused: State<Boolean>
    private var _liveMissing: State<Array<LivePlayerDTO>>
    /**
     * Like _scenePollRunning, a plain Boolean cell that starts false and has no forwarding
     * property.
     */
    private var _livePollRunning: State<Boolean>

    /**
     * Each computed property from here on only forwards to the wrappedValue of its State cell.
     * Reading it returns the current value, and assigning it stores the new value in that cell, so
     * the framework sees the change.
     */
    private var sponsorOffersDTO: Array<SponsorOfferDTO>?
        get() {
            return _sponsorOffersDTO.wrappedValue
        }
        set(newValue) {
            _sponsorOffersDTO.wrappedValue = newValue
        }
    private var pendingOwnClubName: String?
        get() {
            return _pendingOwnClubName.wrappedValue
        }
        set(newValue) {
            _pendingOwnClubName.wrappedValue = newValue
        }
    private var pendingManagerName: String?
        get() {
            return _pendingManagerName.wrappedValue
        }
        set(newValue) {
            _pendingManagerName.wrappedValue = newValue
        }
    private var financesDTO: FinancesDTO?
        get() {
            return _financesDTO.wrappedValue
        }
        set(newValue) {
            _financesDTO.wrappedValue = newValue
        }
    private var tributeRouteA: TributeRouteA?
        get() {
            return _tributeRouteA.wrappedValue
        }
        set(newValue) {
            _tributeRouteA.wrappedValue = newValue
        }
    private var classicRouteA: TributeRouteA?
        get() {
            return _classicRouteA.wrappedValue
        }
        set(newValue) {
            _classicRouteA.wrappedValue = newValue
        }
    private var ownCupLineupIDs: Array<String>?
        get() {
            return _ownCupLineupIDs.wrappedValue
        }
        set(newValue) {
            _ownCupLineupIDs.wrappedValue = newValue
        }
    /**
     * Forwards to _ownClubID; it stays null until something assigns it or the constructor is given
     * a value.
     */
    private var ownClubID: String?
        get() {
            return _ownClubID.wrappedValue
        }
        set(newValue) {
            _ownClubID.wrappedValue = newValue
        }
    /**
     * Nullable, so assigning null clears the sheet and assigning a LeagueSheet sets it.
     */
    private var sheet: LeagueSheet?
        get() {
            return _sheet.wrappedValue
        }
        set(newValue) {
            _sheet.wrappedValue = newValue
        }
    private var lineupWarn: LineupWarn?
        get() {
            return _lineupWarn.wrappedValue
        }
        set(newValue) {
            _lineupWarn.wrappedValue = newValue
        }
    /**
     * Nullable SeasonRecap, kept separate from the _showCatchUpRecap flag, which has no forwarding
     * property.
     */
    private var catchUpRecap: SeasonRecap?
        get() {
            return _catchUpRecap.wrappedValue
        }
        set(newValue) {
            _catchUpRecap.wrappedValue = newValue
        }
    private var tab: Int
        get() {
            return _tab.wrappedValue
        }
        set(newValue) {
            _tab.wrappedValue = newValue
        }
    private var status: String
        get() {
            return _status.wrappedValue
        }
        set(newValue) {
            _status.wrappedValue = newValue
        }
    /**
     * Plain Boolean forwarder that starts at the constructor's false default.
     */
    private var busy: Boolean
        get() {
            return _busy.wrappedValue
        }
        set(newValue) {
            _busy.wrappedValue = newValue
        }
    private var clubNames: Dictionary<String, String>
        get() {
            return _clubNames.wrappedValue
        }
        set(newValue) {
            _clubNames.wrappedValue = newValue
        }
    private var clubT1: Dictionary<String, Int>
        get() {
            return _clubT1.wrappedValue
        }
        set(newValue) {
            _clubT1.wrappedValue = newValue
        }
    private var clubT2: Dictionary<String, Int>
        get() {
            return _clubT2.wrappedValue
        }
        set(newValue) {
            _clubT2.wrappedValue = newValue
        }
    private var clubSponsor: Dictionary<String, String>
        get() {
            return _clubSponsor.wrappedValue
        }
        set(newValue) {
            _clubSponsor.wrappedValue = newValue
        }
    private var playedMatches: Array<PersistedMatchDTO>
        get() {
            return _playedMatches.wrappedValue
        }
        set(newValue) {
            _playedMatches.wrappedValue = newValue
        }
    private var managerByClubID: Dictionary<String, String>
        get() {
            return _managerByClubID.wrappedValue
        }
        set(newValue) {
            _managerByClubID.wrappedValue = newValue
        }
    /**
     * Forwards to _matchdayFinished; it starts false unless the caller says otherwise.
     */
    private var matchdayFinished: Boolean
        get() {
            return _matchdayFinished.wrappedValue
        }
        set(newValue) {
            _matchdayFinished.wrappedValue = newValue
        }
    /**
     * Assigning a MatchFlow case here replaces the current one in the _flow cell.
     */
    private var flow: MatchFlow
        get() {
            return _flow.wrappedValue
        }
        set(newValue) {
            _flow.wrappedValue = newValue
        }
    /**
     * Starts false unless the caller passes true.
     */
    private var didInitialLoad: Boolean
        get() {
            return _didInitialLoad.wrappedValue
        }
        set(newValue) {
            _didInitialLoad.wrappedValue = newValue
        }
    /**
     * Assigning through this forwarder replaces the -1 starting value with the stored day.
     */
    private var asyncNoticeDay: Int
        get() {
            return _asyncNoticeDay.wrappedValue
        }
        set(newValue) {
            _asyncNoticeDay.wrappedValue = newValue
        }
    private var flowOpacity: Double
        get() {
            return _flowOpacity.wrappedValue
        }
        set(newValue) {
            _flowOpacity.wrappedValue = newValue
        }
    private var forfeitNoticeDone: Boolean
        get() {
            return _forfeitNoticeDone.wrappedValue
        }
        set(newValue) {
            _forfeitNoticeDone.wrappedValue = newValue
        }
    /**
     * Forwards to _allHumanReplays, which is separate from _flowReplays, the other array of
     * ReplayData.
     */
    private var allHumanReplays: Array<ReplayData>
        get() {
            return _allHumanReplays.wrappedValue
        }
        set(newValue) {
            _allHumanReplays.wrappedValue = newValue
        }
    /**
     * Lobby forwarders: day, rows, ready and total counts, and the two simulation flags, each
     * backed by its own cell.
     */
    private var lobbyDay: Int
        get() {
            return _lobbyDay.wrappedValue
        }
        set(newValue) {
            _lobbyDay.wrappedValue = newValue
        }
    private var lobbyRows: Array<LobbyRow>
        get() {
            return _lobbyRows.wrappedValue
        }
        set(newValue) {
            _lobbyRows.wrappedValue = newValue
        }
    private var lobbyReady: Int
        get() {
            return _lobbyReady.wrappedValue
        }
        set(newValue) {
            _lobbyReady.wrappedValue = newValue
        }
    private var lobbyTotal: Int
        get() {
            return _lobbyTotal.wrappedValue
        }
        set(newValue) {
            _lobbyTotal.wrappedValue = newValue
        }
    private var lobbySimTriggered: Boolean
        get() {
            return _lobbySimTriggered.wrappedValue
        }
        set(newValue) {
            _lobbySimTriggered.wrappedValue = newValue
        }
    private var lobbySimulating: Boolean
        get() {
            return _lobbySimulating.wrappedValue
        }
        set(newValue) {
            _lobbySimulating.wrappedValue = newValue
        }
    /**
     * Splash forwarders cover goals, tick, phase and attacking side. _splashGoalFlash has no
     * forwarder and is used only through its wrapper.
     */
    private var splashHome: Int
        get() {
            return _splashHome.wrappedValue
        }
        set(newValue) {
            _splashHome.wrappedValue = newValue
        }
    private var splashAway: Int
        get() {
            return _splashAway.wrappedValue
        }
        set(newValue) {
            _splashAway.wrappedValue = newValue
        }
    private var splashTick: Int
        get() {
            return _splashTick.wrappedValue
        }
        set(newValue) {
            _splashTick.wrappedValue = newValue
        }
    private var splashPhase: Double
        get() {
            return _splashPhase.wrappedValue
        }
        set(newValue) {
            _splashPhase.wrappedValue = newValue
        }
    private var splashAttackHome: Boolean
        get() {
            return _splashAttackHome.wrappedValue
        }
        set(newValue) {
            _splashAttackHome.wrappedValue = newValue
        }
    /**
     * Starts false unless the caller passes true.
     */
    private var halftimeResumed: Boolean
        get() {
            return _halftimeResumed.wrappedValue
        }
        set(newValue) {
            _halftimeResumed.wrappedValue = newValue
        }
    private var livePaused: Boolean
        get() {
            return _livePaused.wrappedValue
        }
        set(newValue) {
            _livePaused.wrappedValue = newValue
        }
    /**
     * Assigning here replaces the whole array of LivePlayerDTO held in _liveMissing.
     */
    private var liveMissing: Array<LivePlayerDTO>
        get() {
            return _liveMissing.wrappedValue
        }
        set(newValue) {
            _liveMissing.wrappedValue = newValue
        }

    /**
     * Not a constructor parameter, so it starts null and changes only when code in this class
     * assigns it.
     */
    private var dismiss: DismissAction? = null
    /**
     * Defaults to an empty lambda, so calling it when no callback was given does nothing.
     */
    private var onExitToMain: () -> Unit
    /**
     * Fixed by the constructor, false by default; as a plain field it is not observed State.
     */
    private var prepareMode: Boolean
    /**
     * Not set by the constructor; it starts false and stays so until assigned.
     */
    private var isTablet: Boolean = false
    /**
     * Required by MutableStruct: the count starts at 0 and no update callback is attached until
     * one is assigned.
     */
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null

    /**
     * Every parameter except baseURL, token and league has a default, so a caller may pass just
     * those three. Each other argument becomes the starting value of the cell with the same name.
     */
    constructor(
        baseURL: String,
        token: String,
        league: OnlineLeagueDTO,
        onExitToMain: () -> Unit = { },
        prepareMode: Boolean = false,
        clubs: Array<SeasonClubDTO> = arrayOf(),
        allClubs: Array<SeasonClubDTO> = arrayOf(),
        ownPlayersDTO: Array<PlayerDTO> = arrayOf(),
        ownOffersDTO: Array<TransferOfferDTO> = arrayOf(),
        sponsorOffersDTO: Array<SponsorOfferDTO>? = null,
        totoTicketsDTO: Array<TotoTicketDTO> = arrayOf(),
        ownLineupIDs: Array<String> = arrayOf(),
        onlineLineupSet: Set<UUID> = setOf(),
        ownTacticLoaded: Int = 2,
        onlineTactic: Int = 2,
        pendingOwnClubName: String? = null,
        pendingManagerName: String? = null,
        ownTierVal: Int = 4,
        matchday: Int = 0,
        ownEventsDTO: Array<GameEventDTO> = arrayOf(),
        ownCapital: Int = 0,
        financesDTO: FinancesDTO? = null,
        ownSponsorsDTO: Array<SponsorContractDTO> = arrayOf(),
        marketPlayersDTO: Array<MarketPlayerDTO> = arrayOf(),
        tributeRouteA: TributeRouteA? = null,
        classicRouteA: TributeRouteA? = null,
        cupLineupSet: Set<UUID> = setOf(),
        ownCupLineupIDs: Array<String>? = null,
        showCupLineupA: Boolean = false,
        tierName: String = "",
        seasonNumber: Int = 1,
        seasonStatus: String = "",
        ownName: String = "",
        tab: Int = 0,
        status: String = "",
        busy: Boolean = false,
        ownClubID: String? = null,
        clubNames: Dictionary<String, String> = dictionaryOf(),
        clubT1: Dictionary<String, Int> = dictionaryOf(),
        clubT2: Dictionary<String, Int> = dictionaryOf(),
        clubSponsor: Dictionary<String, String> = dictionaryOf(),
        sheet: LeagueSheet? = null,
        lineupWarn: LineupWarn? = null,
        resultRows: Array<ResultRow> = arrayOf(),
        playedMatches: Array<PersistedMatchDTO> = arrayOf(),
        managerByClubID: Dictionary<String, String> = dictionaryOf(),
        humanClubIDs: Set<String> = setOf(),
        matchdayFinished: Boolean = false,
        flow: MatchFlow = MatchFlow.hub,
        didInitialLoad: Boolean = false,
        asyncNoticeDay: Int = -1,
        flowOpacity: Double = 0.0,
        flowReplays: Array<ReplayData> = arrayOf(),
        ownForfeitMessage: String? = null,
        ownForfeitHomeGoals: Int = 0,
        ownForfeitAwayGoals: Int = 0,
        forfeitNoticeDone: Boolean = false,
        allHumanReplays: Array<ReplayData> = arrayOf(),
        flowReplayIndex: Int = 0,
        flowShowScenes: Boolean = false,
        openerData: PreMatchData? = null,
        scheduleIndex: Int = 0,
        nextEntryKind: String = "league",
        nextMatchdayAtISO: String? = null,
        kickoffWarningSeason: SeasonDTO? = null,
        kickoffWarningShownForDay: Int = -1,
        showKickoffWarning: Boolean = false,
        kickoffWarningText: String = "",
        lobbyNowMs: Long = 0L,
        cupDTO: CupDTO? = null,
        uefaCupDTO: CupDTO? = null,
        cupIsUEFA: Boolean = false,
        showsUEFA: Boolean = false,
        sellOffersShownIndex: Int = -1,
        statsRotationFree: Boolean = false,
        afterSellOffersFlow: MatchFlow = MatchFlow.finance,
        playoffDTO: PlayoffDTO? = null,
        relegationDTO: RelegationDTO? = null,
        playoffIsRelegation: Boolean = false,
        dfbOpenerShownForDay: Int = -1,
        dfbAnnouncementShownForDay: Int = -1,
        dfbAnnouncementRound: Int = 1,
        dfbPlayedRound: Int = 0,
        cupReplayDay: CupReplayDayDTO? = null,
        cupReplay: CupReplayDTO? = null,
        cupReplayNotice: String = "",
        cupReplayLoaded: Boolean = false,
        dfbOutcomeSoundPlayed: Boolean = false,
        leagueFollowsCup: Boolean = false,
        showScenePreview: Boolean = false,
        showRecapDemo: Boolean = false,
        catchUpRecap: SeasonRecap? = null,
        showCatchUpRecap: Boolean = false,
        showRecapArchive: Boolean = false,
        seriesWatch: SeriesWatchA? = null,
        autoWatchedSeriesGame: String = "",
        relegationAnnouncedGame: Int = 0,
        catchUpCheckedSeason: Int = 0,
        cheatStatus: String = "",
        cheatStatusIsError: Boolean = false,
        cheatCupAdvance: Boolean = false,
        cheatDFBRound: Int = 1,
        cheatDidLoad: Boolean = false,
        ownManagerID: String = "",
        lobbyDay: Int = 1,
        lobbyRows: Array<LobbyRow> = arrayOf(),
        lobbyReady: Int = 0,
        lobbyTotal: Int = 0,
        lobbySimTriggered: Boolean = false,
        lobbySimulating: Boolean = false,
        lobbyBlink: Boolean = false,
        voice: AndroidVoiceChatService? = null,
        pateAbsent: Boolean = false,
        splashHome: Int = 0,
        splashAway: Int = 0,
        splashTick: Int = 0,
        splashPhase: Double = 0.0,
        splashAttackHome: Boolean = true,
        splashGoalFlash: Boolean = false,
        sceneWaitBlink: Boolean = false,
        halftimeResumed: Boolean = false,
        lastSceneTs: Long = 0L,
        scenePollRunning: Boolean = false,
        sceneStart: Date? = null,
        livePaused: Boolean = false,
        liveMissing: Array<LivePlayerDTO> = arrayOf(),
        livePollRunning: Boolean = false,
        // Disambiguates this constructor's signature from other overloads.
        @Suppress("UNUSED_PARAMETER") unusedp_0: Nothing? = null
    ) {
        // The plain fields are assigned first, then each argument is wrapped in a new State cell,
        // replacing any initializer from the declaration.
        this.baseURL = baseURL
        this.token = token
        this.league = league
        this.onExitToMain = onExitToMain
        this.prepareMode = prepareMode
        this._clubs = State(clubs)
        this._allClubs = State(allClubs)
        this._ownPlayersDTO = State(ownPlayersDTO)
        this._ownOffersDTO = State(ownOffersDTO)
        // Replaces the State(null) created by the declaration, so a non-null argument is what the
        // view starts with.
        this._sponsorOffersDTO = State(sponsorOffersDTO)
        this._totoTicketsDTO = State(totoTicketsDTO)
        this._ownLineupIDs = State(ownLineupIDs)
        this._onlineLineupSet = State(onlineLineupSet)
        this._ownTacticLoaded = State(ownTacticLoaded)
        this._onlineTactic = State(onlineTactic)
        this._pendingOwnClubName = State(pendingOwnClubName)
        this._pendingManagerName = State(pendingManagerName)
        this._ownTierVal = State(ownTierVal)
        this._matchday = State(matchday)
        this._ownEventsDTO = State(ownEventsDTO)
        this._ownCapital = State(ownCapital)
        this._financesDTO = State(financesDTO)
        this._ownSponsorsDTO = State(ownSponsorsDTO)
        this._marketPlayersDTO = State(marketPlayersDTO)
        this._tributeRouteA = State(tributeRouteA)
        this._classicRouteA = State(classicRouteA)
        this._cupLineupSet = State(cupLineupSet)
        this._ownCupLineupIDs = State(ownCupLineupIDs)
        this._showCupLineupA = State(showCupLineupA)
        this._tierName = State(tierName)
        this._seasonNumber = State(seasonNumber)
        this._seasonStatus = State(seasonStatus)
        this._ownName = State(ownName)
        this._tab = State(tab)
        this._status = State(status)
        this._busy = State(busy)
        this._ownClubID = State(ownClubID)
        this._clubNames = State(clubNames)
        this._clubT1 = State(clubT1)
        this._clubT2 = State(clubT2)
        this._clubSponsor = State(clubSponsor)
        this._sheet = State(sheet)
        this._lineupWarn = State(lineupWarn)
        this._resultRows = State(resultRows)
        this._playedMatches = State(playedMatches)
        this._managerByClubID = State(managerByClubID)
        this._humanClubIDs = State(humanClubIDs)
        this._matchdayFinished = State(matchdayFinished)
        // Starts the flow at the argument, which is MatchFlow.hub when none is given.
        this._flow = State(flow)
        this._didInitialLoad = State(didInitialLoad)
        this._asyncNoticeDay = State(asyncNoticeDay)
        this._flowOpacity = State(flowOpacity)
        this._flowReplays = State(flowReplays)
        this._ownForfeitMessage = State(ownForfeitMessage)
        this._ownForfeitHomeGoals = State(ownForfeitHomeGoals)
        this._ownForfeitAwayGoals = State(ownForfeitAwayGoals)
        this._forfeitNoticeDone = State(forfeitNoticeDone)
        this._allHumanReplays = State(allHumanReplays)
        this._flowReplayIndex = State(flowReplayIndex)
        this._flowShowScenes = State(flowShowScenes)
        this._openerData = State(openerData)
        this._scheduleIndex = State(scheduleIndex)
        this._nextEntryKind = State(nextEntryKind)
        this._nextMatchdayAtISO = State(nextMatchdayAtISO)
        this._kickoffWarningSeason = State(kickoffWarningSeason)
        this._kickoffWarningShownForDay = State(kickoffWarningShownForDay)
        this._showKickoffWarning = State(showKickoffWarning)
        this._kickoffWarningText = State(kickoffWarningText)
        this._lobbyNowMs = State(lobbyNowMs)
        this._cupDTO = State(cupDTO)
        this._uefaCupDTO = State(uefaCupDTO)
        this._cupIsUEFA = State(cupIsUEFA)
        this._showsUEFA = State(showsUEFA)
        this._sellOffersShownIndex = State(sellOffersShownIndex)
        this._statsRotationFree = State(statsRotationFree)
        this._afterSellOffersFlow = State(afterSellOffersFlow)
        this._playoffDTO = State(playoffDTO)
        this._relegationDTO = State(relegationDTO)
        this._playoffIsRelegation = State(playoffIsRelegation)
        this._dfbOpenerShownForDay = State(dfbOpenerShownForDay)
        this._dfbAnnouncementShownForDay = State(dfbAnnouncementShownForDay)
        this._dfbAnnouncementRound = State(dfbAnnouncementRound)
        this._dfbPlayedRound = State(dfbPlayedRound)
        this._cupReplayDay = State(cupReplayDay)
        this._cupReplay = State(cupReplay)
        this._cupReplayNotice = State(cupReplayNotice)
        this._cupReplayLoaded = State(cupReplayLoaded)
        this._dfbOutcomeSoundPlayed = State(dfbOutcomeSoundPlayed)
        this._leagueFollowsCup = State(leagueFollowsCup)
        this._showScenePreview = State(showScenePreview)
        this._showRecapDemo = State(showRecapDemo)
        this._catchUpRecap = State(catchUpRecap)
        this._showCatchUpRecap = State(showCatchUpRecap)
        this._showRecapArchive = State(showRecapArchive)
        this._seriesWatch = State(seriesWatch)
        this._autoWatchedSeriesGame = State(autoWatchedSeriesGame)
        this._relegationAnnouncedGame = State(relegationAnnouncedGame)
        this._catchUpCheckedSeason = State(catchUpCheckedSeason)
        this._cheatStatus = State(cheatStatus)
        this._cheatStatusIsError = State(cheatStatusIsError)
        this._cheatCupAdvance = State(cheatCupAdvance)
        this._cheatDFBRound = State(cheatDFBRound)
        this._cheatDidLoad = State(cheatDidLoad)
        // Backed by the stored key "ownManagerID". Following AppStorage semantics, the argument is
        // only the fallback used when nothing is stored under that key yet.
        this._ownManagerID = AppStorage(ownManagerID, "ownManagerID")
        this._lobbyDay = State(lobbyDay)
        this._lobbyRows = State(lobbyRows)
        this._lobbyReady = State(lobbyReady)
        this._lobbyTotal = State(lobbyTotal)
        this._lobbySimTriggered = State(lobbySimTriggered)
        this._lobbySimulating = State(lobbySimulating)
        this._lobbyBlink = State(lobbyBlink)
        // Stores the given service, null by default, as the starting value of the voice cell.
        this._voice = State(voice)
        this._pateAbsent = State(pateAbsent)
        this._splashHome = State(splashHome)
        this._splashAway = State(splashAway)
        this._splashTick = State(splashTick)
        this._splashPhase = State(splashPhase)
        this._splashAttackHome = State(splashAttackHome)
        this._splashGoalFlash = State(splashGoalFlash)
        this._sceneWaitBlink = State(sceneWaitBlink)
        this._halftimeResumed = State(halftimeResumed)
        this._lastSceneTs = State(lastSceneTs)
        this._scenePollRunning = State(scenePollRunning)
        this._sceneStart = State(sceneStart)
        this._livePaused = State(livePaused)
        this._liveMissing = State(liveMissing)
        // Last cell to be seeded; after this every State and AppStorage field holds its
        // constructor value.
        this._livePollRunning = State(livePollRunning)
    }
}
