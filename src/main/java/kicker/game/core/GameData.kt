// Written from the solo hub's calls (hello/skip/SoloHubView): the events a manager sees before the hub, built from
// the announcements the engines queue for his club (GameState.pendingAnnouncements), and the DFB cup notice.
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.arrayOf

internal object GameData {
    private const val transferTitle = "Transfer"

    /** Turns the queued announcements of the manager's club into events, once: the queue is emptied. */
    fun generateEvents(game: GameState, managerID: UUID): Array<GameEvent> {
        val teamID = game.findManager(managerID)?.teamID ?: return arrayOf()
        val queued = game.pendingAnnouncements[teamID] ?: return arrayOf()
        game.pendingAnnouncements[teamID] = null
        return queued.map { GameEvent(title(it.kind), it.message, eventType(it.kind), null) }
    }

    /** A signing or refusal of the transfer market: these are shown before the other events. */
    fun isTransferDecision(event: GameEvent): Boolean = event.title == transferTitle

    /** The DFB cup notice for the manager's club, as EventEngine builds it (null: no cup day next week). */
    fun dfbAnnouncementMessage(game: GameState, managerID: UUID): String? {
        val teamID = game.findManager(managerID)?.teamID ?: return null
        return EventEngine.dfbAnnouncementMessage(game, teamID)
    }

    private fun title(kind: Game.PendingAnnouncement.Kind): String = when (kind) {
        Game.PendingAnnouncement.Kind.transferSigned, Game.PendingAnnouncement.Kind.transferRefused -> transferTitle
        Game.PendingAnnouncement.Kind.totoResult -> "Fussballtoto"
        Game.PendingAnnouncement.Kind.scoutReport -> "Scout"
        Game.PendingAnnouncement.Kind.injury -> "Verletzung"
        Game.PendingAnnouncement.Kind.illness -> "Krankheit"
        Game.PendingAnnouncement.Kind.suspension -> "Sperre"
        Game.PendingAnnouncement.Kind.contractEnd -> "Vertragsende"
        Game.PendingAnnouncement.Kind.sponsorEnd -> "Werbevertrag"
        Game.PendingAnnouncement.Kind.stadiumComplete -> "Stadion"
        Game.PendingAnnouncement.Kind.cupAdvance, Game.PendingAnnouncement.Kind.cupElimination -> "Pokal"
        Game.PendingAnnouncement.Kind.betting -> "Wetten"
        Game.PendingAnnouncement.Kind.other -> "Mitteilung"
    }

    private fun eventType(kind: Game.PendingAnnouncement.Kind): EventType = when (kind) {
        Game.PendingAnnouncement.Kind.transferSigned, Game.PendingAnnouncement.Kind.cupAdvance,
        Game.PendingAnnouncement.Kind.stadiumComplete -> EventType.positive
        Game.PendingAnnouncement.Kind.injury, Game.PendingAnnouncement.Kind.illness, Game.PendingAnnouncement.Kind.suspension,
        Game.PendingAnnouncement.Kind.transferRefused, Game.PendingAnnouncement.Kind.cupElimination -> EventType.negative
        Game.PendingAnnouncement.Kind.contractEnd, Game.PendingAnnouncement.Kind.sponsorEnd -> EventType.warning
        else -> EventType.neutral
    }
}
