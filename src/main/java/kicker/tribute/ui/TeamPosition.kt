/*
 * Pairs a team with its table position and points total.
 */
package kicker.tribute.ui

import kicker.game.core.Team
import skip.lib.sref

class TeamPosition(team: Team, val position: kotlin.Int, val points: kotlin.Int) {
    val team: Team = team.sref()
}
