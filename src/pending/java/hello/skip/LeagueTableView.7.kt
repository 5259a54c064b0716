/*
 * Builds the screens of an online league match flow: a lobby step that shows either an animated
 * simulation splash or the shared online lobby, a button for the live pause overlay, and an opener
 * step. The methods read and write shared state such as flow, lobbyRows, managerByClubID,
 * clubNames, clubT1 and the splash values, and that state decides what gets drawn; the update
 * helpers replace whole values rather than merging them. Manager result rows link club names to
 * managers and shirt colours by scanning clubNames for a name match. continueAfterNewspaper
 * chooses the next flow step from the league mode and the commissioner role.
 */
package hello.skip

import kicker.online.core.LivePlayerDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.tribute.ui.OnlineLobbyView
import skip.foundation.Bundle
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Double
import skip.lib.Int
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Animation
import skip.ui.AnyView
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.GeometryProxy
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * league supplies the mode that continueAfterNewspaper branches on, and onExitToMain runs only
 * after the lobby's exit action has set flow back to the hub.
 */
class LeagueTableView(private val league: OnlineLeagueDTO, private var onExitToMain: () -> Unit) : View, MutableStruct {

    /**
     * Hands the compose context straight to openerStepBody, which draws the content for this step.
     */
    private fun openerStepContent(data: PreMatchData, title: String): View {
        return ComposeBuilder { composectx: ComposeContext ->
            openerStepBody(data, title, composectx)
        }
    }
}
