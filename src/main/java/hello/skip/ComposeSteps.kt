// Written from the lowered player chip's calls (kicker.match.replay.ui.MarkerComposable): an outlined step that composes
// the layer built before and hands on the round shape the next layer fills (the chip's head and its two dots).
package hello.skip

import androidx.compose.runtime.Composer
import skip.ui.Circle
import skip.ui.ComposeContext
import skip.ui.Shape
import skip.ui.View

object ComposeSteps {
    fun composeThenShape(view: View, context: ComposeContext, composer: Composer, changed: Int): Shape {
        view.Compose(context, composer, changed)
        return Circle()
    }
}
