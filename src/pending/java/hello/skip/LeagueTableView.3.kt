/*
 * Holds the state of a View as a set of skip.ui State wrappers, one per piece of data: clubs,
 * players, offers, finances, matchday, lobby, live match and splash animation values. One
 * AppStorage string sits alongside them. Paired private helpers move those wrappers into and out
 * of Compose MutableState boxes. Each Wrap takes the view and boxes one field's wrapper object,
 * and the Unwrap with the next number takes such a box and returns the same wrapper object. No
 * helper reads or changes a wrapped value; values are only reached through the State wrappers
 * themselves.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import kicker.online.core.GameEventDTO
import kicker.online.core.LivePlayerDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.PlayerDTO
import kicker.online.core.SeasonClubDTO
import kicker.online.core.SponsorContractDTO
import kicker.online.core.TransferOfferDTO
import skip.foundation.Date
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.ui.AppStorage
import skip.ui.State
import skip.ui.View

/**
 * Implements View and MutableStruct, and keeps every field private behind an underscore name. The
 * first ten fields start at null; the rest have no initializer, so Kotlin requires them to be
 * assigned during construction before any Wrap helper reads them. Many fields share a type, such
 * as the many State<Int> and State<Boolean> fields, so the compiler cannot catch one being used
 * for another.
 */
