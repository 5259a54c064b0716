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
package hello.skip

import kicker.game.core.SeasonScheduleData
import kicker.online.core.FinancesDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.PlayerDTO
import kicker.online.core.SponsorContractDTO
import kicker.online.core.TotoTicketDTO
import kicker.online.core.TransferOfferDTO
import kicker.tribute.ui.HubDestination
import skip.foundation.Bundle
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.dictionaryOf
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.AnyView
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.View

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "DEPRECATION", "DEPRECATION_ERROR")
public class LeagueTableView: View, MutableStruct {
    /**
     * Callback run by exitToMain only after the tribute route has been cleared, so the route is
     * already null when the caller leaves the screen.
     */
    private var onExitToMain: () -> Unit
    /**
     * Both pending names start as null, which stands for no pending value until a setter stores
     * one.
     */
    private var _pendingOwnClubName: State<String?> = State(null)
    private var _pendingManagerName: State<String?> = State(null)
    private var _financesDTO: State<FinancesDTO?> = State(null)
    /**
     * These states have no initializer here, so Kotlin requires each to be assigned in an
     * initializer before the instance is used.
     */
    private var _ownPlayersDTO: State<Array<PlayerDTO>>
    private var _ownOffersDTO: State<Array<TransferOfferDTO>>
    private var _totoTicketsDTO: State<Array<TotoTicketDTO>>
    /**
     * A set of player UUIDs, so a player is either in the lineup or not; adding the same UUID
     * twice keeps one entry.
     */
    private var _onlineLineupSet: State<Set<UUID>>
    private var _onlineTactic: State<Int>
    private var _ownCapital: State<Int>
    private var _ownSponsorsDTO: State<Array<SponsorContractDTO>>
    private var _marketPlayersDTO: State<Array<MarketPlayerDTO>>

    /**
     * Helpers take the view instance explicitly; each setter replaces the whole wrapped value
     * rather than changing it in place.
     */
    companion object {
        private fun setOnlineLineupSet(instance: LeagueTableView, newValue: Set<UUID>) {
            instance._onlineLineupSet.wrappedValue = newValue
        }
        private fun getOwnOffers(instance: LeagueTableView): Array<TransferOfferDTO> {
            return instance._ownOffersDTO.wrappedValue
        }
        private fun setOwnOffers(instance: LeagueTableView, newValue: Array<TransferOfferDTO>) {
            instance._ownOffersDTO.wrappedValue = newValue
        }
        private fun getPendingManagerName(instance: LeagueTableView): String? {
            return instance._pendingManagerName.wrappedValue
        }
        private fun setPendingManagerName(instance: LeagueTableView, newValue: String?) {
            instance._pendingManagerName.wrappedValue = newValue
        }
        private fun getOwnCapital(instance: LeagueTableView): Int {
            return instance._ownCapital.wrappedValue
        }
        private fun setOwnCapital(instance: LeagueTableView, newValue: Int) {
            instance._ownCapital.wrappedValue = newValue
        }
        private fun getFinancesDto(instance: LeagueTableView): FinancesDTO? {
            return instance._financesDTO.wrappedValue
        }
        private fun setFinancesDto(instance: LeagueTableView, newValue: FinancesDTO?) {
            instance._financesDTO.wrappedValue = newValue
        }
        private fun getOwnSponsors(instance: LeagueTableView): Array<SponsorContractDTO> {
            return instance._ownSponsorsDTO.wrappedValue
        }
        private fun setOwnSponsors(instance: LeagueTableView, newValue: Array<SponsorContractDTO>) {
            instance._ownSponsorsDTO.wrappedValue = newValue
        }
        private fun getOnlineTactic(instance: LeagueTableView): Int {
            return instance._onlineTactic.wrappedValue
        }
        private fun getTotoTickets(instance: LeagueTableView): Array<TotoTicketDTO> {
            return instance._totoTicketsDTO.wrappedValue
        }
        private fun setTotoTickets(instance: LeagueTableView, newValue: Array<TotoTicketDTO>) {
            instance._totoTicketsDTO.wrappedValue = newValue
        }
        private fun openTributeRoute(instance: LeagueTableView) {
            // Unlike the other routes, this one leaves the tribute route as it is and only starts
            // a refresh.
            Task { instance.refreshOnlineState() }
        }
        private fun backFromTribute(instance: LeagueTableView) {
            // The route is cleared synchronously, while the refresh runs later in its own Task, so
            // the view leaves the tribute screen before fresh data arrives.
            instance.setTributeRouteA(null)
            Task { instance.refreshOnlineState() }
        }
        private fun backFromLineup(instance: LeagueTableView, repo: OnlineTributeRepoA) {
            instance.setTributeRouteA(null)
            // commitLineupDraft finishes before the Task is created, so the refresh that follows
            // starts after the draft has been committed.
            repo.commitLineupDraft()
            Task { instance.refreshOnlineState() }
        }
        private fun exitToMain(instance: LeagueTableView) {
            // Clearing the route first means the exit callback never runs while a tribute screen
            // is still selected.
            instance.setTributeRouteA(null)
            instance.onExitToMain()
        }
        private fun setOnlineTacticValue(instance: LeagueTableView, newValue: Int) {
            instance._onlineTactic.wrappedValue = newValue
        }
        private fun getPendingOwnClubName(instance: LeagueTableView): String? {
            return instance._pendingOwnClubName.wrappedValue
        }
        private fun setPendingOwnClubName(instance: LeagueTableView, newValue: String?) {
            instance._pendingOwnClubName.wrappedValue = newValue
        }
        private fun getMarketPlayers(instance: LeagueTableView): Array<MarketPlayerDTO> {
            return instance._marketPlayersDTO.wrappedValue
        }
        private fun setMarketPlayers(instance: LeagueTableView, newValue: Array<MarketPlayerDTO>) {
            instance._marketPlayersDTO.wrappedValue = newValue
        }
        private fun getOwnPlayers(instance: LeagueTableView): Array<PlayerDTO> {
            return instance._ownPlayersDTO.wrappedValue
        }
        private fun setOwnPlayers(instance: LeagueTableView, newValue: Array<PlayerDTO>) {
            instance._ownPlayersDTO.wrappedValue = newValue
        }
    }

    // Bundled asset icon first, then an SF Symbol fallback, else a three-dots shape.
    private fun tributeTileIcon(destination: HubDestination): AnyView {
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
            if (SeasonScheduleData.entry(idx)?.let { entry -> entry.isDFB || entry.isUEFA } == true) {
                return true
            }
        }
        return false
    }

    /**
     * The bar is rebuilt from the service's isActive, micMuted and errorMessage flags, so its
     * controls always match the current service state.
     */
    private fun voiceBar(service: AndroidVoiceChatService): View {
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
}
