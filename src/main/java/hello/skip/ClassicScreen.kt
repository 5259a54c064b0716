// ClassicScreen is missing from the first commit: written from its callers (title + content), a screen in the
// Original edition's look (pitch background, pink title pill, the content below).
package hello.skip

import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

class ClassicScreen: View {
    internal val title: String
    internal val content: () -> View

    constructor(title: String, content: () -> View) {
        this.title = title
        this.content = content
    }

    override fun body(): View {
        return ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                OriginalBackground().Compose(composectx)
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        OriginalTitlePill(title).Compose(composectx)
                        content().frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