internal class LeagueTableView: View, MutableStruct {
    /**
     * Starts at null, like _pendingManagerName and _ownClubID, which share the type
     * State<String?>; readers must handle the absent case, and the three are told apart only by
     * name.
     */
    private var _pendingOwnClubName = State<String?>(null)
    private var _pendingManagerName = State<String?>(null)
    /**
     * Optional finances object; until something assigns it, the wrapper holds null rather than a
     * default FinancesDTO.
     */
    private var _financesDTO = State<FinancesDTO?>(null)
    /**
     * _tributeRouteA and _classicRouteA both have the type State<TributeRouteA?>. Their helpers,
     * Lambda38Wrap/Lambda39Unwrap and Lambda40Wrap/Lambda41Unwrap, take and return identical
     * types, so swapping them compiles silently.
     */
    private var _tributeRouteA = State<TributeRouteA?>(null)
    private var _classicRouteA = State<TributeRouteA?>(null)
    /**
     * Optional array, so null and a present but empty array are distinct states. Unlike
     * _cupLineupSet, it holds strings rather than UUIDs and is an ordered array rather than a set.
     */
    private var _ownCupLineupIDs = State<Array<String>?>(null)
    private var _ownClubID = State<String?>(null)
    /**
     * Starts at null, so code reading it must allow for no SeriesWatchA being present.
     */
    private var _seriesWatch = State<SeriesWatchA?>(null)
    /**
     * Starts at null, so the voice service is absent until a value is stored in this wrapper.
     */
    private var _voice = State<AndroidVoiceChatService?>(null)
    /**
     * Nullable skip.foundation Date, starting at null before any start time is recorded.
     */
    private var _sceneStart = State<Date?>(null)
    /**
     * First field without an initializer; from here on, every field must receive its wrapper
     * during construction.
     */
    private var _allClubs: State<Array<SeasonClubDTO>>
    private var _ownPlayersDTO: State<Array<PlayerDTO>>
    private var _ownOffersDTO: State<Array<TransferOfferDTO>>
    private var _onlineTactic: State<Int>
    private var _ownTierVal: State<Int>
    private var _matchday: State<Int>
    private var _ownEventsDTO: State<Array<GameEventDTO>>
    /**
     * Plain Int, so any amount it carries is limited to the 32-bit signed range.
     */
    private var _ownCapital: State<Int>
    private var _ownSponsorsDTO: State<Array<SponsorContractDTO>>
    private var _marketPlayersDTO: State<Array<MarketPlayerDTO>>
    /**
     * A Set, so a UUID added twice is kept once; membership, not order or count, is what it
     * records.
     */
    private var _cupLineupSet: State<Set<UUID>>
    /**
     * Boolean flag paired with Lambda46Wrap/Lambda47Unwrap; it is a separate wrapper from the
     * optional _ownCupLineupIDs and the set _cupLineupSet.
     */
    private var _showCupLineupA: State<Boolean>
    private var _tierName: State<String>
    private var _seasonNumber: State<Int>
    private var _seasonStatus: State<String>
    private var _ownName: State<String>
    private var _tab: State<Int>
    private var _status: State<String>
    private var _busy: State<Boolean>
    /**
     * Dictionary from String to String, so each key maps to at most one name; storing a key again
     * replaces its value.
     */
    private var _clubNames: State<Dictionary<String, String>>
    private var _showRecapArchive: State<Boolean>
    private var _autoWatchedSeriesGame: State<String>
    private var _relegationAnnouncedGame: State<Int>
    /**
     * Optional Int, so null is distinct from season 0 and must be checked separately.
     */
    private var _catchUpCheckedSeason: State<Int?>
    private var _cheatStatus: State<String>
    private var _cheatStatusIsError: State<Boolean>
    private var _cheatCupAdvance: State<Boolean>
    private var _cheatDFBRound: State<Int>
    private var _cheatDidLoad: State<Boolean>
    /**
     * An AppStorage wrapper rather than State, so its value is kept in the app's persistent
     * storage instead of living only in view state. Its box type differs from every State box.
     */
    private var _ownManagerID: AppStorage<String>
    private var _lobbyDay: State<Int>
    /**
     * Array of LobbyRow values; its helpers Lambda198Wrap/Lambda199Unwrap are the only ones with
     * this box type.
     */
    private var _lobbyRows: State<Array<LobbyRow>>
    /**
     * _lobbyReady and _lobbyTotal are both State<Int>, and their helpers (200/201 and 202/203)
     * share signatures, so only the numbers keep them apart.
     */
    private var _lobbyReady: State<Int>
    private var _lobbyTotal: State<Int>
    private var _lobbySimTriggered: State<Boolean>
    private var _lobbySimulating: State<Boolean>
    private var _lobbyBlink: State<Boolean>
    private var _pateAbsent: State<Boolean>
    private var _splashHome: State<Int>
    private var _splashAway: State<Int>
    private var _splashTick: State<Int>
    /**
     * Double, the only floating-point state here; its box type is MutableState<State<Double>>.
     */
    private var _splashPhase: State<Double>
    private var _splashAttackHome: State<Boolean>
    private var _splashGoalFlash: State<Boolean>
    private var _sceneWaitBlink: State<Boolean>
    private var _halftimeResumed: State<Boolean>
    /**
     * Long rather than Int, so values beyond the 32-bit range still fit; its helpers use
     * MutableState<State<Long>>.
     */
    private var _lastSceneTs: State<Long>
    private var _scenePollRunning: State<Boolean>
    private var _livePaused: State<Boolean>
    /**
     * Array of LivePlayerDTO, starting as whatever array is assigned at construction; helpers are
     * Lambda238Wrap/Lambda239Unwrap.
     */
    private var _liveMissing: State<Array<LivePlayerDTO>>
    private var _livePollRunning: State<Boolean>

    // Each "Wrap" puts a backing state into a remembered MutableState during Evaluate;
    // the matching "Unwrap" reads the remembered state back out.
    private fun _evaluateLambda176Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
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
    private fun _evaluateLambda177Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Boxes the optional SeriesWatchA wrapper; the nullability lives inside State, so the box
     * itself is never null.
     */
    private fun _evaluateLambda178Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<SeriesWatchA?>> {
        return androidx.compose.runtime.mutableStateOf(view._seriesWatch)
    }

    private fun _evaluateLambda179Unwrap(b: androidx.compose.runtime.MutableState<State<SeriesWatchA?>>): State<SeriesWatchA?> {
        return b.value
    }

