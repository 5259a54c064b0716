// Stand-in for PixelDigit, which LeagueTableView's lobby splash draws and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.ui.View
import skip.ui.Text
import skip.ui.Font
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult

class PixelDigit: View {
    internal val value: Int
    internal val pixel: Double

    constructor(value: Int, pixel: Double) {
        this.value = value
        this.pixel = pixel
    }

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        Text(verbatim = value.toString()).font(RetroFont.bold(pixel * 5.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
        ComposeResult.ok
    }
}
