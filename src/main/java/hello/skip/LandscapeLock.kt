package hello.skip

import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

/// Shown with a match scene or wait screen: turns the screen to landscape (composeLandscapeLock).
internal class LandscapeLock: View {
    constructor() {
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            composeLandscapeLock(composectx)
            ComposeResult.ok
        }
    }
}
