// RetroSpinner is missing from the first commit: written from its caller, the Retro screens' loading mark.
package hello.skip

import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ProgressView
import skip.ui.View

class RetroSpinner: View {
    constructor() {
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ProgressView().tint(Color.kickerYellow).Compose(composectx)
            ComposeResult.ok
        }
    }
}
