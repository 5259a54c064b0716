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
     * For DTOs and collections the getter hands sref a callback that assigns back through this
     * same setter, a pattern every such property below repeats.
     */
    private var financesDTO: FinancesDTO?
        get() = _financesDTO.wrappedValue.sref({ this.financesDTO = it })
        set(newValue) {
            _financesDTO.wrappedValue = newValue
        }
    private var ownCupLineupIDs: Array<String>?
        get() = _ownCupLineupIDs.wrappedValue.sref({ this.ownCupLineupIDs = it })
        set(newValue) {
            _ownCupLineupIDs.wrappedValue = newValue
        }
    /**
     * previousPositions returns an empty map while this is empty.
     */
    private var playedMatches: Array<PersistedMatchDTO>
        get() = _playedMatches.wrappedValue.sref({ this.playedMatches = it })
        set(newValue) {
            _playedMatches.wrappedValue = newValue
        }
    /**
     * Keyed by club id; managerResultRows looks up each of humanClubIDs here.
     */
    private var managerByClubID: Dictionary<String, String>
        get() = _managerByClubID.wrappedValue.sref({ this.managerByClubID = it })
        set(newValue) {
            _managerByClubID.wrappedValue = newValue
        }
    internal var lobbyRows: Array<LobbyRow>
        get() = _lobbyRows.wrappedValue.sref({ this.lobbyRows = it })
        set(newValue) {
            _lobbyRows.wrappedValue = newValue
        }
    private var liveMissing: Array<LivePlayerDTO>
        get() = _liveMissing.wrappedValue.sref({ this.liveMissing = it })
        set(newValue) {
            _liveMissing.wrappedValue = newValue
        }
}
