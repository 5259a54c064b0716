// OriginalBackground is missing from the first commit: written from its callers, the Original edition's
// full-screen pitch background (asset "fullpitch"; a plain green placeholder in src/main/assets).
package hello.skip

import skip.foundation.Bundle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Image
import skip.ui.View

class OriginalBackground: View {
    constructor() {
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Image("fullpitch", bundle = Bundle.module).resizable().scaledToFill().ignoresSafeArea().Compose(composectx)
            ComposeResult.ok
        }
    }
}
