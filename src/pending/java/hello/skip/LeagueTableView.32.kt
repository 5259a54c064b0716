/*
 * Holds a league, base URL and token for a view whose body wraps viewBody(this, 0) in a
 * ComposeBuilder.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.MutableStruct
import skip.ui.ComposeBuilder
import skip.ui.View

internal class LeagueTableView: View, MutableStruct {
    /**
     * Stays null unless a caller assigns a handler.
     */
    internal var onExitToMain: (() -> Unit)? = null
    internal var prepareMode = false

}
