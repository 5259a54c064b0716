/*
 * Holds the replay planner, live flag and title, and draws its body by handing itself to
 * ReplayOverlayBody inside a ComposeBuilder.
 */
package kicker.match.replay.ui

import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.View

class ReplayOverlayView: View {
    val state: ReplayScenePlanner
    val isLive: Boolean
    val title: String

    constructor(state: ReplayScenePlanner, isLive: Boolean, title: String) {
        this.state = state.sref()
        this.isLive = isLive
        this.title = title
    }

    override fun body(): View {
        return ComposeBuilder(ReplayOverlayBody(this, 0))
    }
}
