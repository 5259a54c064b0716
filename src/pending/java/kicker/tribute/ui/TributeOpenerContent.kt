/*
 * Describes the opener screen for a tribute match from a title, optional start and end team panes,
 * a highlight flag and a tap callback, and hands its layout to OpenerBodyContent.
 */
package kicker.tribute.ui

import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.VStack
import skip.ui.View

class TributeOpenerContent: View {
    val title: String
    val startPane: TributeOpenerTeamData?
    val endPane: TributeOpenerTeamData?
    val highlighted: Boolean
    val onTap: () -> Unit

    constructor(title: String, startPane: TributeOpenerTeamData?, endPane: TributeOpenerTeamData?, highlighted: Boolean, onTap: () -> Unit) {
        this.title = title
        this.startPane = startPane
        this.endPane = endPane
        this.highlighted = highlighted
        this.onTap = onTap
    }

    override fun body(): View {
        return ComposeBuilder(OpenerBodyContent(this, 0))
    }

    companion object {
        @JvmStatic
        fun hubColumn(pane: TributeOpenerTeamData?, isHost: Boolean): View {
            return VStack(spacing = 20.0, content = OpenerColumnContent(pane, isHost))
                .frame(maxWidth = Double.infinity)
        }
    }
}
