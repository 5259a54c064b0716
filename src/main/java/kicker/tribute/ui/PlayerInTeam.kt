/*
 * Holds a player, an optional team and a number, passing player and team through sref when stored.
 */
package kicker.tribute.ui

import kicker.game.core.Player
import kicker.game.core.Team
import skip.lib.sref

class PlayerInTeam {
    val player: Player
    val team: Team?
    val number: Int

    constructor(player: Player, team: Team?, number: Int) {
        this.player = player.sref()
        this.team = team.sref()
        this.number = number
    }
}
