// Stand-in for PlayerSpriteView, which LeagueTableView's lobby splash draws and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.ui.View
import skip.ui.Rectangle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult

class PlayerSpriteView: View {
    internal val shirt: Color
    internal val outline: Color
    internal val facingRight: Boolean
    internal val running: Boolean
    internal val step: Boolean

    constructor(shirt: Color, outline: Color, facingRight: Boolean, running: Boolean = false, step: Boolean = false) {
        this.shirt = shirt
        this.outline = outline
        this.facingRight = facingRight
        this.running = running
        this.step = step
    }

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        Rectangle().fill(shirt).frame(width = 10.0, height = if (running && step) 14.0 else 16.0)
            .overlay(Rectangle().stroke(outline, lineWidth = 1.0)).Compose(composectx)
        ComposeResult.ok
    }
}