    /**
     * Names sort as text, so Lambda18Wrap sits among the 170s. Its partner, Lambda19Unwrap,
     * appears after Lambda189Unwrap, not next to it.
     */
    private fun _evaluateLambda18Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._onlineTactic)
    }

    /**
     * Boxes a State<String>; the same box type is used for _cheatStatus, _tierName, _seasonStatus,
     * _ownName and _status.
     */
    private fun _evaluateLambda180Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String>> {
        return androidx.compose.runtime.mutableStateOf(view._autoWatchedSeriesGame)
    }

    /**
     * Any MutableState<State<String>> is accepted here, so passing a box made by Lambda186Wrap
     * would return _cheatStatus instead of _autoWatchedSeriesGame without any error.
     */
    private fun _evaluateLambda181Unwrap(b: androidx.compose.runtime.MutableState<State<String>>): State<String> {
        return b.value
    }

    private fun _evaluateLambda182Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._relegationAnnouncedGame)
    }

    private fun _evaluateLambda183Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    /**
     * Boxes the nullable Int wrapper, giving the nested type MutableState<State<Int?>>; an Unwrap
     * for plain Int cannot take it.
     */
    private fun _evaluateLambda184Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int?>> {
        return androidx.compose.runtime.mutableStateOf(view._catchUpCheckedSeason)
    }

    private fun _evaluateLambda185Unwrap(b: androidx.compose.runtime.MutableState<State<Int?>>): State<Int?> {
        return b.value
    }

    /**
     * Pairs with Lambda187Unwrap. Its status flag _cheatStatusIsError has its own Boolean pair,
     * 188/189.
     */
    private fun _evaluateLambda186Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String>> {
        return androidx.compose.runtime.mutableStateOf(view._cheatStatus)
    }

    private fun _evaluateLambda187Unwrap(b: androidx.compose.runtime.MutableState<State<String>>): State<String> {
        return b.value
    }

    private fun _evaluateLambda188Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._cheatStatusIsError)
    }

    private fun _evaluateLambda189Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Partner of Lambda18Wrap. It returns the _onlineTactic wrapper captured when that box was
     * made.
     */
    private fun _evaluateLambda19Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    private fun _evaluateLambda190Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._cheatCupAdvance)
    }

    private fun _evaluateLambda191Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * _cheatDFBRound is a State<Int>, so this box is interchangeable by type with every other Int
     * box here.
     */
    private fun _evaluateLambda192Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._cheatDFBRound)
    }

    private fun _evaluateLambda193Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    private fun _evaluateLambda194Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._cheatDidLoad)
    }

    private fun _evaluateLambda195Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Starts the lobby group of pairs, 196 to 209, each covering one lobby field in declaration
     * order.
     */
    private fun _evaluateLambda196Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbyDay)
    }

    private fun _evaluateLambda197Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    /**
     * Boxes the array wrapper itself; changing the array through the wrapper does not replace the
     * box's value, so only a new wrapper stored here would notify readers of the box.
     */
    private fun _evaluateLambda198Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<LobbyRow>>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbyRows)
    }

    private fun _evaluateLambda199Unwrap(b: androidx.compose.runtime.MutableState<State<Array<LobbyRow>>>): State<Array<LobbyRow>> {
        return b.value
    }

    /**
     * Partner is Lambda3Unwrap, which sorts after Lambda29Unwrap. The box type
     * MutableState<State<Array<SeasonClubDTO>>> is used only by this pair.
     */
    private fun _evaluateLambda2Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<SeasonClubDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._allClubs)
    }

    /**
     * Boxes _pendingOwnClubName. Its partner Lambda21Unwrap sits after Lambda209Unwrap, and its
     * type matches the pairs 22/23 and 62/63.
     */
    private fun _evaluateLambda20Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String?>> {
        return androidx.compose.runtime.mutableStateOf(view._pendingOwnClubName)
    }

    private fun _evaluateLambda200Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbyReady)
    }

    private fun _evaluateLambda201Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    private fun _evaluateLambda202Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbyTotal)
    }

    private fun _evaluateLambda203Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    /**
     * Boxes _lobbySimTriggered; the neighbouring pair 206/207 boxes _lobbySimulating with the
     * identical type.
     */
    private fun _evaluateLambda204Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbySimTriggered)
    }

    private fun _evaluateLambda205Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    private fun _evaluateLambda206Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbySimulating)
    }

    private fun _evaluateLambda207Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    private fun _evaluateLambda208Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._lobbyBlink)
    }

    private fun _evaluateLambda209Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Partner of Lambda20Wrap and returns the _pendingOwnClubName wrapper.
     */
    private fun _evaluateLambda21Unwrap(b: androidx.compose.runtime.MutableState<State<String?>>): State<String?> {
        return b.value
    }

    /**
     * Boxes the optional voice service wrapper; its type is unique, so it cannot be confused with
     * another box.
     */
    private fun _evaluateLambda210Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<AndroidVoiceChatService?>> {
        return androidx.compose.runtime.mutableStateOf(view._voice)
    }

    private fun _evaluateLambda211Unwrap(b: androidx.compose.runtime.MutableState<State<AndroidVoiceChatService?>>): State<AndroidVoiceChatService?> {
        return b.value
    }

    private fun _evaluateLambda212Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._pateAbsent)
    }

    private fun _evaluateLambda213Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * _splashHome and _splashAway (pair 216/217) are both State<Int>, so swapping their boxes
     * would swap the two values without a compile error.
     */
    private fun _evaluateLambda214Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._splashHome)
    }

    private fun _evaluateLambda215Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    private fun _evaluateLambda216Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._splashAway)
    }

    private fun _evaluateLambda217Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    private fun _evaluateLambda218Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._splashTick)
    }

    private fun _evaluateLambda219Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    /**
     * Boxes _pendingManagerName. Its partner is Lambda23Unwrap, which appears after
     * Lambda229Unwrap.
     */
    private fun _evaluateLambda22Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String?>> {
        return androidx.compose.runtime.mutableStateOf(view._pendingManagerName)
    }

    /**
     * Double box; only Lambda221Unwrap accepts this type.
     */
    private fun _evaluateLambda220Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Double>> {
        return androidx.compose.runtime.mutableStateOf(view._splashPhase)
    }

    private fun _evaluateLambda221Unwrap(b: androidx.compose.runtime.MutableState<State<Double>>): State<Double> {
        return b.value
    }

    private fun _evaluateLambda222Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._splashAttackHome)
    }

    private fun _evaluateLambda223Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    private fun _evaluateLambda224Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._splashGoalFlash)
    }

    private fun _evaluateLambda225Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    private fun _evaluateLambda226Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._sceneWaitBlink)
    }

    private fun _evaluateLambda227Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Boxes _halftimeResumed, one of the Boolean scene flags alongside _sceneWaitBlink (226/227)
     * and _scenePollRunning (232/233).
     */
    private fun _evaluateLambda228Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._halftimeResumed)
    }

    private fun _evaluateLambda229Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    private fun _evaluateLambda23Unwrap(b: androidx.compose.runtime.MutableState<State<String?>>): State<String?> {
        return b.value
    }

    /**
     * Long box; its partner Lambda231Unwrap requires exactly MutableState<State<Long>>.
     */
    private fun _evaluateLambda230Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Long>> {
        return androidx.compose.runtime.mutableStateOf(view._lastSceneTs)
    }

    private fun _evaluateLambda231Unwrap(b: androidx.compose.runtime.MutableState<State<Long>>): State<Long> {
        return b.value
    }

    private fun _evaluateLambda232Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._scenePollRunning)
    }

    private fun _evaluateLambda233Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Boxes the nullable Date wrapper declared near the top, even though its helpers sit among the
     * scene pairs.
     */
    private fun _evaluateLambda234Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Date?>> {
        return androidx.compose.runtime.mutableStateOf(view._sceneStart)
    }

    private fun _evaluateLambda235Unwrap(b: androidx.compose.runtime.MutableState<State<Date?>>): State<Date?> {
        return b.value
    }

    /**
     * Boxes _livePaused. The live group continues with _liveMissing (238/239) and _livePollRunning
     * (240/241).
     */
    private fun _evaluateLambda236Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._livePaused)
    }

    private fun _evaluateLambda237Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    private fun _evaluateLambda238Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<LivePlayerDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._liveMissing)
    }

    private fun _evaluateLambda239Unwrap(b: androidx.compose.runtime.MutableState<State<Array<LivePlayerDTO>>>): State<Array<LivePlayerDTO>> {
        return b.value
    }

    private fun _evaluateLambda24Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._ownTierVal)
    }

    private fun _evaluateLambda240Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._livePollRunning)
    }

    private fun _evaluateLambda241Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * The only box holding an AppStorage instead of a State. Its type keeps it from being passed
     * to any State Unwrap.
     */
    private fun _evaluateLambda242Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<AppStorage<String>> {
        return androidx.compose.runtime.mutableStateOf(view._ownManagerID)
    }

    /**
     * Returns the same AppStorage wrapper, so reads through it still go to the persistent storage.
     */
    private fun _evaluateLambda243Unwrap(b: androidx.compose.runtime.MutableState<AppStorage<String>>): AppStorage<String> {
        return b.value
    }

    private fun _evaluateLambda25Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    /**
     * Boxes _matchday; its partner Lambda27Unwrap shares its type with many other Int unwraps.
     */
    private fun _evaluateLambda26Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._matchday)
    }

    private fun _evaluateLambda27Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    private fun _evaluateLambda28Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<GameEventDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._ownEventsDTO)
    }

    private fun _evaluateLambda29Unwrap(b: androidx.compose.runtime.MutableState<State<Array<GameEventDTO>>>): State<Array<GameEventDTO>> {
        return b.value
    }

    /**
     * Partner of Lambda2Wrap, returning the _allClubs wrapper that was boxed.
     */
    private fun _evaluateLambda3Unwrap(b: androidx.compose.runtime.MutableState<State<Array<SeasonClubDTO>>>): State<Array<SeasonClubDTO>> {
        return b.value
    }

    private fun _evaluateLambda30Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._ownCapital)
    }

    private fun _evaluateLambda31Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    /**
     * Boxes the optional finances wrapper; the box holds a State even while the FinancesDTO inside
     * is null.
     */
    private fun _evaluateLambda32Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<FinancesDTO?>> {
        return androidx.compose.runtime.mutableStateOf(view._financesDTO)
    }

    private fun _evaluateLambda33Unwrap(b: androidx.compose.runtime.MutableState<State<FinancesDTO?>>): State<FinancesDTO?> {
        return b.value
    }

    private fun _evaluateLambda34Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<SponsorContractDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._ownSponsorsDTO)
    }

    private fun _evaluateLambda35Unwrap(b: androidx.compose.runtime.MutableState<State<Array<SponsorContractDTO>>>): State<Array<SponsorContractDTO>> {
        return b.value
    }

    private fun _evaluateLambda36Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<MarketPlayerDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._marketPlayersDTO)
    }

    private fun _evaluateLambda37Unwrap(b: androidx.compose.runtime.MutableState<State<Array<MarketPlayerDTO>>>): State<Array<MarketPlayerDTO>> {
        return b.value
    }

    private fun _evaluateLambda38Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<TributeRouteA?>> {
        return androidx.compose.runtime.mutableStateOf(view._tributeRouteA)
    }

    private fun _evaluateLambda39Unwrap(b: androidx.compose.runtime.MutableState<State<TributeRouteA?>>): State<TributeRouteA?> {
        return b.value
    }

    /**
     * Boxes _ownPlayersDTO. Its partner Lambda5Unwrap appears after Lambda49Unwrap because the
     * names sort as text.
     */
    private fun _evaluateLambda4Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<PlayerDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._ownPlayersDTO)
    }

    private fun _evaluateLambda40Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<TributeRouteA?>> {
        return androidx.compose.runtime.mutableStateOf(view._classicRouteA)
    }

    private fun _evaluateLambda41Unwrap(b: androidx.compose.runtime.MutableState<State<TributeRouteA?>>): State<TributeRouteA?> {
        return b.value
    }

    /**
     * Set box; only Lambda43Unwrap takes MutableState<State<Set<UUID>>>.
     */
    private fun _evaluateLambda42Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Set<UUID>>> {
        return androidx.compose.runtime.mutableStateOf(view._cupLineupSet)
    }

    private fun _evaluateLambda43Unwrap(b: androidx.compose.runtime.MutableState<State<Set<UUID>>>): State<Set<UUID>> {
        return b.value
    }

    /**
     * Boxes the optional-array wrapper for _ownCupLineupIDs; the optionality is on the array, so
     * the box type is MutableState<State<Array<String>?>>.
     */
    private fun _evaluateLambda44Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<String>?>> {
        return androidx.compose.runtime.mutableStateOf(view._ownCupLineupIDs)
    }

    private fun _evaluateLambda45Unwrap(b: androidx.compose.runtime.MutableState<State<Array<String>?>>): State<Array<String>?> {
        return b.value
    }

    private fun _evaluateLambda46Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._showCupLineupA)
    }

    private fun _evaluateLambda47Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    private fun _evaluateLambda48Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String>> {
        return androidx.compose.runtime.mutableStateOf(view._tierName)
    }

    private fun _evaluateLambda49Unwrap(b: androidx.compose.runtime.MutableState<State<String>>): State<String> {
        return b.value
    }

    private fun _evaluateLambda5Unwrap(b: androidx.compose.runtime.MutableState<State<Array<PlayerDTO>>>): State<Array<PlayerDTO>> {
        return b.value
    }

    private fun _evaluateLambda50Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._seasonNumber)
    }

    private fun _evaluateLambda51Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    private fun _evaluateLambda52Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String>> {
        return androidx.compose.runtime.mutableStateOf(view._seasonStatus)
    }

    private fun _evaluateLambda53Unwrap(b: androidx.compose.runtime.MutableState<State<String>>): State<String> {
        return b.value
    }

    private fun _evaluateLambda54Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String>> {
        return androidx.compose.runtime.mutableStateOf(view._ownName)
    }

    private fun _evaluateLambda55Unwrap(b: androidx.compose.runtime.MutableState<State<String>>): State<String> {
        return b.value
    }

    /**
     * Boxes _tab, a plain Int with no range enforced in this class.
     */
    private fun _evaluateLambda56Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Int>> {
        return androidx.compose.runtime.mutableStateOf(view._tab)
    }

    private fun _evaluateLambda57Unwrap(b: androidx.compose.runtime.MutableState<State<Int>>): State<Int> {
        return b.value
    }

    private fun _evaluateLambda58Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String>> {
        return androidx.compose.runtime.mutableStateOf(view._status)
    }

    private fun _evaluateLambda59Unwrap(b: androidx.compose.runtime.MutableState<State<String>>): State<String> {
        return b.value
    }

    /**
     * Boxes _ownOffersDTO; it is the only helper here whose type carries TransferOfferDTO.
     */
    private fun _evaluateLambda6Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Array<TransferOfferDTO>>> {
        return androidx.compose.runtime.mutableStateOf(view._ownOffersDTO)
    }

    private fun _evaluateLambda60Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Boolean>> {
        return androidx.compose.runtime.mutableStateOf(view._busy)
    }

    private fun _evaluateLambda61Unwrap(b: androidx.compose.runtime.MutableState<State<Boolean>>): State<Boolean> {
        return b.value
    }

    /**
     * Boxes _ownClubID. Its type is the same as that of the two pending-name boxes, so only the
     * pairing 62/63 ties it to this field.
     */
    private fun _evaluateLambda62Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<String?>> {
        return androidx.compose.runtime.mutableStateOf(view._ownClubID)
    }

    private fun _evaluateLambda63Unwrap(b: androidx.compose.runtime.MutableState<State<String?>>): State<String?> {
        return b.value
    }

    /**
     * Boxes the club-name dictionary wrapper, giving the type
     * MutableState<State<Dictionary<String, String>>>.
     */
    private fun _evaluateLambda64Wrap(view: LeagueTableView): androidx.compose.runtime.MutableState<State<Dictionary<String, String>>> {
        return androidx.compose.runtime.mutableStateOf(view._clubNames)
    }
}
