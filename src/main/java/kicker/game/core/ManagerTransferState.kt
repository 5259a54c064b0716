/*
 * Precomputes lookup tables from a GameState so CPU transfer planning can test many candidate
 * players without rescanning teams. The constructor indexes each team's players by team ID and
 * league index, and collects managed team IDs and promoted players. isEligible then adds the
 * promoted-squad and league-distance rules on top of isAvailable. The tables are filled only in
 * the constructor, and scopy duplicates the value through the private copy constructor.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.setOf
import skip.lib.sref

/// Precomputed lookup state for CPU manager transfer planning.
class ManagerTransferState: MutableStruct {
    /**
     * Maps a player ID to the ID of the team that lists that player; players in no team of
     * GameState.teams have no entry. As with the other fields, the getter hands out a reference
     * whose mutation writes back through this setter, which is how the constructor's insert and
     * subscript writes persist.
     */
    var playerTeams: Dictionary<UUID, UUID> = dictionaryOf()
        get() = field.sref({ this.playerTeams = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var playerLeagueIndex: Dictionary<UUID, Int> = dictionaryOf()
        get() = field.sref({ this.playerLeagueIndex = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var managerTeamIDs: Set<UUID> = setOf()
        get() = field.sref({ this.managerTeamIDs = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var promotedPlayerIDs: Set<UUID> = setOf()
        get() = field.sref({ this.promotedPlayerIDs = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * A player ID listed by several teams keeps the team and league visited last.
     */
    constructor(l: GameState) {
        for (manager in l.managers.sref()) {
            managerTeamIDs.insert(manager.teamID)
        }

        for (team in l.teams.sref()) {
            for (pid in team.playerIDs.sref()) {
                playerTeams[pid] = team.id
                playerLeagueIndex[pid] = team.leagueIndex
            }
        }
        for (team in l.promotedTeams.sref()) {
            for (pid in team.playerIDs.sref()) {
                promotedPlayerIDs.insert(pid)
            }
        }
    }

    /// Listed players, players on managed teams, players with pending offers and
    /// promoted squads are excluded. A player with a known league must sit within
    /// one division of the destination league.
    fun isEligible(forDestinationLeague: Int, player: Player): Boolean {
        val destLeague = forDestinationLeague
        val p = player
        if (!isAvailable(p)) {
            return false
        }
        if (promotedPlayerIDs.contains(p.id)) {
            return false
        }
        // A player with no known league skips the distance check. For example, destination 2
        // accepts source leagues 1, 2 and 3 and rejects 0 or 4.
        val src = playerLeagueIndex[p.id]
        if (src != null) {
            if (!(src >= destLeague - 1 && src <= destLeague + 1)) {
                return false
            }
        }
        return true
    }

    fun isAvailable(p: Player): Boolean {
        return !p.onTransferList
            && playerTeams[p.id].let { it == null || !managerTeamIDs.contains(it) }
            && (p.pendingOffers ?: arrayOf<TransferOffer>()).isEmpty
    }

    /**
     * Reached only through scopy; each assignment runs the setter, which takes an sref copy of the
     * table.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as ManagerTransferState
        this.playerTeams = copy.playerTeams
        this.playerLeagueIndex = copy.playerLeagueIndex
        this.managerTeamIDs = copy.managerTeamIDs
        this.promotedPlayerIDs = copy.promotedPlayerIDs
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = ManagerTransferState(this as MutableStruct)
}
