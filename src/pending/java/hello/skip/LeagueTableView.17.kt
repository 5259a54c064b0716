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
    /**
     * Read only after a successful submit in markReadyAndExit; as a lateinit it throws if read
     * before it is assigned.
     */
    private lateinit var dismiss: DismissAction
    private var _pendingOwnClubName: State<String?> = State(null)
    private var _pendingManagerName: State<String?> = State(null)
    private var _financesDTO: State<FinancesDTO?> = State(null)
    internal val baseURL: String
    internal val token: String
    internal val league: OnlineLeagueDTO
    private var _ownPlayersDTO: State<Array<PlayerDTO>>
    private var _ownOffersDTO: State<Array<TransferOfferDTO>>
    private var _totoTicketsDTO: State<Array<TotoTicketDTO>>
    private var _onlineLineupSet: State<Set<UUID>>
    private var _onlineTactic: State<Int>
    private var _ownCapital: State<Int>
    private var _ownSponsorsDTO: State<Array<SponsorContractDTO>>
    private var _marketPlayersDTO: State<Array<MarketPlayerDTO>>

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

    // Builds the online repository; its bindings write straight back into this view's state.
    private fun makeOnlineRepoA(lineup: Binding<Set<UUID>>? = null): OnlineTributeRepoA {
        // Uses clubs when allClubs is empty, and falls back to 3 points per win and start year
        // 1990 when the league leaves them null.
        val gameState = OnlineMirrorBuilderHolder.build(SeasonBuildInput(if (allClubs.isEmpty) clubs else allClubs,
            ownClubID, matchday, seasonNumber, ownCapital, league.pointsPerWin ?: 3, league.startYear ?: 1990,
            ownPlayersDTO, ownLineupIDs, financesDTO, marketPlayersDTO, playedMatches, ownSponsorsDTO,
            onlineTactic, league.currencyLabel, league.moneyScale, league.world, totoTicketsDTO))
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
            { Task { reloadOnlineState() } })
    }

    // Submits the lineup for the next matchday as ready, then closes the screen.
    private fun markReadyAndExit() {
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
                dismiss()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
                busy = false
            }
        }
    }

    // Marks the season recap as seen locally, then reports it to the server.
    private fun markRecapSeenOnBackend() {
        // The local mark is set at once, so it holds even if the server call later fails, since
        // that failure is swallowed.
        OnlineSeasonRecapHolder.markSeen(league.id, seasonNumber)
        // The league ID is copied to a local so the background task does not read it from the
        // view.
        val lid = league.id
        Task { (try { api.postSeasonRecapSeen(lid) } catch (_: Throwable) { null }) }
    }
}
