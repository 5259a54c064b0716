/*
 * Holds everything one match result screen shows: title, scores, the lists of guest and home
 * scorers, team flags and cash gain. Rendering is handed to TributeViewContent with selector 8.
 * maxRowCount picks a font size from the length of the longest scorer list.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.max
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.View

internal class TributeMatchResultView(
    val title: String?,
    val subtitle: String,
    val guestTeamGoals: Int,
    val homeTeamGoals: Int,
    guestTeamGoalsPlayer: Array<TributeSpielErgebnisPlayer>,
    homeTeamGoalsPlayer_normal: Array<TributeSpielErgebnisPlayer>,
    homeTeamGoalsPlayer_owngoal: Array<TributeSpielErgebnisPlayer>,
    val guestTeamGoalsPlayerNum: Int,
    val team_name: String,
    val teamIsMyTeam: Boolean,
    val cash_gain: Int,
    val am_i_loser: Boolean,
    val own_goals: Int,
    val onTap: () -> Unit
) : View {

    /**
     * The three scorer arrays are stored via sref() before use.
     */
    val guestTeamGoalsPlayer: Array<TributeSpielErgebnisPlayer> = guestTeamGoalsPlayer.sref()
    val homeTeamGoalsPlayer_normal: Array<TributeSpielErgebnisPlayer> = homeTeamGoalsPlayer_normal.sref()
    val homeTeamGoalsPlayer_owngoal: Array<TributeSpielErgebnisPlayer> = homeTeamGoalsPlayer_owngoal.sref()

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            TributeViewContent(this, 8)(composectx)
        }
    }

    // Font size shrinks as the number of listed goal rows grows
    fun maxRowCount(): Double {
        // Home own goals count toward the home side's rows. For example, 4 guest scorers against 5
        // normal plus 2 own goals gives 7, which yields 20.0. Counts of 9 or more yield 18.0, and
        // counts up to 5 yield 24.0.
        val maxGoals = max(guestTeamGoalsPlayer.count, homeTeamGoalsPlayer_normal.count + homeTeamGoalsPlayer_owngoal.count)
        return if (maxGoals > 8) 18.0
               else if (maxGoals > 5) 20.0
               else 24.0
    }

    companion object {
    }
}
