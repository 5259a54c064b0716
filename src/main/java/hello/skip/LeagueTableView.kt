/*
 * Prepares and submits the lineup for the next matchday, then switches the view to the lobby or to
 * the season-over wait. Season, current lineup and own players are fetched first. From them the
 * target matchday is derived. The code then either stops with a lineup warning or submits and
 * changes flow.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import kicker.classic.phone.ui.ClassicManagerPointsView
import kicker.classic.phone.ui.ClassicSpielebilanzView
import kicker.classic.phone.ui.ClassicStadiumView
import kicker.classic.phone.ui.ClassicStatsView
import kicker.classic.phone.ui.LineupSelectionView
import kicker.classic.phone.ui.ClassicTransferView
import kicker.classic.phone.ui.ClassicMiscView
import kicker.tribute.ui.MiscMenuItem
import kicker.tribute.ui.TributeContractsView
import kicker.tribute.ui.TributeFinanceView
import kicker.tribute.ui.TributeLineupView
import kicker.tribute.ui.TributeManagerInfoView
import kicker.tribute.ui.TributePositionsView
import kicker.tribute.ui.TributeSponsorView
import kicker.tribute.ui.TributeTrainingView
import kicker.game.core.CountryNames
import kicker.game.core.CupOutcome
import kicker.game.core.CupPresentationConstants
import kicker.game.core.CupPresentation
import kicker.game.core.CupRoundEntry
import kicker.game.core.Edition
import kicker.game.core.GameState
import kicker.game.core.ReplayIdentity
import kicker.game.core.MatchdayTeaser
import kicker.game.core.Player
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.game.core.SeasonRecap
import kicker.game.core.SeasonSchedule
import kicker.game.core.SeasonScheduleData
import kicker.game.core.UefaRoundEntry
import kicker.match.replay.ui.MatchReplayView
import kicker.match.replay.ui.PenaltyShootoutReplayView
import kicker.match.replay.ui.ReplayGoal
import kicker.match.replay.ui.ReplayPenaltyShot
import kicker.online.core.CupClubDTO
import kicker.online.core.CupDTO
import kicker.online.core.CupFixtureDTO
import kicker.online.core.CupReplay
import kicker.online.core.FinancesDTO
import kicker.online.core.GameEventDTO
import kicker.online.core.GoalDTO
import kicker.online.core.LivePlayerDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.OnlineCupReplayAdapter
import kicker.online.core.OnlineCupReplayDay
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.RelegationParticipation
import kicker.online.core.OnlineSeriesReplay
import kicker.online.core.OnlineRelegationMirror
import kicker.online.core.CupEveningLineup
import kicker.online.core.OnlineMirrorBuilder
import kicker.online.core.OnlineSeasonRecap
import kicker.online.core.PersistedMatchDTO
import kicker.online.core.PlayerDTO
import kicker.online.core.PlayoffDTO
import kicker.online.core.PostSeasonCatchUp
import kicker.online.core.RelegationDTO
import kicker.online.core.RelegationParticipationHolder
import kicker.online.core.SceneStateDTO
import kicker.online.core.OnlineMirrorInput
import kicker.online.core.SeasonClubDTO
import kicker.online.core.SeasonDTO
import kicker.online.core.SeasonRecapBundleDTO
import kicker.online.core.SeriesGameDTO
import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO
import kicker.online.core.StadiumStatusDTO
import kicker.online.core.TotoTicketDTO
import kicker.online.core.TransferOfferDTO
import kicker.tribute.ui.ForfeitQuestionView
import kicker.tribute.ui.HubDestination
import kicker.tribute.ui.TributeLeagueInfoView
import kicker.tribute.ui.LobbyEntry
import kicker.tribute.ui.OnlineLobbyView
import kicker.tribute.ui.ReplayGoalResult
import kicker.tribute.ui.ReplayResult
import kicker.tribute.ui.RetroCupPrizeCeremony
import kicker.tribute.ui.TabletNoticeView
import kicker.tribute.ui.TabletPreMatchView
import kicker.tribute.ui.TabletTeamInfo
import kicker.tribute.ui.ThreeDotsShape
import kicker.tribute.ui.TributeMatchResultView
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.delay
import skip.foundation.Bundle
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.foundation.TimeZone
import skip.foundation.URL
import skip.foundation.URLError
import skip.foundation.UUID
import skip.foundation.UserDefaults
import skip.lib.*
import skip.lib.Array
import skip.lib.Async
import skip.lib.Dictionary
import skip.lib.Double
import skip.lib.Hasher
import skip.lib.Int
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.NullReturnException
import skip.lib.Set
import skip.lib.String
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.dictionaryOf
import skip.lib.filter
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.joined
import skip.lib.lowercased
import skip.lib.optionalflatMap
import skip.lib.optionalmap
import skip.lib.print
import skip.lib.setOf
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Animation
import skip.ui.AnyView
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ComposeView
import skip.ui.ContentMode
import skip.ui.DismissAction
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.EmptyView
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.GeometryProxy
import skip.ui.GeometryReader
import skip.ui.Group
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack
import skip.ui.linvokeComposable
import skip.ui.monospaced
import kicker.game.core.round

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "DEPRECATION", "DEPRECATION_ERROR")
internal class LeagueTableView: View, MutableStruct {
    internal suspend fun goReady() {
        try {
            // Best-effort: schlägt der Season-Call fehl, geht es ohne Season weiter.
            val season = try { api.season(league.id) } catch (e: Throwable) { null }
            if (season != null) {
                matchday = season.currentMatchday
                kickoffWarningSeason = season
            }
            // Target matchday is the stored season's readyMatchDay, else matchday + 1 (matchday 7
            // gives 8); a failed season call leaves any earlier kickoffWarningSeason in use.
            val nextMD = kickoffWarningSeason.optionalmap { RelegationParticipation.readyMatchDay(it) } ?: (matchday + 1)
            val current = api.currentLineup(league.id)
            // Best-effort: ohne eigene Spieler geht es mit leerer Liste weiter.
            val players: Array<PlayerDTO> = (try { api.ownPlayers(league.id) } catch (e: Throwable) { null } ?: arrayOf<PlayerDTO>()).sref()
            val isSameMatchday = current?.matchDay == nextMD
            var preselected: Array<String> = (if (isSameMatchday) current?.lineupPlayerIDs ?: arrayOf<String>() else arrayOf<String>()).sref()
            val preTactic = current?.tactic ?: 2

            // Gibt es Bedenken zur Aufstellung, wird nicht abgeschickt, sondern gewarnt.
            val warning = lineupWarningMessage(preselected.sref(), players)
            if (warning != null) {
                lineupWarn = LineupWarn(warning, preselected.sref(), nextMD, preTactic, false)
                // Cleared here because the return skips the final reset.
                busy = false
                return
            }

            // Only an empty preselection is auto-picked, possibly from an empty player array.
            if (preselected.isEmpty) { preselected = autoPickLineup(players).sref() }
            val tac = current?.tactic ?: 2
            api.submitLineup(league.id, nextMD, tac, preselected, substitution2 = true)

            // Any value other than "relegation", including null, leads to the lobby.
            if (nextEntryKind == "relegation") {
                // Abstieg: auf das Saisonende warten.
                flow = MatchFlow.seasonOverWait
            } else {
                // Lobby für den nächsten Spieltag zurücksetzen.
                lobbyDay = nextMD
                lobbySimTriggered = false
                lobbySimulating = false
                lobbyReady = 0
                lobbyTotal = 0
                lobbyRows = arrayOf<LobbyRow>()
                matchdayFinished = false
                flow = MatchFlow.lobby
            }
        } catch (error: Throwable) {
            // Only failures of currentLineup and submitLineup reach here; the season and player
            // calls fail silently.
            status = "Fehler: ${error.aserror()}"
        }
        busy = false
    }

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
    /**
     * Almost every field that changes at runtime is wrapped in State or AppStorage. The exceptions are
     * dismiss, isTablet, onExitToMain, prepareMode and the two MutableStruct members, which are plain
     * fields rather than observed state.
     */

    /**
     * Declared here with State(null), then replaced in the constructor by State(sponsorOffersDTO).
     * Kotlin runs property initializers before the constructor body, so the argument is the
     * starting value, not this null. The same holds for every cell declared with an initializer
     * down to _sceneStart.
     */
    internal var _sponsorOffersDTO: State<Array<SponsorOfferDTO>?> = State(null)

    /**
     * Starts at null, like _pendingManagerName and _ownClubID, which share the type
     * State<String?>; readers must handle the absent case, and the three are told apart only by
     * name.
     */
    internal var _pendingOwnClubName: State<String?> = State(null)
    internal var _pendingManagerName: State<String?> = State(null)

    /**
     * Optional finances object; until something assigns it, the wrapper holds null rather than a
     * default FinancesDTO.
     */
    internal var _financesDTO: State<FinancesDTO?> = State(null)
    /**
     * Same type as _classicRouteA but a separate cell, so setting one route never changes the
     * other; both start null unless the caller passes a value.
     */
    internal var _tributeRouteA: State<TributeRouteA?> = State(null)
    internal var _classicRouteA: State<TributeRouteA?> = State(null)
    /**
     * Nullable, unlike _ownLineupIDs, which defaults to an empty array, so here "no cup lineup"
     * (null) can be told apart from an empty one.
     */
    internal var _ownCupLineupIDs: State<Array<String>?> = State(null)
    // own club's server id
    internal var _ownClubID: State<String?> = State(null)
    // Sheet opened by tapping a club name.
    internal var _sheet: State<LeagueSheet?> = State(null)
    internal var _lineupWarn: State<LineupWarn?> = State(null)
    internal var _ownForfeitMessage: State<String?> = State(null)
    internal var _openerData: State<PreMatchData?> = State(null)
    /**
     * Kept as the raw String it arrives as, not converted to a Date; it starts null unless the
     * constructor is given one.
     */
    internal var _nextMatchdayAtISO: State<String?> = State(null)
    internal var _kickoffWarningSeason: State<SeasonDTO?> = State(null)
    internal var _cupDTO: State<CupDTO?> = State(null)

    /**
     * Starts as State(null), so uefaCupDTO reads null until something assigns a cup. Every box
     * written this way behaves alike, unlike the uninitialized boxes that a constructor must fill.
     */
    internal var _uefaCupDTO: State<CupDTO?> = State(null)
    internal var _playoffDTO: State<PlayoffDTO?> = State(null)
    internal var _relegationDTO: State<RelegationDTO?> = State(null)
    /**
     * Two separate nullable cells, one per replay DTO type; each is seeded from its own
     * constructor parameter and both start null by default.
     */
    internal var _cupReplayDay: State<OnlineCupReplayDay?> = State(null)
    internal var _cupReplay: State<CupReplay?> = State(null)
    internal var _catchUpRecap: State<SeasonRecap?> = State(null)
    /**
     * Starts at null, so code reading it must allow for no SeriesWatchA being present.
     */
    internal var _seriesWatch: State<SeriesWatchA?> = State(null)
    /**
     * Holding the service in a State cell means that swapping it for another instance, or for
     * null, is observed like any other state change; it starts null.
     */
    internal var _voice: State<AndroidVoiceChatService?> = State(null)
    /**
     * One of the cells with no forwarding property, so it is read and written only through
     * _sceneStart.wrappedValue.
     */
    internal var _sceneStart: State<Date?> = State(null)
    /**
     * baseURL, token and league are vals assigned once in the constructor. Unlike everything
     * around them they are not wrapped in State and cannot be replaced while this instance lives.
     */
    internal val baseURL: String

    /**
     * Sent with baseURL and league.id to the finance, events and newspaper views.
     */
    internal val token: String

    /**
     * Its id keys the recap-seen lookup and the relegation load, and its edition decides whether
     * the recap mark is sent again.
     */
    internal val league: OnlineLeagueDTO

    /**
     * Two independent arrays of the same element type, both empty by default; the constructor
     * seeds them from separate parameters, so one may hold entries the other lacks.
     */
    internal var _clubs: State<Array<SeasonClubDTO>>

    /**
     * First field without an initializer; from here on, every field must receive its wrapper
     * during construction.
     */
    internal var _allClubs: State<Array<SeasonClubDTO>>

    /**
     * These states have no initializer here, so Kotlin requires each to be assigned in an
     * initializer before the instance is used.
     */
    internal var _ownPlayersDTO: State<Array<PlayerDTO>>
    internal var _ownOffersDTO: State<Array<TransferOfferDTO>>
    internal var _totoTicketsDTO: State<Array<TotoTicketDTO>>
    /**
     * The own lineup appears in two forms: ordered String IDs here, and _onlineLineupSet as a Set
     * of UUID. A Set drops repeats while the Array keeps them. For example, an ID listed twice
     * gives two Array entries but one Set entry, so their sizes can differ.
     */
    internal var _ownLineupIDs: State<Array<String>>
    /**
     * A Set of UUID kept alongside _ownLineupIDs, which is an Array of String. The two come from
     * separate constructor parameters and are separate cells.
     */
    internal var _onlineLineupSet: State<Set<UUID>>
    /**
     * Both tactic cells default to 2, so with no arguments the loaded tactic and the online tactic
     * start out equal.
     */
    internal var _ownTacticLoaded: State<Int>
    internal var _onlineTactic: State<Int>

    /**
     * Defaults to 4 when the caller passes no tier.
     */
    internal var _ownTierVal: State<Int>
    /**
     * Starts at 0 by default, while _lobbyDay starts at 1, so the two counters begin one apart
     * unless the caller sets them.
     */
    internal var _matchday: State<Int>
    internal var _ownEventsDTO: State<Array<GameEventDTO>>
    /**
     * Plain Int, so any amount it carries is limited to the 32-bit signed range.
     */
    internal var _ownCapital: State<Int>
    internal var _ownSponsorsDTO: State<Array<SponsorContractDTO>>
    internal var _marketPlayersDTO: State<Array<MarketPlayerDTO>>

    /**
     * Cup counterpart of _onlineLineupSet. It is a separate Set of UUID, empty by default,
     * alongside the nullable _ownCupLineupIDs.
     */
    internal var _cupLineupSet: State<Set<UUID>>
    /**
     * Boolean flag paired with _evaluateShowCupLineupAWrap/_evaluateShowCupLineupAUnwrap; it is a separate wrapper from the
     * optional _ownCupLineupIDs and the set _cupLineupSet.
     */
    internal var _showCupLineupA: State<Boolean>
    internal var _tierName: State<String>
    internal var _seasonNumber: State<Int>
    internal var _seasonStatus: State<String>
    internal var _ownName: State<String>

    /**
     * An Int index that starts at 0.
     */
    internal var _tab: State<Int>
    internal var _status: State<String>
    internal var _busy: State<Boolean>
    /**
     * Four String-keyed maps held in separate cells and seeded independently, so a key present in
     * one map need not appear in the others; all four start empty.
     */
    internal var _clubNames: State<Dictionary<String, String>>
    /**
     * These have no value until the constructor assigns them, so nothing may read them earlier.
     */
    internal var _clubT1: State<Dictionary<String, Int>>
    internal var _clubT2: State<Dictionary<String, Int>>
    internal var _clubSponsor: State<Dictionary<String, String>>
    internal var _resultRows: State<Array<ResultRow>>
    internal var _playedMatches: State<Array<PersistedMatchDTO>>
    // The next matchday's pairings (allResults' upcoming), the mirror's schedule (fin).
    internal var _upcomingMatches: State<Array<PersistedMatchDTO>> = State(arrayOf())
    // The server's stadium (GET /stadium), the mirror's stadium, prices and works.
    internal var _stadiumDTO: State<StadiumStatusDTO?> = State(null)
    internal var _managerByClubID: State<Dictionary<String, String>>
    /**
     * Has no initializer, so Kotlin requires a constructor or init block of this class to assign
     * it before the property is first read. The same holds for every backing box below that is not
     * written as State(null).
     */
    internal var _humanClubIDs: State<Set<String>>
    /**
     * Starts false by default and has a forwarding property, so code in this class can flip it by
     * plain assignment.
     */
    internal var _matchdayFinished: State<Boolean>

    /**
     * Starts at MatchFlow.hub by default, while _afterSellOffersFlow starts at MatchFlow.finance;
     * each is its own cell.
     */
    internal var _flow: State<MatchFlow>
    internal var _didInitialLoad: State<Boolean>
    /**
     * Defaults to -1, below the matchday default of 0, so at start it never equals the current
     * matchday.
     */
    internal var _asyncNoticeDay: State<Int>
    /**
     * Starts fully transparent (0.0) unless a caller passes another opacity.
     */
    internal var _flowOpacity: State<Double>
    /**
     * _flowReplays and _allHumanReplays are separate ReplayData arrays. _flowReplayIndex is a
     * plain Int beside them. Nothing in this class keeps the index inside either array's count.
     * For example, an index of 3 against three replays points past the last element at 2, so any
     * reader must check the range.
     */
    internal var _flowReplays: State<Array<ReplayData>>
    /**
     * Home and away goal counts for the forfeit message, both 0 by default and separate from the
     * nullable _ownForfeitMessage text.
     */
    internal var _ownForfeitHomeGoals: State<Int>
    internal var _ownForfeitAwayGoals: State<Int>
    internal var _forfeitNoticeDone: State<Boolean>
    internal var _allHumanReplays: State<Array<ReplayData>>
    internal var _flowReplayIndex: State<Int>
    internal var _flowShowScenes: State<Boolean>
    /**
     * A free Int, like _sellOffersShownIndex below. The constructor stores whatever it is given,
     * with no bound against any array.
     */
    internal var _scheduleIndex: State<Int>
    internal var _nextEntryKind: State<String>
    /**
     * Like _asyncNoticeDay, _dfbOpenerShownForDay and _dfbAnnouncementShownForDay, this "shown for
     * day" marker defaults to -1, one below the matchday default of 0.
     */
    internal var _kickoffWarningShownForDay: State<Int>
    internal var _showKickoffWarning: State<Boolean>
    internal var _kickoffWarningText: State<String>
    /**
     * Milliseconds as a Long, starting at 0L; it is seeded only from the constructor.
     */
    internal var _lobbyNowMs: State<Long>
    internal var _cupIsUEFA: State<Boolean>
    internal var _showsUEFA: State<Boolean>
    /**
     * Defaults to -1, one below 0, the first index of any array.
     */
    internal var _sellOffersShownIndex: State<Int>
    internal var _statsRotationFree: State<Boolean>
    internal var _afterSellOffersFlow: State<MatchFlow>
    internal var _playoffIsRelegation: State<Boolean>
    internal var _dfbOpenerShownForDay: State<Int>
    internal var _dfbAnnouncementShownForDay: State<Int>
    /**
     * With the defaults the announcement round starts at 1 and the played round at 0, so the
     * announced round is one ahead of the played one.
     */
    internal var _dfbAnnouncementRound: State<Int>
    internal var _dfbPlayedRound: State<Int>
    internal var _cupReplayNotice: State<String>
    internal var _cupReplayLoaded: State<Boolean>
    internal var _dfbOutcomeSoundPlayed: State<Boolean>
    internal var _leagueFollowsCup: State<Boolean>
    /**
     * Backing state for the scene-preview cover, read and written through the Binding built in
     * cheatsStep.
     */
    internal var _showScenePreview: State<Boolean>

    /**
     * Backing state for the season-recap demo cover, bound the same way as the scene preview.
     */
    internal var _showRecapDemo: State<Boolean>
    internal var _showCatchUpRecap: State<Boolean>
    internal var _showRecapArchive: State<Boolean>
    internal var _autoWatchedSeriesGame: State<String>
    /**
     * Both default to 0, one below the seasonNumber default of 1. At start they therefore differ
     * from the current season number.
     */
    internal var _relegationAnnouncedGame: State<Int>
    /**
     * Optional Int, so null is distinct from season 0 and must be checked separately.
     */
    internal var _catchUpCheckedSeason: State<Int>
    /**
     * Status text and error flag are separate cells; the flag starts false and the text starts
     * empty by default.
     */
    internal var _cheatStatus: State<String>
    internal var _cheatStatusIsError: State<Boolean>
    internal var _cheatCupAdvance: State<Boolean>
    /**
     * Starts at 1, matching the _dfbAnnouncementRound default rather than the _dfbPlayedRound
     * default of 0.
     */
    internal var _cheatDFBRound: State<Int>
    internal var _cheatDidLoad: State<Boolean>
    /**
     * The only AppStorage cell; see the constructor for how its starting value is chosen.
     */
    internal var _ownManagerID: AppStorage<String>

    /**
     * Starts at 1 by default, one above the _matchday default of 0.
     */
    internal var _lobbyDay: State<Int>
    /**
     * Array of LobbyRow values; its helpers _evaluateLobbyRowsWrap/_evaluateLobbyRowsUnwrap are the only ones with
     * this box type.
     */
    internal var _lobbyRows: State<Array<LobbyRow>>
    /**
     * Ready and total counts both start at 0, so by default the ready count equals the total.
     */
    internal var _lobbyReady: State<Int>
    internal var _lobbyTotal: State<Int>
    /**
     * Triggered and simulating are two separate flags, both false by default, so either one can
     * change without the other.
     */
    internal var _lobbySimTriggered: State<Boolean>
    internal var _lobbySimulating: State<Boolean>
    internal var _lobbyBlink: State<Boolean>
    internal var _pateAbsent: State<Boolean>
    /**
     * Splash scoreboard state: goal counts and tick start at 0, phase at 0.0, and the home side is
     * marked as attacking (true) by default.
     */
    internal var _splashHome: State<Int>
    internal var _splashAway: State<Int>
    internal var _splashTick: State<Int>
    /**
     * Double, the only floating-point state here; its box type is MutableState<State<Double>>.
     */
    internal var _splashPhase: State<Double>
    internal var _splashAttackHome: State<Boolean>
    internal var _splashGoalFlash: State<Boolean>
    internal var _sceneWaitBlink: State<Boolean>
    internal var _halftimeResumed: State<Boolean>

    /**
     * A timestamp Long starting at 0L, held next to the _scenePollRunning flag.
     */
    internal var _lastSceneTs: State<Long>
    internal var _scenePollRunning: State<Boolean>
    internal var _livePaused: State<Boolean>
    /**
     * Array of LivePlayerDTO, starting as whatever array is assigned at construction; helpers are
     * _evaluateLiveMissingWrap/_evaluateLiveMissingUnwrap.
     */
    internal var _liveMissing: State<Array<LivePlayerDTO>>
    /**
     * Like _scenePollRunning, a plain Boolean cell that starts false and has no forwarding
     * property.
     */
    internal var _livePollRunning: State<Boolean>

    /**
     * Each computed property from here on only forwards to the wrappedValue of its State cell.
     * Reading it returns the current value, and assigning it stores the new value in that cell, so
     * the framework sees the change.
     */
    internal var sponsorOffersDTO: Array<SponsorOfferDTO>?
        get() {
            return _sponsorOffersDTO.wrappedValue
        }
        set(newValue) {
            _sponsorOffersDTO.wrappedValue = newValue
        }
    internal var pendingOwnClubName: String?
        get() {
            return _pendingOwnClubName.wrappedValue
        }
        set(newValue) {
            _pendingOwnClubName.wrappedValue = newValue
        }
    internal var pendingManagerName: String?
        get() {
            return _pendingManagerName.wrappedValue
        }
        set(newValue) {
            _pendingManagerName.wrappedValue = newValue
        }
    internal var financesDTO: FinancesDTO?
        get() {
            return _financesDTO.wrappedValue
        }
        set(newValue) {
            _financesDTO.wrappedValue = newValue
        }
    internal var tributeRouteA: TributeRouteA?
        get() {
            return _tributeRouteA.wrappedValue
        }
        set(newValue) {
            _tributeRouteA.wrappedValue = newValue
        }

    /**
     * Optional route value; null is its initial state.
     */
    internal var classicRouteA: TributeRouteA?
        get() {
            return _classicRouteA.wrappedValue
        }
        set(newValue) {
            _classicRouteA.wrappedValue = newValue
        }
    internal var ownCupLineupIDs: Array<String>?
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
    internal var ownClubID: String?
        get() {
            return _ownClubID.wrappedValue
        }
        set(newValue) {
            _ownClubID.wrappedValue = newValue
        }

    /**
     * Nullable, so assigning null clears the sheet and assigning a LeagueSheet sets it.
     */
    internal var sheet: LeagueSheet?
        get() {
            return _sheet.wrappedValue
        }
        set(newValue) {
            _sheet.wrappedValue = newValue
        }
    internal var lineupWarn: LineupWarn?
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
    internal var catchUpRecap: SeasonRecap?
        get() {
            return _catchUpRecap.wrappedValue
        }
        set(newValue) {
            _catchUpRecap.wrappedValue = newValue
        }
    internal var tab: Int
        get() {
            return _tab.wrappedValue
        }
        set(newValue) {
            _tab.wrappedValue = newValue
        }
    internal var status: String
        get() {
            return _status.wrappedValue
        }
        set(newValue) {
            _status.wrappedValue = newValue
        }

    /**
     * Plain Boolean forwarder that starts at the constructor's false default.
     */
    internal var busy: Boolean
        get() {
            return _busy.wrappedValue
        }
        set(newValue) {
            _busy.wrappedValue = newValue
        }
    internal var clubNames: Dictionary<String, String>
        get() {
            return _clubNames.wrappedValue
        }
        set(newValue) {
            _clubNames.wrappedValue = newValue
        }
    internal var clubT1: Dictionary<String, Int>
        get() {
            return _clubT1.wrappedValue
        }
        set(newValue) {
            _clubT1.wrappedValue = newValue
        }
    internal var clubT2: Dictionary<String, Int>
        get() {
            return _clubT2.wrappedValue
        }
        set(newValue) {
            _clubT2.wrappedValue = newValue
        }

    internal var clubSponsor: Dictionary<String, String>
        get() {
            return _clubSponsor.wrappedValue
        }
        set(newValue) {
            _clubSponsor.wrappedValue = newValue
        }
    internal var playedMatches: Array<PersistedMatchDTO>
        get() {
            return _playedMatches.wrappedValue
        }
        set(newValue) {
            _playedMatches.wrappedValue = newValue
        }
    internal var managerByClubID: Dictionary<String, String>
        get() {
            return _managerByClubID.wrappedValue
        }
        set(newValue) {
            _managerByClubID.wrappedValue = newValue
        }

    /**
     * Forwards to _matchdayFinished; it starts false unless the caller says otherwise.
     */
    internal var matchdayFinished: Boolean
        get() {
            return _matchdayFinished.wrappedValue
        }
        set(newValue) {
            _matchdayFinished.wrappedValue = newValue
        }

    /**
     * Assigning a MatchFlow case here replaces the current one in the _flow cell.
     */
    internal var flow: MatchFlow
        get() {
            return _flow.wrappedValue
        }
        set(newValue) {
            _flow.wrappedValue = newValue
        }

    /**
     * Starts false unless the caller passes true.
     */
    internal var didInitialLoad: Boolean
        get() {
            return _didInitialLoad.wrappedValue
        }
        set(newValue) {
            _didInitialLoad.wrappedValue = newValue
        }

    /**
     * Assigning through this forwarder replaces the -1 starting value with the stored day.
     */
    internal var asyncNoticeDay: Int
        get() {
            return _asyncNoticeDay.wrappedValue
        }
        set(newValue) {
            _asyncNoticeDay.wrappedValue = newValue
        }
    internal var flowOpacity: Double
        get() {
            return _flowOpacity.wrappedValue
        }
        set(newValue) {
            _flowOpacity.wrappedValue = newValue
        }
    internal var forfeitNoticeDone: Boolean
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
    internal var allHumanReplays: Array<ReplayData>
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
    internal var lobbyDay: Int
        get() {
            return _lobbyDay.wrappedValue
        }
        set(newValue) {
            _lobbyDay.wrappedValue = newValue
        }
    internal var lobbyRows: Array<LobbyRow>
        get() {
            return _lobbyRows.wrappedValue
        }
        set(newValue) {
            _lobbyRows.wrappedValue = newValue
        }

    /**
     * Counts of ready and total lobby participants; lobbyStartTitle treats the lobby as all ready
     * only when they are equal and the total is above zero, so 0 of 0 is not ready.
     */
    internal var lobbyReady: Int
        get() {
            return _lobbyReady.wrappedValue
        }
        set(newValue) {
            _lobbyReady.wrappedValue = newValue
        }
    internal var lobbyTotal: Int
        get() {
            return _lobbyTotal.wrappedValue
        }
        set(newValue) {
            _lobbyTotal.wrappedValue = newValue
        }
    internal var lobbySimTriggered: Boolean
        get() {
            return _lobbySimTriggered.wrappedValue
        }
        set(newValue) {
            _lobbySimTriggered.wrappedValue = newValue
        }

    /**
     * Bound to the full-screen cover that shows lobbyStep.
     */
    internal var lobbySimulating: Boolean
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
    internal var splashHome: Int
        get() {
            return _splashHome.wrappedValue
        }
        set(newValue) {
            _splashHome.wrappedValue = newValue
        }
    internal var splashAway: Int
        get() {
            return _splashAway.wrappedValue
        }
        set(newValue) {
            _splashAway.wrappedValue = newValue
        }
    internal var splashTick: Int
        get() {
            return _splashTick.wrappedValue
        }
        set(newValue) {
            _splashTick.wrappedValue = newValue
        }

    /**
     * The only Double property in the class; every other numeric field is Int or Long.
     */
    internal var splashPhase: Double
        get() {
            return _splashPhase.wrappedValue
        }
        set(newValue) {
            _splashPhase.wrappedValue = newValue
        }
    internal var splashAttackHome: Boolean
        get() {
            return _splashAttackHome.wrappedValue
        }
        set(newValue) {
            _splashAttackHome.wrappedValue = newValue
        }

    /**
     * Starts false unless the caller passes true.
     */
    internal var halftimeResumed: Boolean
        get() {
            return _halftimeResumed.wrappedValue
        }
        set(newValue) {
            _halftimeResumed.wrappedValue = newValue
        }

    /**
     * Bound to the full-screen cover that shows livePauseOverlay.
     */
    internal var livePaused: Boolean
        get() {
            return _livePaused.wrappedValue
        }
        set(newValue) {
            _livePaused.wrappedValue = newValue
        }

    /**
     * Assigning here replaces the whole array of LivePlayerDTO held in _liveMissing.
     */
    internal var liveMissing: Array<LivePlayerDTO>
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
    /**
     * Read only after a successful submit in markReadyAndExit; as a lateinit it throws if read
     * before it is assigned.
     */
    internal var dismiss: DismissAction? = null
    /**
     * Defaults to an empty lambda, so calling it when no callback was given does nothing.
     */
    internal var onExitToMain: () -> Unit
    /**
     * Fixed by the constructor, false by default; as a plain field it is not observed State.
     */
    internal var prepareMode: Boolean
    /**
     * Not set by the constructor; it starts false and stays so until assigned.
     */
    /**
     * Read on every compose, so it decides between the tablet views and the phone layouts and also
     * sets font sizes (22 against 16).
     */
    /**
     * Picks the larger font sizes, for example 20 instead of 16 on round buttons and 15 instead of
     * 12 on body text.
     */
    /**
     * Switches fonts to the larger size (for example 16 instead of 12) and is passed negated as
     * the compact flag when outcome images are looked up.
     */
    /**
     * Selects the replay speed in scenesStep.
     */
    /**
     * A plain field rather than State. It is handed to the series replay as its tablet-layout
     * flag.
     */
    internal var isTablet: Boolean = false
    // Scene screen state that startSaisonScenes resets (written from its calls).
    internal var sceneMatchPlans: Array<ReplayData> = arrayOf()
    internal var sceneWatchingMatches = false
    internal var sceneMatchEventIndex = 0
    internal var sceneMatchWiped = false
    internal var sceneResultIndex = 0
    internal var showWatchMenu = false
    /**
     * Required by MutableStruct: the count starts at 0 and no update callback is attached until
     * one is assigned.
     */
    override var smutatingcount = 0

    /**
     * Starts null, so no update callback exists until one is assigned from outside this class.
     */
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
        cupReplayDay: OnlineCupReplayDay? = null,
        cupReplay: CupReplay? = null,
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
        @Suppress("UNUSED_PARAMETER") unusedp_0: Unit? = null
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
        // Backed by the stored key "managerID" (where OnlineView keeps it). Following AppStorage semantics, the argument is
        // only the fallback used when nothing is stored under that key yet.
        this._ownManagerID = AppStorage(ownManagerID, "managerID")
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

    /*
     * Holds the state of a View as a set of skip.ui State wrappers, one per piece of data: clubs,
     * players, offers, finances, matchday, lobby, live match and splash animation values. One
     * AppStorage string sits alongside them. Paired private helpers move those wrappers into and out
     * of Compose MutableState boxes. Each Wrap takes the view and boxes one field's wrapper object,
     * and the Unwrap of the same field takes such a box and returns the same wrapper object. No
     * helper reads or changes a wrapped value; values are only reached through the State wrappers
     * themselves.
     */
    /**
     * Implements View and MutableStruct, and keeps every field private behind an underscore name. The
     * first ten fields start at null; the rest have no initializer, so Kotlin requires them to be
     * assigned during construction before any Wrap helper reads them. Many fields share a type, such
     * as the many State<Int> and State<Boolean> fields, so the compiler cannot catch one being used
     * for another.
     */

    // Each "Wrap" puts a backing state into a remembered MutableState during Evaluate;
    // the matching "Unwrap" reads the remembered state back out.
    internal fun _evaluateShowRecapArchiveWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        // mutableStateOf from the Compose runtime creates a snapshot-backed box. Reading its value
        // during composition subscribes the reader to later replacements of that value. The box
        // holds the State wrapper object, not the Boolean inside it.
        return androidx.compose.runtime.mutableStateOf(view._showRecapArchive)
    }

    /**
     * Takes only the box, never the view, so it returns whatever wrapper was stored at wrap time.
     * If _showRecapArchive is later reassigned to a new State object, this still returns the old
     * one.
     */
    internal fun _evaluateShowRecapArchiveUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Boxes the optional SeriesWatchA wrapper; the nullability lives inside State, so the box
     * itself is never null.
     */
    internal fun _evaluateSeriesWatchWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<SeriesWatchA?>> {
        return androidx.compose.runtime.mutableStateOf(view._seriesWatch)
    }

    internal fun _evaluateSeriesWatchUnwrap(b: androidx.compose.runtime.MutableState<State<SeriesWatchA?>>): State<SeriesWatchA?> {
        return b.value
    }

    /**
     * Boxes _onlineTactic; its partner is _evaluateOnlineTacticUnwrap.
     */
    internal fun _evaluateOnlineTacticWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._onlineTactic)
    }

    /**
     * Boxes a State<String>; the same box type is used for _cheatStatus, _tierName, _seasonStatus,
     * _ownName and _status.
     */
    internal fun _evaluateAutoWatchedSeriesGameWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String>> {
        return androidx.compose.runtime.mutableStateOf(view._autoWatchedSeriesGame)
    }

    /**
     * Any MutableState<State<String>> is accepted here, so passing a box made by _evaluateCheatStatusWrap
     * would return _cheatStatus instead of _autoWatchedSeriesGame without any error.
     */
    internal fun _evaluateAutoWatchedSeriesGameUnwrap(b: androidx.compose.runtime.MutableState<State<String>>): State<String> {
        return b.value
    }

    internal fun _evaluateRelegationAnnouncedGameWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._relegationAnnouncedGame)
    }

    internal fun _evaluateRelegationAnnouncedGameUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    /**
     * Boxes the nullable Int wrapper, giving the nested type MutableState<State<Int?>>; an Unwrap
     * for plain Int cannot take it.
     */
    internal fun _evaluateCatchUpCheckedSeasonWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._catchUpCheckedSeason)
    }

    internal fun _evaluateCatchUpCheckedSeasonUnwrap(b: androidx.compose.runtime.MutableState<State<Int?>>): State<Int?> {
        return b.value
    }

    /**
     * Pairs with _evaluateCheatStatusUnwrap. Its status flag _cheatStatusIsError has its own Boolean pair.
     */
    internal fun _evaluateCheatStatusWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String>> {
        return androidx.compose.runtime.mutableStateOf(view._cheatStatus)
    }

    internal fun _evaluateCheatStatusUnwrap(b: androidx.compose.runtime.MutableState<State<String>>): State<String> {
        return b.value
    }

    internal fun _evaluateCheatStatusIsErrorWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._cheatStatusIsError)
    }

    internal fun _evaluateCheatStatusIsErrorUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Partner of _evaluateOnlineTacticWrap. It returns the _onlineTactic wrapper captured when that box was
     * made.
     */
    internal fun _evaluateOnlineTacticUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    internal fun _evaluateCheatCupAdvanceWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._cheatCupAdvance)
    }

    internal fun _evaluateCheatCupAdvanceUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * _cheatDFBRound is a State<Int>, so this box is interchangeable by type with every other Int
     * box here.
     */
    internal fun _evaluateCheatDFBRoundWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._cheatDFBRound)
    }

    internal fun _evaluateCheatDFBRoundUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    internal fun _evaluateCheatDidLoadWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._cheatDidLoad)
    }

    internal fun _evaluateCheatDidLoadUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Starts the lobby group of pairs, 196 to 209, each covering one lobby field in declaration
     * order.
     */
    internal fun _evaluateLobbyDayWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbyDay)
    }

    internal fun _evaluateLobbyDayUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    /**
     * Boxes the array wrapper itself; changing the array through the wrapper does not replace the
     * box's value, so only a new wrapper stored here would notify readers of the box.
     */
    internal fun _evaluateLobbyRowsWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<LobbyRow>>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbyRows)
    }

    internal fun _evaluateLobbyRowsUnwrap(b: androidx.compose.runtime.MutableState<State<Array<LobbyRow>>>): State<Array<LobbyRow>> {
        return b.value
    }

    /**
     * Partner is _evaluateAllClubsUnwrap. The box type
     * MutableState<State<Array<SeasonClubDTO>>> is used only by this pair.
     */
    internal fun _evaluateAllClubsWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<SeasonClubDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._allClubs)
    }

    /**
     * Boxes _pendingOwnClubName. Its partner is _evaluatePendingOwnClubNameUnwrap, and its type
     * matches the pairs of _pendingManagerName and _ownClubID.
     */
    internal fun _evaluatePendingOwnClubNameWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String?>> {
        return androidx.compose.runtime.mutableStateOf(view._pendingOwnClubName)
    }

    internal fun _evaluateLobbyReadyWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbyReady)
    }

    internal fun _evaluateLobbyReadyUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    internal fun _evaluateLobbyTotalWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbyTotal)
    }

    internal fun _evaluateLobbyTotalUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    /**
     * Boxes _lobbySimTriggered; the neighbouring pair boxes _lobbySimulating with the
     * identical type.
     */
    internal fun _evaluateLobbySimTriggeredWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbySimTriggered)
    }

    internal fun _evaluateLobbySimTriggeredUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    internal fun _evaluateLobbySimulatingWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbySimulating)
    }

    internal fun _evaluateLobbySimulatingUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    internal fun _evaluateLobbyBlinkWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbyBlink)
    }

    internal fun _evaluateLobbyBlinkUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Partner of _evaluatePendingOwnClubNameWrap and returns the _pendingOwnClubName wrapper.
     */
    internal fun _evaluatePendingOwnClubNameUnwrap(b: androidx.compose.runtime.MutableState<State<String?>>): State<String?> {
        return b.value
    }

    /**
     * Boxes the optional voice service wrapper; its type is unique, so it cannot be confused with
     * another box.
     */
    internal fun _evaluateVoiceWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<AndroidVoiceChatService?>> {
        return androidx.compose.runtime.mutableStateOf(view._voice)
    }

    internal fun _evaluateVoiceUnwrap(b: androidx.compose.runtime.MutableState<State<AndroidVoiceChatService?>>): State<AndroidVoiceChatService?> {
        return b.value
    }

    internal fun _evaluatePateAbsentWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._pateAbsent)
    }

    internal fun _evaluatePateAbsentUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * _splashHome and _splashAway are both State<Int>, so swapping their boxes
     * would swap the two values without a compile error.
     */
    internal fun _evaluateSplashHomeWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._splashHome)
    }

    internal fun _evaluateSplashHomeUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    internal fun _evaluateSplashAwayWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._splashAway)
    }

    internal fun _evaluateSplashAwayUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    internal fun _evaluateSplashTickWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._splashTick)
    }

    internal fun _evaluateSplashTickUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    /**
     * Boxes _pendingManagerName. Its partner is _evaluatePendingManagerNameUnwrap.
     */
    internal fun _evaluatePendingManagerNameWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String?>> {
        return androidx.compose.runtime.mutableStateOf(view._pendingManagerName)
    }

    /**
     * Double box; only _evaluateSplashPhaseUnwrap accepts this type.
     */
    internal fun _evaluateSplashPhaseWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Double>> {
        return androidx.compose.runtime.mutableStateOf(view._splashPhase)
    }

    internal fun _evaluateSplashPhaseUnwrap(b: androidx.compose.runtime.MutableState<State<Double>>): State<Double> {
        return b.value
    }

    internal fun _evaluateSplashAttackHomeWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._splashAttackHome)
    }

    internal fun _evaluateSplashAttackHomeUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    internal fun _evaluateSplashGoalFlashWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._splashGoalFlash)
    }

    internal fun _evaluateSplashGoalFlashUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    internal fun _evaluateSceneWaitBlinkWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._sceneWaitBlink)
    }

    internal fun _evaluateSceneWaitBlinkUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Boxes _halftimeResumed, one of the Boolean scene flags alongside _sceneWaitBlink
     * and _scenePollRunning.
     */
    internal fun _evaluateHalftimeResumedWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._halftimeResumed)
    }

    internal fun _evaluateHalftimeResumedUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    internal fun _evaluatePendingManagerNameUnwrap(b: androidx.compose.runtime.MutableState<State<String?>>): State<String?> {
        return b.value
    }

    /**
     * Long box; its partner _evaluateLastSceneTsUnwrap requires exactly MutableState<State<Long>>.
     */
    internal fun _evaluateLastSceneTsWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Long>> {
        return androidx.compose.runtime.mutableStateOf(view._lastSceneTs)
    }

    internal fun _evaluateLastSceneTsUnwrap(b: androidx.compose.runtime.MutableState<State<Long>>): State<Long> {
        return b.value
    }

    internal fun _evaluateScenePollRunningWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._scenePollRunning)
    }

    internal fun _evaluateScenePollRunningUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Boxes the nullable Date wrapper declared near the top, even though its helpers sit among the
     * scene pairs.
     */
    internal fun _evaluateSceneStartWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Date?>> {
        return androidx.compose.runtime.mutableStateOf(view._sceneStart)
    }

    internal fun _evaluateSceneStartUnwrap(b: androidx.compose.runtime.MutableState<State<Date?>>): State<Date?> {
        return b.value
    }

    /**
     * Boxes _livePaused. The live group continues with _liveMissing and _livePollRunning.
     */
    internal fun _evaluateLivePausedWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._livePaused)
    }

    internal fun _evaluateLivePausedUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    internal fun _evaluateLiveMissingWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<LivePlayerDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._liveMissing)
    }

    internal fun _evaluateLiveMissingUnwrap(b: androidx.compose.runtime.MutableState<State<Array<LivePlayerDTO>>>): State<Array<LivePlayerDTO>> {
        return b.value
    }

    internal fun _evaluateOwnTierValWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._ownTierVal)
    }

    internal fun _evaluateLivePollRunningWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._livePollRunning)
    }

    internal fun _evaluateLivePollRunningUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * The only box holding an AppStorage instead of a State. Its type keeps it from being passed
     * to any State Unwrap.
     */
    internal fun _evaluateOwnManagerIDWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<AppStorage<String>> {
        return androidx.compose.runtime.mutableStateOf(view._ownManagerID)
    }

    /**
     * Returns the same AppStorage wrapper, so reads through it still go to the persistent storage.
     */
    internal fun _evaluateOwnManagerIDUnwrap(b: androidx.compose.runtime.MutableState<AppStorage<String>>): AppStorage<String> {
        return b.value
    }

    internal fun _evaluateOwnTierValUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    /**
     * Boxes _matchday; its partner _evaluateMatchdayUnwrap shares its type with many other Int unwraps.
     */
    internal fun _evaluateMatchdayWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._matchday)
    }

    internal fun _evaluateMatchdayUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    internal fun _evaluateOwnEventsDTOWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<GameEventDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._ownEventsDTO)
    }

    internal fun _evaluateOwnEventsDTOUnwrap(b: androidx.compose.runtime.MutableState<State<Array<GameEventDTO>>>): State<Array<GameEventDTO>> {
        return b.value
    }

    /**
     * Partner of _evaluateAllClubsWrap, returning the _allClubs wrapper that was boxed.
     */
    internal fun _evaluateAllClubsUnwrap(b: androidx.compose.runtime.MutableState<State<Array<SeasonClubDTO>>>): State<Array<SeasonClubDTO>> {
        return b.value
    }

    internal fun _evaluateOwnCapitalWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._ownCapital)
    }

    internal fun _evaluateOwnCapitalUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    /**
     * Boxes the optional finances wrapper; the box holds a State even while the FinancesDTO inside
     * is null.
     */
    internal fun _evaluateFinancesDTOWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<FinancesDTO?>> {
        return androidx.compose.runtime.mutableStateOf(view._financesDTO)
    }

    internal fun _evaluateFinancesDTOUnwrap(b: androidx.compose.runtime.MutableState<State<FinancesDTO?>>): State<FinancesDTO?> {
        return b.value
    }

    internal fun _evaluateOwnSponsorsDTOWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<SponsorContractDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._ownSponsorsDTO)
    }

    internal fun _evaluateOwnSponsorsDTOUnwrap(b: androidx.compose.runtime.MutableState<State<Array<SponsorContractDTO>>>): State<Array<SponsorContractDTO>> {
        return b.value
    }

    internal fun _evaluateMarketPlayersDTOWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<MarketPlayerDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._marketPlayersDTO)
    }

    internal fun _evaluateMarketPlayersDTOUnwrap(b: androidx.compose.runtime.MutableState<State<Array<MarketPlayerDTO>>>): State<Array<MarketPlayerDTO>> {
        return b.value
    }

    internal fun _evaluateTributeRouteAWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<TributeRouteA?>> {
        return androidx.compose.runtime.mutableStateOf(view._tributeRouteA)
    }

    internal fun _evaluateTributeRouteAUnwrap(b: androidx.compose.runtime.MutableState<State<TributeRouteA?>>): State<TributeRouteA?> {
        return b.value
    }

    /**
     * Boxes _ownPlayersDTO. Its partner is _evaluateOwnPlayersDTOUnwrap.
     */
    internal fun _evaluateOwnPlayersDTOWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<PlayerDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._ownPlayersDTO)
    }

    internal fun _evaluateClassicRouteAWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<TributeRouteA?>> {
        return androidx.compose.runtime.mutableStateOf(view._classicRouteA)
    }

    internal fun _evaluateClassicRouteAUnwrap(b: androidx.compose.runtime.MutableState<State<TributeRouteA?>>): State<TributeRouteA?> {
        return b.value
    }

    /**
     * Set box; only _evaluateCupLineupSetUnwrap takes MutableState<State<Set<UUID>>>.
     */
    internal fun _evaluateCupLineupSetWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Set<UUID>>> {
        return androidx.compose.runtime.mutableStateOf(view._cupLineupSet)
    }

    internal fun _evaluateCupLineupSetUnwrap(b: androidx.compose.runtime.MutableState<State<Set<UUID>>>): State<Set<UUID>> {
        return b.value
    }

    /**
     * Boxes the optional-array wrapper for _ownCupLineupIDs; the optionality is on the array, so
     * the box type is MutableState<State<Array<String>?>>.
     */
    internal fun _evaluateOwnCupLineupIDsWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<String>?>> {
        return androidx.compose.runtime.mutableStateOf(view._ownCupLineupIDs)
    }

    internal fun _evaluateOwnCupLineupIDsUnwrap(b: androidx.compose.runtime.MutableState<State<Array<String>?>>): State<Array<String>?> {
        return b.value
    }

    internal fun _evaluateShowCupLineupAWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._showCupLineupA)
    }

    internal fun _evaluateShowCupLineupAUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    internal fun _evaluateTierNameWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String>> {
        return androidx.compose.runtime.mutableStateOf(view._tierName)
    }

    internal fun _evaluateTierNameUnwrap(b: androidx.compose.runtime.MutableState<State<String>>): State<String> {
        return b.value
    }

    internal fun _evaluateOwnPlayersDTOUnwrap(b: androidx.compose.runtime.MutableState<State<Array<PlayerDTO>>>): State<Array<PlayerDTO>> {
        return b.value
    }

    internal fun _evaluateSeasonNumberWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._seasonNumber)
    }

    internal fun _evaluateSeasonNumberUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    internal fun _evaluateSeasonStatusWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String>> {
        return androidx.compose.runtime.mutableStateOf(view._seasonStatus)
    }

    internal fun _evaluateSeasonStatusUnwrap(b: androidx.compose.runtime.MutableState<State<String>>): State<String> {
        return b.value
    }

    internal fun _evaluateOwnNameWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String>> {
        return androidx.compose.runtime.mutableStateOf(view._ownName)
    }

    internal fun _evaluateOwnNameUnwrap(b: androidx.compose.runtime.MutableState<State<String>>): State<String> {
        return b.value
    }

    /**
     * Boxes _tab, a plain Int with no range enforced in this class.
     */
    internal fun _evaluateTabWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._tab)
    }

    internal fun _evaluateTabUnwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    internal fun _evaluateStatusWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String>> {
        return androidx.compose.runtime.mutableStateOf(view._status)
    }

    internal fun _evaluateStatusUnwrap(b: androidx.compose.runtime.MutableState<State<String>>): State<String> {
        return b.value
    }

    /**
     * Boxes _ownOffersDTO; it is the only helper here whose type carries TransferOfferDTO.
     */
    internal fun _evaluateOwnOffersDTOWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<TransferOfferDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._ownOffersDTO)
    }

    internal fun _evaluateBusyWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._busy)
    }

    internal fun _evaluateBusyUnwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Boxes _ownClubID. Its type is the same as that of the two pending-name boxes, so only the
     * names of its pair tie it to this field.
     */
    internal fun _evaluateOwnClubIDWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String?>> {
        return androidx.compose.runtime.mutableStateOf(view._ownClubID)
    }

    internal fun _evaluateOwnClubIDUnwrap(b: androidx.compose.runtime.MutableState<State<String?>>): State<String?> {
        return b.value
    }

    /**
     * Boxes the club-name dictionary wrapper, giving the type
     * MutableState<State<Dictionary<String, String>>>.
     */
    internal fun _evaluateClubNamesWrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Dictionary<String, String>>> {
        return androidx.compose.runtime.mutableStateOf(view._clubNames)
    }


    /*
     * Declares a public view type that adopts View and MutableStruct but defines no members of its
     * own.
     */

    /*
     * Builds the screens of a match flow: a matchday teaser, a cup opener and a cup round result.
     * Every piece of mutable data lives in a state wrapper. Each property reads a copy of its stored
     * value and writes changes back through its setter. The computed step views read this state and
     * change `flow` from their buttons, which moves the user to the next step. The teaser hands over
     * to `MatchFlow.question`, while the cup screens return to `MatchFlow.hub`.
     */
    /**
     * A View that is also a MutableStruct, so its properties can be changed in place and written back
     * through the state wrappers.
     */

    // State-backed values are copied on read; in-place changes are written back through the setter.
    internal var allClubs: Array<SeasonClubDTO>
        get() = _allClubs.wrappedValue.sref({ this.allClubs = it })
        set(newValue) {
            _allClubs.wrappedValue = newValue.sref()
        }

    internal var clubs: Array<SeasonClubDTO>
        get() = _clubs.wrappedValue.sref({ this.clubs = it })
        set(newValue) {
            _clubs.wrappedValue = newValue.sref()
        }

    internal var cupDTO: CupDTO?
        get() = _cupDTO.wrappedValue.sref({ this.cupDTO = it })
        set(newValue) {
            _cupDTO.wrappedValue = newValue.sref()
        }

    /**
     * Being a set, it holds each String at most once, so inserting a duplicate leaves it
     * unchanged.
     */
    internal var cupLineupSet: Set<UUID>
        get() = _cupLineupSet.wrappedValue.sref({ this.cupLineupSet = it })
        set(newValue) {
            _cupLineupSet.wrappedValue = newValue.sref()
        }

    /**
     * Full-screen teaser for the current matchday. A pink title bar shows the matchday number, and
     * the teaser title and subtitle sit centred between two spacers, so they float in the middle
     * of the black background. The button at the bottom first sets `flow` to the question step and
     * then calls `animateFlowIn()`.
     */
    internal val asyncResultNoticeStep: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar("SPIELTAG ${matchday}").Compose(composectx)
                            Spacer().Compose(composectx)
                            // The title and subtitle stack is inset 32 points on each side, so
                            // long teaser lines wrap before they reach the screen edges.
                            VStack(spacing = 24.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text(MatchdayTeaser.pick(matchday).title)
                                        .font(RetroFont.bold(if (isTablet) 60.0 else 30.0))
                                        .foregroundColor(Color.kickerGreen)
                                        .multilineTextAlignment(TextAlignment.center)
                                        .minimumScaleFactor(0.6).Compose(composectx)
                                    // Like the title, the subtitle may shrink to 60 percent of its
                                    // size to fit. On a phone that takes 16 points down to 9.6,
                                    // and the title from 30 down to 18.
                                    Text(MatchdayTeaser.pick(matchday).subtitle)
                                        .font(RetroFont.body(if (isTablet) 28.0 else 16.0))
                                        .foregroundColor(Color.kickerYellow)
                                        .multilineTextAlignment(TextAlignment.center)
                                        .minimumScaleFactor(0.6).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.horizontal, 32.0).Compose(composectx)
                            Spacer().Compose(composectx)
                            // The button is capped at 260 points wide and lifted 36 points off the
                            // bottom edge.
                            KickerBigButton(MatchdayTeaser.buttonTitle) { ->
                                flow = MatchFlow.question
                                animateFlowIn()
                            }
                            .frame(maxWidth = 260.0)
                            .padding(Edge.Set.bottom, 36.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // True when the current cup round still has an undecided fixture involving the own club.
    internal val cupEveningOffered: Boolean
        get() {
            // Returns false when there is no cup. Otherwise a fixture counts only if it belongs to
            // `currentRound`, has no `winnerID` and has the own club on either side. For example,
            // with `currentRound` 2, a round-2 fixture that already has a winner, or a round-1
            // fixture still open, does not count.
            return cupDTO?.let { cup ->
                cup.fixtures.contains(where = { fx ->
                    fx.round == cup.currentRound && fx.winnerID == null && (fx.homeClubID == ownClubID || fx.awayClubID == ownClubID)
                })
            } ?: false
        }

    internal val dfbOpenerStep: View
        get() {
            // Continuing and skipping have the same effect: both set the flow back to the hub.
            return DFBOpenerView(onContinue = { -> flow = MatchFlow.hub }, onSkip = { -> flow = MatchFlow.hub })
        }

    internal val dfbResultStep: View
        get() {
            // The round and the own-club fixture are read once here, so the title bar, the result
            // card and the fixture list all show the same round.
            val round = dfbResultRound
            val fx = latestCupFixture
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    // The artwork is scaled to fill the whole screen and clipped, so it covers
                    // every aspect ratio without spilling past the view's bounds.
                    Image(if (isTablet) "pokalankuendigung" else "dfb_ankuendigung_iphone", bundle = Bundle.module)
                        .resizable()
                        .scaledToFill()
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .clipped()
                        .ignoresSafeArea().Compose(composectx)
                    // A 50 percent black overlay darkens the artwork so the cyan and yellow text
                    // above it stays readable.
                    Color.black.opacity(0.5).ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar(dfbRoundLabel(round)).Compose(composectx)
                            // Inside the scroll view the column is capped at 720 points and then
                            // centred in a frame of unlimited width, so wide tablet screens keep a
                            // readable column.
                            ScrollView { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 18.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Spacer(minLength = 24.0).Compose(composectx)
                                            // When the own club has no fixture in this round, a
                                            // cyan note takes the place of the result card.
                                            if (fx != null) {
                                                dfbFixtureResultCard(fx).Compose(composectx)
                                            } else {
                                                Text("Dein Verein war in dieser Pokalrunde nicht beteiligt.")
                                                    .font(RetroFont.bold(if (isTablet) 24.0 else 16.0))
                                                    .foregroundColor(Color.kickerCyan)
                                                    .multilineTextAlignment(TextAlignment.center)
                                                    .padding(Edge.Set.horizontal, 28.0).Compose(composectx)
                                            }
                                            // The replay notice is shown only when it has text, so
                                            // an empty notice adds no blank row.
                                            if (!cupReplayNotice.isEmpty) {
                                                Text(cupReplayNotice)
                                                    .font(RetroFont.body(if (isTablet) 16.0 else 12.0))
                                                    .foregroundColor(Color.kickerYellow)
                                                    .multilineTextAlignment(TextAlignment.center)
                                                    .padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                                            }
                                            // The list of every fixture in the round is always
                                            // shown, whether or not the own club played.
                                            dfbAllFixturesList(round).Compose(composectx)
                                            Spacer(minLength = 24.0).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .frame(maxWidth = 720.0)
                                    .frame(maxWidth = Double.infinity).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // Both the label and the action depend on `cupReplayLoaded`. Once the
                            // replay is loaded the button reads "Weiter" and goes on to the cup
                            // outcome (then prize and finishCupFlow, which marks the cup day seen).
                            // Otherwise it reads "Erneut versuchen" and calls `dfbReplayRound()`
                            // again, keeping the user on this screen.
                            KickerBigButton(if (cupReplayLoaded) "Weiter" else "Erneut versuchen") { ->
                                if (cupReplayLoaded) {
                                    flow = MatchFlow.dfbOutcome
                                } else {
                                    dfbReplayRound()
                                }
                            }
                            .frame(maxWidth = 320.0)
                            .padding(Edge.Set.vertical, 16.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /*
     * Builds the screens of an online league match flow: a lobby step that shows either an animated
     * simulation splash or the shared online lobby, a button for the live pause overlay, and an opener
     * step. The methods read and write shared state such as flow, lobbyRows, managerByClubID,
     * clubNames, clubT1 and the splash values, and that state decides what gets drawn; the update
     * helpers replace whole values rather than merging them. Manager result rows link club names to
     * managers and shirt colours by scanning clubNames for a name match. continueAfterNewspaper
     * chooses the next flow step from the league mode and the commissioner role.
     */
    /**
     * league supplies the mode that continueAfterNewspaper branches on, and onExitToMain runs only
     * after the lobby's exit action has set flow back to the hub.
     */

    // Button in the live pause overlay: go on without the given player.
    internal fun livePauseSkipButton(dto: LivePlayerDTO): View {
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
    internal fun updateLobbyRows(rows: Array<LobbyRow>) {
        lobbyRows = rows
    }

    /**
     * A black background that ignores the safe area sits under a VStack; the pink title bar is
     * always shown, and lobbySimulating decides which body comes after it.
     */
    internal fun lobbyStepContent(): View {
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

    internal fun updateManagerByClubID(dictionary: Dictionary<String, String>) {
        managerByClubID = dictionary
    }

    // Club name with its manager in brackets, if it has one.
    internal fun managerResultLabel(name: String): String {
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
    internal fun managerResultClubName(clubID: String): String? {
        return clubNames[clubID]
    }

    /**
     * A team is drawn in cyan unless its name is in managedNames, in which case its shirt text
     * colour is used; for example, with managedNames {"Adler"}, home "Adler" and away "Bären",
     * home gets trikotTextColor(origT1("Adler")) and away gets cyan.
     */
    internal fun managerResultRow(managedNames: Set<String>, data: ReplayData): ManagerResultRow {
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
    internal fun managerFor(name: String): String? {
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
    internal fun origT1(name: String): Int {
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

    internal fun showAllResults() {
        flow = MatchFlow.allResults
    }

    internal fun updateMarketPlayersDTO(players: Array<MarketPlayerDTO>) {
        marketPlayersDTO = players
    }

    // Animated players and ball on the small pitch shown while the lobby simulates.
    internal fun miniPitchContent(proxy: GeometryProxy): View {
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

    internal fun continueAfterNewspaper() {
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

    internal fun updateOnlineLineupSet(lineup: Set<UUID>) {
        onlineLineupSet = lineup
    }

    /**
     * Passing null clears the opener data.
     */
    internal fun updateOpenerData(data: PreMatchData?) {
        openerData = data
    }

    /*
     * Drives a league season's screens: the match-day opener, the relegation notice, the new-season
     * banner and the season-over wait screen. Each content method returns a ComposeBuilder that
     * composes its children top to bottom and ends with ComposeResult.ok. Buttons either move the
     * shared flow state to another MatchFlow step or call onExitToMain. The store helpers put fetched
     * arrays and DTOs into the view's state. Appear hooks start backend work such as loading
     * relegation and polling, and isTablet picks a tablet notice or pre-match view over the phone
     * layouts.
     */
    /**
     * As a MutableStruct, this view's private state is changed in place by the store helpers and by
     * the button closures that reassign flow.
     */

    // Opener of a match day: tablet shows the banner or the matchup, phone the retro pre-match screen.
    internal fun openerStepContent(data: PreMatchData, suffix: String): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                // A spielfrei day has no opponent, so the tablet shows a plain notice instead of a
                // matchup; with dayNumber 5, league "Kreisliga" and an empty suffix the title
                // reads "5. SPIELTAG DER KREISLIGA".
                if (data.spielfrei) {
                    val title = "${data.dayNumber}. SPIELTAG DER ${data.leagueName.uppercased()}$suffix"
                    TabletNoticeView(title, "Spielfrei an diesem Spieltag", { enterAfterOpener() }).Compose(composectx)
                } else {
                    // The matchup title keeps the league name's original case, unlike the
                    // uppercased spielfrei title.
                    val title = "${data.dayNumber}. Spieltag der ${data.leagueName}$suffix"
                    val home = TabletTeamInfo(data.homeName, data.homeTrikot, data.homeTrikot2, data.homeSponsor, data.homePos, data.homeRecord)
                    val away = TabletTeamInfo(data.awayName, data.awayTrikot, data.awayTrikot2, data.awaySponsor, data.awayPos, data.awayRecord)
                    // Every opener branch, tablet or phone, continues through enterAfterOpener, so
                    // what comes after the opener does not depend on the layout.
                    TabletPreMatchView(title, home, away, data.isDerby, { enterAfterOpener() }).Compose(composectx)
                }
            } else {
                RetroPreMatchView(data, { enterAfterOpener() }).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * This is the only lineup store that takes null, and passing null clears the cup lineup.
     */
    internal fun storeOwnCupLineupIDs(array: Array<String>?) {
        ownCupLineupIDs = array
    }

    internal fun storeOwnEventsDTO(array: Array<GameEventDTO>) {
        ownEventsDTO = array
    }

    internal fun storeOwnLineupIDs(array: Array<String>) {
        ownLineupIDs = array
    }

    internal fun storeOwnOffersDTO(array: Array<TransferOfferDTO>) {
        ownOffersDTO = array
    }

    internal fun storeOwnPlayersDTO(array: Array<PlayerDTO>) {
        ownPlayersDTO = array
    }

    internal fun storeOwnSponsorsDTO(array: Array<SponsorContractDTO>) {
        ownSponsorsDTO = array
    }

    internal fun storePlayedMatches(array: Array<PersistedMatchDTO>) {
        playedMatches = array
    }

    /**
     * Passing null clears the stored playoff data.
     */
    internal fun storePlayoffDTO(dto: PlayoffDTO?) {
        playoffDTO = dto
    }

    /**
     * Ownership comes straight from the club's isOwn flag, with no comparison against this
     * league's data.
     */
    internal fun isOwnClub(club: SeasonClubDTO): Boolean {
        return club.isOwn
    }

    internal fun closeRecapArchive() {
        showRecapArchive = false
    }

    internal fun relegationAnnounceContent(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            KickerPinkTitleBar("RELEGATION").Compose(composectx)
            // Number of the relegation game; the first one when the season gives none.
            val gameNumber = kickoffWarningSeason?.nextEntry?.primary ?: 1
            Text("Relegation, Spiel ${gameNumber}.\nDeine Mannschaft spielt um den Platz in der Liga.\nStell auf und melde Dich dann bereit.")
                .font(RetroFont.bold(if (isTablet) 22.0 else 16.0))
                .foregroundColor(Color.kickerYellow)
                .multilineTextAlignment(TextAlignment.center)
                .padding(Edge.Set.horizontal, 24.0)
                .padding(Edge.Set.vertical, 16.0)
                .Compose(composectx)
            // Only the pairings scroll, while the title bar, the text and the button stay in
            // place; the Spacer below pushes the button to the bottom.
            ScrollView {
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 8.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            playoffRow("Relegationspaarungen", relegationZeilen).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 12.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            Spacer().Compose(composectx)
            // Sets flow to hub, which takes the player from the relegation notice to the lineup,
            // as the button label says.
            KickerBigButton("Zur Aufstellung", { flow = MatchFlow.hub })
                .frame(maxWidth = 260.0)
                .padding(Edge.Set.bottom, 24.0)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    internal fun storeResultRows(array: Array<ResultRow>) {
        resultRows = array
    }

    internal fun storeSceneStart(date: Date?) {
        sceneStart = date
    }

    internal fun seasonBannerContent(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                // Both layouts show the same sentence and both set flow to opener, so the season
                // banner always leads into the match-day opener.
                TabletNoticeView("Die neue Saison ${seasonLabel} beginnt.", { flow = MatchFlow.opener }).Compose(composectx)
            } else {
                VStack(spacing = 0.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerPinkTitleBar("ALLGEMEINE MITTEILUNG").Compose(composectx)
                        Spacer().Compose(composectx)
                        Text("Die neue Saison ${seasonLabel} beginnt.")
                            .font(RetroFont.bold(28.0))
                            .foregroundColor(Color.kickerYellow)
                            .multilineTextAlignment(TextAlignment.center)
                            .padding(Edge.Set.horizontal, 40.0)
                            .Compose(composectx)
                        Spacer().Compose(composectx)
                        KickerBigButton("Weiter", { flow = MatchFlow.opener })
                            .frame(maxWidth = 220.0)
                            .padding(Edge.Set.bottom, 20.0)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    internal fun onSeasonFinaleFinish() {
        finalizeSeasonOnBackend()
    }

    internal fun onSeasonFinaleRecapSeen() {
        markRecapSeenOnBackend()
    }

    internal fun onSeasonFinaleAppear() {
        // Only for the tribute edition, and only when the local store already marks this league
        // and season's recap as seen, is the seen mark sent to the backend again on each appear.
        if (league.edition == "tribute" && OnlineSeasonRecap.isSeen(league.id, seasonNumber)) {
            markRecapSeenOnBackend()
        }
        // Relegation data is loaded only while relegationDTO is null, so later appears do not
        // fetch it again once it is stored.
        if (relegationDTO == null) {
            // The id is read into a local before the Task starts, so the load uses the league id
            // as it was at appear time.
            val leagueID = league.id
            // The load runs on the main actor, so any state it sets is written from the main
            // actor.
            Task(isMainActor = true) {
                loadRelegation(leagueID)
            }
        }
    }

    internal fun seasonOverWaitContent(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            // A waiting notice means the season is over; otherwise relegation is still pending.
            val title = if (kickoffWarningSeason?.let { RelegationParticipation.waitingNotice(it) } != null) "SAISON BEENDET" else "RELEGATION"
            KickerPinkTitleBar(title).Compose(composectx)
            // The body text comes from seasonOverWaitText, while the title depends on the
            // waiting-notice check above.
            Text(seasonOverWaitText)
                .font(RetroFont.bold(if (isTablet) 22.0 else 16.0))
                .foregroundColor(Color.kickerYellow)
                .multilineTextAlignment(TextAlignment.center)
                .padding(Edge.Set.horizontal, 24.0)
                .padding(Edge.Set.vertical, 16.0)
                .Compose(composectx)
            // The series watch buttons sit only on the wait screen, between the text and the
            // relegation pairings.
            seriesWatchButtons().Compose(composectx)
            ScrollView {
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 8.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            playoffRow("Relegationspaarungen", relegationZeilen).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 12.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            Spacer().Compose(composectx)
            // Unlike the relegation notice, this screen does not move flow on; it leaves through
            // onExitToMain.
            KickerBigButton("Zur Liga-Liste", { onExitToMain() })
                .frame(maxWidth = 260.0)
                .padding(Edge.Set.bottom, 24.0)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    internal fun onSeasonOverWaitAppear() {
        // Polling starts each time the wait screen appears.
        startSeasonOverWaitPoll()
    }

    internal fun lobbyEntry(row: LobbyRow): LobbyEntry {
        // Copies the row into a LobbyEntry by position, in the order id, name, own, ready,
        // manager, so swapping arguments would mislabel lobby entries.
        return LobbyEntry(row.id, row.name, row.own, row.ready, row.manager)
    }

    /**
     * Nullable, so passing null clears the sponsor offers, unlike the store helpers that take
     * non-null arrays.
     */
    internal fun storeSponsorOffersDTO(array: Array<SponsorOfferDTO>?) {
        sponsorOffersDTO = array
    }

    internal fun storeTotoTicketsDTO(array: Array<TotoTicketDTO>) {
        totoTicketsDTO = array
    }

    /*
     * Runs the match-day replay screen as a state machine over `flow` and `flowReplayIndex`, moving
     * through announcement, scenes, result and manager results for each entry in `flowReplays`. Local
     * steps report each change through `sendScene`. `applyScene` applies the same actions when they
     * arrive as a `SceneStateDTO`, so both paths share one set of flow fields. The file also picks a
     * lineup automatically and opens the own relegation series game for watching.
     */

    /**
     * Moves to the next replay while one remains. It opens that replay's announcement when scenes
     * are shown, and its result otherwise. Once the last index is reached (index 2 of 3 entries: 3
     * is not below 3), it sends "done" with the unchanged index and ends at managerResults.
     */
    internal fun advanceReplay() {
        if (flowReplayIndex + 1 < flowReplays.count) {
            flowReplayIndex += 1
            // Clears the half-time flag so the next match does not start already resumed.
            halftimeResumed = false
            if (flowShowScenes) {
                sendScene("ann", flowReplayIndex)
                flow = MatchFlow.announcement
            } else {
                sendScene("result", flowReplayIndex)
                flow = MatchFlow.result
            }
            return
        }
        sendScene("done", flowReplayIndex)
        flow = MatchFlow.managerResults
    }

    internal fun afterCupOutcome() {
        // The cup prize step is shown only when a prize text exists; otherwise the cup flow
        // finishes at once.
        if (cupPrizeAmountText() != null) flow = MatchFlow.cupPrize else finishCupFlow()
    }

    internal fun allResultsStep(onEnd: () -> Unit = { Task(isMainActor = true) { autoWatchOwnRelegationGame() } }): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (useTributeA) {
                tributeAllResultsView(onEnd).Compose(composectx)
            } else {
                RetroResultsView(resultRows, ownTierVal, onEnd).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    internal fun animateFlowIn() {
        // Opacity is set to 0 first, so setting it to 1 after the 20 ms pause is always a real
        // change.
        flowOpacity = 0.0
        Task(isMainActor = true) {
            // Short pause before the screen fades back in.
            delay(20)
            flowOpacity = 1.0
        }
    }

    internal fun announcementStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (flowReplayIndex < flowReplays.count) {
                val ref = flowReplays[flowReplayIndex].sref()
                // A game counts as the player's own if ownIsHome is set or either team name equals
                // ownName.
                val isOwnGame = ref.ownIsHome || ref.homeName == ownName || ref.awayName == ownName
                RetroPreMatchPitchView(
                    matchday,
                    tierName,
                    ref.homeName,
                    ref.awayName,
                    trikotColor(ref.homeT1),
                    trikotColor(ref.homeT2),
                    trikotColor(ref.awayT1),
                    trikotColor(ref.awayT2),
                    ref.homeSponsor,
                    ref.awaySponsor,
                    if (isOwnGame) "Dein Spiel" else "Spiel von ${otherManagerName(ref)}"
                ) {
                    // The continue action branches like advanceReplay, but to "play" and scenes
                    // instead of the next announcement.
                    halftimeResumed = false
                    if (flowShowScenes) {
                        sendScene("play", flowReplayIndex)
                        flow = MatchFlow.scenes
                    } else {
                        sendScene("result", flowReplayIndex)
                        flow = MatchFlow.result
                    }
                }.Compose(composectx)
            } else {
                Color.kickerBlack.ignoresSafeArea().onAppear {
                    flow = MatchFlow.managerResults
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    internal fun applyScene(s: SceneStateDTO) {
        // Action strings that match no branch are ignored, and "done" ends the flow whatever its
        // index.
        when (s.action) {
            "done" -> {
                flow = MatchFlow.managerResults
            }
            "ann" -> {
                // A repeated announcement for the match already shown is ignored, so the running match is not reset.
                if (!(flow == MatchFlow.announcement && flowReplayIndex == s.matchIndex)) {
                    halftimeResumed = false
                    flowReplayIndex = s.matchIndex
                    flow = MatchFlow.announcement
                }
            }
            "play" -> {
                flowShowScenes = true
                // Shift the server's start time onto the local clock.
                sceneStart = s.startAtMs?.let { startAt ->
                    val serverNow = s.serverNowMs
                    if (startAt <= 0 || serverNow == null || serverNow <= 0) null
                    else {
                        // Adds the local-minus-server clock offset to startAt: local 1,000,500,
                        // server 1,000,000 and start 1,002,000 give a local start of 1,002,500 ms.
                        // A missing or non-positive value yields null.
                        val localNowMs = (Date().timeIntervalSince1970 * 1000).toLong()
                        Date((localNowMs - serverNow + startAt).toDouble() / 1000)
                    }
                }
                // Guard: see "ann" above.
                if (!(flow == MatchFlow.scenes && flowReplayIndex == s.matchIndex)) {
                    halftimeResumed = false
                    flowReplayIndex = s.matchIndex
                    flow = MatchFlow.scenes
                }
            }
            "resume" -> {
                // Sets only the half-time flag and leaves flow and index unchanged.
                halftimeResumed = true
            }
            "result" -> {
                // Guard: see "ann" above.
                if (!(flow == MatchFlow.result && flowReplayIndex == s.matchIndex)) {
                    // Unlike "ann" and "play", this branch keeps halftimeResumed as it is.
                    flowReplayIndex = s.matchIndex
                    flow = MatchFlow.result
                }
            }
        }
    }

    internal fun autoPickLineup(players: Array<PlayerDTO>): Array<String> {
        // A player counts as available only when status is "OK" and there are no suspension or
        // training-camp weeks; a null camp value counts as 0.
        val available = players.filter { p -> p.status == "OK" && p.suspensionWeeks == 0 && (p.trainingCampWeeks ?: 0) == 0 }
        val ids = Array<String>()
        val goalie = available.filter { p -> p.position == 0 }.first
        if (goalie != null) ids.append(goalie.id)
        // The first available goalie comes first, followed by up to ten outfield players ordered
        // by descending skill. Without a goalie, only outfield ids are returned.
        val outfield = available.filter { p -> p.position != 0 }.sorted { a, b -> PlayerPos.skill(a) > PlayerPos.skill(b) }.prefix(10)
        for (p in outfield) { ids.append(p.id) }
        return ids.sref()
    }

    internal fun autoWatchOwnRelegationGame() {
        // Only an explicit false stops here; a null value goes on.
        if (playoffIsRelegation == false) return
        val series = ownSeriesForWatch ?: return
        val next = series.games.filter { g -> OnlineSeriesReplay.isWatchable(g) }.map { g -> g.gameNr }.max() ?: return
        // The key combines series and game number (series 7, game 3 gives "7-3"), so each highest
        // watchable game opens at most once.
        val signature = "${series.seriesID}-${next}"
        if (autoWatchedSeriesGame == signature) return
        autoWatchedSeriesGame = signature
        seriesWatch = SeriesWatchA(series.seriesID, series.kind, series.games, next)
    }

    /*
     * Builds the debug cheats screen for an online league and decides when to show a kickoff warning
     * on the hub. cheatsStep composes a title bar, a scrolling list of cheat actions and a back
     * button. Each action starts a Task for its async work. A tap on a round button sets
     * cheatDFBRound, which changes the jump label and the highlighted button. Cheat state loads once,
     * on the first appearance, and two full-screen covers follow the scene-preview and recap-demo
     * flags. checkKickoffWarning reads the shared flow and season state and raises the warning at most
     * once per upcoming matchday.
     */
    /**
     * Swift-style view struct that is mutable through MutableStruct; its state is read both by the
     * composed UI and by checkKickoffWarning.
     */

    // Highlights the currently selected cup round; tapping selects it.
    internal fun cheatRoundButton(round: Int): View {
        val text = Text(round.toString())
            .font(RetroFont.bold(if (isTablet) 20.0 else 16.0))
            .foregroundColor(if (cheatDFBRound == round) Color.kickerBlack else Color.kickerWhite)
        val frame = text.frame(width = 42.0, height = 34.0)
        // Both branches are cast to ShapeStyle so the if-expression has one type for background.
        val style = frame.background(if (cheatDFBRound == round) Color.kickerYellow as ShapeStyle else Color.kickerBlack.opacity(0.6) as ShapeStyle)
        val overlay = style.overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 1.0))
        return overlay.onTapGesture { ->
            cheatDFBRound = round
        }
    }

    // MARK: - Cheats Menu

    internal fun cheatsStep(): View = ComposeBuilder { composectx: ComposeContext ->
        ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                // Zero spacing stacks the title bar, the scroll area and the back button directly
                // against each other.
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerPinkTitleBar("PATE-CHEATS").Compose(composectx)
                        ScrollView { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                VStack(spacing = 18.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text("Server-Cheats ben\u00f6tigen ALLOW_DEBUG_CHEATS; Spielszenen laufen lokal.")
                                            .font(RetroFont.body(if (isTablet) 15.0 else 12.0))
                                            .foregroundColor(Color.kickerYellow)
                                            .multilineTextAlignment(TextAlignment.center)
                                            .padding(Edge.Set.horizontal, 24.0)
                                            .Compose(composectx)
                                        // Only commissioners see the two local preview buttons,
                                        // and these just flip the cover flags.
                                        if (isCommissioner) {
                                            KickerBigButton("Spielszenen", { -> showScenePreview = true }).Compose(composectx)
                                            KickerBigButton("Saisonr\u00fcckblick", { -> showRecapDemo = true }).Compose(composectx)
                                        }
                                        // The status line appears only after some text has been
                                        // set, and its colour shows whether that text is an error.
                                        if (!cheatStatus.isEmpty) {
                                            Text(cheatStatus)
                                                .font(RetroFont.body(if (isTablet) 15.0 else 12.0))
                                                .foregroundColor(if (cheatStatusIsError) Color.kickerRed else Color.kickerGreen)
                                                .multilineTextAlignment(TextAlignment.center)
                                                .padding(Edge.Set.horizontal, 24.0)
                                                .Compose(composectx)
                                        }
                                        // The label shows the current cup-advance setting, and the
                                        // tap runs the toggle inside a Task so the UI does not
                                        // wait for it.
                                        cheatBlock(
                                            if (cheatCupAdvance) "DFB-Cheat: AN" else "DFB-Cheat: AUS",
                                            "Wenn aktiv, wird jeder Manager-Verein in jede Pokalrunde bis zum Finale reingezwungen und zum Sieger umdeklariert.",
                                            { -> Task { -> toggleCheatCupAdvance() } }
                                        ).Compose(composectx)
                                        // The target round in this label comes from cheatDFBRound,
                                        // which the row of round buttons below sets.
                                        cheatBlock(
                                            "Springe zu DFB-Runde ${cheatDFBRound}",
                                            "Spult Liga- und Pokalrunden bis kurz vor das Hinspiel der Zielrunde.",
                                            { -> Task { -> jumpToCheatDFBRound() } }
                                        ).Compose(composectx)
                                        // Offers target rounds 1 to 6; the selected one is drawn
                                        // yellow with black text.
                                        HStack(spacing = 8.0) { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                cheatRoundButton(1).Compose(composectx)
                                                cheatRoundButton(2).Compose(composectx)
                                                cheatRoundButton(3).Compose(composectx)
                                                cheatRoundButton(4).Compose(composectx)
                                                cheatRoundButton(5).Compose(composectx)
                                                cheatRoundButton(6).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.Compose(composectx)
                                        cheatBlock(
                                            "Mensch gegen Mensch erzwingen",
                                            "Biegt den naechsten Spieltag so um, dass zwei Manager-Vereine aufeinandertreffen.",
                                            { -> Task { -> forceHumanVsHuman() } }
                                        ).Compose(composectx)
                                        cheatBlock(
                                            "Push-Test an dieses Geraet",
                                            "Schickt eine Test-Benachrichtigung an alle Geraete dieses Managers.",
                                            { -> Task { -> sendTestPush() } }
                                        ).Compose(composectx)
                                        Spacer(minLength = 20.0).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }
                                    .frame(maxWidth = 720.0)
                                    .frame(maxWidth = Double.infinity)
                                    .padding(Edge.Set.top, 18.0)
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        // Leaves the cheats step by setting the shared flow back to the hub.
                        KickerBigButton("Zurueck", { -> flow = MatchFlow.hub })
                            .frame(maxWidth = 320.0)
                            .padding(Edge.Set.vertical, 16.0)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.onAppear { ->
            if (cheatDidLoad) {
                // Later appearances return here, so the cheat state loads only once per view
                // instance.
                return@onAppear
            }
            // The flag is set before the Task starts, so a quick second appearance cannot start
            // another load.
            cheatDidLoad = true
            Task { -> loadCheatState() }
        }.toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .fullScreenCover(isPresented = Binding({ _showScenePreview.wrappedValue }, { it -> _showScenePreview.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    val edition = Edition.init(league.edition ?: "") ?: Edition.classicPlus
                    CheatScenePreview(edition, { -> showScenePreview = false }).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .fullScreenCover(isPresented = Binding({ _showRecapDemo.wrappedValue }, { it -> _showRecapDemo.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    SeasonRecapDemoView({ -> showRecapDemo = false }).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .Compose(composectx)
    }

    /**
     * Runs only on the hub of a loaded saisonliga league. It shows the warning for the next
     * matchday and remembers that day so the same warning is not repeated.
     */
    fun checkKickoffWarning(): Unit {
        if (league.mode != "saisonliga" || !didInitialLoad || flow != MatchFlow.hub) return
        // Nothing is shown until a kickoff-warning season is available.
        val s = kickoffWarningSeason.sref() ?: return
        // The warning belongs to the next matchday: with currentMatchday 7, day is 8.
        val day = s.currentMatchday + 1
        // If day 8 was already warned about, later calls return here until the matchday moves on.
        if (kickoffWarningShownForDay == day) return
        // An unparsable or absent nextMatchdayAt reaches kickoffWarningMessage as null, together
        // with the current time.
        val msg = s.kickoffWarningMessage(s.nextMatchdayAt.optionalflatMap { it -> parseKickoffISO(it) }, Date())
        // When there is no message, the day is not recorded, so a later call can still warn for
        // it.
        if (msg == null) return
        // The day is recorded before the alert flag is set, so a call during the display does not
        // raise the warning again.
        kickoffWarningShownForDay = day
        kickoffWarningText = msg
        showKickoffWarning = true
    }

    /*
     * A league screen that works with an online league: it can show a catch-up recap of the previous
     * season once, routes hub destinations to classic sub-screens, and rebuilds the league table from
     * match results. Sub-screen back actions clear classicRouteA and start checkMissedRecap again, so
     * returning from any screen can trigger the recap. Standings come either from played matches or,
     * when there are none, from each club's stored totals. They are then ranked and numbered within
     * each tier.
     */

    // Shows the recap of the previous season once if it was missed in a tribute league.
    suspend fun checkMissedRecap(): Unit = Async.run {
        // Only active tribute leagues are checked. Every other league leaves the recap state
        // untouched.
        if (league.edition != "tribute" || seasonStatus != "active") {
            return@run
        }
        if (!OnlineSeasonRecap.shouldCatchUp(seasonNumber, matchday)) {
            return@run
        }
        // The recap is always for the season before the current one. It is marked seen under this
        // number.
        val previousSeason = seasonNumber - 1
        if (OnlineSeasonRecap.isSeen(league.id, previousSeason)) {
            return@run
        }
        try {
            val bundle: SeasonRecapBundleDTO = api.getPreviousSeasonRecap(league.id)
            // Marked seen before the recap is built. If build returns nil, the recap is still
            // counted as shown and is never fetched again.
            OnlineSeasonRecap.markSeen(league.id, previousSeason)
            // Missing settings fall back to 3 points per win and a start year of 1990.
            val recap: SeasonRecap? = OnlineSeasonRecap.build(bundle, league.pointsPerWin ?: 3, league.startYear ?: 1990, league.currencyLabel, league.moneyScale, league.world ?: "")
            if (recap != null) {
                catchUpRecap = recap
                showCatchUpRecap = true
            }
        } catch (error: Throwable) {
            @Suppress("NAME_SHADOWING") val error = error.aserror()
            // Network failures are retried later; any other failure is not.
            if (error !is URLError) {
                OnlineSeasonRecap.markSeen(league.id, previousSeason)
            }
        }
    }

    internal fun classicSubScreenA(destination: HubDestination): View {
        // The view is captured under a separate name so the builder closure and the remembered
        // lambdas all refer to it.
        val screens = this
        return ComposeBuilder { it: ComposeContext ->
            val destination = destination
            val screens = screens
            // Remembered until one of the mirror's inputs changes (a reload, or a repository's write back into this view's
            // state): a page's own state change composes this builder again, and a new mirror would drop its local change.
            val repo = remember(screens, screens.allClubs, screens.clubs, screens.ownClubID, screens.matchday, screens.seasonNumber, screens.ownCapital, screens.ownPlayersDTO, screens.ownLineupIDs, screens.financesDTO,
                screens.marketPlayersDTO, screens.playedMatches, screens.ownSponsorsDTO, screens.onlineTactic, screens.totoTicketsDTO, screens._upcomingMatches.wrappedValue, screens.sponsorOffersDTO, screens._stadiumDTO.wrappedValue) { screens.makeOnlineRepoA() }
            // Remembered per screens, so the lambda is recreated only when the view changes.
            // Clearing classicRouteA returns to the hub, and the task reloads the view's state (so a page opened
            // again shows the server's figures) and rechecks for a missed recap afterwards.
            val goBack: () -> Unit = remember(screens) { { screens.classicRouteA = null; Task { screens.classicSubScreenBack(); screens.checkMissedRecap() } } }
            // Used by the lineup and tactics screens. It commits the lineup draft through repo
            // before the recap check, so edits made there persist when leaving.
            val backFromLineup: () -> Unit = remember(screens, repo) { { screens.classicRouteA = null; repo.commitLineupDraft(); Task { screens.checkMissedRecap() } } }
            when (destination) {
                HubDestination.lineup -> TributeLineupView(repo, onBack = backFromLineup).Compose(it)
                HubDestination.positions -> TributePositionsView(repo, goBack).Compose(it)
                HubDestination.tactics -> SoloTacticsView(repo, backFromLineup).Compose(it)
                HubDestination.finance -> TributeFinanceView(repo, goBack).Compose(it)
                HubDestination.statistics -> {
                    // The statistics screen reports its rotation setting back here.
                    // statsRotationFree then feeds PhoneChartRotation on the next composition.
                    val setRotationFree: (Boolean) -> Unit = remember(screens) { { free -> screens.statsRotationFree = free } }
                    ClassicStatsView(repo, goBack, { _ -> setRotationFree(screens.statsRotationFree) }).Compose(it)
                }
                HubDestination.managerInfo -> TributeManagerInfoView(repo, goBack).Compose(it)
                HubDestination.managerPoints -> ClassicManagerPointsView(repo.base, goBack).Compose(it)
                HubDestination.advertising -> TributeSponsorView(repo, goBack).Compose(it)
                HubDestination.training -> TributeTrainingView(repo, goBack).Compose(it)
                HubDestination.stadium -> ClassicStadiumView(repo, goBack).Compose(it)
                HubDestination.transfer -> ClassicTransferView(repo, goBack).Compose(it)
                HubDestination.contracts -> TributeContractsView(repo, goBack).Compose(it)
                HubDestination.gameBalance -> ClassicSpielebilanzView(repo, goBack).Compose(it)
                HubDestination.miscAbout -> ClassicMiscView(repo, MiscMenuItem.about, onBack = goBack, onClose = goBack, onEndGame = goBack).Compose(it)
                HubDestination.miscTop8 -> ClassicMiscView(repo, MiscMenuItem.topManagers, onBack = goBack, onClose = goBack, onEndGame = goBack).Compose(it)
                HubDestination.miscRename -> ClassicMiscView(repo, MiscMenuItem.rename, onBack = goBack, onClose = goBack, onEndGame = goBack).Compose(it)
                HubDestination.miscDifficulty -> ClassicMiscView(repo, MiscMenuItem.difficulty, onBack = goBack, onClose = goBack, onEndGame = goBack).Compose(it)
                HubDestination.miscEndGame -> {
                    // Only end game leaves the league. It clears the route first and then hands
                    // control to onExitToMain.
                    val endGame: () -> Unit = remember(screens) { { screens.classicRouteA = null; screens.onExitToMain() } }
                    ClassicMiscView(repo, MiscMenuItem.endGame, onBack = goBack, onClose = goBack, onEndGame = endGame).Compose(it)
                }
                // Save and cloud pass no item, so whatever default GameMenuView declares is used,
                // and both actions simply go back.
                HubDestination.miscSave, HubDestination.miscCloud -> ClassicMiscView(repo, onBack = goBack, onClose = goBack, onEndGame = goBack).Compose(it)
                else -> EmptyView().Compose(it)
            }
            // Any destination not matched above composes an EmptyView and still reports ok.
            ComposeResult.ok
        }
    }

    /**
     * Maps player id to club name. If an id appears twice, the later entry overwrites the earlier
     * one.
     */
    internal fun clubNameMap(dtos: Array<MarketPlayerDTO>): Dictionary<String, String> {
        var names = dictionaryOf<String, String>()
        for (dto in dtos.sref()) {
            names[dto.id] = dto.clubName
        }
        return names.sref()
    }

    /**
     * upTo limits the table to matches on or before that matchday. A nil value counts every match.
     */
    internal fun computeStandings(upTo: Int? = null): Array<SeasonClubDTO> {
        var played = dictionaryOf<String, Int>()
        var wins = dictionaryOf<String, Int>()
        var draws = dictionaryOf<String, Int>()
        var loses = dictionaryOf<String, Int>()
        var goalsFor = dictionaryOf<String, Int>()
        var goalsAgainst = dictionaryOf<String, Int>()
        // With no played matches, the clubs' stored totals are used and upTo has no effect.
        // Missing won, drawn or lost values count as 0.
        if (playedMatches.isEmpty) {
            for (club in allClubs.sref()) {
                played[club.id] = club.played
                wins[club.id] = club.won ?: 0
                draws[club.id] = club.drawn ?: 0
                loses[club.id] = club.lost ?: 0
                goalsFor[club.id] = club.goalsFor
                goalsAgainst[club.id] = club.goalsAgainst
            }
        } else {
            for (match in playedMatches.sref()) {
                if (upTo != null && match.matchDay > upTo) { continue }
                val h = match.homeTeamID
                val a = match.awayTeamID
                // The default of 0 lets a club's first match create its entry before the
                // increment.
                played[h, { 0 }] += 1
                played[a, { 0 }] += 1
                goalsFor[h, { 0 }] += match.homeGoals
                goalsAgainst[h, { 0 }] += match.awayGoals
                goalsFor[a, { 0 }] += match.awayGoals
                goalsAgainst[a, { 0 }] += match.homeGoals
                // A home win gives the home side a win and the away side a loss. For example, 2:1
                // adds a win for h and a loss for a, and equal scores give both sides a draw.
                if (match.homeGoals > match.awayGoals) {
                    wins[h, { 0 }] += 1
                    loses[a, { 0 }] += 1
                } else if (match.homeGoals < match.awayGoals) {
                    wins[a, { 0 }] += 1
                    loses[h, { 0 }] += 1
                } else {
                    draws[h, { 0 }] += 1
                    draws[a, { 0 }] += 1
                }
            }
        }
        // Without a league setting, a win is worth 3 points.
        val winPts = league.pointsPerWin ?: 3

        // Clubs with no match in range get zeros. For example, 5 wins and 2 draws at 3 points per
        // win gives 2 + 15 = 17 points.
        val withStats = allClubs.map { club ->
            val w = wins[club.id] ?: 0
            val d = draws[club.id] ?: 0
            SeasonClubDTO(id = club.id, name = club.name, leagueTier = club.leagueTier, position = club.position, points = d + winPts * w, played = played[club.id] ?: 0, won = w, drawn = d, lost = loses[club.id] ?: 0, goalsFor = goalsFor[club.id] ?: 0, goalsAgainst = goalsAgainst[club.id] ?: 0, isOwn = club.isOwn, trikot1 = club.trikot1, trikot2 = club.trikot2, isHuman = club.isHuman, submittedForMatchday = club.submittedForMatchday, managerName = club.managerName)
        }

        // Each distinct tier is ranked separately, so the position counter restarts for every
        // tier.
        val tiers = Set(withStats.map { club -> club.leagueTier })

        var sorted = arrayOf<SeasonClubDTO>()
        for (tier in tiers.sref()) {
            // Ranked by points, goal difference, goals scored, then name.
            val rows = withStats.filter { club -> club.leagueTier == tier }
                .sorted { a, b ->
                    if (a.points != b.points) {
                        // Higher points rank first. For example, with both clubs on 10 points, +5
                        // goal difference ranks above +3.
                        a.points > b.points
                    } else if (a.goalsFor - a.goalsAgainst != b.goalsFor - b.goalsAgainst) {
                        a.goalsFor - a.goalsAgainst > b.goalsFor - b.goalsAgainst
                    } else if (a.goalsFor != b.goalsFor) {
                        a.goalsFor > b.goalsFor
                    } else {
                        // The last tie-break is the club name in ascending order, so equal records
                        // still get a fixed order.
                        a.name < b.name
                    }
                }
            for ((i, s) in rows.enumerated()) {
                // A new DTO replaces the stored position with the 1-based rank inside the tier.
                // All other fields are copied unchanged.
                sorted.append(SeasonClubDTO(id = s.id, name = s.name, leagueTier = s.leagueTier, position = i + 1, points = s.points, played = s.played, won = s.won, drawn = s.drawn, lost = s.lost, goalsFor = s.goalsFor, goalsAgainst = s.goalsAgainst, isOwn = s.isOwn, trikot1 = s.trikot1, trikot2 = s.trikot2, isHuman = s.isHuman, submittedForMatchday = s.submittedForMatchday, managerName = s.managerName))
            }
        }
        return sorted.sref()
    }

    /*
     * Drives part of an online league screen: it rebuilds standings rows from per-club tallies and
     * orders them, formats cup labels and prize text, and moves the match flow on after lineup
     * submission, cup rounds and penalty replays. Lineup submissions run in Tasks that call the league
     * API and write any error into status. confirmLineupWarn also holds busy for the length of its
     * call. The cup lineup screen edits _cupLineupSet through a binding and, on leaving, submits both
     * lineups for the next matchday. Each step picks the next screen by assigning flow.
     */

    // Builds a standings row for one club from the per-club tallies.
    internal fun computeStandingsRow(played: Dictionary<String, Int>, wins: Dictionary<String, Int>, draws: Dictionary<String, Int>, losses: Dictionary<String, Int>, goalsFor: Dictionary<String, Int>, goalsAgainst: Dictionary<String, Int>, pointsPerWin: Int, dto: SeasonClubDTO): SeasonClubDTO {
        // Every tally falls back to 0 when the club id is missing from a dictionary, so a club
        // with no games yet gets an all-zero row. Identity, jerseys and ownership flags are
        // carried over from dto.
        return SeasonClubDTO(dto.id, dto.name, dto.leagueTier, 0, computeStandingsPts(wins, pointsPerWin, draws, dto.id), played[dto.id] ?: 0, wins[dto.id] ?: 0, draws[dto.id] ?: 0, losses[dto.id] ?: 0, goalsFor[dto.id] ?: 0, goalsAgainst[dto.id] ?: 0, dto.isOwn, dto.trikot1, dto.trikot2, dto.isHuman, dto.submittedForMatchday, dto.managerName)
    }

    // Points: wins times points per win, plus one per draw.
    internal fun computeStandingsPts(wins: Dictionary<String, Int>, pointsPerWin: Int, draws: Dictionary<String, Int>, id: String): Int {
        // A draw always adds exactly 1, whatever pointsPerWin is; e.g. 3 wins and 2 draws with
        // pointsPerWin 3 gives 11.
        return (wins[id] ?: 0) * pointsPerWin + (draws[id] ?: 0)
    }

    // Table order: points, goal difference, goals scored, then name.
    internal fun computeStandingsIsOrderedBefore(a: SeasonClubDTO, b: SeasonClubDTO): Boolean {
        // Example: both clubs on 20 points, A 10:5 and B 12:7, both +5; B has scored more, so B
        // sorts first.
        if (a.points != b.points) return a.points > b.points
        val diffA = a.goalsFor - a.goalsAgainst
        val diffB = b.goalsFor - b.goalsAgainst
        if (diffA != diffB) return diffA > diffB
        if (a.goalsFor != b.goalsFor) return a.goalsFor > b.goalsFor
        return a.name < b.name
    }

    internal fun confirmLineupWarn() {
        // lineupWarn is cleared before the Task starts, so a second call returns early instead of
        // submitting twice.
        val warn = lineupWarn
        if (warn == null) return
        lineupWarn = null
        busy = true
        status = ""
        Task(isMainActor = true) {
            try {
                api.submitLineup(league.id, warn.day, warn.tactic, warn.ids, false, true)

                // These branches run only after the submit succeeds. A prepare warning closes the
                // screen, a pending relegation entry waits for the season end, and otherwise the
                // lobby state is reset for warn.day.
                if (warn.isPrepare) {
                    dismiss?.invoke()
                }
                else if (nextEntryKind == "relegation") {
                    flow = MatchFlow.seasonOverWait
                }
                else {
                    lobbyDay = warn.day
                    lobbySimTriggered = false
                    lobbySimulating = false
                    lobbyReady = 0
                    lobbyTotal = 0
                    lobbyRows = arrayOf<LobbyRow>()
                    matchdayFinished = false
                    flow = MatchFlow.lobby
                }
            }
            catch (_error: Throwable) {
                val error = aserror(_error)
                status = "Fehler: ${error}"
            }
            // Runs after both success and failure, so busy never stays set after an error.
            busy = false
        }
    }

    internal fun continueWithLeagueAfterCup() {
        // Season-league mode shows results for the current matchday through the async flow and
        // skips the live results.
        if (league.mode == "saisonliga") {
            asyncNoticeDay = matchday
            startAsyncResultFlow()
            return
        }
        Task(isMainActor = true) {
            startLiveLeagueResults()
        }
    }

    internal fun cupBestTextOnline(dto: SeasonClubDTO?): String {
        val status = dto?.dfbStatusBest ?: 1
        val year = dto?.dfbStatusBestYear ?: 0
        val title = when (status) {
            // A missing dto defaults to status 1, which gives an empty label. Unlisted statuses
            // become e.g. "12. Runde". The year suffix needs status 2 or more and a positive year,
            // so status 0 gives "AUSGESCHIEDEN" alone.
            1 -> return ""
            2 -> "1.Runde"
            3 -> "2.Runde"
            4 -> "Achtelfinale"
            5 -> "Viertelfinale"
            6 -> "Halbfinale"
            7 -> "Finale"
            8 -> "Finalist"
            9 -> "Gewinner"
            0 -> "ausgeschieden"
            else -> "${status}. Runde"
        }
        val suffix = if (status >= 2 && year > 0) " (" + year.toString() + ")" else ""
        return title.uppercased() + suffix
    }

    internal fun cupClubName(id: String, withCountry: Boolean = false): String {
        // Lookup order: known club names first, then the active cup's international clubs, else
        // "?". The country is appended only when requested and non-empty.
        clubNames[id]?.let { return it }
        val intl = activeCupDTO?.internationalClubs?.first { it.id == id }
        if (intl == null) return "?"
        if (!withCountry) return intl.name
        val country = CountryNames.name(intl.countryIndex)
        if (country == null || country.isEmpty) return intl.name
        return intl.name + " (" + country + ")"
    }

    internal fun cupFixtureAtDay(fixture: CupFixtureDTO): CupFixtureDTO {
        // Without a replay day the fixture is returned as given; otherwise CupReplayFixtures
        // builds its state at that day.
        val day = cupReplayDay ?: return fixture.sref()
        return OnlineCupReplayAdapter.fixtureAtDay(fixture, day)
    }

    internal fun cupLineupScreenA(): View = ComposeBuilder { composectx: ComposeContext ->
        val model = makeOnlineRepoA(Binding({ _cupLineupSet.wrappedValue }, { it -> _cupLineupSet.wrappedValue = it }))
        val back: () -> Unit = {
            showCupLineupA = false
            // Cup lineup: only eligible players from the chosen set
            var ownSet = arrayOf<String>()
            for (id in cupLineupSet.sref()) {
                // Players missing from the roster give null and are skipped, as are ineligible
                // ones.
                val p = model.ownRoster.first { it.id == id }
                if (p?.isLineupEligible ?: false) ownSet.append(id.uuidString)
            }
            // League lineup: only eligible players from the saved lineup
            var lineupIDs = arrayOf<String>()
            for (s in ownLineupIDs.sref()) {
                // Stored ids that do not parse as a UUID are dropped rather than failing the
                // submit.
                val u = try { UUID(s) } catch (_: NullReturnException) { null }
                if (u != null) {
                    val p = model.ownRoster.first { it.id == u }
                    if (p?.isLineupEligible ?: false) lineupIDs.append(s)
                }
            }
            val api = KickerAPI(baseURL, token)
            val leagueID = league.id
            val day = matchday + 1
            val tactic = ownTacticLoaded
            Task {
                try {
                    // The league lineup goes in as the normal ids and the cup set as
                    // overridePlayerIDs. Unlike confirmLineupWarn, busy is not touched here.
                    api.submitLineup(leagueID, day, tactic, lineupIDs, overridePlayerIDs = ownSet, save = true)
                }
                catch (_error: Throwable) {
                    val error = aserror(_error)
                    status = "Fehler: ${error}"
                }
            }
        }
        // Tablets get the panel layout and phones the context layout; both receive the same model,
        // title and back action.
        if (isTablet) {
            LineupSelectionView(model, back).Compose(composectx)
        }
        else {
            TributeLineupView(model, back).Compose(composectx)
        }
        ComposeResult.ok
    }

    internal fun cupPenaltiesStep(): View = ComposeBuilder { composectx: ComposeContext ->
        cupReplay?.let { replay ->
            val homeTrikot1 = cupTrikot1(replay.homeId)
            // The away jerseys are resolved against the home primary jersey; the pair's two
            // elements feed the away colours below.
            val awayTrikot = resolveAwayTrikot(homeTrikot1, cupTrikot1(replay.awayId), cupTrikot2(replay.awayId))
            val homeName = cupClubName(replay.homeId)
            val awayName = cupClubName(replay.awayId)
            val homeTrikot2 = cupTrikot2(replay.homeId)
            val shots = replay.penaltyShots.map { ReplayPenaltyShot(it.isHome, it.scored) }
            val sounds = AndroidReplaySounds()
            val isPhone = !isTablet
            // An absent or unrecognised edition falls back to classicPlus, which then decides the
            // tribute scene style.
            val edition = Edition.init(league.edition ?: "") ?: Edition.classicPlus
            val isTribute = SceneStylePreferences.style(edition) == SceneStyle.tribute
            // Finishing the shootout moves the flow to the cup result. With no cupReplay nothing
            // is shown.
            PenaltyShootoutReplayView(homeName, awayName, homeTrikot1, homeTrikot2, awayTrikot.element0, awayTrikot.element1, shots, sounds, isPhone, isTribute, { flow = MatchFlow.dfbResult }).overlay(PortraitCover()).Compose(composectx)
        }
        ComposeResult.ok
    }

    internal fun cupPrizeAmountText(): String? {
        // Prize text exists only for non-UEFA cups in rounds 1 to 5 where the own club has a
        // fixture in that round; anything else returns null.
        if (cupIsUEFA || dfbPlayedRound < 1 || dfbPlayedRound >= 6 || dfbOwnFixture(dfbPlayedRound) == null) return null
        return CupPresentation.dfbPrizeAmountText(
            league.world == "TEAMS_2026",
            dfbPlayedRound,
            false,
            league.currencyLabel ?: "EUR",
        )
    }

    /*
     * Builds the cup stages shown inside the league table screen: a replay of the own cup match, a
     * prize ceremony, a list of all results of a round and the draw announcement for a round. The
     * replay ends through finishCupScenes, the ceremony through finishCupFlow, and the announcement
     * returns to the hub via setFlow(MatchFlow.hub). Names, kit numbers and league labels look up the
     * active cup's international clubs first and the domestic data otherwise, so every step labels and
     * colours a club the same way. The isTablet flag scales fonts, ceremony layout and replay speed
     * across all steps.
     */

    /**
     * Both branches end in finishCupFlow: the ceremony calls it from its completion closure, and
     * without a prize text the black screen calls it as soon as it appears, so the flow never
     * stops on an empty step.
     */
    internal fun cupPrizeStep(): View = ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                val amount = cupPrizeAmountText()
                if (amount != null) {
                    return@l RetroCupPrizeCeremony(
                        competitionName = activeCupName,
                        wonRound = dfbPlayedRound,
                        prizeAmountText = amount,
                        isTablet = isTablet,
                    ) { finishCupFlow() }.Compose(composectx)
                } else {
                    return@l Color.kickerBlack.ignoresSafeArea()
                        .onAppear { finishCupFlow() }
                        .Compose(composectx)
                }
            }
            ComposeResult.ok
        }

    /**
     * Draws nothing while cupReplay is null; otherwise it builds the replay from the stored goals,
     * cards and scenes, each mapped with asReplay.
     */
    internal fun cupReplayStep(): View = ComposeBuilder { composectx: ComposeContext ->
            val match = cupReplay
            if (match != null) {
                val homeID = match.homeClubID
                val awayID = match.awayClubID
                val homeT1 = cupTrikot1(homeID)
                // The away kits are chosen against the home first kit, and the returned pair is
                // used in order as awayT1 and awayT2.
                val awayTrikots = resolveAwayTrikot(homeT1, cupTrikot1(awayID), cupTrikot2(awayID))

                // The replay seed is derived from the lowercased fixture, home and away IDs, so
                // IDs differing only in case give the same seed.
                MatchReplayView(
                    home = cupClubName(homeID),
                    away = cupClubName(awayID),
                    ownIsHome = (homeID == ownClubID),
                    goals = match.goals.map { it.asReplay },
                    yellows = match.yellowCards.map { it.asReplay },
                    reds = match.redCards.map { it.asReplay },
                    homeT1 = homeT1,
                    homeT2 = cupTrikot2(homeID),
                    awayT1 = awayTrikots.element0,
                    awayT2 = awayTrikots.element1,
                    seed = ReplayIdentity.seed(arrayOf(match.fixtureID.lowercased(), homeID.lowercased(), awayID.lowercased())),
                    scenes = OnlineCupReplayAdapter.scenes(match, cupClubName(homeID)).map { it.asReplay },
                    speedMultiplier = if (isTablet) 1.5 else 1.0,
                    soundPlayer = AndroidReplaySounds(),
                    onContinueTapped = { finishCupScenes() },
                    // Scene style of the league's edition (classicPlus when unknown) decides the tribute presentation
                    tributeStyle = SceneStylePreferences.style(Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute,
                ).overlay(PortraitCover()).Compose(composectx)
            }
            ComposeResult.ok
        }

    // International clubs are labelled with their country, domestic ones with their league
    internal fun cupSideLabel(id: String, tier: Int): String {
        // An ID found among the cup's international clubs is labelled with its country name,
        // falling back to "Ausland" when the index has no name; any other ID falls through to the
        // domestic league label for the given tier.
        activeCupDTO?.internationalClubs?.first { it.id == id }?.let {
            return CountryNames.name(it.countryIndex) ?: "Ausland"
        }
        return dfbLeagueLabel(tier)
    }

    internal fun cupTrikot1(id: String): Int {
        // Same lookup order as cupSideLabel; an ID known to neither source gets kit 0.
        activeCupDTO?.internationalClubs?.first { it.id == id }?.let { return it.trikot1 }
        return clubT1[id] ?: 0
    }

    internal fun cupTrikot2(id: String): Int {
        // Second kit, with the same lookup order and the same 0 fallback.
        activeCupDTO?.internationalClubs?.first { it.id == id }?.let { return it.trikot2 }
        return clubT2[id] ?: 0
    }

    // Lists all fixtures of the round once there is more than one
    internal fun dfbAllFixturesList(round: Int): View = ComposeBuilder { composectx: ComposeContext ->
            val fixtures = (activeCupDTO?.fixtures ?: arrayOf<CupFixtureDTO>())
                .filter { it.round == round }
                .map { cupFixtureAtDay(it) }
            // Fixtures are filtered by round and passed through cupFixtureAtDay first; with zero
            // or one fixture, for example when there is no active cup, nothing is drawn.
            if (fixtures.count > 1) {
                VStack(spacing = 8.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("Alle Ergebnisse \u2014 ${dfbRoundLabel(round)}")
                            .font(RetroFont.bold(if (isTablet) 20.0 else 14.0))
                            .foregroundColor(Color.kickerYellow)
                            .padding(Edge.Set.top, 10.0)
                            .multilineTextAlignment(TextAlignment.center)
                            .minimumScaleFactor(0.6)
                            .Compose(composectx)
                        // A thin cyan divider, at most 420 wide, separates the heading from the
                        // result lines.
                        Rectangle()
                            .fill(Color.kickerCyan.opacity(0.3))
                            .frame(height = 1.0)
                            .frame(maxWidth = 420.0)
                            .Compose(composectx)
                        // Rows are keyed by fixture id.
                        ForEach(fixtures, { it.id }) { fixture ->
                            ComposeBuilder { composectx: ComposeContext ->
                                dfbCompactFixtureLine(fixture).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 20.0)
                .Compose(composectx)
            }
            ComposeResult.ok
        }

    internal fun dfbAnnouncementMessage(round: Int): String {
        // The season suffix appears only from season 2 on, e.g. season 3 gives "<cup> (Saison 3)".
        val cupName = if (seasonNumber > 1) "${activeCupName} (Saison ${seasonNumber})" else activeCupName
        // Rounds 1 to 6 have fixed names; any other number, e.g. 7, becomes "7. Runde".
        val roundName = when (round) {
            1 -> "1. Runde"
            2 -> "2. Runde"
            3 -> "Achtelfinale"
            4 -> "Viertelfinale"
            5 -> "Halbfinale"
            6 -> "Finale"
            else -> "${round}. Runde"
        }

        // Holds the opponent's name, its side label and whether the own club plays at home; it
        // stays null without an active cup, without an own club ID, or when the own club has no
        // fixture in this round.
        var opponent: Tuple3<String, String, Boolean>? = null
        val cup = activeCupDTO.sref()
        if (cup != null) {
            val ownID = ownClubID
            if (ownID != null) {
                val fixture = cup.fixtures.first { it.round == round && (it.homeClubID == ownID || it.awayClubID == ownID) }
                if (fixture != null) {
                    val isHome = fixture.homeClubID == ownID
                    val opponentID = if (isHome) fixture.awayClubID else fixture.homeClubID
                    val opponentName = cupClubName(opponentID)
                    // An opponent missing from allClubs is labelled with tier 0.
                    val tier = allClubs.first { it.id == opponentID }?.leagueTier ?: 0
                    opponent = Tuple3(opponentName, cupSideLabel(opponentID, tier), isHome)
                }
            }
        }

        // The final uses its own wording whether or not the own club takes part.
        if (round == 6) {
            if (opponent != null) {
                return "Das Endspiel um den ${cupName} wird in einer Woche gegen den Verein ${opponent.opp} (${opponent.league}) sein."
            }
            return "Das Endspiel um den ${cupName} wird in einer Woche ausgetragen \u2014 Deine Mannschaft ist nicht beteiligt."
        }
        if (opponent != null) {
            val venue = if (opponent.isHome) "zu Hause gegen den Verein ${opponent.opp}" else "ausw\u00e4rts beim Verein ${opponent.opp}"
            // Rounds 1 and 2 call it the "1." game and use "der" with the round name; later rounds
            // say "nächstes" and the genitive form, e.g. "des Achtelfinales".
            val gameNumber = if (round < 3) "1." else "n\u00e4chstes"
            val draw = if (round < 3) "Nach der Auslosung der ${roundName} um den ${cupName}" else "Nach der Auslosung des ${roundName}s um den ${cupName}"
            return "${draw} wird Dein ${gameNumber} Spiel in einer Woche ${venue} (${opponent.league}) sein."
        }
        // Reached whenever opponent is null outside the final, so the own club is reported as not
        // taking part.
        return "Die ${roundName} des ${cupName} wird in einer Woche ausgetragen \u2014 Deine Mannschaft ist nicht beteiligt."
    }

    /**
     * Dismissing the announcement returns the flow to the hub; the second argument is passed as
     * null.
     */
    internal fun dfbAnnouncementStep(round: Int): View =
        RetroDFBAnnouncementView(dfbAnnouncementMessage(round), onContinue = { setFlow(MatchFlow.hub) })

    /*
     * Draws the cup views of the league table screen: a one-line fixture row, a result card covering
     * one or two legs, a tier label and a full-screen outcome step. The outcome step picks a round and
     * asks dfbOutcomeKind for a kind string ("finalWin", "finalLoss", "advance", "eliminated" or
     * empty). dfbOutcomeImageName turns that kind into an image name, and the step either shows that
     * image with a Weiter button or calls afterCupOutcome at once. Each view compares club IDs with
     * ownClubID and uses isTablet to choose its font sizes.
     */
    /**
     * Each helper returns a View built through ComposeBuilder, and each of its blocks ends with
     * ComposeResult.ok after composing its children in order.
     */

    // One compact line of a cup fixture; the own club's fixture is highlighted in yellow.
    internal fun dfbCompactFixtureLine(fx: CupFixtureDTO): View {
        val ownID: String = ownClubID ?: ""
        val home: String = cupClubName(fx.homeClubID)
        val away: String = cupClubName(fx.awayClubID)
        // Prefers the single-match or return-leg goals, then the first-leg goals, then 0. For
        // example, homeGoals null with firstLegHome 2 shows 2.
        val homeGoals: Int = fx.homeGoals ?: fx.firstLegHome ?: 0
        val awayGoals: Int = fx.awayGoals ?: fx.firstLegAway ?: 0
        val color: Color = if (fx.homeClubID != ownID && fx.awayClubID != ownID) Color.kickerCyan else Color.kickerYellow
        return HStack(spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(home)
                    .font(RetroFont.body(if (isTablet) 16.0 else 12.0))
                    .foregroundColor(color)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6).Compose(composectx)
                // The score column has a fixed width of 48, while both names stretch and align
                // toward it, so scores stay centred between the names in every row.
                Text("${homeGoals}:${awayGoals}")
                    .font(RetroFont.bold(if (isTablet) 16.0 else 12.0))
                    .foregroundColor(Color.kickerWhite)
                    .frame(width = 48.0).Compose(composectx)
                Text(away)
                    .font(RetroFont.body(if (isTablet) 16.0 else 12.0))
                    .foregroundColor(color)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6).Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(Edge.Set.vertical, 3.0)
    }

    /**
     * Which blocks appear depends on which legs exist: hasFirstLeg is keyed on firstLegHome and
     * hasSecondLeg on homeGoals. The aggregate, penalty note and winner message are added below
     * them.
     */
    internal fun dfbFixtureResultCard(fx: CupFixtureDTO): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val ownID: String = ownClubID ?: ""
            val home: String = cupClubName(fx.homeClubID)
            val away: String = cupClubName(fx.awayClubID)
            val hasFirstLeg: Boolean = fx.firstLegHome != null
            val hasSecondLeg: Boolean = fx.homeGoals != null
            // Aggregate over both legs
            val totalHome: Int = (fx.firstLegHome ?: 0) + (fx.homeGoals ?: 0)
            // With a first leg of 2:1 and return-leg homeGoals 1 and awayGoals 3, the aggregate
            // line reads home 3 : 4 away.
            val totalAway: Int = (fx.firstLegAway ?: 0) + (fx.awayGoals ?: 0)
            val scoreFont: Font = RetroFont.bold(if (isTablet) 24.0 else 16.0)
            VStack(spacing = 14.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (hasFirstLeg) {
                        // When only a first leg exists and the cup is not UEFA, the result is
                        // labelled "Ergebnis" as a single match. Otherwise it is labelled
                        // "Hinspiel".
                        Text(if (!hasSecondLeg && !cupIsUEFA) "Ergebnis" else "Hinspiel")
                            .font(RetroFont.body(if (isTablet) 16.0 else 12.0))
                            .foregroundColor(Color.kickerYellow).Compose(composectx)
                        Text("${home}  ${fx.firstLegHome ?: 0} : ${fx.firstLegAway ?: 0}  ${away}")
                            .font(scoreFont)
                            .foregroundColor(Color.kickerWhite)
                            .multilineTextAlignment(TextAlignment.center)
                            .minimumScaleFactor(0.6).Compose(composectx)
                    }
                    if (hasSecondLeg) {
                        // A second result with no first leg is labelled as the final ("Endspiel").
                        // It is labelled as the return leg only when a first leg exists.
                        Text(if (hasFirstLeg) "R\u00fcckspiel" else "Endspiel")
                            .font(RetroFont.body(if (isTablet) 16.0 else 12.0))
                            .foregroundColor(Color.kickerYellow).Compose(composectx)
                        // The return leg is played with home and away swapped
                        val line: String = if (hasFirstLeg) {
                            "${away}  ${fx.awayGoals ?: 0} : ${fx.homeGoals ?: 0}  ${home}"
                        } else {
                            "${home}  ${fx.homeGoals ?: 0} : ${fx.awayGoals ?: 0}  ${away}"
                        }
                        Text(line)
                            .font(scoreFont)
                            .foregroundColor(Color.kickerWhite)
                            .multilineTextAlignment(TextAlignment.center)
                            .minimumScaleFactor(0.6).Compose(composectx)
                    }
                    // The aggregate appears only when both legs are present. A yellow rule, 2 high
                    // and at most 280 wide, sets it apart from the legs.
                    if (hasFirstLeg && hasSecondLeg) {
                        Rectangle()
                            .fill(Color.kickerYellow)
                            .frame(height = 2.0)
                            .frame(maxWidth = 280.0).Compose(composectx)
                        Text("Gesamt: ${home} ${totalHome} : ${totalAway} ${away}")
                            .font(RetroFont.bold(if (isTablet) 22.0 else 15.0))
                            .foregroundColor(Color.kickerCyan)
                            .multilineTextAlignment(TextAlignment.center)
                            .minimumScaleFactor(0.6).Compose(composectx)
                    }
                    // The penalty note depends only on the flag, whatever the number of legs.
                    if (fx.penalties) {
                        Text("\u2014 nach Elfmeterschie\u00dfen \u2014")
                            .font(RetroFont.body(if (isTablet) 16.0 else 12.0))
                            .foregroundColor(Color.kickerWhite.opacity(0.8)).Compose(composectx)
                    }
                    val winnerID = fx.winnerID
                    if (winnerID != null) {
                        // The message is green and says the winner goes through only when the
                        // winner is the own club. In every other case it is the red elimination
                        // text naming the winner.
                        val advanced: Boolean = winnerID == ownID
                        val winnerName: String = cupClubName(winnerID)
                        Text(if (advanced) "${winnerName} ist eine Runde weiter!" else "Ausgeschieden \u2014 ${winnerName} ist weiter.")
                            .font(RetroFont.bold(if (isTablet) 24.0 else 16.0))
                            .foregroundColor(if (advanced) Color.kickerGreen else Color.kickerRed)
                            .multilineTextAlignment(TextAlignment.center)
                            .minimumScaleFactor(0.6)
                            .padding(Edge.Set.top, 6.0).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .padding(Edge.Set.vertical, 24.0)
            .padding(Edge.Set.horizontal, 20.0)
            .frame(maxWidth = Double.infinity)
            .background(Color.kickerBlack.opacity(0.55))
            .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.5), lineWidth = 1.0))
            .padding(Edge.Set.horizontal, 20.0).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Tier 1 is the top league; falls back to a generic label when the tier has no resolved name.
    internal fun dfbLeagueLabel(tier: Int): String {
        // With three resolved names, tier 3 gives names[2], while tier 0 or tier 4 gives "Liga 0"
        // or "Liga 4".
        val names: Array<String> = league.resolvedLeagueNames.sref()
        if (tier >= 1 && tier <= names.count) {
            return names[tier - 1]
        }
        return "Liga ${tier}"
    }

    /**
     * The final kinds use finalImageName with a win flag. Advance and eliminated use
     * outcomeImageName with the compact flag !isTablet, and a null from it becomes an empty
     * string. Any other kind, including an empty one, also yields an empty name, which
     * dfbOutcomeStep treats as nothing to show.
     */
    internal fun dfbOutcomeImageName(kind: String): String {
        if (kind == "finalWin") { return CupPresentation.finalImageName(cupIsUEFA, true) }
        if (kind == "finalLoss") { return CupPresentation.finalImageName(cupIsUEFA, false) }
        if (kind == "advance") { return CupPresentation.outcomeImageName(cupIsUEFA, CupPresentation.CupOutcome.advance, !isTablet) ?: "" }
        if (kind == "eliminated") { return CupPresentation.outcomeImageName(cupIsUEFA, CupPresentation.CupOutcome.eliminated, !isTablet) ?: "" }
        return ""
    }

    internal fun dfbOutcomeKind(round: Int): String {
        val replayDay = cupReplayDay
        // When the current replay day is a final but cupReplay is null, no outcome is reported.
        if (replayDay != null && replayDay.isFinal && cupReplay == null) { return "" }
        // The kind is also empty when there is no own club, no own fixture for the round, or no
        // winner recorded yet.
        val clubID: String = ownClubID ?: return ""
        val fx: CupFixtureDTO = dfbOwnFixture(round) ?: return ""
        val winnerID: String = fx.winnerID ?: return ""
        // Without an active cup the last round defaults to 6. With 6 rounds, round 6 gives
        // finalWin or finalLoss, while round 3 gives advance or eliminated.
        val lastRound: Int = activeCupDTO?.totalRounds ?: 6
        val isFinalRound: Boolean = round >= lastRound
        if (winnerID == clubID) {
            if (isFinalRound) { return "finalWin" }
            return "advance"
        } else {
            if (isFinalRound) { return "finalLoss" }
            return "eliminated"
        }
    }

    internal fun dfbOutcomeStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val playedRound: Int = if (dfbPlayedRound > 0) dfbPlayedRound else (activeCupDTO?.currentRound ?: 1)
            val kind: String = dfbOutcomeKind(playedRound)
            val imageName: String = dfbOutcomeImageName(kind)
            // An empty image name comes from an empty kind or from a lookup that returned null.
            if (imageName.isEmpty) {
                // Nothing to show: continue straight away
                Color.kickerBlack
                    .ignoresSafeArea()
                    .onAppear { afterCupOutcome() }.Compose(composectx)
            } else {
                // The layers are a black background, then the full-bleed image, then a
                // bottom-aligned button. On appear the kind's sound is played, and the navigation
                // bar is hidden.
                ZStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                        // The image fills the screen while keeping its aspect ratio, and clipped
                        // crops whatever overflows the frame.
                        Image(imageName, bundle = Bundle.module)
                            .resizable()
                            .aspectRatio(contentMode = ContentMode.fill)
                            .ignoresSafeArea()
                            .clipped().Compose(composectx)
                        VStack(spacing = 0.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Spacer().Compose(composectx)
                                // The outcome sounds are stopped before afterCupOutcome moves on,
                                // so the sound started on appear ends when the player continues.
                                KickerBigButton("Weiter") {
                                    MatchSound.shared.stopOutcomeSounds()
                                    afterCupOutcome()
                                }
                                .frame(maxWidth = 260.0)
                                .padding(Edge.Set.bottom, 24.0).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .onAppear { playOutcomeSound(kind) }
                .onDisappear { }
                .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /*
     * Drives part of a league screen's match flow: cup outcome sounds and pairing texts, the step from
     * the opener into the table, the end of a cup replay with the hand-over to league matches, and
     * season finalizing on the backend. The methods move the shared `flow` state between MatchFlow
     * stages and read shared fields such as activeCupDTO, ownClubID, cupReplay and matchday.
     * finishCupFlow does nothing unless cupReplayLoaded is set. When it runs, it records the seen
     * schedule index and then clears cupReplayDay and cupReplay.
     */

    /**
     * While dfbOutcomeSoundPlayed stays true, no further sound plays. "advance" in a UEFA cup
     * plays nothing, and any outcome other than "advance" or "finalWin" plays the loser sound.
     */
    internal fun playDfbOutcomeSound(outcome: String) {
        if (dfbOutcomeSoundPlayed) {
            return
        }
        dfbOutcomeSoundPlayed = true
        if (outcome == "advance" && !cupIsUEFA) {
            MatchSound.shared.dfbWeiter()
        } else if (outcome == "finalWin") {
            MatchSound.shared.champions()
        } else if (outcome != "advance") {
            MatchSound.shared.loser()
        }
    }

    internal fun stopDfbOutcomeSounds() {
        MatchSound.shared.stopOutcomeSounds()
    }

    /**
     * Looks for the own club's fixture in the given round of the active cup, at home or away, and
     * passes it through cupFixtureAtDay. Returns null if there is no own club, no cup or no
     * fixture.
     */
    internal fun dfbOwnFixture(round: Int): CupFixtureDTO? {
        val cid = ownClubID ?: return null
        return activeCupDTO?.fixtures?.first({ f -> f.round == round && (f.homeClubID == cid || f.awayClubID == cid) })?.let({ fixture ->
            cupFixtureAtDay(fixture)
        })
    }

    internal fun dfbOwnPairingText(round: Int): String? {
        val cup = activeCupDTO.sref()
        if (cup != null) {
            val cid = ownClubID
            if (cid != null) {
                val fixture = cup.fixtures.first({ f -> f.round == round && (f.homeClubID == cid || f.awayClubID == cid) })
                if (fixture != null) {
                    // cupClubName gets true only for the side that is not the own club. For
                    // example, own club away yields "Opponent — Own" with the flag set on the home
                    // side.
                    return "${cupClubName(fixture.homeClubID, fixture.homeClubID != cid)} \u2014 ${cupClubName(fixture.awayClubID, fixture.awayClubID != cid)}"
                }
            }
        }
        return null
    }

    internal fun dfbRoundLabel(round: Int): String {
        return "${activeCupName} \u00b7 ${CupPresentation.roundName(round)}"
    }

    internal fun enterAfterOpener() {
        // A matchday below 1 skips loading and goes straight to the events stage; later ones load
        // the season and the matchday's events first (financeStep), then show the events stage.
        if (matchday < 1) {
            flow = MatchFlow.events
            return
        }
        Task(isMainActor = true) {
            load()
            financeStep()
        }
    }

    internal fun finalizeSeasonOnBackend() {
        Task(isMainActor = true) l@{
            // A failed status lookup does not block finalizing the season
            val recap = try {
                api.getSeasonRecapStatus(league.id)
            } catch (_: Throwable) {
                null
            }
            // A known status with players still missing stops here, lists their names joined by ",
            // ", and leaves the season unfinalized.
            if (recap != null && !recap.allSeen) {
                status = "Die neue Saison startet erst, wenn alle Mitspieler ihren Saisonr\u00fcckblick gesehen haben. Es fehlen noch: " + recap.missingNames.joined(separator = ", ")
                return@l
            }
            try {
                api.finalizeSeason(league.id)
                load()
                status = ""
                flow = MatchFlow.hub
                animateFlowIn()
            } catch (error: Throwable) {
                val err = error.aserror()
                // Reloading after a failure shows whether the backend still reports "finalizing".
                // Only then is the error shown; otherwise the hub is entered as if finalizing had
                // succeeded.
                load()
                if (seasonStatus == "finalizing") {
                    status = "Neue Saison: ${err}"
                } else {
                    status = ""
                    flow = MatchFlow.hub
                    animateFlowIn()
                }
            }
        }
    }

    internal fun finishCupFlow() {
        if (!cupReplayLoaded) {
            return
        }
        UserDefaults.standard.removeObject(pendingCupKey)
        val day = cupReplayDay
        if (day != null) {
            var nextIndex = day.index + 1
            // A following DFB day of the same round is marked as seen as well
            if (day.kind == "dfb" && !day.isContinuation) {
                val following = try {
                    OnlineCupReplayDay(nextIndex)
                } catch (_: NullReturnException) {
                    null
                }
                if (following != null && following.kind == "dfb" && following.isContinuation && following.round == day.round) {
                    nextIndex = day.index + 2
                }
            }
            setSeenScheduleIndex(nextIndex)
        }
        cupReplayDay = null
        cupReplay = null
        // Because && binds tighter than ||, the table continues when no league follows and the
        // edition is not "tribute", or when this matchday was already seen. Otherwise the league
        // matches follow the cup.
        if (!leagueFollowsCup && league.edition != "tribute" || matchday <= seenMatchday()) {
            leagueFollowsCup = false
            tableContinuation()
            return
        }
        leagueFollowsCup = false
        continueWithLeagueAfterCup()
    }

    internal fun finishCupScenes() {
        val replay = cupReplay
        if (replay != null) {
            // Penalties in the replay get their own stage before the result. Without a replay, the
            // result stage is shown directly.
            if (!replay.penalties.isEmpty) {
                flow = MatchFlow.cupPenalties
                return
            }
            flow = MatchFlow.dfbResult
            return
        }
        flow = MatchFlow.dfbResult
    }

    /**
     * Keeps the per-league match-day state as a View: every mutable value sits in a private State or
     * AppStorage box behind a forwarding property, and the computed step views, titles and playoff
     * lookups below read those properties on each access. Writing a property through its setter
     * updates the box those views read. The flow, lobby and live-pause values decide which full-screen
     * cover hubContent presents.
     */

    internal var ownForfeitMessage: String?
        get() = _ownForfeitMessage.wrappedValue
        set(newValue) {
            _ownForfeitMessage.wrappedValue = newValue
        }

    /**
     * When this is null, openerStep builds a placeholder in its place.
     */
    internal var openerData: PreMatchData?
        get() = _openerData.wrappedValue.sref({ this.openerData = it })
        set(newValue) {
            _openerData.wrappedValue = newValue
        }

    /**
     * Nullable String: it reads null until assigned, because its box starts as State(null).
     */
    internal var nextMatchdayAtISO: String?
        get() = _nextMatchdayAtISO.wrappedValue
        set(newValue) {
            _nextMatchdayAtISO.wrappedValue = newValue
        }

    internal var kickoffWarningSeason: SeasonDTO?
        get() = _kickoffWarningSeason.wrappedValue.sref({ this.kickoffWarningSeason = it })
        set(newValue) {
            _kickoffWarningSeason.wrappedValue = newValue
        }

    /**
     * Its series are searched by ownSeriesForWatch, playoffOwnGame and playoffRunden, with a null
     * value treated as no series.
     */
    internal var playoffDTO: PlayoffDTO?
        get() = _playoffDTO.wrappedValue.sref({ this.playoffDTO = it })
        set(newValue) {
            _playoffDTO.wrappedValue = newValue
        }

    internal var ownPlayersDTO: Array<PlayerDTO>
        get() = _ownPlayersDTO.wrappedValue.sref({ this.ownPlayersDTO = it })
        set(newValue) {
            _ownPlayersDTO.wrappedValue = newValue
        }

    internal var ownLineupIDs: Array<String>
        get() = _ownLineupIDs.wrappedValue.sref({ this.ownLineupIDs = it })
        set(newValue) {
            _ownLineupIDs.wrappedValue = newValue
        }

    internal var onlineLineupSet: Set<UUID>
        get() = _onlineLineupSet.wrappedValue.sref({ this.onlineLineupSet = it })
        set(newValue) {
            _onlineLineupSet.wrappedValue = newValue
        }

    internal var ownTacticLoaded: Int
        get() = _ownTacticLoaded.wrappedValue
        set(newValue) {
            _ownTacticLoaded.wrappedValue = newValue
        }

    internal var onlineTactic: Int
        get() = _onlineTactic.wrappedValue
        set(newValue) {
            _onlineTactic.wrappedValue = newValue
        }

    /**
     * Current matchday number; eventsStep passes it and matchday + 1, the newspaper reads the day
     * before it, and previousPositions computes standings for matchday - 1.
     */
    internal var matchday: Int
        get() = _matchday.wrappedValue
        set(newValue) {
            _matchday.wrappedValue = newValue
        }

    internal var ownEventsDTO: Array<GameEventDTO>
        get() = _ownEventsDTO.wrappedValue.sref({ this.ownEventsDTO = it })
        set(newValue) {
            _ownEventsDTO.wrappedValue = newValue
        }

    internal var ownCapital: Int
        get() = _ownCapital.wrappedValue
        set(newValue) {
            _ownCapital.wrappedValue = newValue
        }

    internal var ownSponsorsDTO: Array<SponsorContractDTO>
        get() = _ownSponsorsDTO.wrappedValue.sref({ this.ownSponsorsDTO = it })
        set(newValue) {
            _ownSponsorsDTO.wrappedValue = newValue
        }

    internal var marketPlayersDTO: Array<MarketPlayerDTO>
        get() = _marketPlayersDTO.wrappedValue.sref({ this.marketPlayersDTO = it })
        set(newValue) {
            _marketPlayersDTO.wrappedValue = newValue
        }

    internal var ownTierVal: Int
        get() = _ownTierVal.wrappedValue
        set(newValue) {
            _ownTierVal.wrappedValue = newValue
        }

    internal var ownName: String
        get() = _ownName.wrappedValue
        set(newValue) {
            _ownName.wrappedValue = newValue
        }

    internal var ownOffersDTO: Array<TransferOfferDTO>
        get() = _ownOffersDTO.wrappedValue.sref({ this.ownOffersDTO = it })
        set(newValue) {
            _ownOffersDTO.wrappedValue = newValue
        }

    internal var humanClubIDs: Set<String>
        get() = _humanClubIDs.wrappedValue.sref({ this.humanClubIDs = it })
        set(newValue) {
            _humanClubIDs.wrappedValue = newValue
        }

    internal var flowReplays: Array<ReplayData>
        get() = _flowReplays.wrappedValue.sref({ this.flowReplays = it })
        set(newValue) {
            _flowReplays.wrappedValue = newValue
        }

    internal var ownForfeitHomeGoals: Int
        get() = _ownForfeitHomeGoals.wrappedValue
        set(newValue) {
            _ownForfeitHomeGoals.wrappedValue = newValue
        }

    internal var ownForfeitAwayGoals: Int
        get() = _ownForfeitAwayGoals.wrappedValue
        set(newValue) {
            _ownForfeitAwayGoals.wrappedValue = newValue
        }

    /**
     * Index into flowReplays; a reader must keep it within that array's bounds.
     */
    internal var flowReplayIndex: Int
        get() = _flowReplayIndex.wrappedValue
        set(newValue) {
            _flowReplayIndex.wrappedValue = newValue
        }

    /**
     * Bound to the full-screen cover that presents eventsStep in hubContent.
     */
    internal var flowShowScenes: Boolean
        get() = _flowShowScenes.wrappedValue
        set(newValue) {
            _flowShowScenes.wrappedValue = newValue
        }

    internal var nextEntryKind: String
        get() = _nextEntryKind.wrappedValue
        set(newValue) {
            _nextEntryKind.wrappedValue = newValue
        }

    /**
     * Private Int counter, changeable only inside this class. Its box has no initializer, so a
     * constructor supplies the first value.
     */
    internal var kickoffWarningShownForDay: Int
        get() = _kickoffWarningShownForDay.wrappedValue
        set(newValue) {
            _kickoffWarningShownForDay.wrappedValue = newValue
        }

    /**
     * Shown in the live-pause overlay, and there only when canResume holds.
     */
    internal var kickoffWarningText: String
        get() = _kickoffWarningText.wrappedValue
        set(newValue) {
            _kickoffWarningText.wrappedValue = newValue
        }

    /**
     * Wall-clock milliseconds, written when lobbyStep's task runs.
     */
    internal var lobbyNowMs: Long
        get() = _lobbyNowMs.wrappedValue
        set(newValue) {
            _lobbyNowMs.wrappedValue = newValue
        }

    /**
     * Chooses relegation pairs over playoff series in ownSeriesForWatch and playoffOwnGame.
     */
    internal var playoffIsRelegation: Boolean
        get() = _playoffIsRelegation.wrappedValue
        set(newValue) {
            _playoffIsRelegation.wrappedValue = newValue
        }

    internal var leagueFollowsCup: Boolean
        get() = _leagueFollowsCup.wrappedValue
        set(newValue) {
            _leagueFollowsCup.wrappedValue = newValue
        }

    /**
     * Compared with league.commissionerID to decide whether the live pause text is shown.
     */
    internal var ownManagerID: String
        get() = _ownManagerID.wrappedValue
        set(newValue) {
            _ownManagerID.wrappedValue = newValue
        }

    internal var lobbyBlink: Boolean
        get() = _lobbyBlink.wrappedValue
        set(newValue) {
            _lobbyBlink.wrappedValue = newValue
        }

    /**
     * When true it lets a manager for whom isCommissioner is false still get a start title in
     * lobbyStartTitle.
     */
    internal var pateAbsent: Boolean
        get() = _pateAbsent.wrappedValue
        set(newValue) {
            _pateAbsent.wrappedValue = newValue
        }

    /**
     * Private Long, so values past the Int range fit. The setter stores the value as given.
     */
    internal var lastSceneTs: Long
        get() = _lastSceneTs.wrappedValue
        set(newValue) {
            _lastSceneTs.wrappedValue = newValue
        }

    internal var livePollRunning: Boolean
        get() = _livePollRunning.wrappedValue
        set(newValue) {
            _livePollRunning.wrappedValue = newValue
        }

    /**
     * Rebuilt on every read, like the other step properties; its back action returns to the lobby
     * by calling loadLobbyStep.
     */
    internal val financeStep: View
        get() = RetroFinanceView(baseURL = baseURL, token = token, leagueID = league.id, onBack = { ->
            this.loadLobbyStep()
        })
    internal val openerStep: View
        get() {
            // With no openerData, a placeholder for matchday + 1 with empty team names and a 0 - 0
            // score is shown, so the step can still render.
            val data = (openerData ?: PreMatchData(
                matchday + 1, tierName,
                "", "", 0, 0, 1, 2, homeRecord = "", awayRecord = "", spielfrei = false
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
     * allClubs matching ownClubID, each 0 if no club matches; its continue callback moves
     * the flow to finances.
     */
    internal val eventsStep: View
        get() = RetroEventsView(baseURL, token, league.id, { -> this.flow = MatchFlow.finances }, matchday, matchday + 1, true, ownEventsDTO.filter { e -> !e.team2Event }, allClubs.first { c -> c.id == ownClubID }?.trikot1 ?: 0, allClubs.first { c -> c.id == ownClubID }?.trikot2 ?: 0)
    /**
     * Continuing from the result rows returns to the lobby through loadLobbyStep.
     */
    internal val managerResultsStep: View
        get() = RetroManagerResultsView(managerResultRows, matchday, league.resolvedLeagueNames, onContinue = { ->
            this.loadLobbyStep()
        })
    /**
     * Opens the newspaper for the previous matchday clamped to at least 1: matchday 1 gives 1,
     * matchday 5 gives 4; the Boolean is true from matchday 2 on, and a match-report request
     * reloads season data.
     */
    internal val newspaperStep: View
        get() = RetroNewspaperView(baseURL, token, league.id, max(1, matchday - 1), matchday >= 2, showsMatchReport = { -> this.loadSeasonData() })

    /**
     * Looks the manager up in clubs by ownClubID; with no matching club or an empty name
     * the title is sectionTitle alone, otherwise sectionTitle, " · " and the manager name.
     */
    internal val hubBarTitle: String
        get() {
            val managerName = clubs.first { c -> c.id == ownClubID }?.managerName ?: ""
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
    internal val hubContent: View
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
    internal val livePauseOverlay: View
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
    internal val lobbyStartTitle: String?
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
    internal val lobbyStep: View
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
    internal val lobbyTitleA: String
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
    internal val managerResultRows: Array<ManagerResultRow>
        get() {
            // Clubs in humanClubIDs with no entry in managerByClubID are dropped by compactMap,
            // and the Set collapses repeated values into one.
            val humanManagers = Set(humanClubIDs.compactMap { clubID -> managerByClubID[clubID] })
            return allHumanReplays.map { replay -> managerResultRow(humanManagers, replay) }
        }

    /**
     * Emits one Text per ID in ownLineupIDs, in lineup order.
     */
    internal val miniPitchPlayers: View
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
    internal val ownSeriesForWatch: SeriesWatchA?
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
    internal val playoffOwnGame: SeriesGameDTO?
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
    internal val playoffRunden: Array<Int>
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
    internal val previousPositions: Dictionary<String, Int>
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

    /*
     * Shows an online league screen that keeps the manager's roster, offers, toto tickets, lineup,
     * tactic, capital, sponsors and market players in State holders. makeOnlineRepoA turns that state
     * and the league settings into a game state and hands the repository two-way bindings, so its
     * writes land back in the same State fields. markReadyAndExit finds the next matchday from the
     * server, checks the lineup, submits it as ready and closes the screen. markRecapSeenOnBackend
     * records the recap locally first, then posts it in the background.
     */
    /**
     * Constructor inputs are fixed; every value the repository may change sits in a State, so a write
     * through a binding updates what this view renders.
     */

    // Builds the online repository; its bindings write straight back into this view's state.
    internal fun makeOnlineRepoA(lineup: Binding<Set<UUID>>? = null): OnlineTributeRepoA {
        // Uses clubs when allClubs is empty, and falls back to 3 points per win and start year
        // 1990 when the league leaves them null.
        val gameState = OnlineMirrorBuilder.build(OnlineMirrorInput(if (allClubs.isEmpty) clubs else allClubs,
            ownClubID, matchday, seasonNumber, ownCapital, league.pointsPerWin ?: 3, league.startYear ?: 1990,
            ownPlayersDTO, ownLineupIDs, financesDTO, marketPlayersDTO, playedMatches, ownSponsorsDTO,
            onlineTactic, league.currencyLabel, league.moneyScale, league.world, totoTicketsDTO, _upcomingMatches.wrappedValue, _stadiumDTO.wrappedValue))
        // The new mirror's team-index cache is filled here, unobserved: a screen's first lookup would write it while it composes
        // and read it in the same pass, which composes the hub's screen again with another new mirror, without end.
        androidx.compose.runtime.snapshots.Snapshot.withoutReadObservation { gameState.teams.first?.let { gameState.findTeamIndex(it.id) } }
        val clubNames = clubNameMap(marketPlayersDTO)
        // A caller may pass its own lineup binding; otherwise the binding reads and writes
        // _onlineLineupSet. The final closure lets the repository start a reload of this view's
        // state.
        return OnlineTributeRepoA(gameState, KickerAPI(baseURL, token), league.id, matchday,
            lineup ?: Binding<Set<UUID>>({ _onlineLineupSet.wrappedValue }, { it -> _onlineLineupSet.wrappedValue = it }),
            Binding<Int>({ _onlineTactic.wrappedValue }, { it -> _onlineTactic.wrappedValue = it }),
            Binding<String?>({ _pendingOwnClubName.wrappedValue }, { it -> _pendingOwnClubName.wrappedValue = it }),
            Binding<Array<MarketPlayerDTO>>({ _marketPlayersDTO.wrappedValue }, { it -> _marketPlayersDTO.wrappedValue = it }),
            clubNames,
            Binding<Array<PlayerDTO>>({ _ownPlayersDTO.wrappedValue }, { it -> _ownPlayersDTO.wrappedValue = it }),
            Binding<Array<TransferOfferDTO>>({ _ownOffersDTO.wrappedValue }, { it -> _ownOffersDTO.wrappedValue = it }),
            Binding<String?>({ _pendingManagerName.wrappedValue }, { it -> _pendingManagerName.wrappedValue = it }),
            Binding<Int>({ _ownCapital.wrappedValue }, { it -> _ownCapital.wrappedValue = it }),
            Binding<FinancesDTO?>({ _financesDTO.wrappedValue }, { it -> _financesDTO.wrappedValue = it }),
            Binding<Array<SponsorContractDTO>>({ _ownSponsorsDTO.wrappedValue }, { it -> _ownSponsorsDTO.wrappedValue = it }),
            Binding<Array<TotoTicketDTO>>({ _totoTicketsDTO.wrappedValue }, { it -> _totoTicketsDTO.wrappedValue = it }),
            sponsorOffersDTO,
            if (allClubs.isEmpty) clubs else allClubs,
            { Task { load() } })
    }

    // Submits the lineup for the next matchday as ready, then closes the screen.
    internal fun markReadyAndExit() {
        // Every early exit and the error path set busy back to false; status is cleared so an old
        // message does not stay on screen.
        busy = true
        status = ""
        Task(isMainActor = true) {
            try {
                // A failed season fetch becomes null and matchday keeps its value. If the server
                // reports 33, the next matchday is 34 and may go ahead; if it reports 34, 35
                // passes 34 and the task stops.
                val season = (try { api.season(league.id) } catch (_: Throwable) { null })
                if (season != null) {
                    matchday = season.currentMatchday
                }
                val nextMatchday = matchday + 1
                if (nextMatchday > 34) {
                    status = "Diese Liga-Saison ist bereits abgeschlossen \u2014 Vorbereitung nicht m\u00f6glich."
                    busy = false
                    return@Task
                }
                // Fetch failures become null here, so missing players give an empty list instead
                // of aborting.
                val current = (try { api.currentLineup(league.id) } catch (_: Throwable) { null })
                val fetchedPlayers = (try { api.ownPlayers(league.id) } catch (_: Throwable) { null })
                val players = (fetchedPlayers ?: arrayOf<PlayerDTO>()).sref()
                val isSameMatchday = current != null && current.matchDay == nextMatchday
                val currentIDs = (current?.lineupPlayerIDs ?: arrayOf<String>()).sref()
                // A saved lineup only counts when it belongs to the matchday being prepared.
                val checkedIDs = (if (isSameMatchday) currentIDs else arrayOf<String>()).sref()
                val warning = lineupWarningMessage(checkedIDs, players)
                if (warning != null) {
                    // The warning keeps the checked IDs, target matchday and tactic, falling back
                    // to 2, and stops before anything is submitted.
                    lineupWarn = LineupWarn(warning, checkedIDs, nextMatchday, current?.tactic ?: 2, true)
                    busy = false
                    return@Task
                }
                // A saved, non-empty lineup for the target matchday is kept. A lineup saved for an
                // earlier matchday is ignored, and the players are auto-picked.
                val keepCurrent = isSameMatchday && !currentIDs.isEmpty
                val lineupIDs = (if (keepCurrent) currentIDs else autoPickLineup(players)).sref()
                // Unlike the fetches, a submit failure is not swallowed: it reaches the catch, so
                // the screen stays open and shows the error.
                api.submitLineup(league.id, nextMatchday, current?.tactic ?: 2, lineupIDs, ready = true)
                dismiss?.invoke()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
                busy = false
            }
        }
    }

    // Marks the season recap as seen locally, then reports it to the server.
    internal fun markRecapSeenOnBackend() {
        // The local mark is set at once, so it holds even if the server call later fails, since
        // that failure is swallowed.
        OnlineSeasonRecap.markSeen(league.id, seasonNumber)
        // The league ID is copied to a local so the background task does not read it from the
        // view.
        val lid = league.id
        Task { (try { api.postSeasonRecapSeen(lid) } catch (_: Throwable) { null }) }
    }

    /*
     * Drives a league screen from an online league, choosing which sheet, route or match flow to
     * present and building display data for cup openers, matchday results, replays and playoff games
     * from club lists and schedule state held on the view. The open methods change shared view state
     * (sheet, busy, status, lineup sets, tactic, route flags) that the UI reacts to. The async ones
     * set busy, launch a main-actor task and clear busy when it ends, reporting failures through
     * status. Stored lineup IDs are strings that get converted to UUIDs, and any string that fails to
     * parse is dropped.
     */

    // Remembers "season:matchday" of the last replay shown for this league.
    internal fun noteLastDayReplayShown() {
        UserDefaults.standard.set("${seasonNumber}:${matchday}", "kicker.replayShown." + league.id)
    }

    /**
     * Looks for the own club's fixture in the given round of the active cup and returns null when
     * there is no active cup, no own club ID or no such fixture. A club missing from allClubs gets
     * tier 0 for its side label and a null club for its best-result text.
     */
    internal fun onlineDfbOpenerInfo(round: Int): DFBOpenerInfo? {
        val cup = activeCupDTO.sref()
        if (cup != null) {
            val ownID = ownClubID
            if (ownID != null) {
                val fixture = cup.fixtures.first { it.round == round && (it.homeClubID == ownID || it.awayClubID == ownID) }
                if (fixture != null) {
                    val home = allClubs.first { it.id == fixture.homeClubID }
                    val away = allClubs.first { it.id == fixture.awayClubID }
                    return DFBOpenerInfo(
                        cupClubName(fixture.homeClubID),
                        cupClubName(fixture.awayClubID),
                        cupSideLabel(fixture.homeClubID, home?.leagueTier ?: 0),
                        cupSideLabel(fixture.awayClubID, away?.leagueTier ?: 0),
                        cupBestTextOnline(home),
                        cupBestTextOnline(away)
                    )
                }
            }
        }
        return null
    }

    /**
     * For player screens, the lineup and tactic are copied into the online editing state before
     * routing. With no own players the fallback sheet opens instead and classicRouteA is left
     * unchanged.
     */
    internal fun openClassicA(destination: HubDestination, fallback: LeagueSheet) {
        if (isPlayerScreenA(destination)) {
            if (ownPlayersDTO.isEmpty) {
                sheet = fallback
                return
            }
            onlineLineupSet = Set(ownLineupIDs.compactMap { s ->
                try {
                    UUID(s)
                } catch (_: NullReturnException) {
                    null
                }
            })
            onlineTactic = ownTacticLoaded
        }
        classicRouteA = TributeRouteA(destination)
    }

    /**
     * Returns without changes when there are no own players, so showCupLineupA keeps its value.
     * Otherwise the parsed league lineup and the stored cup lineup IDs go to CupLineupRules, which
     * seeds the cup lineup.
     */
    internal fun openCupLineupA() {
        if (ownPlayersDTO.isEmpty) {
            return
        }
        var set = setOf<UUID>()
        for (s in ownLineupIDs.sref()) {
            val uuid = try {
                UUID(s)
            } catch (_: NullReturnException) {
                null
            }
            if (uuid != null) {
                set.insert(uuid)
            }
        }
        cupLineupSet = CupEveningLineup.initialCupLineup(ownCupLineupIDs, set)
        onlineTactic = ownTacticLoaded
        showCupLineupA = true
    }

    /**
     * A null result from buildOwnReplay means there is no own league game on this matchday. That
     * case is reported through status, and no sheet opens.
     */
    internal fun openReplay() {
        busy = true
        Task(isMainActor = true) {
            try {
                val data = buildOwnReplay(false)
                if (data != null) {
                    sheet = LeagueSheet.replay(data)
                } else {
                    status = "Kein eigenes Liga-Spiel an diesem Spieltag gefunden."
                }
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: $error"
            }
            // This runs after both the success path and the error path, so busy is cleared
            // whenever the task body finishes.
            busy = false
        }
    }

    /**
     * Loads the league's last matchday and turns each match into a ResultRow, looking up each
     * club's tier in a map from club ID to tier built from allClubs.
     */
    internal fun openResults() {
        busy = true
        Task(isMainActor = true) {
            try {
                val matchdayDTO = api.lastMatchday(league.id)
                var tiers = dictionaryOf<String, Int>()
                for (club in allClubs.sref()) {
                    tiers[club.id] = club.leagueTier
                }
                var rows = arrayOf<ResultRow>()
                for (match in matchdayDTO.matches.sref()) {
                    // Skip matches whose clubs have no known league tier.
                    val tier = tiers[match.homeTeamID] ?: tiers[match.awayTeamID] ?: 0
                    if (tier <= 0) {
                        continue
                    }
                    val isOwn = match.homeTeamID == ownClubID || match.awayTeamID == ownClubID
                    val homeHuman = humanClubIDs.contains(match.homeTeamID)
                    val awayHuman = humanClubIDs.contains(match.awayTeamID)
                    // T1 values are looked up only for human clubs, so non-human sides and human
                    // clubs without an entry get -1.
                    rows.append(ResultRow(
                        clubNames[match.homeTeamID] ?: "?",
                        clubNames[match.awayTeamID] ?: "?",
                        match.homeGoals,
                        match.awayGoals,
                        isOwn,
                        tier,
                        resultRowColor(match.homeTeamID, match.awayTeamID),
                        homeHuman,
                        if (homeHuman) clubT1[match.homeTeamID] ?: -1 else -1,
                        awayHuman,
                        if (awayHuman) clubT1[match.awayTeamID] ?: -1 else -1
                    ))
                }
                // The rows are assigned before the sheet switches, so the results sheet opens
                // showing the new rows.
                resultRows = rows
                sheet = LeagueSheet.results
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: $error"
            }
            busy = false
        }
    }

    /**
     * Picks the flow shown before the next schedule entry and, as a side effect, sets cupIsUEFA
     * and dfbAnnouncementRound for the cup screens. The checks run in order, so cup openers take
     * precedence over announcements, and the season banner appears only on matchday 0 when no
     * earlier check matched.
     */
    internal fun openerFlowForNext(): MatchFlow {
        val after = SeasonSchedule.entry(scheduleIndex + 1)
        print("[DFBFlow] openerFlowForNext nextKind=${nextEntryKind} scheduleIndex=${scheduleIndex} after=${after?.debugLabel ?: "nil"} cup=${cupDTO != null}")
        // In the tribute edition, a cup home game without an own fixture in the current round falls back to the league opener.
        if (nextEntryKind == "dfbHome" && league.edition == "tribute" && matchday < 34) {
            val cup = cupDTO.sref()
            if (cup != null && !cup.fixtures.isEmpty) {
                val ownID = ownClubID
                // For example, if the current round is 2 and the own club appears only in round 1
                // fixtures, nothing matches and the league opener is returned.
                if (ownID != null && !cup.fixtures.contains { it.round == cup.currentRound && (it.homeClubID == ownID || it.awayClubID == ownID) }) {
                    return MatchFlow.opener
                }
            }
        }
        // A cup day's opener shows once (dfbOpenerShownForDay holds its schedule index); after it, the hub.
        if ((nextEntryKind == "dfbHome" || nextEntryKind == "uefaHome" && showsUEFA) && dfbOpenerShownForDay == scheduleIndex) return MatchFlow.hub
        if (nextEntryKind == "dfbHome") {
            cupIsUEFA = false
            dfbOpenerShownForDay = scheduleIndex
            return MatchFlow.dfbOpener
        }
        if (nextEntryKind == "uefaHome" && showsUEFA) {
            cupIsUEFA = true
            dfbOpenerShownForDay = scheduleIndex
            return MatchFlow.dfbOpener
        }
        // A league entry followed by a cup round announces that round. The UEFA variant below
        // applies only when showsUEFA is true.
        if (nextEntryKind == "league" && after is CupRoundEntry) {
            dfbAnnouncementRound = after.round
            cupIsUEFA = false
            return MatchFlow.dfbAnnouncement
        }
        if (nextEntryKind == "league" && showsUEFA && after is UefaRoundEntry) {
            dfbAnnouncementRound = after.round
            cupIsUEFA = true
            return MatchFlow.dfbAnnouncement
        }
        if (matchday == 0) {
            return MatchFlow.seasonBanner
        }
        return MatchFlow.opener
    }

    /**
     * Matches by club name against the replay's two sides, skipping the own club. It returns the
     * manager name, or the club name when the manager name is null, or an empty string when no
     * other human club played.
     */
    internal fun otherManagerName(data: ReplayData): String {
        for (club in allClubs.sref()) {
            if ((club.isHuman ?: false) && !club.isOwn && (club.name == data.homeName || club.name == data.awayName)) {
                return club.managerName ?: club.name
            }
        }
        return ""
    }

    /**
     * Accepts only UTC timestamps with a literal Z suffix and no fractional seconds; any other
     * shape yields null. If the UTC zone cannot be created, the formatter's time zone is set to
     * null.
     */
    internal fun parseKickoffISO(s: String): Date? {
        val formatter = DateFormatter()
        formatter.dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        formatter.timeZone = try {
            TimeZone("UTC")
        } catch (_: NullReturnException) {
            null
        }
        return formatter.date(s)
    }

    /**
     * Searches allClubs first and then clubs, returning "?" when neither list has the ID.
     */
    internal fun playoffClubName(id: String): String {
        for (club in allClubs.sref()) {
            if (club.id != id) {
                continue
            }
            return club.name
        }
        for (club in clubs.sref()) {
            if (club.id != id) {
                continue
            }
            return club.name
        }
        return "?"
    }

    /**
     * A null ownClubID makes every ID count as not own.
     */
    internal fun playoffIsOwn(id: String): Boolean = ownClubID != null && id == ownClubID

    /*
     * Draws the playoff or relegation result step of a league table screen in a retro style, with
     * separate layouts for a phone and a tablet. playoffResultStep builds the whole screen. It shows
     * the player's own game through playoffOwnGameView when there is one, or a notice when there is
     * none, and then lists the pairings in a scroll view. playoffRow draws a titled list of pairings.
     * playoffZeilen turns the series held in playoffDTO into rows for one round. Every builder closure
     * must call Compose(composectx) on each child it builds and end by returning ComposeResult.ok.
     */

    internal fun playoffOwnGameView(dto: SeriesGameDTO): View = ComposeBuilder { composectx: ComposeContext ->
        VStack(spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text("Spiel ${dto.gameNr}")
                    .font(RetroFont.bold(if (isTablet) 16.0 else 13.0))
                    .foregroundColor(Color.kickerYellow).Compose(composectx)
                // The two names get unlimited maximum width and the score gets a fixed width, so
                // the names split the remaining space evenly and the score stays centred. The
                // names are aligned toward the score and cut to one line.
                HStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(playoffClubName(dto.homeClubID))
                            .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                            .foregroundColor(if (playoffIsOwn(dto.homeClubID)) Color.kickerYellow else Color.kickerCyan)
                            .lineLimit(1).Compose(composectx)
                        Text(" ${dto.homeGoals}:${dto.awayGoals} ").frame(width = 80.0)
                            .foregroundColor(Color.kickerWhite).Compose(composectx)
                        Text(playoffClubName(dto.awayClubID))
                            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                            .foregroundColor(if (playoffIsOwn(dto.awayClubID)) Color.kickerYellow else Color.kickerCyan)
                            .lineLimit(1).Compose(composectx)
                        ComposeResult.ok
                    }
                }.font(RetroFont.bold(if (isTablet) 22.0 else 16.0)).Compose(composectx)
                // Penalties are checked first, so a game flagged with both penalties and extra
                // time shows only the penalties note. A game with neither flag adds no line.
                when {
                    dto.penalties -> Text("nach Elfmeterschiessen")
                        .font(RetroFont.body(if (isTablet) 14.0 else 12.0))
                        .foregroundColor(Color.kickerYellow).Compose(composectx)
                    dto.extraTime -> Text("nach Verlängerung")
                        .font(RetroFont.body(if (isTablet) 14.0 else 12.0))
                        .foregroundColor(Color.kickerYellow).Compose(composectx)
                    else -> Unit
                }
                ComposeResult.ok
            }
        }
            .padding(Edge.Set.horizontal, 20.0)
            .padding(Edge.Set.vertical, 12.0).Compose(composectx)
    }

    // MARK: - Playoff-Ergebnisschritt

    internal fun playoffResultStep(): View = ComposeBuilder { composectx: ComposeContext ->
        VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar(if (playoffIsRelegation) "RELEGATION" else "MEISTERSCHAFTS-PLAYOFF").Compose(composectx)
                // The property is copied into a local value so that it is read only once and the
                // null check can smart-cast it.
                val myGame = playoffOwnGame
                if (myGame != null) {
                    playoffOwnGameView(myGame).Compose(composectx)
                    seriesWatchButtons().Compose(composectx)
                } else {
                    // The line break is written into the string, and the text is centred to match.
                    Text(if (playoffIsRelegation) "Deine Mannschaft ist in dieser\nRelegationsrunde nicht beteiligt." else "Deine Mannschaft hat das\nMeisterschafts-Playoff verpasst.")
                        .font(RetroFont.bold(if (isTablet) 22.0 else 16.0))
                        .foregroundColor(Color.kickerCyan)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, 24.0)
                        .padding(Edge.Set.vertical, 16.0).Compose(composectx)
                }
                ScrollView { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(spacing = 8.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                if (playoffIsRelegation) {
                                    playoffRow("Relegationspaarungen", relegationZeilen).Compose(composectx)
                                } else {
                                    // The champion line appears only when playoffDTO is present
                                    // and its championClubID is not null.
                                    val champ = playoffDTO?.championClubID
                                    if (champ != null) {
                                        Text("MEISTER: ${playoffClubName(champ).uppercased()}")
                                            .font(RetroFont.bold(if (isTablet) 22.0 else 16.0))
                                            .foregroundColor(Color.kickerYellow).Compose(composectx)
                                    }
                                    // Each round number is used as its own identity, so the values
                                    // in playoffRunden must be distinct.
                                    ForEach(playoffRunden, id = { it }) { round ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            playoffRow(playoffRoundTitle(round), playoffZeilen(round)).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                }
                                ComposeResult.ok
                            }
                        }.padding(Edge.Set.horizontal, 12.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // The spacer pushes the Weiter button to the bottom, below the scroll view.
                Spacer().Compose(composectx)
                // A tap calls tableContinuation. The button is capped at a width of 260.
                KickerBigButton("Weiter") { tableContinuation() }
                    .frame(maxWidth = 260.0)
                    .padding(Edge.Set.bottom, 24.0).Compose(composectx)
                ComposeResult.ok
            }
        }
            .background(Color.kickerBlack.ignoresSafeArea()).Compose(composectx)
    }

    /**
     * Rounds 1 to 3 get fixed names, and any other number gets a generic label. For example, 4
     * gives "4. Runde", and 0 gives "0. Runde".
     */
    internal fun playoffRoundTitle(round: Int): String = when (round) {
        1 -> "Viertelfinale"
        2 -> "Halbfinale"
        3 -> "Finale"
        else -> "$round. Runde"
    }

    /**
     * Draws a title above one line per row. The left name is aligned right and the right name
     * aligned left, so both sit against the result in the middle. A name is yellow when its
     * leftWon or rightWon flag is set and cyan otherwise.
     */
    internal fun playoffRow(title: String, zeilen: Array<PlayoffZeile>): View = ComposeBuilder { composectx: ComposeContext ->
        VStack(spacing = 2.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(title)
                    .font(RetroFont.bold(if (isTablet) 16.0 else 13.0))
                    .foregroundColor(Color.kickerCyan).Compose(composectx)
                // Each whole row is used as its identity, so two equal rows would share one
                // identity.
                ForEach(zeilen, id = { it }) { z ->
                    ComposeBuilder { composectx: ComposeContext ->
                        HStack(spacing = 0.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text(playoffClubName(z.left))
                                    .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                                    .foregroundColor(if (z.leftWon) Color.kickerYellow else Color.kickerCyan)
                                    .lineLimit(1).Compose(composectx)
                                // A row that has not been played shows a dash instead of the
                                // score. The middle column here is 60 wide, narrower than the 80
                                // used for the player's own game.
                                Text(if (z.played) " ${z.leftScore}:${z.rightScore} " else " – ")
                                    .frame(width = 60.0)
                                    .foregroundColor(Color.kickerWhite).Compose(composectx)
                                Text(playoffClubName(z.right))
                                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                    .foregroundColor(if (z.rightWon) Color.kickerYellow else Color.kickerCyan)
                                    .lineLimit(1).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.font(RetroFont.body(if (isTablet) 14.0 else 12.0)).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
    }

    /**
     * Collects, in their stored order, the series whose round matches. Each call scans every
     * series, so drawing all rounds takes one full pass per round.
     */
    internal fun playoffZeilen(round: Int): Array<PlayoffZeile> {
        var out = arrayOf<PlayoffZeile>()
        // A missing playoffDTO is treated as an empty list of series, which gives no rows.
        for (s in (playoffDTO?.series ?: arrayOf()).sref()) {
            if (s.round != round) continue
            // The arguments are passed in this order: team0, team1, their win counts, and then two
            // flags that compare winnerClubID with each team. For example, when winnerClubID is
            // null or matches neither team, both flags are false and both names are drawn in cyan.
            out.append(PlayoffZeile(s.team0ClubID, s.team1ClubID,
                                    s.team0Wins, s.team1Wins, s.winnerClubID == s.team0ClubID, s.winnerClubID == s.team1ClubID))
        }
        // When no series matches the round, the result is an empty array and playoffRow draws only
        // its title.
        return out.sref()
    }

    /*
     * Runs a league screen whose Compose-rendered steps are driven by shared state fields on the view.
     * `prepareCupReplay` resets the cup replay state and fetches either the UEFA or the DFB cup for
     * the league. It builds a replay adapter for the user's own fixture and then picks either the cup
     * replay flow or an immediate finish. `pushSeen` reports a viewed matchday in the background.
     * `questionStep` renders the prompt asking whether to play the next matchday live.
     */

    /**
     * Hops onto the main actor so that `pollLobbyStep` mutates view state there.
     */
    internal suspend fun pollLobby(): Unit = MainActor.run {
        pollLobbyStep()
    }

    /**
     * Every replay field is cleared before the fetch, so a notice or adapter from an earlier day
     * cannot survive a failed load. The day is also stored under `pendingCupKey` before any
     * network call.
     */
    internal suspend fun prepareCupReplay(day: OnlineCupReplayDay): Unit = MainActor.run {
        cupReplayDay = day
        UserDefaults.standard.set(day.day, forKey = pendingCupKey)
        cupReplayLoaded = false
        cupIsUEFA = day.competition == "uefa"
        dfbPlayedRound = day.round
        dfbOutcomeSoundPlayed = false
        cupReplay = null
        cupReplayNotice = ""
        try {
            // A competition of exactly "uefa" selects the UEFA endpoint. Any other value,
            // including an empty one, loads the DFB cup.
            if (cupIsUEFA) {
                uefaCupDTO = api.cupUEFA(league.id)
            } else {
                cupDTO = api.cupDFB(league.id)
            }
            // This is set to true only once the fetch has returned without throwing.
            cupReplayLoaded = true
            val dto = activeCupDTO.sref()
            if (dto != null) {
                val own = dfbOwnFixture(day.round)
                if (own != null) {
                    // The last argument is true only when the edition is "tribute" and the world
                    // is "TEAMS_2026" together.
                    cupReplay = OnlineCupReplayAdapter.build(dto, own, day, league.edition == "tribute" && league.world == "TEAMS_2026")
                    val adapter = cupReplay
                    if (adapter != null) {
                        cupReplayNotice = adapter.notices.joined("\n")
                    } else if (day.isFinal) {
                        cupReplayNotice = "Für Deinen Verein wurde an diesem Termin kein Rückspiel ausgetragen."
                    }
                }
            }
        } catch (error: Throwable) {
            @Suppress("NAME_SHADOWING") val error = error.aserror()
            // Any fetch failure replaces the notice and leaves `cupReplay` null, so control falls
            // through to `finishCupScenes`.
            cupReplayNotice = "Pokaldaten konnten nicht geladen werden. Bitte die Liga erneut öffnen."
        }
        val r = cupReplay
        if (r != null) {
            // The replay flow is entered only if at least one scene list has content. For example,
            // empty intro, match and outro lists finish the scenes at once.
            if (!r.introScenes.isEmpty || !r.matchScenes.isEmpty || !r.outroScenes.isEmpty) {
                flow = MatchFlow.cupReplay
            } else {
                finishCupScenes()
            }
        } else {
            finishCupScenes()
        }
        // Both calls run on every path, after the flow has been chosen.
        startLivePausePoll()
        animateFlowIn()
    }

    /**
     * A new `KickerAPI` is built from the stored credentials and the league id is copied before
     * the `Task` starts. The call is fire-and-forget, and its outcome is never awaited.
     */
    internal fun pushSeen(matchday: Int?, scheduleIndex: Int?) {
        val api = KickerAPI(baseURL, token)
        val id = league.id
        Task {
            api.pushSeen(id, matchday, scheduleIndex)
        }
    }

    /*
     * Builds the question step shown before a league matchday's scenes. It picks one question view
     * and, through that view's callbacks, the next match flow state. The choice depends on the league
     * mode string and on whether an own-match forfeit message is present; a forfeit notice comes first
     * and must be confirmed before the scene question appears. Every callback resets flowReplayIndex
     * and flowShowScenes before assigning flow, so the next step starts at replay 0. Season-league
     * paths finish through startSaisonScenes or animateFlowIn, while the other paths call sendScene
     * and, when replays exist, startScenePoll.
     */
    /**
     * A Skip View that is also a MutableStruct; the closures handed to child views assign this view's
     * flow fields directly when the user picks an option.
     */

    // Question screen before the match scenes: season leagues offer own/all scenes or skipping them,
    // other modes offer watching the announcement or going straight to the result.
    internal fun questionStep(): View {
        // Every branch composes exactly one question view into composectx, and the builder then
        // returns ComposeResult.ok whatever branch ran.
        return ComposeBuilder { composectx: ComposeContext ->
            if (league.mode == "saisonliga") {
                // The value is read once into a local so that the null check and the message
                // passed to ForfeitQuestionView use the same value in this composition.
                val forfeitMsg = ownForfeitMessage
                // With no forfeit message, this branch shows the scene question directly, with no
                // notice first.
                if (forfeitMsg != null) {
                    // Eigenes Spiel kampflos gewertet: zuerst den Hinweis zeigen, bis er bestätigt ist.
                    if (!forfeitNoticeDone) {
                        // The score comes from ownForfeitHomeGoals and ownForfeitAwayGoals, not
                        // openerData; team names fall back to "Heim" and "Gast" when openerData is
                        // null. Confirming sets forfeitNoticeDone first, so the next composition
                        // shows the scene question instead. When there are no replays, it also
                        // jumps straight to the results.
                        ForfeitQuestionView(
                            homeName = openerData?.homeName ?: "Heim",
                            awayName = openerData?.awayName ?: "Gast",
                            homeGoals = ownForfeitHomeGoals,
                            awayGoals = ownForfeitAwayGoals,
                            message = forfeitMsg,
                            onConfirm = {
                                forfeitNoticeDone = true
                                if (flowReplays.isEmpty) {
                                    // These lines run only when flowReplays is empty, because
                                    // there are no scenes to ask about. Example: a forfeited own
                                    // match with zero replays goes from the notice straight to
                                    // managerResults.
                                    flowReplayIndex = 0
                                    flowShowScenes = false
                                    flow = MatchFlow.managerResults
                                    animateFlowIn()
                                }
                            }
                        ).Compose(composectx)
                    } else if (league.mode == "saisonliga") {
                        // This is the season-league question shown once the forfeit notice is
                        // acknowledged. ownBannerMode = true gives the three choices own scenes,
                        // all scenes and skip. Skip goes to result when replays exist, otherwise
                        // to managerResults.
                        RetroHighlightsQuestionView(
                            homeName = openerData?.homeName ?: "Heim",
                            awayName = openerData?.awayName ?: "Gast",
                            homeTrikot = trikotColor(openerData?.homeTrikot ?: 1),
                            awayTrikot = trikotColor(openerData?.awayTrikot ?: 2),
                            homeTrikot2 = trikotColor(openerData?.homeTrikot2 ?: 0),
                            awayTrikot2 = trikotColor(openerData?.awayTrikot2 ?: 0),
                            homeSponsor = openerData?.homeSponsor ?: "",
                            awaySponsor = openerData?.awaySponsor ?: "",
                            ownBannerMode = true,
                            onOwnScenes = { startSaisonScenes(ownOnly = true) },
                            onAllScenes = { startSaisonScenes(ownOnly = false) },
                            onSkipScenes = {
                                flowReplayIndex = 0
                                flowShowScenes = false
                                flow = if (flowReplays.isEmpty) MatchFlow.managerResults else MatchFlow.result
                                animateFlowIn()
                            },
                            tributeMode = SceneStylePreferences.style(for_ = Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute
                        ).Compose(composectx)
                    } else {
                        // This is the two-button variant with onConfirm (watch) and onContinue (go
                        // to result). It does not pass ownBannerMode and has no own/all choice.
                        RetroHighlightsQuestionView(
                            homeName = openerData?.homeName ?: "Heim",
                            awayName = openerData?.awayName ?: "Gast",
                            homeTrikot = trikotColor(openerData?.homeTrikot ?: 1),
                            awayTrikot = trikotColor(openerData?.awayTrikot ?: 2),
                            homeTrikot2 = trikotColor(openerData?.homeTrikot2 ?: 0),
                            awayTrikot2 = trikotColor(openerData?.awayTrikot2 ?: 0),
                            homeSponsor = openerData?.homeSponsor ?: "",
                            awaySponsor = openerData?.awaySponsor ?: "",
                            onConfirm = {
                                flowReplayIndex = 0
                                flowShowScenes = true
                                if (flowReplays.isEmpty) {
                                    // With no replays, "done" is sent and flow goes to
                                    // managerResults without polling.
                                    sendScene("done", 0)
                                    flow = MatchFlow.managerResults
                                } else {
                                    // halftimeResumed is cleared only on this watch path, before
                                    // the announcement flow begins.
                                    halftimeResumed = false
                                    sendScene("ann", 0)
                                    flow = MatchFlow.announcement
                                    // startScenePoll is called after flow is assigned, and only on
                                    // paths where flowReplays is non-empty.
                                    startScenePoll()
                                }
                            },
                            onContinue = {
                                flowReplayIndex = 0
                                flowShowScenes = false
                                if (flowReplays.isEmpty) {
                                    // Continue with no replays ends the same way as watch: "done"
                                    // is sent and flow goes to managerResults.
                                    sendScene("done", 0)
                                    flow = MatchFlow.managerResults
                                } else {
                                    // Continue with replays skips the announcement: "result" is
                                    // sent, flow becomes result, and flowShowScenes stays false.
                                    sendScene("result", 0)
                                    flow = MatchFlow.result
                                    startScenePoll()
                                }
                            },
                            tributeMode = SceneStylePreferences.style(for_ = Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute
                        ).Compose(composectx)
                    }
                } else if (league.mode == "saisonliga") {
                    // This is the season-league question used when there is no forfeit message.
                    // Its colour and sponsor defaults and its three callbacks are the same as in
                    // the post-notice version.
                    RetroHighlightsQuestionView(
                        homeName = openerData?.homeName ?: "Heim",
                        awayName = openerData?.awayName ?: "Gast",
                        homeTrikot = trikotColor(openerData?.homeTrikot ?: 1),
                        awayTrikot = trikotColor(openerData?.awayTrikot ?: 2),
                        homeTrikot2 = trikotColor(openerData?.homeTrikot2 ?: 0),
                        awayTrikot2 = trikotColor(openerData?.awayTrikot2 ?: 0),
                        homeSponsor = openerData?.homeSponsor ?: "",
                        awaySponsor = openerData?.awaySponsor ?: "",
                        ownBannerMode = true,
                        onOwnScenes = { startSaisonScenes(ownOnly = true) },
                        onAllScenes = { startSaisonScenes(ownOnly = false) },
                        onSkipScenes = {
                            flowReplayIndex = 0
                            flowShowScenes = false
                            flow = if (flowReplays.isEmpty) MatchFlow.managerResults else MatchFlow.result
                            animateFlowIn()
                        },
                        tributeMode = SceneStylePreferences.style(for_ = Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute
                    ).Compose(composectx)
                } else {
                    // This is the two-button variant with the same branching as the other
                    // watch/continue questions.
                    RetroHighlightsQuestionView(
                        homeName = openerData?.homeName ?: "Heim",
                        awayName = openerData?.awayName ?: "Gast",
                        homeTrikot = trikotColor(openerData?.homeTrikot ?: 1),
                        awayTrikot = trikotColor(openerData?.awayTrikot ?: 2),
                        homeTrikot2 = trikotColor(openerData?.homeTrikot2 ?: 0),
                        awayTrikot2 = trikotColor(openerData?.awayTrikot2 ?: 0),
                        homeSponsor = openerData?.homeSponsor ?: "",
                        awaySponsor = openerData?.awaySponsor ?: "",
                        onConfirm = {
                            flowReplayIndex = 0
                            flowShowScenes = true
                            if (flowReplays.isEmpty) {
                                sendScene("done", 0)
                                flow = MatchFlow.managerResults
                            } else {
                                halftimeResumed = false
                                sendScene("ann", 0)
                                flow = MatchFlow.announcement
                                startScenePoll()
                            }
                        },
                        onContinue = {
                            flowReplayIndex = 0
                            flowShowScenes = false
                            if (flowReplays.isEmpty) {
                                sendScene("done", 0)
                                flow = MatchFlow.managerResults
                            } else {
                                sendScene("result", 0)
                                flow = MatchFlow.result
                                startScenePoll()
                            }
                        },
                        tributeMode = SceneStylePreferences.style(for_ = Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute
                    ).Compose(composectx)
                }
            } else if (league.mode == "saisonliga") {
                // This is the season-league three-choice question with the same defaults and
                // callbacks. tributeMode parses league.edition, and a null or unrecognised value
                // falls back to Edition.classicPlus. tributeMode is true only when the stored
                // style for that edition is SceneStyle.tribute.
                RetroHighlightsQuestionView(
                    homeName = openerData?.homeName ?: "Heim",
                    awayName = openerData?.awayName ?: "Gast",
                    homeTrikot = trikotColor(openerData?.homeTrikot ?: 1),
                    awayTrikot = trikotColor(openerData?.awayTrikot ?: 2),
                    homeTrikot2 = trikotColor(openerData?.homeTrikot2 ?: 0),
                    awayTrikot2 = trikotColor(openerData?.awayTrikot2 ?: 0),
                    homeSponsor = openerData?.homeSponsor ?: "",
                    awaySponsor = openerData?.awaySponsor ?: "",
                    ownBannerMode = true,
                    onOwnScenes = { startSaisonScenes(ownOnly = true) },
                    onAllScenes = { startSaisonScenes(ownOnly = false) },
                    onSkipScenes = {
                        flowReplayIndex = 0
                        flowShowScenes = false
                        flow = if (flowReplays.isEmpty) MatchFlow.managerResults else MatchFlow.result
                        animateFlowIn()
                    },
                    tributeMode = SceneStylePreferences.style(for_ = Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute
                ).Compose(composectx)
            } else {
                // This is the question for every mode other than "saisonliga". Missing opener data
                // gives jersey colours 1 for home, 2 for away and 0 for both second colours, and
                // empty sponsor strings.
                RetroHighlightsQuestionView(
                    homeName = openerData?.homeName ?: "Heim",
                    awayName = openerData?.awayName ?: "Gast",
                    homeTrikot = trikotColor(openerData?.homeTrikot ?: 1),
                    awayTrikot = trikotColor(openerData?.awayTrikot ?: 2),
                    homeTrikot2 = trikotColor(openerData?.homeTrikot2 ?: 0),
                    awayTrikot2 = trikotColor(openerData?.awayTrikot2 ?: 0),
                    homeSponsor = openerData?.homeSponsor ?: "",
                    awaySponsor = openerData?.awaySponsor ?: "",
                    onConfirm = {
                        flowReplayIndex = 0
                        flowShowScenes = true
                        if (flowReplays.isEmpty) {
                            // Watch with zero replays: it sends ("done", 0) and shows
                            // managerResults, with no announcement and no poll.
                            sendScene("done", 0)
                            flow = MatchFlow.managerResults
                        } else {
                            // Watch with replays: it clears halftimeResumed, sends ("ann", 0),
                            // switches to announcement and then starts polling.
                            halftimeResumed = false
                            sendScene("ann", 0)
                            flow = MatchFlow.announcement
                            startScenePoll()
                        }
                    },
                    onContinue = {
                        flowReplayIndex = 0
                        flowShowScenes = false
                        if (flowReplays.isEmpty) {
                            // Continue with zero replays ends exactly like watch with zero
                            // replays.
                            sendScene("done", 0)
                            flow = MatchFlow.managerResults
                        } else {
                            // Continue with replays sends ("result", 0) and shows result with
                            // scenes hidden, then starts polling.
                            sendScene("result", 0)
                            flow = MatchFlow.result
                            startScenePoll()
                        }
                    },
                    tributeMode = SceneStylePreferences.style(for_ = Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute
                ).Compose(composectx)
            }
            // The builder reports success after whichever single question view was composed above.
            ComposeResult.ok
        }
    }

    /*
     * Drives the screens that follow a matchday: it plays back match replays, shows each match's
     * result one at a time, and then hands over to the manager results. A shared `flow` value picks
     * the active screen, and `flowReplayIndex` moves through `flowReplays` each time `advanceReplay`
     * is called from a result view's `onDone`. Two suspend routing helpers run on the main actor and
     * may move `flow` to a relegation announcement or a season-over wait screen. Each helper returns
     * true only when it changed `flow`.
     */

    /**
     * Builds a `MatchReplayView` from one `ReplayData`, converting goals, cards and optional
     * scenes with `asReplay`. It scales the view by 1.5 on tablets and by 1.0 otherwise, and wires
     * `onChained` to `openResults` only when `data.chained` is set.
     */
    internal fun replayView(data: ReplayData): View {
        val scenes = data.scenes?.map { it.asReplay }
        val scale = if (isTablet) 1.5 else 1.0
        val sounds = AndroidReplaySounds()
        val onChained: (() -> Unit)? = if (data.chained) ({ openResults() }) else null
        // A league with no edition is passed as an empty string, and a null edition falls back to
        // `classicPlus` when the scene style is looked up.
        val edition = Edition.init(league.edition ?: "")
        val tributeStyle = SceneStylePreferences.style(edition ?: Edition.classicPlus) == SceneStyle.tribute
        return MatchReplayView(
            home = data.homeName,
            away = data.awayName,
            ownIsHome = data.ownIsHome,
            goals = data.goals.map { it.asReplay },
            yellows = data.yellowCards.map { it.asReplay },
            reds = data.redCards.map { it.asReplay },
            homeT1 = data.homeT1,
            homeT2 = data.homeT2,
            awayT1 = data.awayT1,
            awayT2 = data.awayT2,
            attendance = data.attendance,
            seed = data.seed,
            scenes = scenes,
            speedMultiplier = scale,
            stadiumCapacity = data.stadiumCapacity,
            soundPlayer = sounds,
            onContinueTapped = { sheet = null; onChained?.invoke() },
            tributeStyle = tributeStyle
        )
    }

    /**
     * The home club wins when both clubs are human-controlled, so the row takes the home club's
     * trikot colour. A club with no `clubT1` entry uses 0, and a match with no human club gets
     * cyan.
     */
    internal fun resultRowColor(homeID: String, awayID: String): Color {
        if (humanClubIDs.contains(homeID)) {
            return trikotTextColor(clubT1[homeID] ?: 0)
        }
        if (humanClubIDs.contains(awayID)) {
            return trikotTextColor(clubT1[awayID] ?: 0)
        }
        return Color.kickerCyan
    }

    /**
     * Composes the result for the replay at `flowReplayIndex`. When the index reaches
     * `flowReplays.count`, it shows a black screen whose `onAppear` switches `flow` to the manager
     * results.
     */
    internal fun resultStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (flowReplayIndex < flowReplays.count) {
                val data = flowReplays[flowReplayIndex].sref()
                if (useTributeA) {
                    // Each goal's position in the list becomes its ID, so two goals give IDs 0 and
                    // 1.
                    val goals = (0 until data.goals.count).map { i ->
                        val goal = data.goals[i].sref()
                        ReplayGoalResult(i, goal.scoreAtTime, goal.scorerName, goal.minute, goal.stoppage)
                    }
                    val yellows = (0 until data.yellowCards.count).map { i ->
                        val card = data.yellowCards[i].sref()
                        ReplayResult(i, card.playerName, card.teamName, false)
                    }
                    // Rote Karten bekommen eigene IDs ab 1000
                    val reds = (0 until data.redCards.count).map { i ->
                        val card = data.redCards[i].sref()
                        // With two red cards the IDs are 1000 and 1001, which cannot collide with
                        // yellow IDs while there are fewer than 1000 yellows. A null
                        // `isSecondYellow` counts as false.
                        ReplayResult(i + 1000, card.playerName, card.teamName, card.isSecondYellow == true)
                    }
                    // Human clubs are matched by name, not ID: IDs with no `clubNames` entry are
                    // dropped. Only a human side receives its T1 colour; any other side gets -1.
                    val tHuman = Set(humanClubIDs.compactMap { clubNames[it] })
                    val tOwnIsHome = tHuman.contains(data.homeName)
                    val tOwnIsAway = tHuman.contains(data.awayName)
                    TributeMatchResultView(
                        matchdayLabel = "${matchday}. Spieltag",
                        homeName = data.homeName,
                        homeGoals = data.homeGoals, awayGoals = data.awayGoals,
                        goals = goals,
                        yellows = yellows,
                        reds = reds,
                        attendance = data.attendance,
                        awayName = data.awayName,
                        ownIsHome = tOwnIsHome,
                        homeT1 = if (tOwnIsHome) data.homeT1 else -1,
                        ownIsAway = tOwnIsAway,
                        awayT1 = if (tOwnIsAway) data.awayT1 else -1,
                        onDone = { advanceReplay() }
                    )
                    .overlay(PortraitCover())
                    .Compose(composectx)
                } else {
                    // Same name-based ownership check as the tribute branch, here feeding the
                    // retro result view.
                    val human = Set(humanClubIDs.compactMap { clubNames[it] })
                    val ownIsHome = human.contains(data.homeName)
                    val ownIsAway = human.contains(data.awayName)
                    RetroMatchResultView(
                        homeName = data.homeName, awayName = data.awayName,
                        homeGoals = data.homeGoals, awayGoals = data.awayGoals,
                        goals = data.goals, yellow = data.yellowCards,
                        red = data.redCards, attendance = data.attendance,
                        title = "${matchday}. Spieltag",
                        homeHuman = ownIsHome,
                        homeTrikot1 = if (ownIsHome) data.homeT1 else -1,
                        awayHuman = ownIsAway,
                        awayTrikot1 = if (ownIsAway) data.awayT1 else -1,
                        onContinue = { advanceReplay() }
                    )
                    .overlay(PortraitCover())
                    .Compose(composectx)
                }
            } else {
                Color.kickerBlack.ignoresSafeArea()
                    .onAppear { flow = MatchFlow.managerResults }
                    .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * Returns false unless the league is a season league that is not finalizing, the next entry is
     * a relegation, and the own club takes part in it.
     */
    suspend fun routeRelegationAnnounceIfNeeded(): Boolean = MainActor.run {
        if (league.mode != "saisonliga" || seasonIsFinalizing || nextEntryKind != "relegation" || !RelegationParticipation.ownClubPlays(allClubs)) {
            return@run false
        }
        // Without a next entry, the game number falls back to 1. Remembering the announced game
        // means a second call for the same game returns false instead of announcing again.
        val nextGame = kickoffWarningSeason?.nextEntry?.primary ?: 1
        if (relegationAnnouncedGame == nextGame) {
            return@run false
        }
        relegationAnnouncedGame = nextGame
        playoffIsRelegation = true
        // Bei einem Fehler bleibt das bisherige DTO stehen
        relegationDTO = (try { api.relegation(league.id) } catch (_: Throwable) { null }) ?: relegationDTO
        flow = MatchFlow.relegationAnnounce
        true
    }

    suspend fun routeSeasonOverWaitIfNeeded(): Boolean = MainActor.run {
        // A missing or unparseable deadline gives null, so no wait screen is shown. The wait
        // screen appears only while the deadline is still after `sim.now`.
        val deadline = kickoffWarningSeason?.postCloseDeadline?.let { parseGermanDate(it) }
        // Nach der Deadline wird nie gewartet
        if (deadline == null || deadline.timeIntervalSince(sim.now) <= 0) {
            return@run false
        }
        flow = MatchFlow.seasonOverWait
        true
    }

    /*
     * Steps through a list of match replays, mirrors the online league into a local game state and
     * reads how far the player has already watched. scenesStep shows the replay at flowReplayIndex.
     * Its callbacks report "result" and "resume" actions to the server through sendScene, and the
     * continue callback also changes flow. Once the index passes the end, flow moves to
     * managerResults. The two seen readers prefer the own club's server values and fall back to
     * per-league UserDefaults keys, and the cheat actions report through setCheatStatus.
     */

    /**
     * Renders one replay per call. An index at or past the count shows a black screen whose
     * onAppear switches flow.
     */
    internal fun scenesStep(): View = ComposeBuilder { composectx: ComposeContext ->
        if (flowReplayIndex < flowReplays.count) {
            val replay = flowReplays[flowReplayIndex].sref()
            // Tablets play scenes at 1.5 times speed. Tribute styling applies when the stored
            // scene style for the league's edition is tribute, and a missing or unknown edition
            // falls back to classicPlus.
            MatchReplayView(home = replay.homeName, away = replay.awayName, ownIsHome = replay.ownIsHome, goals = replay.goals.map { it.asReplay }, yellows = replay.yellowCards.map { it.asReplay }, reds = replay.redCards.map { it.asReplay }, homeT1 = replay.homeT1, homeT2 = replay.homeT2, awayT1 = replay.awayT1, awayT2 = replay.awayT2, attendance = replay.attendance, halftimeResumed = halftimeResumed, seed = replay.seed, scenes = replay.scenes?.map { it.asReplay }, speedMultiplier = if (isTablet) 1.5 else 1.0, startDate = sceneStart, stadiumCapacity = replay.stadiumCapacity, soundPlayer = AndroidReplaySounds(), onContinueTapped = {
                this.sendScene("result", flowReplayIndex)
                flow = MatchFlow.result
            }, onExit = {
                halftimeResumed = true
                this.sendScene("resume", flowReplayIndex)
            }, tributeStyle = SceneStylePreferences.style(Edition.init(league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute).overlay(PortraitCover()).Compose(composectx)
        } else {
            // All replays shown: move on to the manager results.
            Color.kickerBlack.ignoresSafeArea().onAppear {
                flow = MatchFlow.managerResults
            }.Compose(composectx)
        }
        ComposeResult.ok
    }

    /**
     * Builds from allClubs, or from clubs when allClubs is empty, with points per win defaulting
     * to 3 and start year to 1990. The edition is set after the build, and relegation is applied
     * only when relegationDTO is present.
     */
    fun seasonFinaleMirror(): GameState {
        val state = OnlineMirrorBuilder.build(OnlineMirrorInput(if (allClubs.isEmpty) clubs else allClubs, ownClubID, matchday, seasonNumber, ownCapital, league.pointsPerWin ?: 3, league.startYear ?: 1990, ownPlayersDTO, ownLineupIDs, financesDTO, marketPlayersDTO, playedMatches, ownSponsorsDTO, onlineTactic, league.currencyLabel, league.moneyScale, league.world, totoTicketsDTO))
        val editionRawValue = league.edition ?: "classicPlus"
        // Matches by raw value, so both a missing edition and an unrecognised one end up as
        // classicPlus.
        state.edition = Edition.allCases.first(where = { item -> item.rawValue == editionRawValue }) ?: Edition.classicPlus
        relegationDTO?.let { dto ->
            state.setRelegationState(OnlineRelegationMirror.state(dto))
        }
        return state
    }

    /**
     * The own club's server value wins. Otherwise the stored stamp is used, which is 0 when
     * nothing was stored.
     */
    fun seenMatchday(): Int {
        allClubs.first(where = { it.isOwn })?.let { own ->
            own.seenMatchday?.let { sm ->
                return sm.toInt()
            }
        }
        val defaults = UserDefaults.standard
        val stamp = defaults.integer(forKey = "kicker.seenMatchday." + league.id)
        // A stored value ahead of the current matchday is not trusted.
        if (!allClubs.isEmpty && stamp > matchday) { return 0 }
        return stamp
    }

    fun seenScheduleIndex(): Int {
        allClubs.first(where = { it.isOwn })?.let { own ->
            own.seenScheduleIndex?.let { idx ->
                return idx.toInt()
            }
        }
        val key = "kicker.seenScheduleIndex." + league.id
        // Presence is checked first because integer(forKey:) gives 0 for a missing key, while here
        // -1 means nothing seen and 0 is a valid index.
        if (UserDefaults.standard.object_(forKey = key) == null) { return -1 }
        // As seenMatchday's stamp: an index ahead of the current one (a season before's) is not trusted.
        if (!allClubs.isEmpty && UserDefaults.standard.integer(forKey = key) > scheduleIndex) { return -1 }
        return UserDefaults.standard.integer(forKey = key)
    }

    internal fun sendScene(action: String, idx: Int) {
        // The post runs in its own task, so the callers in scenesStep carry on without waiting for
        // it.
        Task {
            // Best effort: failures are ignored.
            try {
                api.postSceneControl(league.id, matchday, action, idx)
            } catch (error: Throwable) {
            }
        }
    }

    /*
     * Holds the state of a league screen in an online football game and draws the viewer for playoff
     * and relegation series games. The state covers finances, cup data and replays, the match flow,
     * replay lists, cup notices and cheat settings. Each value sits in a State wrapper and is reached
     * through a matching property that reads and writes its wrappedValue. seriesWatchButtons lists the
     * watchable games of the own series, and tapping one sets seriesWatch. seriesReplayView then finds
     * that game, builds its replay and either plays it or shows a fallback; both paths set seriesWatch
     * back to null to close.
     */
    /**
     * A screen value that implements View and MutableStruct, with most of its data kept in State
     * wrappers so the body can read and change them.
     */

    /**
     * Builds the full-screen view for the single series game chosen in watch. It shows the replay
     * when that game exists and BettingResolver can build scenes for it. Otherwise it shows a
     * message and a back button.
     */
    internal fun seriesReplayView(watch: SeriesWatchA): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val game = watch.games.first { it.gameNr == watch.gameNr }
            // No game with the chosen number means there is nothing to play, so the fallback is
            // shown.
            if (game != null) {
                // build can return null, for example for a game that has no scenes, and that case
                // also leads to the fallback.
                val replay = OnlineSeriesReplay.build(game, watch.seriesID)
                if (replay != null) {
                    // Missing kit entries become 0. The away kit is worked out from the home kit
                    // and both away kits, so the away colours can depend on the home side;
                    // element0 and element1 are its two parts.
                    val homeT1 = clubT1[replay.home] ?: 0
                    val awayTrikot = resolveAwayTrikot(homeT1, clubT1[replay.away] ?: 0, clubT2[replay.away] ?: 0)
                    // The title depends on watch.kind: "relegation" gives "Relegation · Spiel 2"
                    // for game 2, and any other kind gives "Meisterschafts-Playoff · Spiel 2".
                    // When league.edition is null, the empty string is parsed; if Edition.init
                    // fails, classicPlus is used for the scene-style lookup.
                    OnlineSeriesReplayA(
                        replay,
                        (if (watch.kind == "relegation") "Relegation" else "Meisterschafts-Playoff") + " · Spiel " + String(watch.gameNr),
                        playoffClubName(replay.home),
                        playoffClubName(replay.away),
                        homeT1,
                        clubT2[replay.home] ?: 0,
                        awayTrikot.element0,
                        awayTrikot.element1,
                        replay.home == ownClubID,
                        SceneStylePreferences.style(Edition.init(league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute,
                        isTablet,
                        game.extraTime,
                        { seriesWatch = null }
                    ).Compose(composectx)
                } else {
                    // Fallback for a replay that cannot be built. Its text and layout match the
                    // missing-game fallback below.
                    VStack(spacing = 16.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("Für dieses Spiel gibt es keine Spielszenen.").foregroundColor(Color.kickerWhite).Compose(composectx)
                            // Clearing seriesWatch is the only way out of this screen, just as the
                            // replay's close callback does.
                            KickerBigButton("Zurück") { seriesWatch = null }.frame(maxWidth = 220.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.kickerBlack.ignoresSafeArea())
                    .Compose(composectx)
                }
            } else {
                // Same fallback for the case where no game matches watch.gameNr.
                VStack(spacing = 16.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("Für dieses Spiel gibt es keine Spielszenen.").foregroundColor(Color.kickerWhite).Compose(composectx)
                        // Clearing seriesWatch here closes the screen the same way as above.
                        KickerBigButton("Zurück") { seriesWatch = null }.frame(maxWidth = 220.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                .background(Color.kickerBlack.ignoresSafeArea())
                .Compose(composectx)
            }
        }
    }

    suspend fun runForceDerby() {
        // Runs the call and the status update on the main actor. Any error is turned into text and
        // flagged as an error.
        MainActor.run {
            try {
                api.forceDerby(league.id)
                setCheatStatus("Naechster Spieltag wurde umgebogen.", false)
            } catch (error: Throwable) {
                setCheatStatus(cheatErrorText(error.aserror()), true)
            }
        }
    }

    suspend fun runTestPush() {
        MainActor.run {
            try {
                val result = api.testPush(league.id)
                // The flag is true when the push was not sent, so an unsent push shows the
                // server's message as an error.
                setCheatStatus(result.message, !result.sent)
            } catch (error: Throwable) {
                setCheatStatus(cheatErrorText(error.aserror()), true)
            }
        }
    }

    /**
     * Draws one button per watchable game of the own series. It draws nothing when there is no
     * series or no game is watchable, yet still returns ok so the parent layout goes on.
     */
    internal fun seriesWatchButtons(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val series = ownSeriesForWatch
            // Read once into a local, so the tap closures below use this same series value.
            if (series != null) {
                // Numbers of the games of the own series that can be watched
                val gameNrs = series.games.filter { OnlineSeriesReplay.isWatchable(it) }.map { it.gameNr }
                // Without this check an empty VStack with bottom padding would still take up
                // space.
                if (!gameNrs.isEmpty) {
                    // The ForEach below uses the game number itself as each row's identity, so the
                    // numbers in gameNrs must be unique.
                    VStack(spacing = 8.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(gameNrs, { it }) { nr ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    val title = if (gameNrs.count == 1) "Spiel ansehen" else "Spiel ${nr} ansehen"
                                    KickerBigButton(title) {
                                        // Stores the whole games list, not just the watchable
                                        // ones, and seriesReplayView looks the game up again by
                                        // nr.
                                        seriesWatch = SeriesWatchA(seriesID = series.seriesID, kind = series.kind, games = series.games, gameNr = nr)
                                    }
                                    .frame(maxWidth = 260.0)
                                    .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.bottom, 8.0)
                    .Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    /**
     * Sets the status text and its error flag in one call, so the two never refer to different
     * messages.
     */
    internal fun setCheatStatus(text: String, error: Boolean) {
        cheatStatus = text
        cheatStatusIsError = error
    }

    /**
     * Like the properties after it, this only forwards to its State's wrappedValue. Assigning
     * through the property updates the State and keeps the wrapper itself.
     */
    internal var afterSellOffersFlow: MatchFlow
        get() = _afterSellOffersFlow.wrappedValue
        set(newValue) { _afterSellOffersFlow.wrappedValue = newValue }

    internal var autoWatchedSeriesGame: String
        get() = _autoWatchedSeriesGame.wrappedValue
        set(newValue) { _autoWatchedSeriesGame.wrappedValue = newValue }

    internal var catchUpCheckedSeason: Int
        get() = _catchUpCheckedSeason.wrappedValue
        set(newValue) { _catchUpCheckedSeason.wrappedValue = newValue }

    internal var cheatCupAdvance: Boolean
        get() = _cheatCupAdvance.wrappedValue
        set(newValue) { _cheatCupAdvance.wrappedValue = newValue }

    internal var cheatDFBRound: Int
        get() = _cheatDFBRound.wrappedValue
        set(newValue) { _cheatDFBRound.wrappedValue = newValue }

    internal var cheatDidLoad: Boolean
        get() = _cheatDidLoad.wrappedValue
        set(newValue) { _cheatDidLoad.wrappedValue = newValue }

    internal var cheatStatusIsError: Boolean
        get() = _cheatStatusIsError.wrappedValue
        set(newValue) { _cheatStatusIsError.wrappedValue = newValue }

    internal var cupIsUEFA: Boolean
        get() = _cupIsUEFA.wrappedValue
        set(newValue) { _cupIsUEFA.wrappedValue = newValue }

    internal var cupReplay: CupReplay?
        get() = _cupReplay.wrappedValue
        set(newValue) { _cupReplay.wrappedValue = newValue }

    /**
     * Optional like cupReplay above and, unlike the DTO setters, stored without sref().
     */
    internal var cupReplayDay: OnlineCupReplayDay?
        get() = _cupReplayDay.wrappedValue
        set(newValue) { _cupReplayDay.wrappedValue = newValue }

    internal var cupReplayLoaded: Boolean
        get() = _cupReplayLoaded.wrappedValue
        set(newValue) { _cupReplayLoaded.wrappedValue = newValue }

    internal var cupReplayNotice: String
        get() = _cupReplayNotice.wrappedValue
        set(newValue) { _cupReplayNotice.wrappedValue = newValue }

    internal var dfbAnnouncementRound: Int
        get() = _dfbAnnouncementRound.wrappedValue
        set(newValue) { _dfbAnnouncementRound.wrappedValue = newValue }

    internal var dfbAnnouncementShownForDay: Int
        get() = _dfbAnnouncementShownForDay.wrappedValue
        set(newValue) { _dfbAnnouncementShownForDay.wrappedValue = newValue }

    internal var dfbOpenerShownForDay: Int
        get() = _dfbOpenerShownForDay.wrappedValue
        set(newValue) { _dfbOpenerShownForDay.wrappedValue = newValue }

    internal var dfbOutcomeSoundPlayed: Boolean
        get() = _dfbOutcomeSoundPlayed.wrappedValue
        set(newValue) { _dfbOutcomeSoundPlayed.wrappedValue = newValue }

    internal var dfbPlayedRound: Int
        get() = _dfbPlayedRound.wrappedValue
        set(newValue) { _dfbPlayedRound.wrappedValue = newValue }

    /*
     * Holds the state of an online league screen and a few helpers that act on it. Every mutable
     * property forwards to a private backing box and reads and writes that box's wrappedValue. The box
     * is State for nearly all of them and AppStorage for ownManagerID. Two helpers record what the
     * user last saw in this league: each stores one Int in UserDefaults under a key built from
     * league.id, then calls pushSeen with that value and null in the other argument. sheetView turns a
     * LeagueSheet into a View by composing LeagueSheetView with the sheet and this instance.
     */
    /**
     * Apart from league, no state sits in a plain stored field: each property below is a get/set pair
     * over a private box, so the class mostly carries boxes. The only other stored value is the
     * immutable league.
     */

    /**
     * Plain Boolean accessor: the setter stores the value directly, with no sref() step, as do the
     * other Boolean properties.
     */
    internal var showsUEFA: Boolean
        get() = _showsUEFA.wrappedValue
        set(newValue) { _showsUEFA.wrappedValue = newValue }

    internal var uefaCupDTO: CupDTO?
        get() = _uefaCupDTO.wrappedValue
        set(newValue) { _uefaCupDTO.wrappedValue = newValue.sref() }

    /// The server as this league's manager sees it (the flow's loads, cheats and repository).
    internal val api: KickerAPI
        get() = KickerAPI(baseURL, token)

    /// The cup the cup steps show: the UEFA cup while cupIsUEFA, else the DFB cup.
    internal val activeCupDTO: CupDTO?
        get() = if (cupIsUEFA) uefaCupDTO else cupDTO

    internal val activeCupName: String
        get() = if (cupIsUEFA) "UEFA-Cup" else "DFB-Pokal"

    internal var showCupLineupA: Boolean
        get() = _showCupLineupA.wrappedValue
        set(newValue) { _showCupLineupA.wrappedValue = newValue }

    internal var relegationDTO: RelegationDTO?
        get() = _relegationDTO.wrappedValue
        set(newValue) { _relegationDTO.wrappedValue = newValue }

    internal var seasonStatus: String
        get() = _seasonStatus.wrappedValue
        set(newValue) { _seasonStatus.wrappedValue = newValue }

    internal var seriesWatch: SeriesWatchA?
        get() = _seriesWatch.wrappedValue
        set(newValue) { _seriesWatch.wrappedValue = newValue }

    internal var sellOffersShownIndex: Int
        get() = _sellOffersShownIndex.wrappedValue
        set(newValue) { _sellOffersShownIndex.wrappedValue = newValue }

    internal var statsRotationFree: Boolean
        get() = _statsRotationFree.wrappedValue
        set(newValue) { _statsRotationFree.wrappedValue = newValue }

    internal var totoTicketsDTO: Array<TotoTicketDTO>
        get() = _totoTicketsDTO.wrappedValue
        set(newValue) { _totoTicketsDTO.wrappedValue = newValue.sref() }

    internal var tierName: String
        get() = _tierName.wrappedValue
        set(newValue) { _tierName.wrappedValue = newValue }

    /**
     * Like the other Int properties, the setter writes the new number into
     * _seasonNumber.wrappedValue unchanged, with no sref() step.
     */
    internal var seasonNumber: Int
        get() = _seasonNumber.wrappedValue
    set(newValue) {
        _seasonNumber.wrappedValue = newValue
    }

    internal var showKickoffWarning: Boolean
        get() = _showKickoffWarning.wrappedValue
        set(newValue) { _showKickoffWarning.wrappedValue = newValue }

    internal var resultRows: Array<ResultRow>
        get() = _resultRows.wrappedValue
        set(newValue) { _resultRows.wrappedValue = newValue.sref() }

    internal var scheduleIndex: Int
        get() = _scheduleIndex.wrappedValue
        set(newValue) { _scheduleIndex.wrappedValue = newValue }

    internal var splashGoalFlash: Boolean
        get() = _splashGoalFlash.wrappedValue
        set(newValue) { _splashGoalFlash.wrappedValue = newValue }

    /**
     * Nullable service reference, stored without sref() and null until assigned, because its box
     * starts as State(null).
     */
    internal var voice: AndroidVoiceChatService?
        get() = _voice.wrappedValue
        set(newValue) { _voice.wrappedValue = newValue }

    internal var showScenePreview: Boolean
        get() = _showScenePreview.wrappedValue
        set(newValue) { _showScenePreview.wrappedValue = newValue }

    internal var showRecapDemo: Boolean
        get() = _showRecapDemo.wrappedValue
        set(newValue) { _showRecapDemo.wrappedValue = newValue }

    internal var showCatchUpRecap: Boolean
        get() = _showCatchUpRecap.wrappedValue
        set(newValue) { _showCatchUpRecap.wrappedValue = newValue }

    internal var showRecapArchive: Boolean
        get() = _showRecapArchive.wrappedValue
        set(newValue) { _showRecapArchive.wrappedValue = newValue }

    internal var relegationAnnouncedGame: Int
        get() = _relegationAnnouncedGame.wrappedValue
        set(newValue) { _relegationAnnouncedGame.wrappedValue = newValue }

    /**
     * Nullable Date stored through sref(); it reads null until assigned.
     */
    internal var sceneStart: Date?
        get() = _sceneStart.wrappedValue
        set(newValue) { _sceneStart.wrappedValue = newValue.sref() }

    internal var sceneWaitBlink: Boolean
        get() = _sceneWaitBlink.wrappedValue
        set(newValue) { _sceneWaitBlink.wrappedValue = newValue }

    internal var scenePollRunning: Boolean
        get() = _scenePollRunning.wrappedValue
        set(newValue) { _scenePollRunning.wrappedValue = newValue }

    /// Speichert den zuletzt gesehenen Spieltag dieser Liga lokal und meldet ihn weiter.
    internal fun setSeenMatchday(day: Int) {
        // The key is the fixed prefix plus league.id. A league with id L7 writes under
        // kicker.seenMatchday.L7, and a second call for the same league overwrites the earlier
        // day.
        UserDefaults.standard.set(day, "kicker.seenMatchday.${league.id}")
        // Runs after the local write and passes null as the schedule index, so the receiver gets
        // only the matchday. setSeenScheduleIndex makes the mirror call with the day slot null.
        pushSeen(day, null)
    }

    /// Merkt, welche Schedule-Position zuletzt betrachtet wurde — Match-genau.
    internal fun setSeenScheduleIndex(idx: Int) {
        // Same scheme as setSeenMatchday but with its own prefix. League L7 stores under
        // kicker.seenScheduleIndex.L7, so the index never collides with the matchday key.
        UserDefaults.standard.set(idx, "kicker.seenScheduleIndex.${league.id}")
        // Local write first, then pushSeen with null for the matchday, so only the index travels
        // with this call.
        pushSeen(null, idx)
    }

    /**
     * Produces a View for the given LeagueSheet without storing it; nothing in this class changes
     * when it is called.
     */
    internal fun sheetView(s: LeagueSheet): View {
        // The lambda runs when the builder is composed, not when sheetView returns. It composes
        // LeagueSheetView with the sheet and this instance in the supplied ComposeContext, giving
        // that view this instance's internal properties; the private ones stay out of its reach.
        return ComposeBuilder { composectx: ComposeContext ->
            LeagueSheetView(s, this).Compose(composectx)
            // Reports that composition completed; the block has no failure path.
            ComposeResult.ok
        }
    }

    /*
     * Drives the league screen after a matchday: it replays unseen cup days, catches up on playoff or
     * relegation results, starts the newspaper result flow, polls live presence and resets scene
     * state. Shared fields such as flow, flowReplays, the seen schedule index and livePollRunning
     * carry state between these methods, and most UI changes run inside MainActor.run. The splash
     * helpers turn an animation progress value into eased ball coordinates.
     */

    /**
     * Scans indices from the seen schedule index, clamped to at least 0, up to scheduleIndex
     * exclusive, and prepares only the first day whose OnlineCupReplayDay builds without
     * NullReturnException. For example, seen -1 and scheduleIndex 3 tries 0, 1, then 2.
     */
    internal suspend fun showAsyncCupResult() {
        MainActor.run {
            val first = maxOf(0, seenScheduleIndex())
            if (first >= scheduleIndex) return@run
            for (idx in first until scheduleIndex) {
                val day = (try { OnlineCupReplayDay(idx) } catch (e: NullReturnException) { null }) ?: continue
                prepareCupReplay(day)
                return@run
            }
        }
    }

    // Shows a playoff or relegation result that has not been seen yet; returns whether it was shown.
    internal suspend fun showUnseenPostSeasonIfNeeded(): Boolean {
        return MainActor.run {
            // A null kind means nothing is pending, so no state changes and the result is false.
            val kind = PostSeasonCatchUp.unseenKind(seenScheduleIndex(), scheduleIndex) ?: return@run false
            playoffIsRelegation = (kind == "relegation")
            if (!playoffIsRelegation) {
                val result = try { api.playoff(league.id) } catch (e: Throwable) { null }
                // A failed fetch keeps any earlier playoffDTO instead of clearing it.
                playoffDTO = result ?: playoffDTO
                // With no playoff data at all, the index is still marked seen, so this catch-up is
                // not retried, and the result is false.
                if (playoffDTO == null) { setSeenScheduleIndex(scheduleIndex); return@run false }
            } else {
                val result = try { api.relegation(league.id) } catch (e: Throwable) { null }
                relegationDTO = result ?: relegationDTO
            }
            // The relegation branch reaches this point even when relegationDTO is still null.
            setSeenScheduleIndex(scheduleIndex)
            flow = MatchFlow.playoffResult
            autoWatchOwnRelegationGame()
            true
        }
    }

    /**
     * Piecewise path: eased from 0.22 to 0.6 over progress 0 to 1.1, held until 1.5, then eased to
     * 0.9 by 1.95. For example, progress 0.55 gives t = 0.5, so x = 0.41.
     */
    internal fun splashBallXRaw(progress: Double): Double {
        if (progress < 1.1) {
            val t = splashSmooth(progress / 1.1)
            return splashLerp(0.22, 0.6, t)
        } else if (progress < 1.5) {
            return 0.6
        } else if (progress < 1.95) {
            val t = splashSmooth((progress - 1.5) / 0.45)
            return splashLerp(0.6, 0.9, t)
        } else {
            return 0.9
        }
    }

    /**
     * Uses the same timing as the x path, moving from 0.62 up to 0.34, then to 0.5.
     */
    internal fun splashBallY(progress: Double): Double {
        if (progress < 1.1) {
            val t = splashSmooth(progress / 1.1)
            return splashLerp(0.62, 0.34, t)
        } else if (progress < 1.5) {
            return 0.34
        } else if (progress < 1.95) {
            val t = splashSmooth((progress - 1.5) / 0.45)
            return splashLerp(0.34, 0.5, t)
        } else {
            return 0.5
        }
    }

    internal fun splashLerp(a: Double, b: Double, t: Double): Double {
        return a + (b - a) * t
    }

    /**
     * Flips the x position horizontally unless spawn is true.
     */
    internal fun splashMirror(x: Double, spawn: Boolean): Double {
        if (spawn) return x
        return 1.0 - x
    }

    /**
     * Clamps t to [0, 1], then applies smoothstep: t = 0.25 gives 0.0625 × 2.5 = 0.15625.
     */
    internal fun splashSmooth(t: Double): Double {
        val c = minOf(1.0, maxOf(0.0, t))
        return c * c * (3 - c * 2)
    }

    fun startAsyncResultFlow() {
        // Set synchronously, before the task runs, so it takes effect at once.
        matchdayFinished = true
        noteLastDayReplayShown()
        Task(true) {
            buildOpenerDataForPlayedDay()
            buildResultRows()
            // If building replays fails, the list is empty and the flow still moves on to the
            // newspaper.
            flowReplays = try { buildHumanReplays() } catch (e: Throwable) { arrayOf() }
            allHumanReplays = flowReplays
            flowReplayIndex = 0
            flow = MatchFlow.newspaper
            animateFlowIn()
        }
    }

    internal suspend fun startLiveLeagueResults() {
        MainActor.run {
            setSeenMatchday(matchday)
            noteLastDayReplayShown()
            buildResultRows()
            flowReplays = try { buildHumanReplays() } catch (e: Throwable) { arrayOf() }
            allHumanReplays = flowReplays
            flowReplayIndex = 0
            flow = MatchFlow.newspaper
            startScenePoll()
            startLivePausePoll()
        }
    }

    // Polls live presence every two seconds while one of the match-flow screens is shown.
    internal fun startLivePausePoll() {
        // Runs only in "spieleabend" mode, and the livePollRunning flag stops a second loop from
        // starting.
        if (league.mode != "spieleabend" || livePollRunning) return
        livePollRunning = true
        Task(true) {
            // The flow is checked once per tick, so the loop ends within about two seconds of
            // leaving these screens.
            while ((((((flow == MatchFlow.cupReplay)
                    || (flow == MatchFlow.cupPenalties))
                    || (flow == MatchFlow.dfbResult))
                    || (flow == MatchFlow.dfbOutcome))
                    || (flow == MatchFlow.newspaper))
                    || (flow == MatchFlow.question)
                    || (flow == MatchFlow.announcement)
                    || (flow == MatchFlow.waitForPate)
                    || (flow == MatchFlow.scenes)
                    || (flow == MatchFlow.result)) {
                val dto = try { api.livePresence(league.id) } catch (e: Throwable) { null }
                // A failed request keeps the last missing and paused values.
                if (dto != null) { liveMissing = dto.missing; livePaused = dto.paused }
                try { Task.sleep(nanoseconds = 2_000_000_000) } catch (e: Throwable) { }
            }
            // Clearing the flag lets a later call start polling again, and clearing the pause
            // avoids a stale pause state.
            livePollRunning = false
            livePaused = false
        }
    }

    internal fun startSaisonScenes(ownOnly: Boolean) {
        flowShowScenes = true
        Task(true) {
            // Scene state is reset before flow switches to scenes, so the scene screen starts from
            // the first event and result.
            sceneMatchPlans = arrayOf()
            sceneWatchingMatches = false
            sceneMatchEventIndex = 0
            sceneMatchWiped = false
            sceneResultIndex = 0
            showWatchMenu = false
            halftimeResumed = false
            // Own scenes only: the own match alone (the own test of announcementStep).
            if (ownOnly) flowReplays = flowReplays.filter { it.ownIsHome || it.homeName == ownName || it.awayName == ownName }
            flow = MatchFlow.scenes
            startScenePoll()
        }
    }

    // Polls the scene state while one of the post-match screens is shown; stops as soon as the flow leaves them.
    internal fun startScenePoll() {
        // Only leagues in mode "spieleabend" poll, and the scenePollRunning flag stops a second
        // call from starting a parallel loop while one is still active.
        if (league.mode != "spieleabend" || scenePollRunning) {
            return
        }
        // The flag is set before the task is launched, so a call made meanwhile returns early; the
        // loop clears it on exit, which lets a later call restart polling.
        scenePollRunning = true
        Task(isMainActor = true) l@{
            while (true) {
                if (flow != MatchFlow.newspaper
                    && flow != MatchFlow.question
                    && flow != MatchFlow.waitForPate
                    && flow != MatchFlow.announcement
                    && flow != MatchFlow.scenes
                    && flow != MatchFlow.result) {
                    scenePollRunning = false
                    return@l
                }
                // Any failure of the fetch counts as no update for this round, and polling carries
                // on.
                val s = try {
                    api.sceneState(league.id)
                } catch (_: Throwable) {
                    null
                }
                if (s != null) {
                    // Only apply newer scenes of the current matchday
                    if (s.matchDay == matchday && s.updatedAtMs > lastSceneTs) {
                        // With lastSceneTs at 1000, a state stamped 1000 is skipped, while one
                        // stamped 1200 is applied and becomes the new mark.
                        lastSceneTs = s.updatedAtMs
                        applyScene(s)
                    }
                }
                // Toggles on every round, whether or not a scene arrived.
                sceneWaitBlink = !sceneWaitBlink
                try {
                    // Task.sleep counts nanoseconds, so 300,000,000 gives about 0.3 s between
                    // rounds; errors from the sleep are ignored.
                    Task.sleep(300_000_000L)
                } catch (_: Throwable) {
                }
            }
        }
    }

    // Re-checks every 20 seconds whether the season-over wait can be left.
    internal fun startSeasonOverWaitPoll() {
        Task(isMainActor = true) l@{
            while (flow == MatchFlow.seasonOverWait) {
                try {
                    Task.sleep(20_000_000_000L)
                } catch (_: Throwable) {
                }
                // Flow may change during the sleep, and leaving here skips a needless reload.
                if (flow != MatchFlow.seasonOverWait) {
                    return@l
                }
                load()
                // A failed relegation fetch keeps the previous relegationDTO instead of clearing
                // it.
                relegationDTO = (try {
                    api.relegation(league.id)
                } catch (_: Throwable) {
                    null
                }) ?: relegationDTO
                // Exits are tried in order: unseen post-season content, then the finale while
                // finalizing, then the hub when routing reports nothing to do; otherwise the wait
                // goes on.
                if (showUnseenPostSeasonIfNeeded()) {
                    return@l
                }
                if (seasonIsFinalizing) {
                    flow = MatchFlow.seasonFinale
                    return@l
                }
                if (!routeSeasonOverWaitIfNeeded()) {
                    flow = MatchFlow.hub
                    return@l
                }
            }
        }
    }

    /*
     * Builds the menu for a league hub. tabContent reads the tab index and adds one IPhoneMenuRow per
     * entry to the current compose context, in the order the rows are listed. Most rows pass a
     * HubDestination and a LeagueSheet fallback to openClassicA. A few rows set the sheet property
     * directly, set showRecapArchive, or call openCupLineupA, openReplay or openResults. Which rows
     * appear also depends on state read at compose time: cupEveningOffered, matchday and
     * league.edition.
     */

    // Menüzeilen des gewählten Hub-Tabs; jede Zeile öffnet ihren Bildschirm oder ihr Sheet.
    internal fun tabContent(): ComposeView {
        // Each row is composed as soon as its Compose call runs, so the order of the calls is the
        // order on screen, and ComposeResult.ok is returned only after every row of the chosen
        // branch has been added.
        return ComposeView { composectx: ComposeContext ->
            when (tab) {
                0 -> {
                    IPhoneMenuRow(title = "Aufstellung", highlighted = true, kind = "hubIconLineup", onClick = { openClassicA(destination = HubDestination.lineup, fallback = LeagueSheet.lineup) }).Compose(composectx)
                    // When cupEveningOffered is true, tab 0 starts with two highlighted rows that
                    // share the hubIconLineup icon. The cup row calls openCupLineupA instead of
                    // openClassicA.
                    if (cupEveningOffered) {
                        IPhoneMenuRow(title = CupEveningLineup.menuTitle, highlighted = true, kind = "hubIconLineup", onClick = { openCupLineupA() }).Compose(composectx)
                    }
                    IPhoneMenuRow(title = "Positionen", kind = "hubIconPositions", onClick = { openClassicA(destination = HubDestination.positions, fallback = LeagueSheet.positions) }).Compose(composectx)
                    // Bewertung passes no HubDestination. It sets sheet to evaluation directly, so
                    // this row never goes through openClassicA.
                    IPhoneMenuRow(title = "Bewertung", kind = "hubIconEval", onClick = { sheet = LeagueSheet.evaluation }).Compose(composectx)
                    IPhoneMenuRow(title = "Trainingslager", kind = "hubIconTraining", onClick = { openClassicA(destination = HubDestination.training, fallback = LeagueSheet.training) }).Compose(composectx)
                    IPhoneMenuRow(title = "Spieltaktik", kind = "hubIconTactics", onClick = { openClassicA(destination = HubDestination.tactics, fallback = LeagueSheet.taktik) }).Compose(composectx)
                }

                1 -> {
                    // In tabs 1 and 2, as in the others, only the first row passes highlighted =
                    // true. The remaining rows use the default.
                    IPhoneMenuRow(title = "Transfermarkt", highlighted = true, kind = "hubIconTransfer", onClick = { openClassicA(destination = HubDestination.transfer, fallback = LeagueSheet.transfer) }).Compose(composectx)
                    IPhoneMenuRow(title = "Verträge", kind = "hubIconContracts", onClick = { openClassicA(destination = HubDestination.contracts, fallback = LeagueSheet.contracts) }).Compose(composectx)
                }

                2 -> {
                    IPhoneMenuRow(title = "Finanzen", highlighted = true, kind = "hubIconFinance", onClick = { openClassicA(destination = HubDestination.finance, fallback = LeagueSheet.finance) }).Compose(composectx)
                    IPhoneMenuRow(title = "Stadion", kind = "hubIconStadium", onClick = { openClassicA(destination = HubDestination.stadium, fallback = LeagueSheet.stadium) }).Compose(composectx)
                    IPhoneMenuRow(title = "Werbung", kind = "hubIconAdvertising", onClick = { openClassicA(destination = HubDestination.advertising, fallback = LeagueSheet.sponsor) }).Compose(composectx)
                    IPhoneMenuRow(title = "Spielebilanz", kind = "hubIconGameBalance", onClick = { openClassicA(destination = HubDestination.gameBalance, fallback = LeagueSheet.balance) }).Compose(composectx)
                }

                3 -> {
                    // Like Bewertung, Ligainfo skips openClassicA and sets sheet to table
                    // directly.
                    IPhoneMenuRow(title = "Ligainfo", highlighted = true, kind = "hubIconLeague", onClick = { sheet = LeagueSheet.table }).Compose(composectx)
                    IPhoneMenuRow(title = "Statistiken", kind = "hubIconStats", onClick = { openClassicA(destination = HubDestination.statistics, fallback = LeagueSheet.stats) }).Compose(composectx)
                    IPhoneMenuRow(title = "Managerpunkte", kind = "hubIconPoints", onClick = { openClassicA(destination = HubDestination.managerPoints, fallback = LeagueSheet.managerPoints) }).Compose(composectx)
                    // The replay and results rows need matchday above zero. With matchday 0, tab 3
                    // shows only its three fixed rows, and with matchday 1 it shows all five.
                    if (matchday > 0) {
                        // These two rows use SF Symbol names through symbol instead of a hub icon
                        // kind, as every row in the else branch does.
                        IPhoneMenuRow(title = "Mein Spiel ansehen", symbol = "play.fill", onClick = { openReplay() }).Compose(composectx)
                        IPhoneMenuRow(title = "Ergebnisse", symbol = "list.bullet", onClick = { openResults() }).Compose(composectx)
                    }
                }

                else -> {
                    // Seven of the eight rows here pass LeagueSheet.misc as their fallback and
                    // differ only in the HubDestination. Managerinfo is the one row with its own
                    // managerInfo fallback.
                    IPhoneMenuRow(title = "Über", highlighted = true, symbol = "info.circle.fill", onClick = { openClassicA(destination = HubDestination.miscAbout, fallback = LeagueSheet.misc) }).Compose(composectx)
                    IPhoneMenuRow(title = "Managerinfo", symbol = "person.fill", onClick = { openClassicA(destination = HubDestination.managerInfo, fallback = LeagueSheet.managerInfo) }).Compose(composectx)
                    IPhoneMenuRow(title = "Top-8 Managerliste", symbol = "star.fill", onClick = { openClassicA(destination = HubDestination.miscTop8, fallback = LeagueSheet.misc) }).Compose(composectx)
                    IPhoneMenuRow(title = "Teamname/Trikots", symbol = "pencil", onClick = { openClassicA(destination = HubDestination.miscRename, fallback = LeagueSheet.misc) }).Compose(composectx)
                    IPhoneMenuRow(title = "Schwierigkeitsstufe", symbol = "gearshape.fill", onClick = { openClassicA(destination = HubDestination.miscDifficulty, fallback = LeagueSheet.misc) }).Compose(composectx)
                    IPhoneMenuRow(title = "Spielstand speichern", symbol = "checkmark", onClick = { openClassicA(destination = HubDestination.miscSave, fallback = LeagueSheet.misc) }).Compose(composectx)
                    IPhoneMenuRow(title = "Cloud-Spielstände", symbol = "list.bullet", onClick = { openClassicA(destination = HubDestination.miscCloud, fallback = LeagueSheet.misc) }).Compose(composectx)
                    IPhoneMenuRow(title = "Spielstand beenden", symbol = "xmark", onClick = { openClassicA(destination = HubDestination.miscEndGame, fallback = LeagueSheet.misc) }).Compose(composectx)
                    // Saisonrückblicke gibt es nur in der Tribute-Edition.
                    if (league.edition == "tribute") {
                        // This row only sets showRecapArchive to true. It changes neither sheet
                        // nor any destination.
                        IPhoneMenuRow(title = "Saisonrückblicke", symbol = "list.bullet", onClick = { showRecapArchive = true }).Compose(composectx)
                    }
                }
            }
            ComposeResult.ok
        }
    }

    /*
     * Shows the league table step of the match flow and decides where the flow goes once the player
     * moves on. When useTributeA is set, tableStep builds a season dataset from this view's club,
     * player, finance, sponsor and toto data and wraps it in a repo whose bindings write back into the
     * State fields below. That repo is shown in LeagueInfoScreen. Otherwise a RetroLeagueTableView is
     * shown. Both screens call tableContinuation when they finish, which marks the matchday as seen,
     * reloads, then routes the flow.
     */

    /**
     * Routes in a fixed order: unseen post-season, season-over wait, finale, missed cup day,
     * opener, and last the relegation path. The first branch that applies returns, so the later
     * checks are skipped.
     */
    internal fun tableContinuation() {
        // Spieler hat die Tabelle betreten → Spieltag gilt als gesehen
        setSeenMatchday(matchday)
        Task(true) {
            // Reloads first, so every routing check below reads the refreshed state.
            load()
            if (showUnseenPostSeasonIfNeeded()) {
                animateFlowIn()
                return@Task
            }
            // The season-over wait is only checked while the season is not finalizing; a
            // finalizing season goes straight to the finale below.
            if (!seasonIsFinalizing) {
                if (routeSeasonOverWaitIfNeeded()) {
                    animateFlowIn()
                    return@Task
                }
            }
            // This block runs unless nextEntryKind is "relegation" with no finale pending. Only
            // that one combination reaches the relegation routing.
            if (seasonIsFinalizing || nextEntryKind != "relegation") {
                // Finale abgewartet oder keine Abstiegsrunde → normaler Einstieg
                if (seasonIsFinalizing) {
                    flow = MatchFlow.seasonFinale
                    animateFlowIn()
                    return@Task
                }
                // Verpasste Pokalspiele → vor dem aktuellen Spieltag zeigen
                if (unseenCupDayPlayed(scheduleIndex)) {
                    // Returns before setSeenScheduleIndex, so the schedule pointer is not yet
                    // marked as seen while the cup result is shown.
                    showAsyncCupResult()
                    return@Task
                }
                // Schedule-Pointer als gesehen fixieren
                setSeenScheduleIndex(scheduleIndex)
                buildOpenerData()
                // This exit sets the flow without calling animateFlowIn, unlike the other exits.
                flow = openerFlowForNext()
                return@Task
            }
            // When no relegation announcement is routed, the flow falls back to the hub.
            val routed = routeRelegationAnnounceIfNeeded()
            if (!routed) {
                flow = MatchFlow.hub
            }
            animateFlowIn()
        }
    }

    /**
     * Tier is 1-based. With three names, tier 2 returns names[1], while tier 0 or tier 4 returns
     * "Liga".
     */
    internal fun tierLeagueName(tier: Int): String {
        val names = league.resolvedLeagueNames.sref()
        if (tier >= 1 && tier <= names.count) return names[tier - 1]
        // Fallback: defensive
        return "Liga"
    }

    internal fun tableStep(onEnd: () -> Unit = { tableContinuation() }): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (useTributeA) {
                // Uses allClubs unless it is empty, then clubs. The same choice is repeated for
                // leagueClubs in the repo. A missing pointsPerWin counts as 3, and a missing
                // startYear as 1990.
                val dataset = OnlineMirrorBuilder.build(
                    OnlineMirrorInput(
                        if (allClubs.isEmpty) clubs else allClubs,
                        ownClubID,
                        matchday,
                        seasonNumber,
                        ownCapital,
                        league.pointsPerWin ?: 3,
                        league.startYear ?: 1990,
                        ownPlayersDTO,
                        ownLineupIDs,
                        financesDTO,
                        marketPlayersDTO,
                        playedMatches,
                        ownSponsorsDTO,
                        currencyLabel = league.currencyLabel,
                        moneyScale = league.moneyScale,
                        currentWorld = league.world,
                        totoTickets = totoTicketsDTO,
                        upcomingMatches = _upcomingMatches.wrappedValue
                    )
                )
                val nameMap = clubNameMap(marketPlayersDTO)
                // Each Binding reads and writes the matching State field, so changes made in the
                // screen flow back into this view. A capital change also starts a fresh load.
                val repo = OnlineTributeRepoA(
                    dataset,
                    KickerAPI(baseURL, token),
                    league.id,
                    matchday,
                    Binding({ _onlineLineupSet.wrappedValue }, { it -> _onlineLineupSet.wrappedValue = it }),
                    pendingOwnClubName = Binding({ _pendingOwnClubName.wrappedValue }, { it -> _pendingOwnClubName.wrappedValue = it }),
                    marketPlayers = Binding({ _marketPlayersDTO.wrappedValue }, { it -> _marketPlayersDTO.wrappedValue = it }),
                    clubNames = nameMap,
                    ownPlayers = Binding({ _ownPlayersDTO.wrappedValue }, { it -> _ownPlayersDTO.wrappedValue = it }),
                    pendingManagerName = Binding({ _pendingManagerName.wrappedValue }, { it -> _pendingManagerName.wrappedValue = it }),
                    ownCapital = Binding({ _ownCapital.wrappedValue }, { it -> _ownCapital.wrappedValue = it }),
                    finances = Binding({ _financesDTO.wrappedValue }, { it -> _financesDTO.wrappedValue = it }),
                    ownSponsors = Binding({ _ownSponsorsDTO.wrappedValue }, { it -> _ownSponsorsDTO.wrappedValue = it }),
                    totoTickets = Binding({ _totoTicketsDTO.wrappedValue }, { it -> _totoTicketsDTO.wrappedValue = it }),
                    sponsorOffers = sponsorOffersDTO,
                    leagueClubs = if (allClubs.isEmpty) clubs else allClubs,
                    onCapitalChanged = { Task { load() } }
                )
                // Passes the "Weiter" label and onEnd as the finish action: in the flow tableContinuation, so leaving
                // this screen starts the routing above; as the hub's Ligainfo its sheet's close.
                TributeLeagueInfoView(
                    repo,
                    tierIndex(ownTierVal, 1, 0),
                    "Weiter",
                    false,
                    onEnd
                ).Compose(composectx)
            } else {
                // Gets the same pointsPerWin default and the same continuation as the other
                // screen, so both screens route the same way.
                RetroLeagueTableView(
                    standings = displayStandings,
                    ownTier = ownTierVal,
                    previousPositions = previousPositions,
                    pointsPerWin = league.pointsPerWin ?: 3,
                    leagueNames = league.resolvedLeagueNames,
                    onEnd = onEnd
                ).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /*
     * Holds the online league screen's data in State wrappers (finances, own players, offers, toto
     * tickets, lineup, tactic, capital, sponsors, market players and pending names), with companion
     * helpers that read or replace each wrapped value for a given instance. The navigation helpers
     * clear the tribute route through setTributeRouteA and then start refreshOnlineState in a Task, so
     * reloading never blocks the caller. backFromLineup commits the repository's lineup draft before
     * that refresh is launched. tributeTileIcon chooses an icon per HubDestination, unseenCupDayPlayed
     * scans schedule entries passed since the last seen index, and voiceBar draws voice-chat controls
     * from the service's current flags.
     */

    // Bundled asset icon first, then an SF Symbol fallback, else a three-dots shape.
    internal fun tributeTileIcon(destination: HubDestination): AnyView {
        // Looking up a destination that is not a key returns null, which moves on to the symbol
        // lookup below.
        val assetName = dictionaryOf(Tuple2(HubDestination.lineup, "hubIconLineup"), Tuple2(HubDestination.positions, "hubIconPositions"), Tuple2(HubDestination.evaluation, "hubIconEval"), Tuple2(HubDestination.training, "hubIconTraining"), Tuple2(HubDestination.tactics, "hubIconTactics"), Tuple2(HubDestination.transfer, "hubIconTransfer"), Tuple2(HubDestination.contracts, "hubIconContracts"), Tuple2(HubDestination.finance, "hubIconFinance"), Tuple2(HubDestination.stadium, "hubIconStadium"), Tuple2(HubDestination.advertising, "hubIconAdvertising"), Tuple2(HubDestination.gameBalance, "hubIconGameBalance"), Tuple2(HubDestination.leagueInfo, "hubIconLeague"), Tuple2(HubDestination.statistics, "hubIconStats"), Tuple2(HubDestination.managerPoints, "hubIconPoints"), Tuple2(HubDestination.managerInfo, "hubIconManager"), Tuple2(HubDestination.miscAbout, "hubIconAbout"), Tuple2(HubDestination.miscTop8, "hubIconTop8"), Tuple2(HubDestination.miscRename, "hubIconRename"), Tuple2(HubDestination.miscDifficulty, "hubIconDifficulty"), Tuple2(HubDestination.miscSave, "hubIconSave"), Tuple2(HubDestination.miscCloud, "hubIconCloud"), Tuple2(HubDestination.miscEndGame, "hubIconEndgame"))[destination]
        if (assetName != null) {
            // The asset is loaded from this module's bundle and scaled to fit the tile while
            // keeping its aspect ratio.
            return AnyView(Image(assetName, bundle = Bundle.module).resizable().scaledToFit())
        }
        // Reached only when the asset lookup above found no name; these symbols are tinted cyan,
        // unlike the bundled assets.
        val systemName = dictionaryOf(Tuple2(HubDestination.managerInfo, "person.fill"), Tuple2(HubDestination.miscAbout, "info.circle.fill"), Tuple2(HubDestination.miscTop8, "star.fill"), Tuple2(HubDestination.miscRename, "pencil"), Tuple2(HubDestination.miscDifficulty, "gearshape.fill"), Tuple2(HubDestination.miscSave, "checkmark"), Tuple2(HubDestination.miscCloud, "list.bullet"), Tuple2(HubDestination.miscEndGame, "xmark"))[destination]
        if (systemName != null) {
            return AnyView(Image(systemName = systemName).resizable().scaledToFit().foregroundColor(Color.Companion.kickerCyan))
        }
        // Final fallback, used when neither lookup knows the destination, so every destination
        // still gets an icon.
        return AnyView(ThreeDotsShape().fill(Color.Companion.kickerCyan))
    }

    // True if a DFB or UEFA cup day lies between the last seen schedule entry and currentIndex.
    internal fun unseenCupDayPlayed(currentIndex: Int): Boolean {
        // A negative result means nothing has been seen yet, and the method then reports no unseen
        // cup day.
        val seen = seenScheduleIndex()
        // Returns false when the index has not moved past the seen index; for example seen 5 with
        // current 5 or 4 gives false.
        if (seen < 0 || currentIndex <= seen) {
            return false
        }
        // A half-open range that includes the seen index and excludes currentIndex; for seen 3 and
        // current 6 it checks entries 3, 4 and 5.
        for (idx in seen until currentIndex) {
            // An index with no entry makes let return null, and null == true is false, so missing
            // entries count as non-cup days.
            if (SeasonSchedule.entry(idx)?.let { entry -> entry.isDFB || entry.isUEFA } == true) {
                return true
            }
        }
        return false
    }

    /**
     * The bar is rebuilt from the service's isActive, micMuted and errorMessage flags, so its
     * controls always match the current service state.
     */
    internal fun voiceBar(service: AndroidVoiceChatService): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button(action = { service.toggleActive() }, label = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(verbatim = if (service.isActive) "VOICE ON" else "VOICE OFF").monospaced().font(Font.caption2).foregroundColor(if (service.isActive) Color.Companion.kickerBlack else Color.Companion.kickerCyan).Compose(composectx)
                            ComposeResult.ok
                        }
                    }).Compose(composectx)
                    // An error message wins over the status text, so while it is set neither
                    // STREAMING nor the join hint is shown.
                    if (service.errorMessage != null) {
                        Text(verbatim = service.errorMessage!!).monospaced().font(Font.caption2).foregroundColor(Color.red).Compose(composectx)
                    } else if (service.isActive) {
                        Text(verbatim = if (service.micMuted) "MIC MUTED" else "STREAMING").monospaced().font(Font.caption2).foregroundColor(Color.Companion.kickerCyan).Compose(composectx)
                    } else {
                        Text(verbatim = "Tap to join voice").monospaced().font(Font.caption2).foregroundColor(Color.Companion.kickerCyan).Compose(composectx)
                    }
                    // The spacer pushes the mute button to the trailing edge of the full-width
                    // bar.
                    Spacer().Compose(composectx)
                    // The mute toggle appears only while voice is active, so the mic cannot be
                    // muted while the service is off.
                    if (service.isActive) {
                        Button(action = { service.toggleMute() }, label = { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Image(systemName = if (service.micMuted) "mic.slash.fill" else "mic.fill").foregroundColor(if (service.micMuted) Color.red else Color.Companion.kickerCyan).Compose(composectx)
                                ComposeResult.ok
                            }
                        }).Compose(composectx)
                    }
                    // Each builder closure ends with ComposeResult.ok once all of its children
                    // have been composed.
                    ComposeResult.ok
                }
            }
            .padding(Edge.Set.horizontal, 16.0)
            .padding(Edge.Set.vertical, 8.0)
            .frame(maxWidth = Double.infinity)
            .background(Color.Companion.kickerBlack.opacity(0.85))
            .overlay(Rectangle().fill(Color.Companion.kickerCyan.opacity(0.3)).frame(height = 1.0), Alignment.Companion.top)
            .Compose(composectx)
        }
    }

    /*
     * Draws a voice-chat status bar from an AndroidVoiceChatService. voiceBarStatus reads the service
     * state twice: first for the status text on the left, then for the control on the right, with a
     * Spacer between them. When connected, the bar shows a participant count, a speaking indicator and
     * a mute toggle. When the connection has failed, it shows the error message and a retry button.
     * While disconnected or connecting, it shows text only. Button actions start Tasks that call
     * toggleMute or connect on the service.
     */

    /*
     * Holds a league, base URL and token for a view whose body wraps viewBody(this, 0) in a
     * ComposeBuilder.
     */

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        val rememberedsponsorOffersDTO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<SponsorOfferDTO>?>, Any>) { mutableStateOf(_sponsorOffersDTO) }
        _sponsorOffersDTO = rememberedsponsorOffersDTO
        val rememberedpendingOwnClubName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_pendingOwnClubName) }
        _pendingOwnClubName = rememberedpendingOwnClubName
        val rememberedpendingManagerName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_pendingManagerName) }
        _pendingManagerName = rememberedpendingManagerName
        val rememberedfinancesDTO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<FinancesDTO?>, Any>) { mutableStateOf(_financesDTO) }
        _financesDTO = rememberedfinancesDTO
        val rememberedtributeRouteA by rememberSaveable(stateSaver = context.stateSaver as Saver<State<TributeRouteA?>, Any>) { mutableStateOf(_tributeRouteA) }
        _tributeRouteA = rememberedtributeRouteA
        val rememberedclassicRouteA by rememberSaveable(stateSaver = context.stateSaver as Saver<State<TributeRouteA?>, Any>) { mutableStateOf(_classicRouteA) }
        _classicRouteA = rememberedclassicRouteA
        val rememberedownCupLineupIDs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<String>?>, Any>) { mutableStateOf(_ownCupLineupIDs) }
        _ownCupLineupIDs = rememberedownCupLineupIDs
        val rememberedownClubID by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_ownClubID) }
        _ownClubID = rememberedownClubID
        val rememberedsheet by rememberSaveable(stateSaver = context.stateSaver as Saver<State<LeagueSheet?>, Any>) { mutableStateOf(_sheet) }
        _sheet = rememberedsheet
        val rememberedlineupWarn by rememberSaveable(stateSaver = context.stateSaver as Saver<State<LineupWarn?>, Any>) { mutableStateOf(_lineupWarn) }
        _lineupWarn = rememberedlineupWarn
        val rememberedownForfeitMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_ownForfeitMessage) }
        _ownForfeitMessage = rememberedownForfeitMessage
        val rememberedopenerData by rememberSaveable(stateSaver = context.stateSaver as Saver<State<PreMatchData?>, Any>) { mutableStateOf(_openerData) }
        _openerData = rememberedopenerData
        val rememberednextMatchdayAtISO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_nextMatchdayAtISO) }
        _nextMatchdayAtISO = rememberednextMatchdayAtISO
        val rememberedkickoffWarningSeason by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SeasonDTO?>, Any>) { mutableStateOf(_kickoffWarningSeason) }
        _kickoffWarningSeason = rememberedkickoffWarningSeason
        val rememberedcupDTO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<CupDTO?>, Any>) { mutableStateOf(_cupDTO) }
        _cupDTO = rememberedcupDTO
        val remembereduefaCupDTO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<CupDTO?>, Any>) { mutableStateOf(_uefaCupDTO) }
        _uefaCupDTO = remembereduefaCupDTO
        val rememberedplayoffDTO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<PlayoffDTO?>, Any>) { mutableStateOf(_playoffDTO) }
        _playoffDTO = rememberedplayoffDTO
        val rememberedrelegationDTO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<RelegationDTO?>, Any>) { mutableStateOf(_relegationDTO) }
        _relegationDTO = rememberedrelegationDTO
        val rememberedcupReplayDay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<OnlineCupReplayDay?>, Any>) { mutableStateOf(_cupReplayDay) }
        _cupReplayDay = rememberedcupReplayDay
        val rememberedcupReplay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<CupReplay?>, Any>) { mutableStateOf(_cupReplay) }
        _cupReplay = rememberedcupReplay
        val rememberedcatchUpRecap by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SeasonRecap?>, Any>) { mutableStateOf(_catchUpRecap) }
        _catchUpRecap = rememberedcatchUpRecap
        val rememberedseriesWatch by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SeriesWatchA?>, Any>) { mutableStateOf(_seriesWatch) }
        _seriesWatch = rememberedseriesWatch
        val rememberedvoice by rememberSaveable(stateSaver = context.stateSaver as Saver<State<AndroidVoiceChatService?>, Any>) { mutableStateOf(_voice) }
        _voice = rememberedvoice
        val rememberedsceneStart by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date?>, Any>) { mutableStateOf(_sceneStart) }
        _sceneStart = rememberedsceneStart
        val rememberedclubs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<SeasonClubDTO>>, Any>) { mutableStateOf(_clubs) }
        _clubs = rememberedclubs
        val rememberedallClubs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<SeasonClubDTO>>, Any>) { mutableStateOf(_allClubs) }
        _allClubs = rememberedallClubs
        val rememberedownPlayersDTO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PlayerDTO>>, Any>) { mutableStateOf(_ownPlayersDTO) }
        _ownPlayersDTO = rememberedownPlayersDTO
        val rememberedownOffersDTO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<TransferOfferDTO>>, Any>) { mutableStateOf(_ownOffersDTO) }
        _ownOffersDTO = rememberedownOffersDTO
        val rememberedtotoTicketsDTO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<TotoTicketDTO>>, Any>) { mutableStateOf(_totoTicketsDTO) }
        _totoTicketsDTO = rememberedtotoTicketsDTO
        val rememberedownLineupIDs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<String>>, Any>) { mutableStateOf(_ownLineupIDs) }
        _ownLineupIDs = rememberedownLineupIDs
        val rememberedonlineLineupSet by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) { mutableStateOf(_onlineLineupSet) }
        _onlineLineupSet = rememberedonlineLineupSet
        val rememberedownTacticLoaded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_ownTacticLoaded) }
        _ownTacticLoaded = rememberedownTacticLoaded
        val rememberedonlineTactic by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_onlineTactic) }
        _onlineTactic = rememberedonlineTactic
        val rememberedownTierVal by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_ownTierVal) }
        _ownTierVal = rememberedownTierVal
        val rememberedmatchday by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_matchday) }
        _matchday = rememberedmatchday
        val rememberedownEventsDTO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<GameEventDTO>>, Any>) { mutableStateOf(_ownEventsDTO) }
        _ownEventsDTO = rememberedownEventsDTO
        val rememberedownCapital by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_ownCapital) }
        _ownCapital = rememberedownCapital
        val rememberedownSponsorsDTO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<SponsorContractDTO>>, Any>) { mutableStateOf(_ownSponsorsDTO) }
        _ownSponsorsDTO = rememberedownSponsorsDTO
        val rememberedmarketPlayersDTO by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<MarketPlayerDTO>>, Any>) { mutableStateOf(_marketPlayersDTO) }
        _marketPlayersDTO = rememberedmarketPlayersDTO
        val rememberedcupLineupSet by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) { mutableStateOf(_cupLineupSet) }
        _cupLineupSet = rememberedcupLineupSet
        val rememberedshowCupLineupA by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showCupLineupA) }
        _showCupLineupA = rememberedshowCupLineupA
        val rememberedtierName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_tierName) }
        _tierName = rememberedtierName
        val rememberedseasonNumber by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_seasonNumber) }
        _seasonNumber = rememberedseasonNumber
        val rememberedseasonStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_seasonStatus) }
        _seasonStatus = rememberedseasonStatus
        val rememberedownName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_ownName) }
        _ownName = rememberedownName
        val rememberedtab by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_tab) }
        _tab = rememberedtab
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy
        val rememberedclubNames by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Dictionary<String, String>>, Any>) { mutableStateOf(_clubNames) }
        _clubNames = rememberedclubNames
        val rememberedclubT1 by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Dictionary<String, Int>>, Any>) { mutableStateOf(_clubT1) }
        _clubT1 = rememberedclubT1
        val rememberedclubT2 by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Dictionary<String, Int>>, Any>) { mutableStateOf(_clubT2) }
        _clubT2 = rememberedclubT2
        val rememberedclubSponsor by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Dictionary<String, String>>, Any>) { mutableStateOf(_clubSponsor) }
        _clubSponsor = rememberedclubSponsor
        val rememberedresultRows by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<ResultRow>>, Any>) { mutableStateOf(_resultRows) }
        _resultRows = rememberedresultRows
        val rememberedplayedMatches by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PersistedMatchDTO>>, Any>) { mutableStateOf(_playedMatches) }
        _playedMatches = rememberedplayedMatches
        _upcomingMatches = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PersistedMatchDTO>>, Any>) { mutableStateOf(_upcomingMatches) }.value
        _stadiumDTO = rememberSaveable(stateSaver = context.stateSaver as Saver<State<StadiumStatusDTO?>, Any>) { mutableStateOf(_stadiumDTO) }.value
        val rememberedmanagerByClubID by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Dictionary<String, String>>, Any>) { mutableStateOf(_managerByClubID) }
        _managerByClubID = rememberedmanagerByClubID
        val rememberedhumanClubIDs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<String>>, Any>) { mutableStateOf(_humanClubIDs) }
        _humanClubIDs = rememberedhumanClubIDs
        val rememberedmatchdayFinished by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_matchdayFinished) }
        _matchdayFinished = rememberedmatchdayFinished
        val rememberedflow by rememberSaveable(stateSaver = context.stateSaver as Saver<State<MatchFlow>, Any>) { mutableStateOf(_flow) }
        _flow = rememberedflow
        val remembereddidInitialLoad by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_didInitialLoad) }
        _didInitialLoad = remembereddidInitialLoad
        val rememberedasyncNoticeDay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_asyncNoticeDay) }
        _asyncNoticeDay = rememberedasyncNoticeDay
        val rememberedflowOpacity by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_flowOpacity) }
        _flowOpacity = rememberedflowOpacity
        val rememberedflowReplays by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<ReplayData>>, Any>) { mutableStateOf(_flowReplays) }
        _flowReplays = rememberedflowReplays
        val rememberedownForfeitHomeGoals by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_ownForfeitHomeGoals) }
        _ownForfeitHomeGoals = rememberedownForfeitHomeGoals
        val rememberedownForfeitAwayGoals by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_ownForfeitAwayGoals) }
        _ownForfeitAwayGoals = rememberedownForfeitAwayGoals
        val rememberedforfeitNoticeDone by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_forfeitNoticeDone) }
        _forfeitNoticeDone = rememberedforfeitNoticeDone
        val rememberedallHumanReplays by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<ReplayData>>, Any>) { mutableStateOf(_allHumanReplays) }
        _allHumanReplays = rememberedallHumanReplays
        val rememberedflowReplayIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_flowReplayIndex) }
        _flowReplayIndex = rememberedflowReplayIndex
        val rememberedflowShowScenes by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_flowShowScenes) }
        _flowShowScenes = rememberedflowShowScenes
        val rememberedscheduleIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_scheduleIndex) }
        _scheduleIndex = rememberedscheduleIndex
        val rememberednextEntryKind by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_nextEntryKind) }
        _nextEntryKind = rememberednextEntryKind
        val rememberedkickoffWarningShownForDay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_kickoffWarningShownForDay) }
        _kickoffWarningShownForDay = rememberedkickoffWarningShownForDay
        val rememberedshowKickoffWarning by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showKickoffWarning) }
        _showKickoffWarning = rememberedshowKickoffWarning
        val rememberedkickoffWarningText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_kickoffWarningText) }
        _kickoffWarningText = rememberedkickoffWarningText
        val rememberedlobbyNowMs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Long>, Any>) { mutableStateOf(_lobbyNowMs) }
        _lobbyNowMs = rememberedlobbyNowMs
        val rememberedcupIsUEFA by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_cupIsUEFA) }
        _cupIsUEFA = rememberedcupIsUEFA
        val rememberedshowsUEFA by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showsUEFA) }
        _showsUEFA = rememberedshowsUEFA
        val rememberedsellOffersShownIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_sellOffersShownIndex) }
        _sellOffersShownIndex = rememberedsellOffersShownIndex
        val rememberedstatsRotationFree by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_statsRotationFree) }
        _statsRotationFree = rememberedstatsRotationFree
        val rememberedafterSellOffersFlow by rememberSaveable(stateSaver = context.stateSaver as Saver<State<MatchFlow>, Any>) { mutableStateOf(_afterSellOffersFlow) }
        _afterSellOffersFlow = rememberedafterSellOffersFlow
        val rememberedplayoffIsRelegation by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_playoffIsRelegation) }
        _playoffIsRelegation = rememberedplayoffIsRelegation
        val remembereddfbOpenerShownForDay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_dfbOpenerShownForDay) }
        _dfbOpenerShownForDay = remembereddfbOpenerShownForDay
        val remembereddfbAnnouncementShownForDay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_dfbAnnouncementShownForDay) }
        _dfbAnnouncementShownForDay = remembereddfbAnnouncementShownForDay
        val remembereddfbAnnouncementRound by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_dfbAnnouncementRound) }
        _dfbAnnouncementRound = remembereddfbAnnouncementRound
        val remembereddfbPlayedRound by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_dfbPlayedRound) }
        _dfbPlayedRound = remembereddfbPlayedRound
        val rememberedcupReplayNotice by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_cupReplayNotice) }
        _cupReplayNotice = rememberedcupReplayNotice
        val rememberedcupReplayLoaded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_cupReplayLoaded) }
        _cupReplayLoaded = rememberedcupReplayLoaded
        val remembereddfbOutcomeSoundPlayed by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_dfbOutcomeSoundPlayed) }
        _dfbOutcomeSoundPlayed = remembereddfbOutcomeSoundPlayed
        val rememberedleagueFollowsCup by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_leagueFollowsCup) }
        _leagueFollowsCup = rememberedleagueFollowsCup
        val rememberedshowScenePreview by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showScenePreview) }
        _showScenePreview = rememberedshowScenePreview
        val rememberedshowRecapDemo by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showRecapDemo) }
        _showRecapDemo = rememberedshowRecapDemo
        val rememberedshowCatchUpRecap by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showCatchUpRecap) }
        _showCatchUpRecap = rememberedshowCatchUpRecap
        val rememberedshowRecapArchive by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showRecapArchive) }
        _showRecapArchive = rememberedshowRecapArchive
        val rememberedautoWatchedSeriesGame by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_autoWatchedSeriesGame) }
        _autoWatchedSeriesGame = rememberedautoWatchedSeriesGame
        val rememberedrelegationAnnouncedGame by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_relegationAnnouncedGame) }
        _relegationAnnouncedGame = rememberedrelegationAnnouncedGame
        val rememberedcatchUpCheckedSeason by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_catchUpCheckedSeason) }
        _catchUpCheckedSeason = rememberedcatchUpCheckedSeason
        val rememberedcheatStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_cheatStatus) }
        _cheatStatus = rememberedcheatStatus
        val rememberedcheatStatusIsError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_cheatStatusIsError) }
        _cheatStatusIsError = rememberedcheatStatusIsError
        val rememberedcheatCupAdvance by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_cheatCupAdvance) }
        _cheatCupAdvance = rememberedcheatCupAdvance
        val rememberedcheatDFBRound by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_cheatDFBRound) }
        _cheatDFBRound = rememberedcheatDFBRound
        val rememberedcheatDidLoad by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_cheatDidLoad) }
        _cheatDidLoad = rememberedcheatDidLoad
        val rememberedlobbyDay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_lobbyDay) }
        _lobbyDay = rememberedlobbyDay
        val rememberedlobbyRows by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<LobbyRow>>, Any>) { mutableStateOf(_lobbyRows) }
        _lobbyRows = rememberedlobbyRows
        val rememberedlobbyReady by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_lobbyReady) }
        _lobbyReady = rememberedlobbyReady
        val rememberedlobbyTotal by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_lobbyTotal) }
        _lobbyTotal = rememberedlobbyTotal
        val rememberedlobbySimTriggered by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_lobbySimTriggered) }
        _lobbySimTriggered = rememberedlobbySimTriggered
        val rememberedlobbySimulating by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_lobbySimulating) }
        _lobbySimulating = rememberedlobbySimulating
        val rememberedlobbyBlink by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_lobbyBlink) }
        _lobbyBlink = rememberedlobbyBlink
        val rememberedpateAbsent by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_pateAbsent) }
        _pateAbsent = rememberedpateAbsent
        val rememberedsplashHome by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_splashHome) }
        _splashHome = rememberedsplashHome
        val rememberedsplashAway by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_splashAway) }
        _splashAway = rememberedsplashAway
        val rememberedsplashTick by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_splashTick) }
        _splashTick = rememberedsplashTick
        val rememberedsplashPhase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_splashPhase) }
        _splashPhase = rememberedsplashPhase
        val rememberedsplashAttackHome by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_splashAttackHome) }
        _splashAttackHome = rememberedsplashAttackHome
        val rememberedsplashGoalFlash by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_splashGoalFlash) }
        _splashGoalFlash = rememberedsplashGoalFlash
        val rememberedsceneWaitBlink by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_sceneWaitBlink) }
        _sceneWaitBlink = rememberedsceneWaitBlink
        val rememberedhalftimeResumed by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_halftimeResumed) }
        _halftimeResumed = rememberedhalftimeResumed
        val rememberedlastSceneTs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Long>, Any>) { mutableStateOf(_lastSceneTs) }
        _lastSceneTs = rememberedlastSceneTs
        val rememberedscenePollRunning by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_scenePollRunning) }
        _scenePollRunning = rememberedscenePollRunning
        val rememberedlivePaused by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_livePaused) }
        _livePaused = rememberedlivePaused
        val rememberedliveMissing by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<LivePlayerDTO>>, Any>) { mutableStateOf(_liveMissing) }
        _liveMissing = rememberedliveMissing
        val rememberedlivePollRunning by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_livePollRunning) }
        _livePollRunning = rememberedlivePollRunning
        this.dismiss = EnvironmentValues.shared.dismiss
        this.isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }

    override fun body(): View = ComposeBuilder(viewBody(this, 0))

    /*
     * Declares a view type whose shown members are all overrides of view modifier methods, and each
     * one forwards its arguments unchanged, in the same order, to the inherited View implementation
     * and returns whatever that returns. No override reads or writes fields, checks values or calls
     * any closure it receives, so the behaviour of every modifier here is exactly the superclass
     * behaviour. Because each method returns a View, calls chain as usual, for example `padding(...)`
     * then `opacity(...)`, and the chain's result is built entirely by the inherited code. The
     * overrides share no state and need no particular call order.
     */
    /// Displays the league table

    // Copies the view together with its current state.
    override fun scopy(): MutableStruct = LeagueTableView(baseURL, token, league, onExitToMain, prepareMode, clubs, allClubs, ownPlayersDTO, ownOffersDTO, sponsorOffersDTO, totoTicketsDTO, ownLineupIDs, onlineLineupSet, ownTacticLoaded, onlineTactic, pendingOwnClubName, pendingManagerName, ownTierVal, matchday, ownEventsDTO, ownCapital, financesDTO, ownSponsorsDTO, marketPlayersDTO, tributeRouteA, classicRouteA, cupLineupSet, ownCupLineupIDs, showCupLineupA, tierName, seasonNumber, seasonStatus, ownName, tab, status, busy, ownClubID, clubNames, clubT1, clubT2, clubSponsor, sheet, lineupWarn, resultRows, playedMatches, managerByClubID, humanClubIDs, matchdayFinished, flow, didInitialLoad, asyncNoticeDay, flowOpacity, flowReplays, ownForfeitMessage, ownForfeitHomeGoals, ownForfeitAwayGoals, forfeitNoticeDone, allHumanReplays, flowReplayIndex, flowShowScenes, openerData, scheduleIndex, nextEntryKind, nextMatchdayAtISO, kickoffWarningSeason, kickoffWarningShownForDay, showKickoffWarning, kickoffWarningText, lobbyNowMs, cupDTO, uefaCupDTO, cupIsUEFA, showsUEFA, sellOffersShownIndex, statsRotationFree, afterSellOffersFlow, playoffDTO, relegationDTO, playoffIsRelegation, dfbOpenerShownForDay, dfbAnnouncementShownForDay, dfbAnnouncementRound, dfbPlayedRound, cupReplayDay, cupReplay, cupReplayNotice, cupReplayLoaded, dfbOutcomeSoundPlayed, leagueFollowsCup, showScenePreview, showRecapDemo, catchUpRecap, showCatchUpRecap, showRecapArchive, seriesWatch, autoWatchedSeriesGame, relegationAnnouncedGame, catchUpCheckedSeason, cheatStatus, cheatStatusIsError, cheatCupAdvance, cheatDFBRound, cheatDidLoad, ownManagerID, lobbyDay, lobbyRows, lobbyReady, lobbyTotal, lobbySimTriggered, lobbySimulating, lobbyBlink, voice, pateAbsent, splashHome, splashAway, splashTick, splashPhase, splashAttackHome, splashGoalFlash, sceneWaitBlink, halftimeResumed, lastSceneTs, scenePollRunning, sceneStart, livePaused, liveMissing, livePollRunning)

    /*
     * Holds the whole screen state of an online league view built on skip.ui, from the club table and
     * own squad through finances, sponsors, market, toto tickets, cup, playoff and relegation data, to
     * the match flow, its replays and the scene and voice state. Three connection values stay fixed.
     * Every other value lives in its own observable State box, except the manager ID, which sits in
     * AppStorage. A single private constructor receives one argument per stored value and wraps each
     * one, so a new instance starts with exactly what its caller passes. Nullable boxes also get a
     * null initializer where they are declared, which the constructor then replaces.
     */
    /**
     * Conforms to View for rendering and to MutableStruct. Every changing value sits behind a State or
     * AppStorage wrapper rather than a plain var. The one exception is the exit callback.
     */

    /**
     * Takes one parameter per stored value. Kotlin requires every non-null field declared above
     * without an initializer to be assigned here. The last parameter, privatep, has type Nothing?,
     * whose only possible value is null. It carries no data and only gives this private
     * constructor a signature of its own. To add a field, add a matching parameter and an
     * assignment below.
     */
    private constructor(baseURL: String, token: String, league: OnlineLeagueDTO, onExitToMain: () -> Unit,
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

    /*
     * Defines a league-table screen that is both a View and a MutableStruct, built from a base URL, a
     * token, a league record and an exit callback. The constructor starts every loaded collection
     * empty, selects no matchday and sets the last loaded matchday index to 0, so content arrives
     * through later assignments. Every alert, confirmation dialog and accessibility rotor overload
     * passes its arguments unchanged to the View default. A nested value type holds one playoff
     * pairing and takes part in the same mutation tracking through willmutate and didmutate around its
     * one mutable field.
     */

    // One playoff pairing: both sides, their scores and which side won.
    class PlayoffZeile: MutableStruct {
        /**
         * The sides and scores are fixed at construction; only played can change afterwards.
         */
        internal val left: String
        internal val right: String
        internal val leftScore: Int
        internal val rightScore: Int
        /**
         * The two win flags are stored as given and are not derived from the scores, so a caller
         * that passes scores 2 and 1 must also set leftWon true itself.
         */
        internal val leftWon: Boolean
        internal val rightWon: Boolean
        /**
         * Each write is wrapped in willmutate and didmutate so the MutableStruct machinery can
         * report the change through supdate.
         */
        internal var played: Boolean
            set(newValue) = run {
                willmutate()
                field = newValue
                didmutate()
            }

        constructor(left: String, right: String, leftScore: Int, rightScore: Int, leftWon: Boolean, rightWon: Boolean, played: Boolean = true) {
            this.left = left
            this.right = right
            this.leftScore = leftScore
            this.rightScore = rightScore
            this.leftWon = leftWon
            this.rightWon = rightWon
            this.played = played
        }

        /**
         * Returns a new instance with the same seven values, so a copy never shares state with the
         * original.
         */
        override fun scopy(): MutableStruct = PlayoffZeile(left, right, leftScore, rightScore, leftWon, rightWon, played)

        /**
         * Compares all seven fields, including played, so an unplayed and a played pairing with
         * the same scores are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is PlayoffZeile) return false
            return left == other.left && right == other.right && leftScore == other.leftScore && rightScore == other.rightScore && leftWon == other.leftWon && rightWon == other.rightWon && played == other.played
        }

        /**
         * Folds the fields into the running hash in the same order equals compares them, so equal
         * pairings get equal hashes.
         */
        override fun hashCode(): Int {
            var result = 1
            result = Hasher.combine(result, left)
            result = Hasher.combine(result, right)
            result = Hasher.combine(result, leftScore)
            result = Hasher.combine(result, rightScore)
            result = Hasher.combine(result, leftWon)
            result = Hasher.combine(result, rightWon)
            result = Hasher.combine(result, played)
            return result
        }

        /**
         * Hook and nesting counter for the MutableStruct protocol; each pairing starts with no
         * hook and a count of zero.
         */
        override var supdate: ((Any) -> Unit)? = null
        override var smutatingcount = 0
    }
}
