package hello.skip

import skip.ui.ComposeContext
import skip.ui.View

/// A layer laid over the whole screen (the replay's banners, TableRow), kept `inset` points off its edges.
internal fun View.adjustedForScreen(context: ComposeContext, inset: Double): View = this.padding(inset)
