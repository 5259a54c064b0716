package kicker.game.core

import skip.lib.Array
import skip.lib.sref

/**
 * A world read from KDT text: its leagues, its international clubs and its players.
 */
class WorldTeamsPlayers(leagues: Array<Array<TeamEntry>>, internationalTeams: Array<TeamEntry>, players: Array<PlayerRecord>) {
    val leagues = leagues.sref()
    val internationalTeams = internationalTeams.sref()
    val players = players.sref()

    companion object {
    }
}
