/*
 * Holds the view's title, subtitle, highlight flag, background and tap action, all set once in the
 * constructor. Its body passes the whole view to HandoverContent, wrapped in a ComposeBuilder,
 * which does the drawing.
 */
package kicker.tribute.ui

import hello.skip.OriginalBackground
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.View

class HotSeatHandoverView : View {
    companion object


    val title: String?
    val subtitle: String?
    val highlighted: Boolean
    val background: View?
    val onTap: () -> Unit

    constructor(title: String?, subtitle: String?, highlighted: Boolean, background: OriginalBackground?, onTap: () -> Unit) {
        this.title = title
        this.subtitle = subtitle
        this.highlighted = highlighted
        this.background = background.sref()
        this.onTap = onTap
    }

    override fun body(): View {
        return ComposeBuilder(HandoverContent(this, 0))
    }
}
