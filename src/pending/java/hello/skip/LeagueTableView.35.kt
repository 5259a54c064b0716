/*
 * Holds the whole screen state of an online league view built on skip.ui, from the club table and
 * own squad through finances, sponsors, market, toto tickets, cup, playoff and relegation data, to
 * the match flow, its replays and the scene and voice state. Three connection values stay fixed.
 * Every other value lives in its own observable State box, except the manager ID, which sits in
 * AppStorage. A single private constructor receives one argument per stored value and wraps each
 * one, so a new instance starts with exactly what its caller passes. Nullable boxes also get a
 * null initializer where they are declared, which the constructor then replaces.
 */
package hello.skip

import kicker.game.core.SeasonRecap
import kicker.online.core.CupDTO
import kicker.online.core.CupReplay
import kicker.online.core.FinancesDTO
import kicker.online.core.GameEventDTO
import kicker.online.core.LivePlayerDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.OnlineCupReplayDay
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

import kotlin.jvm.functions.Function0
import skip.foundation.Date
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.State
import skip.ui.View

/**
 * Conforms to View for rendering and to MutableStruct. Every changing value sits behind a State or
 * AppStorage wrapper rather than a plain var. The one exception is the exit callback.
 */
internal class LeagueTableView: View, MutableStruct {
    /**
     * Argument-free callback supplied by the creator. It is held as a plain var outside State, so
     * replacing it does not count as a State change.
     */
    internal var onExitToMain: Function0<Unit>

    /**
     * The null given here is only a declaration default. The constructor assigns this box again
     * from its sponsorOffersDTO argument, and does the same for every nullable box that follows.
     */
    private var _sponsorOffersDTO: State<Array<SponsorOfferDTO>?> = State((null as Array<SponsorOfferDTO>?))

    private var _pendingOwnClubName: State<String?> = State((null as String?))

    private var _pendingManagerName: State<String?> = State((null as String?))

    private var _financesDTO: State<FinancesDTO?> = State((null as FinancesDTO?))

    /**
     * This box and _classicRouteA share the type TributeRouteA? but are separate boxes. Each is
     * filled from its own constructor argument, and nothing here ties them together.
     */
    private var _tributeRouteA: State<TributeRouteA?> = State((null as TributeRouteA?))

    private var _classicRouteA: State<TributeRouteA?> = State((null as TributeRouteA?))

    /**
     * Holds the cup lineup as String IDs. The cup lineup is also kept as a Set of UUID in
     * _cupLineupSet. The constructor fills the two from separate arguments and never derives one
     * from the other.
     */
    private var _ownCupLineupIDs: State<Array<String>?> = State((null as Array<String>?))

    private var _ownClubID: State<String?> = State((null as String?))

    private var _sheet: State<LeagueSheet?> = State((null as LeagueSheet?))

    private var _lineupWarn: State<LineupWarn?> = State((null as LineupWarn?))

    private var _ownForfeitMessage: State<String?> = State((null as String?))

    private var _openerData: State<PreMatchData?> = State((null as PreMatchData?))

    private var _nextMatchdayAtISO: State<String?> = State((null as String?))

    private var _kickoffWarningSeason: State<SeasonDTO?> = State((null as SeasonDTO?))

    /**
     * Two independent cup slots. _cupIsUEFA and _showsUEFA further down are separate Booleans, set
     * directly by the caller. This class does not compute them from which slot is filled.
     */
    private var _cupDTO: State<CupDTO?> = State((null as CupDTO?))

    private var _uefaCupDTO: State<CupDTO?> = State((null as CupDTO?))

    private var _playoffDTO: State<PlayoffDTO?> = State((null as PlayoffDTO?))

    private var _relegationDTO: State<RelegationDTO?> = State((null as RelegationDTO?))

    private var _cupReplayDay: State<OnlineCupReplayDay?> = State((null as OnlineCupReplayDay?))

    private var _cupReplay: State<CupReplay?> = State((null as CupReplay?))

    private var _catchUpRecap: State<SeasonRecap?> = State((null as SeasonRecap?))

    private var _seriesWatch: State<SeriesWatchA?> = State((null as SeriesWatchA?))

    private var _voice: State<AndroidVoiceChatService?> = State((null as AndroidVoiceChatService?))

    private var _sceneStart: State<Date?> = State((null as Date?))

