/*
 * A view that stores a draw batch and a color array through sref(), and whose body hands all
 * drawing to ColorRowContent.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.lib.Array
import skip.ui.*

class ReplayScene: View {
    val batch: DrawBatch
    val colors: Array<Color>

    constructor(batch: DrawBatch, colors: Array<Color>) {
        this.batch = batch.sref()
        this.colors = colors.sref()
    }

    override fun body(): View {
        return ColorRowContent(this)
    }
}
