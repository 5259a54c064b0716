/*
 * Shows the league table step of the match flow and decides where the flow goes once the player
 * moves on. When useTributeA is set, tableStep builds a season dataset from this view's club,
 * player, finance, sponsor and toto data and wraps it in a repo whose bindings write back into the
 * State fields below. That repo is shown in LeagueInfoScreen. Otherwise a RetroLeagueTableView is
 * shown. Both screens call tableContinuation when they finish, which marks the matchday as seen,
 * reloads, then routes the flow.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.OnlineMirrorBuilderHolder
import kicker.online.core.PlayerDTO
import kicker.online.core.SeasonBuildInput
import kicker.online.core.SponsorContractDTO
import kicker.online.core.TotoTicketDTO
import kicker.tribute.ui.LeagueInfoScreen
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.sref
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.State
import skip.ui.View

internal class LeagueTableView : View, MutableStruct {

    private val baseURL: String
    private val token: String
    private val league: OnlineLeagueDTO

    /**
     * Starts as null and is handed to the repo only as a Binding, so the repo can set it and the
     * change lands in this view's state.
     */
    private var _pendingOwnClubName: State<String?> = State(null)

    /**
     * Routes in a fixed order: unseen post-season, season-over wait, finale, missed cup day,
     * opener, and last the relegation path. The first branch that applies returns, so the later
     * checks are skipped.
     */
    private fun tableContinuation() {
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

    private var _marketPlayersDTO: State<Array<MarketPlayerDTO>>

    private var _ownPlayersDTO: State<Array<PlayerDTO>>

    private var _pendingManagerName: State<String?> = State(null)

    /**
     * Tier is 1-based. With three names, tier 2 returns names[1], while tier 0 or tier 4 returns
     * "Liga".
     */
    private fun tierLeagueName(tier: Int): String {
        val names = league.resolvedLeagueNames.sref()
        if (tier >= 1 && tier <= names.count) return names[tier - 1]
        // Fallback: defensive
        return "Liga"
    }

    private var _financesDTO: State<FinancesDTO?> = State(null)

    private var _ownSponsorsDTO: State<Array<SponsorContractDTO>>

    private var _totoTicketsDTO: State<Array<TotoTicketDTO>>

    private var _onlineLineupSet: State<Set<UUID>>

    private var _ownCapital: State<Int>

    private fun tableStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (useTributeA) {
                // Uses allClubs unless it is empty, then clubs. The same choice is repeated for
                // leagueClubs in the repo. A missing pointsPerWin counts as 3, and a missing
                // startYear as 1990.
                val dataset = OnlineMirrorBuilderHolder.build(
                    SeasonBuildInput(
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
                        totoTickets = totoTicketsDTO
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
                // Passes the "Weiter" label and tableContinuation as the finish action, so leaving
                // this screen starts the routing above.
                LeagueInfoScreen(
                    repo,
                    tierIndex(ownTierVal, 1, 0),
                    "Weiter",
                    false,
                    { tableContinuation() }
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
                    onEnd = { tableContinuation() }
                ).Compose(composectx)
            }
            ComposeResult.ok
        }
    }
}
