/*
 * Shows a single image, scaled to fill the whole frame and cropped where it overflows, then
 * stretched past the safe areas to the screen edges.
 */
package hello.skip

import skip.foundation.Bundle
import skip.ui.ContentMode
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Image
import skip.ui.View

/// The whole pitch (asset "fullpitch") filling the screen behind a result.
internal class FullPitchBackground: View {
    constructor() {
    }

    /**
     * The image takes no input, so every instance draws the same.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Image("fullpitch", bundle = Bundle.module).resizable().aspectRatio(contentMode = ContentMode.fill).ignoresSafeArea().Compose(composectx)
            ComposeResult.ok
        }
    }
}
