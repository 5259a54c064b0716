// Stand-in for SoccerBallView, which LeagueTableView's lobby splash draws and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.ui.View
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult

class SoccerBallView: View {
    internal val size: Double

    constructor(size: Double) {
        this.size = size
    }

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        Circle().fill(Color.white).frame(width = size, height = size).Compose(composectx)
        ComposeResult.ok
    }
}