    /**
     * baseURL, token and league are read-only vals. Each is assigned once in the constructor and
     * not wrapped in State, so they stay fixed for this instance.
     */
    private val baseURL: String
    private val token: String
    private val league: OnlineLeagueDTO
    /**
     * _clubs and _allClubs are two separate arrays of the same SeasonClubDTO type. The constructor
     * fills them from different arguments, so the first is not computed from the second.
     */
    private var _clubs: State<Array<SeasonClubDTO>>
    private var _allClubs: State<Array<SeasonClubDTO>>
    private var _ownPlayersDTO: State<Array<PlayerDTO>>
    private var _ownOffersDTO: State<Array<TransferOfferDTO>>
    private var _totoTicketsDTO: State<Array<TotoTicketDTO>>
    /**
     * The own lineup appears in two forms: ordered String IDs here, and _onlineLineupSet as a Set
     * of UUID. A Set drops repeats while the Array keeps them. For example, an ID listed twice
     * gives two Array entries but one Set entry, so their sizes can differ.
     */
    private var _ownLineupIDs: State<Array<String>>
    private var _onlineLineupSet: State<Set<UUID>>
    /**
     * Two distinct Int tactic values. Each comes from its own constructor argument.
     */
    private var _ownTacticLoaded: State<Int>
    private var _onlineTactic: State<Int>
    private var _ownTierVal: State<Int>
    private var _matchday: State<Int>
    private var _ownEventsDTO: State<Array<GameEventDTO>>
    private var _ownCapital: State<Int>
    private var _ownSponsorsDTO: State<Array<SponsorContractDTO>>
    private var _marketPlayersDTO: State<Array<MarketPlayerDTO>>
    private var _cupLineupSet: State<Set<UUID>>
    private var _showCupLineupA: State<Boolean>
    private var _tierName: State<String>
    private var _seasonNumber: State<Int>
    private var _seasonStatus: State<String>
    private var _ownName: State<String>
    private var _tab: State<Int>
    private var _status: State<String>
    private var _busy: State<Boolean>
    private var _clubNames: State<Dictionary<String, String>>
    private var _clubT1: State<Dictionary<String, Int>>
    private var _clubT2: State<Dictionary<String, Int>>
    private var _clubSponsor: State<Dictionary<String, String>>
    private var _resultRows: State<Array<ResultRow>>
    private var _playedMatches: State<Array<PersistedMatchDTO>>
    private var _managerByClubID: State<Dictionary<String, String>>
    /**
     * A Set of String. Adding the same club ID twice leaves one entry, and a membership test does
     * not depend on order.
     */
    private var _humanClubIDs: State<Set<String>>
    private var _matchdayFinished: State<Boolean>
    /**
     * _flow and _afterSellOffersFlow, declared further down, both hold a MatchFlow. They are set
     * from separate arguments and can start with different values.
     */
    private var _flow: State<MatchFlow>
    private var _didInitialLoad: State<Boolean>
    private var _asyncNoticeDay: State<Int>
    private var _flowOpacity: State<Double>
    /**
     * _flowReplays and _allHumanReplays are separate ReplayData arrays. _flowReplayIndex is a
     * plain Int beside them. Nothing in this class keeps the index inside either array's count.
     * For example, an index of 3 against three replays points past the last element at 2, so any
     * reader must check the range.
     */
    private var _flowReplays: State<Array<ReplayData>>
    private var _ownForfeitHomeGoals: State<Int>
    private var _ownForfeitAwayGoals: State<Int>
    private var _forfeitNoticeDone: State<Boolean>
    private var _allHumanReplays: State<Array<ReplayData>>
    private var _flowReplayIndex: State<Int>
    private var _flowShowScenes: State<Boolean>
    /**
     * A free Int, like _sellOffersShownIndex below. The constructor stores whatever it is given,
     * with no bound against any array.
     */
    private var _scheduleIndex: State<Int>
    private var _nextEntryKind: State<String>
    private var _kickoffWarningShownForDay: State<Int>
    private var _showKickoffWarning: State<Boolean>
    private var _kickoffWarningText: State<String>
    /**
     * Stored as a Long. Of the constructor's arguments, only this one and lastSceneTs are Long;
     * the other counters are Int.
     */
    private var _lobbyNowMs: State<Long>
    private var _cupIsUEFA: State<Boolean>
    private var _showsUEFA: State<Boolean>
    private var _sellOffersShownIndex: State<Int>
    private var _statsRotationFree: State<Boolean>
    private var _afterSellOffersFlow: State<MatchFlow>
    private var _playoffIsRelegation: State<Boolean>
    private var _dfbOpenerShownForDay: State<Int>
    private var _dfbAnnouncementShownForDay: State<Int>
    private var _dfbAnnouncementRound: State<Int>
    private var _dfbPlayedRound: State<Int>
    private var _cupReplayNotice: State<String>
    private var _showScenePreview: State<Boolean>

