/*
 * Shows an online league screen that keeps the manager's roster, offers, toto tickets, lineup,
 * tactic, capital, sponsors and market players in State holders. makeOnlineRepoA turns that state
 * and the league settings into a game state and hands the repository two-way bindings, so its
 * writes land back in the same State fields. markReadyAndExit finds the next matchday from the
 * server, checks the lineup, submits it as ready and closes the screen. markRecapSeenOnBackend
 * records the recap locally first, then posts it in the background.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.OnlineMirrorBuilderHolder
import kicker.online.core.OnlineSeasonRecapHolder
import kicker.online.core.PlayerDTO
import kicker.online.core.SeasonBuildInput
import kicker.online.core.SponsorContractDTO
import kicker.online.core.TotoTicketDTO
import kicker.online.core.TransferOfferDTO
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.sref
import skip.ui.Binding
import skip.ui.DismissAction
import skip.ui.State
import skip.ui.View

/**
 * Constructor inputs are fixed; every value the repository may change sits in a State, so a write
 * through a binding updates what this view renders.
 */
class LeagueTableView: View, MutableStruct {
    internal constructor(baseURL: String, token: String, league: OnlineLeagueDTO) {
        this.baseURL = baseURL
        this.token = token
        this.league = league.sref()
        this._ownPlayersDTO = State(arrayOf())
        this._ownOffersDTO = State(arrayOf())
        this._totoTicketsDTO = State(arrayOf())
        this._onlineLineupSet = State(Set<UUID>())
        // Tactic 2 is the start value and the same fallback markReadyAndExit uses when the server
        // has no saved lineup.
        this._onlineTactic = State(2)
        this._ownCapital = State(0)
        this._ownSponsorsDTO = State(arrayOf())
        this._marketPlayersDTO = State(arrayOf())
    }
}
