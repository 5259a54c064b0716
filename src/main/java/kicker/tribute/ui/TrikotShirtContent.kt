// TrikotShirtView's content (defined nowhere; written from its call): the jersey in its two colours with the label on it.
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.lib.isEmpty
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.View
import skip.ui.ZStack

/** Kind 0 (the only kind its caller uses): the shirt filled with the primary colour, outlined in the secondary one. */
class TrikotShirtContent(val view: TrikotShirtView, val kind: Int) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        shirt().Compose(composectx, composer, changed and 0b1110)
        return ComposeResult.ok
    }

    private fun shirt(): View {
        val size = view.size
        return ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                JerseyShape().fill(view.primaryColor).Compose(composectx)
                JerseyShape().stroke(view.secondaryColor, lineWidth = 3.0).Compose(composectx)
                if (!view.label.isEmpty) {
                    Text(view.label).font(RetroFont.bold(size.width * 0.2)).foregroundColor(view.secondaryColor).lineLimit(1).minimumScaleFactor(0.4).Compose(composectx)
                }
                ComposeResult.ok
            }
        }.frame(width = size.width, height = size.height)
    }
}
