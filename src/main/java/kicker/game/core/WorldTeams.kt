/*
 * Holds teams per league, one array each, plus international teams.
 */
package kicker.game.core

import skip.lib.Array

class WorldTeams(val leagues: Array<Array<TeamEntry>>, val internationalTeams: Array<TeamEntry>) {
    companion object {
    }
}
