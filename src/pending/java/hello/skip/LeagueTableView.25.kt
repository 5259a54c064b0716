/*
 * Holds the state of an online league screen and a few helpers that act on it. Every mutable
 * property forwards to a private backing box and reads and writes that box's wrappedValue. The box
 * is State for nearly all of them and AppStorage for ownManagerID. Two helpers record what the
 * user last saw in this league: each stores one Int in UserDefaults under a key built from
 * league.id, then calls pushSeen with that value and null in the other argument. sheetView turns a
 * LeagueSheet into a View by composing LeagueSheetView with the sheet and this instance.
 */
package hello.skip

import kicker.online.core.CupDTO
import kicker.online.core.GameEventDTO
import kicker.online.core.LivePlayerDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.PersistedMatchDTO
import kicker.online.core.PlayerDTO
import kicker.online.core.PlayoffDTO
import kicker.online.core.RelegationDTO
import kicker.online.core.SeasonDTO
import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO
import kicker.online.core.TotoTicketDTO
import kicker.online.core.TransferOfferDTO
import skip.foundation.Date
import skip.foundation.UUID
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.State
import skip.ui.View

/**
 * Apart from league, no state sits in a plain stored field: each property below is a get/set pair
 * over a private box, so the class mostly carries boxes. The only other stored value is the
 * immutable league.
 */
