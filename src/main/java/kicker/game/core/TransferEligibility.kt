/*
 * Builds lookup tables from a GameState and uses them to decide whether a player can be signed.
 * The constructor records the teams that have a manager, each team player's team and league index,
 * and the players on promoted teams. isSignable first requires isFreeAgent, then rejects
 * promoted-team players, then checks league distance. Each table setter runs willmutate before the
 * assignment and didmutate after it.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.setOf
import skip.lib.sref

class TransferEligibility : MutableStruct {
    internal var playerTeams: Dictionary<UUID, UUID> = dictionaryOf()
        get() = field.sref({ this.playerTeams = it })
        set(newValue) {
            val value = newValue.sref()
            willmutate()
            field = value
            didmutate()
        }
    private var playerLeagueIndices: Dictionary<UUID, Int> = dictionaryOf()
        get() = field.sref({ this.playerLeagueIndices = it })
        set(newValue) {
            val value = newValue.sref()
            willmutate()
            field = value
            didmutate()
        }
    private var teamIDs: Set<UUID> = setOf()
        get() = field.sref({ this.teamIDs = it })
        set(newValue) {
            val value = newValue.sref()
            willmutate()
            field = value
            didmutate()
        }
    internal var rosterPlayerIDs: Set<UUID> = setOf()
        get() = field.sref({ this.rosterPlayerIDs = it })
        set(newValue) {
            val value = newValue.sref()
            willmutate()
            field = value
            didmutate()
        }

    /**
     * If a player ID appears on more than one team, the later team overwrites the earlier entries
     * in playerTeams and playerLeagueIndices. Promoted teams only fill rosterPlayerIDs.
     */
    constructor(gameState: GameState) {
        for (manager in gameState.managers.sref()) {
            teamIDs.insert(manager.teamID)
        }
        for (team in gameState.teams.sref()) {
            for (playerID in team.playerIDs.sref()) {
                playerTeams.set(playerID, team.id)
                playerLeagueIndices.set(playerID, team.leagueIndex)
            }
        }
        for (team in gameState.promotedTeams.sref()) {
            for (playerID in team.playerIDs.sref()) {
                rosterPlayerIDs.insert(playerID)
            }
        }
    }

    constructor()

    // Players from a league more than one tier away from the user's league can't be signed.
    fun isSignable(userLeagueIndex: Int, player: Player): Boolean {
        if (!isFreeAgent(player)) return false
        if (rosterPlayerIDs.contains(player.id)) return false
        // A player with no recorded league skips the tier check and is signable. For example, with
        // user league 2, origins 1, 2 and 3 pass and origin 4 fails.
        val originLeague = playerLeagueIndices.get(player.id) ?: return true
        return originLeague >= userLeagueIndex - 1 && originLeague <= userLeagueIndex + 1
    }

    fun isFreeAgent(player: Player): Boolean {
        if (player.onTransferList) return false
        val teamID = playerTeams.get(player.id)
        // A player on a team without a manager, or on no recorded team, can still count as free.
        if (teamID != null && teamIDs.contains(teamID)) return false
        // A null pendingOffers is treated as an empty list, so it does not block signing.
        if (!(player.pendingOffers ?: arrayOf()).isEmpty) return false
        return true
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * The copy is built with the empty constructor and starts with supdate null and smutatingcount
     * 0.
     */
    override fun scopy(): MutableStruct {
        val copy = TransferEligibility()
        copy.playerTeams = playerTeams
        copy.playerLeagueIndices = playerLeagueIndices
        copy.teamIDs = teamIDs
        copy.rosterPlayerIDs = rosterPlayerIDs
        return copy
    }
}
