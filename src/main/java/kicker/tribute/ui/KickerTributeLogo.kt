/*
 * Draws the logo image scaled to fit a fixed 230 by 34 frame and, when the flag given at
 * construction is true, a 13-point yellow caption 4 points below it. The flag never changes after
 * construction, so each body pass draws the same layout.
 */
package kicker.tribute.ui

import hello.skip.kickerYellow
import hello.skip.module
import skip.foundation.Bundle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Image
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// The KICKER logo, optionally with the "Tribute Edition" line under it.
class KickerTributeLogo: View {
    internal val showsEdition: Boolean

    constructor(showsEdition: Boolean) {
        this.showsEdition = showsEdition
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Image("kicker_logo", bundle = Bundle.module).resizable().aspectRatio(contentMode = ContentMode.fit).frame(width = 230.0, height = 34.0).Compose(composectx)
                    // When false, only the image is composed, so the stack is exactly the logo
                    // frame's height.
                    if (showsEdition) {
                        Text("Tribute Edition").font(RetroFont.body(13.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
