/*
 * Declares a view type that implements View and MutableStruct and keeps a private exit callback.
 */
package hello.skip

import androidx.compose.runtime.Composable
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.MessageBannerView
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

class SoloHubView : View, MutableStruct {
    /**
     * Defaults to an empty lambda, so calling it before another one is assigned does nothing.
     */
    private var onExit: () -> Unit = { }
    companion object {
    }
}
