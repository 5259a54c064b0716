/*
 * Declares a view type, marked as a mutable struct, whose nested row class wraps a team entry with
 * an integer id so each row can be identified.
 */
package hello.skip

import kicker.game.core.TeamEntry
import kicker.game.core.TrikotColor
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.MutableStruct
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
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.View

class SoloPlayerSetupView: View, MutableStruct {
    /**
     * The id is supplied by the caller, not taken from the team, so rows with the same team are
     * told apart only by their ids.
     */
    class VisibleTeamRow(override val id: Int, internal val team: TeamEntry): Identifiable<Int> {
    }
}