    /**
     * Takes one parameter per stored value. Kotlin requires every non-null field declared above
     * without an initializer to be assigned here. The last parameter, privatep, has type Nothing?,
     * whose only possible value is null. It carries no data and only gives this private
     * constructor a signature of its own. To add a field, add a matching parameter and an
     * assignment below.
     */
    private constructor(baseURL: String, token: String, league: OnlineLeagueDTO, onExitToMain: Function0<Unit>,
            prepareMode: Boolean, clubs: Array<SeasonClubDTO>, allClubs: Array<SeasonClubDTO>,
            ownPlayersDTO: Array<PlayerDTO>, ownOffersDTO: Array<TransferOfferDTO>,
            sponsorOffersDTO: Array<SponsorOfferDTO>?, totoTicketsDTO: Array<TotoTicketDTO>, ownLineupIDs: Array<String>,
            onlineLineupSet: Set<UUID>, ownTacticLoaded: Int, onlineTactic: Int, pendingOwnClubName: String?,
            pendingManagerName: String?, ownTierVal: Int, matchday: Int, ownEventsDTO: Array<GameEventDTO>, ownCapital: Int,
            financesDTO: FinancesDTO?, ownSponsorsDTO: Array<SponsorContractDTO>, marketPlayersDTO: Array<MarketPlayerDTO>,
            tributeRouteA: TributeRouteA?, classicRouteA: TributeRouteA?, cupLineupSet: Set<UUID>,
            ownCupLineupIDs: Array<String>?, showCupLineupA: Boolean, tierName: String, seasonNumber: Int,
            seasonStatus: String, ownName: String, tab: Int, status: String, busy: Boolean, ownClubID: String?,
            clubNames: Dictionary<String, String>, clubT1: Dictionary<String, Int>,
            clubT2: Dictionary<String, Int>, clubSponsor: Dictionary<String, String>, sheet: LeagueSheet?,
            lineupWarn: LineupWarn?, resultRows: Array<ResultRow>, playedMatches: Array<PersistedMatchDTO>,
            managerByClubID: Dictionary<String, String>, humanClubIDs: Set<String>, matchdayFinished: Boolean,
            flow: MatchFlow, didInitialLoad: Boolean, asyncNoticeDay: Int, flowOpacity: Double,
            flowReplays: Array<ReplayData>, ownForfeitMessage: String?, ownForfeitHomeGoals: Int, ownForfeitAwayGoals: Int,
            forfeitNoticeDone: Boolean, allHumanReplays: Array<ReplayData>, flowReplayIndex: Int, flowShowScenes: Boolean,
            openerData: PreMatchData?, scheduleIndex: Int, nextEntryKind: String, nextMatchdayAtISO: String?,
            kickoffWarningSeason: SeasonDTO?, kickoffWarningShownForDay: Int, showKickoffWarning: Boolean,
            kickoffWarningText: String, lobbyNowMs: Long, cupDTO: CupDTO?, uefaCupDTO: CupDTO?, cupIsUEFA: Boolean,
            showsUEFA: Boolean, sellOffersShownIndex: Int, statsRotationFree: Boolean, afterSellOffersFlow: MatchFlow,
            playoffDTO: PlayoffDTO?, relegationDTO: RelegationDTO?, playoffIsRelegation: Boolean, dfbOpenerShownForDay: Int,
            dfbAnnouncementShownForDay: Int, dfbAnnouncementRound: Int, dfbPlayedRound: Int,
            cupReplayDay: OnlineCupReplayDay?, cupReplay: CupReplay?, cupReplayNotice: String,
            cupReplayLoaded: Boolean, dfbOutcomeSoundPlayed: Boolean, leagueFollowsCup: Boolean, showScenePreview: Boolean,
            showRecapDemo: Boolean, catchUpRecap: SeasonRecap?, showCatchUpRecap: Boolean, showRecapArchive: Boolean,
            seriesWatch: SeriesWatchA?, autoWatchedSeriesGame: String, relegationAnnouncedGame: Int,
            catchUpCheckedSeason: Int, cheatStatus: String, cheatStatusIsError: Boolean, cheatCupAdvance: Boolean,
            cheatDFBRound: Int, cheatDidLoad: Boolean, ownManagerID: String, lobbyDay: Int, lobbyRows: Array<LobbyRow>,
            lobbyReady: Int, lobbyTotal: Int, lobbySimTriggered: Boolean, lobbySimulating: Boolean, lobbyBlink: Boolean,
            voice: AndroidVoiceChatService?, pateAbsent: Boolean, splashHome: Int, splashAway: Int, splashTick: Int,
            splashPhase: Double, splashAttackHome: Boolean, splashGoalFlash: Boolean, sceneWaitBlink: Boolean,
            halftimeResumed: Boolean, lastSceneTs: Long, scenePollRunning: Boolean, sceneStart: Date?, livePaused: Boolean,
            liveMissing: Array<LivePlayerDTO>, livePollRunning: Boolean, privatep: Nothing?) {
        // Each assignment reads only its own parameter and no other field. The order of these
        // lines therefore has no effect on the result.
        this.baseURL = baseURL
        this.token = token
        // league goes through sref() but lands in a plain val. Unlike the State-wrapped values
        // below, it cannot be reassigned later.
        this.league = league.sref()
        this.onExitToMain = onExitToMain
        this.prepareMode = prepareMode
        // Array, Set, Dictionary and DTO arguments pass through sref() before being boxed. Int,
        // Boolean, String, Long and Double arguments go into State directly.
        _clubs = State(clubs.sref())
        _allClubs = State(allClubs.sref())
        _ownPlayersDTO = State(ownPlayersDTO.sref())
        _ownOffersDTO = State(ownOffersDTO.sref())
        // sref() is called on this nullable argument without a safe call. Kotlin therefore
        // resolves it to a function that accepts a nullable receiver.
        _sponsorOffersDTO = State(sponsorOffersDTO.sref())
        _totoTicketsDTO = State(totoTicketsDTO.sref())
        _ownLineupIDs = State(ownLineupIDs.sref())
        _onlineLineupSet = State(onlineLineupSet.sref())
        _ownTacticLoaded = State(ownTacticLoaded)
        _onlineTactic = State(onlineTactic)
        _pendingOwnClubName = State(pendingOwnClubName)
        _pendingManagerName = State(pendingManagerName)
        _ownTierVal = State(ownTierVal)
        _matchday = State(matchday)
        _ownEventsDTO = State(ownEventsDTO.sref())
        _ownCapital = State(ownCapital)
        _financesDTO = State(financesDTO.sref())
        _ownSponsorsDTO = State(ownSponsorsDTO.sref())
        _marketPlayersDTO = State(marketPlayersDTO.sref())
        _tributeRouteA = State(tributeRouteA)
        _classicRouteA = State(classicRouteA)
        _cupLineupSet = State(cupLineupSet.sref())
        // The nullable cup lineup IDs go through sref() just like the non-null _cupLineupSet
        // above. The two are still independent values.
        _ownCupLineupIDs = State(ownCupLineupIDs.sref())
        _showCupLineupA = State(showCupLineupA)
        _tierName = State(tierName)
        _seasonNumber = State(seasonNumber)
        _seasonStatus = State(seasonStatus)
        _ownName = State(ownName)
        _tab = State(tab)
        _status = State(status)
        _busy = State(busy)
        _ownClubID = State(ownClubID)
        _clubNames = State(clubNames.sref())
        _clubT1 = State(clubT1.sref())
        _clubT2 = State(clubT2.sref())
        _clubSponsor = State(clubSponsor.sref())
        _sheet = State(sheet)
        _lineupWarn = State(lineupWarn)
        _resultRows = State(resultRows.sref())
        _playedMatches = State(playedMatches.sref())
        _managerByClubID = State(managerByClubID.sref())
        _humanClubIDs = State(humanClubIDs.sref())
        _matchdayFinished = State(matchdayFinished)
        // The flow starts from the caller's value. No default MatchFlow is chosen here.
        _flow = State(flow)
        _didInitialLoad = State(didInitialLoad)
        _asyncNoticeDay = State(asyncNoticeDay)
        _flowOpacity = State(flowOpacity)
        _flowReplays = State(flowReplays.sref())
        _ownForfeitMessage = State(ownForfeitMessage)
        _ownForfeitHomeGoals = State(ownForfeitHomeGoals)
        _ownForfeitAwayGoals = State(ownForfeitAwayGoals)
        _forfeitNoticeDone = State(forfeitNoticeDone)
        _allHumanReplays = State(allHumanReplays.sref())
        _flowReplayIndex = State(flowReplayIndex)
        _flowShowScenes = State(flowShowScenes)
        _openerData = State(openerData.sref())
        _scheduleIndex = State(scheduleIndex)
        _nextEntryKind = State(nextEntryKind)
        _nextMatchdayAtISO = State(nextMatchdayAtISO)
        _kickoffWarningSeason = State(kickoffWarningSeason.sref())
        _kickoffWarningShownForDay = State(kickoffWarningShownForDay)
        _showKickoffWarning = State(showKickoffWarning)
        _kickoffWarningText = State(kickoffWarningText)
        _lobbyNowMs = State(lobbyNowMs)
        _cupDTO = State(cupDTO.sref())
        _uefaCupDTO = State(uefaCupDTO.sref())
        _cupIsUEFA = State(cupIsUEFA)
        _showsUEFA = State(showsUEFA)
        _sellOffersShownIndex = State(sellOffersShownIndex)
        _statsRotationFree = State(statsRotationFree)
        _afterSellOffersFlow = State(afterSellOffersFlow)
        _playoffDTO = State(playoffDTO.sref())
        _relegationDTO = State(relegationDTO)
        _playoffIsRelegation = State(playoffIsRelegation)
        _dfbOpenerShownForDay = State(dfbOpenerShownForDay)
        _dfbAnnouncementShownForDay = State(dfbAnnouncementShownForDay)
        _dfbAnnouncementRound = State(dfbAnnouncementRound)
        _dfbPlayedRound = State(dfbPlayedRound)
        _cupReplayDay = State(cupReplayDay)
        _cupReplay = State(cupReplay)
        _cupReplayNotice = State(cupReplayNotice)
        _cupReplayLoaded = State(cupReplayLoaded)
        _dfbOutcomeSoundPlayed = State(dfbOutcomeSoundPlayed)
        _leagueFollowsCup = State(leagueFollowsCup)
        _showScenePreview = State(showScenePreview)
        _showRecapDemo = State(showRecapDemo)
        _catchUpRecap = State(catchUpRecap.sref())
        _showCatchUpRecap = State(showCatchUpRecap)
        _showRecapArchive = State(showRecapArchive)
        _seriesWatch = State(seriesWatch)
        _autoWatchedSeriesGame = State(autoWatchedSeriesGame)
        _relegationAnnouncedGame = State(relegationAnnouncedGame)
        _catchUpCheckedSeason = State(catchUpCheckedSeason)
        _cheatStatus = State(cheatStatus)
        _cheatStatusIsError = State(cheatStatusIsError)
        _cheatCupAdvance = State(cheatCupAdvance)
        _cheatDFBRound = State(cheatDFBRound)
        _cheatDidLoad = State(cheatDidLoad)
        // Unlike every other field, the manager ID is wrapped in AppStorage under the key
        // "managerID" rather than in State. It is read from and written to persistent app storage.
        // The ownManagerID argument serves as the default used when nothing is stored under that
        // key.
        _ownManagerID = AppStorage(ownManagerID, "managerID")
        _lobbyDay = State(lobbyDay)
        _lobbyRows = State(lobbyRows.sref())
        _lobbyReady = State(lobbyReady)
        _lobbyTotal = State(lobbyTotal)
        _lobbySimTriggered = State(lobbySimTriggered)
        _lobbySimulating = State(lobbySimulating)
        _lobbyBlink = State(lobbyBlink)
        _voice = State(voice)
        _pateAbsent = State(pateAbsent)
        _splashHome = State(splashHome)
        _splashAway = State(splashAway)
        _splashTick = State(splashTick)
        _splashPhase = State(splashPhase)
        _splashAttackHome = State(splashAttackHome)
        _splashGoalFlash = State(splashGoalFlash)
        _sceneWaitBlink = State(sceneWaitBlink)
        _halftimeResumed = State(halftimeResumed)
        _lastSceneTs = State(lastSceneTs)
        _scenePollRunning = State(scenePollRunning)
        // The Date start value passes through sref() like the collection arguments. A null
        // argument leaves the box empty.
        _sceneStart = State(sceneStart.sref())
        _livePaused = State(livePaused)
        _liveMissing = State(liveMissing.sref())
        // Last assignment. Once this line runs, every box named in the constructor holds the value
        // passed in.
        _livePollRunning = State(livePollRunning)
    }
}