class LeagueTableView: View, MutableStruct {
    /**
     * A val, so it stays the same for the life of the instance. Its id is the suffix of both
     * UserDefaults keys written by the seen-marker helpers, so each league keeps its own markers
     * and two leagues never overwrite each other's.
     */
    internal val league: OnlineLeagueDTO
    /**
     * The setter passes the incoming set through sref() before storing it. Most properties below
     * that hold a collection, a DTO or a Date do the same, while the Int, Long, Double, Boolean
     * and String properties store the new value as given.
     */
    internal var humanClubIDs: Set<String>
        get() = _humanClubIDs.wrappedValue
        set(newValue) { _humanClubIDs.wrappedValue = newValue.sref() }
    /**
     * Has no initializer, so Kotlin requires a constructor or init block of this class to assign
     * it before the property is first read. The same holds for every backing box below that is not
     * written as State(null).
     */
    private var _humanClubIDs: State<Set<String>>
    /**
     * Plain Boolean accessor: the setter stores the value directly, with no sref() step, as do the
     * other Boolean properties.
     */
    internal var showsUEFA: Boolean
        get() = _showsUEFA.wrappedValue
        set(newValue) { _showsUEFA.wrappedValue = newValue }
    private var _showsUEFA: State<Boolean>
    internal var uefaCupDTO: CupDTO?
        get() = _uefaCupDTO.wrappedValue
        set(newValue) { _uefaCupDTO.wrappedValue = newValue.sref() }
    /**
     * Starts as State(null), so uefaCupDTO reads null until something assigns a cup. Every box
     * written this way behaves alike, unlike the uninitialized boxes that a constructor must fill.
     */
    private var _uefaCupDTO: State<CupDTO?> = State(null)
    internal var leagueFollowsCup: Boolean
        get() = _leagueFollowsCup.wrappedValue
        set(newValue) { _leagueFollowsCup.wrappedValue = newValue }
    private var _leagueFollowsCup: State<Boolean>
    private var showCupLineupA: Boolean
        get() = _showCupLineupA.wrappedValue
        set(newValue) { _showCupLineupA.wrappedValue = newValue }
    private var _showCupLineupA: State<Boolean>
    /**
     * Private and nullable: only code inside this class can set it, and it reads null until then
     * because its box starts as State(null).
     */
    private var playoffDTO: PlayoffDTO?
        get() = _playoffDTO.wrappedValue
        set(newValue) { _playoffDTO.wrappedValue = newValue.sref() }
    private var _playoffDTO: State<PlayoffDTO?> = State(null)
    internal var relegationDTO: RelegationDTO?
        get() = _relegationDTO.wrappedValue
        set(newValue) { _relegationDTO.wrappedValue = newValue }
    private var _relegationDTO: State<RelegationDTO?> = State(null)
    private var playoffIsRelegation: Boolean
        get() = _playoffIsRelegation.wrappedValue
        set(newValue) { _playoffIsRelegation.wrappedValue = newValue }
    private var _playoffIsRelegation: State<Boolean>
    internal var seasonStatus: String
        get() = _seasonStatus.wrappedValue
        set(newValue) { _seasonStatus.wrappedValue = newValue }
    private var _seasonStatus: State<String>
    private var seriesWatch: SeriesWatchA?
        get() = _seriesWatch.wrappedValue
        set(newValue) { _seriesWatch.wrappedValue = newValue }
    private var _seriesWatch: State<SeriesWatchA?> = State(null)
    private var tributeRouteA: TributeRouteA?
        get() = _tributeRouteA.wrappedValue
        set(newValue) { _tributeRouteA.wrappedValue = newValue }
    private var _tributeRouteA: State<TributeRouteA?> = State(null)
    internal var sellOffersShownIndex: Int
        get() = _sellOffersShownIndex.wrappedValue
        set(newValue) { _sellOffersShownIndex.wrappedValue = newValue }
    private var _sellOffersShownIndex: State<Int>
    private var statsRotationFree: Boolean
        get() = _statsRotationFree.wrappedValue
        set(newValue) { _statsRotationFree.wrappedValue = newValue }
    private var _statsRotationFree: State<Boolean>
    internal var ownName: String
        get() = _ownName.wrappedValue
        set(newValue) { _ownName.wrappedValue = newValue }
    private var _ownName: State<String>
    private var ownManagerID: String
        get() = _ownManagerID.wrappedValue
        set(newValue) { _ownManagerID.wrappedValue = newValue }
    /**
     * The only AppStorage box here, so ownManagerID is read from and written to the app's
     * persistent key-value store instead of view state. Its value therefore outlives this view,
     * while every State value belongs to the view instance.
     */
    private var _ownManagerID: AppStorage<String>
    private var tab: Int
        get() = _tab.wrappedValue
        set(newValue) { _tab.wrappedValue = newValue }
    private var _tab: State<Int>
    internal var status: String
        get() = _status.wrappedValue
        set(newValue) { _status.wrappedValue = newValue }
    private var _status: State<String>
    /**
     * Private and nullable, so no sheet value is set until code in this class assigns one.
     * sheetView takes a LeagueSheet of this same type and builds its content.
     */
    private var sheet: LeagueSheet?
        get() = _sheet.wrappedValue
        set(newValue) { _sheet.wrappedValue = newValue }
    private var _sheet: State<LeagueSheet?> = State(null)
    internal var ownClubID: String?
        get() = _ownClubID.wrappedValue
        set(newValue) { _ownClubID.wrappedValue = newValue }
    /**
     * Reads null until a club id is assigned. Code reading ownClubID must handle the null case,
     * because the box starts as State(null).
     */
    private var _ownClubID: State<String?> = State(null)
    internal var ownPlayersDTO: Array<PlayerDTO>
        get() = _ownPlayersDTO.wrappedValue
        set(newValue) { _ownPlayersDTO.wrappedValue = newValue.sref() }
    private var _ownPlayersDTO: State<Array<PlayerDTO>>
    internal var ownCapital: Int
        get() = _ownCapital.wrappedValue
        set(newValue) { _ownCapital.wrappedValue = newValue }
    private var _ownCapital: State<Int>
    internal var ownSponsorsDTO: Array<SponsorContractDTO>
        get() = _ownSponsorsDTO.wrappedValue
        set(newValue) { _ownSponsorsDTO.wrappedValue = newValue.sref() }
    private var _ownSponsorsDTO: State<Array<SponsorContractDTO>>
    /**
     * Nullable while ownSponsorsDTO is not, so null and an empty array are two distinct states
     * here. Null is the starting value, and an empty array appears only after an explicit
     * assignment.
     */
    internal var sponsorOffersDTO: Array<SponsorOfferDTO>?
        get() = _sponsorOffersDTO.wrappedValue
        set(newValue) { _sponsorOffersDTO.wrappedValue = newValue.sref() }
    private var _sponsorOffersDTO: State<Array<SponsorOfferDTO>?> = State(null)
    internal var marketPlayersDTO: Array<MarketPlayerDTO>
        get() = _marketPlayersDTO.wrappedValue
        set(newValue) { _marketPlayersDTO.wrappedValue = newValue.sref() }
    private var _marketPlayersDTO: State<Array<MarketPlayerDTO>>
    internal var ownEventsDTO: Array<GameEventDTO>
        get() = _ownEventsDTO.wrappedValue
        set(newValue) { _ownEventsDTO.wrappedValue = newValue.sref() }
    private var _ownEventsDTO: State<Array<GameEventDTO>>
    /**
     * Nullable, unlike ownLineupIDs, so "no cup lineup yet" (null, the starting value) differs
     * from an assigned but empty list.
     */
    internal var ownCupLineupIDs: Array<String>?
        get() = _ownCupLineupIDs.wrappedValue
        set(newValue) { _ownCupLineupIDs.wrappedValue = newValue.sref() }
    private var _ownCupLineupIDs: State<Array<String>?> = State(null)
    internal var ownOffersDTO: Array<TransferOfferDTO>
        get() = _ownOffersDTO.wrappedValue
        set(newValue) { _ownOffersDTO.wrappedValue = newValue.sref() }
    private var _ownOffersDTO: State<Array<TransferOfferDTO>>
    internal var totoTicketsDTO: Array<TotoTicketDTO>
        get() = _totoTicketsDTO.wrappedValue
        set(newValue) { _totoTicketsDTO.wrappedValue = newValue.sref() }
    private var _totoTicketsDTO: State<Array<TotoTicketDTO>>
    internal var tierName: String
        get() = _tierName.wrappedValue
        set(newValue) { _tierName.wrappedValue = newValue }
    private var _tierName: State<String>
    internal var ownTierVal: Int
        get() = _ownTierVal.wrappedValue
        set(newValue) { _ownTierVal.wrappedValue = newValue }
    private var _ownTierVal: State<Int>
    internal var ownLineupIDs: Array<String>
        get() = _ownLineupIDs.wrappedValue
        set(newValue) { _ownLineupIDs.wrappedValue = newValue.sref() }
    private var _ownLineupIDs: State<Array<String>>
    /**
     * Typed as a Set of UUID, while ownLineupIDs is an ordered Array of String. This one therefore
     * holds each id at most once and keeps no order, whereas the array can repeat entries and
     * keeps their sequence.
     */
    private var onlineLineupSet: Set<UUID>
        get() = _onlineLineupSet.wrappedValue
        set(newValue) { _onlineLineupSet.wrappedValue = newValue.sref() }
    private var _onlineLineupSet: State<Set<UUID>>
    private var onlineTactic: Int
        get() = _onlineTactic.wrappedValue
        set(newValue) { _onlineTactic.wrappedValue = newValue }
    private var _onlineTactic: State<Int>
    internal var ownTacticLoaded: Int
        get() = _ownTacticLoaded.wrappedValue
        set(newValue) { _ownTacticLoaded.wrappedValue = newValue }
    private var _ownTacticLoaded: State<Int>
    internal var lineupWarn: LineupWarn?
        get() = _lineupWarn.wrappedValue
        set(newValue) { _lineupWarn.wrappedValue = newValue }
    private var _lineupWarn: State<LineupWarn?> = State(null)
    /**
     * Nullable message alongside the two non-null goal Ints below. The goals always hold an Int,
     * while the message reads null until one is assigned.
     */
    internal var ownForfeitMessage: String?
        get() = _ownForfeitMessage.wrappedValue
        set(newValue) { _ownForfeitMessage.wrappedValue = newValue }
    private var _ownForfeitMessage: State<String?> = State(null)
    internal var ownForfeitHomeGoals: Int
        get() = _ownForfeitHomeGoals.wrappedValue
        set(newValue) { _ownForfeitHomeGoals.wrappedValue = newValue }
    private var _ownForfeitHomeGoals: State<Int>
    internal var ownForfeitAwayGoals: Int
        get() = _ownForfeitAwayGoals.wrappedValue
        set(newValue) { _ownForfeitAwayGoals.wrappedValue = newValue }
    private var _ownForfeitAwayGoals: State<Int>
    internal var matchday: Int
        get() = _matchday.wrappedValue
        set(newValue) { _matchday.wrappedValue = newValue }
    private var _matchday: State<Int>
    /**
     * Like the other Int properties, the setter writes the new number into
     * _seasonNumber.wrappedValue unchanged, with no sref() step.
     */
    internal var seasonNumber: Int
        get() = _seasonNumber.wrappedValue
    set(newValue) {
        _seasonNumber.wrappedValue = newValue
    }
    private var _seasonNumber: State<Int>
    internal var nextEntryKind: String
        get() = _nextEntryKind.wrappedValue
        set(newValue) { _nextEntryKind.wrappedValue = newValue }
    private var _nextEntryKind: State<String>
    /**
     * Nullable String: it reads null until assigned, because its box starts as State(null).
     */
    internal var nextMatchdayAtISO: String?
        get() = _nextMatchdayAtISO.wrappedValue
        set(newValue) { _nextMatchdayAtISO.wrappedValue = newValue }
    private var _nextMatchdayAtISO: State<String?> = State(null)
    /**
     * Nullable SeasonDTO that goes through sref() on every write, like the other DTO-typed
     * properties.
     */
    internal var kickoffWarningSeason: SeasonDTO?
        get() = _kickoffWarningSeason.wrappedValue
        set(newValue) { _kickoffWarningSeason.wrappedValue = newValue.sref() }
    private var _kickoffWarningSeason: State<SeasonDTO?> = State(null)
    /**
     * Private Int counter, changeable only inside this class. Its box has no initializer, so a
     * constructor supplies the first value.
     */
    private var kickoffWarningShownForDay: Int
        get() = _kickoffWarningShownForDay.wrappedValue
        set(newValue) { _kickoffWarningShownForDay.wrappedValue = newValue }
    private var _kickoffWarningShownForDay: State<Int>
    private var showKickoffWarning: Boolean
        get() = _showKickoffWarning.wrappedValue
        set(newValue) { _showKickoffWarning.wrappedValue = newValue }
    private var _showKickoffWarning: State<Boolean>
    private var kickoffWarningText: String
        get() = _kickoffWarningText.wrappedValue
        set(newValue) { _kickoffWarningText.wrappedValue = newValue }
    private var _kickoffWarningText: State<String>
    private var resultRows: Array<ResultRow>
        get() = _resultRows.wrappedValue
        set(newValue) { _resultRows.wrappedValue = newValue.sref() }
    private var _resultRows: State<Array<ResultRow>>
    internal var playedMatches: Array<PersistedMatchDTO>
        get() = _playedMatches.wrappedValue
        set(newValue) { _playedMatches.wrappedValue = newValue.sref() }
    private var _playedMatches: State<Array<PersistedMatchDTO>>
    /**
     * A Dictionary keyed by String. Assigning a second value under an existing key replaces the
     * first, so each key maps to exactly one String at any time. The whole dictionary goes through
     * sref() on write.
     */
    internal var managerByClubID: Dictionary<String, String>
        get() = _managerByClubID.wrappedValue
        set(newValue) { _managerByClubID.wrappedValue = newValue.sref() }
    private var _managerByClubID: State<Dictionary<String, String>>
    internal var matchdayFinished: Boolean
        get() = _matchdayFinished.wrappedValue
        set(newValue) { _matchdayFinished.wrappedValue = newValue }
    private var _matchdayFinished: State<Boolean>
    /**
     * PreMatchData is stored through sref() and reads null until assigned, because its box starts
     * as State(null).
     */
    internal var openerData: PreMatchData?
        get() = _openerData.wrappedValue
        set(newValue) { _openerData.wrappedValue = newValue.sref() }
    private var _openerData: State<PreMatchData?> = State(null)
    internal var scheduleIndex: Int
        get() = _scheduleIndex.wrappedValue
        set(newValue) { _scheduleIndex.wrappedValue = newValue }
    private var _scheduleIndex: State<Int>
    internal var lobbyDay: Int
        get() = _lobbyDay.wrappedValue
        set(newValue) { _lobbyDay.wrappedValue = newValue }
    private var _lobbyDay: State<Int>
    internal var lobbyRows: Array<LobbyRow>
        get() = _lobbyRows.wrappedValue
        set(newValue) { _lobbyRows.wrappedValue = newValue.sref() }
    private var _lobbyRows: State<Array<LobbyRow>>
    internal var lobbyReady: Int
        get() = _lobbyReady.wrappedValue
        set(newValue) { _lobbyReady.wrappedValue = newValue }
    private var _lobbyReady: State<Int>
    internal var lobbyTotal: Int
        get() = _lobbyTotal.wrappedValue
        set(newValue) { _lobbyTotal.wrappedValue = newValue }
    private var _lobbyTotal: State<Int>
    internal var lobbySimTriggered: Boolean
        get() = _lobbySimTriggered.wrappedValue
        set(newValue) { _lobbySimTriggered.wrappedValue = newValue }
    private var _lobbySimTriggered: State<Boolean>
    internal var lobbySimulating: Boolean
        get() = _lobbySimulating.wrappedValue
        set(newValue) { _lobbySimulating.wrappedValue = newValue }
    private var _lobbySimulating: State<Boolean>
    internal var pateAbsent: Boolean
        get() = _pateAbsent.wrappedValue
        set(newValue) { _pateAbsent.wrappedValue = newValue }
    private var _pateAbsent: State<Boolean>
    internal var lobbyBlink: Boolean
        get() = _lobbyBlink.wrappedValue
        set(newValue) { _lobbyBlink.wrappedValue = newValue }
    private var _lobbyBlink: State<Boolean>
    /**
     * Held as Long rather than Int, so values above Int.MAX_VALUE (2,147,483,647) fit without
     * overflow.
     */
    internal var lobbyNowMs: Long
        get() = _lobbyNowMs.wrappedValue
        set(newValue) { _lobbyNowMs.wrappedValue = newValue }
    private var _lobbyNowMs: State<Long>
    internal var splashHome: Int
        get() = _splashHome.wrappedValue
        set(newValue) { _splashHome.wrappedValue = newValue }
    private var _splashHome: State<Int>
    internal var splashAway: Int
        get() = _splashAway.wrappedValue
        set(newValue) { _splashAway.wrappedValue = newValue }
    private var _splashAway: State<Int>
    private var splashTick: Int
        get() = _splashTick.wrappedValue
        set(newValue) { _splashTick.wrappedValue = newValue }
    private var _splashTick: State<Int>
    /**
     * The only Double property in the class; every other numeric field is Int or Long.
     */
    internal var splashPhase: Double
        get() = _splashPhase.wrappedValue
        set(newValue) { _splashPhase.wrappedValue = newValue }
    private var _splashPhase: State<Double>
    internal var splashAttackHome: Boolean
        get() = _splashAttackHome.wrappedValue
        set(newValue) { _splashAttackHome.wrappedValue = newValue }
    private var _splashAttackHome: State<Boolean>
    internal var splashGoalFlash: Boolean
        get() = _splashGoalFlash.wrappedValue
        set(newValue) { _splashGoalFlash.wrappedValue = newValue }
    private var _splashGoalFlash: State<Boolean>
    internal var pendingOwnClubName: String?
        get() = _pendingOwnClubName.wrappedValue
        set(newValue) { _pendingOwnClubName.wrappedValue = newValue }
    private var _pendingOwnClubName: State<String?> = State(null)
    internal var pendingManagerName: String?
        get() = _pendingManagerName.wrappedValue
        set(newValue) { _pendingManagerName.wrappedValue = newValue }
    private var _pendingManagerName: State<String?> = State(null)
    /**
     * Nullable service reference, stored without sref() and null until assigned, because its box
     * starts as State(null).
     */
    internal var voice: AndroidVoiceChatService?
        get() = _voice.wrappedValue
        set(newValue) { _voice.wrappedValue = newValue }
    private var _voice: State<AndroidVoiceChatService?> = State(null)
    private var showScenePreview: Boolean
        get() = _showScenePreview.wrappedValue
        set(newValue) { _showScenePreview.wrappedValue = newValue }
    private var _showScenePreview: State<Boolean>
    private var showRecapDemo: Boolean
        get() = _showRecapDemo.wrappedValue
        set(newValue) { _showRecapDemo.wrappedValue = newValue }
    private var _showRecapDemo: State<Boolean>
    private var showCatchUpRecap: Boolean
        get() = _showCatchUpRecap.wrappedValue
        set(newValue) { _showCatchUpRecap.wrappedValue = newValue }
    private var _showCatchUpRecap: State<Boolean>
    private var showRecapArchive: Boolean
        get() = _showRecapArchive.wrappedValue
        set(newValue) { _showRecapArchive.wrappedValue = newValue }
    private var _showRecapArchive: State<Boolean>
    private var relegationAnnouncedGame: Int
        get() = _relegationAnnouncedGame.wrappedValue
        set(newValue) { _relegationAnnouncedGame.wrappedValue = newValue }
    private var _relegationAnnouncedGame: State<Int>
    /**
     * Nullable Date stored through sref(); it reads null until assigned.
     */
    private var sceneStart: Date?
        get() = _sceneStart.wrappedValue
        set(newValue) { _sceneStart.wrappedValue = newValue.sref() }
    private var _sceneStart: State<Date?> = State(null)
    private var sceneWaitBlink: Boolean
        get() = _sceneWaitBlink.wrappedValue
        set(newValue) { _sceneWaitBlink.wrappedValue = newValue }
    private var _sceneWaitBlink: State<Boolean>
    /**
     * Private Long, so values past the Int range fit. The setter stores the value as given.
     */
    private var lastSceneTs: Long
        get() = _lastSceneTs.wrappedValue
        set(newValue) { _lastSceneTs.wrappedValue = newValue }
    private var _lastSceneTs: State<Long>
    private var scenePollRunning: Boolean
        get() = _scenePollRunning.wrappedValue
        set(newValue) { _scenePollRunning.wrappedValue = newValue }
    private var _scenePollRunning: State<Boolean>
    internal var livePaused: Boolean
        get() = _livePaused.wrappedValue
        set(newValue) { _livePaused.wrappedValue = newValue }
    private var _livePaused: State<Boolean>
    /**
     * Non-null array of LivePlayerDTO written through sref(). An empty array is a valid value and
     * is distinct from a missing one, which this type cannot hold.
     */
    internal var liveMissing: Array<LivePlayerDTO>
        get() = _liveMissing.wrappedValue
        set(newValue) { _liveMissing.wrappedValue = newValue.sref() }
    private var _liveMissing: State<Array<LivePlayerDTO>>
    private var livePollRunning: Boolean
        get() = _livePollRunning.wrappedValue
        set(newValue) { _livePollRunning.wrappedValue = newValue }
    private var _livePollRunning: State<Boolean>

    /// Speichert den zuletzt gesehenen Spieltag dieser Liga lokal und meldet ihn weiter.
    private fun setSeenMatchday(day: Int) {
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
    private fun sheetView(s: LeagueSheet): View {
        // The lambda runs when the builder is composed, not when sheetView returns. It composes
        // LeagueSheetView with the sheet and this instance in the supplied ComposeContext, giving
        // that view this instance's internal properties; the private ones stay out of its reach.
        return ComposeBuilder { composectx: ComposeContext ->
            LeagueSheetView(s, this).Compose(composectx)
            // Reports that composition completed; the block has no failure path.
            ComposeResult.ok
        }
    }
}
