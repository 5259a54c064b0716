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
    internal val league: OnlineLeagueDTO
    internal val baseURL: String
    internal val token: String
    /**
     * Stays null unless a caller assigns a handler.
     */
    internal var onExitToMain: (() -> Unit)? = null
    internal var prepareMode = false

    /**
     * Required by MutableStruct, together with supdate.
     */
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null
    override fun body(): View = ComposeBuilder(viewBody(this, 0))
}
