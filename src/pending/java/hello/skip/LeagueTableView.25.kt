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
     * The setter passes the incoming set through sref() before storing it. Most properties below
     * that hold a collection, a DTO or a Date do the same, while the Int, Long, Double, Boolean
     * and String properties store the new value as given.
     */
    internal var humanClubIDs: Set<String>
        get() = _humanClubIDs.wrappedValue
        set(newValue) { _humanClubIDs.wrappedValue = newValue.sref() }
    /**
     * Private and nullable: only code inside this class can set it, and it reads null until then
     * because its box starts as State(null).
     */
    private var playoffDTO: PlayoffDTO?
        get() = _playoffDTO.wrappedValue
        set(newValue) { _playoffDTO.wrappedValue = newValue.sref() }
    internal var ownPlayersDTO: Array<PlayerDTO>
        get() = _ownPlayersDTO.wrappedValue
        set(newValue) { _ownPlayersDTO.wrappedValue = newValue.sref() }
    internal var ownSponsorsDTO: Array<SponsorContractDTO>
        get() = _ownSponsorsDTO.wrappedValue
        set(newValue) { _ownSponsorsDTO.wrappedValue = newValue.sref() }
    /**
     * Nullable while ownSponsorsDTO is not, so null and an empty array are two distinct states
     * here. Null is the starting value, and an empty array appears only after an explicit
     * assignment.
     */
    internal var sponsorOffersDTO: Array<SponsorOfferDTO>?
        get() = _sponsorOffersDTO.wrappedValue
        set(newValue) { _sponsorOffersDTO.wrappedValue = newValue.sref() }
    internal var marketPlayersDTO: Array<MarketPlayerDTO>
        get() = _marketPlayersDTO.wrappedValue
        set(newValue) { _marketPlayersDTO.wrappedValue = newValue.sref() }
    internal var ownEventsDTO: Array<GameEventDTO>
        get() = _ownEventsDTO.wrappedValue
        set(newValue) { _ownEventsDTO.wrappedValue = newValue.sref() }
    /**
     * Nullable, unlike ownLineupIDs, so "no cup lineup yet" (null, the starting value) differs
     * from an assigned but empty list.
     */
    internal var ownCupLineupIDs: Array<String>?
        get() = _ownCupLineupIDs.wrappedValue
        set(newValue) { _ownCupLineupIDs.wrappedValue = newValue.sref() }
    internal var ownOffersDTO: Array<TransferOfferDTO>
        get() = _ownOffersDTO.wrappedValue
        set(newValue) { _ownOffersDTO.wrappedValue = newValue.sref() }
    internal var ownLineupIDs: Array<String>
        get() = _ownLineupIDs.wrappedValue
        set(newValue) { _ownLineupIDs.wrappedValue = newValue.sref() }
    /**
     * Typed as a Set of UUID, while ownLineupIDs is an ordered Array of String. This one therefore
     * holds each id at most once and keeps no order, whereas the array can repeat entries and
     * keeps their sequence.
     */
    private var onlineLineupSet: Set<UUID>
        get() = _onlineLineupSet.wrappedValue
        set(newValue) { _onlineLineupSet.wrappedValue = newValue.sref() }
    /**
     * Nullable SeasonDTO that goes through sref() on every write, like the other DTO-typed
     * properties.
     */
    internal var kickoffWarningSeason: SeasonDTO?
        get() = _kickoffWarningSeason.wrappedValue
        set(newValue) { _kickoffWarningSeason.wrappedValue = newValue.sref() }
    internal var playedMatches: Array<PersistedMatchDTO>
        get() = _playedMatches.wrappedValue
        set(newValue) { _playedMatches.wrappedValue = newValue.sref() }
    /**
     * A Dictionary keyed by String. Assigning a second value under an existing key replaces the
     * first, so each key maps to exactly one String at any time. The whole dictionary goes through
     * sref() on write.
     */
    internal var managerByClubID: Dictionary<String, String>
        get() = _managerByClubID.wrappedValue
        set(newValue) { _managerByClubID.wrappedValue = newValue.sref() }
    /**
     * PreMatchData is stored through sref() and reads null until assigned, because its box starts
     * as State(null).
     */
    internal var openerData: PreMatchData?
        get() = _openerData.wrappedValue
        set(newValue) { _openerData.wrappedValue = newValue.sref() }
    internal var lobbyRows: Array<LobbyRow>
        get() = _lobbyRows.wrappedValue
        set(newValue) { _lobbyRows.wrappedValue = newValue.sref() }
    /**
     * Non-null array of LivePlayerDTO written through sref(). An empty array is a valid value and
     * is distinct from a missing one, which this type cannot hold.
     */
    internal var liveMissing: Array<LivePlayerDTO>
        get() = _liveMissing.wrappedValue
        set(newValue) { _liveMissing.wrappedValue = newValue.sref() }
}
