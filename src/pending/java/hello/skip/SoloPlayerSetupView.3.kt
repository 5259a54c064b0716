/*
 * Holds the state of a solo player setup screen as a mutable struct view. A nested row type pairs
 * a caller-supplied integer id with a LeagueTeam. A tablet flag and a completion callback that
 * receives the finished PlayerSetup are stored privately.
 */
package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.LeagueTeam
import kicker.game.core.PlayerSetup
import kicker.game.core.TrikotColor
import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DragGesture
import skip.ui.Edge
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ZStack

class SoloPlayerSetupView: View, MutableStruct {

    /** Daten fuer eine einzelne Zeile in der Verein-Auswahl-Liste.  */
    class VisibleTeamRow: Identifiable<Int> {
        /**
         * Identity required by Identifiable, taken unchanged from the constructor, so callers must
         * keep ids distinct across rows.
         */
        override val id: Int
        internal val team: LeagueTeam

        constructor(id: Int, team: LeagueTeam) {
            this.id = id
            this.team = team
        }
    }

    /**
     * Starts as false until assigned.
     */
    private var isTablet: Boolean = false

    /**
     * Defaults to an empty lambda, so invoking it before a real handler is set does nothing.
     */
    private var onComplete: (PlayerSetup) -> Unit = {}

}
