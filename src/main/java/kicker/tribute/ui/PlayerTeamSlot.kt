/*
 * Holds a player, an optional team and an index, with player and team each passed through sref
 * when the slot is built.
 */
package kicker.tribute.ui

import kicker.game.core.Player
import kicker.game.core.Team

import skip.lib.sref

class PlayerTeamSlot(player: Player, team: Team?, val index: Int) {
    val player: Player = player.sref()
    val team: Team? = team.sref()
}
