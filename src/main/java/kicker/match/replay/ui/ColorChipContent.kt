// Written from MarkerComposable's call: the player chip's ZStack content, which builds the figure (MarkerComposable's
// drawing mode) for its owner; case 0 is the only one called.
package kicker.match.replay.ui

import skip.ui.ComposeBuilder
import skip.ui.View

internal class ColorChipContent(val owner: PlayerSpriteView, val index: Int) : () -> View {
    override fun invoke(): View = ComposeBuilder(MarkerComposable(owner, index + 1))
}
