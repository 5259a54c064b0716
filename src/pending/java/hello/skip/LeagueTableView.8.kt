/*
 * Drives a league season's screens: the match-day opener, the relegation notice, the new-season
 * banner and the season-over wait screen. Each content method returns a ComposeBuilder that
 * composes its children top to bottom and ends with ComposeResult.ok. Buttons either move the
 * shared flow state to another MatchFlow step or call onExitToMain. The store helpers put fetched
 * arrays and DTOs into the view's state. Appear hooks start backend work such as loading
 * relegation and polling, and isTablet picks a tablet notice or pre-match view over the phone
 * layouts.
 */
package hello.skip

import kicker.online.core.EventDTO
import kicker.online.core.OfferDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.PlayedMatchDTO
import kicker.online.core.PlayerDTO
import kicker.online.core.PlayoffDTO
import kicker.online.core.RecapSeenStore
import kicker.online.core.SeasonClubDTO
import kicker.online.core.SeasonWaitNotice
import kicker.online.core.SponsorDTO
import kicker.online.core.SponsorOfferDTO
import kicker.online.core.TotoTicketDTO
import kicker.tribute.ui.LobbyEntry
import kicker.tribute.ui.TabletNoticeView
import kicker.tribute.ui.TabletPreMatchView
import kicker.tribute.ui.TabletTeamInfo
import skip.foundation.Date
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/**
 * As a MutableStruct, this view's private state is changed in place by the store helpers and by
 * the button closures that reassign flow.
 */
class LeagueTableView: View, MutableStruct {
    /**
     * Read on every compose, so it decides between the tablet views and the phone layouts and also
     * sets font sizes (22 against 16).
     */
    private var isTablet: Boolean
    /**
     * Called only by the season-over screen's list button, which leaves the league screens instead
     * of moving flow forward.
     */
    private var onExitToMain: () -> Unit
    /**
     * Its id keys the recap-seen lookup and the relegation load, and its edition decides whether
     * the recap mark is sent again.
     */
    private val league: OnlineLeagueDTO

    // Opener of a match day: tablet shows the banner or the matchup, phone the retro pre-match screen.
    private fun openerStepContent(data: PreMatchData, suffix: String): View {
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
    private fun storeOwnCupLineupIDs(array: Array<Int>?) {
        ownCupLineupIDs = array
    }

    private fun storeOwnEventsDTO(array: Array<EventDTO>) {
        ownEventsDTO = array
    }

    private fun storeOwnLineupIDs(array: Array<Int>) {
        ownLineupIDs = array
    }

    private fun storeOwnOffersDTO(array: Array<OfferDTO>) {
        ownOffersDTO = array
    }

    private fun storeOwnPlayersDTO(array: Array<PlayerDTO>) {
        ownPlayersDTO = array
    }

    private fun storeOwnSponsorsDTO(array: Array<SponsorDTO>) {
        ownSponsorsDTO = array
    }

    private fun storePlayedMatches(array: Array<PlayedMatchDTO>) {
        playedMatches = array
    }

    /**
     * Passing null clears the stored playoff data.
     */
    private fun storePlayoffDTO(dto: PlayoffDTO?) {
        playoffDTO = dto
    }

    /**
     * Ownership comes straight from the club's isOwn flag, with no comparison against this
     * league's data.
     */
    private fun isOwnClub(club: SeasonClubDTO): Boolean {
        return club.isOwn
    }

    private fun closeRecapArchive() {
        showRecapArchive = false
    }

    private fun relegationAnnounceContent(): View {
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

    private fun storeResultRows(array: Array<ResultRow>) {
        resultRows = array
    }

    private fun storeSceneStart(date: Date?) {
        sceneStart = date
    }

    private fun seasonBannerContent(): View {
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

    private fun onSeasonFinaleFinish() {
        finalizeSeasonOnBackend()
    }

    private fun onSeasonFinaleRecapSeen() {
        markRecapSeenOnBackend()
    }

    private fun onSeasonFinaleAppear() {
        // Only for the tribute edition, and only when the local store already marks this league
        // and season's recap as seen, is the seen mark sent to the backend again on each appear.
        if (league.edition == "tribute" && RecapSeenStore.isSeen(league.id, seasonNumber)) {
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

    private fun seasonOverWaitContent(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            // A waiting notice means the season is over; otherwise relegation is still pending.
            val title = if (kickoffWarningSeason?.let { SeasonWaitNotice.waitingNotice(it) } != null) "SAISON BEENDET" else "RELEGATION"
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

    private fun onSeasonOverWaitAppear() {
        // Polling starts each time the wait screen appears.
        startSeasonOverWaitPoll()
    }

    private fun lobbyEntry(row: LobbyRow): LobbyEntry {
        // Copies the row into a LobbyEntry by position, in the order id, name, own, ready,
        // manager, so swapping arguments would mislabel lobby entries.
        return LobbyEntry(row.id, row.name, row.own, row.ready, row.manager)
    }

    /**
     * Nullable, so passing null clears the sponsor offers, unlike the store helpers that take
     * non-null arrays.
     */
    private fun storeSponsorOffersDTO(array: Array<SponsorOfferDTO>?) {
        sponsorOffersDTO = array
    }

    private fun storeTotoTicketsDTO(array: Array<TotoTicketDTO>) {
        totoTicketsDTO = array
    }
}
